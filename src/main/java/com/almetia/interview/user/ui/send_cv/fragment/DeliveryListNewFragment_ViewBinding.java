/*
 * Connects a DeliveryListNewFragment to views found under a given root view. The constructor fills
 * the fragment's refresh layout, list and login container fields, and it routes taps on the login
 * text to the fragment's onClick. unbind reverses all of it and may run only once. Each lookup
 * throws if the id is missing or the view is of another type.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryListNewFragment_ViewBinding implements Unbinder {
  private DeliveryListNewFragment target;

  /**
   * Kept so that unbind can remove the click listener, whose anonymous class holds the fragment.
   */
  private View loginView;

  public DeliveryListNewFragment_ViewBinding(final DeliveryListNewFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryListNewFragment target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
    target.ll_login = null;

    loginView.setOnClickListener(null);
    loginView = null;
  }
}

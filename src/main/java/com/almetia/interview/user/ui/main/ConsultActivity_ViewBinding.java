/*
 * Binds ConsultActivity's three view fields and its return-button click by looking up ids in a
 * root view, and undoes all of this in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each lookup throws if a required view is missing or has the wrong type.
 * Clicks on the return button go through ButterKnife's debouncing listener to the activity's
 * onClick.
 */
package com.almetia.interview.user.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsultActivity_ViewBinding implements Unbinder {
  private ConsultActivity target;

  /**
   * Keeps the return-button view so unbind can remove its click listener.
   */
  private View view7f0902b1;

  public ConsultActivity_ViewBinding(ConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsultActivity_ViewBinding(final ConsultActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_job_collection = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv_job_collection'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rv_job_collection = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}

/*
 * Binds CvMessageActivity's views with ButterKnife. The two-argument constructor looks up the page
 * title, refresh layout and CV message list by id, stores them in the activity's fields and sends
 * taps on the return button to onClick. unbind clears those fields and the listener once; calling
 * it again throws IllegalStateException.
 */
package com.almetia.interview.user.ui.message.cv_message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CvMessageActivity_ViewBinding implements Unbinder {
  private CvMessageActivity target;

  private View viewLlReturn;

  public CvMessageActivity_ViewBinding(CvMessageActivity target) {
    // The decor view contains the whole window, so setContentView must already have run; each
    // findRequired lookup fails when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public CvMessageActivity_ViewBinding(final CvMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_cv_message = Utils.findRequiredViewAsType(source, R.id.rv_cv_message, "field 'rv_cv_message'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    viewLlReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first marks the binding as cleared, so any later unbind call reaches the
    // throw above.
    CvMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_cv_message = null;

    viewLlReturn.setOnClickListener(null);
    viewLlReturn = null;
  }
}

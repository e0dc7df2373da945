/*
 * Looks up SearchJobInfoActivity's title, refresh layout and list from the layout, and routes
 * ll_return clicks to onClick through a debouncing listener; unbind clears them. Every lookup is
 * required, so a missing id or wrong view type fails at bind time. The one-argument constructor
 * searches the decor view and needs setContentView to have run first.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchJobInfoActivity_ViewBinding implements Unbinder {
  private SearchJobInfoActivity target;

  /**
   * Held only so unbind can detach the ll_return listener.
   */
  private View view7f0902b1;

  @UiThread
  public SearchJobInfoActivity_ViewBinding(SearchJobInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchJobInfoActivity_ViewBinding(final SearchJobInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv'", RecyclerView.class);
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
  @CallSuper
  public void unbind() {
    SearchJobInfoActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rv = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}

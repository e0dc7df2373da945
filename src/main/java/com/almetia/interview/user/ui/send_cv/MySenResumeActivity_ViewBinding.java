/*
 * Binds the title, refresh layout and list fields of MySenResumeActivity from a source view and
 * sends clicks on the return view to onClick. unbind nulls those fields and removes that listener.
 * The list field rv is looked up under the id rv_job_collection, not an id named rv. A second
 * unbind throws IllegalStateException because target is already null.
 */
package com.almetia.interview.user.ui.send_cv;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySenResumeActivity_ViewBinding implements Unbinder {
  private MySenResumeActivity target;

  private View llReturnView;

  /**
   * Searches from the window's decor view, so the content view must be set first.
   * MySenResumeActivity calls ButterKnife.bind only after setContentView.
   */
  public MySenResumeActivity_ViewBinding(MySenResumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySenResumeActivity_ViewBinding(final MySenResumeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MySenResumeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rv = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}

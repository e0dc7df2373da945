/*
 * Binds SelectAreaActivity's views and click handlers for ButterKnife. The constructor looks up
 * each required view in the given root, keeps the clickable ones for later clearing and routes
 * clicks on tv_one, ll_return and tv_submit to onClick. unbind reverses these steps and may run
 * only once.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SelectAreaActivity_ViewBinding implements Unbinder {
  private SelectAreaActivity target;

  private View view7f0905da;

  private View view7f0902b1;

  private View view7f090602;

  public SelectAreaActivity_ViewBinding(SelectAreaActivity target) {
    // Starts from the window's decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAreaActivity_ViewBinding(final SelectAreaActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the quoted field when the id is absent or has
    // another type, instead of leaving a null.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_area = Utils.findRequiredViewAsType(source, R.id.lv_area, "field 'lv_area'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onClick'");
    target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    view7f0905da = view;
    // The debouncing listener drops a repeated click that comes before the first has been handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectAreaActivity target = this.target;
    // A second call throws here, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.lv_area = null;
    target.tv_one = null;

    // Removing the listeners drops their references to the activity held through target.
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
  }
}

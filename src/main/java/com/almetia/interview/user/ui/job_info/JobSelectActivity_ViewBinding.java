/*
 * Binds JobSelectActivity's annotated view fields by resource id under a root view and wires click
 * listeners that forward to the activity's onClick. The constructor does all lookups at once.
 * unbind clears the fields and listeners and may be called only once. Views that carry a listener
 * are also kept in this object's own fields, so unbind can remove the listener.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobSelectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null.
   */
  private JobSelectActivity target;

  /**
   * Clicked views kept only so unbind can detach their listeners.
   */
  private View view7f090298;

  private View view7f09029a;

  private View view7f090299;

  private View view7f0902a1;

  private View view7f0902b1;

  private View view7f090206;

  public JobSelectActivity_ViewBinding(JobSelectActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public JobSelectActivity_ViewBinding(final JobSelectActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type. A layout
    // change therefore surfaces here during onCreate rather than later as a null field.
    target.rv_selector_job = Utils.findRequiredViewAsType(source, R.id.rv_selector_job, "field 'rv_selector_job'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.tv_job_select_one = Utils.findRequiredViewAsType(source, R.id.tv_job_select_one, "field 'tv_job_select_one'", TextView.class);
    target.tv_job_select_two = Utils.findRequiredViewAsType(source, R.id.tv_job_select_two, "field 'tv_job_select_two'", TextView.class);
    target.tv_job_select_three = Utils.findRequiredViewAsType(source, R.id.tv_job_select_three, "field 'tv_job_select_three'", TextView.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    target.ll_keyword = Utils.findRequiredViewAsType(source, R.id.ll_keyword, "field 'll_keyword'", LinearLayout.class);
    target.iv_select_job_bg = Utils.findRequiredViewAsType(source, R.id.iv_select_job_bg, "field 'iv_select_job_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "field 'll_job_select_one' and method 'onClick'");
    target.ll_job_select_one = Utils.castView(view, R.id.ll_job_select_one, "field 'll_job_select_one'", LinearLayout.class);
    view7f090298 = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // one tap cannot open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two, "field 'll_job_select_two' and method 'onClick'");
    target.ll_job_select_two = Utils.castView(view, R.id.ll_job_select_two, "field 'll_job_select_two'", LinearLayout.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_three, "field 'll_job_select_three' and method 'onClick'");
    target.ll_job_select_three = Utils.castView(view, R.id.ll_job_select_three, "field 'll_job_select_three'", LinearLayout.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_select_job_type = Utils.findRequiredViewAsType(source, R.id.ll_select_job_type, "field 'll_select_job_type'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_main_find, "field 'll_main_find' and method 'onClick'");
    target.ll_main_find = Utils.castView(view, R.id.ll_main_find, "field 'll_main_find'", LinearLayout.class);
    view7f0902a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_return and iv_cancel have no field in the activity, so only their listener is kept.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
    view7f090206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobSelectActivity target = this.target;
    // A second call throws, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_selector_job = null;
    target.srl = null;
    target.tv_job_select_one = null;
    target.tv_job_select_two = null;
    target.tv_job_select_three = null;
    target.tv_keyword = null;
    target.ll_keyword = null;
    target.iv_select_job_bg = null;
    target.ll_job_select_one = null;
    target.ll_job_select_two = null;
    target.ll_job_select_three = null;
    target.ll_select_job_type = null;
    target.ll_main_find = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090206.setOnClickListener(null);
    view7f090206 = null;
  }
}

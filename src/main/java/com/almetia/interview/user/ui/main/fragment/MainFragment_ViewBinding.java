/*
 * Connects MainFragment to its inflated layout. The constructor finds each required view in source
 * by resource ID, casts it to the field's type and stores it on the target, and gives nine views a
 * debounced click listener that forwards to target.onClick. Those nine views are also kept in this
 * object's own fields, so that unbind can null the target's view fields and detach every listener;
 * unbind works only once.
 */
package com.almetia.interview.user.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.AutoPollRecyclerView;
import com.almetia.interview.user.widget.MyGridView;
import com.almetia.interview.user.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private MainFragment target;

  /**
   * Each of these View fields keeps one view that received a click listener, so unbind can detach
   * it later; four of them (ll_main_new, ll_main_urgent, ll_main_white, ll_main_all) are
   * referenced nowhere else.
   */
  private View view7f0902a1;

  private View view7f090292;

  private View view7f090298;

  private View view7f09029a;

  private View view7f090299;

  private View view7f0902a3;

  private View view7f0902a4;

  private View view7f0902a5;

  private View view7f0902a0;

  /**
   * Throws if source lacks any listed ID or a view is not of the expected class, with the quoted
   * description naming the field or method in the error; fields assigned before the failing lookup
   * stay set on the target.
   */
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a typed field and a listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.sv_home = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'sv_home'", StickyScrollView.class);
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // Looked up and cast in two steps so the same View instance can be stored both in the typed
    // field and as the listener holder.
    view = Utils.findRequiredView(source, R.id.ll_main_find, "field 'll_main_find' and method 'onClick'");
    target.ll_main_find = Utils.castView(view, R.id.ll_main_find, "field 'll_main_find'", LinearLayout.class);
    view7f0902a1 = view;
    // All nine listeners call the same target.onClick, so that method has to tell sources apart by
    // the clicked view's ID; the debouncing wrapper drops clicks that arrive while an earlier
    // debounced click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_home_select_location = Utils.findRequiredViewAsType(source, R.id.tv_home_select_location, "field 'tv_home_select_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_select_location, "field 'll_home_select_location' and method 'onClick'");
    target.ll_home_select_location = Utils.castView(view, R.id.ll_home_select_location, "field 'll_home_select_location'", LinearLayout.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound as a plain field only; it gets no listener.
    target.ll_home_header_two = Utils.findRequiredViewAsType(source, R.id.ll_home_header_two, "field 'll_home_header_two'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_job_select_one, "field 'll_job_select_one' and method 'onClick'");
    target.ll_job_select_one = Utils.castView(view, R.id.ll_job_select_one, "field 'll_job_select_one'", LinearLayout.class);
    view7f090298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_two, "field 'll_job_select_two' and method 'onClick'");
    target.ll_job_select_two = Utils.castView(view, R.id.ll_job_select_two, "field 'll_job_select_two'", LinearLayout.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_select_three, "field 'll_job_select_three' and method 'onClick'");
    target.ll_job_select_three = Utils.castView(view, R.id.ll_job_select_three, "field 'll_job_select_three'", LinearLayout.class);
    view7f090299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These three TextViews sit beside the ll_job_select_* containers but are bound as plain
    // fields with no listeners.
    target.tv_job_select_one = Utils.findRequiredViewAsType(source, R.id.tv_job_select_one, "field 'tv_job_select_one'", TextView.class);
    target.tv_job_select_two = Utils.findRequiredViewAsType(source, R.id.tv_job_select_two, "field 'tv_job_select_two'", TextView.class);
    target.tv_job_select_three = Utils.findRequiredViewAsType(source, R.id.tv_job_select_three, "field 'tv_job_select_three'", TextView.class);
    target.rv_auto_poll = Utils.findRequiredViewAsType(source, R.id.rv_auto_poll, "field 'rv_auto_poll'", AutoPollRecyclerView.class);
    target.gv_menu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gv_menu'", MyGridView.class);
    target.top_location = Utils.findRequiredViewAsType(source, R.id.top_location, "field 'top_location'", TextView.class);
    // This view and the next three have no field on the target; they exist here only as click
    // sources.
    view = Utils.findRequiredView(source, R.id.ll_main_new, "method 'onClick'");
    view7f0902a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_urgent, "method 'onClick'");
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_white, "method 'onClick'");
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_all, "method 'onClick'");
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * A second call throws IllegalStateException; after a successful call every view field on the
   * target is null, so the fragment must not touch them until it is bound again.
   */
  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a later call hits the guard above.
    this.target = null;

    // Nulling releases the fragment's references to the layout's views.
    target.banner = null;
    target.sv_home = null;
    target.rv_home = null;
    target.srl = null;
    target.ll_main_find = null;
    target.tv_home_select_location = null;
    target.ll_home_select_location = null;
    target.ll_home_header_two = null;
    target.ll_job_select_one = null;
    target.ll_job_select_two = null;
    target.ll_job_select_three = null;
    target.tv_job_select_one = null;
    target.tv_job_select_two = null;
    target.tv_job_select_three = null;
    target.rv_auto_poll = null;
    target.gv_menu = null;
    target.top_location = null;

    // Removing each listener means the views no longer reach the fragment through the anonymous
    // listeners, which capture target.
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090298.setOnClickListener(null);
    view7f090298 = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f090299.setOnClickListener(null);
    view7f090299 = null;
    view7f0902a3.setOnClickListener(null);
    view7f0902a3 = null;
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
  }
}

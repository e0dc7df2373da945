/*
 * Connects AboutMeActivity's annotated fields and click handler to views found in a source view,
 * and undoes this in unbind. The constructor looks up each required view by id and casts it to the
 * field's type. For the three rows and ll_return, it installs a debouncing listener that forwards
 * to target.onClick and keeps that view so unbind can remove the listener. unbind clears the
 * target's fields and listeners once; a second call throws.
 */
package com.almetia.interview.user.ui.about;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  private View bbxxClickView;
  private View yhxyClickView;
  private View yszcClickView;
  private View returnClickView;

  /**
   * Uses the activity's decor view as the search root, so the content view must already be set.
   */
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these views stops binding at that point.
    view = Utils.findRequiredView(source, R.id.rl_about_bbxx, "field 'rl_about_bbxx' and method 'onClick'");
    target.rl_about_bbxx = Utils.castView(view, R.id.rl_about_bbxx, "field 'rl_about_bbxx'", RelativeLayout.class);
    bbxxClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_yhxy, "field 'rl_about_yhxy' and method 'onClick'");
    target.rl_about_yhxy = Utils.castView(view, R.id.rl_about_yhxy, "field 'rl_about_yhxy'", RelativeLayout.class);
    yhxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_yszc, "field 'rl_about_yszc' and method 'onClick'");
    target.rl_about_yszc = Utils.castView(view, R.id.rl_about_yszc, "field 'rl_about_yszc'", RelativeLayout.class);
    yszcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    // ll_return has no field in the activity, only a click binding, so the view is kept only for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    returnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing anything makes any later unbind call hit the exception above.
    this.target = null;

    target.rl_about_bbxx = null;
    target.rl_about_yhxy = null;
    target.rl_about_yszc = null;
    target.tv_page_name = null;
    target.tv_one = null;

    bbxxClickView.setOnClickListener(null);
    bbxxClickView = null;
    yhxyClickView.setOnClickListener(null);
    yhxyClickView = null;
    yszcClickView.setOnClickListener(null);
    yszcClickView = null;
    returnClickView.setOnClickListener(null);
    returnClickView = null;
  }
}

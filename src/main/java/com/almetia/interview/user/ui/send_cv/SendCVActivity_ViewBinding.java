/*
 * Binds the title, tab strip and pager fields of SendCVActivity from a source view and sends
 * clicks on the return view to onClick, whose switch finishes the activity. unbind clears target
 * first, so a second call throws IllegalStateException. It then nulls the three fields and removes
 * the return view's listener, so the view no longer holds the activity.
 */
package com.almetia.interview.user.ui.send_cv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SendCVActivity_ViewBinding implements Unbinder {
  private SendCVActivity target;

  private View llReturnView;

  public SendCVActivity_ViewBinding(SendCVActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SendCVActivity_ViewBinding(final SendCVActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_send_cv = Utils.findRequiredViewAsType(source, R.id.mi_send_cv, "field 'mi_send_cv'", MagicIndicator.class);
    // The pager field is typed CustomViewPager, so the view under vp_send_cv must be that class,
    // or the lookup fails with a message naming the field.
    target.vp_send_cv = Utils.findRequiredViewAsType(source, R.id.vp_send_cv, "field 'vp_send_cv'", CustomViewPager.class);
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
    SendCVActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mi_send_cv = null;
    target.vp_send_cv = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}

/*
 * Connects MyCommentsActivity's title text, tab indicator and pager fields to views found under a
 * root view, and sends clicks on the return button to the activity's onClick. The constructor
 * fills the fields and registers the listener. unbind is then called once: it clears the fields
 * and removes the listener, so the activity stops holding those views.
 */
package com.almetia.interview.user.ui.comments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCommentsActivity_ViewBinding implements Unbinder {
  private MyCommentsActivity target;

  private View view7f0902b1;

  public MyCommentsActivity_ViewBinding(MyCommentsActivity target) {
    // With only the activity given, the search root is the window's decor view, so setContentView
    // must already have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyCommentsActivity_ViewBinding(final MyCommentsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_my_collection = Utils.findRequiredViewAsType(source, R.id.mi_my_collection, "field 'mi_my_collection'", MagicIndicator.class);
    target.vp_my_collection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vp_my_collection'", CustomViewPager.class);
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
    MyCommentsActivity target = this.target;
    // Because target is nulled just below, a second unbind stops here with an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mi_my_collection = null;
    target.vp_my_collection = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}

/*
 * Binds MyCollectionActivity's title text, tab indicator and pager fields to views by id and sends
 * clicks on the back control to the activity's onClick. unbind nulls the fields and detaches that
 * click listener.
 */
package com.almetia.interview.user.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  private View llReturnView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // The single-argument form searches the window's decor view, so setContentView must have run
    // before binding for the ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mi_my_collection = Utils.findRequiredViewAsType(source, R.id.mi_my_collection, "field 'mi_my_collection'", MagicIndicator.class);
    target.vp_my_collection = Utils.findRequiredViewAsType(source, R.id.vp_my_collection, "field 'vp_my_collection'", CustomViewPager.class);
    // The back control gets no field in the activity. It is kept here only so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    // The debouncing listener ignores a click that arrives while a previous click is still being
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mi_my_collection = null;
    target.vp_my_collection = null;

    // Removing the listener drops the reference back to the activity held in this anonymous class.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}

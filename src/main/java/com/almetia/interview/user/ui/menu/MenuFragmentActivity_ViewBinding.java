/*
 * Wires MenuFragmentActivity's views: the constructor finds the title, return view and pager under
 * the window's decor view (or a given root) and assigns them to the activity's fields. The return
 * view is also stored so its debounced clicks reach onClick. A missing view, or one of the wrong
 * type, throws during lookup, and unbind clears every reference.
 */
package com.almetia.interview.user.ui.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MenuFragmentActivity_ViewBinding implements Unbinder {
  private MenuFragmentActivity target;

  private View view2131296945;

  public MenuFragmentActivity_ViewBinding(MenuFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MenuFragmentActivity_ViewBinding(final MenuFragmentActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The same view serves as the ll_return field and the click target, so it is looked up once
    // and then cast to LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onClick'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MenuFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.ll_return = null;
    target.vp = null;

    // Removing the listener before dropping the reference stops clicks from reaching an unbound
    // activity.
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}

/*
 * Wires MenuDetailActivity's views: the constructor finds the title, indicator and pager under the
 * window's decor view (or a given root) and assigns them to the activity's fields. A missing view
 * or one of the wrong type makes the lookup throw. The return view's clicks reach the activity's
 * onClick through a debouncing listener, and unbind clears all of this.
 */
package com.almetia.interview.user.ui.menu;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MenuDetailActivity_ViewBinding implements Unbinder {
  private MenuDetailActivity target;

  /**
   * Holds the return view so unbind can remove its listener.
   */
  private View view2131296945;

  public MenuDetailActivity_ViewBinding(MenuDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MenuDetailActivity_ViewBinding(final MenuDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.mMagicIndicator = null;
    target.vp = null;

    view2131296945.setOnClickListener(null);
    view2131296945 = null;
  }
}

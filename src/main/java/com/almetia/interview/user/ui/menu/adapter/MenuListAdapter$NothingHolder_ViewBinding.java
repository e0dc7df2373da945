/*
 * Fills the two views of MenuListAdapter.NothingHolder, the image and the message text, from the
 * row's root view. unbind() clears both fields once.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MenuListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private MenuListAdapter.NothingHolder target;

  public MenuListAdapter$NothingHolder_ViewBinding(MenuListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuListAdapter.NothingHolder target = this.target;
    // After the first unbind() the target is null, so calling it again always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

/*
 * Connects MenuListAdapter.OneTextHolder to its row layout by finding four views by id and writing
 * them into the holder's fields. unbind() releases them.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MenuListAdapter$OneTextHolder_ViewBinding implements Unbinder {
  private MenuListAdapter.OneTextHolder target;

  public MenuListAdapter$OneTextHolder_ViewBinding(MenuListAdapter.OneTextHolder target,
      View source) {
    this.target = target;

    // The row container is bound too because the adapter attaches the row's click listener to it.
    target.ll_one_text = Utils.findRequiredViewAsType(source, R.id.ll_one_text, "field 'll_one_text'", LinearLayout.class);
    target.tv_one_text = Utils.findRequiredViewAsType(source, R.id.tv_one_text, "field 'tv_one_text'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuListAdapter.OneTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind() fail fast with the exception above.
    this.target = null;

    target.ll_one_text = null;
    target.tv_one_text = null;
    target.tv_time = null;
    target.tv_look_num = null;
  }
}

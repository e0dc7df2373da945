/*
 * Connects a MenuDetailFragment to its RecyclerView: the constructor looks up rv in the given view
 * tree, and unbind clears it again.
 */
package com.almetia.interview.user.ui.menu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

/**
 * Binds rv by id; unbind nulls the field.
 */
public class MenuDetailFragment_ViewBinding implements Unbinder {
  private MenuDetailFragment target;

  @UiThread
  public MenuDetailFragment_ViewBinding(MenuDetailFragment target, View source) {
    this.target = target;

    // ButterKnife throws here if the layout has no view with this id or it is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuDetailFragment target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}

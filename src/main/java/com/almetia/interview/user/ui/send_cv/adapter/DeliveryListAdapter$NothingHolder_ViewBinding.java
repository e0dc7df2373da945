/*
 * Fills the two placeholder views of a NothingHolder from the empty-list layout and clears them on
 * unbind, with the same one-time unbind rule as the content-row binding.
 */
package com.almetia.interview.user.ui.send_cv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class DeliveryListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private DeliveryListAdapter.NothingHolder target;

  public DeliveryListAdapter$NothingHolder_ViewBinding(DeliveryListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both views are required, so a layout without either id fails at construction.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

/*
 * Binds the two empty-state views of a DeliveryListNewAdapter.NothingHolder, iv_nothing and
 * tv_nothing, from the row view in the constructor. unbind nulls both fields and throws
 * IllegalStateException if it is called again.
 */
package com.almetia.interview.user.ui.send_cv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class DeliveryListNewAdapter$NothingHolder_ViewBinding implements Unbinder {
  private DeliveryListNewAdapter.NothingHolder target;

  public DeliveryListNewAdapter$NothingHolder_ViewBinding(DeliveryListNewAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryListNewAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

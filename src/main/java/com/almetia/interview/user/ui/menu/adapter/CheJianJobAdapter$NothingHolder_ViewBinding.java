/*
 * Fills the two views of the empty-list placeholder holder from its root view by id and type, and
 * clears them again on unbind.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CheJianJobAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CheJianJobAdapter.NothingHolder target;

  public CheJianJobAdapter$NothingHolder_ViewBinding(CheJianJobAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the inflated layout, so a missing id fails when the holder is
    // created.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CheJianJobAdapter.NothingHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

/*
 * Binds the placeholder holder's image and text views from its inflated view and clears them on
 * unbind, failing if unbind is called a second time.
 */
package com.almetia.interview.user.ui.message.cv_message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CvMessageAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CvMessageAdapter.NothingHolder target;

  public CvMessageAdapter$NothingHolder_ViewBinding(CvMessageAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CvMessageAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind throw, so each binding is cleared exactly
    // once.
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

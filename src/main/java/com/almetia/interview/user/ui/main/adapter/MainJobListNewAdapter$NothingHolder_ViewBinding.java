/*
 * Binds the empty-list placeholder holder. The constructor finds an ImageView and a TextView in
 * source by id and assigns them to the holder, and unbind() clears them again.
 */
package com.almetia.interview.user.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MainJobListNewAdapter$NothingHolder_ViewBinding implements Unbinder {
  private MainJobListNewAdapter.NothingHolder target;

  public MainJobListNewAdapter$NothingHolder_ViewBinding(MainJobListNewAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    MainJobListNewAdapter.NothingHolder target = this.target;
    // A second unbind() finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

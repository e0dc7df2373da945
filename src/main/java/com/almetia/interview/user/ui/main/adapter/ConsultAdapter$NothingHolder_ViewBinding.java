/*
 * Looks up the placeholder image and text views of ConsultAdapter.NothingHolder by resource ID and
 * assigns them to its fields. unbind sets them back to null.
 */
package com.almetia.interview.user.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class ConsultAdapter$NothingHolder_ViewBinding implements Unbinder {
  private ConsultAdapter.NothingHolder target;

  @UiThread
  public ConsultAdapter$NothingHolder_ViewBinding(ConsultAdapter.NothingHolder target, View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultAdapter.NothingHolder target = this.target;
    // target doubles as the bound flag. It is nulled before the fields, so calling unbind twice
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

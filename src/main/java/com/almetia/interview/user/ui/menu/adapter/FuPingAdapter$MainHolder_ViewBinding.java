/*
 * Links the three text views of a FuPingAdapter.MainHolder to the views with matching ids in the
 * row layout, and clears them on unbind. Each lookup throws if its view is missing or has another
 * type, and unbind throws if the binding was already cleared.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class FuPingAdapter$MainHolder_ViewBinding implements Unbinder {
  private FuPingAdapter.MainHolder target;

  public FuPingAdapter$MainHolder_ViewBinding(FuPingAdapter.MainHolder target, View source) {
    this.target = target;

    target.tv_cun = Utils.findRequiredViewAsType(source, R.id.tv_cun, "field 'tv_cun'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    FuPingAdapter.MainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cun = null;
    target.tv_job = null;
    target.tv_phone = null;
  }
}

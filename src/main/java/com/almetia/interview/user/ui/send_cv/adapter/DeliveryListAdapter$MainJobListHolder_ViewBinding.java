/*
 * Connects a MainJobListHolder to the views of one inflated delivery row. The constructor looks up
 * each id under the source view and stores it, cast to its widget type, in the matching holder
 * field. unbind later clears those fields. The holder is kept in target only until unbind runs, so
 * each binding can be released once.
 */
package com.almetia.interview.user.ui.send_cv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class DeliveryListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as released.
   */
  private DeliveryListAdapter.MainJobListHolder target;

  public DeliveryListAdapter$MainJobListHolder_ViewBinding(DeliveryListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids, or holds it as another
    // widget type, fails here rather than leaving a null field for onBindViewHolder.
    target.ll_cv_delivery_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_delivery_list, "field 'll_cv_delivery_list'", LinearLayout.class);
    target.tv_cv_delivery_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_time, "field 'tv_cv_delivery_list_time'", TextView.class);
    target.tv_cv_delivery_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_comment, "field 'tv_cv_delivery_list_comment'", TextView.class);
    target.tv_cv_delivery_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_name, "field 'tv_cv_delivery_list_name'", TextView.class);
    target.iv_cv_delivery_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_delivery_list, "field 'iv_cv_delivery_list'", ImageView.class);
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
    target.tv_next_av = Utils.findRequiredViewAsType(source, R.id.tv_next_av, "field 'tv_next_av'", TextView.class);
    target.tv_next_phone = Utils.findRequiredViewAsType(source, R.id.tv_next_phone, "field 'tv_next_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    DeliveryListAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.ll_cv_delivery_list = null;
    target.tv_cv_delivery_list_time = null;
    target.tv_cv_delivery_list_comment = null;
    target.tv_cv_delivery_list_name = null;
    target.iv_cv_delivery_list = null;
    target.rl_next = null;
    target.tv_next_av = null;
    target.tv_next_phone = null;
  }
}

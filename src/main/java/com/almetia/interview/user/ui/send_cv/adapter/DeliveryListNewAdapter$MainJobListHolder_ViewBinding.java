/*
 * Connects each view field of a DeliveryListNewAdapter.MainJobListHolder to a child of the row
 * view, and clears the fields again on unbind. The constructor finds each field's view by resource
 * id under the given source view. Typed fields are looked up with findRequiredViewAsType, and the
 * two plain View fields with findRequiredView. unbind nulls the same ten fields and can succeed
 * only once for each binding object.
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

public class DeliveryListNewAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private DeliveryListNewAdapter.MainJobListHolder target;

  public DeliveryListNewAdapter$MainJobListHolder_ViewBinding(
      DeliveryListNewAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // The quoted field name is only used in the error ButterKnife raises when the id is missing
    // from the source view or has another type.
    target.ll_cv_delivery_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_delivery_list, "field 'll_cv_delivery_list'", LinearLayout.class);
    target.tv_cv_delivery_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_time, "field 'tv_cv_delivery_list_time'", TextView.class);
    target.tv_cv_delivery_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_comment, "field 'tv_cv_delivery_list_comment'", TextView.class);
    target.tv_cv_delivery_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_delivery_list_name, "field 'tv_cv_delivery_list_name'", TextView.class);
    target.iv_cv_delivery_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_delivery_list, "field 'iv_cv_delivery_list'", ImageView.class);
    target.rl_next = Utils.findRequiredViewAsType(source, R.id.rl_next, "field 'rl_next'", RelativeLayout.class);
    target.tv_next_av = Utils.findRequiredViewAsType(source, R.id.tv_next_av, "field 'tv_next_av'", TextView.class);
    target.tv_next_phone = Utils.findRequiredViewAsType(source, R.id.tv_next_phone, "field 'tv_next_phone'", TextView.class);
    // view_tag and v_line are declared as plain View, so they are looked up without a type check.
    target.view_tag = Utils.findRequiredView(source, R.id.view_tag, "field 'view_tag'");
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    DeliveryListNewAdapter.MainJobListHolder target = this.target;
    // A second unbind on the same binding finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the holder's fields, so any later unbind
    // hits the check above.
    this.target = null;

    target.ll_cv_delivery_list = null;
    target.tv_cv_delivery_list_time = null;
    target.tv_cv_delivery_list_comment = null;
    target.tv_cv_delivery_list_name = null;
    target.iv_cv_delivery_list = null;
    target.rl_next = null;
    target.tv_next_av = null;
    target.tv_next_phone = null;
    target.view_tag = null;
    target.v_line = null;
  }
}

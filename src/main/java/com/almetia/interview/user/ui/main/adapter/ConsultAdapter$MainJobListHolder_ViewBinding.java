/*
 * Fills the four view fields of ConsultAdapter.MainJobListHolder from its item layout and clears
 * them again. The constructor looks each field up by resource ID in the source view.
 * findRequiredViewAsType fails if a view is missing or of the wrong class, and the quoted field
 * name goes into its message. unbind nulls the fields so the holder stops referring to the views.
 */
package com.almetia.interview.user.ui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class ConsultAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private ConsultAdapter.MainJobListHolder target;

  @UiThread
  public ConsultAdapter$MainJobListHolder_ViewBinding(ConsultAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    target.ll_one_text = Utils.findRequiredViewAsType(source, R.id.ll_one_text, "field 'll_one_text'", LinearLayout.class);
    target.tv_one_text = Utils.findRequiredViewAsType(source, R.id.tv_one_text, "field 'tv_one_text'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_look_num = Utils.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tv_look_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultAdapter.MainJobListHolder target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_one_text = null;
    target.tv_one_text = null;
    target.tv_time = null;
    target.tv_look_num = null;
  }
}

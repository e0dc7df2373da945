/*
 * Binds the five views of one CV message row holder by finding each id in the row's view and
 * casting it, and unbind later clears them all. The constructor runs once per holder; unbind may
 * run only once, because it empties the target reference.
 */
package com.almetia.interview.user.ui.message.cv_message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CvMessageAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  private CvMessageAdapter.MessageWorkHolder target;

  public CvMessageAdapter$MessageWorkHolder_ViewBinding(CvMessageAdapter.MessageWorkHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is of another type, so a
    // layout change fails at bind time instead of leaving a null field.
    target.ll_cv_message_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_message_list, "field 'll_cv_message_list'", LinearLayout.class);
    target.tv_cv_message_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_time, "field 'tv_cv_message_list_time'", TextView.class);
    target.tv_cv_message_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_comment, "field 'tv_cv_message_list_comment'", TextView.class);
    target.tv_cv_message_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_name, "field 'tv_cv_message_list_name'", TextView.class);
    target.iv_cv_message_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_message_list, "field 'iv_cv_message_list'", ImageView.class);
  }

  @Override
  public void unbind() {
    CvMessageAdapter.MessageWorkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cv_message_list = null;
    target.tv_cv_message_list_time = null;
    target.tv_cv_message_list_comment = null;
    target.tv_cv_message_list_name = null;
    target.iv_cv_message_list = null;
  }
}

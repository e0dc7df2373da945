/*
 * Looks up the five views of a company list row inside the row's root view and stores them on the
 * holder, then clears them again on unbind. Each findRequiredViewAsType call fails, naming the
 * quoted field in its message, when the id is missing or the view is not the expected widget type.
 */
package com.almetia.interview.user.ui.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CompanyListAdapter$MessageWorkHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CompanyListAdapter.MessageWorkHolder target;

  public CompanyListAdapter$MessageWorkHolder_ViewBinding(
      CompanyListAdapter.MessageWorkHolder target, View source) {
    this.target = target;

    target.ll_cv_message_list = Utils.findRequiredViewAsType(source, R.id.ll_cv_message_list, "field 'll_cv_message_list'", LinearLayout.class);
    target.tv_cv_message_list_time = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_time, "field 'tv_cv_message_list_time'", TextView.class);
    target.tv_cv_message_list_comment = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_comment, "field 'tv_cv_message_list_comment'", TextView.class);
    target.tv_cv_message_list_name = Utils.findRequiredViewAsType(source, R.id.tv_cv_message_list_name, "field 'tv_cv_message_list_name'", TextView.class);
    target.iv_cv_message_list = Utils.findRequiredViewAsType(source, R.id.iv_cv_message_list, "field 'iv_cv_message_list'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyListAdapter.MessageWorkHolder target = this.target;
    // Unbinding is one-shot: a repeat call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cv_message_list = null;
    target.tv_cv_message_list_time = null;
    target.tv_cv_message_list_comment = null;
    target.tv_cv_message_list_name = null;
    target.iv_cv_message_list = null;
  }
}

/*
 * Binds the five views of a job-list row holder by id from its row view, and clears them again on
 * unbind. The constructor fills the holder's fields straight away. unbind may run once, after
 * which those fields are null.
 */
package com.almetia.interview.user.ui.send_cv.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class JobSendResumeAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private JobSendResumeAdapter.MainJobListHolder target;

  public JobSendResumeAdapter$MainJobListHolder_ViewBinding(
      JobSendResumeAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a row layout without any of these five ids cannot be bound.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tv_cname'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    JobSendResumeAdapter.MainJobListHolder target = this.target;
    // The first unbind nulls target before clearing the fields, so a second call stops here with
    // an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.tv_name = null;
    target.tv_cname = null;
    target.tv_salary = null;
    target.tv_time = null;
  }
}

/*
 * Binds the placeholder holder's image and text views from its row view, and clears both fields on
 * unbind, which may be called only once.
 */
package com.almetia.interview.user.ui.send_cv.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class JobSendResumeAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JobSendResumeAdapter.NothingHolder target;

  public JobSendResumeAdapter$NothingHolder_ViewBinding(JobSendResumeAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    JobSendResumeAdapter.NothingHolder target = this.target;
    // target was set to null by an earlier unbind, so a repeat call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

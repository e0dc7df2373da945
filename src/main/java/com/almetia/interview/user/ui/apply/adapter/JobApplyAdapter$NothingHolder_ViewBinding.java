/*
 * Looks up the image and text views of the empty-list placeholder row by id and stores them in a
 * JobApplyAdapter.NothingHolder, and unbind nulls both fields again.
 */
package com.almetia.interview.user.ui.apply.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class JobApplyAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JobApplyAdapter.NothingHolder target;

  @UiThread
  public JobApplyAdapter$NothingHolder_ViewBinding(JobApplyAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    JobApplyAdapter.NothingHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

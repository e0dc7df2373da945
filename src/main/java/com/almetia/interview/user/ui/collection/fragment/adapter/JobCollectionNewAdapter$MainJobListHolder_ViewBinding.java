/*
 * Holds the five views of one collected-job row for JobCollectionNewAdapter's holder. The
 * constructor finds each by id under the row root. unbind clears them exactly once and throws if
 * called again.
 */
package com.almetia.interview.user.ui.collection.fragment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class JobCollectionNewAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private JobCollectionNewAdapter.MainJobListHolder target;

  @UiThread
  public JobCollectionNewAdapter$MainJobListHolder_ViewBinding(
      JobCollectionNewAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup is limited to source, is type-checked against the class given, and fails at once
    // when the id is missing.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tv_cname'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCollectionNewAdapter.MainJobListHolder target = this.target;
    // Rejecting a second unbind keeps the release one-way: after the first call target stays null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.tv_name = null;
    target.tv_cname = null;
    target.tv_salary = null;
    target.tv_cancel = null;
  }
}

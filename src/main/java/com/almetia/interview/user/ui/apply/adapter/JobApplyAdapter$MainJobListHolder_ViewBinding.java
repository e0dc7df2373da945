/*
 * Wires the views of one job-apply list row into a JobApplyAdapter.MainJobListHolder and clears
 * them again. The constructor looks up five views by id inside the row's root view and stores each
 * in the matching holder field. unbind later sets those same fields back to null.
 */
package com.almetia.interview.user.ui.apply.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class JobApplyAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private JobApplyAdapter.MainJobListHolder target;

  @UiThread
  public JobApplyAdapter$MainJobListHolder_ViewBinding(JobApplyAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row layout or the view
    // has another type, so item_job_apply must carry all five ids with these widget types.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tv_cname'", TextView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    JobApplyAdapter.MainJobListHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.tv_name = null;
    target.tv_cname = null;
    target.tv_salary = null;
    target.tv_time = null;
  }
}

/*
 * Binds the five views of a job row onto the holder: the clickable container and the TextViews for
 * title, salary, location and posting date. Unbind nulls them again. Each lookup fails, naming the
 * quoted field, when the id is absent or the view has another type.
 */
package com.almetia.interview.user.ui.company.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CompanyRecruitmentListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private CompanyRecruitmentListAdapter.MainJobListHolder target;

  public CompanyRecruitmentListAdapter$MainJobListHolder_ViewBinding(
      CompanyRecruitmentListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    // The iv_ prefixed fields are looked up as TextView, which matches how the holder declares
    // them.
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyRecruitmentListAdapter.MainJobListHolder target = this.target;
    // Unbinding is one-shot: target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_job_time = null;
  }
}

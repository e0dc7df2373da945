/*
 * Binds the nine view fields of MainJobListAdapter.MainJobListHolder to views in its item layout
 * and later releases them. The constructor resolves each field by resource ID through
 * findRequiredViewAsType, which fails when a view is absent or has another class and names the
 * field in the error. All fields except ll_item_main and iv_item_main_image are bound as TextView,
 * so the layout must use those widget types at these IDs. unbind reverses the constructor field by
 * field.
 */
package com.almetia.interview.user.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MainJobListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private MainJobListAdapter.MainJobListHolder target;

  /**
   * Runs on the UI thread, as its annotation marks. target is stored first so that unbind can
   * later tell whether it has already run.
   */
  @UiThread
  public MainJobListAdapter$MainJobListHolder_ViewBinding(MainJobListAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_company_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_company_info, "field 'iv_item_main_company_info'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
    target.iv_item_main_job_scale = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_scale, "field 'iv_item_main_job_scale'", TextView.class);
  }

  @Override
  public void unbind() {
    MainJobListAdapter.MainJobListHolder target = this.target;
    // Unbinding twice throws, because target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_image = null;
    target.iv_item_main_name = null;
    target.iv_item_main_company_info = null;
    target.iv_item_main_job_time = null;
    target.iv_item_main_job_scale = null;
  }
}

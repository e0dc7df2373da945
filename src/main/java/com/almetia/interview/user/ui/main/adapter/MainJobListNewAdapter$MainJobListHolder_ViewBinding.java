/*
 * Binds a job-row holder to its layout. The constructor looks up seven child views of source by id
 * and stores each one into the matching holder field, and unbind() later nulls those same fields.
 * The binding keeps its target so that unbind() can run only once, and the holder fields are
 * usable only between construction and unbind().
 */
package com.almetia.interview.user.ui.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MainJobListNewAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind() sets this to null, which lets a second call be detected.
   */
  private MainJobListNewAdapter.MainJobListHolder target;

  public MainJobListNewAdapter$MainJobListHolder_ViewBinding(
      MainJobListNewAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the quoted field if the id is absent from
    // source or the view has another type, so the layout must contain all seven ids.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_job_scale = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_scale, "field 'iv_item_main_job_scale'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
  }

  @Override
  public void unbind() {
    MainJobListNewAdapter.MainJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_name = null;
    target.iv_item_main_job_scale = null;
    target.iv_item_main_job_info = null;
  }
}

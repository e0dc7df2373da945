/*
 * Connects a MainJobListHolder to the views of one inflated job row. The constructor looks up each
 * view by its resource id inside the source view, casts it to the declared type and stores it in
 * the holder's field. unbind later nulls those same fields. ButterKnife.bind in the holder's
 * constructor creates this object, so the lookups run once per holder rather than on every bind.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MainJobRecAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value here marks the bindings as already cleared.
   */
  private MainJobRecAdapter.MainJobListHolder target;

  @UiThread
  public MainJobRecAdapter$MainJobListHolder_ViewBinding(MainJobRecAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the row layout or
    // the view has a different type, so a layout mismatch shows up as soon as the holder is built.
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_job_scale = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_scale, "field 'iv_item_main_job_scale'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainJobRecAdapter.MainJobListHolder target = this.target;
    // A second call to unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the holder no longer refers to the row's views through them.
    target.rcv = null;
    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_name = null;
    target.iv_item_main_job_scale = null;
    target.iv_item_main_job_info = null;
  }
}

/*
 * Binds the fields of a MainJobListHolder to views in its item layout and later releases them. The
 * constructor finds each required view under source by id, checks its class and stores it in the
 * holder. unbind clears both the stored holder and every field. Because the holder is cleared too,
 * each binding can be unbound only once, and a second call throws.
 */
package com.almetia.interview.user.ui.collection.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class JobCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private JobCollectionRecyclerViewAdapter.MainJobListHolder target;

  @UiThread
  public JobCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding(JobCollectionRecyclerViewAdapter.MainJobListHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when no view with this id exists under source or the view is
    // not of the given class. The quoted string names the field in that error.
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
    // Although the name starts with iv_, this field is typed TextView, so the layout must hold a
    // TextView at this id or binding fails.
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    // Only this lookup and ll_item_main expect something other than a TextView, so the layout must
    // match these classes exactly.
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_company_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_company_info, "field 'iv_item_main_company_info'", TextView.class);
    target.iv_item_main_job_time = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_time, "field 'iv_item_main_job_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCollectionRecyclerViewAdapter.MainJobListHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before the holder's fields are cleared, so after this call
    // it holds nothing.
    this.target = null;

    target.ll_item_main = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_image = null;
    target.iv_item_main_name = null;
    target.iv_item_main_company_info = null;
    target.iv_item_main_job_time = null;
  }
}

/*
 * Attaches the views of the empty-result row to a NothingHolder's fields and releases them again
 * in unbind.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SelectSchoolAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SelectSchoolAdapter.NothingHolder target;

  public SelectSchoolAdapter$NothingHolder_ViewBinding(SelectSchoolAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Fails at once if the id is missing from the row or the view has another type, and names the
    // field in the error.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSchoolAdapter.NothingHolder target = this.target;
    // A second unbind call throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

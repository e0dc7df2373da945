/*
 * Binds a SelectJobListHolder's name text and cancel image by id when the holder is built, and
 * releases them in unbind, which works once and throws IllegalStateException if called again.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SelectJobListAdapter$SelectJobListHolder_ViewBinding implements Unbinder {
  private SelectJobListAdapter.SelectJobListHolder target;

  @UiThread
  public SelectJobListAdapter$SelectJobListHolder_ViewBinding(
      SelectJobListAdapter.SelectJobListHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type in the row layout fails here with an exception naming
    // the field.
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.iv_item_cancel = Utils.findRequiredViewAsType(source, R.id.iv_item_cancel, "field 'iv_item_cancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJobListAdapter.SelectJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_item_name = null;
    target.iv_item_cancel = null;
  }
}

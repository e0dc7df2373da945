/*
 * Wires a NothingHolder to the image and text views of the placeholder row by id, and nulls both
 * fields in unbind. unbind works only once, because it clears target and a second call throws.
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

public class MainJobRecAdapter$NothingHolder_ViewBinding implements Unbinder {
  private MainJobRecAdapter.NothingHolder target;

  @UiThread
  public MainJobRecAdapter$NothingHolder_ViewBinding(MainJobRecAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both views must exist in the placeholder layout with these types, or construction fails with
    // an exception naming the field.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainJobRecAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

/*
 * Attaches FupingJobFragment's rv and srl fields to the views with those ids under the source view
 * and nulls them in unbind(). A missing id or wrong view type makes construction throw. A second
 * unbind() throws because the first call cleared target.
 */
package com.almetia.interview.user.ui.menu.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FupingJobFragment_ViewBinding implements Unbinder {
  private FupingJobFragment target;

  @UiThread
  public FupingJobFragment_ViewBinding(FupingJobFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FupingJobFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later call fails the null check above.
    this.target = null;

    target.rv = null;
    target.srl = null;
  }
}

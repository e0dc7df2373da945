/*
 * Binds the placeholder holder's image and text fields to views in the empty-list layout, and
 * clears them again on unbind. Both views are required, so binding fails if either id is missing
 * or has the wrong class, and a second unbind throws.
 */
package com.almetia.interview.user.ui.collection.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class JobCollectionRecyclerViewAdapter$NothingHolder_ViewBinding implements Unbinder {
  private JobCollectionRecyclerViewAdapter.NothingHolder target;

  @UiThread
  public JobCollectionRecyclerViewAdapter$NothingHolder_ViewBinding(JobCollectionRecyclerViewAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the view is missing from the layout or has another class.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobCollectionRecyclerViewAdapter.NothingHolder target = this.target;
    // After the first unbind target is null, so a repeated call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

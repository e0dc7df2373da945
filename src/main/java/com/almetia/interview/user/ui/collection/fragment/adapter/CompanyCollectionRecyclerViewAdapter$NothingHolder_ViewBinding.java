/*
 * Binds the empty-state image and text of the company list's placeholder row into its holder.
 * unbind releases them once; a repeated call throws.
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

public class CompanyCollectionRecyclerViewAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CompanyCollectionRecyclerViewAdapter.NothingHolder target;

  @UiThread
  public CompanyCollectionRecyclerViewAdapter$NothingHolder_ViewBinding(
      CompanyCollectionRecyclerViewAdapter.NothingHolder target, View source) {
    this.target = target;

    // Both lookups are scoped to source and fail immediately if the placeholder layout lacks
    // either id.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCollectionRecyclerViewAdapter.NothingHolder target = this.target;
    // A null target means unbind already ran, so a second call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

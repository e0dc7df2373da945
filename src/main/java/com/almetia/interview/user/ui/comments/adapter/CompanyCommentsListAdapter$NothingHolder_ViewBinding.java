/*
 * Fills the placeholder row holder's image and text fields from its inflated view, and clears them
 * on unbind. The holder's constructor triggers this, and the adapter then shows both views with a
 * fixed no-data message.
 */
package com.almetia.interview.user.ui.comments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CompanyCommentsListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CompanyCommentsListAdapter.NothingHolder target;

  public CompanyCommentsListAdapter$NothingHolder_ViewBinding(
      CompanyCommentsListAdapter.NothingHolder target, View source) {
    // source is the placeholder row's item view, and both ids must be present in it.
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyCommentsListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

/*
 * Binds the placeholder image and text of the empty job list onto its holder. Unbind clears both
 * references and nulls target, so calling unbind twice throws IllegalStateException.
 */
package com.almetia.interview.user.ui.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CompanyRecruitmentListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CompanyRecruitmentListAdapter.NothingHolder target;

  public CompanyRecruitmentListAdapter$NothingHolder_ViewBinding(
      CompanyRecruitmentListAdapter.NothingHolder target, View source) {
    this.target = target;

    // These are the same ids the company list's placeholder uses, because both adapters inflate
    // nothing_layout.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyRecruitmentListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

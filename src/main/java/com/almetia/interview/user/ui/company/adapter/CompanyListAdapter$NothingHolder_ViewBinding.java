/*
 * Binds the placeholder row's image and text views onto its holder and releases them on unbind.
 * Unbind may run only once, since it nulls target and throws on a second call.
 */
package com.almetia.interview.user.ui.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CompanyListAdapter$NothingHolder_ViewBinding implements Unbinder {
  private CompanyListAdapter.NothingHolder target;

  public CompanyListAdapter$NothingHolder_ViewBinding(CompanyListAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyListAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected once the holder no longer needs
    // them.
    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

/*
 * Fills the two placeholder views of a NothingHolder from its item view and later clears them
 * again; once unbind has run, a second call throws, so each instance unbinds at most once.
 */
package com.almetia.interview.user.ui.message.system_message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SystemMessageNewAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SystemMessageNewAdapter.NothingHolder target;

  public SystemMessageNewAdapter$NothingHolder_ViewBinding(SystemMessageNewAdapter.NothingHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception instead of returning null when source lacks the id or
    // the view has another type.
    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageNewAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

/*
 * Finds the empty-state image and text inside a row view and stores them in the placeholder
 * holder's fields. Each lookup throws if the layout lacks the view or holds it as another class.
 * unbind nulls both fields and the target, and throws if called a second time.
 */
package com.almetia.interview.user.ui.message.system_message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SystemMessageAdapter$NothingHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NothingHolder target;

  @UiThread
  public SystemMessageAdapter$NothingHolder_ViewBinding(SystemMessageAdapter.NothingHolder target,
      View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

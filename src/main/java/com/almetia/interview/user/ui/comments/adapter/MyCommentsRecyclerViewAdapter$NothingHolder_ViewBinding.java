/*
 * Binds the placeholder row's image and text views into the empty-state holder by resource id, and
 * clears both fields on unbind. A view missing from the layout makes construction fail. A second
 * unbind throws, because the first one cleared the holder reference.
 */
package com.almetia.interview.user.ui.comments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MyCommentsRecyclerViewAdapter$NothingHolder_ViewBinding implements Unbinder {
  private MyCommentsRecyclerViewAdapter.NothingHolder target;

  public MyCommentsRecyclerViewAdapter$NothingHolder_ViewBinding(
      MyCommentsRecyclerViewAdapter.NothingHolder target, View source) {
    this.target = target;

    target.iv_nothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'iv_nothing'", ImageView.class);
    target.tv_nothing = Utils.findRequiredViewAsType(source, R.id.tv_nothing, "field 'tv_nothing'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCommentsRecyclerViewAdapter.NothingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nothing = null;
    target.tv_nothing = null;
  }
}

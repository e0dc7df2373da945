/*
 * Binds the message detail activity's four text views and routes clicks on the back row to its
 * onClick, then undoes both in unbind. The one-argument constructor searches the window's decor
 * view, so setContentView must have run first.
 */
package com.almetia.interview.user.ui.message.msg_info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MsgInfoDetailActivity_ViewBinding implements Unbinder {
  private MsgInfoDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back row.
   */
  private View view7f0902b1;

  public MsgInfoDetailActivity_ViewBinding(MsgInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MsgInfoDetailActivity_ViewBinding(MsgInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0902b1 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MsgInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_desc = null;

    // Removing the listener stops the back row from holding the activity after unbinding.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}

/*
 * Looks up the eight views of a NoticeListHolder row in its item view and stores them in the
 * holder's fields, and unbind nulls those same fields so the holder no longer refers to the row's
 * views. The constructor must run before unbind, and unbind may run only once, because it clears
 * target first and throws if target is already null.
 */
package com.almetia.interview.user.ui.message.system_message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SystemMessageNewAdapter$NoticeListHolder_ViewBinding implements Unbinder {
  private SystemMessageNewAdapter.NoticeListHolder target;

  public SystemMessageNewAdapter$NoticeListHolder_ViewBinding(SystemMessageNewAdapter.NoticeListHolder target,
      View source) {
    this.target = target;

    // Every lookup here is required: a missing id, or a view of the wrong class for the typed
    // lookups, raises an exception during construction rather than leaving the field null.
    target.ll_item_message_system = Utils.findRequiredViewAsType(source, R.id.ll_item_message_system, "field 'll_item_message_system'", LinearLayout.class);
    target.iv_item_message_system = Utils.findRequiredViewAsType(source, R.id.iv_item_message_system, "field 'iv_item_message_system'", ImageView.class);
    target.tv_item_message_system_time = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_time, "field 'tv_item_message_system_time'", TextView.class);
    target.tv_item_message_system_title = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_title, "field 'tv_item_message_system_title'", TextView.class);
    target.tv_item_message_system_content = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_content, "field 'tv_item_message_system_content'", TextView.class);
    target.tv_item_message_system_status = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_status, "field 'tv_item_message_system_status'", TextView.class);
    // view_unread only needs plain View methods, so it is fetched without a type check.
    target.view_unread = Utils.findRequiredView(source, R.id.view_unread, "field 'view_unread'");
    target.iv_item_new = Utils.findRequiredViewAsType(source, R.id.iv_item_new, "field 'iv_item_new'", ImageView.class);
  }

  @Override
  public void unbind() {
    SystemMessageNewAdapter.NoticeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the null check
    // above.
    this.target = null;

    target.ll_item_message_system = null;
    target.iv_item_message_system = null;
    target.tv_item_message_system_time = null;
    target.tv_item_message_system_title = null;
    target.tv_item_message_system_content = null;
    target.tv_item_message_system_status = null;
    target.view_unread = null;
    target.iv_item_new = null;
  }
}

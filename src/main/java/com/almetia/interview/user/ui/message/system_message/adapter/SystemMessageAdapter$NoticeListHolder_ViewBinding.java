/*
 * Finds the eight views of a message row inside a given row view and stores them in the content
 * holder's fields. The adapter uses them to fill the title, content, time and status text and to
 * toggle the unread marker. Each lookup throws if the row's layout lacks the view or, for typed
 * lookups, holds it as another class. unbind nulls all eight fields.
 */
package com.almetia.interview.user.ui.message.system_message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SystemMessageAdapter$NoticeListHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.NoticeListHolder target;

  @UiThread
  public SystemMessageAdapter$NoticeListHolder_ViewBinding(SystemMessageAdapter.NoticeListHolder target,
      View source) {
    this.target = target;

    target.ll_item_message_system = Utils.findRequiredViewAsType(source, R.id.ll_item_message_system, "field 'll_item_message_system'", LinearLayout.class);
    target.iv_item_message_system = Utils.findRequiredViewAsType(source, R.id.iv_item_message_system, "field 'iv_item_message_system'", ImageView.class);
    target.tv_item_message_system_time = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_time, "field 'tv_item_message_system_time'", TextView.class);
    target.tv_item_message_system_title = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_title, "field 'tv_item_message_system_title'", TextView.class);
    target.tv_item_message_system_content = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_content, "field 'tv_item_message_system_content'", TextView.class);
    target.tv_item_message_system_status = Utils.findRequiredViewAsType(source, R.id.tv_item_message_system_status, "field 'tv_item_message_system_status'", TextView.class);
    // The unread marker is looked up without a type, so any view class at that id is accepted.
    target.view_unread = Utils.findRequiredView(source, R.id.view_unread, "field 'view_unread'");
    target.iv_item_new = Utils.findRequiredViewAsType(source, R.id.iv_item_new, "field 'iv_item_new'", ImageView.class);
  }

  @Override
  public void unbind() {
    SystemMessageAdapter.NoticeListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above instead of nulling
    // the fields again.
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

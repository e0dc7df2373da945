/*
 * Looks up the activity's title text, refresh layout and list inside a root view and stores them
 * in the activity's fields. It also routes clicks on the back row to the activity's onClick
 * through a debouncing listener. The one-argument constructor uses the window's decor view as the
 * root. unbind reverses all of this.
 */
package com.almetia.interview.user.ui.message.system_message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  /**
   * Keeps the back row view so unbind can detach its click listener later.
   */
  private View view7f0902b1;

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_system_message = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rv_system_message'", RecyclerView.class);
    // Each required lookup throws if the layout lacks that id, and the message names the field or
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SystemMessageActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv_system_message = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}

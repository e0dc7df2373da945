/*
 * Binds a MsgSub2Fragment layout to the fragment's fields with ButterKnife. The constructor looks
 * up the refresh layout, the system-message list and the login container by id, then routes taps
 * on tv_login to the fragment's onClick. unbind reverses this once, clearing those fields and the
 * click listener.
 */
package com.almetia.interview.user.ui.message;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgSub2Fragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected and
   * rejected.
   */
  private MsgSub2Fragment target;

  /**
   * Kept only so unbind can remove the click listener from the login text.
   */
  private View viewTvLogin;

  public MsgSub2Fragment_ViewBinding(final MsgSub2Fragment target, View source) {
    this.target = target;

    View view;
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv_system_message = Utils.findRequiredViewAsType(source, R.id.rv_system_message, "field 'rv_system_message'", RecyclerView.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MsgSub2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srf = null;
    target.rv_system_message = null;
    target.ll_login = null;

    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}

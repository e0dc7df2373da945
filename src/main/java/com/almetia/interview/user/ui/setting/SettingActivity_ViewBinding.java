/*
 * Connects a SettingActivity to its layout. The constructor looks up three TextViews and stores
 * them in the activity's fields. It then finds five clickable views and sends each click, through
 * a debouncing listener, to the activity's single onClick method. The clickable views are kept in
 * fields so that unbind can later detach their listeners. unbind may run only once; after it, the
 * activity's bound fields and this object's view references are null.
 */
package com.almetia.interview.user.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View returnView;

  private View modifyPasswordView;

  private View modifyPhoneView;

  private View loginOutView;

  private View cancelAccountView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity's
    // content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type; the quoted
    // string only names the member in that error message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_phone_settting = Utils.findRequiredViewAsType(source, R.id.tv_phone_settting, "field 'tv_phone_settting'", TextView.class);
    target.tv_settting_update_password = Utils.findRequiredViewAsType(source, R.id.tv_settting_update_password, "field 'tv_settting_update_password'", TextView.class);
    View view;
    // All five views share target.onClick, which has to tell them apart by the id of the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    returnView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_password, "method 'onClick'");
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_modify_phone, "method 'onClick'");
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_login_out, "method 'onClick'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "method 'onClick'");
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails here rather than dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_phone_settting = null;
    target.tv_settting_update_password = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer keep it reachable.
    returnView.setOnClickListener(null);
    returnView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
  }
}

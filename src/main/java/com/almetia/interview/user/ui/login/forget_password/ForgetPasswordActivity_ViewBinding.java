/*
 * Connects ForgetPasswordActivity's fields to views by id. Clicks on the back row, the code button
 * and the submit button go to its onClick through debouncing listeners. The three clickable views
 * are kept in fields so that unbind can remove their listeners. unbind also nulls every bound
 * field, and it may run only once.
 */
package com.almetia.interview.user.ui.login.forget_password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

/**
 * Looks up ForgetPasswordActivity's views and routes the three clicks to its onClick. Every id must
 * exist, because findRequiredView throws when one is missing.
 */
public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  private ForgetPasswordActivity target;

  /**
   * The clickable views are held only so unbind can clear their listeners.
   */
  private View tvForgetValidationCodeView;

  private View llReturnView;

  private View tvForgetSubmitView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Searches the window's decor view, so setContentView and setToolBar must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_forget_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_phone, "field 'et_forget_phone'", EditText.class);
    target.et_forget_code = Utils.findRequiredViewAsType(source, R.id.et_forget_code, "field 'et_forget_code'", EditText.class);
    // This id is both a field and a click target, so the view is found once, cast for the field
    // and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_validation_code, "field 'tv_forget_validation_code' and method 'onClick'");
    target.tv_forget_validation_code = Utils.castView(view, R.id.tv_forget_validation_code, "field 'tv_forget_validation_code'", TextView.class);
    tvForgetValidationCodeView = view;
    // The debouncing listener drops a tap that comes right after another, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_forget_password = Utils.findRequiredViewAsType(source, R.id.et_forget_password, "field 'et_forget_password'", EditText.class);
    target.et_forget_password_ensure = Utils.findRequiredViewAsType(source, R.id.et_forget_password_ensure, "field 'et_forget_password_ensure'", EditText.class);
    // ll_return has no field, only the click, so the found view is kept just for unbind.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_submit, "method 'onClick'");
    tvForgetSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // This guard gives a clear error in place of a NullPointerException on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_forget_phone = null;
    target.et_forget_code = null;
    target.tv_forget_validation_code = null;
    target.et_forget_password = null;
    target.et_forget_password_ensure = null;

    // Removing the listeners drops their references to the activity.
    tvForgetValidationCodeView.setOnClickListener(null);
    tvForgetValidationCodeView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvForgetSubmitView.setOnClickListener(null);
    tvForgetSubmitView = null;
  }
}

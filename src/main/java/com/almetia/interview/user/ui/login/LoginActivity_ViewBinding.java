/*
 * Connects a LoginActivity to the views of its layout and routes their clicks back to it. The
 * two-argument constructor looks up each view by resource id under a root view and stores it in
 * the activity's fields. For each clickable view it also keeps the view in a private field here
 * and sets a listener that forwards to the activity's one onClick(View), which must tell the views
 * apart by id. unbind reverses all of this and may run only once per binding.
 */
package com.almetia.interview.user.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how unbind detects a second
   * call.
   */
  private LoginActivity target;

  /**
   * Each private View field below holds a view whose click listener unbind must remove. Four of
   * them (tv_login, login_logo_tourists, ll_pwd_login, ll_code_login) have no matching field on
   * the activity, so these fields are the only references kept to them.
   */
  private View touristsView;

  private View loginUserView;

  private View checkView;

  private View forgetPasswordView;

  private View validationCodeView;

  private View lookView;

  private View loginButtonView;

  private View loginPasswordView;

  private View pwdLoginView;

  private View codeLoginView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups below throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is looked up. A missing id makes findRequiredView
   * throw with the quoted description in its message, and a view of the wrong class makes castView
   * or findRequiredViewAsType throw. A layout that lacks any of these ids therefore fails here,
   * not at first use.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    target.et_login_user = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'et_login_user'", EditText.class);
    target.tv_login_verification = Utils.findRequiredViewAsType(source, R.id.tv_login_verification, "field 'tv_login_verification'", TextView.class);
    target.et_login_password = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'et_login_password'", EditText.class);
    // For views bound to both a field and onClick, the view is fetched untyped first, so the same
    // instance is cast into the activity field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_login_forget_password, "field 'tv_login_forget_password' and method 'onClick'");
    target.tv_login_forget_password = Utils.castView(view, R.id.tv_login_forget_password, "field 'tv_login_forget_password'", TextView.class);
    forgetPasswordView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier accepted click is still
    // pending on the main thread. A fast repeated tap therefore reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_user, "field 'll_login_user' and method 'onClick'");
    target.ll_login_user = Utils.castView(view, R.id.ll_login_user, "field 'll_login_user'", LinearLayout.class);
    loginUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_password, "field 'll_login_password' and method 'onClick'");
    target.ll_login_password = Utils.castView(view, R.id.ll_login_password, "field 'll_login_password'", LinearLayout.class);
    loginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_validation_code, "field 'tv_login_validation_code' and method 'onClick'");
    target.tv_login_validation_code = Utils.castView(view, R.id.tv_login_validation_code, "field 'tv_login_validation_code'", TextView.class);
    validationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_look, "field 'iv_login_look' and method 'onClick'");
    target.iv_login_look = Utils.castView(view, R.id.iv_login_look, "field 'iv_login_look'", ImageView.class);
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvAgreement gets a field only; no listener is set on it here.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_check, "field 'img_check' and method 'onClick'");
    target.img_check = Utils.castView(view, R.id.img_check, "field 'img_check'", ImageView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.tv_pwd_login = Utils.findRequiredViewAsType(source, R.id.tv_pwd_login, "field 'tv_pwd_login'", TextView.class);
    // v_pwd_login and v_code_login are bound as plain View, so no type check applies to them.
    target.v_pwd_login = Utils.findRequiredView(source, R.id.v_pwd_login, "field 'v_pwd_login'");
    target.tv_code_login = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tv_code_login'", TextView.class);
    target.v_code_login = Utils.findRequiredView(source, R.id.v_code_login, "field 'v_code_login'");
    target.ll_test = Utils.findRequiredViewAsType(source, R.id.ll_test, "field 'll_test'", LinearLayout.class);
    target.tv_test = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tv_test'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_release = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tv_release'", TextView.class);
    // Bound for clicks only: no activity field is set, and the private field is the handle unbind
    // uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_logo_tourists, "method 'onClick'");
    touristsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd_login, "method 'onClick'");
    pwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_login, "method 'onClick'");
    codeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Drops the activity's references to its views. It also removes each listener, and each listener
   * holds a reference back to the activity.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call always hits the check above.
    this.target = null;

    target.et_login_user = null;
    target.tv_login_verification = null;
    target.et_login_password = null;
    target.tv_login_forget_password = null;
    target.ll_login_user = null;
    target.ll_login_password = null;
    target.tv_login_validation_code = null;
    target.iv_login_look = null;
    target.tvAgreement = null;
    target.img_check = null;
    target.ll_btm = null;
    target.tv_pwd_login = null;
    target.v_pwd_login = null;
    target.tv_code_login = null;
    target.v_code_login = null;
    target.ll_test = null;
    target.tv_test = null;
    target.tv_tag = null;
    target.tv_release = null;

    // Every anonymous listener captured target, so removing it breaks the reference from the view
    // back to the activity.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    loginUserView.setOnClickListener(null);
    loginUserView = null;
    loginPasswordView.setOnClickListener(null);
    loginPasswordView = null;
    validationCodeView.setOnClickListener(null);
    validationCodeView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    touristsView.setOnClickListener(null);
    touristsView = null;
    pwdLoginView.setOnClickListener(null);
    pwdLoginView = null;
    codeLoginView.setOnClickListener(null);
    codeLoginView = null;
  }
}

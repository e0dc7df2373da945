/*
 * Login screen where the user signs in with a phone number and a password, or with a phone number
 * and an SMS code, or enters as a guest. The injected LoginPresenter does the network work.
 * onClick validates input and calls the presenter's getSmsCode or login, and the presenter answers
 * through the LoginView callbacks getSmsCode and login. The isPasswordLogin flag picks the mode,
 * and initView restyles the shared second input for it. After a code is sent, a one-minute
 * CountDownTimer locks the resend button. A successful login writes the session values through
 * SPUtils and replaces this screen with MainActivity.
 */
package com.almetia.interview.user.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.common.login.LoginResult;
import com.almetia.interview.user.common.login.SmsCodeResult;
import com.almetia.interview.user.ui.login.forget_password.ForgetPasswordActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.web.WebViewActivity;
import com.almetia.interview.user.utils.KeyboardUtils;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.StringUtils;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginView {

    /**
     * Injected in onCreate through the activity component and null until then, so nothing may use
     * it before inject runs.
     */
    @Inject
    LoginPresenter loginPresenter;
    /**
     * The view fields below are bound by ButterKnife.bind in onCreate and cannot be used before
     * that call.
     */
    @BindView(R.id.et_login_user)
    EditText et_login_user;
    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;

    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;
    @BindView(R.id.ll_login_user)
    LinearLayout ll_login_user;

    @BindView(R.id.ll_login_password)
    LinearLayout ll_login_password;
    /**
     * Shared second input. It holds the password in password mode and the SMS code in code mode;
     * initView sets its length limit and input type.
     */
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.tv_login_verification)
    TextView tv_login_verification;
    /**
     * Phone number read from the user field on the last login tap.
     */
    private String phone;

    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.ll_test)
    LinearLayout ll_test;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    /**
     * Push token from the login response's role info, copied to the server_push_token preference.
     */
    String serverPushToken;
    /**
     * Read from the ym_push_token preference when login succeeds.
     */
    String ymPushToken;
    // 用户名字
    String userName;
    //    用户头像
    String userHeader;

    /**
     * Toggles password visibility; it is shown only in password mode.
     */
    @BindView(R.id.iv_login_look)
    ImageView iv_login_look;

    @BindView(R.id.tv_pwd_login)
    TextView tv_pwd_login;

    @BindView(R.id.v_pwd_login)
    View v_pwd_login;

    @BindView(R.id.tv_code_login)
    TextView tv_code_login;
    @BindView(R.id.v_code_login)
    View v_code_login;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Agreement checkbox image; its state is kept in checkIndex.
     */
    @BindView(R.id.img_check)
    ImageView img_check;
    /**
     * false selects SMS code login, which is the mode shown first.
     */
    private boolean isPasswordLogin = false;
    /**
     * Whether the password is currently shown in plain text; isShowPassword(boolean) flips it.
     */
    private boolean isShowPassword = false;
    /**
     * Agreement check state: 0 is unchecked and 1 is checked; the img_check click toggles it.
     */
    private int checkIndex = 0;

    /**
     * Resend countdown; it stays null until the first code request succeeds.
     */
    private CountDownTimer timer;

    private int tesrtType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Eyes.transparencyBarAndBlackText(this);
        // The component must be created before it is fetched for injection, and injection must
        // come before attachView, which dereferences loginPresenter.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Binding must come before initView, which touches the bound views.
        ButterKnife.bind(this);
        loginPresenter.attachView(this);
        initView(isPasswordLogin);


        //输入框获得焦点
        et_login_user.setOnFocusChangeListener((v, hasFocus) -> {
            // Gaining focus swaps the field's frame to the highlighted background and opens the
            // keyboard; losing focus restores the frame and hides the keyboard.
            if (hasFocus) {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_user, this);
            } else {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_user, this);
            }
        });
        //输入框获得焦点
        et_login_password.setOnFocusChangeListener((v, hasFocus) -> {
            // Same focus handling for the password or code field.
            if (hasFocus) {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_click_bg);
                KeyboardUtils.showSoftKeyboard(et_login_password, this);
            } else {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_bg);
                KeyboardUtils.hideSoftKeyboard(et_login_password, this);
            }
        });

        userAgreement();
        initView(isPasswordLogin);

        // Prefills from user_phone, which login() stores from the response account, so the last
        // signed-in account reappears.
        String loginPhone = SPUtils.getString(this, "user_phone", "");
        if (!TextUtils.isEmpty(loginPhone)) {
            et_login_user.setText(loginPhone);
        }
    }

    /**
     * Highlights the test or release button according to is_test, which defaults to true when the
     * key is absent.
     */
    private void setTestView() {
        if (SPUtils.getBoolean("is_test", true)) {
            tv_release.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
            tv_test.setBackgroundColor(getResources().getColor(R.color.color_7ed321));
            tv_tag.setText("测试环境");
        } else {
            tv_release.setBackgroundColor(getResources().getColor(R.color.color_7ed321));
            tv_test.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
            tv_tag.setText("正式环境");
        }
    }

    /**
     * Restyles the form for the chosen mode: tab colours and underline, the label, the hint, the
     * length filter and input type of the shared field, and whether forget password or get code is
     * shown. The field is emptied on every call, so a password never carries into code mode or
     * back.
     */
    private void initView(boolean isPasswordLogin) {
        if (isPasswordLogin) {
            ll_btm.setVisibility(View.VISIBLE);
            tv_pwd_login.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            v_pwd_login.setVisibility(View.VISIBLE);

            tv_code_login.setTextColor(getResources().getColor(R.color.color_9));
            v_code_login.setVisibility(View.GONE);

            tv_login_verification.setText("密码");
            iv_login_look.setVisibility(View.VISIBLE);
            // Password mode allows up to 16 characters of masked text.
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            et_login_password.setInputType(EditorInfo.TYPE_TEXT_VARIATION_PASSWORD | EditorInfo.TYPE_CLASS_TEXT);
            et_login_password.setHint("请输入密码");
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.VISIBLE);
            tv_login_validation_code.setVisibility(View.GONE);
            // onFinish is called directly to restore and enable the get-code button before the
            // countdown is cancelled, because cancel alone would leave the button showing the last
            // tick.
            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
        } else {
            ll_btm.setVisibility(View.GONE);
            tv_pwd_login.setTextColor(getResources().getColor(R.color.color_9));
            v_pwd_login.setVisibility(View.GONE);
            tv_code_login.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            v_code_login.setVisibility(View.VISIBLE);
            tv_login_verification.setText("验证码");
            // Code mode allows up to 6 digits on a numeric keyboard.
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            et_login_password.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            et_login_password.setHint("请输入验证码");
            iv_login_look.setVisibility(View.GONE);
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.GONE);
            tv_login_validation_code.setVisibility(View.VISIBLE);
            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
        }
        // Runs on every call, including the ones from onCreate, so the token preference is empty
        // after any mode switch until login() writes a new one.
        SPUtils.putString(this, "token", "");
    }

    @Override
    public void getSmsCode(SmsCodeResult result) {
        // Code 1 means the code was sent. Only then does the resend countdown start, so a failed
        // request leaves the button usable.
        if (result.getCode() == 1) {
            // 启动定时器
            settimer();
            ToastUtil.getInstance(this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(this, "获取验证码失败" + result.getMsg()).show();
        }
    }

    @Override
    public void login(LoginResult result) {
        // Resets the resend button whatever the outcome.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
        // On code 1, stores the session fields from the response under fixed preference keys, then
        // opens MainActivity and finishes, so Back does not return here.
        if (result.getCode() == 1) {
            SPUtils.putString(this, "token", result.getData().getToken());
            SPUtils.putString(this, "phone", result.getData().getRole_info().getPhone());
            SPUtils.putString(this, "user_id", result.getData().getRole_info().getId());
            SPUtils.putString(this, "accid", result.getData().getRole_info().getAccid());
            SPUtils.putString(this, "mi_token", result.getData().getRole_info().getToken());
            SPUtils.putString(this, "userSig", result.getData().getUserSig());
            // onCreate reads user_phone to prefill the phone field next time.
            SPUtils.putString(this, "user_phone", result.getData().getAccount());
            SPUtils.putBoolean("isSetPassword", result.getData().isPassword());
            serverPushToken = result.getData().getRole_info().getDevice();
            ymPushToken = SPUtils.getString(this, "ym_push_token", "");
            userName = result.getData().getRole_info().getName();
            userHeader = result.getData().getRole_info().getPicture();
            // Written in both branches, so an empty token from this login replaces any value left
            // by an earlier account.
            if (!TextUtils.isEmpty(serverPushToken)) {
                SPUtils.putString(this, "server_push_token", serverPushToken);
            } else {
                SPUtils.putString(this, "server_push_token", "");
            }
            UIUtils.intentActivity(MainActivity.class, null, this);
            finish();

        } else {
            ToastUtil.getInstance(this, result.getMsg()).show();
        }
    }

    /**
     * Single handler for all the listed views; it branches on the view id.
     */
    @OnClick({R.id.tv_login, R.id.tv_login_forget_password, R.id.ll_login_user, R.id.ll_login_password, R.id.tv_login_validation_code, R.id.iv_login_look, R.id.login_logo_tourists, R.id.img_check, R.id.ll_pwd_login, R.id.ll_code_login})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_login) {
            // Both modes first require a phone number that passes StringUtils.isPhone.
            phone = et_login_user.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            String code = et_login_password.getText().toString().trim();
            // Password login also requires StringUtils.isPassword and the agreement check. The
            // presenter gets the password as the second argument and an empty code as the third.
            if (isPasswordLogin) {
                if (!StringUtils.isPassword(this, code)) {
                    return;
                }
                if (checkIndex == 0) {
                    ToastUtil.getInstance(this, "请认真阅读并勾选《村头宝用户协议》和《隐私政策》后登陆").show();
                    KeyboardUtils.hideSoftKeyboard(et_login_user, this);
                } else {
                    Log.i("TAG", "去登录");
                    loginPresenter.login(phone, code, "");
                }
            } else {
                // Code login requires only a non-empty code. It passes the code as the third
                // argument with an empty password, and this path does not consult the agreement
                // flag.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.getInstance(this, "请先输入验证码").show();
                    return;
                }
                loginPresenter.login(phone, "", code);
            }
        } else if (view.getId() == R.id.tv_login_forget_password) { // 忘记密码
            UIUtils.intentActivity(ForgetPasswordActivity.class, null, this);
        } else if (view.getId() == R.id.ll_login_user) {
            // Tapping the frame hands focus to the field, which fires the focus listener set in
            // onCreate.
            et_login_user.setEnabled(true);
            et_login_user.setFocusable(true);
            et_login_user.setFocusableInTouchMode(true);
            et_login_user.requestFocus();
        } else if (view.getId() == R.id.ll_login_password) {
            et_login_password.setEnabled(true);
            et_login_password.setFocusable(true);
            et_login_password.setFocusableInTouchMode(true);
            et_login_password.requestFocus();
        } else if (view.getId() == R.id.tv_login_validation_code) {
            // Validates the phone before asking the presenter to send a code of type login; the
            // countdown starts only when getSmsCode reports success.
            String loginPhone = et_login_user.getText().toString().trim();
            if (!StringUtils.isPhone(this, loginPhone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            loginPresenter.getSmsCode(loginPhone, "login");
        } else if (view.getId() == R.id.iv_login_look) {
            // Passes the current flag; the method flips it.
            isShowPassword(isShowPassword);
        } else if (view.getId() == R.id.login_logo_tourists) {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hides the keyboard before leaving so it does not stay open over the next screen.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            // 游客模式
            UIUtils.intentActivity(MainActivity.class, null, this);
            // Guest entry opens MainActivity without calling the presenter, so the token
            // preference stays empty, as initView left it.
            finish();
        } else if (view.getId() == R.id.img_check) {
            // Flips between 0 and 1 and shows the matching icon.
            if (checkIndex == 0) {
                checkIndex = 1;
            } else {
                checkIndex = 0;
            }
            img_check.setImageResource(checkIndex == 1 ? R.mipmap.icon_login_selet : R.mipmap.icon_login_no_selet);
        } else if (view.getId() == R.id.ll_pwd_login) {
            // Switching tabs re-runs initView, which empties the field, resets the timer and
            // clears the token.
            isPasswordLogin = true;
            initView(isPasswordLogin);
        } else if (view.getId() == R.id.ll_code_login) {
            isPasswordLogin = false;
            initView(isPasswordLogin);
        }
    }


    /**
     * 协议点击
     */
    private void userAgreement() {
        SpannableString spannableString = new SpannableString("登录即表示同意《村头宝用户协议》和《隐私政策》");
        // First link opens the user agreement page in WebViewActivity through the url extra.
        ClickableSpan Restaurant = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://static.portal.example/xieyi/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link as coloured text with no underline or shadow.
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_cancel_catch_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // Second link opens the privacy policy page the same way.
        ClickableSpan Search = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "http://static.portal.example/yinsi/");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.color_cancel_catch_blue));
                ds.setUnderlineText(false);
                ds.clearShadowLayer();
            }
        };
        // Offsets count chars of the literal above. The first bracketed title covers indexes 7 to
        // 15, so the span ends, exclusive, at 16. The second covers 17 to 22 and ends at 23, the
        // string's length. Editing the text means recomputing both ranges.
        spannableString.setSpan(Restaurant, 7, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(Search, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the press flash, and LinkMovementMethod is what lets the
        // spans receive clicks.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString);
    }

    /**
     * 输入框，密码是否可见
     */
    private void isShowPassword(boolean isShowPassword) {
        // The argument is the current state. If it is true the password is visible, so it is
        // masked again; if false it is masked, so HideReturnsTransformationMethod reveals it.
        if (isShowPassword) { // 密码可见
            this.isShowPassword = false;
            iv_login_look.setImageResource(R.mipmap.login_not_look);
            et_login_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            this.isShowPassword = true;
            iv_login_look.setImageResource(R.mipmap.login_have_look);
            et_login_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    private void settimer() {
        //1分钟倒计时
        if (timer != null) {
            timer.cancel();
        }
        // Runs 60000 ms in total with a tick every 1000 ms, and the label shows whole seconds
        // left; for example, 42500 ms remaining shows 42. The button stays disabled until onFinish
        // re-enables it.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_login_validation_code.setEnabled(false);
                tv_login_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_login_validation_code.setEnabled(true);
                tv_login_validation_code.setText("获取验证码");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches views after destruction, then detaches the
        // presenter before the superclass tears down.
        if (timer != null) {
            timer.cancel();
        }
        loginPresenter.detachView();
        super.onDestroy();
    }
}

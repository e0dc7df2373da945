/*
 * Drives the password-reset screen. Button clicks are checked locally and then passed to the
 * injected presenter, which calls back into getSmsCode and getForgetPasswordResult with the
 * server's answer. A successful code request starts a countdown that blocks new requests, and a
 * successful reset cancels it and closes the screen. The countdown timer is the only state kept
 * across callbacks. onDestroy cancels it and detaches the presenter, whose callbacks then drop any
 * late result.
 */
package com.almetia.interview.user.ui.login.forget_password;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.login.SmsCodeResult;
import com.almetia.interview.user.utils.StringUtils;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.status_bar.Eyes;

import javax.inject.Inject;

/**
 * 忘记密码：an SMS code is requested for the typed phone, then the phone, the code and the new
 * password are sent together. On success the screen closes back to the login screen, where the
 * user logs in with the new password.
 */
public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {
    @Inject
    ForgetPasswordPresenter forgetPasswordPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_forget_phone)
    EditText et_forget_phone;
    @BindView(R.id.et_forget_code)
    EditText et_forget_code;
    @BindView(R.id.tv_forget_validation_code)
    TextView tv_forget_validation_code;
    @BindView(R.id.et_forget_password)
    EditText et_forget_password;
    @BindView(R.id.et_forget_password_ensure)
    EditText et_forget_password_ensure;

    /**
     * Kept so that a new countdown, a successful reset and onDestroy can each cancel the running
     * one. It is null until the first code is sent.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_forget_password);
        setToolBar(R.layout.include_top_white);
        // Injection has to come before attachView, because the presenter is null until then.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        forgetPasswordPresenter.attachView(this);
        // Binding comes after setContentView and setToolBar so that toolbar views such as
        // tv_page_name can be found.
        ButterKnife.bind(this);
        tv_page_name.setText("忘记密码");
    }

    @OnClick({R.id.ll_return, R.id.tv_forget_validation_code, R.id.tv_forget_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_forget_validation_code) {
            // Only the phone is checked here; the code and password fields play no part for this
            // button.
            String phone = et_forget_phone.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            // The presenter passes "forget" to HttpEngine unchanged as the request type.
            forgetPasswordPresenter.getSmsCode(phone, "forget");
        } else if (view.getId() == R.id.tv_forget_submit) {
            String phone = et_forget_phone.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            // Checks run in screen order and stop at the first failure, so only one message shows
            // at a time.
            String code = et_forget_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.getInstance(this, "请先输入验证码").show();
                return;
            }
            String password = et_forget_password.getText().toString().trim();
            // isPassword shows its own message when the password is not acceptable.
            if (!StringUtils.isPassword(this, password)) {
                return;
            }
            String ensure = et_forget_password_ensure.getText().toString().trim();
            // Both fields are trimmed before comparing, so surrounding spaces in either do not
            // cause a mismatch.
            if (!password.equals(ensure)) {
                ToastUtil.getInstance(this, "确认密码与新密码不一致").show();
                return;
            }
            // The presenter's order is account, password, code, and the phone serves as the
            // account.
            forgetPasswordPresenter.forgetPassword(phone, password, code);
        }
    }

    private void settimer() {
        // 60 s countdown, one tick per second; the button stays disabled until it ends.
        if (timer != null) {
            // Cancelling first keeps two timers from writing to the button at once.
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tv_forget_validation_code.setEnabled(false);
                // l is the remaining milliseconds and is cut down by integer division, so 45999
                // shows "45秒后可重发".
                tv_forget_validation_code.setText(l / 1000 + "秒后可重发");
                tv_forget_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                tv_forget_validation_code.setEnabled(true);
                tv_forget_validation_code.setText("获取验证码");
                tv_forget_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // Code 1 means success; any other code shows the server's msg after the failure text.
        if (smsCodeResult.getCode() == 1) {
            showMessage("获取验证码成功");
            // The countdown starts only after the server accepts the request, so a failed request
            // leaves the button usable.
            settimer();
        } else {
            showMessage("获取验证码失败" + smsCodeResult.getMsg());
        }
    }

    @Override
    public void getForgetPasswordResult(BaseResult result) {
        if (result.getCode() == 1) {
            // Stops the countdown so it cannot touch the button while the screen closes.
            if (timer != null) {
                timer.cancel();
            }
            showMessage("密码修改成功，请使用新密码登录");
            // Closes 500 ms later so the message can be seen.
            new Handler().postDelayed(() -> finish(), 500);
        } else {
            showMessage("修改密码失败：" + result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick from writing to a destroyed view.
        if (timer != null) {
            timer.cancel();
        }
        forgetPasswordPresenter.detachView();
    }
}

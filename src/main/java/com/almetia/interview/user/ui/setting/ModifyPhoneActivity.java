/*
 * Screen for changing the account's phone number. The user enters a new number and requests an SMS
 * code for it, then submits the number and the code through ModifyPhonePresenter, which answers
 * through getSmsCode and getModifyPhoneResult on this view. A 60-second CountDownTimer disables
 * the code button between requests. On a successful change, the number entered at submit time is
 * written to SPUtils under "phone". An EventMessage tagged "modify_phone" is then posted on the
 * default EventBus, where SettingActivity picks it up and refreshes its masked number.
 */
package com.almetia.interview.user.ui.setting;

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
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.setting.presenter.ModifyPhonePresenter;
import com.almetia.interview.user.ui.setting.view.ModifyPhoneView;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.StringUtils;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.status_bar.Eyes;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneActivity extends BaseActivity implements ModifyPhoneView {
    @Inject
    ModifyPhonePresenter modifyPhonePresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify_phone_number)
    EditText et_modify_phone_number;
    @BindView(R.id.tv_modify_validation_code)
    TextView tv_modify_validation_code;
    @BindView(R.id.et_modify_phone_code)
    EditText et_modify_phone_code;

    /**
     * One countdown is shared by every code request; settimer replaces it and onDestroy cancels
     * it.
     */
    private CountDownTimer timer;
    /**
     * Set only by the submit branch once the number passes validation, so getModifyPhoneResult
     * saves the number that was actually submitted, not whatever the field holds later.
     */
    private String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_modify_phone);
        setToolBar(R.layout.include_top_white_with_right_text);
        BaseApplication.get().createActivityComponent(this);
        // Injection has to run before attachView below, or modifyPhonePresenter is still null.
        BaseApplication.get().getActivityComponent().inject(this);
        modifyPhonePresenter.attachView(this);
        // Binding follows setContentView so the views exist, and comes before initView, which
        // writes to tv_page_name.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("修改手机");
    }

    @OnClick({R.id.ll_return, R.id.tv_one, R.id.tv_modify_validation_code})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            // The submit path checks the number first and then the code, stopping with a toast at
            // the first failure; the request is sent only when both pass.
            phone = et_modify_phone_number.getText().toString().trim();
            if (!StringUtils.isPhone(ModifyPhoneActivity.this, phone)) {
                ToastUtil.getInstance(ModifyPhoneActivity.this, "请输入正确的手机号").show();
                return;
            }
            String message_code = et_modify_phone_code.getText().toString().trim();
            if (TextUtils.isEmpty(message_code)) {
                ToastUtil.getInstance(ModifyPhoneActivity.this, "请先输入验证码").show();
                return;
            }
            modifyPhonePresenter.modifyPhone(phone, message_code);
        } else if (view.getId() == R.id.tv_modify_validation_code) {
            // This local shadows the field, so requesting a code never changes the number that a
            // later success result saves.
            String phone = et_modify_phone_number.getText().toString().trim();
            if (StringUtils.isPhone(ModifyPhoneActivity.this, phone)) {
                modifyPhonePresenter.getSmsCode(phone, "edit");
            } else {
                showMessage("请输入正确的手机号");
            }
        }
    }

    /**
     * Cancels any running countdown before starting a new one, so repeated requests never leave
     * two timers updating the same button.
     */
    private void settimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                tv_modify_validation_code.setEnabled(false);
                // onTick receives the remaining milliseconds and integer division drops the
                // fraction, so 42500 ms left shows 42.
                tv_modify_validation_code.setText(l / 1000 + "秒后可重发");
                tv_modify_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                // When the minute ends, the button is re-enabled and its label and colour are
                // restored.
                tv_modify_validation_code.setEnabled(true);
                tv_modify_validation_code.setText("获取验证码");
                tv_modify_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // Code 1 is success and -2 opens DialogUtils.showTokenAccess; any other code shows the
        // server message. The timer starts on the success branch and on the other-code branch, but
        // not on -2.
        if (smsCodeResult.getCode() == 1) {
            showMessage("获取验证码成功");
            settimer();
        } else if (smsCodeResult.getCode() == -2) {
            DialogUtils.showTokenAccess(ModifyPhoneActivity.this);
        } else {
            settimer();
            showMessage("获取验证码失败" + smsCodeResult.getMsg());
        }
    }

    @Override
    public void getModifyPhoneResult(BaseResult result) {
        // On success the stored phone is updated before the event is posted, so a subscriber that
        // reads SPUtils on that event already sees the new number; the screen closes 500 ms later.
        if (result.getCode() == 1) {
            showMessage("修改手机成功");
            SPUtils.putString(ModifyPhoneActivity.this, "phone", phone);
            EventMessage eventMessage = new EventMessage("modify_phone");
            EventBus.getDefault().post(eventMessage);
            new Handler().postDelayed(() -> finish(), 500);
        } else if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(ModifyPhoneActivity.this);
        } else {
            showMessage("修改手机失败：" + result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps onTick and onFinish from touching this activity's views after
        // it is destroyed; the presenter is detached after that.
        if (timer != null) {
            timer.cancel();
        }
        modifyPhonePresenter.detachView();
    }
}

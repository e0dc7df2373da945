/*
 * Settings screen that shows the stored phone number masked and offers password change, phone
 * change, logout and a second confirm-dialog action that also calls LoginOutPresenter.loginOut.
 * Each action first checks the token read from SPUtils in onResume, and sends the user to
 * LoginActivity when it is empty. A successful logout result clears the stored session keys and
 * closes both this screen and MainActivity. The screen also listens on EventBus for the
 * "modify_phone" event from ModifyPhoneActivity and redraws the number through a main-thread
 * Handler.
 */
package com.almetia.interview.user.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.dialog.OneButtonDialog;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.setting.presenter.LoginOutPresenter;
import com.almetia.interview.user.ui.setting.view.LoginOutView;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.StringUtils;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements LoginOutView {
    @Inject
    LoginOutPresenter loginOutPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_settting_update_password)
    TextView tv_settting_update_password;
    @BindView(R.id.tv_phone_settting)
    TextView tv_phone_settting;
    /**
     * Re-read on every onResume, so a login completed on a screen opened from here is seen on
     * return.
     */
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_setting);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Registered in onCreate and unregistered in onDestroy, so events arrive for the whole
        // life of the screen, including while another screen is on top.
        EventBus.getDefault().register(this);
        loginOutPresenter.attachView(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        token = SPUtils.getString(SettingActivity.this, "token", "");
    }

    private void initView() {
        tv_page_name.setText("设置");
        // The stored number, or an empty string when none is stored, goes through
        // StringUtils.replaceStr with positions 3 and 7 and a four-star mask before it is
        // displayed.
        tv_phone_settting.setText(StringUtils.replaceStr(SPUtils.getString(SettingActivity.this, "phone", ""), 3, 7, "****"));
        // The password row label depends on the stored isSetPassword flag and falls back to the
        // set-password text when the flag is absent.
        if (SPUtils.getBoolean("isSetPassword", false)) {
            tv_settting_update_password.setText("修改密码");
        } else {
            tv_settting_update_password.setText("设置密码");
        }
    }

    /**
     * Every session key is overwritten with an empty string, which the later empty-token checks
     * treat as logged out. Then MainActivity.logout runs, LoginActivity is opened, and both this
     * screen and the static MainActivity.mActivity are finished.
     */
    private void logOut() {
        SPUtils.putString(SettingActivity.this, "token", "");
        SPUtils.putString(SettingActivity.this, "phone", "");
        SPUtils.putString(SettingActivity.this, "user_id", "");
        SPUtils.putString(SettingActivity.this, "accid", "");
        SPUtils.putString(SettingActivity.this, "mi_token", "");
        MainActivity.logout(SettingActivity.this, true);
        UIUtils.intentActivity(LoginActivity.class, null, SettingActivity.this);
        SettingActivity.this.finish();
        MainActivity.mActivity.finish();

    }

    @OnClick({R.id.ll_return, R.id.rl_setting_modify_password, R.id.rl_setting_modify_phone, R.id.tv_setting_login_out, R.id.tv_zhuxiao})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.rl_setting_modify_password) {
            // Each guarded action follows the same rule: an empty or missing token opens
            // LoginActivity instead of the action.
            if (TextUtils.isEmpty(token)) {
                UIUtils.intentActivity(LoginActivity.class, null, SettingActivity.this);
            } else {
                UIUtils.intentActivity(ModifyPasswordActivity.class, null, SettingActivity.this);
            }
        } else if (view.getId() == R.id.rl_setting_modify_phone) {
            if (TextUtils.isEmpty(token)) {
                UIUtils.intentActivity(LoginActivity.class, null, SettingActivity.this);
            } else {
                UIUtils.intentActivity(ModifyPhoneActivity.class, null, SettingActivity.this);
            }
        } else if (view.getId() == R.id.tv_setting_login_out) {
            if (TextUtils.isEmpty(token)) {
                UIUtils.intentActivity(LoginActivity.class, null, SettingActivity.this);
            } else {
                // Confirming calls loginOut and cancelling does nothing; the outcome arrives in
                // getLoginOutResult.
                new OneButtonDialog.Builder(SettingActivity.this)
                        .setListener(new OneButtonDialog.OnItemClickListener() {
                            @Override
                            public void OnItemClick() {
                                loginOutPresenter.loginOut();
                            }

                            @Override
                            public void OnItemClickCancel() {

                            }
                        }).setTitle(true, "提示", R.color.color_1f).setContent("是否退出登录？", R.color.color_3).setBtnNo(true, "取消", R.color.color_6).setBtnYes("确定", R.color.color_include_top_bg).build();
            }
        } else if (view.getId() == R.id.tv_zhuxiao) {
            if (TextUtils.isEmpty(token)) {
                UIUtils.intentActivity(LoginActivity.class, null, SettingActivity.this);
            } else {
                // This dialog has different text, but its confirm also calls loginOut, so it ends
                // in the same getLoginOutResult handling.
                new OneButtonDialog.Builder(SettingActivity.this)
                        .setListener(new OneButtonDialog.OnItemClickListener() {
                            @Override
                            public void OnItemClick() {
                                loginOutPresenter.loginOut();
                            }

                            @Override
                            public void OnItemClickCancel() {

                            }
                        }).setTitle(true, "提示", R.color.color_1f).setContent("是否注销当前帐号，注销后资料信息会删除并不能登录？", R.color.color_3).setBtnNo(true, "取消", R.color.color_6).setBtnYes("确定", R.color.color_include_top_bg).build();
            }
        }
    }

    /**
     * Runs on a background thread, so it does not touch views; it only forwards message 0 to the
     * handler. Tagname is checked for emptiness before the comparison.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("modify_phone")) {
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Created with the activity on the main thread, so the no-argument Handler runs handleMessage
     * there, where updating tv_phone_settting is allowed. It re-reads the number that
     * ModifyPhoneActivity saved before posting the event.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                tv_phone_settting.setText(StringUtils.replaceStr(SPUtils.getString(SettingActivity.this, "phone", ""), 3, 7, "****"));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginOutPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getLoginOutResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            logOut();
        } else {
            // Appending an empty string always passes a String, so a null message shows as the
            // text null.
            showMessage(baseResult.getMsg() + "");
        }
    }
}

/*
 * Lets the user set or change a password, with a stored flag choosing the mode. When the flag is
 * set, the screen shows the old-password row and requires it; otherwise it hides that row and
 * sends an empty old value. The confirm button checks the trimmed fields in order, stops at the
 * first failure, and then asks the presenter to submit. The reply closes the screen on success,
 * opens the token dialog on code -2, or shows the server message. A successful reply sets the
 * flag, so later visits open in change mode.
 */
package com.almetia.interview.user.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.ui.setting.presenter.ModifyPasswordPresenter;
import com.almetia.interview.user.ui.setting.view.ModifyPasswordView;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.status_bar.Eyes;

import javax.inject.Inject;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordView {

    @Inject
    ModifyPasswordPresenter modifyPasswordPresenter;
    @BindView(R.id.layout_password_old)
    LinearLayout layout_password_old;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.et_modify_password_old)
    EditText et_modify_password_old;
    @BindView(R.id.et_modify_password_new)
    EditText et_modify_password_new;
    @BindView(R.id.et_modify_password_ensure)
    EditText et_modify_password_ensure;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_modify_password);
        setToolBar(R.layout.include_top_white_with_right_text);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // The presenter is attached before the views are bound. Nothing calls it until a click,
        // and the click listeners exist only after binding.
        modifyPasswordPresenter.attachView(this);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        // Read with false as the default, so a device with no stored flag opens in set-password
        // mode.
        Boolean isSetPassword = SPUtils.getBoolean("isSetPassword", false);

        if (isSetPassword) {
            tv_page_name.setText("修改密码");
            layout_password_old.setVisibility(View.VISIBLE);
        } else {
            tv_page_name.setText("设置密码");
            layout_password_old.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_one})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            // The flag is read again on every tap rather than cached from initView, so the mode
            // matches the stored flag at the moment of the tap.
            Boolean isSetPassword = SPUtils.getBoolean("isSetPassword", false);

            // trim turns whitespace-only input into nothing, so "  " fails the emptiness check,
            // and " abc " is compared and sent as "abc".
            String old = et_modify_password_old.getText().toString().trim();
            String new_password = et_modify_password_new.getText().toString().trim();
            String ensure = et_modify_password_ensure.getText().toString().trim();

            if (isSetPassword) {
                if (TextUtils.isEmpty(old)) {
                    showMessage("请输入原密码");
                    return;
                }
                if (TextUtils.isEmpty(new_password)) {
                    showMessage("请输入新密码");
                    return;
                }
                // Exact, case-sensitive comparison after trimming: "abc" and "abc " match, but
                // "abc" and "Abc" do not.
                if (!ensure.equals(new_password)) {
                    ToastUtil.getInstance(ModifyPasswordActivity.this, "确认密码与新密码不一致").show();
                    return;
                }
                // The confirmation is sent along with the new password, even though it has already
                // been matched here.
                modifyPasswordPresenter.modifyPassword(old, new_password,ensure);
            } else {
                if (TextUtils.isEmpty(new_password)) {
                    showMessage("请输入新密码");
                    return;
                }
                if (!ensure.equals(new_password)) {
                    ToastUtil.getInstance(ModifyPasswordActivity.this, "确认密码与新密码不一致").show();
                    return;
                }
                modifyPasswordPresenter.modifyPassword("", new_password,ensure);

            }


        }
    }

    @Override
    public void getModifyPasswordResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("修改密码成功");
            SPUtils.putBoolean("isSetPassword", true);
            // The screen closes 500 ms after the message rather than at once; the flag is already
            // saved by then.
            Handler handler = new Handler();
            handler.postDelayed(() -> finish(), 500);
        } else if (result.getCode() == -2) {
            //token过期
            DialogUtils.showTokenAccess(this);
        } else {
            // Any code other than 1 and -2 lands here, with the server's message appended.
            showMessage("修改密码失败：" + result.getMsg());

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        modifyPasswordPresenter.detachView();
    }

}

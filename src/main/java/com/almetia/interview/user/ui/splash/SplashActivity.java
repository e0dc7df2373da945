package com.almetia.interview.user.ui.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.utils.SPUtils;

/**
 * 启动页：已登录（保存了 token）进入首页，否则进入登录页；
 * 分享链接（?type=job|company&id=）打开时把链接交给首页处理
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        toNextPage();
    }

    private void toNextPage() {
        String token = SPUtils.getString(this, "token", "");
        Uri data = getIntent().getData();
        Intent intent;
        if (!TextUtils.isEmpty(token) || data != null) {
            // 分享链接不需要登录，游客也可以查看
            intent = new Intent(this, MainActivity.class);
            intent.setData(data);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }
}

/*
 * Shows the about screen. It binds its views, gets its presenter injected, requests the about-us
 * settings and fills the content and phone text from the reply, and it also shows the app version.
 * Page state moves from LOADING to NORMAL on a reply with code 1, and to ERROR otherwise. The
 * reload hook repeats the same request. The presenter is attached in onCreate and detached in
 * onDestroy.
 */
package com.almetia.interview.user.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.about_ous.AboutOusResult;
import com.almetia.interview.user.ui.setting.presenter.AboutOusPresenter;
import com.almetia.interview.user.ui.setting.view.AboutOusView;
import com.almetia.interview.user.utils.StringUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;

import javax.inject.Inject;

/**
 * 关于我们
 */
public class AboutOusActivity extends BaseActivity implements AboutOusView {

    @Inject
    AboutOusPresenter aboutOusPresenter;

    @BindView(R.id.tv_jsz_version)
    TextView tv_jsz_version;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_about_ous_content)
    TextView tv_about_ous_content;
    @BindView(R.id.tv_about_ous_phone)
    TextView tv_about_ous_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_about_ous);
        setToolBar(R.layout.include_top_white);
        ButterKnife.bind(this);
        // The activity component must exist before inject runs, and inject must run before the
        // presenter field is used.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        aboutOusPresenter.attachView(this);

        // LOADING is set before the request, so the state change made by the reply is the last one
        // applied.
        setPageState(PageState.LOADING);
        aboutOusPresenter.getCommonSettingAboutUsResult();

        // Reload repeats the two initial steps, so a retry after ERROR shows LOADING again.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            aboutOusPresenter.getCommonSettingAboutUsResult();
        });
        initView();
    }

    private void initView() {
        tv_page_name.setText("版本信息");

        tv_jsz_version.setText("当前版本号：" + StringUtils.getVersion());
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        }
    }

    @Override
    public void getCommonSettingAboutUsResult(AboutOusResult result) {
        // getData is read only on code 1, so other replies need not carry data.
        if (result.getCode() == 1) {
            setPageState(PageState.NORMAL);
            tv_about_ous_content.setText(result.getData().getContent());
            tv_about_ous_phone.setText(result.getData().getPhone());
        } else {
            showMessage(result.getMsg());
            setPageState(PageState.ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        aboutOusPresenter.detachView();
    }

}

/*
 * Shows the about page and routes taps on its rows. rl_about_bbxx opens AboutOusActivity;
 * rl_about_yhxy and rl_about_yszc open WebViewActivity on two fixed addresses passed as the "url"
 * extra; ll_return closes the screen. onCreate sets the status bar, the content and toolbar
 * layouts, injects dependencies and binds views before initView writes the page title, so the
 * bound TextViews exist when it runs.
 */
package com.almetia.interview.user.ui.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.ui.setting.AboutOusActivity;
import com.almetia.interview.user.ui.web.WebViewActivity;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;

public class AboutMeActivity extends BaseActivity {

    @BindView(R.id.rl_about_bbxx)
    RelativeLayout rl_about_bbxx;

    @BindView(R.id.rl_about_yhxy)
    RelativeLayout rl_about_yhxy;

    @BindView(R.id.rl_about_yszc)
    RelativeLayout rl_about_yszc;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_one)
    TextView tv_one;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);//修改状态栏字体颜色
        setContentView(R.layout.activity_aboutme_layout);
        setToolBar(R.layout.include_top_white_with_right_text);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Binding must follow setContentView and setToolBar, because it looks the views up in the
        // window's view tree, and initView relies on the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("关于村头宝");
        tv_one.setText("");

    }

    /**
     * One handler serves all four clickable views and tells them apart by id; an id not listed
     * here does nothing.
     */
    @OnClick({R.id.rl_about_bbxx, R.id.rl_about_yhxy, R.id.rl_about_yszc,R.id.ll_return})
    public void onClick(View v) {
        if (v.getId() == R.id.rl_about_bbxx) {
            UIUtils.intentActivity(AboutOusActivity.class, null, this);
        } else if (v.getId() == R.id.rl_about_yhxy) {
            // WebViewActivity gets the page address from the "url" extra. The slide animations are
            // requested right after startActivity so that they apply to this transition.
            Intent intent = new Intent(AboutMeActivity.this, WebViewActivity.class);
            intent.putExtra("url", "http://static.village.example/xieyi/");
            AboutMeActivity.this.startActivity(intent);
            //实现右进左出动画效果
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if (v.getId() == R.id.rl_about_yszc) {
            Intent intent = new Intent(AboutMeActivity.this, WebViewActivity.class);
            intent.putExtra("url", "http://static.village.example/yinsi/");
            AboutMeActivity.this.startActivity(intent);
            //实现右进左出动画效果
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }else if (v.getId() == R.id.ll_return) {
           finish();
        }
    }
}

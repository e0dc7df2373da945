/*
 * Screen that shows the privacy policy and user agreement from a page bundled in the app's assets,
 * with a return button that closes it. Views are injected by ButterKnife, and the one click
 * handler only finishes the activity.
 */
package com.almetia.interview.user.ui.login;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.utils.status_bar.Eyes;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setToolBar(R.layout.include_top_white);
        setContentView(R.layout.activity_user_agreement);
        // Must follow setContentView, because binding needs the views already inflated. Binding
        // earlier would fail on the required ids.
        ButterKnife.bind(this);
        tv_page_name.setText("隐私政策与用户协议");
        // Loads from the asset folder, so the page shows without a network connection.
        wv.loadUrl("file:///android_asset/useragreement.html");
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view){
        switch (view.getId()){
            // ll_return is the only id routed here, so any click reaching this method closes the
            // screen.
            case R.id.ll_return:
                finish();
                break;
        }
    }
}

package com.almetia.interview.user.ui.menu;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.common.menu.InterviewerBean;
import com.almetia.interview.user.common.menu.ZhengCeRenResult;
import com.almetia.interview.user.im.ChatHelper;
import com.almetia.interview.user.ui.menu.presenter.ZhengCeRenPresenter;
import com.almetia.interview.user.ui.menu.view.ZhengCeRenInfoView;
import com.almetia.interview.user.utils.L;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * 内容详情：shows the page given by the "url" extra under the title "name". When the "show" extra
 * is true it also asks for the consult person of the menu entry "uid"; if there is one, the
 * consult row ll_zixun appears and opens a chat with that person.
 */
public class MenuWebViewActivity extends BaseActivity implements ZhengCeRenInfoView {

    @Inject
    ZhengCeRenPresenter zhengCeRenPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.ll_zixun)
    LinearLayout ll_zixun;

    private String accid;

    /**
     * Keeps the progress bar visible only between the start and the finish of each page load.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        // Links open inside this page instead of another app.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        // Page alerts are shown as a native dialog.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            AlertDialog.Builder b = new AlertDialog.Builder(MenuWebViewActivity.this);
            b.setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Web pages are not reported as analytics pages (see BaseActivity.onResume).
        isWebView = true;
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_menu_webview);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        zhengCeRenPresenter.attachView(this);
        ButterKnife.bind(this);

        String name = getIntent().getStringExtra("name");
        tv_page_name.setText(name == null ? "" : name);
        // The consult person of menu entry "uid" is asked for only when "show" is true.
        if (getIntent().getBooleanExtra("show", false)) {
            zhengCeRenPresenter.getZhengCeTypeResult("1", getIntent().getStringExtra("uid"));
        }
        init(getIntent().getStringExtra("url"));
    }

    private void init(String url) {
        wv.setWebViewClient(webViewClient);
        wv.setWebChromeClient(webChromeClient);
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (!TextUtils.isEmpty(url)) {
            wv.loadUrl(url);
        }
    }

    /**
     * The row is shown only for code 1 with a role that has a non-empty accid.
     */
    @Override
    public void getZhengCeRenInfo(ZhengCeRenResult result) {
        if (result.getCode() == 1 && result.getData() != null && result.getData().getRole_info() != null
                && !TextUtils.isEmpty(result.getData().getRole_info().getAccid())) {
            ll_zixun.setVisibility(View.VISIBLE);
            accid = result.getData().getRole_info().getAccid();
        }
    }

    @OnClick({R.id.ll_return, R.id.ll_zixun})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.ll_zixun) {
            // As in WebViewFragment: the page may name its own consult person through getInfo();
            // the chat starts once it has answered.
            wv.evaluateJavascript("getInfo()", value -> {
                try {
                    InterviewerBean bean = new Gson().fromJson(value, InterviewerBean.class);
                    if (bean != null && !TextUtils.isEmpty(bean.getAccid())) {
                        accid = bean.getAccid();
                    }
                } catch (Exception e) {
                    L.e("error=" + e.getMessage());
                }
                if (TextUtils.isEmpty(accid)) {
                    ToastUtil.getInstance(this, "暂无咨询人员").show();
                    return;
                }
                ChatHelper.chat(this, accid);
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zhengCeRenPresenter.detachView();
        if (wv != null) {
            wv.destroy();
        }
    }
}

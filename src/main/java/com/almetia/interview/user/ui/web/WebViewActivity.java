/*
 * Shows one web page inside the app. onCreate reads the "url" and "name" extras, builds the
 * toolbar and WebView, then either loads the address or switches to the empty page state. The
 * clients set up in initWebView drive the progress bar, turn a load error into the error page
 * state, and fill the title from the page when no name was passed. The reload hook set on the base
 * page returns to the normal state and reloads. The back key walks the WebView's history before
 * closing, and onDestroy releases the WebView.
 */
package com.almetia.interview.user.ui.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.PageState;

/**
 * 网页页面：extra "url" 为地址，"name"（可选）为标题，没有时使用网页标题
 */
public class WebViewActivity extends BaseActivity {
    private WebView wv;
    private ProgressBar progressbar;
    private TextView tv_page_name;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 网页页面不做页面统计
        isWebView = true;
        // isWebView is assigned above, before this call, so it already holds true while the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setToolBar(R.layout.include_top_white_with_right_text);
        wv = findViewById(R.id.wv);
        progressbar = findViewById(R.id.progressbar);
        tv_page_name = findViewById(R.id.tv_page_name);
        ((TextView) findViewById(R.id.tv_one)).setText("");
        // The toolbar's return button closes the screen at once, unlike the back key, which first
        // steps back through the pages visited here.
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());

        name = getIntent().getStringExtra("name");
        // With no name the title stays blank until onReceivedTitle supplies the page's own title.
        tv_page_name.setText(TextUtils.isEmpty(name) ? "" : name);
        initWebView();
        // After an error the page shows its error state; retrying puts the page back to normal
        // before reloading, so the WebView is shown again.
        setReloadInterface(() -> {
            setPageState(PageState.NORMAL);
            wv.reload();
        });
        String url = getIntent().getStringExtra("url");
        // An empty or missing address loads nothing and shows the empty state; the clients were
        // already installed by initWebView above.
        if (TextUtils.isEmpty(url)) {
            setPageState(PageState.EMPTY);
            return;
        }
        wv.loadUrl(url);
    }

    private void initWebView() {
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 页面内的链接继续在本页打开
                view.loadUrl(url);
                // Returning true tells the WebView the navigation was handled here, so the link is
                // not offered to another app.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                progressbar.setVisibility(View.GONE);
                // Hides the bar and shows the error state; the reload hook set in onCreate clears
                // it.
                setPageState(PageState.ERROR);
            }
        });
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100.
                progressbar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 没有传标题时显示网页标题
                if (TextUtils.isEmpty(name) && !TextUtils.isEmpty(title)) {
                    tv_page_name.setText(title);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // For example, after following two links the back key returns through both pages, and only
        // the third press closes the activity.
        if (wv.canGoBack()) {
            wv.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroying the WebView frees its resources; the null check covers wv never having been
        // assigned.
        if (wv != null) {
            wv.destroy();
        }
        super.onDestroy();
    }
}

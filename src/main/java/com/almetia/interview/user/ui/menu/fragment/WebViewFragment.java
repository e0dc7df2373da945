/*
 * Shows a web page inside a WebView, with a progress bar during loads and an optional consult
 * button that opens a chat. onActivityCreated reads the "url" argument. When "show" is true it
 * also reads "uid" and asks the injected presenter for role info. getZhengCeRenInfo reveals the
 * button and fills accid and user_name only for a usable answer. A click runs the page's getInfo()
 * script, parses its JSON reply into accid and user_name, and starts a chat with that accid. The
 * presenter is injected in onCreate, attached in onCreateView and detached in onDestroy, so
 * requests need that order.
 */
package com.almetia.interview.user.ui.menu.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.menu.InterviewerBean;
import com.almetia.interview.user.common.menu.ZhengCeRenResult;
import com.almetia.interview.user.im.ChatHelper;
import com.almetia.interview.user.ui.menu.presenter.ZhengCeRenPresenter;
import com.almetia.interview.user.ui.menu.view.ZhengCeRenInfoView;
import com.almetia.interview.user.utils.L;
import com.almetia.interview.user.utils.ToastUtil;
import com.google.gson.Gson;

import javax.inject.Inject;

public class WebViewFragment extends Fragment implements ZhengCeRenInfoView {

    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    @BindView(R.id.ll_zixun)
    LinearLayout ll_zixun;

    /**
     * Shows the progress bar when a page starts and hides it when the page finishes.
     * shouldOverrideUrlLoading returns false, so every link is followed inside this WebView rather
     * than handed to another app.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Replaces the page's alert with a native dialog that cannot be cancelled.
            // result.confirm() runs at once, so the script resumes without waiting for the user to
            // tap. Returning true stops WebView from showing its own alert as well.
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setMessage(message).setPositiveButton("确定", null);
            b.setCancelable(false);
            b.create().show();
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.i("webview_page", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // WebView reports load progress from 0 to 100, and the value goes straight to the bar.
            progressBar.setProgress(newProgress);
        }

    };
    /**
     * uid comes from the arguments. accid and user_name are first set by getZhengCeRenInfo and
     * later overwritten by the page's getInfo() answer, so the most recent source wins.
     */
    private String uid;
    private String gov_id;
    private String accid;
    private String user_name;

    /**
     * Assigned during onCreate's inject call; it must be set before onCreateView calls attachView.
     */
    @Inject
    ZhengCeRenPresenter zhengCeRenPresenter;

    @Override
    public void getZhengCeRenInfo(ZhengCeRenResult result) {
        // The button stays hidden unless the code is 1, role info exists and accid is neither null
        // nor empty. For example, code 1 with accid "" changes nothing. Appending "" turns the
        // government id into text, so 12 becomes "12".
        if (result.getCode() == 1 && result.getData().getRole_info() != null && result.getData().getRole_info().getAccid() != null && !result.getData().getRole_info().getAccid().equals("")) {
            ll_zixun.setVisibility(View.VISIBLE);
            gov_id = result.getData().getGovernment_id() + "";
            accid = result.getData().getRole_info().getAccid();
            user_name = result.getData().getRole_info().getName();
        }
    }

    /**
     * These view callbacks from the presenter interface are left empty, so messages, progress and
     * page state from it are not shown.
     */
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgressDialog() {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void setPageState(PageState pageState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component must be built for the host activity before it can inject this
        // fragment. Injection has to happen before onCreateView uses the presenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the container's layout params are not
        // applied. bind then fills wv, progressBar and ll_zixun and wires the click to onClick.
        View view = inflater.inflate(R.layout.fragment_webview, null);
        ButterKnife.bind(this, view);
        // Attach after binding so that a presenter callback which touches ll_zixun finds it bound.
        zhengCeRenPresenter.attachView(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must exist. "show" defaults to false, so the role-info request is made
        // only when the caller asks for it. That request is asynchronous and can finish before or
        // after init loads the page.
        String url = getArguments().getString("url");
        if (getArguments().getBoolean("show", false)) {
            uid = getArguments().getString("uid");
            zhengCeRenPresenter.getZhengCeTypeResult("1", uid);
        }
        init(url);
    }

    private void init(String url) {
        // The value is a percentage, so pages open at 400 percent scale.
        wv.setInitialScale(400);//设置页面的缩放参数
        wv.setWebViewClient(webViewClient);
        wv.setWebChromeClient(webChromeClient);
        wv.loadUrl(url);
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置自适应
        webSettings.setUseWideViewPort(true);

        //缩放操作-- 去除放大缩小按钮
        webSettings.setDisplayZoomControls(false);
        //支持js
        webSettings.setJavaScriptEnabled(true);

        //选择性支持HTML5的一些特性
        webSettings.setDomStorageEnabled(true);
        // Page scripts can reach InJavaScriptLocalObj as window.java_obj. Only its
        // @JavascriptInterface methods can be called, and both only log.
        wv.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");

        webSettings.setAllowFileAccess(true);//允许访问文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webSettings.setBuiltInZoomControls(true);  //设置显示缩放工具
        webSettings.setSupportZoom(true);  //支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);   //不使用缓存
        // Whichever algorithm this branch picks is replaced two lines below. On every API level
        // the final layout algorithm is SINGLE_COLUMN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);

        // The default zoom depends on the exact densityDpi. 120 gives CLOSE, 160 gives MEDIUM, and
        // 213, 240 or 320 give FAR. Any other value, for example 480, falls to MEDIUM.
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;

        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (mDensity == 320) {
            webSettings.setDefaultZoom( WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 213) {
            webSettings.setDefaultZoom( WebSettings.ZoomDensity.FAR);
        } else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
    }

    /**
     * 屏幕宽度（像素）
     */
    public int getWidth() {
        // The width is taken from the current resource configuration, so it changes with screen
        // rotation.
        DisplayMetrics metric = getResources().getDisplayMetrics();
        return metric.widthPixels;     // 屏幕宽度（像素）
    }

    /**
     * Asks the page's getInfo() for the consult person, and chats with it once the page answers.
     */
    @OnClick({R.id.ll_zixun})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_zixun:
                // The script runs asynchronously, and the callback receives getInfo()'s return
                // value serialized as JSON. An object return parses directly. A null or undefined
                // return arrives as "null", and Gson turns that into a null bean. getAccid then
                // throws, the catch handles it, and accid keeps its earlier value, for example one
                // set by getZhengCeRenInfo.
                wv.evaluateJavascript("getInfo()", new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object value) {
                        //此处为 js 返回的结果
                        try {
                            String content = (String) value;
                            L.e("content = " + content);
                            Gson gson = new Gson();
                            InterviewerBean learnMsgDoBean = gson.fromJson(content, InterviewerBean.class);
                            accid = learnMsgDoBean.getAccid();
                            user_name = learnMsgDoBean.getName();
                        } catch (Exception e) {
                            L.e("error=" + e.getMessage());
                        }
                        // Runs once the page has answered. A null or empty accid shows a toast and
                        // returns.
                        if (accid==null||accid.equals("")){
                            ToastUtil.getInstance(getContext(),"暂无咨询人员").show();
                            return;
                        }
                        ChatHelper.chat(getContext(), accid);
                    }
                });
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to this fragment so later responses do not reach a
        // destroyed view.
        zhengCeRenPresenter.detachView();
    }

    /**
     * Bridge object handed to the page. Each method receives a string from page script and only
     * writes it to the log.
     */
    public final class InJavaScriptLocalObj {
        @JavascriptInterface
        public void showSource(String html) {
            L.e("====>html=" + html);
        }

        @JavascriptInterface
        public void showDescription(String html) {
            L.e("====>html=" + html);
        }
    }
}

/*
 * Base screen that places each subclass layout inside a shared frame with a hidden toolbar and a
 * state panel for loading, error and empty views. onCreate installs the frame and registers with
 * AppManager, and the overridden setContentView then puts the subclass layout into the frame's
 * root container. setPageState changes the panel's image and button, and the error button runs the
 * callback set through setReloadInterface. The class also hides the keyboard on taps outside a
 * focused EditText, reports pages to MobclickAgent when a stored flag is set, asks before leaving
 * the last MainActivity and adds fragments in one transaction.
 */
package com.almetia.interview.user.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.almetia.interview.user.R;
import com.almetia.interview.user.dialog.LoadingProgressDialog;
import com.almetia.interview.user.dialog.OneButtonDialog;
import com.almetia.interview.user.utils.AppManager;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.ToastUtil;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends BaseFragmentActivity implements BaseView {
    ImageView base_iv;
    Button base_btn;
    LinearLayout ll_root_base_view;
    LinearLayout ll_base_state;
    Toolbar base_toolbar;
    /**
     * A subclass that sets this to true skips the MobclickAgent calls in onResume and onPause.
     */
    protected boolean isWebView = false;

    private LoadingProgressDialog progressDialog;

    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    /**
     * Stays null until setReloadInterface is called, and the error button then does nothing on
     * click.
     */
    public ReloadInterface reloadInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the superclass version directly because this class overrides setContentView. The
        // override would find ll_root_base_view still null and add nothing.
        super.setContentView(R.layout.activity_base);
        progressDialog = new LoadingProgressDialog(this, R.style.CustomDialog);

        // Added here and removed in onDestroy, so the stack that finish reads holds only
        // activities that have not been destroyed.
        AppManager.getInstance().addActivity(this);
        // The full class name is used as the page name for MobclickAgent.
        page_name = this.getClass().getName();
        // This has to run after activity_base is set because it looks up that layout's views. A
        // subclass that calls setContentView after super.onCreate gets its layout added to the
        // container found here.
        initBaseView();

    }

    private void initBaseView() {
        ll_root_base_view = findViewById(R.id.ll_root_base_view);
        ll_base_state = findViewById(R.id.ll_base_state);
        base_toolbar = findViewById(R.id.base_toolbar);
        // The toolbar stays hidden until setToolBar adds a view to it.
        base_toolbar.setVisibility(View.GONE);
        base_iv = findViewById(R.id.base_iv);
        base_btn = findViewById(R.id.base_btn);
    }

    /**
     * 添加Toolbar
     */
    public void setToolBar(int layout) {
        // The view is inflated without a parent, so the params below set its size. Each call adds
        // one more view and keeps the views added before it.
        View view = getLayoutInflater().inflate(layout, null, false);//将xml布局转换为view视图
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        base_toolbar.addView(view, params);
        base_toolbar.setVisibility(View.VISIBLE);
    }

    public interface ReloadInterface {
        public void reloadClickListener();
    }

    @Override
    public void setContentView(int layoutResID) {
        // With no root, the layout's own root params are dropped and MATCH_PARENT is used for both
        // sides. If the container has not been found yet, the layout is not added.
        View view = getLayoutInflater().inflate(layoutResID, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (ll_root_base_view != null) {
            ll_root_base_view.addView(view, params);
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance(this,msg).show();
    }

    @Override
    public void setPageState(PageState state) {
        // A non-NORMAL state changes the panel only while it is GONE. Going from LOADING straight
        // to ERROR keeps the loading image, rotation and text, so pass NORMAL first to switch from
        // one shown state to another.
        switch (state) {
            case NORMAL:
                if(ll_base_state.getVisibility() == View.VISIBLE){
                    ll_base_state.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                if(ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);

                    base_iv.setImageResource(R.mipmap.base_no_network);
                    // Stops any rotation that LOADING started, which fill-after would otherwise
                    // hold.
                    base_iv.clearAnimation();
                    base_btn.setText("网络异常，点击重新加载");
                    base_btn.setClickable(true);
                    // The listener reads reloadInterface when it is clicked, so a callback set
                    // after this point still runs.
                    base_btn.setOnClickListener((view) -> {
                        if (reloadInterface != null) {
                            reloadInterface.reloadClickListener();
                        }
                    });
                }
                break;
            case LOADING:
                if(ll_base_state.getVisibility() == View.GONE){
                    ll_base_state.setVisibility(View.VISIBLE);

                    base_iv.setImageResource(R.mipmap.base_loading);
                    // The pivot is at half the view's width and height, so the image spins about
                    // its centre and makes one full turn every 1000 ms.
                    Animation rotateAnimation = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    //设置动画执行时间
                    rotateAnimation.setDuration(1000);
                    //无限循环
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    //设置动画结束后保持
                    rotateAnimation.setFillAfter(true);
                    base_iv.startAnimation(rotateAnimation);

                    base_btn.setText("加载中...");
                    // The button cannot be clicked in LOADING or EMPTY; only ERROR gives it a
                    // click action.
                    base_btn.setClickable(false);
                }
                break;
            case EMPTY:
                if(ll_base_state.getVisibility() == View.GONE){
                    ll_base_state.setVisibility(View.VISIBLE);

                    base_iv.setImageResource(R.mipmap.base_no_data);
                    base_iv.clearAnimation();
                    base_btn.setText("暂无数据");
                    base_btn.setClickable(false);
                }
                break;
        }
    }

    @Override
    public void showProgressDialog() {
        // The dialog is created in onCreate, so calls made before that do nothing.
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        // The isShowing check makes a hide with no earlier show do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event of each gesture is checked, and every event still goes on to the
        // superclass, so views receive it as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            // Compares the touch with the EditText's rectangle, using strict bounds so a touch on
            // the edge counts as outside. For example, at left 20 and top 100 with size 300x50, a
            // tap at (150, 120) is inside and keeps the keyboard, while (150, 200) is below it and
            // hides the keyboard.
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                return true;
            }
        }
        // 如果焦点不是EditText则忽略，这个发生在视图刚绘制完，第一个焦点不在EditText上，和用户用轨迹球选择其他的焦点
        return false;
    }

    public void hideKeyboard(IBinder token) {
        // getWindowToken gives null for a view not attached to a window, and then the call is
        // skipped.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void finish() {
        // Only catches finish when the only registered activity's local class name contains
        // MainActivity. In that case a confirm dialog is shown and the activity stays open.
        List<?> activityStack = AppManager.getActivityStack();
        if (activityStack.size() == 1 && ((FragmentActivity) activityStack.get(0)).getLocalClassName().contains("MainActivity")) {
            new OneButtonDialog.Builder(this)
                    .setBtnNo(true, "取消", R.color.color_6)
                    .setBtnYes("确定", R.color.color_include_top_bg)
                    .setContent("确定退出村头宝？", R.color.color_3)
                    .setTitle(true,"提示",R.color.color_1f)
                    .setListener(new OneButtonDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick() {//确定退出
                            //程序切换到后台
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(Intent.ACTION_MAIN);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addCategory(Intent.CATEGORY_HOME);
                                    startActivity(intent);
                                }
                            },500);
                        }

                        @Override
                        public void OnItemClickCancel() {
                            //取消

                        }
                    })
                    .build();
            // Returning here skips super.finish on this path.
            return;
        }
        super.finish();
        // Every other finish plays this slide transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    boolean isCheck;

    @Override
    protected void onStart() {
        super.onStart();
        // Read again each time the screen becomes visible, before onResume uses it.
        isCheck = SPUtils.getBoolean("isUserCheck", false);
    }

    private String page_name;

    @Override
    protected void onResume() {
        super.onResume();
        // In this class isCheck is set only in onStart, so it cannot change between onResume and
        // the next onPause. Each onPageStart is therefore paired with an onPageEnd.
        if (isCheck && !isWebView) {
            MobclickAgent.onResume(this);
            MobclickAgent.onPageStart(page_name);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isCheck && !isWebView) {
            MobclickAgent.onPageEnd(page_name);
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate.
        AppManager.getInstance().removeActivity(this);
    }

    public TFragment addFragment(TFragment fragment) {
        List<TFragment> fragments = new ArrayList<>(1);
        fragments.add(fragment);
        // Returns either the passed fragment or the fragment already in its container.
        return addFragments(fragments).get(0);
    }

    /**
     * 宿主fragment管理的activity可调用的add方法
     */
    public List<TFragment> addFragments(List<TFragment> fragments) {
        List<TFragment> addedFragments = new ArrayList<>(fragments.size());

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        boolean add = false;
        for (int i = 0; i < fragments.size(); i++) {
            TFragment fragment = fragments.get(i);
            int fragmentId = fragment.getContainerId();
            // If the container already holds a fragment, that fragment is returned and the passed
            // one is not added.
            TFragment addedFragment = (TFragment) fm.findFragmentById(fragmentId);

            if (addedFragment == null) {
                transaction.add(fragmentId, fragment);
                addedFragment = fragment;
                add = true;
            }

            // Adding at index i keeps one result per input, in input order.
            addedFragments.add(i, addedFragment);
        }

        // Commits only when at least one fragment was added. commitAllowingStateLoss also runs
        // after state is saved, and the fragments are attached after this method returns.
        if (add) {
            try {
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }

        return addedFragments;
    }

}

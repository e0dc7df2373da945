/*
 * Gives fragments the BaseView behaviour: toasts, a loading dialog built in onCreate, and a state
 * panel that setPageState switches between loading, error, empty and hidden. A subclass must call
 * initView before any setPageState call, because every state branch dereferences the panel views.
 * ERROR, LOADING and EMPTY act only while the panel is GONE, so moving from one visible state to
 * another needs NORMAL or NULLING in between.
 */
package com.almetia.interview.user.base;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.almetia.interview.user.R;
import com.almetia.interview.user.dialog.LoadingProgressDialog;
import com.almetia.interview.user.utils.ToastUtil;

/**
 * Fragment 基类：页面状态（加载中 / 网络异常 / 暂无数据）、提示、加载框。
 * 状态面板 ll_base_state / base_iv / base_btn 在 Fragment 自己的布局里，
 * 子类在 onCreateView 中调用 initView(view) 找到它们
 */
public class BaseFragment extends Fragment implements BaseView {
    protected ImageView base_iv;
    protected Button base_btn;
    protected LinearLayout ll_base_state;

    private LoadingProgressDialog progressDialog;

    /**
     * Read when the error button is clicked, not when ERROR is set, so it may be assigned after
     * the panel appears; while it is null the click does nothing.
     */
    public BaseActivity.ReloadInterface reloadInterface;

    public void setReloadInterface(BaseActivity.ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from getActivity() here, so the show and hide methods below find it null only if
        // they are called before onCreate.
        progressDialog = new LoadingProgressDialog(getActivity(), R.style.CustomDialog);
    }

    /**
     * 初始化状态面板，子类在 onCreateView 中用布局根视图调用
     */
    protected void initView(View view) {
        ll_base_state = view.findViewById(R.id.ll_base_state);
        base_iv = view.findViewById(R.id.base_iv);
        base_btn = view.findViewById(R.id.base_btn);
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.getInstance(getActivity(), msg).show();
    }

    @Override
    public void setPageState(PageState state) {
        switch (state) {
            case NORMAL:
                // Hides the panel but, unlike NULLING, leaves any rotation started by LOADING
                // attached to base_iv.
                if (ll_base_state.getVisibility() == View.VISIBLE) {
                    ll_base_state.setVisibility(View.GONE);
                }
                break;
            case NULLING:
                // 不可见状态：隐藏面板，之后可以切换到其他状态
                base_iv.clearAnimation();
                ll_base_state.setVisibility(View.GONE);
                break;
            case ERROR:
                // Has no effect while the panel is visible, so an ERROR that arrives during
                // LOADING keeps the spinner and the loading text on screen.
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);

                    base_iv.setImageResource(R.mipmap.base_no_network);
                    base_iv.clearAnimation();
                    base_btn.setText("网络异常，点击重新加载");
                    base_btn.setClickable(true);
                    // This is the only branch that installs a click listener on the button.
                    base_btn.setOnClickListener((view) -> {
                        if (reloadInterface != null) {
                            reloadInterface.reloadClickListener();
                        }
                    });
                }
                break;
            case LOADING:
                if (ll_base_state.getVisibility() == View.GONE) {
                    ll_base_state.setVisibility(View.VISIBLE);

                    base_iv.setImageResource(R.mipmap.base_loading);
                    // One full turn about the image's centre (half its own width and height), 1000
                    // ms per turn, repeating until clearAnimation runs, for example through
                    // NULLING.
                    Animation rotateAnimation = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setFillAfter(true);
                    base_iv.startAnimation(rotateAnimation);

                    base_btn.setText("加载中...");
                    base_btn.setClickable(false);
                }
                break;
            case EMPTY:
                if (ll_base_state.getVisibility() == View.GONE) {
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
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        // The isShowing check makes repeated hides harmless and skips dismissing a dialog that was
        // never shown.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

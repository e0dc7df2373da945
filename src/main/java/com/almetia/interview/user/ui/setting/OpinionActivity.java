/*
 * Feedback screen: the user types text and taps the top-bar right button, which initView relabels.
 * OpinionPresenter submits the text and answers through getOpinion. Blank input is rejected
 * locally, success closes the screen shortly afterwards, and any other result shows the server's
 * message.
 */
package com.almetia.interview.user.ui.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.ui.setting.presenter.OpinionPresenter;
import com.almetia.interview.user.ui.setting.view.OpinionView;
import com.almetia.interview.user.utils.status_bar.Eyes;

import javax.inject.Inject;

public class OpinionActivity extends BaseActivity implements OpinionView {
    @Inject
    OpinionPresenter opinionPresenter;
    @BindView(R.id.et_opinion)
    EditText et_opinion;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_one)
    TextView tv_one;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_opinion);
        setToolBar(R.layout.include_top_white_with_right_text);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // The presenter must be injected before attachView; binding comes next so that initView
        // can write to the views.
        opinionPresenter.attachView(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Detaching the presenter here ends its link to this view when the screen is destroyed.
        opinionPresenter.detachView();
        super.onDestroy();
    }

    private void initView() {
        tv_page_name.setText("意见反馈");
        tv_one.setText("提交");
    }

    @OnClick({R.id.ll_return, R.id.tv_one})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_one) {
            // Trimming first means input made only of spaces counts as empty and is never sent.
            String opinion = et_opinion.getText().toString().trim();
            if (opinion.equals("")) {
                showMessage("请先选择反馈内容");
                return;
            }
            opinionPresenter.getOpinion(opinion);
        }
    }


    @Override
    public void getOpinion(BaseResult baseResult) {
        // Only code 1 is success, and the finish is posted 500 ms after the message rather than
        // running at once.
        if (baseResult.getCode() == 1) {
            showMessage("意见反馈提交成功");
            new Handler().postDelayed(() -> finish(), 500);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

}

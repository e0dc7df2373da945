/*
 * Shows the detail of one message whose id arrives as the intent extra "id". onCreate lays out the
 * page, injects the presenter, binds the views, attaches itself to the presenter and requests the
 * message. The presenter later calls getMsgInfoResult with the response. The back row finishes the
 * activity, and onDestroy detaches from the presenter so that a late response is dropped.
 */
package com.almetia.interview.user.ui.message.msg_info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.common.job.MsgInfoResult;
import com.almetia.interview.user.utils.status_bar.Eyes;

import javax.inject.Inject;

public class MsgInfoDetailActivity extends BaseActivity implements MsgInfoView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @Inject
    MsgInfoPresenter msgInfoPresenter;
    private String msg_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_msg_info_detail);
        setToolBar(R.layout.include_top_white);
        // Injection must come before attachView, since msgInfoPresenter is only set by it.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        // Attaching must happen before getMessageInfo, because the presenter writes the loading
        // state to the attached view at once.
        msgInfoPresenter.attachView(this);
        msg_id = getIntent().getStringExtra("id");
        tv_page_name.setText("消息详情");
        msgInfoPresenter.getMessageInfo(msg_id);
    }

    @Override
    public void getMsgInfoResult(MsgInfoResult result) {
        // A code of 1 counts as success and fills the title, time and description; any other code
        // shows the server's message instead.
        if (result.getCode() == 1) {
            tv_title.setText(result.getData().getTitle());
            tv_time.setText(result.getData().getCreateat());
            tv_desc.setText(result.getData().getContent());
        } else {
            showMessage(result.getMsg());
        }
    }

    @OnClick(R.id.ll_return)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        msgInfoPresenter.detachView();
    }
}

/*
 * Shows a paged, pull-to-refresh list of system messages. onCreate injects and attaches the
 * presenter, binds the views and calls initView. initView installs the adapter and asks the
 * presenter for page 1. The refresh, reload and load-more listeners then change the shared page
 * counter and ask again. The presenter answers through getCVMessage, which reads page to decide
 * whether to replace or append rows and which animation to end. The presenter is detached in
 * onDestroy.
 */
package com.almetia.interview.user.ui.message.system_message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.message.VoteMessageListResult;
import com.almetia.interview.user.ui.message.cv_message.CVMessagePresenter;
import com.almetia.interview.user.ui.message.cv_message.CVMessageView;
import com.almetia.interview.user.ui.message.system_message.adapter.SystemMessageAdapter;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class SystemMessageActivity extends BaseActivity implements CVMessageView {

    @Inject
    CVMessagePresenter cvMessagePresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    /**
     * Current page number, starting at 1. getCVMessage reads it to choose between replacing and
     * appending, so every request must set it first.
     */
    private int page = 1;
    private static final int SIZE = 10;
    private List<VoteMessageListResult.DataBean.ListBean> listBeans;
    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;
    private SystemMessageAdapter systemMessageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_system_message);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        // Injection must come before attachView, because the presenter field stays empty until
        // this call fills it.
        BaseApplication.get().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);
        // Binding must happen before initView, because initView uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("系统通知");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_system_message.setLayoutManager(layoutManager);
        systemMessageAdapter = new SystemMessageAdapter(this, null);
        rv_system_message.setAdapter(systemMessageAdapter);

        setPageState(PageState.LOADING);
        cvMessagePresenter.getMessageListResult(page, SIZE);

        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            // Reload starts again from page 1, so the reply replaces the list instead of adding to
            // it.
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);

        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            // Moves to the next page before requesting it. getCVMessage rolls the counter back if
            // the reply fails.
            page = page + 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

    }

    @OnClick({R.id.ll_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    @Override
    public void getCVMessage(VoteMessageListResult voteMessageList) {
        if (voteMessageList.getCode() == 1) {
            // A full page of SIZE rows means more may follow, so load-more stays on. With, say, 7
            // rows or a null list, the no-more-data flag is cleared and load-more is turned off.
            if (voteMessageList.getData().getList() != null && voteMessageList.getData().getList().size() >= SIZE) {
                srf.setEnableLoadMore(true);
            } else {
                srf.resetNoMoreData();
                srf.setEnableLoadMore(false);
            }
            if (page == 1) {
                srf.finishRefresh();
                // On page 1 the reply replaces the rows. A null list makes the adapter fall back
                // to its single empty-state row.
                systemMessageAdapter.updateListView(voteMessageList.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                if (voteMessageList.getData().getList() != null) {
                    systemMessageAdapter.updateListView(voteMessageList.getData().getList(), true);
                }
            }
        } else {
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                // Undoes the increment. After a failed request for page 3 the counter is back at
                // 2, so the next load-more asks for page 3 again.
                page = page - 1;
            }
            showMessage(voteMessageList.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cvMessagePresenter.detachView();
    }

}

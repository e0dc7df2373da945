/*
 * Lists the user's job applications in pages of SIZE items, with pull-to-refresh and load-more.
 * onCreate attaches the activity to JobApplyPresenter before initView requests page 1 with the
 * "jobs" argument. The presenter answers through getJobApplyList, which replaces the list for page
 * 1 and appends for later pages. The field page is shared by the refresh listener, the load-more
 * listener and the callback, and the callback rolls it back when a load-more fails. The presenter
 * is detached in onDestroy.
 */
package com.almetia.interview.user.ui.apply;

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
import com.almetia.interview.user.common.job.CollectListResult;
import com.almetia.interview.user.ui.apply.adapter.JobApplyAdapter;
import com.almetia.interview.user.ui.apply.presenter.JobApplyPresenter;
import com.almetia.interview.user.ui.apply.view.JobApplyView;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class MyApplyActivity extends BaseActivity implements JobApplyView {
    @Inject
    JobApplyPresenter jobApplyPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rv_job_collection)
    RecyclerView rv;

    private JobApplyAdapter jobApplyAdapter;
    /**
     * Page size sent with every request. The callback tests for more data against the literal 10,
     * which equals this value.
     */
    private static final int SIZE = 10;
    /**
     * One-based page number of the latest request. Refresh resets it to 1, and load-more advances
     * it before asking.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);//修改状态栏字体颜色
        setContentView(R.layout.activity_my_new_collection);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        jobApplyPresenter.attachView(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("已报名");

        setPageState(PageState.LOADING);

        jobApplyPresenter.getJobApplyList(page, SIZE, "jobs");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        jobApplyAdapter = new JobApplyAdapter(this);
        rv.setAdapter(jobApplyAdapter);

        srl.setOnRefreshListener(refreshlayout -> {
            page = 1;
            jobApplyPresenter.getJobApplyList(page, SIZE, "jobs");
        });
        //加载更多
        srl.setOnLoadMoreListener(refreshlayout -> {
            page = page + 1;
            jobApplyPresenter.getJobApplyList(page, SIZE, "jobs");
        });

    }

    @Override
    public void getJobApplyList(CollectListResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {
            // A full page of at least 10 items means more may exist, so load-more stays enabled. A
            // short or missing page marks the end: for example, if page 3 returns 4 items, further
            // loading is turned off but those 4 items are still appended below.
            if (null != result.getData() && result.getData().getList().size() >= 10) {
                srl.setEnableLoadMore(true);
            } else {
                //加载完成
                srl.finishLoadMoreWithNoMoreData();
            }

            // A success without data has already closed load-more above, so there is nothing to
            // render.
            if (null == result.getData()) {
                return;
            }

            // Page 1 replaces the adapter's contents (false), and later pages append (true). Only
            // load-more needs finishLoadMore here, because finishRefresh already ran at the top.
            if (page == 1) {
                jobApplyAdapter.updateListView(result.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                jobApplyAdapter.updateListView(result.getData().getList(), true);
            }
        } else {
            // On failure a load-more steps the page counter back, so the next attempt requests
            // the same page again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page = page - 1;
            }
            showMessage(result.getMsg());
        }
    }

    @OnClick({R.id.ll_return})
    public void onClick(View v) {
        if (v.getId() == R.id.ll_return) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view attached in onCreate.
        jobApplyPresenter.detachView();
    }
}

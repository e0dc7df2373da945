/*
 * Shows paged job results for the search text passed in the "keyWords" extra. onCreate injects the
 * presenter, binds the views and attaches itself as the presenter's view. initView then loads page
 * 1 and wires pull-to-refresh to reload page 1 and load-more to fetch the next page. Results come
 * back through getJobList, which fills the adapter and sets the refresh layout's footer state; the
 * other view callbacks do nothing. The presenter is detached in onDestroy.
 */
package com.almetia.interview.user.ui.job_info;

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
import com.almetia.interview.user.common.BannerResult;
import com.almetia.interview.user.common.company.ConsultListResult;
import com.almetia.interview.user.common.job.JobFilterListResult;
import com.almetia.interview.user.common.job.JobListNewResult;
import com.almetia.interview.user.common.location.GetAddressIdResult;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.ui.main.adapter.MainJobListNewAdapter;
import com.almetia.interview.user.ui.main.fragment.MainFragmentNewPresenter;
import com.almetia.interview.user.ui.main.fragment.MainFragmentNewView;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 职位搜索结果  界面
 */
public class SearchJobInfoActivity extends BaseActivity implements MainFragmentNewView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_job_collection)
    RecyclerView rv;

    @Inject
    MainFragmentNewPresenter mainFragmentPresenter;

    private MainJobListNewAdapter mainJobListAdapter;
    /**
     * Page size sent to the presenter; a result with fewer items than this is taken as the last
     * page.
     */
    private static final int SIZE = 10;
    /**
     * Page number starting at 1; load-more increments it before the request, and a failed
     * load-more steps it back so the next attempt asks for the same page.
     */
    private int page = 1;
    private String keyWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(SearchJobInfoActivity.this);
        setContentView(R.layout.activity_my_new_collection);
        setToolBar(R.layout.include_top_white_search_reslut);
        // The component must be created and must inject before attachView below; otherwise
        // mainFragmentPresenter is still null.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        mainFragmentPresenter.attachView(this);
        keyWords = getIntent().getStringExtra("keyWords");
        tv_page_name.setText("搜索：" + keyWords);
        initView();
    }

    private void initView() {
        setPageState(PageState.LOADING);
        // A search passes only page, size and keyWords, with empty strings and 0 for every other
        // argument.
        mainFragmentPresenter.getJobList(page, SIZE,"", "", "", "","", "", "", "", 0,keyWords);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        mainJobListAdapter = new MainJobListNewAdapter(this);
        rv.setAdapter(mainJobListAdapter);

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            mainFragmentPresenter.getJobList(page, SIZE,"", "", "", "", "","", "", "", 0,keyWords);
        });

        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            mainFragmentPresenter.getJobList(page, SIZE,"", "", "", "","", "", "", "", 0,keyWords);
        });
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mainFragmentPresenter.detachView();
    }

    @Override
    public void getError(String error) {
    }

    @Override
    public void getMoreSelectList(JobFilterListResult result) {
    }

    @Override
    public void getMenu(MenuResult result) {
    }

    @Override
    public void getConsultList(ConsultListResult result) {

    }

    @Override
    public void getJobList(JobListNewResult result) {
        srl.finishRefresh();
        if (result.getCode() == 1) {
            // A full page, for example 10 items at SIZE 10, keeps load-more enabled; fewer items,
            // or no data at all, mark that nothing more is available.
            if (result.getData() != null && result.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.finishLoadMoreWithNoMoreData();
            }
            if (result.getData() == null) {
                return;
            }
            // Refresh and load-more both land here and are told apart only by page, so page must
            // already hold the requested value.
            if (page == 1) {
                mainJobListAdapter.updateListView(result.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                mainJobListAdapter.updateListView(result.getData().getList(), true);
            }

        } else {
            // On failure a refresh only closes its header, while a failed load-more also steps
            // page back; in both cases the server's message is shown.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getBanner(BannerResult result) {

    }

    @Override
    public void getAddressId(GetAddressIdResult result) {

    }
}

/*
 * Lists the open jobs of one company, whose id comes from the launching intent, with
 * pull-to-refresh and load-more in pages of 10. Refresh, load-more and reload all call the
 * presenter's getJobList with the current page and that id, and the presenter replies through
 * getJobList here. On success, the first page is passed to the adapter with false and later pages
 * with true. On failure, the page counter steps back so the same page is requested next time.
 */
package com.almetia.interview.user.ui.company;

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
import com.almetia.interview.user.common.job.JobListResult;
import com.almetia.interview.user.ui.company.adapter.CompanyRecruitmentListAdapter;
import com.almetia.interview.user.ui.company.presenter.CompanyRecruitmentListPresenter;
import com.almetia.interview.user.ui.company.view.CompanyRecruitmentListView;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class CompanyRecruitmentListActivity extends BaseActivity implements CompanyRecruitmentListView {


    private int page = 1;
    private static final int SIZE = 10;
    /**
     * Taken from the company_id extra; null if the intent carried none, and sent unchanged with
     * every request.
     */
    private String companyid;
    @Inject
    CompanyRecruitmentListPresenter companyRecruitmentListPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    private CompanyRecruitmentListAdapter companyRecruitmentListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_comapny_recruitment_list);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        // Injection must precede attachView, since the presenter field is null until inject runs.
        BaseApplication.get().getActivityComponent().inject(this);
        companyRecruitmentListPresenter.attachView(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("在招岗位");
        setPageState(PageState.LOADING);
        //获取上个页面传递来的公司id
        companyid = getIntent().getStringExtra("company_id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CompanyRecruitmentListActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        companyRecruitmentListAdapter = new CompanyRecruitmentListAdapter(CompanyRecruitmentListActivity.this);
        rv.setAdapter(companyRecruitmentListAdapter);
        // The first request is sent before the listeners are set, and its answer is still handled
        // by getJobList.
        companyRecruitmentListPresenter.getJobList(page, SIZE, companyid);
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            companyRecruitmentListPresenter.getJobList(page, SIZE, companyid);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            companyRecruitmentListPresenter.getJobList(page, SIZE, companyid);
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            companyRecruitmentListPresenter.getJobList(page, SIZE, companyid);
        });
    }


    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_return) {
            finish();
        }
    }

    @Override
    public void getJobList(JobListResult jobListResult) {
        // Success here is code 1, unlike the 0 used on the company list screen.
        if (jobListResult.getCode() == 1) {
            // Load-more stays on only after a full page: with SIZE 10, a page of 10 or more rows
            // enables it, while 9 rows, an empty list or null disable it.
            if (jobListResult.getData().getList() != null && jobListResult.getData().getList().size() >= SIZE) {
                srf.setEnableLoadMore(true);
            } else {
                srf.setEnableLoadMore(false);
            }
            if (page == 1) {
                srf.finishRefresh();
                // Refresh and reload both reset page to 1 and so take this branch with false.
                companyRecruitmentListAdapter.updateListView(jobListResult.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                companyRecruitmentListAdapter.updateListView(jobListResult.getData().getList(), true);
            }
        } else {
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                // Undoes the load-more increment: a failed page 2 sets page back to 1, so the next
                // pull-up requests page 2 again.
                page--;
            }
            showMessage(jobListResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        companyRecruitmentListPresenter.detachView();
    }
}

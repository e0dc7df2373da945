/*
 * Shows a paged list of companies in a RecyclerView with pull-to-refresh and load-more. initView
 * requests page 1 through the injected presenter. Reload after an error page, pull-down refresh
 * and pull-up load-more all make the same presenter call, with an empty first argument, the
 * current page and a page size of 10. The presenter answers through getCompanyList, which replaces
 * the rows on page 1 and appends them on later pages, while a failed request rolls the page
 * counter back.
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
import com.almetia.interview.user.common.company.BigCompanyListResult;
import com.almetia.interview.user.ui.company.adapter.CompanyListAdapter;
import com.almetia.interview.user.ui.company.presenter.CompanyListPresenter;
import com.almetia.interview.user.ui.company.view.CompanyListView;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyListActivity extends BaseActivity implements CompanyListView {

    /**
     * 1-based page sent with each request; raised before a load-more request and lowered again if
     * that request fails.
     */
    private int page = 1;
    private static final int SIZE = 10;
    /**
     * Rows handed to the adapter; null until the first successful response.
     */
    private List<BigCompanyListResult.DataBean.ListBean> listBeans;
    @BindView(R.id.rv_company_list)
    RecyclerView rv_company_list;
    private CompanyListAdapter companyListAdapter;
    @Inject
    CompanyListPresenter companyListPresenter;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_company_list);
        // The component must be created and injected before attachView, because
        // companyListPresenter stays null until inject runs.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        companyListPresenter.attachView(this);
        // Binding must come before initView, which reads tv_page_name, rv_company_list and srf.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_list.setLayoutManager(linearLayoutManager);
        setPageState(PageState.LOADING);
        // listBeans is still null here; rows reach the adapter later through setDataBeanList.
        companyListAdapter = new CompanyListAdapter(CompanyListActivity.this, listBeans);
        rv_company_list.setAdapter(companyListAdapter);
        companyListPresenter.getBigCompanyListResult("", page, SIZE);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            companyListPresenter.getBigCompanyListResult("", page, SIZE);
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            companyListPresenter.getBigCompanyListResult("", page, SIZE);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            companyListPresenter.getBigCompanyListResult("", page, SIZE);
        });

    }


    @Override
    public void getCompanyList(BigCompanyListResult bigCompanyListResult) {
        if (bigCompanyListResult.getCode() == 0) {
            // A short page ends paging: with SIZE 10, a page of 7 rows or a missing list turns off
            // further load-more.
            if (bigCompanyListResult.getData().getList() == null || bigCompanyListResult.getData().getList().size() < SIZE) {
                srf.finishLoadMoreWithNoMoreData();
            }
            if (page == 1) {
                srf.finishRefresh();
                // An empty or missing first page becomes an empty list, so the adapter never
                // receives null from this branch.
                if (bigCompanyListResult.getData().getList() != null && bigCompanyListResult.getData().getList().size() != 0) {
                    listBeans = bigCompanyListResult.getData().getList();
                } else {
                    listBeans = new ArrayList<>();
                }
            } else {
                srf.finishLoadMore();
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (bigCompanyListResult.getData().getList() != null) {
                    listBeans.addAll(bigCompanyListResult.getData().getList());
                }
            }
            companyListAdapter.setDataBeanList(listBeans);
        } else if (bigCompanyListResult.getCode() == -5) {
            finishFailedRequest();
            DialogUtils.showTokenAccess(CompanyListActivity.this);
        } else {
            finishFailedRequest();
            showMessage(bigCompanyListResult.getMsg());
        }
    }

    /**
     * Stops whichever animation the failed request started. On a later page the counter steps
     * back: a failed load of page 3 leaves page at 2, so the next pull-up asks for page 3 again.
     */
    private void finishFailedRequest() {
        if (page == 1) {
            srf.finishRefresh();
        } else {
            srf.finishLoadMore();
            page--;
        }
    }


    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_return) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        companyListPresenter.detachView();
    }
}

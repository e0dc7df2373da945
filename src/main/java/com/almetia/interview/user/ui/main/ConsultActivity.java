/*
 * Shows a paged, pull-to-refresh list of consult entries for a stored area id, loaded through
 * CosultPresenter. onCreate injects the presenter, binds the views and attaches itself to the
 * presenter before initView requests page 1. Refresh, load-more and reload each set the shared
 * page field and request again. Responses come back through getConsultList, which stops the
 * indicators, turns load-more on or off and fills the adapter according to page.
 */
package com.almetia.interview.user.ui.main;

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
import com.almetia.interview.user.common.company.ConsultListResult;
import com.almetia.interview.user.ui.main.adapter.ConsultAdapter;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class ConsultActivity extends BaseActivity implements ConsultView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;

    /**
     * Set by the inject call in onCreate, which has to run before attachView and the first request
     * use it.
     */
    @Inject
    CosultPresenter cosultPresenter;

    /**
     * Page size sent with every request; a response with fewer rows than this is treated as the
     * last page.
     */
    private static final int SIZE = 10;
    /**
     * 1-based number of the page last requested: refresh and reload reset it to 1, load-more
     * increments it, and a later page whose response code is not 1 steps it back.
     */
    private int page = 1;
    private ConsultAdapter consultAdapter;
    private String id_area;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_consult);
        setToolBar(R.layout.include_top_white);
        // The activity component has to exist before inject, and both must run before the
        // presenter is attached below.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        ButterKnife.bind(this);
        cosultPresenter.attachView(this);
        // Read once, with an empty string when nothing is stored; every request from this screen
        // sends this value unchanged.
        id_area = SPUtils.getString(this, "id_area", "");
        initView();
    }

    private void initView() {

        tv_page_name.setText("典型引领");

        setPageState(PageState.NORMAL);
        cosultPresenter.getConsultList(page, SIZE, id_area);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_collection.setLayoutManager(linearLayoutManager);
        consultAdapter = new ConsultAdapter(ConsultActivity.this);
        rv_job_collection.setAdapter(consultAdapter);

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cosultPresenter.getConsultList(page, SIZE, id_area);
        });

        srl.setOnLoadMoreListener(refreshLayout -> {
            // Example: after page 2 has loaded, this requests page 3; if the response code is not
            // 1, page returns to 2, so the next pull asks for page 3 again.
            page++;
            cosultPresenter.getConsultList(page, SIZE, id_area);
        });

        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                page = 1;
                cosultPresenter.getConsultList(page, SIZE, id_area);
            }
        });


    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }

    @Override
    public void getConsultList(ConsultListResult consultListResult) {
        // Stops the pull-to-refresh and load-more indicators on every response, whatever its code.
        srl.finishRefresh();
        srl.finishLoadMore();

        // Only code 1 updates the list. Any other code shows the message and leaves the list as it
        // was; a failed load-more steps page back so the same page is requested again.
        if (consultListResult.getCode() == 1) {
            // With SIZE 10, a page of 10 rows keeps load-more on, while 7 rows or null data turns
            // it off.
            if (consultListResult.getData() != null && consultListResult.getData().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
            // Refresh and reload both reset page to 1 and take this branch; load-more responses
            // take the other branch.
            if (page == 1) {
                consultAdapter.updateListView(consultListResult.getData(), false);
            } else {
                consultAdapter.updateListView(consultListResult.getData(), true);
            }
        } else {
            if (page > 1) {
                page--;
            }
            showMessage(consultListResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cosultPresenter.detachView();
    }


}

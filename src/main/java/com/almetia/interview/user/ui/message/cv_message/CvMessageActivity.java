/*
 * Shows the paged list of CV notifications. onCreate injects the presenter, attaches to it and
 * binds views, then initView requests page 1. Refresh and reload reset the page counter to 1 and
 * load-more increments it; every response returns through getCVMessage. That method replaces
 * listBeans on page 1 and appends to it on later pages, then pushes the whole list to the adapter.
 */
package com.almetia.interview.user.ui.message.cv_message;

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
import com.almetia.interview.user.ui.message.cv_message.adapter.CvMessageAdapter;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CvMessageActivity extends BaseActivity implements CVMessageView {


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;  //页面名称

    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message; //简历通知列表

    @Inject
    CVMessagePresenter cvMessagePresenter;

    private CvMessageAdapter cvMessageAdapter;


    /**
     * 1-based page of the latest request; moved back by one when a later page returns a failure
     * code.
     */
    private int page = 1;

    private static final int SIZE = 10;    //每页的加载数量

    private List<VoteMessageListResult.DataBean.ListBean> listBeans;

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:    //返回
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_cv_message);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);        //创建activityComponent
        BaseApplication.get().getActivityComponent().inject(this);  //注入activityComponent
        // Attaching comes before initView fires the first request, so that response has a view to
        // reach; binding must also precede initView, which uses the bound fields.
        cvMessagePresenter.attachView(this);        //activity绑定presenter
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        tv_page_name.setText("简历通知");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(linearLayoutManager);
        cvMessageAdapter = new CvMessageAdapter(CvMessageActivity.this, null);
        rv_cv_message.setAdapter(cvMessageAdapter);
        setPageState(PageState.LOADING);
        cvMessagePresenter.getMessageListResult(page, SIZE);
        // Unlike pull-to-refresh, the reload action switches back to the loading state before
        // restarting from page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
        // The counter advances before the request, e.g. from 2 to 3; if that response is a
        // failure, getCVMessage moves it back to 2.
        srf.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
    }

    @Override
    public void getCVMessage(VoteMessageListResult voteMessageListResult) {
        // The refresh indicator stops for every response; the load-more indicator is stopped in
        // each branch below.
        srf.finishRefresh();
        if (voteMessageListResult.getCode() != 1) {
            srf.finishLoadMore();
            // Undoes the load-more increment so the next attempt requests the same page; page 1 is
            // never lowered.
            if (page > 1) page -= 1;
        }
        if (voteMessageListResult.getCode() == 1) {
            // A page shorter than SIZE is treated as the end: with SIZE 10, a page of 7 rows
            // disables load-more, while a full page of 10 re-enables it through resetNoMoreData.
            if (voteMessageListResult.getData().getList() == null || voteMessageListResult.getData().getList().size() < SIZE)
                srf.finishLoadMoreWithNoMoreData();
            else {
                srf.resetNoMoreData();
                srf.finishLoadMore();
            }
            // page is 1 after refresh or reload, so the list is replaced; a missing or empty list
            // becomes a fresh ArrayList, otherwise the response's own list object is kept and
            // later pages append into it.
            if (page == 1) {    //刷新
                if (voteMessageListResult.getData().getList() == null || voteMessageListResult.getData().getList().size() == 0)
                    listBeans = new ArrayList<>();
                else listBeans = voteMessageListResult.getData().getList();
            } else {        //加载
                if (listBeans == null) listBeans = new ArrayList<>();
                if (voteMessageListResult.getData().getList() != null)
                    listBeans.addAll(voteMessageListResult.getData().getList());
            }
            cvMessageAdapter.setDataBeanList(listBeans);
        } else if (voteMessageListResult.getCode() == -5) { //token验证失效
            DialogUtils.showTokenAccess(this);
        } else showMessage(voteMessageListResult.getMsg()); //其他情况
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cvMessagePresenter.detachView();        //activity解绑presenter
    }
}

/*
 * Lists a company's reviews ten at a time, with pull-to-refresh, load-more and a tap-to-retry
 * error page. The company id comes from the "company_id" extra. Every request passes the current
 * page, SIZE and that id to the presenter, which answers in getCommentsList. page is the shared
 * cursor: refresh and retry reset it to 1, load-more increments it before asking, and a failed
 * response rolls it back. Page 1 replaces the adapter's list, while later pages append to it.
 */
package com.almetia.interview.user.ui.comments;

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
import com.almetia.interview.user.common.comments.CompanyCommentsListResult;
import com.almetia.interview.user.ui.comments.adapter.CompanyCommentsListAdapter;
import com.almetia.interview.user.ui.comments.presenter.CompanyCommentsListPresenter;
import com.almetia.interview.user.ui.comments.view.CompanyCommentsListView;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 公司评价列表activity
 */
public class CompanyCommentsListActivity extends BaseActivity implements CompanyCommentsListView {

    @Inject
    CompanyCommentsListPresenter companyCommentsListPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;

    private CompanyCommentsListAdapter companyCommentsListAdapter;
    /**
     * One-based page of the latest request. It is changed before each call so the callback can
     * tell whether to replace or append.
     */
    private int page =1;
    private static final int SIZE=10;
    private String companyid;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_comapny_recruitment_list);
        setToolBar(R.layout.include_top_white);
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        companyCommentsListPresenter.attachView(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("公司评价");
        setPageState(PageState.LOADING);
        // getStringExtra returns null when the extra is missing, and that value is passed on as
        // is.
        companyid = getIntent().getStringExtra("company_id");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        companyCommentsListAdapter = new CompanyCommentsListAdapter(this);
        rv.setAdapter(companyCommentsListAdapter);
        // The first load of page 1 runs only after the adapter is attached, so the reply has a
        // list to fill.
        companyCommentsListPresenter.getCommentsList(page,SIZE,companyid);

        //下拉刷新评价列表
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            companyCommentsListPresenter.getCommentsList(page,SIZE,companyid);
        });

        //加载更多
        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            companyCommentsListPresenter.getCommentsList(page,SIZE, companyid);
        });

        //点击加载
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            companyCommentsListPresenter.getCommentsList(page,SIZE, companyid);
        });
    }

    @OnClick({R.id.ll_return})
    public void onClick(View view) {
        if (view.getId()==R.id.ll_return){
            finish();
        }
    }

    @Override
    public void getCommentsList( CompanyCommentsListResult companyCommentsListResult) {
        // Runs for every response, success or not, so the pull-to-refresh spinner and load-more
        // footer always stop.
        srf.finishRefresh();
        srf.finishLoadMore();
        if(companyCommentsListResult.getCode()==1){
            // Load-more stays on only after a full page: 10 items enable it, while 7 items or a
            // null list turn it off.
            if (companyCommentsListResult.getData().getList()!=null&&companyCommentsListResult.getData().getList().size()>=SIZE){
                srf.setEnableLoadMore(true);
            }else{
                srf.setEnableLoadMore(false);
            }
            // The page value set before the request decides between replace (page 1) and append
            // (any higher page).
            if (page==1){
                companyCommentsListAdapter.updateListView(companyCommentsListResult.getData().getList(),false);
            }else {
                companyCommentsListAdapter.updateListView(companyCommentsListResult.getData().getList(),true);
            }
        } else {
            // Undoes the increment of a failed load-more. For example, if page 3 fails, page goes
            // back to 2, so the next pull asks for 3 again. A failed page 1 stays at 1.
            if (page>1) page--;
            showMessage(companyCommentsListResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity from the presenter it was attached to in onCreate.
        companyCommentsListPresenter.detachView();
    }
}

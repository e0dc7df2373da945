/*
 * Shows a paged list of sent resumes with pull-to-refresh and load-more. onCreate sets the layout,
 * injects the DeliveryListPresenter, binds the views and attaches itself to the presenter, and
 * only then does initView send the first request. Every response returns through getDeliveryList,
 * which fills the adapter and decides whether more pages can be loaded. page is the shared cursor:
 * a refresh resets it to 1, load-more increments it, and a failed response steps it back.
 */
package com.almetia.interview.user.ui.send_cv;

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
import com.almetia.interview.user.common.cv.DeliveryListResult;
import com.almetia.interview.user.ui.send_cv.adapter.JobSendResumeAdapter;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListPresenter;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListView;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class MySenResumeActivity extends BaseActivity implements DeliveryListView {
    /**
     * Page size sent with each request. A page that returns at least this many items is taken to
     * mean more may follow.
     */
    private static final int SIZE = 10;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_job_collection)
    RecyclerView rv;

    private JobSendResumeAdapter sendResumeAdapter;

    private int page = 1;
    /**
     * Status filter string, passed unchanged with every request from this screen.
     */
    private String status = "0";
    @Inject
    DeliveryListPresenter deliveryListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_my_new_collection);
        setToolBar(R.layout.include_top_white);
        // The component must exist before inject runs, and injection must come before attachView
        // below, or the presenter field is still null at that point.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        // Binding must happen before initView, which uses tv_page_name, rv and srl.
        ButterKnife.bind(this);
        deliveryListPresenter.attachView(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("已投简历");
        setPageState(PageState.LOADING);
        deliveryListPresenter.getDeliveryList(page, SIZE, status);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        sendResumeAdapter = new JobSendResumeAdapter(this);
        rv.setAdapter(sendResumeAdapter);
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, status);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // For example, on page 2 a load-more asks for page 3. If that request returns a
            // non-success code, getDeliveryList steps page back to 2, so the next load-more asks
            // for page 3 again.
            page++;
            deliveryListPresenter.getDeliveryList(page, SIZE, status);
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
    public void onDestroy() {
        super.onDestroy();
        deliveryListPresenter.detachView();
    }

    @Override
    public void getDeliveryList(DeliveryListResult deliveryListResult) {
        // Both finish calls run on every response, so whichever gesture started the request has
        // its spinner stopped.
        srl.finishRefresh();
        srl.finishLoadMore();
        if (deliveryListResult.getCode() == 1) {
            // With SIZE 10, a page of 10 items keeps load-more enabled, while a page of 7 items,
            // or a response with null data, disables it.
            if (deliveryListResult.getData() != null && deliveryListResult.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
            if (deliveryListResult.getData() == null) {
                return;
            }
            // Only the boolean differs between the two calls. It is false for page 1, which both
            // the first load and a refresh request, and true for any later page reached through
            // load-more.
            if (page == 1) {
                sendResumeAdapter.updateListView(deliveryListResult.getData().getList(), false);
            } else {
                sendResumeAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
        } else {
            // A failure on page 1 leaves page at 1. A failure on a later page is undone, so page
            // again matches the last page that actually loaded.
            if (page > 1) {
                page--;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }
}

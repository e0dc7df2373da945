/*
 * Shows the user's saved jobs as a paged list with pull-to-refresh and load-more, and lets the
 * user remove an entry. onCreate injects the presenter, binds the views, registers with EventBus,
 * attaches the presenter, reads the user id from shared preferences and then calls initView, which
 * requests the first page. Replies come back through getJobCollection for the list and
 * setCancelCollectResult for removals, and they share the page counter and cancelPos with the
 * listeners set up in initView. A JobCollectionEvent received on the main thread removes the row
 * the adapter recorded as clicked. onDestroy undoes the presenter attach and the EventBus
 * registration.
 */
package com.almetia.interview.user.ui.collection;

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
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.CollectListResult;
import com.almetia.interview.user.event.JobCollectionEvent;
import com.almetia.interview.user.ui.collection.fragment.adapter.JobCollectionNewAdapter;
import com.almetia.interview.user.ui.collection.fragment.presenter.JobCollectionPresenter;
import com.almetia.interview.user.ui.collection.fragment.view.JobCollectionView;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏
 */
public class MyCollectionNewActivity extends BaseActivity implements JobCollectionView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;

    /**
     * One-based page of the latest request. Refresh resets it to 1 and load-more increments it
     * before asking, so getJobCollection can tell replace from append by checking page == 1.
     */
    private int page = 1;
    /**
     * Rows per page. A successful page shorter than this is treated as the last page and turns
     * load-more off.
     */
    private static final int SIZE = 10;
    @Inject
    JobCollectionPresenter jobCollectionPresenter;
    private JobCollectionNewAdapter collectionAdapter;
    /**
     * Read once in onCreate and sent with every cancel request.
     */
    private String user_id;//用户id
    /**
     * Adapter index of the row whose cancel request is pending, or -1. Only one index is held, so
     * a new tap overwrites it before the earlier reply arrives.
     */
    private int cancelPos = -1;//取消收藏位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_my_new_collection);
        setToolBar(R.layout.include_top_white);

        // The component must exist before inject, and inject must run before attachView, because
        // jobCollectionPresenter is null until then.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);

        // Binding must come before initView, which uses tv_page_name, srl and rv_job_collection.
        ButterKnife.bind(this);
        // Lets callEvent receive JobCollectionEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        jobCollectionPresenter.attachView(this);

        user_id = SPUtils.getString(this, "user_id", "");
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        tv_page_name.setText("我的收藏");
        setPageState(PageState.LOADING);

        // getJobCollection writes into collectionAdapter, which is created a few lines below, so
        // this first request relies on its reply arriving after initView returns.
        jobCollectionPresenter.getJobList(page,SIZE,"jobs");

        LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_collection.setLayoutManager(layoutmanager);
        collectionAdapter = new JobCollectionNewAdapter(this);
        rv_job_collection.setAdapter(collectionAdapter);

        // Going back to page 1 makes getJobCollection replace the list instead of appending to it.
        srl.setOnRefreshListener(refreshlayout -> {
            page = 1;
            jobCollectionPresenter.getJobList(page,SIZE,"jobs");
        });

        // The page is raised before the request; if the reply is an error, getJobCollection lowers
        // it again so the next load-more asks for the same page.
        srl.setOnLoadMoreListener(refreshlayout -> {
            page ++ ;
            jobCollectionPresenter.getJobList(page,SIZE,"jobs");
        });

        collectionAdapter.setOnCancelActionListener(new JobCollectionNewAdapter.OnCancelActionListener() {
            @Override
            public void onClickCancel(int pos, String job_id) {
                // The row position is stored before the request so that setCancelCollectResult
                // knows which row to drop when the reply succeeds.
                showProgressDialog();
                cancelPos = pos;
                jobCollectionPresenter.setCancelCollect(user_id,job_id,"");
            }
        });
    }

    /**
     * 删除收藏推送消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(JobCollectionEvent event) {
        // Events that arrive while the activity is finishing are ignored.
        if (!isFinishing()) {
            if (collectionAdapter != null && collectionAdapter.getDataBeanList() != null) {
                // The adapter keeps the index of the last clicked row, or -1. A row is removed
                // only if its job id matches the event id. For example, with index 3 and a
                // matching id, row 3 is dropped and the index is reset to -1, so a later event
                // cannot remove a different row.
                int clickeIndex = collectionAdapter.getClickeIndex();
                if (clickeIndex != -1 && collectionAdapter.getDataBeanList().get(clickeIndex).getJob_id().equals(event.getId())) {
                    collectionAdapter.getDataBeanList().remove(clickeIndex);
                    collectionAdapter.setClickeIndex(-1);
                    collectionAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void setCancelCollectResult(BaseResult baseresult) {
        // Code 1 means success, and -2 opens the token dialog; any other code shows the server
        // message.
        if (baseresult.getCode() == 1) {
            // With an empty or null list there is nothing to remove, and cancelPos is left as it
            // is.
            if (collectionAdapter.getDataBeanList() == null || collectionAdapter.getDataBeanList().size() <= 0)
                return;
            // Removes the row at cancelPos and redraws the whole list, then clears the pending
            // index.
            collectionAdapter.getDataBeanList().remove(cancelPos);
            collectionAdapter.notifyDataSetChanged();
            cancelPos = -1;
        } else if (baseresult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseresult.getMsg());
        }
    }

    @Override
    public void getJobCollection(CollectListResult result){
        // The refresh and load-more animations are finished on every response, including error codes.
        srl.finishRefresh();
        srl.finishLoadMore();
        if (result.getCode() == 1) {
            // Null data, or fewer rows than SIZE, turns load-more off. For example, 7 rows
            // disables it and 10 rows keeps it on.
            if (result.getData() ==null || result.getData().getList().size() < SIZE){
                srl.setEnableLoadMore(false);
            }else{
                srl.setEnableLoadMore(true);
            }
            // Load-more state is set before this return, so null data still turns it off but
            // leaves the list unchanged.
            if (result.getData() == null) return;
            // The second argument to updateListView is true when appending. Page 1 replaces the
            // rows, and later pages add to them.
            if (page == 1){
                collectionAdapter.updateListView(result.getData().getList(),false);
            }else {
                collectionAdapter.updateListView(result.getData().getList(),true);
            }
        } else {
            // Undoes the load-more increment. For example, a failed request for page 3 leaves page
            // at 2, so the next load-more asks for 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    /**
     * ll_return is the only bound click target, and it closes the activity.
     */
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
        // Mirrors onCreate: the presenter is detached and the EventBus subscription is removed.
        jobCollectionPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }
}

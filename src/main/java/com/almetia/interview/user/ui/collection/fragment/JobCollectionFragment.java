/*
 * Shows the user's saved jobs as a paged list inside a host screen, with pull-to-refresh and
 * load-more. onCreate injects the presenter through the host activity's component, onCreateView
 * inflates and binds the layout, and onActivityCreated attaches the presenter, requests page 1 and
 * sets up the adapter and listeners. getJobCollection replaces the rows on page 1, appends them on
 * later pages, and lowers the page counter when a request fails. setCancelCollectResult is an
 * empty implementation, and no cancel action is wired in this fragment.
 */
package com.almetia.interview.user.ui.collection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.BaseFragment;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.CollectListResult;
import com.almetia.interview.user.ui.collection.fragment.adapter.JobCollectionRecyclerViewAdapter;
import com.almetia.interview.user.ui.collection.fragment.presenter.JobCollectionPresenter;
import com.almetia.interview.user.ui.collection.fragment.view.JobCollectionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class JobCollectionFragment extends BaseFragment implements JobCollectionView {

    @Inject
    JobCollectionPresenter jobCollectionPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;

    private JobCollectionRecyclerViewAdapter jobCollectionRecyclerViewAdapter;
    /**
     * One-based page of the latest request. Its value decides whether a reply replaces or appends
     * rows.
     */
    private int page = 1;
    /**
     * Rows per page. A shorter successful page ends paging.
     */
    private static final int SIZE = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity's component is created before inject, so jobCollectionPresenter is set
        // before onActivityCreated uses it.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_job_collection_list, container, false);
        initView(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        jobCollectionPresenter.attachView(this);
        setPageState(PageState.LOADING);
        // Asks for page 1 before the adapter is created below, so the reply must arrive after this
        // method returns.
        jobCollectionPresenter.getJobList(page,SIZE,"jobs");
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_collection.setLayoutManager(layoutmanager);
        jobCollectionRecyclerViewAdapter = new JobCollectionRecyclerViewAdapter(getActivity());
        rv_job_collection.setAdapter(jobCollectionRecyclerViewAdapter);
        srl.setOnRefreshListener(refreshlayout -> {
            // Resetting to page 1 makes the reply replace the shown rows.
            page = 1;
            jobCollectionPresenter.getJobList(page,SIZE,"jobs");
        });
        srl.setOnLoadMoreListener(refreshlayout -> {
            // Raised before the request. A failed reply lowers it back in getJobCollection.
            page ++ ;
            jobCollectionPresenter.getJobList(page,SIZE,"jobs");
        });
    }

    @Override
    public void getJobCollection(CollectListResult result){
        // The refresh and load-more animations are finished here, on every response,
        // including error codes.
        srl.finishRefresh();
        srl.finishLoadMore();
        if (result.getCode() == 1) {
            // Null data, or fewer rows than SIZE, turns load-more off. For example, 6 rows
            // disables it and 10 keeps it on.
            if (result.getData() ==null || result.getData().getList().size() < SIZE){
                srl.setEnableLoadMore(false);
            }else{
                srl.setEnableLoadMore(true);
            }
            // Load-more is already set by this point, so null data only skips the list update.
            if (result.getData() == null) {
                return;
            }
            // Page 1 replaces the adapter's rows, and later pages append them (second argument
            // true).
            if (page == 1){
                jobCollectionRecyclerViewAdapter.updateListView(result.getData().getList(),false);
            }else {
                jobCollectionRecyclerViewAdapter.updateListView(result.getData().getList(),true);
            }
        } else {
            // Undoes the load-more increment. A failed page 4 leaves page at 3, while page 1 stays
            // at 1.
            if (page > 1) {
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onActivityCreated.
        jobCollectionPresenter.detachView();
    }


    @Override
    public void setCancelCollectResult(BaseResult baseresult){

    }
}

/*
 * Shows the user's saved companies as a paged list with pull-to-refresh, load-more and a reload
 * action. onCreate injects the presenter through the host activity's component, onCreateView
 * inflates and binds the layout, and onActivityCreated attaches the presenter, requests page 1 and
 * sets up the list and its listeners. getJobCollection merges each successful page into listBeans
 * and hands the whole list to the adapter. Failures go through finishFailedLoad, which stops the
 * refresh animations and rolls back the page counter.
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
import com.almetia.interview.user.common.job.CollectListResult;
import com.almetia.interview.user.ui.collection.fragment.adapter.CompanyCollectionRecyclerViewAdapter;
import com.almetia.interview.user.ui.collection.fragment.presenter.CompanyCollectionPresenter;
import com.almetia.interview.user.ui.collection.fragment.view.CompanyCollectionView;
import com.almetia.interview.user.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyCollectionFragment extends BaseFragment implements CompanyCollectionView {

    @Inject
    CompanyCollectionPresenter companyCollectionPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    private CompanyCollectionRecyclerViewAdapter companyCollectionRecyclerViewAdapter;
    /**
     * One-based page of the latest request. Refresh and reload reset it to 1, and load-more raises
     * it before asking.
     */
    private int page = 1;
    /**
     * Rows per page. A shorter successful page marks the end and turns load-more off.
     */
    private static final int SIZE = 10;
    /**
     * All rows loaded so far. It is null until the first successful reply, and the adapter is
     * built with whatever it holds at that point.
     */
    private List<CollectListResult.DataBean.ListBean> listBeans;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is created against the host activity before inject fills
        // companyCollectionPresenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_collection_list, container, false);
        initView(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        companyCollectionPresenter.attachView(this);
        setPageState(PageState.LOADING);
        // The first request goes out before the adapter exists, so its reply must arrive after
        // this method finishes.
        companyCollectionPresenter.getCompanyist(page, SIZE, "company");

        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(layoutmanager);
        companyCollectionRecyclerViewAdapter = new CompanyCollectionRecyclerViewAdapter(getActivity(), listBeans);
        rv_company_collection.setAdapter(companyCollectionRecyclerViewAdapter);

        // The reload action, like pull-to-refresh, starts again from page 1 so the list is
        // replaced.
        setReloadInterface(() -> {
            page = 1;
            companyCollectionPresenter.getCompanyist(page, SIZE, "company");
        });
        // Refresh sets page back to 1, which makes getJobCollection replace listBeans.
        srl.setOnRefreshListener(refreshlayout -> {
            page = 1;
            companyCollectionPresenter.getCompanyist(page, SIZE, "company");
        });
        // Load-more raises page first; finishFailedLoad lowers it again if the reply fails.
        srl.setOnLoadMoreListener(refreshlayout -> {
            page++;
            companyCollectionPresenter.getCompanyist(page, SIZE, "company");
        });
    }

    @Override
    public void getJobCollection(CollectListResult result) {
        if (result.getCode() == 1) {
            // A null list, or fewer rows than SIZE, disables load-more. For example, 4 rows turns
            // it off and 10 keeps it on.
            if (result.getData().getList()==null || result.getData().getList().size() < SIZE){
                srl.setEnableLoadMore(false);
            }else{
                srl.setEnableLoadMore(true);
            }
            // Page 1 replaces listBeans. Null or empty data becomes a fresh empty list, so the
            // adapter always gets a non-null list here.
            if (page == 1) {
                srl.finishRefresh();
                if (result.getData() != null && result.getData().getList() != null && result.getData().getList().size() != 0) {
                    listBeans = result.getData().getList();
                } else {
                    listBeans = new ArrayList<>();
                }
            } else {
                // Later pages are appended to listBeans, which is created first if no earlier page
                // set it.
                srl.finishLoadMore();
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (result.getData().getList() != null) {
                    listBeans.addAll(result.getData().getList());
                }
            }
            // The full accumulated list is handed to the adapter each time, not just the new page.
            companyCollectionRecyclerViewAdapter.setDataBeanList(listBeans);
        } else if (result.getCode() == -2) {
            finishFailedLoad();
            DialogUtils.showTokenAccess(getActivity());
        } else {
            finishFailedLoad();
            showMessage(result.getMsg());
        }
    }

    /**
     * Stops both animations because the caller may be a refresh or a load-more. If page is above
     * 1, it is lowered by one: a failed page 3 leaves 2, so the next load-more retries 3.
     */
    private void finishFailedLoad() {
        srl.finishRefresh();
        srl.finishLoadMore();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onActivityCreated.
        companyCollectionPresenter.detachView();
    }
}

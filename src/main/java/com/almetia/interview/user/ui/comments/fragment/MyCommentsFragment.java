/*
 * Lists the user's jobs to rate or already rated, chosen by the "type" argument, with
 * pull-to-refresh and paged load-more through the injected presenter. Every request calls
 * getMyCommentsListResult with the current page and a page size of ten. Refresh, the error reload
 * and the "comments_info" event reset the page to 1, and load-more increments it. getMyComments
 * receives each result: page 1 replaces the list, later pages append to it, and the adapter is
 * handed the list either way. On failure the spinners stop and the page counter rolls back, so the
 * same page is requested again.
 */
package com.almetia.interview.user.ui.comments.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.LazyLoadFragment;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.comments.MyCommentsListResult;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.comments.adapter.MyCommentsRecyclerViewAdapter;
import com.almetia.interview.user.ui.comments.presenter.MyCommentsPresenter;
import com.almetia.interview.user.ui.comments.view.MyCommentsView;
import com.almetia.interview.user.utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCommentsFragment extends LazyLoadFragment implements MyCommentsView {
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @Inject
    MyCommentsPresenter myCommentsPresenter;
    private static final int SIZE = 10;
    /**
     * Null until the first successful result, so the adapter starts with its placeholder row.
     */
    private List<MyCommentsListResult.DataBean.ListBean> listBeans;
    private MyCommentsRecyclerViewAdapter myCommentsRecyclerViewAdapter;
    /**
     * One-based page of the latest request. It is changed before each request and rolled back by
     * finishFailedLoad.
     */
    private int page = 1;
    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        // Fills the injected presenter field, which onActivityCreated and every request rely on.
        BaseApplication.get().getActivityComponent().inject(this);
        // Registered here and unregistered in onDestroy, so events arrive for the whole life of
        // the fragment.
        EventBus.getDefault().register(this);
        // A missing argument defaults to "0"; getArguments() must be non-null.
        type = getArguments().getString("type","0");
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
        // The view is attached before any listener below can trigger a request.
        myCommentsPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(layoutManager);
        myCommentsRecyclerViewAdapter = new MyCommentsRecyclerViewAdapter(getActivity(), type,listBeans);
        rv_company_collection.setAdapter(myCommentsRecyclerViewAdapter);
        //错误点击事件
        setReloadInterface(() -> {
            page = 1;
            myCommentsPresenter.getMyCommentsListResult(page, SIZE,type);
        });
        //刷新
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            myCommentsPresenter.getMyCommentsListResult(page, SIZE,type);
        });
        //加载更多
        srl.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; a failed result decrements it again in
            // finishFailedLoad.
            page++;
            myCommentsPresenter.getMyCommentsListResult(page, SIZE,type);
        });
    }


    @Override
    protected void lazyLoad() {
        // 在懒加载方法中请求网络数据
        myCommentsPresenter.getMyCommentsListResult(page, SIZE,type);
    }

    @Override
    public void getMyComments(MyCommentsListResult result) {
        if (result.getCode() == 1) {
            //主要判断是否有数据
            //判断是否能上滑加载更多
            if (result.getData() != null && result.getData().getList() != null &&result.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
            if (page == 1) {
                /**刷新**/
                srl.finishRefresh();
                if (result.getData() == null || result.getData().getList() == null || result.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else {
                    // The result's list object itself becomes the fragment's list, and later pages
                    // are appended to it.
                    listBeans = result.getData().getList();
                }
            } else {
                srl.finishLoadMore();
                // Guards an append that arrives before any page-1 result has set the list.
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (result.getData() != null && result.getData().getList() != null) {
                    listBeans.addAll(result.getData().getList());
                }
            }
            // listBeans may be a new object here, so the adapter must receive it again each time.
            myCommentsRecyclerViewAdapter.setDataBeanList(listBeans);
        } else if (result.getCode() == -2) {
            finishFailedLoad();
            DialogUtils.showTokenAccess(getActivity());
        } else {
            finishFailedLoad();
            showMessage(result.getMsg());
        }
    }

    private void finishFailedLoad() {
        srl.finishRefresh();
        srl.finishLoadMore();
        // Example: load-more moves page from 2 to 3; if that request fails, page returns to 2, so
        // the next load-more asks for page 3 again. Page 1 is never decremented.
        if (page > 1) {
            page--;
        }
    }

    /**
     * 接受eventbus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage eventMessage) {
        // Runs on the main thread. Only the "comments_info" tag reloads, restarting from page
        // 1.
        if (!TextUtils.isEmpty(eventMessage.Tagname)) {
            if (eventMessage.Tagname.equals("comments_info")){
                page= 1;
                myCommentsPresenter.getMyCommentsListResult(page, SIZE,type);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        myCommentsPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }


}

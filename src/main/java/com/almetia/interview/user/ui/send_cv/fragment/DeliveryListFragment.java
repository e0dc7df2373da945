/*
 * Shows a paged list of delivery entries filtered by a status string taken from the fragment
 * arguments, with pull-to-refresh and load-more. Requests go through the injected presenter with
 * the current page and a page size of 10. The presenter answers through getDeliveryList, which
 * replaces the adapter data for page 1 and appends it for later pages. The page field is shared by
 * the refresh, load-more and reload handlers and by that response method, so it has to match the
 * request that produced each response.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.LazyLoadFragment;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.cv.DeliveryListResult;
import com.almetia.interview.user.ui.send_cv.adapter.DeliveryListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class DeliveryListFragment extends LazyLoadFragment implements DeliveryListView {

    /**
     * Page size sent with every request, and also the row count a response must reach before
     * load-more stays enabled.
     */
    private static final int SIZE = 10;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    @Inject
    DeliveryListPresenter deliveryListPresenter;
    private DeliveryListAdapter deliveryListAdapter;
    /**
     * One-based page number of the latest request. The response handler reads it to choose between
     * replacing and appending rows.
     */
    private int page = 1;
    private String status = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component has to exist before inject fills deliveryListPresenter, which the
        // later lifecycle methods use.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        // Arguments must be supplied, because getString is called on them directly. A missing
        // status key gives an empty filter.
        status = getArguments().getString("status", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_collection_list, container, false);
        initView(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before the listeners that send requests are installed.
        deliveryListPresenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(linearLayoutManager);
        deliveryListAdapter = new DeliveryListAdapter(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);

        srl.setOnRefreshListener(refreshlayout -> {
            page = 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, status);
        });

        srl.setOnLoadMoreListener(refreshlayout -> {
            // page is advanced before the request is sent, and a failed response steps it back.
            page++;
            deliveryListPresenter.getDeliveryList(page, SIZE, status);
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            deliveryListPresenter.getDeliveryList(page, SIZE, status);
        });
    }

    @Override
    protected void lazyLoad() {
        deliveryListPresenter.getDeliveryList(page, SIZE, status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deliveryListPresenter.detachView();
    }

    @Override
    public void getDeliveryList(DeliveryListResult deliveryListResult) {
        // Runs for every response, including failures, so the refresh and load-more indicators always
        // stop.
        srl.finishRefresh();
        srl.finishLoadMore();
        if (deliveryListResult.getCode() == 1) {
            // More pages are allowed only when a full page came back. For example, 10 rows enables
            // load-more and 7 rows disables it.
            if (deliveryListResult.getData() != null && deliveryListResult.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
            if (deliveryListResult.getData() == null) {
                return;
            } else if (page == 1) {
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false);
            } else {
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
        } else {
            if (page > 1) {
                page--;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }
}

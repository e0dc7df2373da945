/*
 * Shows a paged, pull-to-refresh list of CheJian job entries for the area id saved under
 * "id_area". onCreate has Dagger inject the presenter. onCreateView binds the views and attaches
 * this fragment to the presenter, and onActivityCreated requests page 1 before setting up the
 * adapter and the gesture listeners. Results come back through getCheJianListJob, where the shared
 * page counter decides whether to replace the list (page 1) or append to it and whether load-more
 * stays enabled. onDestroy detaches from the presenter.
 */
package com.almetia.interview.user.ui.menu.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.menu.CheJianJobListResult;
import com.almetia.interview.user.dialog.LoadingProgressDialog;
import com.almetia.interview.user.ui.menu.adapter.CheJianJobAdapter;
import com.almetia.interview.user.ui.menu.presenter.CheJianListPresenter;
import com.almetia.interview.user.ui.menu.view.CheJianListView;
import com.almetia.interview.user.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class CheJianJobFragment extends Fragment implements CheJianListView{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @Inject
    CheJianListPresenter cheJianListPresenter;

    String area;
    /**
     * The page being requested. It starts at 1, refresh resets it to 1, load-more increments it,
     * and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Sent with every request and also the threshold for a full page in getCheJianListJob.
     */
    private static final int SIZE = 20;
    private CheJianJobAdapter cheJianJobAdapter;
    private LoadingProgressDialog progressDialog;
    /**
     * Never assigned in this class, so the adapter is constructed with null.
     */
    private List<CheJianJobListResult.DataBean.ListBean> dataBeanList;

    private Boolean isMore = true;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component must exist before inject(this) runs, and the injected presenter
        // must exist before onCreateView calls attachView.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root keeps no parent-derived layout params.
        View view = inflater.inflate(R.layout.fragment_menu_detail, null);
        // Created here so the presenter's show and hide callbacks have a dialog to act on.
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);
        ButterKnife.bind(this, view);
        cheJianListPresenter.attachView(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The stored area id, or "" when none is saved; refresh and load-more reuse the same
        // value.
        area = SPUtils.getString(getContext(), "id_area", "");
        cheJianListPresenter.getCheJianList(area,page,SIZE);
        initView();
    }

    private void initView(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        cheJianJobAdapter = new CheJianJobAdapter(getActivity(), dataBeanList);
        rv.setAdapter(cheJianJobAdapter);

        // A refresh restarts at page 1, so its result replaces the adapter's list.
        srl.setOnRefreshListener(refreshLayout -> {
                    page = 1;
                    cheJianListPresenter.getCheJianList(area,page,SIZE);
                }
        );
        // Load-more advances the page before requesting, so its result is appended.
        srl.setOnLoadMoreListener(refreshLayout -> {
                    page++;
                    cheJianListPresenter.getCheJianList(area,page,SIZE);
                }
        );
    }

    @Override
    public void setPageState(PageState pageState) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showProgressDialog() {
        // The dialog appears only when it exists and isMore is true; nothing in this class changes
        // isMore.
        if (progressDialog != null&&isMore) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        // Dismisses only a visible dialog, so this is harmless when nothing is showing.
        if (progressDialog != null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getCheJianListJob(CheJianJobListResult result) {

        if (result.getCode() == 1) {
            // A full page (e.g. 20 of SIZE 20) keeps load-more enabled. A shorter or null list
            // resets the no-more-data flag and disables load-more.
            if ((result.getData().getList()!=null) && (result.getData().getList().size() >= SIZE)) {
                srl.setEnableLoadMore(true);
            } else {
                srl.resetNoMoreData();
                srl.setEnableLoadMore(false);
            }
            // page tells which request this answers: page 1 (the initial load or a refresh) ends
            // the refresh and replaces the list, and any later page ends the load-more and
            // appends.
            if (page == 1) {
                srl.finishRefresh();
                cheJianJobAdapter.updateListView(result.getData().getList(), false);

            } else {
                srl.finishLoadMore();
                cheJianJobAdapter.updateListView(result.getData().getList(), true);
            }
        } else {
            // On failure the pending refresh or load-more animation still ends, so the layout does
            // not stay busy. A failed load-more steps page back so the same page is requested again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreateView, so the presenter drops its view reference once
        // the fragment is destroyed.
        cheJianListPresenter.detachView();
    }
}

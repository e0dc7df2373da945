/*
 * Shows a paged list of poor-people entries with pull-to-refresh and load-more through
 * SmartRefreshLayout. onCreate injects the presenter, onCreateView binds views and attaches this
 * view, and onActivityCreated reads area and requests page 1 with SIZE 20. Refresh resets page to
 * 1 and load-more increments it. getPoorPeopleList then ends the matching gesture and passes the
 * rows to the adapter, replacing them for page 1 and appending otherwise.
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
import com.almetia.interview.user.common.menu.PoorPeopleListResult;
import com.almetia.interview.user.dialog.LoadingProgressDialog;
import com.almetia.interview.user.ui.menu.adapter.PoorPeopleListAdapter;
import com.almetia.interview.user.ui.menu.presenter.PoorPeoplePresenter;
import com.almetia.interview.user.ui.menu.view.PoorPeopleView;
import com.almetia.interview.user.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class PoorPeopleFragment extends Fragment implements PoorPeopleView {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private LoadingProgressDialog progressDialog;
    private PoorPeopleListAdapter poorPeopleListAdapter;
    private List<PoorPeopleListResult.DataBean.ListBean> dataBeanList;//中间的集合
    private int page = 1;
    /**
     * Page size sent with every request and compared against each result to decide whether
     * load-more stays enabled.
     */
    private static final int SIZE=20;
    private Boolean isMore = true;
    String area;
    @Inject
    PoorPeoplePresenter poorPeoplePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_detail, null);
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);
        ButterKnife.bind(this, view);
        poorPeoplePresenter.attachView(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // area falls back to the empty string passed as default.
        area = SPUtils.getString(getContext(), "id_area", "");
        poorPeoplePresenter.getPoorPeopleList(area, page, SIZE);
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);
        poorPeopleListAdapter = new PoorPeopleListAdapter(getActivity(), dataBeanList);
        rv.setAdapter(poorPeopleListAdapter);
        // page is reset first so the result handler takes the page 1 branch, replaces the rows and
        // calls finishRefresh.
        srl.setOnRefreshListener((refreshLayout) -> {
            //刷新数据
            page = 1;
            poorPeoplePresenter.getPoorPeopleList(area, page, SIZE);
        });
        // page rises before the request; a failed result steps it back so the next load-more asks
        // for the same page again.
        srl.setOnLoadMoreListener((refreshLayout) -> {
            //加载更多
            page++;
            poorPeoplePresenter.getPoorPeopleList(area, page, SIZE);
        });
    }


    @Override
    public void showProgressDialog() {
        // The dialog is shown only while isMore is true and after onCreateView has created it.
        if (progressDialog != null && isMore) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setPageState(PageState pageState) {

    }

    @Override
    public void showMessage(String s) {

    }


    @Override
    public void getPoorPeopleList(PoorPeopleListResult poorPeopleListResult) {
        if (poorPeopleListResult.getCode() == 1) {
            // A full page (20 or more items) keeps load-more on. A shorter page resets the
            // no-more-data state and disables load-more.
            if (poorPeopleListResult.getData().getList() != null && poorPeopleListResult.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.resetNoMoreData();
                srl.setEnableLoadMore(false);
            }
            // Each result has to end the gesture that started it, or the refresh header or
            // load-more footer keeps spinning; page tells which one, and the boolean passed to
            // updateListView is false for page 1 and true after.
            if (page ==1) {
                srl.finishRefresh();
                poorPeopleListAdapter.updateListView(poorPeopleListResult.getData().getList(),false);
            } else {
                srl.finishLoadMore();
                poorPeopleListAdapter.updateListView(poorPeopleListResult.getData().getList(),true);
            }
        } else {
            // A failed page 1 keeps page at 1, while a failed later page is stepped back by one.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(poorPeopleListResult.getMsg());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here drops the presenter's reference to this fragment after it is destroyed.
        poorPeoplePresenter.detachView();
    }
}

/*
 * Shows a paged, pull-to-refresh FuPing list for the area id saved under "id_area", requesting 40
 * items per page. onCreate has Dagger inject the presenter. onCreateView binds the views and
 * attaches this fragment as the presenter's view, and onActivityCreated requests page 1 before
 * creating the adapter and the gesture listeners. Results arrive in getFuPing, where the shared
 * page counter chooses between replacing the list (page 1) and appending to it and decides whether
 * load-more stays enabled. onDestroy detaches from the presenter.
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
import com.almetia.interview.user.common.menu.FuPingResult;
import com.almetia.interview.user.dialog.LoadingProgressDialog;
import com.almetia.interview.user.ui.menu.adapter.FuPingAdapter;
import com.almetia.interview.user.ui.menu.presenter.FuPingPresenter;
import com.almetia.interview.user.ui.menu.view.YXFuPingView;
import com.almetia.interview.user.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

public class FupingJobFragment extends Fragment implements YXFuPingView{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @Inject
    FuPingPresenter fuPingPresenter;

    String area;
    /**
     * Current page, starting at 1; refresh resets it, load-more increments it, and a failed
     * load-more decrements it again.
     */
    private int page = 1;
    /**
     * Page size sent with each request and the minimum list length that keeps load-more enabled.
     */
    private static final int SIZE = 40;
    private FuPingAdapter fuPingAdapter;
    private LoadingProgressDialog progressDialog;
    /**
     * Not assigned in this class, so FuPingAdapter is constructed with null.
     */
    private List<FuPingResult.DataBean.ListBean> dataBeanList;
    private Boolean isMore = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component is created for the host activity first, because inject(this)
        // needs it to fill fuPingPresenter before attachView runs.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view gets no parent-derived layout params.
        View view = inflater.inflate(R.layout.fragment_menu_detail, null);
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);
        ButterKnife.bind(this, view);
        // Attached as soon as views are bound, because the page-1 request in onActivityCreated
        // reports back through this view.
        fuPingPresenter.attachView(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The stored area id, or "" when none is saved; every later request reuses it.
        area = SPUtils.getString(getContext(), "id_area", "");
        fuPingPresenter.getFuPing(area,page,SIZE);
        initView();
    }

    private void initView(){
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        fuPingAdapter = new FuPingAdapter(getActivity(), dataBeanList);
        rv.setAdapter(fuPingAdapter);

        // Refresh starts over at page 1, so getFuPing replaces the list.
        srl.setOnRefreshListener(refreshLayout -> {
                    page = 1;
                    fuPingPresenter.getFuPing(area,page,SIZE);
                }
        );
        // Load-more moves to the next page, so getFuPing appends.
        srl.setOnLoadMoreListener(refreshLayout -> {
                    page++;
                    fuPingPresenter.getFuPing(area,page,SIZE);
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
        // Shows the dialog only if it exists and isMore is true; this class never changes isMore.
        if (progressDialog != null&&isMore) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressDialog() {
        // Dismiss is guarded by isShowing, so extra hide calls do nothing.
        if (progressDialog != null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void getFuPing(FuPingResult result) {

        if (result.getCode() == 1) {
            // A full page (e.g. 40 of SIZE 40) keeps load-more enabled. A shorter or null list
            // resets the no-more-data flag and disables load-more.
            if ((result.getData().getList()!=null) && (result.getData().getList().size() >= SIZE)) {
                srl.setEnableLoadMore(true);
            } else {
                srl.resetNoMoreData();
                srl.setEnableLoadMore(false);
            }
            // Page 1 answers the initial load or a refresh, so it ends the refresh and replaces
            // the list; any higher page ends the load-more and appends.
            if (page == 1) {
                srl.finishRefresh();
                fuPingAdapter.updateListView(result.getData().getList(), false);

            } else {
                srl.finishLoadMore();
                fuPingAdapter.updateListView(result.getData().getList(), true);
            }
        } else {
            // On failure the pending refresh or load-more animation still ends, so the layout does
            // not stay busy. A failed load-more steps page back so that page is requested again.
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
        // Undoes attachView from onCreateView when the fragment is destroyed.
        fuPingPresenter.detachView();
    }
}

/*
 * Shows a paged list of menu entries in a RecyclerView and opens a different screen for each entry
 * type. Creation injects the presenter, binds the views and attaches this fragment as the
 * presenter's view. Once the activity exists, it reads level and pid from the arguments and area
 * from SPUtils, requests page 1 and builds the list. Results come back through getMenu, which
 * replaces or extends dataBeanList and refreshes the adapter, while scrolling to the bottom raises
 * page and asks for the next one.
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
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.dialog.LoadingProgressDialog;
import com.almetia.interview.user.ui.menu.MenuDetailActivity;
import com.almetia.interview.user.ui.menu.MenuFragmentActivity;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.ui.menu.adapter.MenuListAdapter;
import com.almetia.interview.user.ui.menu.presenter.MenuDetailPresenter;
import com.almetia.interview.user.ui.menu.view.MenuDetailView;
import com.almetia.interview.user.utils.L;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MenuDetailFragment extends Fragment implements MenuDetailView {
    @BindView(R.id.rv)
    RecyclerView rv;
    private LoadingProgressDialog progressDialog;
    @Inject
    MenuDetailPresenter menuDetailPresenter;
    /**
     * Stays null until the first successful getMenu; the adapter is built with this null value and
     * only receives the real list through setNewsTitles.
     */
    private List<MenuResult.DataBean.ListBean> dataBeanList;//中间的集合
    /**
     * 1-based page number shared by the first request, the scroll listener and getMenu, which uses
     * it to choose between replacing and appending, so it must already hold the number of the
     * request whose result arrives.
     */
    private int page = 1;
    private static int SIZE = 25;
    /**
     * True while the last page came back full (exactly SIZE items); the scroll listener only loads
     * more while it is true.
     */
    private Boolean isMore = true;
    MenuListAdapter oneTextAdapter;
    private String area;
    private String pid;
    private String level;
    private int location;
    /**
     * Set once any loaded entry has type 4 or 3, and nothing here sets it back to false, not even
     * a page 1 reload.
     */
    private boolean isHaveZhengce = false;   //是否具有政策信息

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component must exist for this host activity before inject fills
        // menuDetailPresenter, which onCreateView then uses.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu_detail_sd, null);
        ButterKnife.bind(this, view);
        progressDialog = new LoadingProgressDialog(getContext(), R.style.CustomDialog);
        // Attaching here, before onActivityCreated sends the first request, lets the presenter
        // call back into this view.
        menuDetailPresenter.attachView(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must carry level and pid; area falls back to the empty string passed as
        // default.
        level = getArguments().getString("level");
        pid = getArguments().getString("pid");
        area = SPUtils.getString(getContext(), "id_area", "");
        menuDetailPresenter.getMenu(area,pid,level,page,SIZE);
        initView();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        oneTextAdapter = new MenuListAdapter(getActivity(), dataBeanList);
        // Type picks the target: 2 opens the entry's own url in the web view, 5 and 4 open
        // BASEURL_URL plus ?id=<id> (id 37 gives BASEURL_URL?id=37), 4 also passes show=true plus
        // the ids, 3 passes the whole entry to MenuDetailActivity, and 1 opens
        // MenuFragmentActivity with name and type; any other type does nothing.
        oneTextAdapter.setOnItemClickListeer((position) -> {
            if (dataBeanList.get(position).getType() == 2) {//详情
                Bundle bundle = new Bundle();
                bundle.putString("name", dataBeanList.get(position).getTitle());
                bundle.putString("url", dataBeanList.get(position).getUrl());
                UIUtils.intentActivity(MenuWebViewActivity.class, bundle, getActivity());
            } else if (dataBeanList.get(position).getType() == 5) {//详情
                Bundle bundle = new Bundle();
                bundle.putString("name", dataBeanList.get(position).getTitle());
                bundle.putString("url", Constant.BASEURL_URL + "?id=" + dataBeanList.get(position).getId());
                L.e(Constant.BASEURL_URL + "?id=" + dataBeanList.get(position).getId());
                UIUtils.intentActivity(MenuWebViewActivity.class, bundle, getActivity());
            }else if (dataBeanList.get(position).getType() == 4) {//政策
                Bundle bundle = new Bundle();
                bundle.putString("name", dataBeanList.get(position).getTitle());
                bundle.putString("url", Constant.BASEURL_URL + "?id=" + dataBeanList.get(position).getId());
                L.e(Constant.BASEURL_URL + "?id=" + dataBeanList.get(position).getId());
                bundle.putBoolean("show", true);
                // uid and gov_id travel as strings by appending "" to the numeric values.
                bundle.putString("uid", dataBeanList.get(position).getId() + "");
                bundle.putString("gov_id", dataBeanList.get(position).getGovernment_id() + "");
                UIUtils.intentActivity(MenuWebViewActivity.class, bundle, getActivity());

            }else if(dataBeanList.get(position).getType()==3){
                Bundle bundle = new Bundle();
                // putSerializable accepts the entry only because its type is Serializable; the
                // whole entry goes under the key data.
                bundle.putSerializable("data", dataBeanList.get(position));
                UIUtils.intentActivity(MenuDetailActivity.class, bundle, getActivity());
            }else if (dataBeanList.get(position).getType()==1){
                Bundle bundle = new Bundle();
                bundle.putString("name", dataBeanList.get(position).getTitle());
                bundle.putInt("type", dataBeanList.get(position).getType());
                UIUtils.intentActivity(MenuFragmentActivity.class, bundle, getActivity());
            }
        });
        rv.setAdapter(oneTextAdapter);
        // A further page is requested only when scrolling stops with the last item fully visible,
        // the last movement went toward the end of the list and isMore is true.
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //用来标记是否正在向上滑动
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isMore) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // 获取最后一个完全显示的itemPosition
                        int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                        int itemCount = manager.getItemCount();

                        // 判断是否滑动到了最后一个item，并且是向上滑动
                        if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                            // page rises before the request so getMenu appends; if that request
                            // fails, getMenu steps it back and the next scroll retries.
                            page++;
                            menuDetailPresenter.getMenu(area, pid, level, page, SIZE);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moves up, that is the user scrolls toward the
                // end of the list.
                if (dy > 0) {
                    //大于0表示，正在向上滑动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向下滑动
                    isSlidingToLast = false;
                }
            }
        });
    }


    @Override
    public void showProgressDialog() {
        // progressDialog is only created in onCreateView, so calls before that are ignored.
        if (progressDialog != null) {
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
    public void getMenu(MenuResult o) {
        // Only code 1 counts as success. Any other code shows the message as a toast, leaves the
        // list unchanged and steps a later page back, so the next scroll asks for it again.
        if (o.getCode() == 1) {
            if (o.getData().getList() != null && o.getData().getList().size() > 0) {
                // Example: 25 items keep isMore true; 24 items, an empty list or a null list set
                // it false and stop further loads.
                if (o.getData().getList().size() == SIZE) {
                    isMore = true;
                } else {
                    isMore = false;
                }
                // The scan stops at the first entry of type 4 or 3.
                for (int j = 0; j < o.getData().getList().size(); j++) {
                    if (o.getData().getList().get(j).getType() == 4||o.getData().getList().get(j).getType()==3) {
                        isHaveZhengce = true;
                        break;
                    }
                }
            } else {
                isMore = false;
            }
            // The first successful result creates the list that every later page reuses.
            if (dataBeanList == null) {
                dataBeanList = new ArrayList<>();
            }
            // Page 1 replaces the list, so a reload drops earlier rows. Later pages append; a null
            // list adds nothing.
            if (page == 1) {
                dataBeanList.clear();
                if (o.getData().getList() != null) {
                    dataBeanList.addAll(o.getData().getList());
                }

            } else if (o.getData().getList() != null) {
                dataBeanList.addAll(o.getData().getList());
            }
            // The adapter receives the same list instance each time, and notifyDataSetChanged
            // redraws every row.
            oneTextAdapter.setHaveZhengCe(isHaveZhengce);
            oneTextAdapter.setNewsTitles(dataBeanList);
            oneTextAdapter.notifyDataSetChanged();
        } else {
            if (page > 1) {
                page--;
            }
            ToastUtil.getInstance(getContext(), o.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching here drops the presenter's reference to this fragment after it is destroyed.
        menuDetailPresenter.detachView();
    }
}

/*
 * Shows a paged delivery list when a token is stored in preferences, and a login prompt otherwise.
 * Every load goes through getNewDate, which checks the token, switches between the list and the
 * login view, and asks the injected presenter for the current page. The presenter answers in
 * getDeliveryList, which replaces or appends adapter rows depending on the page and passes four
 * unread counts to an optional callback. Permission clicks from the adapter request camera and
 * microphone access through the host activity.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.LazyLoadFragment;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.cv.DeliveryListNewResult;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.send_cv.adapter.DeliveryListNewAdapter;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class DeliveryListNewFragment extends LazyLoadFragment implements DeliveryListNewView {

    private static final int SIZE = 10;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @Inject
    DeliveryListNewPresenter deliveryListPresenter;
    private DeliveryListNewAdapter deliveryListAdapter;
    /**
     * Shared by the refresh, load-more and reload handlers and by the response method. Page 1
     * replaces the rows and higher pages append to them.
     */
    private int page = 1;
    private String status = "";
    /**
     * Optional. While it is null, no unread counts are reported.
     */
    private MsgUnreadCallBack msgUnreadCallBack;
    /**
     * Request code passed with the permission request. Because the request goes through the
     * activity, the result reaches the activity with this code.
     */
    private int BASIC_PERMISSION_REQUEST_CODE = 130;
    private String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    public void setMsgUnreadCallBack(MsgUnreadCallBack msgUnreadCallBack) {
        this.msgUnreadCallBack = msgUnreadCallBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        // getString is called on the arguments directly, so they must be present. A missing key
        // yields an empty status.
        status = getArguments().getString("status", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_resume_list, container, false);
        initView(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        deliveryListPresenter.attachView(this);
        /*把页面状态设置成加载中*/
        setPageState(PageState.LOADING);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(linearLayoutManager);
        deliveryListAdapter = new DeliveryListNewAdapter(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);

        srl.setOnRefreshListener(refreshlayout -> {
            page = 1;
            getNewDate();
        });

        srl.setOnLoadMoreListener(refreshlayout -> {
            page++;
            getNewDate();
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getNewDate();
        });

        deliveryListAdapter.setOnPermissionsClickListener(new DeliveryListNewAdapter.OnPermissionsClickListener() {
            @Override
            public void onPermissionsClick() {
                // Asks for camera and microphone together through the activity, so the permission
                // result goes to the activity rather than this fragment.
                ActivityCompat.requestPermissions(getActivity(), BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
            }
        });


        // Without a token, the base state container and the list are both hidden and only the
        // login prompt is visible. onResume repeats this check, so a token saved while away takes
        // effect on return.
        if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            ll_base_state.setVisibility(View.GONE);
            srl.setVisibility(View.GONE);
            ll_login.setVisibility(View.VISIBLE);
        } else {
            srl.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.GONE);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Only visibility changes here. No request is sent, so the list keeps its rows until a
        // refresh, reload or lazy load.
        if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            ll_base_state.setVisibility(View.GONE);
            srl.setVisibility(View.GONE);
            ll_login.setVisibility(View.VISIBLE);
        } else {
            srl.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a request only when a token is stored. Without one it shows the login prompt, and no
     * response follows, so the page value already set by the caller is left unchanged.
     */
    public void getNewDate() {
        if (!TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            srl.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.GONE);
            deliveryListPresenter.getDeliveryList(page, SIZE, status);
        } else {
            ll_base_state.setVisibility(View.GONE);
            srl.setVisibility(View.GONE);
            ll_login.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void lazyLoad() {
        getNewDate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        deliveryListPresenter.detachView();
    }

    @Override
    public void getDeliveryList(DeliveryListNewResult deliveryListResult) {
        srl.finishRefresh();
        srl.finishLoadMore();
        if (deliveryListResult.getCode() == 1) {
            // Load-more stays enabled only after a full page came back. For example, 10 rows
            // enables it and 6 rows disables it.
            if (deliveryListResult.getData() != null && deliveryListResult.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
            if (deliveryListResult.getData() == null) {
                return;
            }
            if (page == 1) {
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false);
            } else {
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
            // The getActivity() check means counts are not reported once the fragment is no longer
            // in an activity.
            if (msgUnreadCallBack != null && getActivity() != null) {
                // The callback's third argument receives count4 and its fourth receives count3.
                msgUnreadCallBack.onGetUnreadCount(deliveryListResult.getData().getCount1(), deliveryListResult.getData().getCount2(),
                        deliveryListResult.getData().getCount4(), deliveryListResult.getData().getCount3());
            }
        } else {
            // A failed later page undoes the load-more increment, so the next attempt asks for the
            // same page again. For example, a failure on page 3 leaves page at 2.
            if (page > 1) {
                page--;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }

    @OnClick({R.id.tv_login})
    public void onClick(View v) {
        // tv_login is the only id bound to this handler, and it opens the login screen.
        switch (v.getId()) {
            case R.id.tv_login:
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                break;
        }
    }

    /**
     * Implemented by the owner to receive the four counts from each successful response while a
     * callback is set.
     */
    public interface MsgUnreadCallBack {
        void onGetUnreadCount(int count1, int count2, int count3, int count4);
    }
}

package com.almetia.interview.user.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.LazyLoadFragment;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.message.VoteMessageListNewResult;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.message.cv_message.CVMessageNewPresenter;
import com.almetia.interview.user.ui.message.cv_message.CVMessageNewView;
import com.almetia.interview.user.ui.message.system_message.adapter.SystemMessageNewAdapter;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 系统消息: the message centre page of the system notices, SIZE at a time. Without a stored token
 * the list is replaced by a login prompt. A tapped notice opens its detail and is marked read.
 */
public class MsgSub2Fragment extends LazyLoadFragment implements CVMessageNewView {

    private static final int SIZE = 10;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @Inject
    CVMessageNewPresenter cvMessagePresenter;
    private SystemMessageNewAdapter systemMessageAdapter;
    /**
     * One-based page index. When it is 1, the next result replaces the list; any higher value
     * appends to it.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_msg_sub2, container, false);
        initView(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        cvMessagePresenter.attachView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_system_message.setLayoutManager(layoutManager);
        systemMessageAdapter = new SystemMessageNewAdapter(getActivity(), null);
        rv_system_message.setAdapter(systemMessageAdapter);

        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });
        // A retry from the error state restarts at page 1 and shows the loading state again.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getNewData();
        });
        showLoginPrompt(TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", "")));
        // Called last: it may run lazyLoad, which needs the list and the presenter set up above.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login screen is opened from here, so the token may have changed meanwhile;
        // a login made from the prompt loads the list.
        boolean noToken = TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""));
        boolean wasPrompting = ll_login.getVisibility() == View.VISIBLE;
        showLoginPrompt(noToken);
        if (wasPrompting && !noToken) {
            lazyLoad();
        }
    }

    private void showLoginPrompt(boolean show) {
        if (show) {
            ll_base_state.setVisibility(View.GONE);
            srf.setVisibility(View.GONE);
            ll_login.setVisibility(View.VISIBLE);
        } else {
            srf.setVisibility(View.VISIBLE);
            ll_login.setVisibility(View.GONE);
        }
    }

    /**
     * A request goes out only with a stored token; without one the login prompt is shown.
     */
    private void getNewData() {
        if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            showLoginPrompt(true);
            return;
        }
        showLoginPrompt(false);
        cvMessagePresenter.getMessageListResult(page, SIZE);
    }

    @Override
    protected void lazyLoad() {
        setPageState(PageState.LOADING);
        page = 1;
        getNewData();
    }

    @Override
    public void getCVMessage(VoteMessageListNewResult voteMessageListNewResult) {
        if (voteMessageListNewResult.getCode() == 1 && voteMessageListNewResult.getData() != null) {
            // A full page means more may follow, so load-more stays on.
            if (voteMessageListNewResult.getData().getList() != null && voteMessageListNewResult.getData().getList().size() >= SIZE) {
                srf.setEnableLoadMore(true);
            } else {
                srf.setEnableLoadMore(false);
            }
            if (page == 1) {
                srf.finishRefresh();
                systemMessageAdapter.updateListView(voteMessageListNewResult.getData().getList(), false);
            } else {
                srf.finishLoadMore();
                if (voteMessageListNewResult.getData().getList() != null) {
                    systemMessageAdapter.updateListView(voteMessageListNewResult.getData().getList(), true);
                }
            }
        } else {
            // Refresh or load-more is still finished on failure so its indicator stops.
            if (page == 1) {
                srf.finishRefresh();
            } else {
                srf.finishLoadMore();
                page--;
            }
            showMessage(voteMessageListNewResult.getMsg());
        }
    }

    @Override
    public void setPageState(PageState state) {
        super.setPageState(state);
        // A failed request also ends a running pull or load-more.
        if (state == PageState.ERROR && srf != null) {
            srf.finishRefresh();
            srf.finishLoadMore();
        }
    }

    @OnClick({R.id.tv_login})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                UIUtils.intentActivity(LoginActivity.class, null, getActivity());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cvMessagePresenter.detachView();
    }
}

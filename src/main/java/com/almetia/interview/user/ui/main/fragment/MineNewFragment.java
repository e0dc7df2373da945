/*
 * Shows a profile tab built on the same presenter and MineView flow as MineFragment. It adds three
 * counters, a work-age part in the info line, login gating and a customer-service chat. Every
 * fetch goes through getNewData, which asks the presenter only when the activity is present and a
 * non-empty "token" is stored. getNewData runs on lazy load, on pull-to-refresh, on the
 * "perfect_persoanl_info" event, and on onResume while MainActivity is on page index 2. Replies
 * with code 1 and non-null data are cached in userInfo and rendered. Entries that open personal
 * screens send the user to LoginActivity when no token is stored.
 */
package com.almetia.interview.user.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.LazyLoadFragment;
import com.almetia.interview.user.common.persional_info.UserInfo;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.im.ChatHelper;
import com.almetia.interview.user.ui.about.AboutMeActivity;
import com.almetia.interview.user.ui.apply.MyApplyActivity;
import com.almetia.interview.user.ui.collection.MyCollectionNewActivity;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity;
import com.almetia.interview.user.ui.send_cv.MySenResumeActivity;
import com.almetia.interview.user.ui.setting.OpinionActivity;
import com.almetia.interview.user.ui.setting.SettingActivity;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineNewFragment extends LazyLoadFragment implements MineView {
    /**
     * Set by inject() in onCreate. onResume checks it for null before use.
     */
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;
    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;
    @BindView(R.id.tv_main_mine_info)
    TextView tv_main_mine_info;
    /**
     * The three counters are filled from role_info interviewer_count, apply_count and
     * collection_count, in that order.
     */
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.tv_num3)
    TextView tv_num3;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    /**
     * Holds the last reply with code 1 and non-null data. Both personal-info entries need it.
     */
    private UserInfo userInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so callEvent stays subscribed for the
        // fragment's whole life.
        EventBus.getDefault().register(this);
        BaseApplication.get().createActivityComponent(this.getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view.
        View view = getLayoutInflater().inflate(R.layout.fragment_mine_new, null);
        initView(view);
        // The view fields are null until this bind, so initView runs before they are set.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching after onCreateView means presenter callbacks find srf and the text views
        // already bound.
        minePresenter.attachView(this);
        // Pulls go through getNewData, so they send a request only while a token is stored.
        srf.setOnRefreshListener(refreshLayout -> {
            getNewData();
        });
        // Only pull-down is used, so the load-more footer is turned off.
        srf.setEnableLoadMore(false);

    }
    //获取最新数据
    public void getNewData(){
        // Both checks must hold. The activity supplies the context for SPUtils, and an empty token
        // means not logged in, so no request is made and the screen stays as it is.
        if (getActivity()!=null && !TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {
            minePresenter.getUserInfo();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume only while MainActivity shows page index 2. The cast expects
        // the host to be MainActivity, and the minePresenter check skips resumes that come before
        // injection.
        if (minePresenter!=null && getActivity()!=null && ((MainActivity)getActivity()).getCurrentPageIndex()==2) {
            getNewData();
        }
    }
    @Override
    protected void lazyLoad() {
        // Goes through getNewData like every other trigger, so the first load also needs a stored
        // token.
        getNewData();
    }
    @Override
    public void getUserInfo(UserInfo userInfo) {
        // finishRefresh runs before any check, so the spinner stops even for a null reply. A null
        // reply, or a code-1 reply without data, is otherwise ignored, and userInfo keeps its
        // previous value.
        srf.finishRefresh();
        if (userInfo!=null) {
            if (userInfo.getCode() == 1) {
                if (userInfo.getData()!=null) {
                    this.userInfo = userInfo;
                    initData(userInfo);
                }
            } else if (userInfo.getCode() == -2) {
                // Code -2 opens the token dialog, and any other code shows the reply's msg.
                DialogUtils.showTokenAccess(getActivity());
            } else {
                showMessage(userInfo.getMsg());
            }
        }
    }
    private void initData(UserInfo userInfo) {
        // getData() needs no check here because getUserInfo calls this only with non-null data.
        // The name falls back to the role_info phone, then the stored "phone", then the default
        // passed to SPUtils.
        if (userInfo.getData().getRole_info() != null && !TextUtils.isEmpty(userInfo.getData().getRole_info().getName())) {
            tv_main_mine_name.setText(userInfo.getData().getRole_info().getName());
        } else if (userInfo != null && userInfo.getData() != null && userInfo.getData().getRole_info() != null && userInfo.getData().getRole_info().getPhone()!=null && !userInfo.getData().getRole_info().getPhone().equals("")) {//手机
            tv_main_mine_name.setText(userInfo.getData().getRole_info().getPhone());
        } else {
            tv_main_mine_name.setText(SPUtils.getString(getContext(), "phone", "用户"));
        }
        // TextUtils.isEmpty treats a null sex and an empty sex alike, and both show the prompt to
        // complete the profile. Values other than "1" and "2" leave the label unchanged.
        if (userInfo.getData().getRole_info()!=null && !TextUtils.isEmpty(userInfo.getData().getRole_info().getSex())) {//1男 2女
            if (userInfo.getData().getRole_info().getSex().equals("1")) {
                // The label joins sex, age with its unit, and work_age_name, with a bar between
                // each part.
                tv_main_mine_info.setText("男"+"   |   "+userInfo.getData().getRole_info().getAge() +" 岁"+"   |   "+userInfo.getData().getRole_info().getWork_age_name());
            }else if (userInfo.getData().getRole_info().getSex().equals("2")){
                tv_main_mine_info.setText("女"+"   |   "+userInfo.getData().getRole_info().getAge() +"岁"+"   |   "+userInfo.getData().getRole_info().getWork_age_name());
            }
        }else{
            tv_main_mine_info.setText("完善个人信息");
        }
        // The counters change only when role_info exists. Otherwise the three views keep their
        // previous text.
        if (userInfo.getData().getRole_info()!=null) {
            tv_num1.setText(userInfo.getData().getRole_info().getInterviewer_count());
            tv_num2.setText(userInfo.getData().getRole_info().getApply_count());
            tv_num3.setText(userInfo.getData().getRole_info().getCollection_count());
        }
        // A non-empty job_list is saved under "job". An empty or missing one leaves the stored
        // value alone.
        if (userInfo.getData().getRole_info()!=null && userInfo.getData().getRole_info().getJob_list() != null && !userInfo.getData().getRole_info().getJob_list().equals("")) {
            SPUtils.putString(getContext(), "job", userInfo.getData().getRole_info().getJob_list());
        }
        // The avatar loads only for a non-empty picture URL. Otherwise the view keeps what it
        // already shows.
        if (userInfo.getData().getRole_info()!=null && userInfo.getData().getRole_info().getPicture() != null && !userInfo.getData().getRole_info().getPicture().equals("")){
            GlideDisplay.loadRound(getActivity(), userInfo.getData().getRole_info().getPicture(), civ_main_mine, R.mipmap.personal_data_header_default);
        }
    }

    /**
     * One handler serves every listed id. Settings, about, opinion and customer service open
     * directly. Every other entry first reads the stored "token" and opens LoginActivity when it
     * is empty. The two personal-info entries also need a cached userInfo, so while logged in they
     * do nothing until a successful load.
     */
    @OnClick({R.id.rl_mine_setting,R.id.rl_mine_about_ous,R.id.rl_mine_opinion,R.id.ll_main_mine_info,R.id.tv_mine_resume,R.id.ll_send_resanme,R.id.ll_apply,R.id.ll_collection,R.id.rl_mine_kefu})
    public void onClick(View view) {
        if (view.getId()==R.id.rl_mine_setting){//设置
            UIUtils.intentActivity(SettingActivity.class,null,getActivity());
        } else if (view.getId()==R.id.rl_mine_about_ous){//关于本应用
            UIUtils.intentActivity(AboutMeActivity.class,null,getActivity());
        } else if (view.getId()==R.id.rl_mine_opinion){//意见建议
            UIUtils.intentActivity(OpinionActivity.class,null,getActivity());
        }else if (view.getId()==R.id.tv_mine_resume){//个人信息
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {//未登录
                UIUtils.intentActivity(LoginActivity.class,null,getActivity());
            } else {//已登录
                if (userInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", userInfo);
                    UIUtils.intentActivity(PersonalInfoActivity.class, bundle, getActivity());
                }
            }
        } else if (view.getId()==R.id.ll_apply) {//我的申请
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {//未登录
                UIUtils.intentActivity(LoginActivity.class,null,getActivity());
            }else{//已登录
                UIUtils.intentActivity(MyApplyActivity.class,null,getActivity());
            }
        } else if (view.getId()==R.id.ll_collection) {//我的收藏
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {//未登录
                UIUtils.intentActivity(LoginActivity.class,null,getActivity());
            }else{//已登录
                UIUtils.intentActivity(MyCollectionNewActivity.class,null,getActivity());
            }
        } else if (view.getId()==R.id.ll_send_resanme) {//我的投递
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {//未登录
                UIUtils.intentActivity(LoginActivity.class,null,getActivity());
            }else{//已登录
                UIUtils.intentActivity(MySenResumeActivity.class,null,getActivity());
            }
        }else if (view.getId()==R.id.ll_main_mine_info){//个人信息
            if (TextUtils.isEmpty(SPUtils.getString(getActivity(), "token", ""))) {//未登录
                UIUtils.intentActivity(LoginActivity.class,null,getActivity());
            } else {//已登录
                if (userInfo != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", userInfo);
                    UIUtils.intentActivity(PersonalInfoActivity.class, bundle, getActivity());
                }
            }
        } else if (view.getId()==R.id.rl_mine_kefu){
            // Opens a chat with the fixed support id through ChatHelper, with no token check.
            ChatHelper.chat(getContext(),"support_agent_001");
        }
    }
    /**
     * Runs on an EventBus background thread. The refetch goes through getNewData, so the event is
     * ignored while no token is stored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("perfect_persoanl_info")) {
            getNewData();
        }
    }
    @Override
    public void onDestroy() {
        // Undoes the registration from onCreate and the attach from onActivityCreated.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        minePresenter.detachView();
    }
}

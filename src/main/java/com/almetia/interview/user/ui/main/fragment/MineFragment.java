/*
 * Shows the current user's profile tab: name, sex and age, avatar, and a set of entries that open
 * other screens. onCreate registers with the default EventBus and injects the presenter through
 * the application's activity component. onActivityCreated attaches this view to the presenter and
 * hooks pull-to-refresh. Data is requested on lazy load, on each pull and on a
 * "perfect_persoanl_info" event, and comes back through getUserInfo, which caches the reply in
 * userInfo for the click handlers. onDestroy unregisters from the bus and detaches the presenter,
 * undoing that setup.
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
import com.almetia.interview.user.ui.about.AboutMeActivity;
import com.almetia.interview.user.ui.collection.MyCollectionActivity;
import com.almetia.interview.user.ui.comments.MyCommentsActivity;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity;
import com.almetia.interview.user.ui.send_cv.SendCVActivity;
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

/**
 * The first fetch is placed in lazyLoad, whose timing LazyLoadFragment decides. Presenter results
 * arrive through the MineView callback getUserInfo.
 */
public class MineFragment extends LazyLoadFragment implements MineView {
    /**
     * Set by inject() in onCreate through MineFragment_MembersInjector, so it is null before
     * onCreate runs.
     */
    @Inject
    MinePresenter minePresenter;
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;
    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;
    @BindView(R.id.tv_main_mine_info)
    TextView tv_main_mine_info;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    /**
     * Holds the last reply whose code was 1. It stays null until such a reply arrives, and the
     * resume and info clicks do nothing while it is null.
     */
    private UserInfo userInfo;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so callEvent can trigger a refetch for the
        // whole life of the fragment.
        EventBus.getDefault().register(this);
        // The component is created for the host activity before the next line reads it through
        // getActivityComponent.
        BaseApplication.get().createActivityComponent(this.getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }
    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root
        // view.
        View view = getLayoutInflater().inflate(R.layout.fragment_mine_layout, null);
        initView(view);
        // Fills civ_main_mine, both TextViews and srf and wires the click ids through
        // MineFragment_ViewBinding. Those fields are null until this line.
        ButterKnife.bind(this, view);
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching after onCreateView means presenter callbacks find srf and the text views
        // already bound.
        minePresenter.attachView(this);
        // Each pull asks for the user info again, and getUserInfo ends the spinner with
        // finishRefresh.
        srf.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            minePresenter.getUserInfo();

        });
        // Only pull-down is used, so the load-more footer is turned off.
        srf.setEnableLoadMore(false);

    }
    @Override
    protected void lazyLoad() {
        minePresenter.getUserInfo();
    }
    @Override
    public void getUserInfo(UserInfo userInfo) {
        srf.finishRefresh();
        if (userInfo.getCode() == 1) {
            this.userInfo = userInfo;
            initData(userInfo);
        } else if (userInfo.getCode() == -2) {
            DialogUtils.showTokenAccess(getActivity());
        } else {
            showMessage(userInfo.getMsg());
        }
    }
    private void initData(UserInfo userInfo) {
        // The name falls back in order: role_info name, then role_info phone, then the stored
        // "phone" preference, then the default passed to SPUtils. For example, an empty name and a
        // non-empty phone show the phone.
        if (userInfo != null && userInfo.getData() != null && userInfo.getData().getRole_info() != null && userInfo.getData().getRole_info().getName() != null && !userInfo.getData().getRole_info().getName().equals("")) {
            tv_main_mine_name.setText(userInfo.getData().getRole_info().getName());
        } else if (userInfo != null && userInfo.getData() != null && userInfo.getData().getRole_info() != null && userInfo.getData().getRole_info().getPhone()!=null && !userInfo.getData().getRole_info().getPhone().equals("")) {
            tv_main_mine_name.setText(userInfo.getData().getRole_info().getPhone());
        } else {
            tv_main_mine_name.setText(SPUtils.getString(getContext(), "phone", "用户"));
        }
        // Sex "1" and "2" pick the two label forms, each with the age appended. Any other non-null
        // value leaves the label as it was, and a null sex shows the prompt to complete the
        // profile.
        if (userInfo!=null && userInfo.getData()!=null && userInfo.getData().getRole_info()!=null && userInfo.getData().getRole_info().getSex()!=null) {//1男 2女
            if (userInfo.getData().getRole_info().getSex().equals("1")) {
                tv_main_mine_info.setText("男 I "+userInfo.getData().getRole_info().getAge() +"岁");
            }else if (userInfo.getData().getRole_info().getSex().equals("2")){
                tv_main_mine_info.setText("女 I "+userInfo.getData().getRole_info().getAge() +"岁");
            }
        }else{
            tv_main_mine_info.setText("完善个人信息");
        }
        // A non-empty job_list is saved under "job". An empty or missing one leaves the stored
        // value alone.
        if (userInfo != null && userInfo.getData() != null && userInfo.getData().getRole_info() != null && userInfo.getData().getRole_info().getJob_list() != null && !userInfo.getData().getRole_info().getJob_list().equals("")) {
            SPUtils.putString(getContext(), "job", userInfo.getData().getRole_info().getJob_list());
        }
        // The avatar loads only for a non-empty picture URL, with personal_data_header_default
        // passed in. Otherwise the view keeps what it already shows.
        if (userInfo != null && userInfo.getData() != null && userInfo.getData().getRole_info() != null && userInfo.getData().getRole_info().getPicture() != null && !userInfo.getData().getRole_info().getPicture().equals("")){
            GlideDisplay.loadRound(getActivity(), userInfo.getData().getRole_info().getPicture(), civ_main_mine, R.mipmap.personal_data_header_default);
        }
    }

    /**
     * One handler serves every listed id and dispatches on it. The resume and info entries both
     * open PersonalInfoActivity with the cached UserInfo under "userInfo". The three
     * SendCVActivity entries differ only in the "location" int: 1, 3 or 4.
     */
    @OnClick({R.id.rl_mine_resume,R.id.rl_mine_setting,R.id.rl_mine_about_ous,R.id.rl_mine_opinion,R.id.ll_mine_delivery,R.id.ll_mine_interview,R.id.ll_mine_look,R.id.rl_mine_collection,R.id.ll_mine_not_fit,R.id.ll_main_mine_info,R.id.rl_mine_kefu})
    public void onClick(View view) {
        if (view.getId()==R.id.rl_mine_setting){//设置
            UIUtils.intentActivity(SettingActivity.class,null,getActivity());
        } else if (view.getId()==R.id.rl_mine_about_ous){//关于本应用
            UIUtils.intentActivity(AboutMeActivity.class,null,getActivity());
        } else if (view.getId()==R.id.rl_mine_opinion){//吐槽意见
            UIUtils.intentActivity(OpinionActivity.class,null,getActivity());
        } else if (view.getId()==R.id.rl_mine_resume){//我的简历
            if (userInfo!=null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", userInfo);
                UIUtils.intentActivity(PersonalInfoActivity.class, bundle, getActivity());
            }
        } else if (view.getId()==R.id.rl_mine_collection){//我的收藏
            UIUtils.intentActivity(MyCollectionActivity.class,null,getActivity());
        }else if (view.getId()==R.id.ll_mine_delivery){//我的投递
            Bundle bundle=new Bundle();
            bundle.putInt("location",1);
            UIUtils.intentActivity(SendCVActivity.class,bundle,getActivity());

        }else if (view.getId()==R.id.ll_mine_look){//被查看
            Bundle bundle=new Bundle();
            bundle.putInt("location",3);
            UIUtils.intentActivity(SendCVActivity.class,bundle,getActivity());
        }else if (view.getId()==R.id.ll_mine_interview){//面试邀请
            Bundle bundle=new Bundle();
            bundle.putInt("location",4);
            UIUtils.intentActivity(SendCVActivity.class,bundle,getActivity());
        }else if (view.getId()==R.id.ll_mine_not_fit){//面试评价
            UIUtils.intentActivity(MyCommentsActivity.class,null,getActivity());

        }else if (view.getId()==R.id.ll_main_mine_info){
            if (userInfo!=null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("userInfo", userInfo);
                UIUtils.intentActivity(PersonalInfoActivity.class, bundle, getActivity());
            }
        } else if (view.getId()==R.id.rl_mine_kefu){

        }
    }
    /**
     * Runs on an EventBus background thread. A null or empty tag, or any tag other than
     * "perfect_persoanl_info", is ignored.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("perfect_persoanl_info")) {
            minePresenter.getUserInfo();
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

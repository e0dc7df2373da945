/*
 * Declares the per-screen Dagger subcomponent that fills the @Inject fields of each activity and
 * fragment listed below. An instance comes from ApplicationComponent.plus with an ActivityModule
 * wrapping the current Activity. Its targets can therefore receive both the application-wide
 * bindings from AppModule and the activity-scoped Activity. Each inject overload accepts one
 * concrete screen type, and a screen not listed here cannot be injected through this component.
 */
package com.almetia.interview.user.dagger;

import com.almetia.interview.user.ui.about.AboutMeActivity;
import com.almetia.interview.user.ui.apply.MyApplyActivity;
import com.almetia.interview.user.ui.collection.MyCollectionActivity;
import com.almetia.interview.user.ui.collection.MyCollectionNewActivity;
import com.almetia.interview.user.ui.collection.fragment.CompanyCollectionFragment;
import com.almetia.interview.user.ui.collection.fragment.JobCollectionFragment;
import com.almetia.interview.user.ui.comments.CommentsInfoActivity;
import com.almetia.interview.user.ui.comments.CompanyCommentsListActivity;
import com.almetia.interview.user.ui.comments.fragment.MyCommentsFragment;
import com.almetia.interview.user.ui.company.CompanyInfoActivity;
import com.almetia.interview.user.ui.company.CompanyListActivity;
import com.almetia.interview.user.ui.company.CompanyRecruitmentListActivity;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.ui.job_info.JobInfoMachActivity;
import com.almetia.interview.user.ui.job_info.JobInfoNewActivity;
import com.almetia.interview.user.ui.job_info.JobSelectActivity;
import com.almetia.interview.user.ui.job_info.SearchJobInfoActivity;
import com.almetia.interview.user.ui.job_info.SelectAreaActivity;
import com.almetia.interview.user.ui.job_info.SelectIndustryActivity;
import com.almetia.interview.user.ui.job_info.SelectKeywordActivity;
import com.almetia.interview.user.ui.job_info.SelectLocationActivity;
import com.almetia.interview.user.ui.job_info.SelectLocationNewActivity;
import com.almetia.interview.user.ui.job_info.SelectMoreActivity;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.login.forget_password.ForgetPasswordActivity;
import com.almetia.interview.user.ui.main.ConsultActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.main.fragment.MainFragment;
import com.almetia.interview.user.ui.main.fragment.MainNewFragment;
import com.almetia.interview.user.ui.main.fragment.MineFragment;
import com.almetia.interview.user.ui.main.fragment.MineNewFragment;
import com.almetia.interview.user.ui.menu.CheJianJobInfoActivity;
import com.almetia.interview.user.ui.menu.MenuDetailActivity;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.ui.menu.fragment.CheJianJobFragment;
import com.almetia.interview.user.ui.menu.fragment.FupingJobFragment;
import com.almetia.interview.user.ui.menu.fragment.MenuDetailFragment;
import com.almetia.interview.user.ui.menu.fragment.PoorPeopleFragment;
import com.almetia.interview.user.ui.menu.fragment.WebViewFragment;
import com.almetia.interview.user.ui.message.MessageCenterActivity;
import com.almetia.interview.user.ui.message.MsgIndexFragment;
import com.almetia.interview.user.ui.message.MsgSub1Fragment;
import com.almetia.interview.user.ui.message.MsgSub2Fragment;
import com.almetia.interview.user.ui.message.cv_message.CvMessageActivity;
import com.almetia.interview.user.ui.message.msg_info.MsgInfoDetailActivity;
import com.almetia.interview.user.ui.message.system_message.SystemMessageActivity;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity;
import com.almetia.interview.user.ui.send_cv.DeliveryProgressActivity;
import com.almetia.interview.user.ui.send_cv.MySenResumeActivity;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListFragment;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListNewFragment;
import com.almetia.interview.user.ui.setting.AboutOusActivity;
import com.almetia.interview.user.ui.setting.ModifyPasswordActivity;
import com.almetia.interview.user.ui.setting.ModifyPhoneActivity;
import com.almetia.interview.user.ui.setting.OpinionActivity;
import com.almetia.interview.user.ui.setting.SettingActivity;
import com.almetia.interview.user.ui.splash.SplashActivity;

import dagger.Subcomponent;

@PerActivity
@Subcomponent(modules = ActivityModule.class)
public interface ActivityComponent {

    // about

    void inject(AboutMeActivity activity); // 关于我们

    // apply
    void inject(MyApplyActivity activity); // 我的应聘

    // collection
    void inject(MyCollectionActivity activity);  // 我的收藏
    /**
     * Dagger picks the overload by the argument's compile-time type and injects only the fields
     * declared on that type and its superclasses. Each screen class, including similarly named
     * pairs like these, therefore needs its own method. Passing a subclass through a parent's
     * overload would leave the subclass's own fields empty.
     */
    void inject(MyCollectionNewActivity activity); // 我的收藏
    void inject(JobCollectionFragment fragment); // 职位收藏
    void inject(CompanyCollectionFragment fragment); // 公司收藏

    // comments
    void inject(CommentsInfoActivity activity);  // 评论详情
    void inject(CompanyCommentsListActivity activity);  // 公司评论列表
    void inject(MyCommentsFragment fragment); // 我的点评

    // company
    void inject(CompanyInfoActivity activity); // 公司详情
    void inject(CompanyListActivity activity); // 公司列表
    void inject(CompanyRecruitmentListActivity activity); // 公司招聘列表

    // job_info
    void inject(JobInfoActivity activity);  // 搜索职位 --旧
    void inject(JobInfoMachActivity activity);  // 精确匹配职位 ---新
    void inject(JobInfoNewActivity activity);  // 搜索职位 -- 新
    void inject(JobSelectActivity activity); // 职位筛选 -- 新
    void inject(SearchJobInfoActivity activity); // 搜索结果 --新
    void inject(SelectAreaActivity activity); // 选择地区 -- 新
    void inject(SelectIndustryActivity activity); // 选择行业 -- 新
    void inject(SelectKeywordActivity activity); // 搜索页 --新
    void inject(SelectLocationActivity activity); // 选择城市 -- 旧
    void inject(SelectLocationNewActivity activity); // 选择城市 -- 新
    void inject(SelectMoreActivity activity);  // 更多选择 -- 新

    // login
    void inject(LoginActivity activity); // 注册登录
    /**
     * The order of overloads makes no difference to Dagger; the grouping by package only helps
     * reading. Adding a screen means adding one more inject method with its concrete type.
     */
    void inject(ForgetPasswordActivity activity); //忘记密码
    // main
    void inject(ConsultActivity activity); // 资讯
    /**
     * Injecting MainActivity does not inject the fragments it hosts, because members injection
     * does not reach into other objects. Each fragment below must be passed to its own overload.
     */
    void inject(MainActivity activity); // 首页Main
    void inject(MainFragment fragment);  // 首页主页内容 --旧
    void inject(MainNewFragment fragment);   // 首页主页内容 -- 新
    void inject(MineFragment fragment);  // 首页我的内容 --旧
    void inject(MineNewFragment fragment);   // 首页我的内容 -- 新

    // menu
    void inject(CheJianJobInfoActivity activity); // 车间职位
    void inject(MenuDetailActivity activity);  // 职位列表
    void inject(MenuWebViewActivity activity);  // 内容详情-WebView

    void inject(CheJianJobFragment fragment);  // 车间职位
    void inject(FupingJobFragment fragment); // 扶贫济困
    void inject(MenuDetailFragment fragment);
    void inject(PoorPeopleFragment fragment); // 扶贫济困
    void inject(WebViewFragment fragment); // 招聘活动

    // msg_center
    void inject(MessageCenterActivity activity); // 消息列表进入Main
    void inject(MsgIndexFragment fragment); // 消息首页
    void inject(MsgSub1Fragment fragment);  // 系统消息
    void inject(MsgSub2Fragment fragment); // 简历推送
    void inject(CvMessageActivity activity); // 简历推送消息
    void inject(MsgInfoDetailActivity activity); // 消息详情

    void inject(SystemMessageActivity activity); // 系统消息

    // personal
    void inject(PersonalInfoActivity activity); // 个人信息

    // send_cv
    void inject(DeliveryProgressActivity activity); // 投递进度
    void inject(MySenResumeActivity activity); // 我的投递简历
    void inject(DeliveryListFragment fragment);  // 投递列表
    void inject(DeliveryListNewFragment fragment);  // 投递列表

    // setting
    void inject(AboutOusActivity activity);  // 关于我们
    void inject(ModifyPasswordActivity activity); // 更改密码
    void inject(ModifyPhoneActivity activity); // 更改电话
    void inject(OpinionActivity activity); // 意见反馈
    void inject(SettingActivity activity);  //设置

    // splash
    void inject(SplashActivity activity); // 欢迎页
}

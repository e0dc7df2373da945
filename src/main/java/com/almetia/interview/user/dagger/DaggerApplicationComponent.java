/*
 * Wires the app's dependency graph with Dagger. A Builder collects an AppModule, and build()
 * creates the component. initialize() sets up two lazily created, memoized providers: one for the
 * APIService taken from AppModule, and one for a DataManager built on that APIService.
 * plus(ActivityModule) returns an inner subcomponent whose inject methods hand each screen a
 * presenter. Each presenter is new per call and wraps its own new HttpEngine, while every
 * HttpEngine gets the one DataManager held by the outer component. Calls must go builder(),
 * appModule(...), build(), then plus(...), then inject(screen).
 */
package com.almetia.interview.user.dagger;

import com.almetia.interview.user.base.DataManager;
import com.almetia.interview.user.base.DataManager_Factory;
import com.almetia.interview.user.http.APIService;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.ui.about.AboutMeActivity;
import com.almetia.interview.user.ui.apply.MyApplyActivity;
import com.almetia.interview.user.ui.apply.MyApplyActivity_MembersInjector;
import com.almetia.interview.user.ui.apply.presenter.JobApplyPresenter;
import com.almetia.interview.user.ui.collection.MyCollectionActivity;
import com.almetia.interview.user.ui.collection.MyCollectionNewActivity;
import com.almetia.interview.user.ui.collection.MyCollectionNewActivity_MembersInjector;
import com.almetia.interview.user.ui.collection.fragment.CompanyCollectionFragment;
import com.almetia.interview.user.ui.collection.fragment.CompanyCollectionFragment_MembersInjector;
import com.almetia.interview.user.ui.collection.fragment.JobCollectionFragment;
import com.almetia.interview.user.ui.collection.fragment.JobCollectionFragment_MembersInjector;
import com.almetia.interview.user.ui.collection.fragment.presenter.CompanyCollectionPresenter;
import com.almetia.interview.user.ui.collection.fragment.presenter.JobCollectionPresenter;
import com.almetia.interview.user.ui.comments.CommentsInfoActivity;
import com.almetia.interview.user.ui.comments.CommentsInfoActivity_MembersInjector;
import com.almetia.interview.user.ui.comments.CompanyCommentsListActivity;
import com.almetia.interview.user.ui.comments.CompanyCommentsListActivity_MembersInjector;
import com.almetia.interview.user.ui.comments.fragment.MyCommentsFragment;
import com.almetia.interview.user.ui.comments.fragment.MyCommentsFragment_MembersInjector;
import com.almetia.interview.user.ui.comments.presenter.CommentsInfoPresenter;
import com.almetia.interview.user.ui.comments.presenter.CompanyCommentsListPresenter;
import com.almetia.interview.user.ui.comments.presenter.MyCommentsPresenter;
import com.almetia.interview.user.ui.company.CompanyInfoActivity;
import com.almetia.interview.user.ui.company.CompanyInfoActivity_MembersInjector;
import com.almetia.interview.user.ui.company.CompanyListActivity;
import com.almetia.interview.user.ui.company.CompanyListActivity_MembersInjector;
import com.almetia.interview.user.ui.company.CompanyRecruitmentListActivity;
import com.almetia.interview.user.ui.company.CompanyRecruitmentListActivity_MembersInjector;
import com.almetia.interview.user.ui.company.presenter.CompanyInfoPresenter;
import com.almetia.interview.user.ui.company.presenter.CompanyListPresenter;
import com.almetia.interview.user.ui.company.presenter.CompanyRecruitmentListPresenter;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.ui.job_info.JobInfoActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.JobInfoMachActivity;
import com.almetia.interview.user.ui.job_info.JobInfoMachActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.JobInfoNewActivity;
import com.almetia.interview.user.ui.job_info.JobInfoNewActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.JobSelectActivity;
import com.almetia.interview.user.ui.job_info.JobSelectActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.SearchJobInfoActivity;
import com.almetia.interview.user.ui.job_info.SearchJobInfoActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.SelectAreaActivity;
import com.almetia.interview.user.ui.job_info.SelectAreaActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.SelectIndustryActivity;
import com.almetia.interview.user.ui.job_info.SelectIndustryActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.SelectKeywordActivity;
import com.almetia.interview.user.ui.job_info.SelectKeywordActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.SelectLocationActivity;
import com.almetia.interview.user.ui.job_info.SelectLocationActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.SelectLocationNewActivity;
import com.almetia.interview.user.ui.job_info.SelectLocationNewActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.SelectMoreActivity;
import com.almetia.interview.user.ui.job_info.SelectMoreActivity_MembersInjector;
import com.almetia.interview.user.ui.job_info.presenter.JobInfoMachPresenter;
import com.almetia.interview.user.ui.job_info.presenter.JobInfoNewPresenter;
import com.almetia.interview.user.ui.job_info.presenter.JobInfoPresenter;
import com.almetia.interview.user.ui.job_info.presenter.JobSelectPresenter;
import com.almetia.interview.user.ui.job_info.presenter.SelectIndustryPresenter;
import com.almetia.interview.user.ui.job_info.presenter.SelectKeywordPresenter;
import com.almetia.interview.user.ui.job_info.presenter.SelectLocationPresenter;
import com.almetia.interview.user.ui.job_info.presenter.SelectMorePresenter;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.login.LoginActivity_MembersInjector;
import com.almetia.interview.user.ui.login.LoginPresenter;
import com.almetia.interview.user.ui.login.forget_password.ForgetPasswordActivity;
import com.almetia.interview.user.ui.login.forget_password.ForgetPasswordActivity_MembersInjector;
import com.almetia.interview.user.ui.login.forget_password.ForgetPasswordPresenter;
import com.almetia.interview.user.ui.main.ConsultActivity;
import com.almetia.interview.user.ui.main.ConsultActivity_MembersInjector;
import com.almetia.interview.user.ui.main.CosultPresenter;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.main.MainActivity_MembersInjector;
import com.almetia.interview.user.ui.main.MainPresenter;
import com.almetia.interview.user.ui.main.fragment.MainFragment;
import com.almetia.interview.user.ui.main.fragment.MainFragmentNewPresenter;
import com.almetia.interview.user.ui.main.fragment.MainFragmentPresenter;
import com.almetia.interview.user.ui.main.fragment.MainFragment_MembersInjector;
import com.almetia.interview.user.ui.main.fragment.MainNewFragment;
import com.almetia.interview.user.ui.main.fragment.MainNewFragment_MembersInjector;
import com.almetia.interview.user.ui.main.fragment.MineFragment;
import com.almetia.interview.user.ui.main.fragment.MineFragment_MembersInjector;
import com.almetia.interview.user.ui.main.fragment.MineNewFragment;
import com.almetia.interview.user.ui.main.fragment.MineNewFragment_MembersInjector;
import com.almetia.interview.user.ui.main.fragment.MinePresenter;
import com.almetia.interview.user.ui.menu.CheJianJobInfoActivity;
import com.almetia.interview.user.ui.menu.CheJianJobInfoActivity_MembersInjector;
import com.almetia.interview.user.ui.menu.MenuDetailActivity;
import com.almetia.interview.user.ui.menu.MenuDetailActivity_MembersInjector;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity_MembersInjector;
import com.almetia.interview.user.ui.menu.fragment.CheJianJobFragment;
import com.almetia.interview.user.ui.menu.fragment.CheJianJobFragment_MembersInjector;
import com.almetia.interview.user.ui.menu.fragment.FupingJobFragment;
import com.almetia.interview.user.ui.menu.fragment.FupingJobFragment_MembersInjector;
import com.almetia.interview.user.ui.menu.fragment.MenuDetailFragment;
import com.almetia.interview.user.ui.menu.fragment.MenuDetailFragment_MembersInjector;
import com.almetia.interview.user.ui.menu.fragment.PoorPeopleFragment;
import com.almetia.interview.user.ui.menu.fragment.PoorPeopleFragment_MembersInjector;
import com.almetia.interview.user.ui.menu.fragment.WebViewFragment;
import com.almetia.interview.user.ui.menu.fragment.WebViewFragment_MembersInjector;
import com.almetia.interview.user.ui.menu.presenter.CheJianInfoPresenter;
import com.almetia.interview.user.ui.menu.presenter.CheJianListPresenter;
import com.almetia.interview.user.ui.menu.presenter.FuPingPresenter;
import com.almetia.interview.user.ui.menu.presenter.MenuDetailPresenter;
import com.almetia.interview.user.ui.menu.presenter.PoorPeoplePresenter;
import com.almetia.interview.user.ui.menu.presenter.ZhengCeRenPresenter;
import com.almetia.interview.user.ui.message.MessageCenterActivity;
import com.almetia.interview.user.ui.message.MsgCenterPresenter;
import com.almetia.interview.user.ui.message.MsgIndexFragment;
import com.almetia.interview.user.ui.message.MsgIndexFragment_MembersInjector;
import com.almetia.interview.user.ui.message.MsgSub1Fragment;
import com.almetia.interview.user.ui.message.MsgSub2Fragment;
import com.almetia.interview.user.ui.message.MsgSub2Fragment_MembersInjector;
import com.almetia.interview.user.ui.message.cv_message.CVMessageNewPresenter;
import com.almetia.interview.user.ui.message.cv_message.CVMessagePresenter;
import com.almetia.interview.user.ui.message.cv_message.CvMessageActivity;
import com.almetia.interview.user.ui.message.cv_message.CvMessageActivity_MembersInjector;
import com.almetia.interview.user.ui.message.msg_info.MsgInfoDetailActivity;
import com.almetia.interview.user.ui.message.msg_info.MsgInfoDetailActivity_MembersInjector;
import com.almetia.interview.user.ui.message.msg_info.MsgInfoPresenter;
import com.almetia.interview.user.ui.message.system_message.SystemMessageActivity;
import com.almetia.interview.user.ui.message.system_message.SystemMessageActivity_MembersInjector;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity_MembersInjector;
import com.almetia.interview.user.ui.personal_info.PersonalInfoPresenter;
import com.almetia.interview.user.ui.send_cv.DeliveryProgressActivity;
import com.almetia.interview.user.ui.send_cv.DeliveryProgressActivity_MembersInjector;
import com.almetia.interview.user.ui.send_cv.DeliveryProgressPresenter;
import com.almetia.interview.user.ui.send_cv.MySenResumeActivity;
import com.almetia.interview.user.ui.send_cv.MySenResumeActivity_MembersInjector;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListFragment;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListFragment_MembersInjector;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListNewFragment;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListNewFragment_MembersInjector;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListNewPresenter;
import com.almetia.interview.user.ui.send_cv.fragment.DeliveryListPresenter;
import com.almetia.interview.user.ui.setting.AboutOusActivity;
import com.almetia.interview.user.ui.setting.AboutOusActivity_MembersInjector;
import com.almetia.interview.user.ui.setting.ModifyPasswordActivity;
import com.almetia.interview.user.ui.setting.ModifyPasswordActivity_MembersInjector;
import com.almetia.interview.user.ui.setting.ModifyPhoneActivity;
import com.almetia.interview.user.ui.setting.ModifyPhoneActivity_MembersInjector;
import com.almetia.interview.user.ui.setting.OpinionActivity;
import com.almetia.interview.user.ui.setting.OpinionActivity_MembersInjector;
import com.almetia.interview.user.ui.setting.SettingActivity;
import com.almetia.interview.user.ui.setting.SettingActivity_MembersInjector;
import com.almetia.interview.user.ui.setting.presenter.AboutOusPresenter;
import com.almetia.interview.user.ui.setting.presenter.LoginOutPresenter;
import com.almetia.interview.user.ui.setting.presenter.ModifyPasswordPresenter;
import com.almetia.interview.user.ui.setting.presenter.ModifyPhonePresenter;
import com.almetia.interview.user.ui.setting.presenter.OpinionPresenter;
import com.almetia.interview.user.ui.splash.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Owns the only state shared across screens: the two provider fields below, one pair per component
 * instance. Building two components gives two separate APIService and DataManager objects, so
 * sharing holds only among screens injected through the same component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Memoized provider of the APIService from AppModule. The first get() calls the module's provide
   * method through its factory, and every later get() returns that same object. In this class its
   * only reader is the DataManager factory.
   */
  private Provider<APIService> provideAPIServiceProvider;

  /**
   * Memoized DataManager provider. Every HttpEngine made by any subcomponent of this instance
   * receives the same DataManager from it, so all presenters of this component end up with one
   * DataManager behind their separate engines.
   */
  private Provider<DataManager> dataManagerProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already rejected a missing
   * AppModule. initialize can therefore read builder.appModule without checking it for null.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no module set; calling build() on it before appModule(...) throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Order matters: DataManager_Factory.create receives the value
   * held by provideAPIServiceProvider at the moment of the call, so that field must be assigned
   * first. Swapping the two statements would hand the factory a null provider. Only providers are
   * set up here; no APIService or DataManager is created yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider wraps the factory so that creation happens on the first get() and at
    // most once, even if several threads call get() together. Every later get() returns the cached
    // APIService.
    this.provideAPIServiceProvider =
        DoubleCheck.provider(
            AppModule_ProvideAPIServiceFactory.create(
                builder.appModule));

    // The factory is given the provider object, not an APIService, so nothing is requested from
    // AppModule at this point. Both objects come into being through later get() calls.
    this.dataManagerProvider =
        DoubleCheck.provider(
            DataManager_Factory.create(
                provideAPIServiceProvider));
  }

  /**
   * Each call returns a new subcomponent. Subcomponents keep no objects of their own between
   * calls, and all of them reach the same two providers of this outer instance. As a result, many
   * subcomponents made from one component still share one DataManager.
   */
  @Override
  public ActivityComponent plus(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Non-static inner class, so its getters can read the outer dataManagerProvider. It caches
   * nothing: every getter below builds new objects on each call. The only long-lived object a
   * screen reaches through its presenter is the shared DataManager.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    private ActivityComponentImpl(ActivityModule activityModule) {
    }
    /**
     * Builds a new HttpEngine on every call around the single DataManager. For example, injecting
     * MainActivity and then LoginActivity makes two HttpEngine objects and two presenters. The
     * first dataManagerProvider.get() creates the DataManager, and the second returns that same
     * one.
     */
    private HttpEngine getHttpEngine() {
      return new HttpEngine(dataManagerProvider.get());
    }
    /**
     * Every presenter getter in this class has this shape: one fresh HttpEngine, then one fresh
     * presenter built on it, with nothing cached. Two screens therefore never share a presenter
     * object, even when they receive the same presenter type.
     */
    private MainPresenter getMainPresenter() {
      return new MainPresenter(getHttpEngine());
    }
    private LoginPresenter getLoginPresenter() {
      return new LoginPresenter(getHttpEngine());
    }
    private MainFragmentPresenter getMainFragmentPresenter() {
      return new MainFragmentPresenter(getHttpEngine());
    }
    /**
     * Used by both MainNewFragment and SearchJobInfoActivity; each receives its own instance with
     * its own HttpEngine.
     */
    private MainFragmentNewPresenter getMainFragmentNewPresenter() {
      return new MainFragmentNewPresenter(getHttpEngine());
    }
    /**
     * Used by both MineFragment and MineNewFragment, each receiving a separate instance with a
     * separate HttpEngine.
     */
    private MinePresenter getMinePresenter() {
      return new MinePresenter(getHttpEngine());
    }
    /**
     * Only JobInfoActivity receives this type; JobInfoNewActivity and JobInfoMachActivity are
     * given JobInfoNewPresenter and JobInfoMachPresenter instead.
     */
    private JobInfoPresenter getJobInfoPresenter() {
      return new JobInfoPresenter(getHttpEngine());
    }
    private JobSelectPresenter getJobSelectPresenter() {
      return new JobSelectPresenter(getHttpEngine());
    }
    private CompanyInfoPresenter getCompanyInfoPresenter() {
      return new CompanyInfoPresenter(getHttpEngine());
    }
    /**
     * Shared by type among three screens: SelectLocationActivity, SelectLocationNewActivity and
     * SelectAreaActivity. Each inject call still builds a separate instance, so no presenter
     * fields are shared between them.
     */
    private SelectLocationPresenter getSelectLocationPresenter() {
      return new SelectLocationPresenter(getHttpEngine());
    }
    /**
     * Its only receiver is SettingActivity, through injectLoginOutPresenter.
     */
    private LoginOutPresenter getLoginOutPresenter() {
      return new LoginOutPresenter(getHttpEngine());
    }
    private AboutOusPresenter getAboutOusPresenter() {
      return new AboutOusPresenter(getHttpEngine());
    }
    private OpinionPresenter getOpinionPresenter() {
      return new OpinionPresenter(getHttpEngine());
    }
    private ModifyPhonePresenter getModifyPhonePresenter() {
      return new ModifyPhonePresenter(getHttpEngine());
    }
    private ModifyPasswordPresenter getModifyPasswordPresenter() {
      return new ModifyPasswordPresenter(getHttpEngine());
    }
    /**
     * Only CompanyCollectionFragment receives this type.
     */
    private CompanyCollectionPresenter getCompanyCollectionPresenter() {
      return new CompanyCollectionPresenter(getHttpEngine());
    }
    /**
     * Backs both JobCollectionFragment and MyCollectionNewActivity, with a new instance for each
     * injection.
     */
    private JobCollectionPresenter getJobCollectionPresenter() {
      return new JobCollectionPresenter(getHttpEngine());
    }
    private CompanyCommentsListPresenter getCompanyCommentsListPresenter() {
      return new CompanyCommentsListPresenter(getHttpEngine());
    }
    private PersonalInfoPresenter getPersonalInfoPresenter() {
      return new PersonalInfoPresenter(getHttpEngine());
    }
    private MyCommentsPresenter getMyCommentsPresenter() {
      return new MyCommentsPresenter(getHttpEngine());
    }
    private ForgetPasswordPresenter getForgetPasswordPresenter() {
      return new ForgetPasswordPresenter(getHttpEngine());
    }
    private SelectIndustryPresenter getSelectIndustryPresenter() {
      return new SelectIndustryPresenter(getHttpEngine());
    }
    private CompanyRecruitmentListPresenter getCompanyRecruitmentListPresenter() {
      return new CompanyRecruitmentListPresenter(getHttpEngine());
    }
    /**
     * Feeds both DeliveryListFragment and MySenResumeActivity, with one new instance per
     * injection.
     */
    private DeliveryListPresenter getDeliveryListPresenter() {
      return new DeliveryListPresenter(getHttpEngine());
    }
    /**
     * Goes only to DeliveryListNewFragment, through an injector method named
     * injectDeliveryListPresenter. For that call to compile, the method's parameter type must
     * accept a DeliveryListNewPresenter.
     */
    private DeliveryListNewPresenter getDeliveryListNewPresenter() {
      return new DeliveryListNewPresenter(getHttpEngine());
    }
    private DeliveryProgressPresenter getDeliveryProgressPresenter() {
      return new DeliveryProgressPresenter(getHttpEngine());
    }
    /**
     * Given to both CvMessageActivity and SystemMessageActivity, each time through a method named
     * injectCvMessagePresenter and each time as a separate instance.
     */
    private CVMessagePresenter getCVMessagePresenter() {
      return new CVMessagePresenter(getHttpEngine());
    }
    private CompanyListPresenter getCompanyListPresenter() {
      return new CompanyListPresenter(getHttpEngine());
    }
    private SelectKeywordPresenter getSelectKeywordPresenter() {
      return new SelectKeywordPresenter(getHttpEngine());
    }
    private CommentsInfoPresenter getCommentsInfoPresenter() {
      return new CommentsInfoPresenter(getHttpEngine());
    }
    private SelectMorePresenter getSelectMorePresenter() {
      return new SelectMorePresenter(getHttpEngine());
    }
    /**
     * Supplies both MenuDetailActivity and MenuDetailFragment, each with its own instance and
     * HttpEngine.
     */
    private MenuDetailPresenter getMenuDetailPresenter() {
      return new MenuDetailPresenter(getHttpEngine());
    }
    /**
     * Supplies both MenuWebViewActivity and WebViewFragment, each receiving its own instance and
     * HttpEngine.
     */
    private ZhengCeRenPresenter getZhengCeRenPresenter() {
      return new ZhengCeRenPresenter(getHttpEngine());
    }
    private PoorPeoplePresenter getPoorPeoplePresenter() {
      return new PoorPeoplePresenter(getHttpEngine());
    }
    /**
     * Goes only to FupingJobFragment, through injectFuPingPresenter.
     */
    private FuPingPresenter getFuPingPresenter() {
      return new FuPingPresenter(getHttpEngine());
    }
    /**
     * Goes only to CheJianJobFragment; CheJianJobInfoActivity is given CheJianInfoPresenter
     * instead.
     */
    private CheJianListPresenter getCheJianListPresenter() {
      return new CheJianListPresenter(getHttpEngine());
    }
    /**
     * Reaches CheJianJobInfoActivity through an injector method named
     * injectCareerJobInfoPresenter.
     */
    private CheJianInfoPresenter getCheJianInfoPresenter() {
      return new CheJianInfoPresenter(getHttpEngine());
    }
    /**
     * Reaches JobInfoNewActivity through a method named injectJobInfoPresenter, the same name
     * JobInfoActivity's injector uses for JobInfoPresenter.
     */
    private JobInfoNewPresenter getJobInfoNewPresenter() {
      return new JobInfoNewPresenter(getHttpEngine());
    }
    private JobInfoMachPresenter getJobInfoMachPresenter() {
      return new JobInfoMachPresenter(getHttpEngine());
    }
    /**
     * Only MyApplyActivity receives it, through injectJobApplyPresenter.
     */
    private JobApplyPresenter getJobApplyPresenter() {
      return new JobApplyPresenter(getHttpEngine());
    }
    /**
     * Only MsgIndexFragment receives it; the inject method for MessageCenterActivity builds
     * nothing.
     */
    private MsgCenterPresenter getMsgCenterPresenter() {
      return new MsgCenterPresenter(getHttpEngine());
    }
    /**
     * Given only to MsgSub2Fragment, through a method named injectCvMessagePresenter.
     */
    private CVMessageNewPresenter getCVMessageNewPresenter() {
      return new CVMessageNewPresenter(getHttpEngine());
    }
    /**
     * Only MsgInfoDetailActivity receives it.
     */
    private MsgInfoPresenter getMsgInfoPresenter() {
      return new MsgInfoPresenter(getHttpEngine());
    }
    private CosultPresenter getCosultPresenter() {
      return new CosultPresenter(getHttpEngine());
    }
    /**
     * Public entry point that a screen calls with itself; it delegates to the private helper that
     * builds the presenter. Calling it again builds and passes another new presenter rather than
     * the first one.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    /**
     * MainFragment receives a MainFragmentPresenter, while MainNewFragment below receives a
     * MainFragmentNewPresenter through an injector method of the same name.
     */
    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    @Override
    public void inject(MainNewFragment mainNewFragment) {
      injectMainNewFragment(mainNewFragment);
    }

    @Override
    public void inject(MineFragment mineFragment) {
      injectMineFragment(mineFragment);
    }

    @Override
    public void inject(MineNewFragment mineNewFragment) {
      injectMineNewFragment(mineNewFragment);
    }

    @Override
    public void inject(JobInfoActivity jobInfoActivity) {
      injectJobInfoActivity(jobInfoActivity);
    }

    @Override
    public void inject(JobSelectActivity jobSelectActivity) {
      injectJobSelectActivity(jobSelectActivity);
    }

    @Override
    public void inject(CompanyInfoActivity companyInfoActivity) {
      injectCompanyInfoActivity(companyInfoActivity);
    }

    @Override
    public void inject(SelectLocationActivity selectLocationActivity) {
      injectSelectLocationActivity(selectLocationActivity);
    }

    /**
     * Empty body: injecting a SplashActivity sets nothing and creates no HttpEngine, DataManager
     * or APIService.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
    }

    @Override
    public void inject(SettingActivity settingActivity) {
      injectSettingActivity(settingActivity);
    }

    /**
     * Also a no-op; nothing is built or set for AboutMeActivity.
     */
    @Override
    public void inject(AboutMeActivity aboutMeActivity) {
    }

    @Override
    public void inject(AboutOusActivity aboutOusActivity) {
      injectAboutOusActivity(aboutOusActivity);
    }

    @Override
    public void inject(OpinionActivity opinionActivity) {
      injectOpinionActivity(opinionActivity);
    }

    @Override
    public void inject(ModifyPhoneActivity modifyPhoneActivity) {
      injectModifyPhoneActivity(modifyPhoneActivity);
    }

    @Override
    public void inject(ModifyPasswordActivity modifyPasswordActivity) {
      injectModifyPasswordActivity(modifyPasswordActivity);
    }

    @Override
    public void inject(CompanyCollectionFragment companyCollectionFragment) {
      injectCompanyCollectionFragment(companyCollectionFragment);
    }

    @Override
    public void inject(JobCollectionFragment jobCollectionFragment) {
      injectJobCollectionFragment(jobCollectionFragment);
    }

    /**
     * No-op for MyCollectionActivity, unlike MyCollectionNewActivity below, which receives a
     * JobCollectionPresenter.
     */
    @Override
    public void inject(MyCollectionActivity myCollectionActivity) {
    }

    @Override
    public void inject(MyCollectionNewActivity myCollectionNewActivity) {
      injectMyCollectionNewActivity(myCollectionNewActivity);
    }

    @Override
    public void inject(CompanyCommentsListActivity companyCommentsListActivity) {
      injectCompanyCommentsListActivity(companyCommentsListActivity);
    }

    @Override
    public void inject(PersonalInfoActivity personalInfoActivity) {
      injectPersonalInfoActivity(personalInfoActivity);
    }

    @Override
    public void inject(MyCommentsFragment myCommentsFragment) {
      injectMyCommentsFragment(myCommentsFragment);
    }

    @Override
    public void inject(ForgetPasswordActivity forgetPasswordActivity) {
      injectForgetPasswordActivity(forgetPasswordActivity);
    }

    @Override
    public void inject(SelectIndustryActivity selectIndustryActivity) {
      injectSelectIndustryActivity(selectIndustryActivity);
    }

    @Override
    public void inject(CompanyRecruitmentListActivity companyRecruitmentListActivity) {
      injectCompanyRecruitmentListActivity(companyRecruitmentListActivity);
    }

    @Override
    public void inject(DeliveryListFragment deliveryListFragment) {
      injectDeliveryListFragment(deliveryListFragment);
    }

    @Override
    public void inject(DeliveryListNewFragment deliveryListNewFragment) {
      injectDeliveryListNewFragment(deliveryListNewFragment);
    }

    @Override
    public void inject(DeliveryProgressActivity deliveryProgressActivity) {
      injectDeliveryProgressActivity(deliveryProgressActivity);
    }

    @Override
    public void inject(CvMessageActivity cvMessageActivity) {
      injectCvMessageActivity(cvMessageActivity);
    }

    /**
     * SystemMessageActivity is given the same presenter type as CvMessageActivity, a
     * CVMessagePresenter, but as a separate instance.
     */
    @Override
    public void inject(SystemMessageActivity systemMessageActivity) {
      injectSystemMessageActivity(systemMessageActivity);
    }

    /**
     * No-op; nothing is built or passed to MessageCenterActivity here.
     */
    @Override
    public void inject(MessageCenterActivity messageCenterActivity) {
    }

    @Override
    public void inject(CompanyListActivity companyListActivity) {
      injectCompanyListActivity(companyListActivity);
    }

    @Override
    public void inject(SelectKeywordActivity selectKeywordActivity) {
      injectSelectKeywordActivity(selectKeywordActivity);
    }

    @Override
    public void inject(CommentsInfoActivity commentsInfoActivity) {
      injectCommentsInfoActivity(commentsInfoActivity);
    }

    @Override
    public void inject(SelectMoreActivity selectMoreActivity) {
      injectSelectMoreActivity(selectMoreActivity);
    }

    /**
     * SelectLocationNewActivity, like SelectAreaActivity below, ends up with a
     * SelectLocationPresenter, the same type SelectLocationActivity gets.
     */
    @Override
    public void inject(SelectLocationNewActivity selectLocationNewActivity) {
      injectSelectLocationNewActivity(selectLocationNewActivity);
    }

    @Override
    public void inject(SelectAreaActivity selectAreaActivity) {
      injectSelectAreaActivity(selectAreaActivity);
    }

    @Override
    public void inject(MenuDetailActivity menuDetailActivity) {
      injectMenuDetailActivity(menuDetailActivity);
    }

    /**
     * MenuWebViewActivity, like WebViewFragment below, gets a ZhengCeRenPresenter.
     */
    @Override
    public void inject(MenuWebViewActivity menuWebViewActivity) {
      injectMenuWebViewActivity(menuWebViewActivity);
    }

    @Override
    public void inject(WebViewFragment webViewFragment) {
      injectWebViewFragment(webViewFragment);
    }

    @Override
    public void inject(PoorPeopleFragment poorPeopleFragment) {
      injectPoorPeopleFragment(poorPeopleFragment);
    }

    @Override
    public void inject(MenuDetailFragment menuDetailFragment) {
      injectMenuDetailFragment(menuDetailFragment);
    }

    @Override
    public void inject(FupingJobFragment fupingJobFragment) {
      injectFupingJobFragment(fupingJobFragment);
    }

    @Override
    public void inject(CheJianJobFragment cheJianJobFragment) {
      injectCheJianJobFragment(cheJianJobFragment);
    }

    @Override
    public void inject(CheJianJobInfoActivity cheJianJobInfoActivity) {
      injectCheJianJobInfoActivity(cheJianJobInfoActivity);
    }

    @Override
    public void inject(JobInfoNewActivity jobInfoNewActivity) {
      injectJobInfoNewActivity(jobInfoNewActivity);
    }

    @Override
    public void inject(JobInfoMachActivity jobInfoMachActivity) {
      injectJobInfoMachActivity(jobInfoMachActivity);
    }

    @Override
    public void inject(MyApplyActivity myApplyActivity) {
      injectMyApplyActivity(myApplyActivity);
    }

    @Override
    public void inject(MySenResumeActivity mySenResumeActivity) {
      injectMySenResumeActivity(mySenResumeActivity);
    }

    /**
     * No-op for MsgSub1Fragment; MsgIndexFragment and MsgSub2Fragment below do receive presenters.
     */
    @Override
    public void inject(MsgSub1Fragment msgSub1Fragment) {
    }

    @Override
    public void inject(MsgIndexFragment msgIndexFragment) {
      injectMsgIndexFragment(msgIndexFragment);
    }

    @Override
    public void inject(MsgSub2Fragment msgSub2Fragment) {
      injectMsgSub2Fragment(msgSub2Fragment);
    }

    /**
     * SearchJobInfoActivity is handed a MainFragmentNewPresenter, the same type MainNewFragment
     * uses.
     */
    @Override
    public void inject(SearchJobInfoActivity searchJobInfoActivity) {
      injectSearchJobInfoActivity(searchJobInfoActivity);
    }

    @Override
    public void inject(MsgInfoDetailActivity msgInfoDetailActivity) {
      injectMsgInfoDetailActivity(msgInfoDetailActivity);
    }

    @Override
    public void inject(ConsultActivity consultActivity) {
      injectConsultActivity(consultActivity);
    }

    /**
     * Each private helper first gets its presenter, which may trigger the first creation of the
     * DataManager. It then hands that presenter to the screen's MembersInjector and returns the
     * same instance it received. Every helper here sets exactly one member.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectMainPresenter(instance, getMainPresenter());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectLoginPresenter(instance, getLoginPresenter());
      return instance;
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectMainFragmentPresenter(instance, getMainFragmentPresenter());
      return instance;
    }

    private MainNewFragment injectMainNewFragment(MainNewFragment instance) {
      // The injector method is named injectMainFragmentPresenter, but the value passed is a
      // MainFragmentNewPresenter from getMainFragmentNewPresenter().
      MainNewFragment_MembersInjector.injectMainFragmentPresenter(instance, getMainFragmentNewPresenter());
      return instance;
    }

    private MineFragment injectMineFragment(MineFragment instance) {
      MineFragment_MembersInjector.injectMinePresenter(instance, getMinePresenter());
      return instance;
    }

    private MineNewFragment injectMineNewFragment(MineNewFragment instance) {
      MineNewFragment_MembersInjector.injectMinePresenter(instance, getMinePresenter());
      return instance;
    }

    private JobInfoActivity injectJobInfoActivity(JobInfoActivity instance) {
      JobInfoActivity_MembersInjector.injectJobInfoPresenter(instance, getJobInfoPresenter());
      return instance;
    }

    /**
     * Helpers from here on repeat the same two steps; only the getter and the injector method
     * change. Adding a screen therefore takes an inject declaration on ActivityComponent, a public
     * override, a private helper, and a getter if the presenter type is new.
     */
    private JobSelectActivity injectJobSelectActivity(JobSelectActivity instance) {
      JobSelectActivity_MembersInjector.injectJobSelectPresenter(instance, getJobSelectPresenter());
      return instance;
    }

    private CompanyInfoActivity injectCompanyInfoActivity(CompanyInfoActivity instance) {
      CompanyInfoActivity_MembersInjector.injectCompanyInfoPresenter(instance, getCompanyInfoPresenter());
      return instance;
    }

    private SelectLocationActivity injectSelectLocationActivity(SelectLocationActivity instance) {
      SelectLocationActivity_MembersInjector.injectSelectLocationPresenter(instance, getSelectLocationPresenter());
      return instance;
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      SettingActivity_MembersInjector.injectLoginOutPresenter(instance, getLoginOutPresenter());
      return instance;
    }

    private AboutOusActivity injectAboutOusActivity(AboutOusActivity instance) {
      AboutOusActivity_MembersInjector.injectAboutOusPresenter(instance, getAboutOusPresenter());
      return instance;
    }

    private OpinionActivity injectOpinionActivity(OpinionActivity instance) {
      OpinionActivity_MembersInjector.injectOpinionPresenter(instance, getOpinionPresenter());
      return instance;
    }

    private ModifyPhoneActivity injectModifyPhoneActivity(ModifyPhoneActivity instance) {
      ModifyPhoneActivity_MembersInjector.injectModifyPhonePresenter(instance, getModifyPhonePresenter());
      return instance;
    }

    private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
      ModifyPasswordActivity_MembersInjector.injectModifyPasswordPresenter(instance, getModifyPasswordPresenter());
      return instance;
    }

    private CompanyCollectionFragment injectCompanyCollectionFragment(CompanyCollectionFragment instance) {
      CompanyCollectionFragment_MembersInjector.injectCompanyCollectionPresenter(instance, getCompanyCollectionPresenter());
      return instance;
    }

    private JobCollectionFragment injectJobCollectionFragment(JobCollectionFragment instance) {
      JobCollectionFragment_MembersInjector.injectJobCollectionPresenter(instance, getJobCollectionPresenter());
      return instance;
    }

    private MyCollectionNewActivity injectMyCollectionNewActivity(MyCollectionNewActivity instance) {
      // Only a JobCollectionPresenter is set on MyCollectionNewActivity.
      MyCollectionNewActivity_MembersInjector.injectJobCollectionPresenter(instance, getJobCollectionPresenter());
      return instance;
    }

    private CompanyCommentsListActivity injectCompanyCommentsListActivity(CompanyCommentsListActivity instance) {
      CompanyCommentsListActivity_MembersInjector.injectCompanyCommentsListPresenter(instance, getCompanyCommentsListPresenter());
      return instance;
    }

    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
      PersonalInfoActivity_MembersInjector.injectPersonalInfoPresenter(instance, getPersonalInfoPresenter());
      return instance;
    }

    private MyCommentsFragment injectMyCommentsFragment(MyCommentsFragment instance) {
      MyCommentsFragment_MembersInjector.injectMyCommentsPresenter(instance, getMyCommentsPresenter());
      return instance;
    }

    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity instance) {
      ForgetPasswordActivity_MembersInjector.injectForgetPasswordPresenter(instance, getForgetPasswordPresenter());
      return instance;
    }

    private SelectIndustryActivity injectSelectIndustryActivity(SelectIndustryActivity instance) {
      SelectIndustryActivity_MembersInjector.injectSelectIndustryPresenter(instance, getSelectIndustryPresenter());
      return instance;
    }

    private CompanyRecruitmentListActivity injectCompanyRecruitmentListActivity(CompanyRecruitmentListActivity instance) {
      CompanyRecruitmentListActivity_MembersInjector.injectCompanyRecruitmentListPresenter(instance, getCompanyRecruitmentListPresenter());
      return instance;
    }

    private DeliveryListFragment injectDeliveryListFragment(DeliveryListFragment instance) {
      DeliveryListFragment_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryListPresenter());
      return instance;
    }

    private DeliveryListNewFragment injectDeliveryListNewFragment(DeliveryListNewFragment instance) {
      // Passes a DeliveryListNewPresenter through the method named injectDeliveryListPresenter.
      DeliveryListNewFragment_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryListNewPresenter());
      return instance;
    }

    private DeliveryProgressActivity injectDeliveryProgressActivity(DeliveryProgressActivity instance) {
      DeliveryProgressActivity_MembersInjector.injectDeliveryProgressPresenter(instance, getDeliveryProgressPresenter());
      return instance;
    }

    private CvMessageActivity injectCvMessageActivity(CvMessageActivity instance) {
      CvMessageActivity_MembersInjector.injectCvMessagePresenter(instance, getCVMessagePresenter());
      return instance;
    }

    private SystemMessageActivity injectSystemMessageActivity(SystemMessageActivity instance) {
      // Same presenter type and injector method name as CvMessageActivity above, but a separate
      // instance.
      SystemMessageActivity_MembersInjector.injectCvMessagePresenter(instance, getCVMessagePresenter());
      return instance;
    }

    private CompanyListActivity injectCompanyListActivity(CompanyListActivity instance) {
      CompanyListActivity_MembersInjector.injectCompanyListPresenter(instance, getCompanyListPresenter());
      return instance;
    }

    private SelectKeywordActivity injectSelectKeywordActivity(SelectKeywordActivity instance) {
      SelectKeywordActivity_MembersInjector.injectSelectKeywordPresenter(instance, getSelectKeywordPresenter());
      return instance;
    }

    private CommentsInfoActivity injectCommentsInfoActivity(CommentsInfoActivity instance) {
      CommentsInfoActivity_MembersInjector.injectCommentsInfoPresenter(instance, getCommentsInfoPresenter());
      return instance;
    }

    private SelectMoreActivity injectSelectMoreActivity(SelectMoreActivity instance) {
      SelectMoreActivity_MembersInjector.injectSelectMorePresenter(instance, getSelectMorePresenter());
      return instance;
    }

    private SelectLocationNewActivity injectSelectLocationNewActivity(SelectLocationNewActivity instance) {
      SelectLocationNewActivity_MembersInjector.injectSelectLocationPresenter(instance, getSelectLocationPresenter());
      return instance;
    }

    private SelectAreaActivity injectSelectAreaActivity(SelectAreaActivity instance) {
      SelectAreaActivity_MembersInjector.injectSelectLocationPresenter(instance, getSelectLocationPresenter());
      return instance;
    }

    private MenuDetailActivity injectMenuDetailActivity(MenuDetailActivity instance) {
      MenuDetailActivity_MembersInjector.injectMenuDetailPresenter(instance, getMenuDetailPresenter());
      return instance;
    }

    private MenuWebViewActivity injectMenuWebViewActivity(MenuWebViewActivity instance) {
      // The activity gets its own ZhengCeRenPresenter here, and WebViewFragment gets another one
      // in the next helper.
      MenuWebViewActivity_MembersInjector.injectZhengCeRenPresenter(instance, getZhengCeRenPresenter());
      return instance;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      WebViewFragment_MembersInjector.injectZhengCeRenPresenter(instance, getZhengCeRenPresenter());
      return instance;
    }

    private PoorPeopleFragment injectPoorPeopleFragment(PoorPeopleFragment instance) {
      PoorPeopleFragment_MembersInjector.injectPoorPeoplePresenter(instance, getPoorPeoplePresenter());
      return instance;
    }

    private MenuDetailFragment injectMenuDetailFragment(MenuDetailFragment instance) {
      MenuDetailFragment_MembersInjector.injectMenuDetailPresenter(instance, getMenuDetailPresenter());
      return instance;
    }

    private FupingJobFragment injectFupingJobFragment(FupingJobFragment instance) {
      FupingJobFragment_MembersInjector.injectFuPingPresenter(instance, getFuPingPresenter());
      return instance;
    }

    private CheJianJobFragment injectCheJianJobFragment(CheJianJobFragment instance) {
      CheJianJobFragment_MembersInjector.injectCheJianListPresenter(instance, getCheJianListPresenter());
      return instance;
    }

    private CheJianJobInfoActivity injectCheJianJobInfoActivity(CheJianJobInfoActivity instance) {
      CheJianJobInfoActivity_MembersInjector.injectCareerJobInfoPresenter(instance, getCheJianInfoPresenter());
      return instance;
    }

    private JobInfoNewActivity injectJobInfoNewActivity(JobInfoNewActivity instance) {
      JobInfoNewActivity_MembersInjector.injectJobInfoPresenter(instance, getJobInfoNewPresenter());
      return instance;
    }

    private JobInfoMachActivity injectJobInfoMachActivity(JobInfoMachActivity instance) {
      JobInfoMachActivity_MembersInjector.injectJobInfoPresenter(instance, getJobInfoMachPresenter());
      return instance;
    }

    private MyApplyActivity injectMyApplyActivity(MyApplyActivity instance) {
      MyApplyActivity_MembersInjector.injectJobApplyPresenter(instance, getJobApplyPresenter());
      return instance;
    }

    private MySenResumeActivity injectMySenResumeActivity(MySenResumeActivity instance) {
      // MySenResumeActivity receives the same DeliveryListPresenter type as DeliveryListFragment,
      // not DeliveryListNewPresenter.
      MySenResumeActivity_MembersInjector.injectDeliveryListPresenter(instance, getDeliveryListPresenter());
      return instance;
    }

    private MsgIndexFragment injectMsgIndexFragment(MsgIndexFragment instance) {
      MsgIndexFragment_MembersInjector.injectMsgCenterPresenter(instance, getMsgCenterPresenter());
      return instance;
    }

    private MsgSub2Fragment injectMsgSub2Fragment(MsgSub2Fragment instance) {
      MsgSub2Fragment_MembersInjector.injectCvMessagePresenter(instance, getCVMessageNewPresenter());
      return instance;
    }

    private SearchJobInfoActivity injectSearchJobInfoActivity(SearchJobInfoActivity instance) {
      // Uses the same getter as MainNewFragment, so SearchJobInfoActivity and MainNewFragment run
      // the same presenter class on different instances.
      SearchJobInfoActivity_MembersInjector.injectMainFragmentPresenter(instance, getMainFragmentNewPresenter());
      return instance;
    }

    private MsgInfoDetailActivity injectMsgInfoDetailActivity(MsgInfoDetailActivity instance) {
      MsgInfoDetailActivity_MembersInjector.injectMsgInfoPresenter(instance, getMsgInfoPresenter());
      return instance;
    }

    private ConsultActivity injectConsultActivity(ConsultActivity instance) {
      ConsultActivity_MembersInjector.injectCosultPresenter(instance, getCosultPresenter());
      return instance;
    }
  }

  /**
   * Collects the one required module before a component exists; it is static, so it needs no outer
   * instance.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() refuses to proceed while it is null.
     */
    private AppModule appModule;

    /**
     * Private, so Builders come only from DaggerApplicationComponent.builder().
     */
    private Builder() {
    }

    /**
     * Fails fast rather than building a component whose APIService provider has no module to draw
     * from. AppModule is not imported, so it sits in this package, and the message reads
     * com.almetia.interview.user.dagger.AppModule must be set. A Builder can call build() more
     * than once, and each call yields a separate component with its own APIService and
     * DataManager.
     */
    public ApplicationComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so the field never holds
     * null once this returns. It returns this for chaining, and a second call replaces the earlier
     * module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}

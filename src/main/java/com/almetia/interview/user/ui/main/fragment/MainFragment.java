/*
 * Drives the home screen: it works out the user's region, then loads a banner carousel, a menu
 * grid, a paged job list and a scrolling list of company names through the injected presenter, and
 * draws each result when the presenter calls back through the view methods. The region comes from
 * values saved earlier in preferences, or from a fresh location fix whose adcode is turned into
 * province, city and area ids by getAddressId before the other lists are requested. Filter choices
 * made on other screens arrive as event bus messages. They are stored in fields and replayed
 * through a Handler that asks for page 1 again. The page counter, filter fields and region ids are
 * shared state read by every job list request, including load-more.
 */
package com.almetia.interview.user.ui.main.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.base.LazyLoadFragment;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BannerResult;
import com.almetia.interview.user.common.company.ConsultListResult;
import com.almetia.interview.user.common.job.JobFilterListResult;
import com.almetia.interview.user.common.job.JobListResult;
import com.almetia.interview.user.common.location.GetAddressIdResult;
import com.almetia.interview.user.common.location.LocationBean;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.dialog.OneButtonDialog;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.ui.job_info.JobSelectActivity;
import com.almetia.interview.user.ui.job_info.SelectAreaActivity;
import com.almetia.interview.user.ui.job_info.SelectIndustryActivity;
import com.almetia.interview.user.ui.job_info.SelectKeywordActivity;
import com.almetia.interview.user.ui.job_info.SelectLocationActivity;
import com.almetia.interview.user.ui.job_info.SelectMoreActivity;
import com.almetia.interview.user.ui.main.adapter.MainJobListAdapter;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.ui.menu.adapter.MenuMainAdapter;
import com.almetia.interview.user.utils.BaiduMapLocationUtils;
import com.almetia.interview.user.utils.L;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.ScrollSpeedLinearLayoutManger;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.AutoPollAdapter;
import com.almetia.interview.user.widget.AutoPollRecyclerView;
import com.almetia.interview.user.widget.GlideImageLoader;
import com.almetia.interview.user.widget.MyGridView;
import com.almetia.interview.user.widget.StickyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类的功能描述：主页
 */

public class MainFragment extends LazyLoadFragment implements MainFragmentView {

    /**
     * Carousel filled by getBanner, which rebuilds its image list and its click routing on every
     * successful result.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Pull-to-refresh resets the filters and reloads page 1, and load-more asks for the next page.
     * getJobList and getConsultList end both animations.
     */
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Job list whose layout manager and adapter are set in onActivityCreated.
     */
    @BindView(R.id.rv_home)
    RecyclerView rv_home;
    /**
     * Menu grid whose column count is set to the number of visible menu items in getMenu.
     */
    @BindView(R.id.gv_menu)
    MyGridView gv_menu;
    @BindView(R.id.ll_main_find)//搜索框
            LinearLayout ll_main_find;
    @BindView(R.id.ll_home_select_location)//选择城市
            LinearLayout ll_home_select_location;
    /**
     * Shows the stored city name, or a placeholder label when none is stored; set by SetTextColor.
     */
    @BindView(R.id.tv_home_select_location)
    TextView tv_home_select_location;

    /**
     * The three filter tabs: industry (one), area (two) and more filters (three). Each label turns
     * the highlight color when its filter is active and the neutral color otherwise.
     */
    @BindView(R.id.ll_job_select_one)
            LinearLayout ll_job_select_one;
    @BindView(R.id.tv_job_select_one)
    TextView tv_job_select_one;
    @BindView(R.id.ll_job_select_two)
            LinearLayout ll_job_select_two;
    @BindView(R.id.tv_job_select_two)
    TextView tv_job_select_two;
    @BindView(R.id.ll_job_select_three)
            LinearLayout ll_job_select_three;
    @BindView(R.id.tv_job_select_three)
    TextView tv_job_select_three;
    /**
     * Created in onActivityCreated. A page-1 result replaces its contents and later pages are
     * appended.
     */
    private MainJobListAdapter mainJobListAdapter;
    /**
     * Scrolled back to the top when the city or industry changes.
     */
    @BindView(R.id.sv_home)
    StickyScrollView sv_home;

    @BindView(R.id.ll_home_header_two)
    LinearLayout ll_home_header_two;
    /**
     * Headline built from the area name in SetTextColor.
     */
    @BindView(R.id.top_location)
    TextView top_location;
    /**
     * Vertical ticker of company names, restarted by getConsultList and stopped in onDestroy.
     */
    @BindView(R.id.rv_auto_poll)
    AutoPollRecyclerView rv_auto_poll;
    /**
     * Region ids are kept as strings, and an empty string means not yet known; they are passed to
     * the presenter as they are. They are filled from preferences or from getAddressId.
     */
    String id_province = "" ;
    private String city = "" ;
    String id_city = "";
    private String area = "" ;
    String id_area = "";
    private String adcode = "" ;
    /**
     * Industry filter id set by the select_industry event and cleared by initView. jobs_content
     * holds the label shown on tab one.
     */
    String jobs_id =  "";
    private String jobs_content = "";
    /**
     * Search keyword set by the select_keyword event and cleared on pull-to-refresh, but not by
     * initView.
     */
    private String keyword =  "";
    /**
     * Coordinates of the latest accepted fix, or of the stored ones when a fix fails.
     */
    String user_long = "" ;
    String user_lat ="" ;


    /**
     * Injected in onCreate. The view is attached in onActivityCreated and detached in onDestroy,
     * so callbacks only reach this fragment between those two calls.
     */
    @Inject
    MainFragmentPresenter mainFragmentPresenter;
    /**
     * One-based page number. Every fresh query sets it back to 1, load-more increments it, and a
     * failed load-more decrements it again.
     */
    int page = 1;
    /**
     * Page size. A page that returns fewer than SIZE jobs switches load-more off.
     */
    private static final int SIZE = 10;
    BaiduMapLocationUtils baiduMapLocationUtils;



    /**
     * Injection must run before any presenter call. Registering on the event bus here is matched
     * by unregistering in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().
                getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_home_layout, null);
        initView(view);
        // The @BindView fields are only set after this bind, so code that touches views has to run
        // after onCreateView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached before any request so that results can reach this view.
        mainFragmentPresenter.attachView(this);
        setPageState(PageState.LOADING);
        // Retry action for the error page. initView resets the page and filters and reloads
        // id_area from preferences. Banner and menu are only requested when a stored area id
        // exists, but the job list is always requested.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            initView();
            if (!SPUtils.getString(getContext(),"id_area","").equals("")){
                mainFragmentPresenter.getBanner(SPUtils.getString(getContext(),"id_area",""));
                mainFragmentPresenter.getMenu(SPUtils.getString(getContext(),"id_area",""), "0", "1", page, 10);
            }
            // The money, education and work slots are sent empty here because initView has just
            // reset them to -1.
            mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "", "", "", "", "");

        });
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rv_home.setLayoutManager(mLayoutManager);
        mainJobListAdapter = new MainJobListAdapter(getActivity(), "本地岗位");
        rv_home.setAdapter(mainJobListAdapter);
        // Pull-to-refresh runs initView first, so page is 1 and the industry and extra filters are
        // cleared. It also clears the keyword, so the reload is unfiltered.
        srl.setOnRefreshListener(refreshlayout -> {
            initView();
            keyword = "";
            if (!SPUtils.getString(getContext(),"id_area","").equals("")){
                mainFragmentPresenter.getBanner(SPUtils.getString(getContext(),"id_area",""));
                mainFragmentPresenter.getMenu(SPUtils.getString(getContext(),"id_area",""), "0", "1", page, 10);
            }
            mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "", "", "", "", "");
        });

        // page is incremented before the request, so it names the page being fetched. getJobList
        // rolls it back if that page fails.
        srl.setOnLoadMoreListener(refreshlayout -> {
            page++;
            // A position of -1 is sent as an empty string and any other value as its decimal text.
            // For example, money_position 2 is sent as "2".
            mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "", money_position == -1 ? "" : money_position + "", education_position == -1 ? "" : education_position + "", work_position == -1 ? "" : work_position + "", keyword);
        });

    }


    /**
     * Public entry point. With no stored adcode it starts locating; otherwise autoRefresh fires
     * the refresh listener above. It does nothing while the fragment is not attached to an
     * activity.
     */
    public void autoGetData() {
        if (getActivity() != null) {
            if (SPUtils.getString(getContext(),"adcode","").equals("")) {
                getLocation();
            } else {
                srl.autoRefresh();
            }
        }
    }

    /**
     * First-time location lookup. A new thread gets the location helper, starts it and registers
     * the listener, and each callback stops the helper first. A fix is accepted only with error
     * code 0: it is saved to preferences and resolved to ids through getAddressId, whose callback
     * then loads banner, menu and jobs.
     */
    private void getLocation() {

        Thread thread = new Thread(() -> {
            baiduMapLocationUtils = BaiduMapLocationUtils.getInstance(getActivity());
            baiduMapLocationUtils.startLocation(); // 开始定位
            baiduMapLocationUtils.setOnLocationListener(new BaiduMapLocationUtils.OnLocationListener() {

                @Override
                public void onSucessLocationListener(int errCode, LocationBean locationBean) {
                    baiduMapLocationUtils.onStop();
                    //监听打开成功
                    user_lat = locationBean.getLatitude();
                    user_long = locationBean.getLongitude();

                    if (errCode == 0) {
                        SPUtils.put("adcode", locationBean.getAdcode());
                        SPUtils.put("area", locationBean.getArea());
                        SPUtils.put("city", locationBean.getCity());
                        SPUtils.put("province", locationBean.getProvince());
                        SPUtils.put("longitude", locationBean.getLongitude());
                        SPUtils.put("latitude", locationBean.getLatitude());

                        mainFragmentPresenter.getAddressId(locationBean.getAdcode());
                    }
                }

                @Override
                public void onFaildLocationListener() {
                    // On failure it falls back to the stored coordinates and ids. It resolves the
                    // stored adcode again if one exists; otherwise it loads the job list with
                    // whatever ids are held, which may be empty.
                    baiduMapLocationUtils.onStop();
                    //监听打开失败
                    user_lat = SPUtils.getString(getContext(), "latitude","");
                    user_long = SPUtils.getString(getContext(), "longitude","");
                    id_province = SPUtils.getString(getContext(), "id_province","");
                    id_city = SPUtils.getString(getContext(), "id_city","");
                    id_area = SPUtils.getString(getContext(), "id_area","");
                    if (!SPUtils.getString(getContext(), "adcode","").equals("")){
                        mainFragmentPresenter.getAddressId(SPUtils.getString(getContext(), "adcode",""));
                    }else {
                        mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "", "", "", "", "");
                    }
                }
            });
        });
        thread.start();
    }

    /**
     * With a stored adcode, data loads at once from preferences and a fresh fix is taken in the
     * background. That fix is accepted with code 0 or 2 and is only offered to the user in a
     * dialog. With no stored adcode, the first-time lookup runs instead.
     */
    @Override
    protected void lazyLoad() {
        if (SPUtils.getString(getContext(),"adcode","").equals("")) {
            getLocation();
        } else {
            requestData();
            Thread thread = new Thread(() -> {

                baiduMapLocationUtils = BaiduMapLocationUtils.getInstance(getActivity());
                baiduMapLocationUtils.startLocation(); // 开始定位
                baiduMapLocationUtils.setOnLocationListener(new BaiduMapLocationUtils.OnLocationListener() {

                    @Override
                    public void onSucessLocationListener(int errCode, LocationBean locationBean) {
                        baiduMapLocationUtils.onStop();

                            if (errCode == 2||errCode == 0) {

                                //定位来了

                                new OneButtonDialog.Builder(getContext())
                                        .setBtnNo(true, "取消", R.color.color_6)
                                        .setBtnYes("确定", R.color.color_include_top_bg)
                                        .setContent("您当前所在的位置是"+locationBean.getArea()+"\n是否要切换为当前位置", R.color.color_3)
                                        .setTitle(true, "提示", R.color.color_1f)
                                        .setListener(new OneButtonDialog.OnItemClickListener() {
                                            @Override
                                            public void OnItemClick() {
                                                // On confirm the new fix overwrites every stored
                                                // location value before resolving ids.
                                                user_lat = locationBean.getLatitude();
                                                user_long = locationBean.getLongitude();
                                                SPUtils.put("adcode", locationBean.getAdcode());
                                                SPUtils.put("area", locationBean.getArea());
                                                SPUtils.put("city", locationBean.getCity());
                                                SPUtils.put("province", locationBean.getProvince());
                                                SPUtils.put("longitude", locationBean.getLongitude());
                                                SPUtils.put("latitude", locationBean.getLatitude());

                                                // page is set back to 1 so the job list requested by
                                                // the getAddressId callback replaces the old one.
                                                page = 1;
                                                mainFragmentPresenter.getAddressId(locationBean.getAdcode());

                                            }

                                            @Override
                                            public void OnItemClickCancel() {

                                            }
                                        })
                                        .build();

                            }

                    }

                    // A failure is ignored here because the screen has already been filled from
                    // stored values.
                    @Override
                    public void onFaildLocationListener() {
                        baiduMapLocationUtils.onStop();
                        //监听打开失败
                    }
                });
            });
            thread.start();

        }
    }

    /**
     * Copies the stored region into the fields and requests the job list, banner and menu for that
     * area. The job list uses the current page and industry id but no extra filters, so callers
     * set page first when they need a fresh list.
     */
    private void requestData() {
        user_lat = SPUtils.getString(getContext(), "latitude","");
        user_long = SPUtils.getString(getContext(), "longitude","");
        id_province = SPUtils.getString(getContext(), "id_province", "");
        id_city = SPUtils.getString(getContext(), "id_city", "");
        id_area = SPUtils.getString(getContext(), "id_area", "");
        city = SPUtils.getString(getContext(), "city","");
        area = SPUtils.getString(getContext(), "area","");
        mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "", "","","","");
        mainFragmentPresenter.getBanner(id_area);
        L.e("id_area="+id_area);
        // The menu is requested with the same page and size values as the job list; the refresh
        // paths pass a literal 10, which equals SIZE.
        mainFragmentPresenter.getMenu(id_area, "0", "1", page, SIZE);
    }


    /**
     * Routes taps. The four category tiles open the same job screen with a different type label,
     * and the search box and location row open their pickers.
     */
    @OnClick({R.id.ll_main_find, R.id.ll_home_select_location,R.id.ll_main_new, R.id.ll_main_urgent, R.id.ll_main_white, R.id.ll_main_all, R.id.ll_job_select_one, R.id.ll_job_select_two, R.id.ll_job_select_three})
    public void onClick(View view) {

        if (view.getId() == R.id.ll_main_find) {
            //搜索框
            UIUtils.intentActivity(SelectKeywordActivity.class, null, getActivity());
        } else if (view.getId() == R.id.ll_home_select_location) {
            //选择城市
            UIUtils.intentActivity(SelectLocationActivity.class, null, getActivity());
        }else if (view.getId() == R.id.ll_main_new) {
            //最新岗位
            Bundle bundle = new Bundle();
            bundle.putString("type", "最新岗位");
            UIUtils.intentActivity(JobSelectActivity.class, bundle, getActivity());
        } else if (view.getId() == R.id.ll_main_urgent) {
            //急招岗位
            Bundle bundle = new Bundle();
            bundle.putString("type", "急招岗位");
            UIUtils.intentActivity(JobSelectActivity.class, bundle, getActivity());
        } else if (view.getId() == R.id.ll_main_white) {
            //白领岗位
            Bundle bundle = new Bundle();
            bundle.putString("type", "白领岗位");
            UIUtils.intentActivity(JobSelectActivity.class, bundle, getActivity());
        } else if (view.getId() == R.id.ll_main_all) {
            //全部岗位
            Bundle bundle = new Bundle();
            bundle.putString("type", "全部岗位");
            UIUtils.intentActivity(JobSelectActivity.class, bundle, getActivity());
        } else if (view.getId() == R.id.ll_job_select_one) {
            //岗位筛选
            UIUtils.intentActivity(SelectIndustryActivity.class, null, getActivity());

        } else if (view.getId() == R.id.ll_job_select_two) {
            //区域筛选
            if (id_city.equals("")){
                UIUtils.intentActivity(SelectLocationActivity.class, null, getActivity());
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("id_city", id_city);
                bundle.putString("id_area", id_area);
                UIUtils.intentActivity(SelectAreaActivity.class, bundle, getActivity());
            }

        }else if (view.getId() == R.id.ll_job_select_three) {
            //更多筛选
            Bundle bundle = new Bundle();
            // Current extra-filter positions are passed on, with -1 meaning nothing selected, so
            // the picker can show the selection.
            bundle.putInt("money_position",money_position);
            bundle.putInt("education_position",education_position);
            bundle.putInt("work_position",work_position);
            UIUtils.intentActivity(SelectMoreActivity.class, bundle, getActivity());
        }
    }

    /**
     * The banner is only rebuilt for code 1 with a non-empty list; in any other case the previous
     * images stay.
     */
    @Override
    public void getBanner(BannerResult bannerResult) {
        if (bannerResult.getCode() == 1) {
            if (bannerResult.getData() != null && bannerResult.getData().size() > 0) {
                //加载图片集合地址
                List<String> list = new ArrayList<>();
                for (int i = 0; i < bannerResult.getData().size(); i++) {
                    // Relative picture paths get the image base prepended: "a.jpg" becomes
                    // Constant.BASEURL_IMG + "a.jpg". Anything starting with "http", including
                    // "https" links, is used as it is.
                    if (bannerResult.getData().get(i).getPicture().startsWith("http")){
                        list.add(bannerResult.getData().get(i).getPicture());
                    }else {
                        list.add(Constant.BASEURL_IMG + bannerResult.getData().get(i).getPicture());
                    }

                }

                //设置图片加载样式
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                //设置图片加载器
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(list);
                banner.setBannerAnimation(Transformer.Default);
                //是否自动播放
                banner.isAutoPlay(true);
                banner.setDelayTime(3000);
                //设置指示器的位置，小点点，左中右。
                banner.setIndicatorGravity(BannerConfig.CENTER);
                //banner设置方法全部调用完毕时最后调用
                banner.start();
                // position indexes bannerResult's data directly, which works because the image
                // list was built from it one-to-one and in the same order. Type 1 opens a job with
                // the url field as its id, type 4 opens the url, and type 2 opens BASEURL_URL plus
                // "?id=" plus that value. Other types do nothing.
                banner.setOnBannerListener(position -> {

                    Bundle bundle = new Bundle();
                    if (bannerResult.getData().get(position).getType() == 1) {
                        bundle.putString("id", bannerResult.getData().get(position).getUrl());

                        UIUtils.intentActivity(JobInfoActivity.class, bundle, getActivity());

                    } else if (bannerResult.getData().get(position).getType() == 4) {
                        bundle.putString("url", bannerResult.getData().get(position).getUrl());
                        bundle.putString("name", "详情");
                        UIUtils.intentActivity(MenuWebViewActivity.class, bundle, getActivity());
                    } else if (bannerResult.getData().get(position).getType() == 2) {
                        bundle.putString("name", "新闻详情");
                        bundle.putString("url", Constant.BASEURL_URL + "?id=" + bannerResult.getData().get(position).getUrl());
                        UIUtils.intentActivity(MenuWebViewActivity.class, bundle, getActivity());
                    }

                });

            }

        }

    }

    /**
     * Keeps only items whose is_show is 1, in their original order, and sizes the columns to
     * match: 5 shown items out of 7 give 5 columns, which is one row. An empty list or a failed
     * result hides the grid.
     */
    @Override
    public void getMenu(MenuResult menuResult) {
        if (menuResult.getCode() == 1) {

            if (menuResult.getData().getList() != null && menuResult.getData().getList().size() > 0) {
                //判断显示几个
                List<MenuResult.DataBean.ListBean> listBeans = new ArrayList<>();
                for (int i = 0; i < menuResult.getData().getList().size(); i++) {
                    if (menuResult.getData().getList().get(i).getIs_show() == 1) {
                        listBeans.add(menuResult.getData().getList().get(i));
                    }
                }

                gv_menu.setNumColumns(listBeans.size());
                MenuMainAdapter menuMainAdapter = new MenuMainAdapter(getActivity(), listBeans);
                gv_menu.setAdapter(menuMainAdapter);
                gv_menu.setVisibility(View.VISIBLE);
            } else {
                gv_menu.setVisibility(View.GONE);
            }
        } else {
            gv_menu.setVisibility(View.GONE);
            showMessage(menuResult.getMsg());
        }

    }

    /**
     * A success refreshes the header labels from preferences. Load-more is enabled only for a full
     * page: 10 results with SIZE 10 enable it, and 7 results disable it.
     */
    @Override
    public void getJobList(JobListResult jobListResult) {
        if (jobListResult.getCode() == 1) {
            SetTextColor();

            if (jobListResult.getData().getList() != null && jobListResult.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                // The no-more-data state is cleared before load-more is switched off, so a later
                // full page can switch it back on.
                srl.resetNoMoreData();
                srl.setEnableLoadMore(false);
            }

            if (page == 1) {
                srl.finishRefresh();
                mainJobListAdapter.updateListView(jobListResult.getData().getList(), false);
                // Company names are requested only after a page-1 success, so the ticker follows
                // each fresh list.
                mainFragmentPresenter.getConsultList(area);
            } else {
                srl.finishLoadMore();
                mainJobListAdapter.updateListView(jobListResult.getData().getList(), true);
            }
        } else {
            // On failure a later page is rolled back by one, so the next load-more asks for the
            // same page again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(jobListResult.getMsg());
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void getMoreSelectList(JobFilterListResult jobFilterListResult) {

    }

    /**
     * Builds a new vertical layout manager and adapter from the company names on every success,
     * then starts the ticker. The refresh animation is ended whether or not the call succeeded.
     */
    @Override
    public void getConsultList(ConsultListResult consultListResult) {
        if (consultListResult.getCode() == 1) {
            List<String> mSocks = new ArrayList<>();
            for (int i = 0; i < consultListResult.getData().size(); i++) {
                mSocks.add(consultListResult.getData().get(i).getCompanyName());
            }
            ScrollSpeedLinearLayoutManger mLayoutManager = new ScrollSpeedLinearLayoutManger(getContext());
            mLayoutManager.setOrientation(ScrollSpeedLinearLayoutManger.VERTICAL);
            rv_auto_poll.setLayoutManager(mLayoutManager);
            AutoPollAdapter mAutoPollAdapter = new AutoPollAdapter(getContext(), mSocks);
            rv_auto_poll.setAdapter(mAutoPollAdapter);
            rv_auto_poll.start();
        } else {
            showMessage(consultListResult.getMsg());
        }
        srl.finishRefresh();
    }

    /**
     * Converts the resolved numeric ids to strings (12 becomes "12") and saves them to
     * preferences, so that requestData and later launches can find them.
     */
    @Override
    public void getAddressId(GetAddressIdResult getAddressIdResult) {
        if (getAddressIdResult.getCode() == 1) {
            id_province = getAddressIdResult.getData().getProvince()+"";
            id_city = getAddressIdResult.getData().getCity()+"";
            id_area = getAddressIdResult.getData().getArea()+"";
            city = getAddressIdResult.getData().getCity_name();
            area = getAddressIdResult.getData().getArea_name();
            SPUtils.putString(getActivity(), "id_city", id_city);
            SPUtils.putString(getActivity(), "id_province", id_province);
            SPUtils.putString(getActivity(), "id_area", id_area);

            // SetTextColor then reads the city and area names from preferences again, replacing
            // the names just taken from the result.
            SetTextColor();
            mainFragmentPresenter.getBanner(id_area);
            L.e("id_area="+id_area);
            mainFragmentPresenter.getMenu(id_area, "0", "1", page, SIZE);
            mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "",money_position == -1 ? "" : money_position + "", education_position == -1 ? "" : education_position + "", work_position == -1 ? "" : work_position + "", keyword);
        } else {
            showMessage(getAddressIdResult.getMsg());
            // On failure the job list is still loaded, using whatever ids the fields already hold.
            mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "",money_position == -1 ? "" : money_position + "", education_position == -1 ? "" : education_position + "", work_position == -1 ? "" : work_position + "", keyword);
        }
    }

    /**
     * Shows the error page; its retry runs the reload action set in onActivityCreated.
     */
    @Override
    public void getError(String msg) {
        setPageState(PageState.NULLING);
        setPageState(PageState.ERROR);
    }

    /**
     * Runs on a background thread, so this method only writes fields and leaves all view work to
     * the handler. Each branch ignores the event unless onResume has set Constant.ACTIVITY_TYPE to
     * "main". It posts, after 500 ms, message 0 for a city change, 1 for industry, 2 for area, and
     * 3 for keyword or the extra filters.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {

        if (!TextUtils.isEmpty(eventMessage.Tagname) &&eventMessage.Tagname.equals("select_city") ) {
            if (!Constant.ACTIVITY_TYPE.equals("main")){
                return;
            }
            city = eventMessage.one;
            handler.postDelayed(() -> handler.sendEmptyMessage(0), 500);
        }else if (!TextUtils.isEmpty(eventMessage.Tagname) &&eventMessage.Tagname.equals("select_industry") ) {
            if (!Constant.ACTIVITY_TYPE.equals("main")){
                return;
            }
            jobs_id = eventMessage.one;
            jobs_content = eventMessage.two;
            handler.postDelayed(() -> handler.sendEmptyMessage(1), 500);
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) &&eventMessage.Tagname.equals("modify_area") ) {
            if (!Constant.ACTIVITY_TYPE.equals("main")){
                return;
            }
            area = eventMessage.one;
            // The area id comes from preferences rather than from the event; only the area name is
            // taken from the event.
            id_area = SPUtils.getString(getContext(), "id_area","");
            handler.postDelayed(() -> handler.sendEmptyMessage(2), 500);
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) &&eventMessage.Tagname.equals("select_keyword") ) {
            if (!Constant.ACTIVITY_TYPE.equals("main")){
                return;
            }
            keyword = eventMessage.one;
            handler.postDelayed(() -> handler.sendEmptyMessage(3), 500);
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) &&eventMessage.Tagname.equals("select_more") ) {
            if (!Constant.ACTIVITY_TYPE.equals("main")){
                return;
            }
            // The money position arrives in the event's money_location field.
            money_position =  eventMessage.money_location;
            education_position =  eventMessage.education_position;
            work_position =  eventMessage.work_position;
            handler.postDelayed(() -> handler.sendEmptyMessage(3), 500);
        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
     * the fragment. The delayed posts from callEvent land there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);

            switch (message.what) {
                // City change. requestData reloads the region and already requests a job list with
                // the current page. initView then resets page and filters, and the last call asks
                // for page 1 with only the keyword kept, because every position is now -1.
                case 0: {
                    System.out.println("000000000000000");

                    Eyes.translucentStatusBar(getActivity(), true);
                    requestData();
                    sv_home.smoothScrollTo(0, 0);
                    SetTextColor();
                    initView();
                    mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "", money_position == -1 ? "" : money_position + "", education_position == -1 ? "" : education_position + "", work_position == -1 ? "" : work_position + "", keyword);
                    break;
                }
                // Industry change. Sets tab one's label, then asks for page 1 with every current
                // filter.
                case 1: {
                    System.out.println("1111111111");
                    Eyes.translucentStatusBar(getActivity(), true);
                    sv_home.smoothScrollTo(0, 0);
                    tv_job_select_one.setText(jobs_content);
                    page = 1;
                    mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "", money_position == -1 ? "" : money_position + "", education_position == -1 ? "" : education_position + "", work_position == -1 ? "" : work_position + "", keyword);
                    break;
                }
                // Area change. SetTextColor puts the stored area name on tab two, and requestData
                // reloads ids, banner, menu and page 1 without extra filters.
                case 2: {
                    SetTextColor();
                    page = 1;
                    requestData();
                    break;
                }
                // Keyword or extra-filter change. Asks again from page 1 with every current
                // filter.
                case 3: {
                    System.out.println("333333333333333");
                    page = 1;
                    mainFragmentPresenter.getJobList(page, SIZE, jobs_id, id_province, id_city, id_area, "", "", "", money_position == -1 ? "" : money_position + "", education_position == -1 ? "" : education_position + "", work_position == -1 ? "" : work_position + "", keyword);
                    break;
                }
            }

        }

    };


    /**
     * Detaches the presenter, stops the ticker and unregisters from the event bus, undoing
     * onCreate and getConsultList.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mainFragmentPresenter.detachView();
        rv_auto_poll.stop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this screen active so callEvent accepts events while it is shown.
        Constant.ACTIVITY_TYPE = "main";
        // A tab label that is empty or still shows its placeholder gets the neutral color; any
        // other label gets the highlight color.
        if (tv_job_select_two.getText().toString().trim().equals("区域筛选") || tv_job_select_two.getText().toString().trim().equals("")) {
            tv_job_select_two.setTextColor(getResources().getColor(R.color.color_4));
        } else {
            tv_job_select_two.setTextColor(getResources().getColor(R.color.color_include_top_bg));
        }
        if (tv_job_select_one.getText().toString().trim().equals("岗位筛选") || tv_job_select_one.getText().toString().trim().equals("")) {
            tv_job_select_one.setTextColor(getResources().getColor(R.color.color_4));
        } else {
            tv_job_select_one.setTextColor(getResources().getColor(R.color.color_include_top_bg));
        }
        // Tab three is highlighted when any one of the three extra-filter positions differs from
        // -1.
        if (money_position == -1  && education_position == -1&& work_position == -1) {
            tv_job_select_three.setTextColor(getResources().getColor(R.color.color_4));
        } else {
            tv_job_select_three.setTextColor(getResources().getColor(R.color.color_include_top_bg));

        }
    }


    /**
     * Resets page to 1, the industry id and all three extra-filter positions, and reloads id_area
     * from preferences; the earlier clearing of id_area is overwritten by that reload. Tab two's
     * label goes back to the placeholder only when no area name is held. The keyword is left
     * unchanged.
     */
    private void initView(){

        page = 1;

        id_area = "";
        money_position = -1;
        education_position = -1;
        work_position = -1;
        jobs_id = "";
        id_area = SPUtils.getString(getContext(), "id_area","");
        tv_job_select_two.setTextColor(getResources().getColor(R.color.color_4));
        if (TextUtils.isEmpty(area)){
            tv_job_select_two.setText("区域筛选");
        }
        tv_job_select_one.setTextColor(getResources().getColor(R.color.color_4));
        tv_job_select_one.setText("岗位筛选");
        tv_job_select_three.setTextColor(getResources().getColor(R.color.color_4));
    }


    /**
     * Extra-filter selections, where -1 means none and any other value is sent to the presenter as
     * its decimal text. The select_more event sets them and initView resets them.
     */
    private  int money_position = -1;
    private  int education_position = -1;
    private  int  work_position = -1;

    /**
     * Reads the city and area names from preferences into the fields and writes the headline, the
     * city label (or its placeholder) and tab two's label. It then colors tab two with the same
     * rule onResume uses.
     */
    private void SetTextColor() {
        city = SPUtils.getString(getActivity(), "city","");
        area = SPUtils.getString(getActivity(), "area","");
        top_location.setText(area+"求职和就业");
        if (TextUtils.isEmpty(city)){
            tv_home_select_location.setText("位置");
        }else {
            tv_home_select_location.setText(city);
        }

        if (TextUtils.isEmpty(area)){
            tv_job_select_two.setText("区域筛选");
        }else {
            tv_job_select_two.setText(area);
        }

        if (tv_job_select_two.getText().toString().trim().equals("区域筛选") || tv_job_select_two.getText().toString().trim().equals("")) {
            tv_job_select_two.setTextColor(getResources().getColor(R.color.color_4));
        } else {
            tv_job_select_two.setTextColor(getResources().getColor(R.color.color_include_top_bg));
        }
    }


}

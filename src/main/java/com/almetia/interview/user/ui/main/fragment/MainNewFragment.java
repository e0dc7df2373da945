/*
 * Home screen fragment for a job-search app: it shows a banner carousel, a menu grid, rolling news
 * titles and a paged job list, filtered by area, salary, education, work years and a sort tab. An
 * injected presenter is attached in onActivityCreated and sends its results back through the view
 * methods here (getBanner, getMenu, getJobList, getConsultList, getAddressId, getMoreSelectList).
 * Location ids and names are read from and written to SPUtils preferences; when no area id is
 * stored, lazyLoad first resolves one from the presenter's adcode. Filter changes, city changes
 * and EventBus events reset page to 1 and reload through the Handler.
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
import android.widget.ScrollView;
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
import com.almetia.interview.user.common.job.JobListNewResult;
import com.almetia.interview.user.common.location.GetAddressIdResult;
import com.almetia.interview.user.common.location.LocationBean;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.dialog.OneButtonDialog;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.pop.HomeSelPopWindow;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.ui.job_info.SelectKeywordActivity;
import com.almetia.interview.user.ui.job_info.SelectLocationNewActivity;
import com.almetia.interview.user.ui.main.ConsultActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.main.adapter.MainJobListNewAdapter;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.ui.menu.adapter.MenuMainNewAdapter;
import com.almetia.interview.user.utils.BaiduMapLocationUtils;
import com.almetia.interview.user.utils.RDZLog;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.ScrollSpeedLinearLayoutManger;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.AutoPollNewAdapter;
import com.almetia.interview.user.widget.AutoPollRecyclerView;
import com.almetia.interview.user.widget.GlideImageLoader;
import com.almetia.interview.user.widget.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 描述：找面试fragment
 */
public class MainNewFragment extends LazyLoadFragment implements MainFragmentNewView {

    /**
     * Page size for the job list, also passed as the menu request size; a job page returning at
     * least this many items enables load-more.
     */
    private static final int SIZE = 10;

    @BindView(R.id.tv_home_select_location)
    TextView tv_home_select_location;//选择城市地区

    @BindView(R.id.rv_home)
    RecyclerView rv_home;//推荐列表

    private MainJobListNewAdapter mainJobListAdapter;

    @BindView(R.id.ll_main_find)
    LinearLayout ll_main_find;//搜索栏
    LinearLayout ll_home_select_location;//选择位置

    @BindView(R.id.rv_auto_poll1)
    AutoPollRecyclerView rv_auto_poll1;

    @BindView(R.id.rv_auto_poll2)
    AutoPollRecyclerView rv_auto_poll2;

    @BindView(R.id.gv_menu)
    MyGridView gv_menu;

    @BindView(R.id.banner)
    Banner banner;//首页轮播图

    @BindView(R.id.ll_select)
    LinearLayout ll_select;//筛选按钮

    @BindView(R.id.srl)
    SmartRefreshLayout srl;//刷新

    @BindView(R.id.sv_home)
    ScrollView sv_home;

    @BindView(R.id.ll_temp)
    LinearLayout ll_temp;

    @BindView(R.id.ll_temp_content)
    LinearLayout ll_temp_content;

    @BindView(R.id.tv_temp)
    TextView tv_temp;

    /**
     * Assigned each time checkLocation runs, on its worker thread.
     */
    BaiduMapLocationUtils baiduMapLocationUtils;

    /**
     * Server ids for province, city and area, kept as strings; an empty string means not yet known
     * and is sent as-is in every job list request.
     */
    private String id_province = "", city = "";
    private String id_city = "";
    String area = "";
    private String id_area = "";
    private String adcode = "";
    private String jobs_content = "";//搜索的内容
    private String keyword = "";
    /**
     * Coordinates as strings, filled from the "longitude"/"latitude" preferences in requestData or
     * from a confirmed location in checkLocation.
     */
    String user_long = "";
    String user_lat = "";
    /**
     * 1-based page index shared by all job list requests; fresh queries reset it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int page = 1;

    /**
     * Filter ids where -1 means no filter; each request sends -1 as "" and any other value as its
     * decimal text, e.g. money_id 3 becomes "3".
     */
    private int money_id = -1;//薪资
    private int source_id = -1;//学历
    private int work_id = -1;//工作年限
    /**
     * Sort tab: 1 for tv_rec, 2 for tv_near, 3 for tv_new; setTopViews styles the matching label
     * and the value is passed to every job list request.
     */
    private int selIndex = 1;

    /**
     * Filter options cached by getMoreSelectList; null until a fetch returns code "1", and onClick
     * checks it to decide whether to fetch first.
     */
    private JobFilterListResult jobFilterListResult;
    /**
     * Set when the filter button was tapped before options were cached, so the fetch callback
     * opens the popup.
     */
    private boolean isClickMore = false;//是否为点击
    /**
     * Cleared by the first successful job list, which is the only one that triggers the camera
     * permission check.
     */
    private boolean isFristLoading = true;

    @Inject
    MainFragmentNewPresenter mainFragmentPresenter;//主页P

    /**
     * Builds the activity component and injects the presenter before any lifecycle step uses it,
     * and registers for EventBus events; the registration is undone in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入Presenter
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = getLayoutInflater().inflate(R.layout.fragment_home_new, null);
        // The base-class initView runs before ButterKnife.bind, so at that point the @BindView
        // fields are still null.
        initView(view);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaching first means every request fired below has a view to report back to.
        mainFragmentPresenter.attachView(this);

        setPageState(PageState.LOADING);
        // Retry action for the error page that getError shows: it resets page and id_area,
        // requests banner and menu only when a stored area id exists, and always requests the job
        // list with the current fields.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            initView();
            if (!SPUtils.getString(getContext(), "id_area", "").equals(""))
            {
                mainFragmentPresenter.getBanner(SPUtils.getString(getContext(), "id_area", ""));
                mainFragmentPresenter.getMenu(SPUtils.getString(getContext(), "id_area", ""), "0", "1", page, SIZE);
            }
            mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
        });
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rv_home.setLayoutManager(manager);
        mainJobListAdapter = new MainJobListNewAdapter(getActivity());
        rv_home.setAdapter(mainJobListAdapter);

        // Pull-to-refresh repeats the retry path without changing the page state; finishRefresh is
        // called later from getJobList or getConsultList.
        srl.setOnRefreshListener(refreshLayout -> {
            initView();
            if (!SPUtils.getString(getContext(), "id_area", "").equals(""))
            {
                mainFragmentPresenter.getBanner(SPUtils.getString(getContext(), "id_area", ""));
                mainFragmentPresenter.getMenu(SPUtils.getString(getContext(), "id_area", ""), "0", "1", page, SIZE);
            }
            mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
        });

        srl.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request; if the server reports failure, getJobList lowers
            // it again so the same page is asked for next time.
            page++;
            mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
        });
        // selIndex starts at 1, so the first tab is highlighted at start.
        setTopViews();

    }

    /**
     * Requests the filter options right away so a later tap on the filter button can open the
     * popup without waiting. With a stored area id it loads everything from preferences; otherwise
     * getAddressId resolves the presenter's adcode into ids, and its callback stores them and
     * loads the content.
     */
    @Override
    protected void lazyLoad() {
        mainFragmentPresenter.getMoreSelectList();
        if (!SPUtils.getString(getContext(), "id_area", "").equals("")) {
            requestData();
        } else {
            mainFragmentPresenter.getAddressId(mainFragmentPresenter.adcode);
        }
    }

    /**
     * 定位当前位置，与所选地区不同时提示切换
     */
    public void checkLocation() {
        // Location runs on a new thread. A result with locType 0 or 2 whose area differs from the
        // displayed area (and area is not empty) shows a dialog offering to switch; on confirm the
        // new location is stored and resolved through getAddressId, which reloads the content.
        new Thread(() -> {
            baiduMapLocationUtils = BaiduMapLocationUtils.getInstance(getActivity());
            baiduMapLocationUtils.startLocation();
            baiduMapLocationUtils.setOnLocationListener(new BaiduMapLocationUtils.OnLocationListener() {
                @Override
                public void onSucessLocationListener(int locType, LocationBean current) {
                    // Location is stopped after the first result, whether or not the dialog
                    // appears.
                    baiduMapLocationUtils.onStop();
                    if (locType == 2 || locType == 0) {
                        if (current != null && !TextUtils.isEmpty(area) && !area.equals(current.getArea())) {
                            new OneButtonDialog.Builder(getContext())
                                    .setBtnNo(true, "取消", R.color.color_6)
                                    .setBtnYes("确定", R.color.color_include_top_bg)
                                    .setContent("您当前所在的位置是" + current.getArea()+"\n是否要切换为当前位置", R.color.color_3)
                                    .setTitle(true, "提示", R.color.color_1f)
                                    .setListener(new OneButtonDialog.OnItemClickListener() {
                                        @Override
                                        public void OnItemClick() {
                                            page = 1;
                                            user_lat = current.getLatitude();
                                            user_long = current.getLongitude();
                                            // These values are written before getAddressId runs
                                            // because its callback reads "area" back from
                                            // preferences, so the new area name wins over the one
                                            // the server returns.
                                            SPUtils.put("adcode", current.getAdcode());
                                            SPUtils.put("area", current.getArea());
                                            SPUtils.put("city", current.getCity());
                                            SPUtils.put("province", current.getProvince());
                                            SPUtils.put("longitude", current.getLongitude());
                                            SPUtils.put("latitude", current.getLatitude());
                                            mainFragmentPresenter.getAddressId(current.getAdcode());
                                        }

                                        @Override
                                        public void OnItemClickCancel() {

                                        }
                                    })
                                    .build();
                        }
                    }
                }

                @Override
                public void onFaildLocationListener() {
                    // A failed fix only stops location; no message is shown.
                    baiduMapLocationUtils.onStop();
                }
            });
        }).start();
    }

    /**
     * Copies the stored location into the fields (city falls back to a fixed city name, area to
     * the presenter's default name) and then requests the job list, banner and menu for the stored
     * area id.
     */
    private void requestData() {
        user_lat = SPUtils.getString(getActivity(), "latitude", "");
        user_long = SPUtils.getString(getActivity(), "longitude", "");
        id_province = SPUtils.getString(getActivity(), "id_province", "");
        id_city = SPUtils.getString(getActivity(), "id_city", "");
        id_area = SPUtils.getString(getActivity(), "id_area", "");
        city = SPUtils.getString(getActivity(), "city", "南昌");
        area = SPUtils.getString(getActivity(), "area", mainFragmentPresenter.defultAtraName);
        mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
        mainFragmentPresenter.getBanner(id_area);
        mainFragmentPresenter.getMenu(id_area, "0", "1", page, SIZE);

    }

    /**
     * Each sort tab reloads only when it is not already selected: it shows a progress dialog,
     * updates selIndex and the tab styling, and restarts at page 1; getJobList hides the dialog.
     * The filter button opens the popup straight away only when options are cached.
     */
    @OnClick({R.id.ll_main_find, R.id.ll_new_content_everyday, R.id.ll_home_select_location, R.id.rl_rec, R.id.rl_near, R.id.rl_new, R.id.ll_select})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_main_find) {//搜索栏
            Bundle bundle = new Bundle();
            bundle.putInt("jampType", 1);
            UIUtils.intentActivity(SelectKeywordActivity.class, bundle, getActivity());
        } else if (view.getId() == R.id.ll_new_content_everyday) {//进入资讯列表
            UIUtils.intentActivity(ConsultActivity.class, null, getActivity());
        } else if (view.getId() == R.id.ll_home_select_location) {//选择位置
            UIUtils.intentActivity(SelectLocationNewActivity.class, null, getActivity());
        } else if (view.getId() == R.id.rl_rec) {
            if (selIndex != 1) {
                showProgressDialog();
                selIndex = 1;
                setTopViews();
                page = 1;
                mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
            }

        } else if (view.getId() == R.id.rl_near) {
            if (selIndex != 2) {
                showProgressDialog();
                selIndex = 2;
                setTopViews();
                page = 1;
                mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
            }
        } else if (view.getId() == R.id.rl_new) {
            if (selIndex != 3) {
                showProgressDialog();
                selIndex = 3;
                setTopViews();
                page = 1;
                mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
            }
        } else if (view.getId() == R.id.ll_select) {
            if (jobFilterListResult != null) {
                showPopuSelView();
            } else {
                // With no cached options the tap is remembered and the options are fetched;
                // getMoreSelectList opens the popup once they arrive.
                isClickMore = true;
                showProgressDialog();
                mainFragmentPresenter.getMoreSelectList();
            }

        }
    }

    /**
     * 获取筛选
     */
    @Override
    public void getMoreSelectList(JobFilterListResult jobFilterListResult) {
        // The dialog is hidden for every result, including the silent fetch from lazyLoad. Only a
        // code of "1" caches the options; on any other code isClickMore stays set, so the next
        // successful fetch still opens the popup.
        hideProgressDialog();
        if (jobFilterListResult.getCode().equals("1")) {
            this.jobFilterListResult = jobFilterListResult;
            if (isClickMore) {
                isClickMore = false;
                showPopuSelView();
            }
        }
    }

    private void showPopuSelView() {
        // The popup starts with the current filter ids selected. Its listener reloads only when at
        // least one id changed: moving education from -1 to 2 with salary and work unchanged
        // stores the new ids and, after 200 ms, sends message 3 for a page-1 job list request.
        new HomeSelPopWindow
                .Builder(getActivity())
                .setParentView(ll_select)
                .setMoney_id(money_id)//薪资
                .setEducation_id(source_id)//学历
                .setWork_id(work_id)//工作年限
                .setJobFilterListResult(jobFilterListResult)
                .setListener((moneyId, educationId, workId) -> {
                    if (money_id != moneyId || source_id != educationId || work_id != workId) {
                        source_id = educationId;
                        money_id = moneyId;
                        work_id = workId;
                        handler.postDelayed(() -> handler.sendEmptyMessage(3), 200);
                    }
                })
                .build();
    }

    /**
     * 设置筛选的状态
     */
    private void setTopViews() {
        // Resets all three tab labels to 14 sp grey, then enlarges the selected one to 16 sp in
        // the highlight colour; a selIndex outside 1 to 3 leaves none highlighted.
        tv_rec.setTextSize(14);
        tv_near.setTextSize(14);
        tv_new.setTextSize(14);
        tv_rec.setTextColor(getResources().getColor(R.color.color_595959));
        tv_near.setTextColor(getResources().getColor(R.color.color_595959));
        tv_new.setTextColor(getResources().getColor(R.color.color_595959));
        if (selIndex == 1) {
            tv_rec.setTextColor(getResources().getColor(R.color.color_007df2));
            tv_rec.setTextSize(16);
        }
        if (selIndex == 2) {
            tv_near.setTextColor(getResources().getColor(R.color.color_007df2));
            tv_near.setTextSize(16);
        }
        if (selIndex == 3) {
            tv_new.setTextColor(getResources().getColor(R.color.color_007df2));
            tv_new.setTextSize(16);
        }
    }

    /**
     * Tab labels bound by ButterKnife; setTopViews uses them, so it can run only after bind.
     */
    @BindView(R.id.tv_near)
    TextView tv_near;

    @BindView(R.id.tv_new)
    TextView tv_new;

    @BindView(R.id.tv_rec)
    TextView tv_rec;

    @Override
    public void getBanner(BannerResult bannerResult) {
        // The banner is shown only for code 1 with a non-empty list; any other result hides it.
        if (bannerResult.getCode() == 1 && bannerResult.getData() != null && bannerResult.getData().size() > 0) {
            banner.setVisibility(View.VISIBLE);
            List<String> banners = new ArrayList<>();
            for (int i = 0; i < bannerResult.getData().size(); i++) {
                // A picture starting with "http" (which covers "https") is used as given; any
                // other value is treated as a relative path and prefixed with
                // Constant.BASEURL_IMG.
                if (bannerResult.getData().get(i).getPicture().startsWith("http") || bannerResult.getData().get(i).getPicture().startsWith("https")) {
                    banners.add(bannerResult.getData().get(i).getPicture());
                } else {
                    banners.add(Constant.BASEURL_IMG + bannerResult.getData().get(i).getPicture());
                }
            }
            banner.setBannerStyle(1);
            //设置图片加载器
            banner.setImageLoader(new GlideImageLoader());
            //设置图片集合
            banner.setImages(banners);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置是否自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(3000);
            //设置指示器位置
            banner.setIndicatorGravity(6);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
            // Taps are routed by item type: 1 opens the job detail with url as the job id, 4 opens
            // url in the web view, and 2 opens the news page, e.g. url "15" gives
            // Constant.BASEURL_URL + "?id=15"; other types do nothing.
            banner.setOnBannerListener(position -> {
                Bundle bundle = new Bundle();
                if (bannerResult.getData().get(position).getType() == 1) {
                    bundle.putString("job_id", bannerResult.getData().get(position).getUrl());
                    UIUtils.intentActivity(JobInfoActivity.class, bundle, getActivity());
                } else if (bannerResult.getData().get(position).getType() == 4) {
                    bundle.putString("url", bannerResult.getData().get(position).getUrl());
                    bundle.putString("name", "详情");
                    UIUtils.intentActivity(MenuWebViewActivity.class, bundle, getActivity());
                } else if (bannerResult.getData().get(position).getType() == 2) {//新闻详情
                    bundle.putString("name", "新闻详情");
                    bundle.putString("url", Constant.BASEURL_URL + "?id=" + bannerResult.getData().get(position).getUrl());
                    UIUtils.intentActivity(MenuWebViewActivity.class, bundle, getActivity());
                }
            });
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void getMenu(MenuResult menuResult) {


        // Only entries with is_show 1 are kept, and the grid gets one column per kept entry so
        // they share a single row.
        if (menuResult.getCode() == 1) {
            if (menuResult.getData().getList() != null && menuResult.getData().getList().size() > 0) {
                List<MenuResult.DataBean.ListBean> temp = new ArrayList<>();
                for (int i = 0; i < menuResult.getData().getList().size(); i++) {
                    if (menuResult.getData().getList().get(i).getIs_show() == 1) {//是否显示在主页0否1是
                        temp.add(menuResult.getData().getList().get(i));
                    }
                }
                gv_menu.setNumColumns(temp.size());
                MenuMainNewAdapter menuMainAdapter = new MenuMainNewAdapter(getActivity(), temp);
                gv_menu.setAdapter(menuMainAdapter);
                // A single kept entry is shown as one full-width row instead of the grid, and its
                // click goes through the same toMenuDetail helper the grid adapter provides.
                if (temp.size() == 1) {
                    ll_temp.setVisibility(View.VISIBLE);
                    gv_menu.setVisibility(View.GONE);
                    tv_temp.setText(temp.get(0).getTitle());
                    ll_temp_content.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MenuMainNewAdapter.toMenuDetail(temp.get(0), getActivity());
                        }
                    });
                } else {
                    gv_menu.setVisibility(View.VISIBLE);
                    ll_temp.setVisibility(View.GONE);
                }
            } else {
                // A missing or empty list, or a failed response, hides both the grid and the
                // single-entry row.
                gv_menu.setVisibility(View.GONE);
                ll_temp.setVisibility(View.GONE);
            }
        } else {
            gv_menu.setVisibility(View.GONE);
            ll_temp.setVisibility(View.GONE);
        }
    }

    @Override
    public void getJobList(JobListNewResult jobListResult) {
        // Closes the progress dialog opened by a tab or filter change. On success it refreshes the
        // area label, builds tag lists, sets load-more, and then either replaces the list (page 1)
        // or appends to it.
        hideProgressDialog();
        if (jobListResult.getCode() == 1) {

            // SetTextColor reloads the area label from preferences, so a location change made
            // elsewhere shows up once jobs arrive.
            SetTextColor();
            //填充福利标签
            if (jobListResult != null && jobListResult.getData() != null && jobListResult.getData().getList() != null) {
                // Each job's weal text is split by UIUtils.stringToList into job_tag; jobs with
                // empty weal keep whatever job_tag they already had.
                for (JobListNewResult.DataBean.ListBean temp : jobListResult.getData().getList()) {
                    if (!TextUtils.isEmpty(temp.getWeal()))
                        temp.setJob_tag(UIUtils.stringToList(temp.getWeal()));
                }
            }
            // A full page of 10 enables load-more. A shorter or null list disables it.
            if (jobListResult.getData().getList() != null && jobListResult.getData().getList().size() >= SIZE) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }
            // Page 1 replaces the adapter contents, requests news titles for the current area and
            // scrolls back to the top; later pages are appended.
            if (page == 1) {
                srl.finishRefresh();
                mainJobListAdapter.updateListView(jobListResult.getData().getList(), false);
                mainFragmentPresenter.getConsultList(id_area);
                sv_home.smoothScrollTo(0, 0);

            } else {
                srl.finishLoadMore();
                mainJobListAdapter.updateListView(jobListResult.getData().getList(), true);
            }
            // The first successful load asks the host activity to check camera permission; the
            // cast relies on the host being MainActivity.
            if (isFristLoading) {
                isFristLoading = false;
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).checkCamreaPermission();
                }
            }

        } else {
            // On failure the matching refresh or load-more indicator is still finished, so it
            // stops spinning. A failed load-more steps page back so the same page is requested again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            // The server message is shown for any failure code.
            showMessage(jobListResult.getMsg());
        }
    }


    @Override
    public void getConsultList(ConsultListResult consultListResult) {
        // On success each news title is collected in order; on failure a message is shown and the
        // pollers are left as they were.
        if (consultListResult.getCode() == 1) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < consultListResult.getData().size(); i++) {
                list.add((consultListResult.getData().get(i).getTitle()));
            }

            // Both pollers are stopped before either is reconfigured, so only the one chosen below
            // keeps scrolling.
            rv_auto_poll1.stop();
            rv_auto_poll2.stop();

            // A new layout manager is made on each call because a RecyclerView layout manager can
            // be attached to only one RecyclerView.
            ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(getContext());
            manger.setOrientation(LinearLayoutManager.VERTICAL);
            // Two or more titles roll in rv_auto_poll1; zero or one title goes to rv_auto_poll2
            // instead.
            if (list.size() > 1) {
                rv_auto_poll1.setVisibility(View.VISIBLE);
                rv_auto_poll2.setVisibility(View.GONE);
                rv_auto_poll1.setLayoutManager(manger);
                AutoPollNewAdapter adapter = new AutoPollNewAdapter(getContext(), list);
                rv_auto_poll1.setAdapter(adapter);
                rv_auto_poll1.start();
            } else {
                rv_auto_poll1.setVisibility(View.GONE);
                rv_auto_poll2.setVisibility(View.VISIBLE);
                rv_auto_poll2.setLayoutManager(manger);
                AutoPollNewAdapter adapter = new AutoPollNewAdapter(getContext(), list);
                rv_auto_poll2.setAdapter(adapter);
                rv_auto_poll2.start();
            }

        } else {
            showMessage(consultListResult.getMsg());
        }
        // Ends the pull-to-refresh spinner whether or not news loaded, since page-1 refreshes end
        // with this request.
        srl.finishRefresh();
    }

    @Override
    public void getAddressId(GetAddressIdResult getAddressIdResult) {//adcode获取对应的id
        // On success the numeric ids become strings, are stored in the fields and in preferences,
        // and banner, menu and jobs reload for the new area. On failure only the job list reloads,
        // with whatever ids the fields already hold.
        if (getAddressIdResult.getCode() == 1) {
            id_province = getAddressIdResult.getData().getProvince() + "";
            id_city = getAddressIdResult.getData().getCity() + "";
            id_area = getAddressIdResult.getData().getArea() + "";
            city = getAddressIdResult.getData().getCity_name();
            area = getAddressIdResult.getData().getArea_name();
            // A stored "area" preference replaces the server's area name, and SetTextColor below
            // reads area from preferences again, so the label shows the stored name or the
            // presenter's default.
            area = SPUtils.getString(getActivity(), "area", area);
            SPUtils.putString(getActivity(), "id_city", id_city);
            SPUtils.putString(getActivity(), "id_province", id_province);
            SPUtils.putString(getActivity(), "id_area", id_area);
            SetTextColor();
            mainFragmentPresenter.getBanner(id_area);
            mainFragmentPresenter.getMenu(id_area, "0", "1", page, SIZE);
            mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
        } else {
            SetTextColor();
            showMessage(getAddressIdResult.getMsg());
            mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
        }
    }

    @Override
    public void getError(String error) {
        // The error page's reload action is the lambda registered in onActivityCreated.
        setPageState(PageState.NULLING);
        setPageState(PageState.ERROR);
    }

    /**
     * Bound to the Looper of the thread that creates the fragment, so work posted from callEvent's
     * background thread runs there. Message 0 and 2 reload everything from preferences (0 also
     * scrolls to top), 1 restyles the status bar and reloads jobs, and 3 reloads jobs after a
     * filter change; each resets page to 1 first.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    page = 1;
                    sv_home.smoothScrollTo(0, 0);
                    requestData();
                    SetTextColor();
                    break;
                case 1:
                    Eyes.translucentStatusBar(getActivity(), true);
                    sv_home.smoothScrollTo(0, 0);
                    page = 1;
                    mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
                    break;
                case 2:
                    SetTextColor();
                    page = 1;
                    requestData();
                    break;
                case 3:
                    page = 1;
                    mainFragmentPresenter.getJobList(page, SIZE, id_province, id_city, id_area, user_lat, user_long, money_id == -1 ? "" : money_id + "", source_id == -1 ? "" : source_id + "", work_id == -1 ? "" : work_id + "", selIndex, "");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Event回调事件
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(final EventMessage message) {
        // Events arrive on a background thread and are acted on only while Constant.ACTIVITY_TYPE
        // is "main", which onResume sets. A city choice takes names from the event and the area id
        // from preferences and posts message 0; a filter choice takes the three ids from the event
        // and posts message 3, each after 200 ms.
        if (!TextUtils.isEmpty(message.Tagname) && message.Tagname.equals("select_city")) {//选择的城市回调
            if (!Constant.ACTIVITY_TYPE.equals("main")) {
                return;
            }
            city = message.one;
            area = message.two;
            id_area = SPUtils.getString(getActivity(), "id_area", "");
            RDZLog.i("城市选择area：" + area);
            RDZLog.i("城市选择id_area：" + id_area);
            handler.postDelayed(() -> handler.sendEmptyMessage(0), 200);
        } else if (!TextUtils.isEmpty(message.Tagname) && message.Tagname.equals("select_more")) {//筛选条件
            if (!Constant.ACTIVITY_TYPE.equals("main")) {
                return;
            }
            money_id = message.money_location;
            source_id = message.education_position;
            work_id = message.work_position;
            handler.postDelayed(() -> handler.sendEmptyMessage(3), 200);
        }
    }


    protected void initView(View view) {
        // Passes the inflated root to the base class, before ButterKnife binding.
        super.initView(view);
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter, halts both pollers and unregisters from EventBus, pairing the
        // setup done in onCreate and getConsultList.
        super.onDestroy();
        mainFragmentPresenter.detachView();
        rv_auto_poll1.stop();
        rv_auto_poll2.stop();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // callEvent checks this flag to decide whether to handle city and filter events.
        Constant.ACTIVITY_TYPE = "main";

    }

    /**
     * 初始化界面数据
     */
    private void initView() {
        // Resets paging and re-reads only the area id; province, city and coordinates keep their
        // current values.
        page = 1;
        id_area = SPUtils.getString(getActivity(), "id_area", "");
    }

    /**
     * 设置城市地点显示
     */
    private void SetTextColor() {
        // Sets the location label text: city falls back to a fixed city name and area to the
        // presenter's default name, and an empty stored area also shows that default.
        city = SPUtils.getString(getActivity(), "city", "南昌市");
        area = SPUtils.getString(getActivity(), "area", mainFragmentPresenter.defultAtraName);
        if (TextUtils.isEmpty(area)) {
            tv_home_select_location.setText(mainFragmentPresenter.defultAtraName);
        } else {
            tv_home_select_location.setText(area);
        }

    }

}

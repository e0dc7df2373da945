/*
 * Shows a paged, filterable job list whose starting filters depend on the "type" intent extra, and
 * keeps all filter state in fields that each presenter request reads. Choices arrive as
 * EventMessage objects in callEvent on a background thread, which stores them and posts a numbered
 * message to the main-thread handler. The handler updates the labels, resets page to 1 and
 * requests a new list. The presenter answers through getJobList, which fills or extends the
 * adapter and turns load-more on or off. Pull-to-refresh and the reload hook clear the filters
 * through initReflash before requesting page 1 again.
 */
package com.almetia.interview.user.ui.job_info;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.job.JobListResult;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.job_info.presenter.JobSelectPresenter;
import com.almetia.interview.user.ui.job_info.view.JobSelectView;
import com.almetia.interview.user.ui.main.adapter.MainJobListAdapter;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 岗位筛选
 */

public class JobSelectActivity extends BaseActivity implements JobSelectView {
    /**
     * Injected in onCreate through the activity component, and it must be set before attachView is
     * called there.
     */
    @Inject
    JobSelectPresenter jobSelectPresenter;

    @BindView(R.id.rv_selector_job)
    RecyclerView rv_selector_job;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_job_select_one)
    TextView tv_job_select_one;
    @BindView(R.id.tv_job_select_two)
    TextView tv_job_select_two;
    @BindView(R.id.tv_job_select_three)
    TextView tv_job_select_three;
    @BindView(R.id.tv_keyword)
    TextView tv_keyword;
    @BindView(R.id.ll_keyword)
    LinearLayout ll_keyword;
    @BindView(R.id.iv_select_job_bg)
    ImageView iv_select_job_bg;
    @BindView(R.id.ll_job_select_one)
    LinearLayout ll_job_select_one;
    @BindView(R.id.ll_job_select_two)
    LinearLayout ll_job_select_two;
    @BindView(R.id.ll_job_select_three)
    LinearLayout ll_job_select_three;
    @BindView(R.id.ll_select_job_type)
    LinearLayout ll_select_job_type;
    @BindView(R.id.ll_main_find)
    LinearLayout ll_main_find;

    /**
     * Holds the shown list; it is created in initView with the type string.
     */
    private MainJobListAdapter mainJobListAdapter;
    /**
     * Read once from the intent in initView and matched by substring, so the first matching branch
     * there decides the starting filters.
     */
    private String type;
    /**
     * Filter values passed to getJobList; an empty string is sent for any filter not chosen.
     * jobs_id and keyword are set from events and cleared by initReflash.
     */
    private String jobs_id = "";
    private String jobs_content = "";
    private String adcode = "";
    private String user_long = "";
    private String user_lat = "";
    private String province = "";
    private String city = "";
    private String city_nam = "";
    private String area = "";
    private String area_name = "";
    private String company_id = "";
    private String category = "";
    private String is_top = "";
    private String keyword = "";
    /**
     * One-based page index. It is reset to 1 for every fresh search, raised by load-more, and
     * stepped back when a load-more fails.
     */
    private int page = 1;
    /**
     * Page size; a reply with at least this many items keeps load-more enabled.
     */
    private static final int SIZE = 10;
    /**
     * -1 means no choice. Otherwise the position is sent as its decimal text, e.g. 2 becomes "2".
     */
    private int money_position = -1;
    private int education_position = -1;
    private int work_position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);//透明状态栏，字体颜色为黑色
        setContentView(R.layout.activity_job_select);
        setToolBar(R.layout.include_top_white_find);
        // The component must exist and inject before attachView below uses jobSelectPresenter.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
        jobSelectPresenter.attachView(JobSelectActivity.this);
        // Views must be bound before initView, which reads and configures them.
        ButterKnife.bind(this);
        initView();
        Constant.ACTIVITY_TYPE = "select";
    }

    private void initView(){
        type = getIntent().getStringExtra("type");
        // Branches are tested in order and the first substring match wins. "最新" and "急招" start
        // from the stored location and hide the type bar, while "白领" and "全部" clear the location
        // and show it. A type matching none keeps the field defaults.
        if (type.contains("最新")) {
            province = SPUtils.getString(this, "id_province", "");
            city = SPUtils.getString(this, "id_city", "");
            user_lat = SPUtils.getString(this, "latitude", "");
            user_long = SPUtils.getString(this, "longitude", "");
            area = SPUtils.getString(this, "id_area", "");
            ll_select_job_type.setVisibility(View.GONE);
            iv_select_job_bg.setImageResource(R.mipmap.select_news_job_bg);
        } else if (type.contains("白领")) {
            city = "";
            area = "";
            user_lat = "";
            user_long = "";
            // Only this branch sets category, to "1".
            category = "1";
            ll_select_job_type.setVisibility(View.VISIBLE);
            iv_select_job_bg.setImageResource(R.mipmap.select_white_job_bg);
        }  else if (type.contains("急招")) {
            province = SPUtils.getString(this, "id_province", "");
            city = SPUtils.getString(this, "id_city", "");
            user_lat = SPUtils.getString(this, "latitude", "");
            user_long = SPUtils.getString(this, "longitude", "");
            area = SPUtils.getString(this, "id_area", "");
            // Only this branch sets is_top.
            is_top = "1";
            ll_select_job_type.setVisibility(View.GONE);
            iv_select_job_bg.setImageResource(R.mipmap.select_urgent_job_bg);
        } else if (type.contains("全部")) {
            city = "";
            area = "";
            user_lat = "";
            user_long = "";
            ll_select_job_type.setVisibility(View.VISIBLE);
            iv_select_job_bg.setImageResource(R.mipmap.select_all_job_bg);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_selector_job.setLayoutManager(linearLayoutManager);//设置布局
        mainJobListAdapter = new MainJobListAdapter(this, type);
        rv_selector_job.setAdapter(mainJobListAdapter);//设置默认适配器

        // Registered with the base activity's reload hook. Like pull-to-refresh, it clears the
        // filters and asks for page 1 with blank filter arguments.
        setReloadInterface(() -> {
            initReflash();
            jobSelectPresenter.getJobList(page, SIZE, "", province, city, area, adcode, user_lat, user_long, "", "", "", company_id, category, is_top, "");
        });

        // First request, using only the filters chosen by type above.
        jobSelectPresenter.getJobList(page, SIZE, "", province, city, area, adcode, user_lat, user_long, "", "", "", company_id, category, is_top, "");

        srl.setOnRefreshListener(refreshLayout -> {
            initReflash();
            jobSelectPresenter.getJobList(page, SIZE, "", province, city, area, adcode, user_lat, user_long, "", "", "", company_id, category, is_top, "");
        });

        // Load-more raises page first and sends every current filter, so the next page matches the
        // search on screen. getJobList steps page back if the request fails. E.g. after a full
        // page 1 this asks for page 2.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            jobSelectPresenter.getJobList(page, SIZE, jobs_id, province, city, area, adcode, user_lat, user_long,
                    money_position == -1 ? "" : "" + money_position,
                    education_position == -1 ? "" : "" + education_position,
                    work_position == -1 ? "" : "" + work_position,
                    company_id, category, is_top, keyword);
        });
    }

    /**
     * Routes clicks from the return button, the three filter bars, the keyword cancel icon and the
     * search bar. Picker choices do not come back here; they are handled in callEvent.
     */
    @OnClick({R.id.ll_return, R.id.ll_job_select_one, R.id.ll_job_select_two, R.id.ll_job_select_three,
            R.id.iv_cancel, R.id.ll_main_find})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.ll_job_select_one) {
            UIUtils.intentActivity(SelectIndustryActivity.class, null, JobSelectActivity.this);
        } else if (view.getId() == R.id.ll_job_select_two) {
            // With no city chosen yet, the full location picker opens. Otherwise the area picker
            // opens on the chosen city, with the chosen area marked.
            if (city.equals("")) {
                UIUtils.intentActivity(SelectLocationActivity.class, null, JobSelectActivity.this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id_city", city);
                bundle.putString("id_area", area);
                UIUtils.intentActivity(SelectAreaActivity.class, bundle, JobSelectActivity.this);
            }
        } else if (view.getId() == R.id.ll_job_select_three) {
            // Current positions go to the picker, with -1 meaning none chosen.
            Bundle bundle = new Bundle();
            bundle.putInt("money_position", money_position);
            bundle.putInt("education_position", education_position);
            bundle.putInt("work_position", work_position);
            UIUtils.intentActivity(SelectMoreActivity.class, bundle, JobSelectActivity.this);
        } else if (view.getId() == R.id.iv_cancel) {
            // Clears the keyword and hides its chip. No request is sent here, so the next request
            // made uses the empty keyword.
            keyword = "";
            ll_keyword.setVisibility(View.GONE);
        } else if (view.getId() == R.id.ll_main_find) {
            UIUtils.intentActivity(SelectKeywordActivity.class, null, JobSelectActivity.this);
        }
    }

    /**
     * Runs on a background thread, so it only stores values and hands UI work to the handler by
     * message code: select_city 0, select_industry 1, modify_area 2, select_more 3, select_keyword
     * 4. Tags matching none, or empty tags, are ignored. For city and area the ids are read back
     * from SPUtils, not from the event.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_city")) {
            city_nam = eventMessage.one;
            province = SPUtils.getString(this, "id_province", "");
            city = SPUtils.getString(this, "id_city", "");
            handler.sendEmptyMessage(0);
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_industry")) {
            jobs_id = eventMessage.one;
            jobs_content = eventMessage.two;
            handler.sendEmptyMessage(1);
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("modify_area")) {
            province = SPUtils.getString(this, "id_province", "");
            city = SPUtils.getString(this, "id_city", "");
            area = SPUtils.getString(this, "id_area", "");
            area_name = eventMessage.one;
            handler.sendEmptyMessage(2);
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_keyword")) {
            keyword = eventMessage.one;
            handler.sendEmptyMessage(4);
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("select_more")) {
            money_position = eventMessage.money_location;
            education_position = eventMessage.education_position;
            work_position = eventMessage.work_position;
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching and unregistering mean no further presenter callbacks or events reach this
        // activity after destruction.
        jobSelectPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created on the main thread with no explicit looper, so handleMessage runs on the main
     * thread, where views may be touched. Each case starts a new search from page 1.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://区域选择
                    tv_job_select_two.setText(city_nam);
                    page = 1;
                    jobSelectPresenter.getJobList(page, SIZE, jobs_id, province, city, area, adcode, user_lat, user_long, "", "", "", company_id, category, is_top, keyword);
                    break;
                case 1://岗位选择
                    tv_job_select_one.setText(jobs_content);
                    page = 1;
                    jobSelectPresenter.getJobList(page, SIZE, jobs_id, province, city, area, adcode, user_lat, user_long, "", "", "", company_id, category, is_top, keyword);
                    break;
                case 2://区域微调选择
                    // An area event with an empty name falls back to the city name last set by
                    // select_city.
                    if (area_name.equals("")) {
                        tv_job_select_two.setText(city_nam);
                    } else {
                        tv_job_select_two.setText(area_name);
                    }
                    page = 1;
                    jobSelectPresenter.getJobList(page, SIZE, jobs_id, province, city, area, adcode, user_lat, user_long, "", "", "", company_id, category, is_top, keyword);
                    break;
                case 3:
                    page = 1;
                    // Sends the positions from select_more; any that is -1 becomes an empty
                    // string.
                    jobSelectPresenter.getJobList(page, SIZE, jobs_id, province, city, area, adcode, user_lat, user_long,
                            money_position == -1 ? "" : "" + money_position,
                            education_position == -1 ? "" : "" + education_position,
                            work_position == -1 ? "" : "" + work_position, company_id, category, is_top, keyword);
                    break;
                case 4:
                    tv_keyword.setText(keyword);
                    ll_keyword.setVisibility(View.VISIBLE);
                    page = 1;
                    jobSelectPresenter.getJobList(page, SIZE, jobs_id, province, city, area, adcode, user_lat, user_long, "", "", "", company_id, category, is_top, keyword);
                    break;
            }
        }
    };

    @Override
    public void getJobList(JobListResult jobListResult) {
        if (jobListResult.getCode() == 1) {
            if (jobListResult.getData().getList() != null) {
                if (jobListResult.getData().getList().size() >= SIZE) {
                    srl.setEnableLoadMore(true);
                } else {
                    srl.setEnableLoadMore(false);
                }
            } else {
                srl.setEnableLoadMore(false);
            }
            if (page == 1) {
                srl.finishRefresh();
                mainJobListAdapter.updateListView(jobListResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                mainJobListAdapter.updateListView(jobListResult.getData().getList(), true);
            }
        } else {
            // On failure the indicator matching the current page is stopped. A failed load-more
            // steps page back so the same page is requested next time.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(jobListResult.getMsg());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        if (money_position == -1 && education_position == -1 && work_position == -1) {
            tv_job_select_three.setTextColor(getResources().getColor(R.color.color_4));
        } else {
            tv_job_select_three.setTextColor(getResources().getColor(R.color.color_include_top_bg));
        }
    }

    //list重置方法
    private void initReflash() {
        // Province, city and area are kept; only page, industry, keyword and the three positions
        // are reset.
        page = 1;  // 页数重置
        jobs_id = "";
        keyword = "";
        ll_keyword.setVisibility(View.GONE);
        money_position = -1;
        education_position = -1;
        work_position = -1;
        // 三个筛选框也初始化
        tv_job_select_two.setTextColor(getResources().getColor(R.color.color_4));
        tv_job_select_two.setText("区域筛选");
        tv_job_select_one.setTextColor(getResources().getColor(R.color.color_4));
        tv_job_select_one.setText("岗位筛选");
        // The third label's text is left as is; only its colour is reset.
        tv_job_select_three.setTextColor(getResources().getColor(R.color.color_4));
    }

}

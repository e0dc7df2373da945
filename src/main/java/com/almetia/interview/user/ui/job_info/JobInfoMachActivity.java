/*
 * Shows the detail page for one job. onCreate reads the saved token, location and area, then asks
 * the injected presenter for the job, and the presenter calls the JobInfoMachView methods here
 * with each result. getJobInfo fills the header, welfare tags, media strip and similar-job list,
 * and keeps the result for sharing. Taps go through onClick, which sends collect, cancel or apply
 * requests to the presenter; setAddCollectResult, setCancelCollectResult and getApplyResult then
 * update the icon or button. The presenter is attached in onCreate before any request and detached
 * in onDestroy.
 */
package com.almetia.interview.user.ui.job_info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.JobInfoResult;
import com.almetia.interview.user.common.job.JobRecModle;
import com.almetia.interview.user.event.JobCollectionEvent;
import com.almetia.interview.user.pop.ImagePopWindow;
import com.almetia.interview.user.pop.SharePopWindow;
import com.almetia.interview.user.ui.job_info.adapter.JobMachPicAdapter;
import com.almetia.interview.user.ui.job_info.adapter.MainJobRecAdapter;
import com.almetia.interview.user.ui.job_info.presenter.JobInfoMachPresenter;
import com.almetia.interview.user.ui.job_info.view.JobInfoMachView;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.QQShareUtil;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.SystemUtil;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.WeiXinShareUtil;
import com.almetia.interview.user.utils.mode.ShareContent;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.JobDetailTagView;
import com.almetia.interview.user.widget.image.SeeImageActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class JobInfoMachActivity extends BaseActivity implements JobInfoMachView {
    /**
     * Replaced on every WeChat share in ShareWX, so it only ever holds the instance from the most
     * recent share.
     */
    private IWXAPI api;
    /**
     * Server-side collection state as this screen knows it: 0 is not collected and 1 is collected.
     * getJobInfo sets it from the server, and each successful add or cancel updates it. A tap on
     * iv_one reads it to choose between add and cancel.
     */
    private int isColl = 0;
    @BindView(R.id.tv_city1)
    TextView tv_city1;
    @BindView(R.id.tv_city2)
    TextView tv_city2;
    @BindView(R.id.view_city)
    View view_city;
    /**
     * URLs of the non-video media only, handed to the image viewer. When a video exists it is item
     * 0 of the adapter but is absent here, so indices here are one lower than adapter positions.
     */
    private List<String> image_urls = new ArrayList<>();
    @BindView(R.id.tv_job_info_look_time)
    TextView tv_job_info_look_time;
    @BindView(R.id.tv_job_info_name)
    TextView tv_job_info_name;
    @BindView(R.id.tv_job_info_company_time)
    TextView tv_job_info_company_time;
    @BindView(R.id.tv_job_info_salary)
    TextView tv_job_info_salary;
    @BindView(R.id.tv_apply)
    TextView tv_apply;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_company_info_introduce_more)
    TextView tv_company_info_introduce_more;
    @BindView(R.id.tv_company_info_introduce)
    TextView tv_company_info_introduce;
    @BindView(R.id.iv_company_info_introduce_more)
    ImageView iv_company_info_introduce_more;
    private JobMachPicAdapter gridImageAdapter;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.tv_map_location)
    TextView tv_map_location;
    @BindView(R.id.ll_rec)
    LinearLayout ll_rec;
    @BindView(R.id.rv_rec)
    RecyclerView rv_rec;
    private MainJobRecAdapter jobRecAdapter;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    private LayoutInflater inflater;
    private String job_id;
    private String company_id;
    /**
     * Stays -1 until an add or cancel call succeeds on this screen, then is 1 after an add and 0
     * after a cancel. onDestroy posts its event only when the value is 0.
     */
    private int isColleaction = -1;
    @BindView(R.id.job_detial_tag)
    JobDetailTagView job_detial_tag;
    @BindView(R.id.ll_company_info_introduce_more)
    LinearLayout ll_company_info_introduce_more;
    @BindView(R.id.ll_company_pic_name)
    LinearLayout ll_company_pic_name;
    @BindView(R.id.textview_line)
    TextView textview_line;
    @BindView(R.id.tv_cname)
    TextView tv_cname;
    /**
     * Null until a load returns code 1. The share path checks for null because ShareWX and the QQ
     * branches read its data.
     */
    private JobInfoResult jobInfoResult;
    private ImagePopWindow imagePopWindow;
    /**
     * True while the company introduction is collapsed to three lines, so the next tap on the
     * toggle expands it.
     */
    private boolean isLookMore = true;//是否查看更多

    /**
     * Empty means logged out; every login-gated tap compares against the empty string. onResume
     * re-reads it, so logging in from LoginActivity and coming back is seen without reloading the
     * page.
     */
    private String token;
    private String user_id;
    private String user_lat;
    private String user_long;
    private String device;
    private String id_area;

    @Inject
    JobInfoMachPresenter jobInfoPresenter;
    private String video_path;
    /**
     * Ordered media for the horizontal strip: the video entry first when one exists, then the
     * images in server order. The adapter is given this same list.
     */
    private List<JobInfoResult.DataBean.JobPictureBean> picList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_job_info_mach);
        setToolBar(R.layout.include_top_white_right_icon);
        // The component has to exist before getActivityComponent() can inject; injection fills
        // jobInfoPresenter, which attachView needs next.
        BaseApplication.get().createActivityComponent(this);
        //获取自定义的activityComponent并注入
        BaseApplication.get().getActivityComponent().inject(this);
        jobInfoPresenter.attachView(this);

        // Must run before initView, which writes to bound views that are null until binding.
        ButterKnife.bind(this);
        // These values are read only once per screen; of them only token is refreshed later, in
        // onResume.
        device = SystemUtil.getAndroidId(this);
        token = SPUtils.getString(this, "token", "");
        user_lat = SPUtils.getString(this, "latitude", "");
        user_long = SPUtils.getString(this, "longitude", "");
        id_area = SPUtils.getString(this, "id_area", "");
        initView();
    }

    /**
     * Puts the page in the loading state, sets the header icons and sends the first job request.
     * The reload callback sends the same request again.
     */
    private void initView() {
        inflater = LayoutInflater.from(this);
        tv_page_name.setText("职位详情");
        setPageState(PageState.LOADING);

        iv_one.setVisibility(View.VISIBLE);
        // Starts with the not-collected icon; getJobInfo switches it once the server's collection
        // flag arrives.
        iv_one.setImageResource(R.mipmap.job_info_collection_n);
        iv_two.setVisibility(View.VISIBLE);
        iv_two.setImageResource(R.mipmap.job_info_share_n);
        iv_three.setVisibility(View.GONE);
        user_id = SPUtils.getString(this, "user_id", "");
        // Reused by the collect, cancel and apply requests and by the event posted in onDestroy.
        job_id = getIntent().getStringExtra("job_id");
        jobInfoPresenter.getJobInfo(job_id, user_id, user_lat, user_long, device, id_area, token);

        // The lambda reads the fields when it runs, so a token refreshed in onResume is used on
        // reload, while user_id keeps the value read in initView.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            jobInfoPresenter.getJobInfo(job_id, user_id, user_lat, user_long, device, id_area, token);
        });
    }

    /**
     * Called from getJobInfo only when picList has at least one entry. Builds the strip, wires
     * taps to the video player or the image viewer, and fills image_urls from picList.
     */
    private void initRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Spacing is laid out as for four columns with an 8dp gap converted to pixels for this
        // screen.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        gridImageAdapter = new JobMachPicAdapter(this);
        mRecyclerView.setAdapter(gridImageAdapter);
        gridImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A video item plays video_path; that is the same string getJobInfo stored as the
                // item's picture.
                if (gridImageAdapter.getData().get(position).isIs_video()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(PlayVideoActivity.PALY_URL_EXTRA, video_path);
                    UIUtils.intentActivity(PlayVideoActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    // The cast holds because image_urls is created as an ArrayList.
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) image_urls);
                    //有视频的时候显示当前position有问题，应该减一
                    if (!TextUtils.isEmpty(video_path)) {
                        bundle.putInt("position", position - 1);
                    } else {
                        bundle.putInt("position", position);
                    }
                    UIUtils.intentActivity(SeeImageActivity.class, bundle);
                }
            }
        });
        // Only non-video entries are collected, in picList order, so image_urls lines up with
        // adapter positions once the leading video is skipped.
        for (int i = 0; i < picList.size(); i++) {
            if (!picList.get(i).isIs_video()) {
                image_urls.add(picList.get(i).getPicture());
            }
        }
        gridImageAdapter.setNewData(picList);
    }

    /**
     * One handler for seven views, dispatched on the view id. Collect, share and apply first
     * require a non-empty token and otherwise open LoginActivity.
     */
    @OnClick({R.id.ll_company_info_introduce_more, R.id.iv_two, R.id.tv_apply, R.id.rl_area, R.id.tv_more_job, R.id.ll_return, R.id.iv_one})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.iv_one) {//收藏
            if (token.equals("")) {
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class, null, this);
                return;
            } else {

                // The third argument is always an empty string here, for both add and cancel.
                if (isColl == 0) {
                    jobInfoPresenter.setAddCollect(user_id, job_id, "");
                } else {
                    jobInfoPresenter.setCancelCollect(user_id, job_id, "");
                }
                // Disabled so a second tap can't send another request before the result arrives.
                // setAddCollectResult and setCancelCollectResult turn it back on.
                iv_one.setClickable(false);
                iv_one.setFocusable(false);
            }
        } else if (view.getId() == R.id.iv_two) {//分享
            if (token.equals("")) {
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class, null, this);
                return;
            } else {
                // Null while the page is still loading or after a failed load; every share branch
                // reads job fields from it.
                if (jobInfoResult == null) {
                    return;
                }
                SharePopWindow.Builder builder = new SharePopWindow.Builder(this);
                builder.setParentView(tv_page_name);
                builder.setTitle("分享")
                        .setListener(s -> {
                            // The chosen label is compared with string resources. WeChat chat
                            // passes 0 to ShareWX and the timeline passes 1, while both QQ
                            // branches build the content inline.
                            if (s.equals(getResources().getString(R.string.share_weixin))) {
                                ShareWX(this, 0);
                            } else if (s.equals(getResources().getString(R.string.share_friend_circle))) {
                                ShareWX(this, 1);
                            } else if (s.equals(getResources().getString(R.string.share_QQ))) {
                                ShareContent shareContent = new ShareContent();
                                shareContent.setTitle(jobInfoResult.getData().getJob());
                                shareContent.setContent(jobInfoResult.getData().getJobs_conditions());
                                // The job id is appended straight onto share_url with no
                                // separator, so share_url must already end where the id belongs;
                                // ShareWX builds the link the same way.
                                shareContent.setURL(jobInfoResult.getData().getShare_url() + jobInfoResult.getData().getId());
                                shareContent.setLogoURL("http://img.app.example/logo.png");
                                QQShareUtil qqShareUtil = new QQShareUtil();
                                qqShareUtil.qqTalkShare(this, shareContent);
                            } else if (s.equals(getResources().getString(R.string.share_qzone))) {
                                QQShareUtil qqShareUtil = new QQShareUtil();
                                ShareContent shareContent = new ShareContent();
                                shareContent.setTitle(jobInfoResult.getData().getJob());
                                shareContent.setContent(jobInfoResult.getData().getJobs_conditions());
                                shareContent.setURL(jobInfoResult.getData().getShare_url() + jobInfoResult.getData().getId());
                                shareContent.setLogoURL("http://img.app.example/logo.png");
                                qqShareUtil.qqQzoneShare(this, shareContent);
                            }
                        })
                        .build();
            }
        } else if (view.getId() == R.id.tv_apply) {//报名
            if (token.equals("")) {
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class, null, this);
                return;
            } else {
                // The result comes back through getApplyResult, which disables the button on
                // success.
                jobInfoPresenter.getApply(job_id, token);
            }

        } else if (view.getId() == R.id.rl_area) {//打开地图
            // Uses the address text getJobInfo built from city, area and company address, so
            // before a load this is the layout's default text.
            showImagePopwindow(tv_map_location.getText().toString());
        } else if (view.getId() == R.id.tv_more_job) {//更多职位
            Bundle bundle = new Bundle();
            // The only extra sent to JobSelectActivity is this type value.
            bundle.putString("type", "全部岗位");
            UIUtils.intentActivity(JobSelectActivity.class, bundle, this);
        } else if (view.getId() == R.id.ll_company_info_introduce_more) {//查看更多
            // Flips between an unlimited line count and three lines, and switches the label and
            // arrow icon to match.
            if (isLookMore) {
                isLookMore = false;
                tv_company_info_introduce.setMaxLines(Integer.MAX_VALUE);
                tv_company_info_introduce_more.setText("收起详细");
                iv_company_info_introduce_more.setImageResource(R.mipmap.ic_pull_up);

            } else {
                isLookMore = true;
                tv_company_info_introduce.setMaxLines(3);
                tv_company_info_introduce_more.setText("查看更多");
                iv_company_info_introduce_more.setImageResource(R.mipmap.ic_pull_down);
            }
        }
    }

    /**
     * Dismisses any popup this screen opened before, so at most one is open at a time. The first
     * option is handled by onPhone and the second by onImg, and each launches a map app with the
     * address.
     */
    private void showImagePopwindow(String address) {
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        imagePopWindow = new ImagePopWindow(this, "高德地图", "百度地图");
        imagePopWindow.show();
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                try {
                    // The address is concatenated into the query as it is.
                    String url = "androidamap://keywordNavi?sourceApplication=softname&keyword=" + address + " &style=2";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Restricting the intent to this package makes startActivity throw when that
                    // app is not installed; the catch turns that into a toast.
                    intent.setPackage("com.autonavi.minimap");
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.getInstance(JobInfoMachActivity.this, "请先安装高德地图App").show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onImg() {
                Intent intent;
                try {
                    intent = new Intent();
                    // The intent carries only data and no action or package, so if nothing handles
                    // the URI, startActivity throws and the catch shows the install toast.
                    intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address=" + address));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.getInstance(JobInfoMachActivity.this, "请先安装百度地图App").show();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a login made in another screen while this one was paused.
        token = SPUtils.getString(this, "token", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached so the presenter stops calling back into a destroyed view.
        jobInfoPresenter.detachView();
        // Posts only when the last successful change on this screen was a cancel, so subscribers
        // learn this job was uncollected. If the value is still -1 or is 1, nothing is posted.
        if (isColleaction == 0) {
            EventBus.getDefault().post(new JobCollectionEvent(job_id));
        }
    }

    @Override
    public void getJobInfo(JobInfoResult jobInfoResult) {
        if (jobInfoResult.getCode() == 1) {
            this.jobInfoResult = jobInfoResult;
            // Stored as a string built from the company id.
            company_id = jobInfoResult.getData().getCompany_id() + "";
            tv_job_info_name.setText(jobInfoResult.getData().getJob());
            tv_job_info_salary.setText(jobInfoResult.getData().getMoney_inter());
            tv_city1.setText(jobInfoResult.getData().getCity());
            // The second city label and its divider are shown only when an area is present;
            // otherwise they keep their layout visibility.
            if (!TextUtils.isEmpty(jobInfoResult.getData().getArea())) {
                tv_city2.setText(jobInfoResult.getData().getArea());
                tv_city2.setVisibility(View.VISIBLE);
                view_city.setVisibility(View.VISIBLE);
            }
            tv_job_info_look_time.setText(jobInfoResult.getData().getVisitcount() + "次浏览");
            tv_cname.setText(jobInfoResult.getData().getCompanyInfo().getCompanyName());
            tv_job_info_company_time.setText("更新于 " + jobInfoResult.getData().getUpdate_time());
            // Built as city, then area when it is not empty, then company address, joined with no
            // separators; city "A", empty area and address "B" give "AB".
            tv_map_location.setText(jobInfoResult.getData().getCity() + (TextUtils.isEmpty(jobInfoResult.getData().getArea()) ? "" : jobInfoResult.getData().getArea()) + jobInfoResult.getData().getCompanyInfo().getAddress());

            //福利
            if (!TextUtils.isEmpty(jobInfoResult.getData().getWeal())) {
                flowLayout.setVisibility(View.VISIBLE);
                // split takes a regex, so the pipe is escaped to act as a literal separator:
                // "a|b|c" gives ["a", "b", "c"].
                String[] ss = jobInfoResult.getData().getWeal().split("\\|");
                List<String> mVals = Arrays.asList(ss);
                setHotTag(mVals);
            } else {
                flowLayout.setVisibility(View.GONE);
            }

            if (job_detial_tag != null) {
                job_detial_tag.setDetailTags(jobInfoResult);
            }

            // Any non-zero flag means the user already applied, so the button is greyed out,
            // disabled and relabelled.
            if (jobInfoResult.getData().getIs_apply() != 0) {
                tv_apply.setBackground(getResources().getDrawable(R.drawable.shape_progressbar_c_bg));
                tv_apply.setClickable(false);
                tv_apply.setEnabled(false);
                tv_apply.setText("已报名");
            }
            //公司介绍
            tv_company_info_introduce.setText(jobInfoResult.getData().getCompanyInfo().getIntroduction());
            // The expand toggle is hidden when the introduction is shorter than 5 characters and
            // shown otherwise; an empty introduction leaves it at its layout visibility.
            if (!TextUtils.isEmpty(jobInfoResult.getData().getCompanyInfo().getIntroduction())) {
                if (jobInfoResult.getData().getCompanyInfo().getIntroduction().length() < 5) {
                    ll_company_info_introduce_more.setVisibility(View.GONE);
                } else {
                    ll_company_info_introduce_more.setVisibility(View.VISIBLE);
                }
            }
            if (jobInfoResult.getData().getIs_collection_job() == 0) {//未收藏
                isColl = 0;
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
            } else {
                isColl = 1;
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            }
            // A video is added before the images so it sits at adapter position 0, which
            // initRecyclerView's index mapping relies on.
            video_path = jobInfoResult.getData().getVideo();
            if (!TextUtils.isEmpty(video_path)) {
                JobInfoResult.DataBean.JobPictureBean jobPictureBean = new JobInfoResult.DataBean.JobPictureBean();
                jobPictureBean.setPicture(video_path);
                jobPictureBean.setIs_video(true);
                picList.add(jobPictureBean);
            }
            if (jobInfoResult.getData().getImages() != null && jobInfoResult.getData().getImages().size() > 0) {
                for (String s : jobInfoResult.getData().getImages()) {
                    JobInfoResult.DataBean.JobPictureBean jobPictureBeans = new JobInfoResult.DataBean.JobPictureBean();
                    jobPictureBeans.setPicture(s);
                    picList.add(jobPictureBeans);
                }
            }
            // With no video and no images, the divider, the section heading and the strip are all
            // hidden.
            if (picList != null && picList.size() > 0) {
                initRecyclerView();
            } else {
                textview_line.setVisibility(View.GONE);
                ll_company_pic_name.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }

            //推荐岗位
            if (jobInfoResult.getData().getSimilar_job() != null && jobInfoResult.getData().getSimilar_job().size() > 0) {
                rv_rec.setVisibility(View.VISIBLE);
                ll_rec.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                rv_rec.setLayoutManager(linearLayoutManager);
                jobRecAdapter = new MainJobRecAdapter(this);
                rv_rec.setAdapter(jobRecAdapter);
                // Turns each similar job's weal string into its tag list before the adapter draws
                // the rows; jobs with an empty weal keep their tags as received.
                for (JobRecModle jobRecModle : jobInfoResult.getData().getSimilar_job()) {
                    if (!TextUtils.isEmpty(jobRecModle.getWeal())) {
                        jobRecModle.setJob_tag(UIUtils.stringToList(jobRecModle.getWeal()));
                    }
                }
                jobRecAdapter.updateListView(jobInfoResult.getData().getSimilar_job(), false);
            } else {
                rv_rec.setVisibility(View.GONE);
                ll_rec.setVisibility(View.GONE);
            }
        } else {
            showMessage(jobInfoResult.getMsg());
        }
    }

    /**
     * Shows one inflated tag view per welfare string. Null or empty input leaves the layout
     * untouched, though getJobInfo only calls this with a non-empty weal.
     */
    private void setHotTag(List<String> mVals) {
        //设置热门标签
        if (mVals != null && mVals.size() > 0) {
            flowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_job_detail_tag_flowlayout,
                            flowLayout, false);
                    tv.setText(o);
                    return tv;
                }
            });
            //设置点击事件
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Returns false and does nothing else on a tag tap.
                    return false;
                }
            });
        }
    }

    @Override
    public void setAddCollectResult(BaseResult baseResult) {
        iv_one.setClickable(true);
        iv_one.setFocusable(true);
        if (baseResult.getCode() == 1) {
            isColleaction = 1;
            // A custom toast whose view is inflated from dialog_cancel_catch, with its title and
            // icon filled in below.
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tvTitle = view.findViewById(R.id.tv_load_dialog);
            ImageView iv = view.findViewById(R.id.iv);
            iv_one.setImageResource(R.mipmap.job_info_collect_d);
            tvTitle.setText("收藏成功");
            iv.setImageResource(R.mipmap.job_info_collect_toast_true);
            isColl = 1;
            toast.setView(view); //添加视图文件
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void setCancelCollectResult(BaseResult baseResult) {
        iv_one.setClickable(true);
        iv_one.setFocusable(true);
        if (baseResult.getCode() == 1) {
            isColleaction = 0;
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tvTitle = view.findViewById(R.id.tv_load_dialog);
            ImageView iv = view.findViewById(R.id.iv);
            tvTitle.setText("取消收藏");
            iv_one.setImageResource(R.mipmap.job_info_collection_n);
            iv.setImageResource(R.mipmap.job_info_collect_toast_false);
            isColl = 0;
            toast.setView(view); //添加视图文件
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        } else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getApplyResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            showMessage("报名成功!");
            tv_apply.setBackground(getResources().getDrawable(R.drawable.shape_progressbar_c_bg));
            tv_apply.setClickable(false);
            tv_apply.setEnabled(false);
        } else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Builds the share content from jobInfoResult, so callers must ensure it is not null, as
     * onClick does. A fresh API instance is created and registered on each call. A value of 0
     * targets a chat and 1 the timeline; any other value sends nothing.
     */
    private void ShareWX(final Context context, int isFriendsZone) {
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(jobInfoResult.getData().getJob());
        shareContent.setContent(jobInfoResult.getData().getJobs_conditions());
        shareContent.setURL(jobInfoResult.getData().getShare_url() + jobInfoResult.getData().getId());
        shareContent.setPicResource(R.mipmap.logo);
        WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil();
        api = WXAPIFactory.createWXAPI(context, Constant.WE_CHAT_APP_ID);
        api.registerApp(Constant.WE_CHAT_APP_ID);
        if (isFriendsZone == 0) {
            weiXinShareUtil.shareWebPage(context, api, 0, shareContent);
        } else if (isFriendsZone == 1) {
            weiXinShareUtil.shareWebPage(context, api, 1, shareContent);
        }
    }

}

/*
 * Shows one job posting and lets the user act on it: collect or uncollect it, share it, chat with
 * its contact, deliver a résumé, call, open the address in a map app, or browse the images and
 * similar jobs. onCreate reads the saved login and location values, and initView asks the injected
 * presenter for the job's details. The presenter answers through the JobInfoView callbacks in this
 * class, and getJobInfo fills every view and the fields (company_id, accid, phone, jobInfoResult)
 * that later taps depend on. The collect, cancel and delivery requests return through their own
 * callbacks, which update the button state and the flags that onDestroy reads.
 */
package com.almetia.interview.user.ui.job_info;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.job.JobInfoResult;
import com.almetia.interview.user.common.job.JobRecModle;
import com.almetia.interview.user.dialog.DeliveryDialog;
import com.almetia.interview.user.im.ChatHelper;
import com.almetia.interview.user.event.JobCollectionEvent;
import com.almetia.interview.user.pop.ImagePopWindow;
import com.almetia.interview.user.pop.SharePopWindow;
import com.almetia.interview.user.ui.job_info.adapter.GridImageNewAdapter;
import com.almetia.interview.user.ui.job_info.adapter.MainJobRecAdapter;
import com.almetia.interview.user.ui.job_info.presenter.JobInfoNewPresenter;
import com.almetia.interview.user.ui.job_info.view.JobInfoView;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.QQShareUtil;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.SystemUtil;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.WeiXinShareUtil;
import com.almetia.interview.user.utils.mode.ShareContent;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.image.SeeImageActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.listener.OnItemClickListener;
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

/**
 * Acts as the view half of a presenter pair: requests go out through jobInfoPresenter, and results
 * come back through the JobInfoView methods below, each on a BaseResult or JobInfoResult whose
 * code 1 means success.
 */
public class JobInfoNewActivity extends BaseActivity implements JobInfoView {
    /**
     * Set by the activity component's inject call in onCreate; it must be set before attachView or
     * any request is made.
     */
    @Inject
    JobInfoNewPresenter jobInfoPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    /**
     * Rebuilt on every WeChat share in ShareWX, so it only holds the instance from the latest
     * share.
     */
    private IWXAPI api;
    /**
     * job_id comes from the "job_id" intent extra; the other three come from shared preferences,
     * and token is read again in onResume.
     */
    private String job_id,user_lat,user_long,token;
    private LayoutInflater inflater;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_three)
    ImageView iv_three;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_company_pic_name)
    LinearLayout ll_company_pic_name;
    @BindView(R.id.textview_line)
    TextView textview_line;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.ll_rec)
    LinearLayout ll_rec;
    @BindView(R.id.rv_rec)
    RecyclerView rv_rec;
    @BindView(R.id.iv_logo)
    ImageView iv_logo;
    /**
     * Created only in initRecyclerView, which runs only when the job has at least one image, so it
     * stays null for jobs without images.
     */
    GridImageNewAdapter gridImageAdapter;
    @BindView(R.id.tv_job_info_name)
    TextView tv_job_info_name;
    @BindView(R.id.tv_job_info_salary)
    TextView tv_job_info_salary;
    @BindView(R.id.tv_city1)
    TextView tv_city1;
    @BindView(R.id.tv_city2)
    TextView tv_city2;
    @BindView(R.id.tv_xl)
    TextView tv_xl;
    @BindView(R.id.tv_epx)
    TextView tv_epx;
    @BindView(R.id.tv_job_info_company_time)
    TextView tv_job_info_company_time;
    @BindView(R.id.tv_job_info_look_time)
    TextView tv_job_info_look_time;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_job_info_company_info_)
    TextView tv_job_info_company_info_;
    @BindView(R.id.tv_job_info_responsibilities)
    TextView tv_job_info_responsibilities;
    @BindView(R.id.tv_job_info_demand)
    TextView tv_job_info_demand;
    @BindView(R.id.tv_map_location)
    TextView tv_map_location;
    @BindView(R.id.btn_job_info_chat)
    Button btn_job_info_chat;
    @BindView(R.id.iv_xl)
    ImageView iv_xl;
    @BindView(R.id.view_city)
    View view_city;
    @BindView(R.id.tv_delivery)
    TextView tv_delivery;

    private ImagePopWindow imagePopWindow;
    private JobInfoResult jobInfoResult;
    private MainJobRecAdapter jobRecAdapter;
    /**
     * All but device and id_area are filled from the job details in getJobInfo, so before that
     * response arrives they are null and the chat, phone and delivery taps fall into their
     * empty-value branches.
     */
    private String phone,accid,user_id,device,company_id,id_area,company_name;
    /**
     * Rebuilt on each successful getJobInfo from the response's plain image URL strings, wrapping
     * each in a picture bean for the grid adapter.
     */
    List<JobInfoResult.DataBean.JobPictureBean> picList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_job_info_new);
        setToolBar(R.layout.include_top_white_right_icon);
        // The activity component has to be created before it can inject, and injection has to come
        // before attachView, or jobInfoPresenter would still be null.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        jobInfoPresenter.attachView(this);
        ButterKnife.bind(this);
        // The device id, token, coordinates and area read here are passed unchanged to every
        // getJobInfo request; empty strings stand in when a preference was never saved.
        device = SystemUtil.getAndroidId(this);
        token = SPUtils.getString(this,"token","");
        user_lat = SPUtils.getString(this,"latitude","");
        user_long = SPUtils.getString(this,"longitude","");
        id_area = SPUtils.getString(this,"id_area","");

        // Runs last because it needs the bound views and the values read above before it sends the
        // first request.
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(this);
        tv_page_name.setText("职位详情");
        // The page stays in the loading state until the base activity is told otherwise; the
        // reload callback below puts it back into loading before resending.
        setPageState(PageState.LOADING);
        //收藏
        iv_one.setVisibility(View.VISIBLE);
        // Starts with the not-collected icon; getJobInfo swaps it for the collected one when the
        // server says the job is already collected.
        iv_one.setImageResource(R.mipmap.job_info_collection_n);
        //分享
        iv_two.setVisibility(View.VISIBLE);
        iv_two.setImageResource(R.mipmap.job_info_share_n);

        iv_three.setVisibility(View.GONE);


        user_id = SPUtils.getString(this,"user_id","");
        // A missing extra leaves job_id null, and null is then sent as the job id in the request.
        job_id = getIntent().getStringExtra("job_id");
        jobInfoPresenter.getJobInfo(job_id,user_id,user_lat,user_long,device,id_area,token);
        // A retry resends the exact request from above with the same cached values, so a token
        // picked up in onResume is used on retry.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            jobInfoPresenter.getJobInfo(job_id,user_id,user_lat,user_long,device,id_area,token);
        });
    }

    /**
     * URLs handed to the full-screen preview; getJobInfo appends to this list, so its order
     * matches the grid and a tapped position indexes the same image.
     */
    private List<String> image_urls = new ArrayList<>();
    /**
     * Called from getJobInfo only when there are images; it sets a horizontal list and adds item
     * decoration before attaching the adapter.
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false));
        // 图片间距
        int spanCount = 4;
        // An 8 dp gap turned into pixels for the current screen density; with includeEdge false
        // the decoration spaces items apart without padding the outer edges.
        int spacing = ScreenUtils.dip2px(this, 8);
        boolean includeEdge = false;
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        gridImageAdapter = new GridImageNewAdapter(this);
        mRecyclerView.setAdapter(gridImageAdapter);

        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 预览图片
                Bundle bundle = new Bundle();
                // The cast holds because image_urls is created as an ArrayList, which is what the
                // Bundle needs.
                bundle.putStringArrayList("image_urls", (ArrayList<String>) image_urls);
                bundle.putInt("position", position);
                UIUtils.intentActivity(SeeImageActivity.class, bundle);
            }
        });
    }


    /**
     * One handler for all the clickable views bound by ButterKnife; it branches on view id, and
     * most actions first check that a token exists, sending the user to login if not.
     */
    @OnClick({R.id.ll_return,R.id.tv_more_job,R.id.ll_job_info_to_company,R.id.rl_area,R.id.ll_phone,
            R.id.tv_delivery,R.id.iv_two,R.id.btn_job_info_chat,R.id.iv_one})
    public void onClick(View view){
        if (view.getId()==R.id.ll_return) {
            finish();
        }else if (view.getId()==R.id.iv_one) {//收藏
            // An empty token means not logged in; after login, onResume reloads the token, so the
            // next tap passes this check.
            if (token.equals("")){
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class,null,this);
                return;
            }
            // isColl mirrors the server's collected flag (0 not collected, 1 collected), so a tap
            // toggles it: isColl 0 sends an add, anything else sends a cancel.
            int c_type = 1;  // 1.增加收藏   2.取消收藏
            if (isColl == 0) {
                c_type = 1;
            } else {
                c_type = 2;
            }
            if (c_type==1){
                jobInfoPresenter.setAddCollect(user_id, job_id, "");
            }else {
                jobInfoPresenter.setCancelCollect(user_id, job_id, "");
            }
            // Further taps are blocked while a collect or cancel request is in flight. The two
            // collect result callbacks turn them back on when the request returns.
            iv_one.setClickable(false);
            iv_one.setFocusable(false);
        }else if (view.getId()==R.id.iv_two) {//分享
            if (token.equals("")){
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class,null,this);
                return;
            }
            // Sharing needs the loaded job details, so taps before a successful getJobInfo do
            // nothing.
            if (jobInfoResult == null) {
                return;
            }
            // The popup reports the label of the chosen entry, and the lambda matches it against
            // string resources to choose the target; a label matching none of them does nothing.
            new SharePopWindow.Builder(this)
                    .setParentView(tv_page_name)
                    .setTitle("分享")
                    .setListener(s -> {
                        //用户按键
                        if (s.equals(getResources().getString(R.string.share_weixin))){
                            //微信好友
                            ShareWX(this,0);

                        }else if (s.equals(getResources().getString(R.string.share_friend_circle))){
                            //朋友圈
                            ShareWX(this,1);
                        }else if (s.equals(getResources().getString(R.string.share_QQ))){
                            //QQ好友
                            ShareContent content = new ShareContent();
                            content.setTitle(jobInfoResult.getData().getJob());
                            content.setContent(jobInfoResult.getData().getJobs_conditions());
                            // The share link is the server's share_url with the job id added
                            // straight onto the end, with no separator, so share_url has to end
                            // where an id can follow.
                            content.setURL(jobInfoResult.getData().getShare_url()+jobInfoResult.getData().getId());
                            content.setLogoURL("http://img.example/Logo.png");
                            QQShareUtil qqShareUtil = new QQShareUtil();
                            qqShareUtil.qqTalkShare(this,content);
                        }else if (s.equals(getResources().getString(R.string.share_qzone))){
                            //QQ空间
                            QQShareUtil qqShareUtil = new QQShareUtil();
                            ShareContent content = new ShareContent();
                            content.setTitle(jobInfoResult.getData().getJob());
                            content.setContent(jobInfoResult.getData().getJobs_conditions());
                            content.setURL(jobInfoResult.getData().getShare_url()+jobInfoResult.getData().getId());
                            content.setLogoURL("http://img.example/Logo.png");
                            qqShareUtil.qqQzoneShare(this,content);
                        }
                    })
                    .build();
        }else if (view.getId()==R.id.btn_job_info_chat) {//咨询
            if (token.equals("")){
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class,null,this);
                return;
            }
            // An empty saved "job" preference is taken to mean the résumé is incomplete; the
            // dialog offers to open the personal info page with a null userInfo.
            if (SPUtils.getString(BaseApplication.get(),"job","").equals("")) {
                DeliveryDialog deliveryDialog = new DeliveryDialog(this);
                deliveryDialog.setTitle("发送消息失败");
                deliveryDialog.setContent("您尚未完善简历，请在个人中心去完善");
                deliveryDialog.setOnClickListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", null);
                    UIUtils.intentActivity(PersonalInfoActivity.class, bundle, this);
                });
                return;
            }

            // accid is set to an empty string in getJobInfo when the job has no server contact,
            // and it stays null before the details load; both cases stop here.
            if (accid == null || accid.equals("")){
                showMessage("暂无聊天人员");
                return;
            }
            ChatHelper.chat(this, accid);
        }else if (view.getId()==R.id.tv_delivery) {//投递
            if (token.equals("")){
                showMessage("请先登录");
                UIUtils.intentActivity(LoginActivity.class,null,this);
                return;
            }
            if (SPUtils.getString(BaseApplication.get(),"job","").equals("")) {
                DeliveryDialog deliveryDialog = new DeliveryDialog(this);
                deliveryDialog.setTitle("投递失败");
                deliveryDialog.setContent("您尚未完善简历，请在个人中心去完善");
                deliveryDialog.setOnClickListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo", null);
                    UIUtils.intentActivity(PersonalInfoActivity.class, bundle, this);
                });
                return;
            }
            // Sends the job id with the company_id taken from the loaded details; before those
            // load, company_id is still null.
            jobInfoPresenter.getDeliveryCVResult(job_id,company_id,"1");
        }else if (view.getId()==R.id.ll_phone) {
            // phone stays null until the job details load, so a tap before that is ignored.
            if (phone != null) {
                DialogUtils.showPhoneAccess(this, phone);
            }

        } else if (view.getId() == R.id.rl_area) {
            //地图
            showImagePopwindow(tv_map_location.getText().toString());
        } else if (view.getId() == R.id.tv_more_job) {
            // Opens the job list with the type key set to the all-positions value, which is the
            // value JobSelectActivity receives.
            Bundle bundle = new Bundle();
            bundle.putString("type", "全部岗位");
            UIUtils.intentActivity(JobSelectActivity.class, bundle, this);
        }
    }

    //高德、百度地图
    private void showImagePopwindow(String address) {
        // Any popup still showing is dismissed and dropped first, so repeated taps never stack two
        // popups.
        if(imagePopWindow != null){
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        // Passes the two map app labels; onPhone handles the first choice and onImg the second.
        imagePopWindow = new ImagePopWindow(JobInfoNewActivity.this, "高德地图", "百度地图");
        imagePopWindow.show();
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                try {
                    // The address is URI-encoded so spaces and non-ASCII characters stay inside
                    // the keyword parameter.
                    String flatStr = "androidamap://keywordNavi?sourceApplication="+"softname&keyword="+Uri.encode(address)+" &style=2";
                    Intent intent_g = new Intent("android.intent.action.VIEW", Uri.parse(flatStr));
                    // Pinning the package sends the intent only to that app; if it is not
                    // installed startActivity throws, and the catch shows an install prompt
                    // instead of crashing.
                    intent_g.setPackage("com.autonavi.minimap");
                    startActivity(intent_g);
                } catch (Exception e) {
                    ToastUtil.getInstance(JobInfoNewActivity.this, "请先安装高德地图App").show();
                    e.printStackTrace();
                }
            }
            @Override
            public void onImg() {
                try {

                    Intent intent = new Intent();
                    // The intent carries only data and no explicit action or package, so any app
                    // that claims this scheme can handle it; when none does, the exception goes to
                    // the catch below.
                    intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo&address="+Uri.encode(address)));
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtil.getInstance(JobInfoNewActivity.this, "请先安装百度地图App").show();
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here catches a login that finished in LoginActivity, so the token checks in
        // onClick see it without restarting this screen.
        token = SPUtils.getString(this,"token","");
    }

    /**
     * Set from the server in getJobInfo and flipped by the two collect callbacks; onClick reads it
     * to choose between add and cancel.
     */
    private int isColl=0;
    /**
     * Records only the last successful change made on this screen; -1 means no change, so a cancel
     * followed by an add ends at 1 and sends no event.
     */
    private int isColleaction = 0-1;//-1无操作  0取消收藏  1收藏
    @Override
    protected void onDestroy() {
        super.onDestroy();
        jobInfoPresenter.detachView();
        // A JobCollectionEvent is posted only when the last change was a cancel, so other
        // listeners can drop this job id; the presenter has already been detached at this point.
        if(isColleaction == 0){//取消
            EventBus.getDefault().post(new JobCollectionEvent(job_id));
        }
    }

    @Override
    public void getJobInfo(JobInfoResult jobInfoResult) {
        // Any code other than 1 only shows the server message and leaves the page as it is.
        if (jobInfoResult.getCode()==1){
            this.jobInfoResult = jobInfoResult;
            // Concatenating with an empty string turns the numeric company id into the string the
            // delivery request needs.
            company_id = jobInfoResult.getData().getCompanyInfo().getCompany_id()+"";
            if (jobInfoResult.getData().getServer() != null) {
                accid = jobInfoResult.getData().getServer().getAccid();
            } else {
                accid = "";
            }
            phone = jobInfoResult.getData().getServer_phone();
            //职业相关信息
            tv_job_info_name.setText(jobInfoResult.getData().getJob());
            tv_job_info_salary.setText(jobInfoResult.getData().getMoney_inter());
            tv_city1.setText(jobInfoResult.getData().getCity());
            // The area text and its divider change only when there is an area; otherwise they keep
            // whatever visibility the layout gives them.
            if (!TextUtils.isEmpty(jobInfoResult.getData().getArea())) {
                tv_city2.setText(jobInfoResult.getData().getArea());
                tv_city2.setVisibility(View.VISIBLE);
                view_city.setVisibility(View.VISIBLE);
            }
            // With no education value both the icon and the text are hidden, rather than showing
            // an empty label.
            if (TextUtils.isEmpty(jobInfoResult.getData().getEducation())) {
                iv_xl.setVisibility(View.GONE);
                tv_xl.setVisibility(View.GONE);
            } else {
                tv_xl.setText(jobInfoResult.getData().getEducation());
            }

            tv_epx.setText(jobInfoResult.getData().getWork_age());
            // The view count gets a suffix meaning views, so 12 becomes 12 followed by that word.
            tv_job_info_look_time.setText(jobInfoResult.getData().getVisitcount()+"次浏览");
            //企业信息
            GlideDisplay.load(this,jobInfoResult.getData().getCompanyInfo().getLogo(),iv_logo,R.mipmap.default_image);
            // Company name and company type are joined with no separator in between.
            String company_Type_Name = jobInfoResult.getData().getCompanyName()+jobInfoResult.getData().getCompanyInfo().getType_name();
            tv_company_name.setText(company_Type_Name);
            company_name = jobInfoResult.getData().getCompanyInfo().getCompanyName();
            // A slash in the industry name becomes the same spaced bar that follows the size, so
            // size S with industry A/B shows as S | A | B.
            if (!TextUtils.isEmpty(jobInfoResult.getData().getCompanyInfo().getIndustry_name())&&jobInfoResult.getData().getCompanyInfo().getIndustry_name().contains("/")) {
                tv_job_info_company_info_.setText(jobInfoResult.getData().getCompanyInfo().getCompanySize_name() + "  |   " + jobInfoResult.getData().getCompanyInfo().getIndustry_name().replace("/", "  |   "));
            } else {
                tv_job_info_company_info_.setText(jobInfoResult.getData().getCompanyInfo().getCompanySize_name() + "  |   " + jobInfoResult.getData().getCompanyInfo().getIndustry_name());
            }
            tv_job_info_company_time.setText("更新于 "+jobInfoResult.getData().getUpdate_time());
            //职位标签
            if (!TextUtils.isEmpty(jobInfoResult.getData().getWeal())) {
                flowLayout.setVisibility(View.VISIBLE);
                // The separator is escaped because split takes a regex, where a bare bar would
                // match the empty string; a value like A|B gives the two tags A and B.
                setHotTag(Arrays.asList(jobInfoResult.getData().getWeal().split("\\|")));
            } else {
                flowLayout.setVisibility(View.GONE);
            }
            //岗位描述
            tv_job_info_responsibilities.setText(jobInfoResult.getData().getWork_rules());
            tv_job_info_demand.setText(jobInfoResult.getData().getJobs_conditions());
            //地址
            tv_map_location.setText(jobInfoResult.getData().getCity()+(TextUtils.isEmpty(jobInfoResult.getData().getArea()) ? "" : jobInfoResult.getData().getArea())+jobInfoResult.getData().getAddress());
            //是否收藏
            if(jobInfoResult.getData().getIs_collection_job() == 0){
                // Sets both the toggle state that onClick reads and the matching icon, keeping the
                // two in step.
                isColl = 0;
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
            }else{
                isColl = 1;
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            }

            //企业环境
            picList = new ArrayList<>();
            // A null or empty image list leaves picList empty, and the branch below then hides the
            // whole image section.
            if (jobInfoResult.getData().getImages() != null && jobInfoResult.getData().getImages().size() > 0) {
                for (String s : jobInfoResult.getData().getImages()) {
                    JobInfoResult.DataBean.JobPictureBean jobPictureBean = new JobInfoResult.DataBean.JobPictureBean();
                    jobPictureBean.setPicture(s);
                    picList.add(jobPictureBean);
                }
            }
            // Only with images is the grid built, given the list, and image_urls filled in the
            // same order so preview positions line up.
            if (picList != null && picList.size() > 0) {
                initRecyclerView();
                gridImageAdapter.setList(picList);
                gridImageAdapter.notifyDataSetChanged();

                for (int i = 0; i < picList.size(); i++) {
                    image_urls.add(picList.get(i).getPicture());
                }

            }else{
                textview_line.setVisibility(View.GONE);
                ll_company_pic_name.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }

            // A non-zero interview_number is treated as already delivered: the button gets the
            // disabled background and text and stops taking taps.
            if (jobInfoResult.getData().getInterview_number() != 0) {
                tv_delivery.setBackground(getResources().getDrawable(R.drawable.shape_progressbar_c_bg));
                tv_delivery.setClickable(false);
                tv_delivery.setEnabled(false);
                tv_delivery.setText("已投递");
            }
            //猜你喜欢
            if (jobInfoResult.getData().getSimilar_job() != null && jobInfoResult.getData().getSimilar_job().size()>0){
                // Similar jobs get a vertical list with a new adapter; before that each job's weal
                // string is turned into its tag list for display.
                rv_rec.setVisibility(View.VISIBLE);
                ll_rec.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                rv_rec.setLayoutManager(linearLayoutManager);
                jobRecAdapter = new MainJobRecAdapter(this);
                rv_rec.setAdapter(jobRecAdapter);
                // Jobs with an empty weal keep whatever job_tag they already had.
                for (JobRecModle jobRecModle : jobInfoResult.getData().getSimilar_job()) {
                    if (!TextUtils.isEmpty(jobRecModle.getWeal())) {
                        jobRecModle.setJob_tag(UIUtils.stringToList(jobRecModle.getWeal()));
                    }
                }
                // The second argument is passed as false on this first and only fill of the
                // adapter.
                jobRecAdapter.updateListView(jobInfoResult.getData().getSimilar_job(), false);

            }else{
                rv_rec.setVisibility(View.GONE);
                ll_rec.setVisibility(View.GONE);
            }
        }else{
            // The message comes from the server response, so its wording depends on the server.
            showMessage(jobInfoResult.getMsg());
        }

    }
    //职位标签
    private void setHotTag(List<String> list) {
        // A null or empty list leaves the flow layout without an adapter; getJobInfo only calls
        // this with a split that gives at least one entry.
        if (list != null && list.size() > 0) {
            flowLayout.setAdapter(new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // Inflates with the flow layout as parent but without attaching, so the layout
                    // params fit and TagFlowLayout adds the view itself.
                    TextView tv = (TextView) inflater.inflate(R.layout.item_job_detail_tag_flowlayout, flowLayout, false);
                    tv.setText(tag);
                    return tv;
                }
            });
            // Returning false from the tag listener means a tap changes nothing.
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return false;
                }
            });
        }

    }

    @Override
    public void setAddCollectResult(BaseResult baseResult) {
        // On success the icon, isColl and isColleaction all switch to collected, and a custom
        // toast view shows the result with its own image.
        if (baseResult.getCode()==1){
            isColleaction = 1;
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView textView = view.findViewById(R.id.tv_load_dialog);
            ImageView img = view.findViewById(R.id.iv);
            iv_one.setImageResource(R.mipmap.job_info_collect_d);//收藏
            textView.setText("收藏成功");
            img.setImageResource(R.mipmap.job_info_collect_toast_true);
            isColl = 1;
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }else if (baseResult.getCode() == -2) {
            //token失效
            DialogUtils.showTokenAccess(this);
        }else{
            showMessage(baseResult.getMsg());
        }
        // Runs on every result, success or not, undoing the lock that onClick sets when the
        // request is sent.
        iv_one.setClickable(true);
        iv_one.setFocusable(true);
    }

    @Override
    public void setCancelCollectResult(BaseResult baseResult) {
        if (baseResult.getCode()==1){
            // A successful cancel sets isColleaction to 0, the one value for which onDestroy posts
            // the collection event.
            isColleaction = 0;
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView textView = view.findViewById(R.id.tv_load_dialog);
            ImageView img = view.findViewById(R.id.iv);
            iv_one.setImageResource(R.mipmap.job_info_collection_n);//取消收藏
            textView.setText("取消收藏");
            img.setImageResource(R.mipmap.job_info_collect_toast_false);
            isColl = 0;
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }else if (baseResult.getCode() == -2) {
            //token失效
            DialogUtils.showTokenAccess(this);
        }else{
            showMessage(baseResult.getMsg());
        }
        // Turns taps back on after any cancel response, matching the add callback.
        iv_one.setClickable(true);
        iv_one.setFocusable(true);
    }

    @Override
    public void getDeliveryVResult(BaseResult baseResult) {
        // On code 1 the delivery button gets the same disabled look and behaviour getJobInfo gives
        // an already-delivered job; code -2 goes to the token dialog.
        if (baseResult.getCode()==1){
            showMessage("简历投递成功");
            tv_delivery.setBackground(getResources().getDrawable(R.drawable.shape_progressbar_c_bg));
            tv_delivery.setClickable(false);
            tv_delivery.setEnabled(false);
            DeliveryDialog deliveryDialog = new DeliveryDialog(JobInfoNewActivity.this);
            deliveryDialog.setTitle("投递成功");
            deliveryDialog.setContent("请您耐心等待企业HR联系");
        }else if (baseResult.getCode() == -2) {
            //token失效
            DialogUtils.showTokenAccess(this);
        }else{
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Builds the share content from the loaded job, so it assumes jobInfoResult is already set,
     * which the null check in onClick makes sure of before the popup opens.
     */
    private void ShareWX(Context context, int i) {//微信分享：0好友  1朋友圈
        ShareContent content = new ShareContent();
        content.setTitle(jobInfoResult.getData().getJob());
        content.setContent(jobInfoResult.getData().getJobs_conditions());
        content.setURL(jobInfoResult.getData().getShare_url()+jobInfoResult.getData().getId());
        content.setPicResource(R.mipmap.logo);
        WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil();
         // The WeChat API object is created and registered with the app id on every share, just
         // before it is used.
         api = WXAPIFactory.createWXAPI(context,Constant.WE_CHAT_APP_ID);
        /** 将该app注册到微信 */
        api.registerApp(Constant.WE_CHAT_APP_ID);
        // Only 0 and 1 lead to a share; any other value builds the content and API but sends
        // nothing.
        if (i==0){
            weiXinShareUtil.shareWebPage(context, api, 0, content);
        }else if(i==1){
            weiXinShareUtil.shareWebPage(context, api, 1, content);
        }

    }

}

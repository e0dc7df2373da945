/*
 * Shows one job posting's details and lets the user favourite, share, chat about, call about or
 * apply to it. onCreate injects the presenter, attaches this activity as its view and binds the
 * views, then initView reads the stored user id and token and the intent's job id and asks the
 * presenter for the job. The presenter answers through getJobInfo, which fills the screen and
 * caches the company id, chat account, phone and whole result that later clicks read. Favourite
 * and apply clicks send requests back through the presenter, whose replies arrive in
 * setAddCollectResult, setCancelCollectResult and getDeliveryVResult, with isColl holding the
 * favourite state between them.
 */
package com.almetia.interview.user.ui.job_info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.almetia.interview.user.dialog.DeliveryDialog;
import com.almetia.interview.user.im.ChatHelper;
import com.almetia.interview.user.pop.SharePopWindow;
import com.almetia.interview.user.ui.company.CompanyInfoActivity;
import com.almetia.interview.user.ui.job_info.adapter.FullyGridLayoutManager;
import com.almetia.interview.user.ui.job_info.adapter.GridImageAdapter;
import com.almetia.interview.user.ui.job_info.presenter.JobInfoPresenter;
import com.almetia.interview.user.ui.job_info.view.JobInfoView;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.QQShareUtil;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.WeiXinShareUtil;
import com.almetia.interview.user.utils.mode.ShareContent;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.MyGridView;
import com.almetia.interview.user.widget.image.SeeImageActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JobInfoActivity extends BaseActivity implements JobInfoView{

    @BindView(R.id.tv_page_name)TextView tv_page_name;
    /**
     * Assigned by the injector inside onCreate before attachView; every network request on this
     * screen goes through it.
     */
    @Inject JobInfoPresenter jobInfoPresenter;

    @BindView(R.id.iv_job_info_company_logo_)ImageView iv_job_info_company_logo_;
    @BindView(R.id.tv_job_info_name) TextView tv_job_info_name;
    @BindView(R.id.tv_job_info_salary) TextView tv_job_info_salary;
    @BindView(R.id.tv_job_info_info) TextView tv_job_info_info;
    @BindView(R.id.tv_job_info_company_name_) TextView tv_job_info_company_name_;
    @BindView(R.id.tv_job_info_company_info_) TextView tv_job_info_company_info_;
    @BindView(R.id.tv_job_info_look_time) TextView tv_job_info_look_time;
    @BindView(R.id.tv_job_info_company_time) TextView tv_job_info_company_time;
    @BindView(R.id.gv_job_info_welfare) MyGridView gv_job_info_welfare;
    @BindView(R.id.tv_job_info_responsibilities) TextView tv_job_info_responsibilities;
    @BindView(R.id.tv_job_info_demand) TextView tv_job_info_demand;
    @BindView(R.id.tv_map_location) TextView tv_map_location;

    @BindView(R.id.btn_job_info_delivery) Button btn_job_info_delivery;
    @BindView(R.id.btn_job_info_chat) Button btn_job_info_chat;
    @BindView(R.id.ll_job_info_to_company) LinearLayout ll_job_info_to_company;
    @BindView(R.id.iv_one) ImageView iv_one;
    @BindView(R.id.iv_two) ImageView iv_two;
    @BindView(R.id.iv_three) ImageView iv_three;

    private String user_id;
    private String job_id;
    private String company_id;
    private String company_name;
    /**
     * Read from preferences with a default of "", and each login-gated click treats exactly "" as
     * not logged in.
     */
    private String token;

    /**
     * Null until the first response with code 1; the share click returns early while it is null,
     * and ShareWX and the QQ branches rely on that guard because they read it unchecked.
     */
    private JobInfoResult jobInfoResult;
    private MyAdapter welfareAdapter;
    /**
     * 0 means not favourited and 1 means favourited; it is taken from the server in getJobInfo,
     * flipped only by a successful add or cancel, and picks which request the favourite icon
     * sends.
     */
    private int isColl = 0;

    /**
     * Chat account of the job's contact; null before the job loads and "" when the response has no
     * server entry, and the chat click refuses both.
     */
    private String accid;
    private String phone;
    private IWXAPI api;

    /**
     * Filled in getJobInfo in the same order as picList, so a grid position indexes the matching
     * URL in the image viewer.
     */
    private List<String> image_urls = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_job_info);
        setToolBar(R.layout.include_top_white_right_icon);
        // The component must exist before inject, and inject must run before attachView, or
        // jobInfoPresenter would still be null.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(JobInfoActivity.this);
        jobInfoPresenter.attachView(this);
        // Binding has to come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("职位详情");

        // The page stays in the loading state until a response arrives; the reload callback below
        // restarts the same cycle.
        setPageState(PageState.LOADING);
        iv_one.setVisibility(View.VISIBLE);
        iv_one.setImageResource(R.mipmap.job_info_collection_n);
        iv_two.setVisibility(View.VISIBLE);
        iv_two.setImageResource(R.mipmap.job_info_share_n);
        iv_three.setVisibility(View.GONE);

        // A missing user id falls back to "", and the job request is still sent with it.
        user_id = SPUtils.getString(this,"user_id","");
        job_id = getIntent().getStringExtra("job_id");
        token = SPUtils.getString(this, "token", "");
        jobInfoPresenter.getJobInfo(job_id, user_id);

        // Re-shows loading and repeats the request with the same job and user ids that initView
        // read.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            jobInfoPresenter.getJobInfo(job_id, user_id);
        });
    }

    List<JobInfoResult.DataBean.JobPictureBean> picList;
    @BindView(R.id.ll_company_pic_name) LinearLayout ll_company_pic_name;
    @BindView(R.id.textview_line) TextView textview_line;

    @BindView(R.id.recycler) RecyclerView mRecyclerView;
    GridImageAdapter gridImageAdapter;
    /**
     * Called only from getJobInfo, and only when the job has at least one picture, so the grid is
     * never set up for jobs without pictures.
     */
    private void initRecyclerView() {
        // Four columns laid out vertically; the decoration's spacing is 8dp converted to pixels
        // for this screen.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));

        gridImageAdapter = new GridImageAdapter(this);
        mRecyclerView.setAdapter(gridImageAdapter);

        gridImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();

                // The cast holds because image_urls is created as an ArrayList; the viewer
                // receives the full list plus the tapped position.
                bundle.putStringArrayList("image_urls", (ArrayList<String>) image_urls);
                bundle.putInt("position", position);
                UIUtils.intentActivity(SeeImageActivity.class, bundle);
            }
        });
    }

    /**
     * Dispatches on the clicked view's id. Favourite, share, chat and apply first require a
     * non-empty token, and chat and apply also require a non-empty stored "job" value.
     */
    @OnClick({ R.id.ll_job_info_to_company, R.id.ll_return, R.id.iv_one, R.id.iv_two,
            R.id.btn_job_info_chat, R.id.btn_job_info_delivery,
            R.id.btn_job_info_phone}) public void onClick(View view) {
        if (view.getId() == R.id.ll_job_info_to_company) {
            Bundle bundle = new Bundle();
            // company_id is set only in getJobInfo, so this passes whatever that call last stored.
            bundle.putString("company_id", company_id);
            UIUtils.intentActivity(CompanyInfoActivity.class, bundle, JobInfoActivity.this);
        }
        else if (view.getId() == R.id.ll_return) {
            finish();
        }
        else if (view.getId() == R.id.iv_one) {
            if (token.equals("")) {
                showMessage("请先登录");
                return;
            }
            // isColl decides the direction: 0 sends an add request and anything else sends a
            // cancel, both with an empty third argument.
            if (isColl == 0) {
                jobInfoPresenter.setAddCollect(user_id, job_id, "");
            }
            else {
               jobInfoPresenter.setCancelCollect(user_id, job_id, "");
            }
            // The icon stays unclickable while the request is pending. setAddCollectResult and
            // setCancelCollectResult turn it back on when the result arrives.
            iv_one.setClickable(false);
            iv_one.setFocusable(false);
        }
        else if (view.getId() == R.id.iv_two) {
            if (token.equals("")) {
                showMessage("请先登录");
                return;
            }
            // Sharing needs the loaded job's title, conditions and link, so the tap does nothing
            // until the first successful response.
            if (jobInfoResult == null) {
                return;
            }

            new SharePopWindow.Builder(JobInfoActivity.this)
                    .setParentView(tv_page_name)
                    .setTitle("分享")
                    .setListener(string -> {
                // The listener receives the label of the chosen entry and matches it against the
                // string resources; the two WeChat entries pass 0 for a friend chat and 1 for
                // Moments.
                if (string.equals(getResources().getString(R.string.share_weixin))) {
                    ShareWX(JobInfoActivity.this, 0);
                }
                else if (string.equals(getResources().getString(R.string.share_friend_circle))) {
                    ShareWX(JobInfoActivity.this, 1);
                }
                else if (string.equals(getResources().getString(R.string.share_QQ))) {
                    ShareContent shareContent = new ShareContent();

                    shareContent.setTitle(jobInfoResult.getData().getJob());
                    shareContent.setContent(jobInfoResult.getData().getJobs_conditions());
                    // The link is plain concatenation of share_url and the job id, so a share_url
                    // ending in "id=" and an id of 42 give a link ending in "id=42".
                    shareContent.setURL(jobInfoResult.getData().getShare_url() + jobInfoResult.getData().getId());
                    shareContent.setLogoURL("http://img.app.example/Logo.png");

                    QQShareUtil qqToolkit = new QQShareUtil();
                    qqToolkit.qqTalkShare(JobInfoActivity.this, shareContent);
                }
                else if (string.equals(getResources().getString(R.string.share_qzone))) {
                    QQShareUtil qqToolkit = new QQShareUtil();
                    ShareContent shareContent = new ShareContent();
                    shareContent.setTitle(jobInfoResult.getData().getJob());
                    shareContent.setContent(jobInfoResult.getData().getJobs_conditions());
                    shareContent.setURL(jobInfoResult.getData().getShare_url() + jobInfoResult.getData().getId());
                    shareContent.setLogoURL("http://img.app.example/Logo.png");
                    qqToolkit.qqQzoneShare(JobInfoActivity.this, shareContent);
                }
            }).build();
        }
        else if (view.getId() == R.id.btn_job_info_chat) {
            if (token.equals("")) {
                showMessage("请先登录");
                return;
            }
            // An empty stored "job" value counts as an incomplete resume; the dialog's button
            // opens PersonalInfoActivity with a null "userInfo" extra.
            if (SPUtils.getString(BaseApplication.get(), "job", "").equals("")) {
                DeliveryDialog dialog = new DeliveryDialog(JobInfoActivity.this);
                dialog.setTitle("发送消息失败");
                dialog.setContent("您尚未完善简历，请在个人中心去完善");
                dialog.setOnClickListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo",null);
                    UIUtils.intentActivity(PersonalInfoActivity.class,bundle,JobInfoActivity.this);
                });
                return;
            }
            // accid is null before the job loads and "" when the job has no server contact; either
            // case shows a message instead of opening chat.
            if (accid == null || accid.equals("")) {
                showMessage("暂无聊天人员");
                return;
            }
            ChatHelper.chat(JobInfoActivity.this, accid);
        }
        else if (view.getId() == R.id.btn_job_info_delivery) {
            if (token.equals("")) {
                showMessage("请先登录");
                return;
            }
            if (SPUtils.getString(BaseApplication.get(), "job", "").equals("")) {
                DeliveryDialog dialog = new DeliveryDialog(JobInfoActivity.this);
                dialog.setTitle("投递失败");
                dialog.setContent("您尚未完善简历，请在个人中心去完善");
                dialog.setOnClickListener(() -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("userInfo",null);
                    UIUtils.intentActivity(PersonalInfoActivity.class,bundle, JobInfoActivity.this);
                });
                return;
            }
            // The third argument is always "1" from this screen; the reply arrives in
            // getDeliveryVResult.
            jobInfoPresenter.getDeliveryCVResult(job_id, company_id, "1");
        }
        else if (view.getId() == R.id.btn_job_info_phone) {
            // phone stays null until getJobInfo runs, so the tap is ignored before the job loads.
            if (phone!=null){
                DialogUtils.showPhoneAccess(this, phone);
            }
        }
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaching here keeps the presenter from calling back into this activity after it is
        // destroyed.
        jobInfoPresenter.detachView();
    }

    @SuppressLint("SetTextI18n") @Override
    public void getJobInfo(JobInfoResult jobInfoResult) {

        // Only code 1 fills the screen; any other code just shows the server message and leaves
        // the cached fields as they were.
        if (jobInfoResult.getCode() == 1) {

            this.jobInfoResult = jobInfoResult;
            // Appending "" turns the id into a String, e.g. 15 becomes "15", which is what the
            // company screen receives.
            company_id = jobInfoResult.getData().getCompany_id() + "";
            if (jobInfoResult.getData().getServer() != null) {
                accid = jobInfoResult.getData().getServer().getAccid();
            }
            else accid = "";
            phone = jobInfoResult.getData().getCompanyInfo().getContactNumber();

            tv_job_info_name.setText(jobInfoResult.getData().getJob());
            tv_job_info_salary.setText(jobInfoResult.getData().getMoney_inter());
            // Four parts joined by slashes: city, area, education and work age, with "null" shown
            // for any part that is null.
            tv_job_info_info.setText(jobInfoResult.getData().getCity() + "/" +
                    jobInfoResult.getData().getArea() + "/" +
                    jobInfoResult.getData().getEducation() + "/" +
                    jobInfoResult.getData().getWork_age());
            if (jobInfoResult.getData().getCompanyInfo().getLogo() != null) {
                GlideDisplay.load(this, jobInfoResult.getData().getCompanyInfo().getLogo(), iv_job_info_company_logo_, R.mipmap.default_image);
            } else {
                iv_job_info_company_logo_.setImageResource(R.mipmap.default_image);
            }

            tv_job_info_company_name_.setText(jobInfoResult.getData().getCompanyInfo().getCompanyName());
            company_name = jobInfoResult.getData().getCompanyInfo().getCompanyName();
            tv_job_info_company_info_.setText(jobInfoResult.getData().getCompanyInfo().getCompanySize_name() + " I " +
                    jobInfoResult.getData().getCompanyInfo().getIndustry_name());
            tv_job_info_look_time.setText("浏览" + jobInfoResult.getData().getVisitcount() + "次");
            // Keeps the first ten characters of the creation time; a value shorter than ten
            // characters makes substring throw StringIndexOutOfBoundsException.
            tv_job_info_company_time.setText(jobInfoResult.getData().getCreateat().substring(0, 10));

            // split takes a regex, so the pipe is escaped to split on a literal "|": "a|b|c" gives
            // three tags, and an empty string gives one empty tag.
            String[] split = jobInfoResult.getData().getWeal().split("\\|");
            welfareAdapter = new MyAdapter(split);
            gv_job_info_welfare.setAdapter(welfareAdapter);

            tv_job_info_responsibilities.setText(jobInfoResult.getData().getWork_rules());//岗位职责
            tv_job_info_demand.setText(jobInfoResult.getData().getJobs_conditions());//岗位要求
            // The area is left out when empty, and the parts are joined with no separator between
            // city, area and address.
            tv_map_location.setText("工作地点：" +
                    jobInfoResult.getData().getCity() +
                    (TextUtils.isEmpty(jobInfoResult.getData().getArea()) ? "" : jobInfoResult.getData().getArea()) +
                    jobInfoResult.getData().getAddress());//工作地点

            // Syncs isColl and the icon with the server, so the first favourite tap sends the
            // request matching the stored state.
            if (jobInfoResult.getData().getIs_collection_job() == 0) {
                isColl = 0;
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
            } else {
                isColl = 1;
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            }

            picList = jobInfoResult.getData().getJob_picture();
            // With pictures, the grid is built and filled and image_urls gets one URL per picture;
            // with none, the heading, divider and grid are all hidden.
            if (picList!=null && picList.size()>0) {
                initRecyclerView();
                gridImageAdapter.setList(picList);
                gridImageAdapter.notifyDataSetChanged();

                for (int i=0; i<picList.size(); i++) {
                    image_urls.add(picList.get(i).getPicture());
                }
            } else {
                textview_line.setVisibility(View.GONE);
                ll_company_pic_name.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            showMessage(jobInfoResult.getMsg());
        }
    }

    /**
     * Code 1 means added, and -2 leads to the token dialog. Only success updates isColl. Every
     * result re-enables the icon.
     */
    @Override public void setAddCollectResult(BaseResult baseResult) {
        iv_one.setClickable(true);
        iv_one.setFocusable(true);
        if (baseResult.getCode() == 1) {
            // A custom toast built from the dialog_cancel_catch layout, with its text and icon set
            // for the added state.
            Toast toast = new Toast(getApplicationContext());
            View view;
            view = LayoutInflater.from(JobInfoActivity.this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tv_load_dialog = view.findViewById(R.id.tv_load_dialog);
            ImageView toast_icon = view.findViewById(R.id.iv);
            iv_one.setImageResource(R.mipmap.job_info_collect_d);
            tv_load_dialog.setText("收藏成功");
            toast_icon.setImageResource(R.mipmap.job_info_collect_toast_true);
            // The state changes only after the server confirms, so a failed request leaves the
            // next tap sending another add.
            isColl = 1;
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);     //设置显示时间
            toast.show();
        }
        else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(JobInfoActivity.this);
        }
        else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Mirrors setAddCollectResult: the icon is re-enabled first, code 1 sets the icon and isColl
     * back to not favourited and shows a toast, -2 opens the token dialog and any other code shows
     * the server message.
     */
    @Override public void setCancelCollectResult(BaseResult baseResult) {
        iv_one.setClickable(true);
        iv_one.setFocusable(true);
        if (baseResult.getCode() == 1) {
            Toast toast = new Toast(getApplicationContext());
            View view;
            view = LayoutInflater.from(JobInfoActivity.this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tv_load_dialog = view.findViewById(R.id.tv_load_dialog);
            ImageView toast_icon = view.findViewById(R.id.iv);
            iv_one.setImageResource(R.mipmap.job_info_collection_n);
            tv_load_dialog.setText("取消收藏");
            toast_icon.setImageResource(R.mipmap.job_info_collect_toast_false);
            isColl = 0;
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
        else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(JobInfoActivity.this);
        }
        else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override public void getDeliveryVResult(BaseResult baseResult) {
        // On success the button is recoloured to color_c and made both unclickable and disabled,
        // so the same job cannot be applied to again from this screen.
        if (baseResult.getCode() == 1) {
            showMessage("简历投递成功");
            btn_job_info_delivery.setBackgroundColor(getResources().getColor(R.color.color_c));
            btn_job_info_delivery.setClickable(false);
            btn_job_info_delivery.setEnabled(false);

            DeliveryDialog dialog = new DeliveryDialog(JobInfoActivity.this);
            dialog.setTitle("投递成功");
            dialog.setContent("请您耐心等待企业HR联系");
        }
        else if (baseResult.getCode() == -2) {
            // Code -2 opens the token dialog, the same handling the favourite results use.
            DialogUtils.showTokenAccess(JobInfoActivity.this);
        }
        else {
            showMessage(baseResult.getMsg());
        }
    }

    /**
     * Shows one welfare tag per string in dataList; a null array counts as zero items.
     */
    class MyAdapter extends BaseAdapter {

        String[] dataList;

        public MyAdapter(String[] dataList) {
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            if (dataList ==null){
                return 0;
            }else {
            return dataList.length;
            }
        }

        @Override
        public Object getItem(int position) {
            return dataList.length;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call and convertView is not reused.
            View inflate = LayoutInflater.from(JobInfoActivity.this).inflate(R.layout.item_welfare_bg_layout, null);
            TextView textView = inflate.findViewById(R.id.iv_item_main_select);
            textView.setText(dataList[position]);
            return inflate;
        }
    }

    /**
     * Builds the share content from jobInfoResult, which must be non-null, then creates a WeChat
     * API and registers the app id on every call. type 0 shares to a friend chat and 1 to Moments;
     * any other value builds the content but sends nothing.
     */
    private void ShareWX(Context context, int type) {
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(jobInfoResult.getData().getJob());
        shareContent.setContent(jobInfoResult.getData().getJobs_conditions());
        shareContent.setURL(jobInfoResult.getData().getShare_url()+jobInfoResult.getData().getId());
        shareContent.setPicResource(R.mipmap.logo);
        WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil();
        api = WXAPIFactory.createWXAPI(context, Constant.WE_CHAT_APP_ID);
        api.registerApp(Constant.WE_CHAT_APP_ID);
        if (type == 0) {
            weiXinShareUtil.shareWebPage(context, api, 0, shareContent);   //微信好友
        }
        else if (type == 1){
            weiXinShareUtil.shareWebPage(context, api, 1, shareContent);   //微信朋友圈
        }
    }
}

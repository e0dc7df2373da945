/*
 * Shows one company's profile screen: it takes the company id from the launching intent and the
 * stored token and user id, asks the injected presenter for the company details and its comments,
 * and fills the views when results come back through the CompanyInfoView methods. A successful
 * details result is kept in a field and then drives three things: the collect icon state, the
 * share actions, and a geocoding request whose asynchronous answer places a marker on the Baidu
 * map. Collect and cancel-collect requests lock the collect icon until their result arrives. The
 * presenter is attached in onCreate and detached, along with the geocoder and map view, in
 * onDestroy.
 */
package com.almetia.interview.user.ui.company;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.comments.CompanyCommentsListResult;
import com.almetia.interview.user.common.company.CompanyInfoResult;
import com.almetia.interview.user.pop.SharePopWindow;
import com.almetia.interview.user.ui.comments.CompanyCommentsListActivity;
import com.almetia.interview.user.ui.company.presenter.CompanyInfoPresenter;
import com.almetia.interview.user.ui.company.view.CompanyInfoView;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.QQShareUtil;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.WeiXinShareUtil;
import com.almetia.interview.user.utils.mode.ShareContent;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.CircleImageView;
import com.almetia.interview.user.widget.ObserveScrollView;
import com.almetia.interview.user.widget.image.SeeImageActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompanyInfoActivity extends BaseActivity implements CompanyInfoView, OnGetGeoCoderResultListener {

    /**
     * company_id comes from the intent extra; token and user_id are read through SPUtils with an
     * empty-string default, and an empty token is what the click handler treats as not logged in.
     */
    private String company_id, token, user_id;
    /**
     * Collect state of the company: 0 means not collected, so a tap on the collect icon sends an
     * add request; 1 means collected, so a tap sends a cancel request. It is set from the details
     * result and changed only by a successful add or cancel result.
     */
    private int isColl = 0;

    @Inject
    CompanyInfoPresenter companyInfoPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_company_comments)
    LinearLayout ll_company_comments;
    @BindView(R.id.iv_one)
    ImageView iv_one;
    @BindView(R.id.iv_two)
    ImageView iv_two;
    @BindView(R.id.iv_company_logo)
    ImageView iv_company_logo;
    @BindView(R.id.tv_company_info_name)
    TextView tv_company_info_name;
    @BindView(R.id.tv_company_info_info)
    TextView tv_company_info_info;
    @BindView(R.id.tv_company_info_introduce)
    TextView tv_company_info_introduce;
    @BindView(R.id.tv_map_location)
    TextView tv_map_location;
    @BindView(R.id.mv_company_info)
    MapView mv_company_info;
    @BindView(R.id.civ_company_info_user_header)
    CircleImageView civ_company_info_user_header;
    @BindView(R.id.tv_company_info_user_name)
    TextView tv_company_info_user_name;
    @BindView(R.id.tv_company_info_user_content)
    TextView tv_company_info_user_content;
    @BindView(R.id.tv_company_info_user_time)
    TextView tv_company_info_user_time;
    @BindView(R.id.iv_star_one)
    ImageView iv_star_one;
    @BindView(R.id.iv_star_two)
    ImageView iv_star_two;
    @BindView(R.id.iv_star_three)
    ImageView iv_star_three;
    @BindView(R.id.iv_star_four)
    ImageView iv_star_four;
    @BindView(R.id.iv_star_five)
    ImageView iv_star_five;
    @BindView(R.id.tv_star_number)
    TextView tv_star_number;
    @BindView(R.id.tv_company_info_job)
    TextView tv_company_info_job;
    @BindView(R.id.iv_company_info_introduce_more)
    ImageView iv_company_info_introduce_more;
    @BindView(R.id.osv_company_info)
    ObserveScrollView osv_company_info;


    /**
     * Map controller taken from the map view in initMap; showLocation adds the marker and moves
     * the camera through it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Geocoder created in initMap with this activity as its listener; it is destroyed in
     * onDestroy.
     */
    private GeoCoder gc;

    /**
     * Last successful details result; it stays null until a result with code 1 arrives, and the
     * share button checks it before building the share menu because every share path reads its
     * data.
     */
    CompanyInfoResult companyInfoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_company_info);
        setToolBar(R.layout.include_top_white_right_icon);
        // The activity component must exist before inject, and inject must run before attachView,
        // because companyInfoPresenter is null until the injector fills it.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        companyInfoPresenter.attachView(this);
        // Views are bound after setContentView and before initMap and initView, which both use
        // bound fields; calling either of them before this line would dereference null views.
        ButterKnife.bind(this);
        initMap();
        initView();
    }

    private void initMap() {
        mv_company_info.showZoomControls(false);
        mv_company_info.showScaleControl(false);
        mBaiduMap = mv_company_info.getMap();
        gc = GeoCoder.newInstance();
        // Geocoding answers arrive asynchronously in onGetGeoCodeResult, which draws the marker.
        gc.setOnGetGeoCodeResultListener(this);
    }

    private void initView() {
        tv_page_name.setText("企业信息");
        iv_one.setVisibility(View.VISIBLE);
        iv_one.setImageResource(R.mipmap.job_info_collection_n);
        iv_two.setVisibility(View.VISIBLE);
        iv_two.setImageResource(R.mipmap.job_info_share_n);
        // The page starts in the loading state; the reload hook set below puts it back there
        // before retrying.
        setPageState(PageState.LOADING);
        company_id = getIntent().getStringExtra("company_id");
        token = SPUtils.getString(this, "token", "");
        user_id = SPUtils.getString(this, "user_id", "");

        // Both requests go out at once; the comments request is passed 1 and 1 with the company
        // id, and its handler shows only the first entry of the returned list.
        companyInfoPresenter.getCompanyInfo(company_id, user_id);
        companyInfoPresenter.getCompanyComments(1, 1, company_id);
        // A reload repeats only the details request, so the comments block keeps whatever the
        // first comments result set.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            companyInfoPresenter.getCompanyInfo(company_id, user_id);
        });
    }

    /**
     * One handler serves all listed view ids and branches on the clicked view's id.
     */
    @OnClick({R.id.ll_return, R.id.iv_one, R.id.iv_two, R.id.tv_company_info_job, R.id.iv_company_info_introduce_more, R.id.tv_look_all, R.id.iv_company_logo})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.iv_one) {
            // An empty token, the default when none is stored, means the user is not logged in, so
            // no request is sent.
            if (token.equals("")) {
                showMessage("请先登录");
            } else {
                // The request type comes from isColl: with isColl 0 an add request goes out, a
                // successful result sets it to 1, and the next tap then sends a cancel request.
                if (isColl == 0) {
                    companyInfoPresenter.setAddCollect(user_id, "", company_id);
                } else {
                    companyInfoPresenter.setCancelCollect(user_id, "", company_id);
                }
                // The icon stays unclickable until a result arrives, so a second tap cannot send a
                // duplicate request. It is re-enabled when a result arrives.
                iv_one.setClickable(false);
                iv_one.setFocusable(false);
            }
        } else if (view.getId() == R.id.iv_two) {
            // Sharing needs both a login and a loaded details result; without stored data the tap
            // does nothing.
            if (token.equals("")) {
                showMessage("请先登录");
            } else if (companyInfoResult != null) {
                //分享
                new SharePopWindow.Builder(this)
                        .setParentView(tv_page_name)
                        .setTitle("分享")
                        .setListener(shareTitle -> {
                            // The menu reports the chosen entry by its title, so each branch
                            // compares it with a string resource; WeChat chat and moments both go
                            // through ShareWX with scene 0 or 1, and both QQ branches build the
                            // same content. The share link is the result's share_url with the
                            // company id appended.
                            if (shareTitle.equals(getResources().getString(R.string.share_weixin))) {
                                ShareWX(this, 0);
                            } else if (shareTitle.equals(getResources().getString(R.string.share_friend_circle))) {
                                ShareWX(this, 1);
                            } else if (shareTitle.equals(getResources().getString(R.string.share_QQ))) {
                                ShareContent shareContent = new ShareContent();
                                shareContent.setTitle(companyInfoResult.getData().getCompanyName());
                                shareContent.setContent(companyInfoResult.getData().getProfile());
                                shareContent.setURL(companyInfoResult.getData().getShare_url()+companyInfoResult.getData().getId());
                                shareContent.setLogoURL("http://img.app.example/logo.png");
                                QQShareUtil qqShareUtil = new QQShareUtil();
                                qqShareUtil.qqTalkShare(this, shareContent);
                            } else if (shareTitle.equals(getResources().getString(R.string.share_qzone))) {
                                QQShareUtil qqShareUtil = new QQShareUtil();
                                ShareContent shareContent = new ShareContent();
                                shareContent.setTitle(companyInfoResult.getData().getCompanyName());
                                shareContent.setContent(companyInfoResult.getData().getProfile());
                                shareContent.setURL(companyInfoResult.getData().getShare_url()+companyInfoResult.getData().getId());
                                shareContent.setLogoURL("http://img.app.example/logo.png");
                                qqShareUtil.qqQzoneShare(this, shareContent);
                            }
                        })
                        .build();
            }
        } else if (view.getId() == R.id.tv_company_info_job) {
            Bundle bundle = new Bundle();
            bundle.putString("company_id", company_id);
            UIUtils.intentActivity(CompanyRecruitmentListActivity.class, bundle, this);
        } else if (view.getId() == R.id.iv_company_info_introduce_more) {
            // Lifts the line limit on the introduction so the full profile text shows; nothing
            // here sets the limit back.
            tv_company_info_introduce.setMaxLines(Integer.MAX_VALUE);
        } else if (view.getId() == R.id.tv_look_all) {
            Bundle bundle = new Bundle();
            bundle.putString("company_id", company_id);
            UIUtils.intentActivity(CompanyCommentsListActivity.class, bundle, this);
        } else if (view.getId() == R.id.iv_company_logo) {
            // logoUrl is set only when a details result carried a logo, so with no logo the tap is
            // ignored.
            if (logoUrl == null) {
                return;
            }
            List<String> urls = new ArrayList<>();
            urls.add(logoUrl);
            Bundle bundle = new Bundle();
            // The image viewer gets a one-item list and opens at index 0.
            bundle.putStringArrayList("image_urls", (ArrayList<String>) urls);
            bundle.putInt("position", 0);
            UIUtils.intentActivity(SeeImageActivity.class, bundle);
        }
    }

    /**
     * WeChat API handle, created and registered again on each ShareWX call.
     */
    private IWXAPI api;

    /**
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        // Converts dp to px, adding 0.5 so the truncating cast rounds to nearest: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Sets the first i of the five star icons to job_info_collect_d and the rest to
     * menu_shouchang, with the matching label; for example i = 3 sets stars one to three to the
     * first image. Any value outside 1 to 5 matches no branch and leaves the icons and label as
     * they were.
     */
    private void setStart(int i) {
        if (i == 1) {
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.menu_shouchang);
            iv_star_three.setImageResource(R.mipmap.menu_shouchang);
            iv_star_five.setImageResource(R.mipmap.menu_shouchang);
            iv_star_four.setImageResource(R.mipmap.menu_shouchang);
            tv_star_number.setText("一星");
        } else if (i == 2) {
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_three.setImageResource(R.mipmap.menu_shouchang);
            iv_star_five.setImageResource(R.mipmap.menu_shouchang);
            iv_star_four.setImageResource(R.mipmap.menu_shouchang);
            tv_star_number.setText("二星");
        } else if (i == 3) {
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_three.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_five.setImageResource(R.mipmap.menu_shouchang);
            iv_star_four.setImageResource(R.mipmap.menu_shouchang);
            tv_star_number.setText("三星");
        } else if (i == 4) {
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_three.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_four.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_five.setImageResource(R.mipmap.menu_shouchang);
            tv_star_number.setText("四星");
        } else if (i == 5) {
            iv_star_one.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_two.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_three.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_four.setImageResource(R.mipmap.job_info_collect_d);
            iv_star_five.setImageResource(R.mipmap.job_info_collect_d);
            tv_star_number.setText("五星");
        }
    }

    /**
     * Logo address from the last details result that had one; the logo tap opens it in the image
     * viewer.
     */
    String logoUrl;

    @Override
    public void getCompanyInfo(CompanyInfoResult companyInfoResult) {
        // Code 1 marks success; any other code only shows the server message and leaves the views
        // and companyInfoResult unchanged.
        if (companyInfoResult.getCode() == 1) {
            this.companyInfoResult = companyInfoResult;
            if (companyInfoResult.getData().getLogo() != null) {
                GlideDisplay.load(this, companyInfoResult.getData().getLogo(), iv_company_logo, R.mipmap.default_image);
                logoUrl = companyInfoResult.getData().getLogo();
            } else {
                iv_company_logo.setImageResource(R.mipmap.default_image);
            }
            // Any value other than 0 counts as collected.
            if (companyInfoResult.getData().getIs_collection_company() == 0) {
                isColl = 0;
                iv_one.setImageResource(R.mipmap.job_info_collection_n);
            } else {
                isColl = 1;
                iv_one.setImageResource(R.mipmap.job_info_collect_d);
            }
            tv_company_info_name.setText(companyInfoResult.getData().getCompanyName());

            // The size name and industry name are joined with " I " between them.
            tv_company_info_info.setText(companyInfoResult.getData().getCompanySize_name() + " I " + companyInfoResult.getData().getIndustry_name());
            tv_company_info_introduce.setText(companyInfoResult.getData().getProfile());

            tv_map_location.setText(companyInfoResult.getData().getAddress());

            // The geocoder gets the city plus an address built by concatenating city, area and
            // street address, so city A, area B and address C give "ABC". The answer comes later
            // in onGetGeoCodeResult.
            gc.geocode(new GeoCodeOption()
                    .city(companyInfoResult.getData().getCity())
                    .address(companyInfoResult.getData().getCity()+companyInfoResult.getData().getArea()+companyInfoResult.getData().getAddress()));
        } else {
            showMessage(companyInfoResult.getMsg());
        }
    }

    @Override
    public void setAddCollectResult(BaseResult baseResult) {
        // Code 1 is success, -2 opens the token dialog from DialogUtils, and any other code shows
        // the server message; only success changes isColl and the icon.
        if (baseResult.getCode() == 1) {
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tv_load_dialog = view.findViewById(R.id.tv_load_dialog);
            ImageView iv = view.findViewById(R.id.iv);
            iv_one.setImageResource(R.mipmap.job_info_collect_d);
            tv_load_dialog.setText("收藏成功");
            iv.setImageResource(R.mipmap.job_info_collect_toast_true);
            isColl = 1;
            // The toast uses a custom inflated layout; a duration of 0 equals Toast.LENGTH_SHORT.
            toast.setView(view);
            //3.设置Toast的显示时间
            toast.setDuration(0);
            //4.显示Toast
            toast.show();
        } else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
        // The icon is unlocked again once any result arrives.
        iv_one.setClickable(true);
        iv_one.setFocusable(true);
    }

    @Override
    public void setCancelCollectResult(BaseResult baseResult) {
        // Same flow as setAddCollectResult, except that on success the icon goes back to the
        // uncollected image and isColl to 0.
        if (baseResult.getCode() == 1) {
            Toast toast = new Toast(getApplicationContext());
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
            TextView tv_load_dialog = view.findViewById(R.id.tv_load_dialog);
            ImageView iv = view.findViewById(R.id.iv);
            iv_one.setImageResource(R.mipmap.job_info_collection_n);
            tv_load_dialog.setText("取消收藏");
            iv.setImageResource(R.mipmap.job_info_collect_toast_false);
            isColl = 0;
            toast.setView(view);
            //3.设置Toast的显示时间
            toast.setDuration(0);
            //4.显示Toast
            toast.show();
        } else if (baseResult.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
        // The icon is unlocked again once any result arrives.
        iv_one.setClickable(true);
        iv_one.setFocusable(true);
    }

    @Override
    public void getCompanyCommentsList(CompanyCommentsListResult companyCommentsListResult) {
        if (companyCommentsListResult.getCode() == 1) {
            // Only the first comment in the list is shown; a null or empty list hides the block.
            if (companyCommentsListResult.getData().getList() != null && companyCommentsListResult.getData().getList().size() > 0) {
                ll_company_comments.setVisibility(View.VISIBLE);
                if (companyCommentsListResult.getData().getList().get(0).getPicture() != null) {
                    GlideDisplay.load(this, companyCommentsListResult.getData().getList().get(0).getPicture(), civ_company_info_user_header, R.mipmap.default_image);
                } else {
                    civ_company_info_user_header.setImageResource(R.mipmap.default_header);
                }
                // Stars arrive as text and are parsed to an int; a non-numeric value makes
                // parseInt throw NumberFormatException, and values outside 1 to 5 leave the stars
                // unchanged.
                setStart(Integer.parseInt(companyCommentsListResult.getData().getList().get(0).getStars()));
                tv_company_info_user_name.setText(companyCommentsListResult.getData().getList().get(0).getName());
                tv_company_info_user_content.setText(companyCommentsListResult.getData().getList().get(0).getContent());
                tv_company_info_user_time.setText(companyCommentsListResult.getData().getList().get(0).getCreateat());
            } else {
                ll_company_comments.setVisibility(View.GONE);
            }
        } else {
            ll_company_comments.setVisibility(View.GONE);
            showMessage(companyCommentsListResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate and initMap set up: the presenter link, the geocoder and the map
        // view.
        super.onDestroy();
        companyInfoPresenter.detachView();
        gc.destroy();
        mv_company_info.onDestroy();
    }


    /**
     * Receives the answer to the geocode request sent from getCompanyInfo.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        //显示位置
        showLocation(geoCodeResult.getLocation());
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        //显示位置
        showLocation(reverseGeoCodeResult.getLocation());
    }

    private void showLocation(LatLng latLng) {
        // no location when the address could not be resolved
        if (latLng == null) {
            return;
        }
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.job_info_location);
        MarkerOptions overlayOptions = new MarkerOptions().position(latLng).icon(icon);
        // Each call adds a new marker and does not remove earlier ones.
        mBaiduMap.addOverlay(overlayOptions);
        // Centers the map on the marker at zoom level 15.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(15F).build());
        mBaiduMap.setMapStatus(mapStatusUpdate);
    }

    /**
     * Reads companyInfoResult without a null check, so it relies on the share button having
     * confirmed a stored result. Scene 0 comes from the WeChat chat entry and 1 from the moments
     * entry, and both are passed on to shareWebPage; any other value sends nothing.
     */
    private void ShareWX(Context context, int i) {
        ShareContent shareContent = new ShareContent();
        //分享标题
        shareContent.setTitle(companyInfoResult.getData().getCompanyName());
        //分享内容
        shareContent.setContent(companyInfoResult.getData().getProfile());
        //跳转链接
        shareContent.setURL(companyInfoResult.getData().getShare_url()+companyInfoResult.getData().getId());
        //分享图标
        shareContent.setPicResource(R.mipmap.logo);

        WeiXinShareUtil weiXinShareUtil = new WeiXinShareUtil();
        //这是微信的申请和开启api
        api = WXAPIFactory.createWXAPI(context, Constant.WE_CHAT_APP_ID);
        api.registerApp(Constant.WE_CHAT_APP_ID);

        if (i == 0) {
            weiXinShareUtil.shareWebPage(context, api, 0, shareContent);
        } else if (i == 1) {
            weiXinShareUtil.shareWebPage(context, api, 1, shareContent);
        }
    }
}

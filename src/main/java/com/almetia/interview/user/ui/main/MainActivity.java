/*
 * Hosts the app's main screen: a three-page pager (home, messages, mine) switched only by a bottom
 * navigation bar, with an unread-count badge on the second tab. onCreate injects and attaches the
 * presenter, builds the badge and pages, registers for EventBus events, starts LiveService, binds
 * the push token and opens a shared job or company link. A version check then runs after a
 * one-second delay. onStart and onNewIntent log into IM with stored credentials, and onNewIntent
 * also acts on logout, notification and call extras. Presenter callbacks store the bound push
 * token or offer an update that downloads and installs an APK, and EventBus events report
 * interview status over WebSocket.
 */
package com.almetia.interview.user.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.BaseFragmentPagerAdapter;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.dialog.DownloadProgressDialog;
import com.almetia.interview.user.dialog.PermissionDialog;
import com.almetia.interview.user.dialog.UpdateDialog;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.http.OKHttpUpdateHttpService;
import com.almetia.interview.user.im.DemoCache;
import com.almetia.interview.user.im.LogoutHelper;
import com.almetia.interview.user.im.avchatkit.AVChatProfile;
import com.almetia.interview.user.im.avchatkit.activity.AVChatActivity;
import com.almetia.interview.user.im.avchatkit.constant.AVChatExtras;
import com.almetia.interview.user.im.config.Preferences;
import com.almetia.interview.user.im.reminder.ReminderItem;
import com.almetia.interview.user.im.reminder.ReminderManager;
import com.almetia.interview.user.im.session.SessionHelper;
import com.almetia.interview.user.live.LiveService;
import com.almetia.interview.user.mode.UpDataResult;
import com.almetia.interview.user.ui.company.CompanyInfoActivity;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.ui.main.fragment.MainNewFragment;
import com.almetia.interview.user.ui.main.fragment.MineNewFragment;
import com.almetia.interview.user.ui.message.MsgIndexFragment;
import com.almetia.interview.user.utils.ApkInstallUtil;
import com.almetia.interview.user.utils.RDZLog;
import com.almetia.interview.user.utils.RxJavaUtil;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.StringUtils;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.websocket.WebSocketUtils;
import com.almetia.interview.user.widget.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainView, BaseActivity.ReloadInterface, ReminderManager.UnreadNumChangedCallback {
    /**
     * Holds the live instance from onCreate until onDestroy and is null otherwise, so any code
     * that reads it must handle null.
     */
    public static Activity mActivity;
    @Inject
    MainPresenter mainPresenter;
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    @BindView(R.id.vp_main)
    CustomViewPager vp_main;
    // 自定义消息提示view
    TextView tv_message_number;
    private BaseFragmentPagerAdapter adapter;
    private List<Fragment> list;
    private MsgIndexFragment msgIndexFragment;
    private MineNewFragment mineNewFragment;
    /**
     * Download folder for the update APK. onSuccess rebuilds this same folder plus "ctb_user.apk"
     * on its own, so a change here must be matched there.
     */
    String path = Environment.getExternalStorageDirectory() + "/ctb_user/";
    OKHttpUpdateHttpService oKHttpUpdateHttpService;
    UpdateDialog updateDialog;
    DownloadProgressDialog progressDialog;
    /**
     * Push token stored locally. It is bound whenever it differs from serverPushToken, which holds
     * the last token the server accepted.
     */
    String ymPushToken;
    String serverPushToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.translucentStatusBar(this, true);
        // The activity component must exist before inject, and inject must run before
        // mainPresenter.attachView further down.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        setContentView(R.layout.activity_main);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        mainPresenter.attachView(this);
        mActivity = this;

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Rows pair with colors by index: row 0, the negated checked state, matches unselected
        // items and gets color_3, and row 1 matches the selected item.
        int[][] states = {{-android.R.attr.state_checked}, //Normal
                {android.R.attr.state_checked}};//checked

        int[] colors = {getResources().getColor(R.color.color_3),
                getResources().getColor(R.color.color_include_top_bg)};

        ColorStateList colorStateList = new ColorStateList(states, colors);
        navigation.setItemTextColor(colorStateList);//Item的text颜色
        // A null tint keeps each icon's own drawable colors instead of tinting them with the text
        // colors.
        navigation.setItemIconTintList(null);   //Item的icon颜色
        // This relies on the navigation view's first child being its menu view. Child index 1 of
        // that menu view is the messages tab, which is page 1.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigation.getChildAt(0);
        // 第二个Item
        BottomNavigationItemView threeItemView = (BottomNavigationItemView) menuView.getChildAt(1);
        // 给第二个item添加自定义的badgerview
        View notificationBadge = LayoutInflater.from(this).inflate(R.layout.menu_badge_layout, menuView, false);
        tv_message_number = (TextView) notificationBadge.findViewById(R.id.tv_msg_count);
        // Stays hidden until setMsgNum receives a count above zero.
        tv_message_number.setVisibility(View.GONE);
        // 加入到menu布局上
        threeItemView.addView(notificationBadge);

        // Registration is undone in onDestroy, and callEvent receives the events.
        EventBus.getDefault().register(this);
        initData();
        // 服务
        LiveService.toLiveService(this);
        initYmToken();
        //跳转到分享界面
        toShareActivity();
        Eyes.transparencyBarAndBlackText(this);
    }

    /**
     * The order the fragments are added fixes the page indexes: 0 home, 1 messages, 2 mine. The
     * navigation listener and getMainData depend on this order.
     */
    private void initData() {
        list = new ArrayList<>();
        list.add(new MainNewFragment());
        msgIndexFragment = new MsgIndexFragment();
        // 获取消息未读条数
        msgIndexFragment.setMsgUnreadCallBack(new MsgIndexFragment.MsgUnreadCallBack() {
            @Override
            public void onGetUnreadCount(int count) {
                setMsgNum(count);
            }
        });
        list.add(msgIndexFragment);
        mineNewFragment = new MineNewFragment();
        list.add(mineNewFragment);
        adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        vp_main.setAdapter(adapter);
        //禁止滑动
        vp_main.setScanScroll(false);
        vp_main.setOffscreenPageLimit(2);
        vp_main.setCurrentItem(0);

        getServerVersion();
    }

    //获取当前页的下标
    public int getCurrentPageIndex() {
        if (vp_main != null) {
            int index = vp_main.getCurrentItem();
            return index;
        } else {
            return -1;
        }
    }

    //获取定位权限
    public void checkCamreaPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            int checkPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                PermissionDialog permissionDialog = new PermissionDialog(this);
                permissionDialog.setTitle(getResources().getString(R.string.permisson_title_location));
                permissionDialog.setContent(getResources().getString(R.string.permisson_content_location));
                permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // 获取定位权限
                        ActivityCompat.requestPermissions(MainActivity.this, new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, RC_MAIN_PERM);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        ToastUtil.getInstance(MainActivity.this, getResources().getString(R.string.permisson_no_location)).show();
                    }
                });
            } else {
                getMainData();

            }
        } else {
            getMainData();
        }
    }

    // 获取首页数据
    private void getMainData() {
        if (list != null && list.size() > 0) {
            ((MainNewFragment) list.get(0)).checkLocation();
        }
    }

    /**
     * Reads the launch URI's type and id query parameters. For example, ?type=job&id=12 opens
     * JobInfoActivity with job_id "12", and type company opens CompanyInfoActivity with
     * company_id. Any other type, or no URI, does nothing.
     */
    private void toShareActivity() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            String share_type = uri.getQueryParameter("type");
            String share_id = uri.getQueryParameter("id");
            if ("job".equals(share_type)) {
                Bundle bundle = new Bundle();
                bundle.putString("job_id", share_id);
                UIUtils.intentActivity(JobInfoActivity.class, bundle, MainActivity.this);
            } else if ("company".equals(share_type)) {
                Bundle bundle = new Bundle();
                bundle.putString("company_id", share_id);
                UIUtils.intentActivity(CompanyInfoActivity.class, bundle, MainActivity.this);
            }
        }
    }

    /**
     * An empty local token skips binding. An empty server token, or one that differs from the
     * local token, triggers a bind. Matching tokens skip it, so a bind that succeeded is not
     * repeated on the next launch.
     */
    private void initYmToken() {
        ymPushToken = SPUtils.getString(MainActivity.this, "ym_push_token", "");
        serverPushToken = SPUtils.getString(MainActivity.this, "server_push_token", "");
        String token = SPUtils.getString(MainActivity.this, "token", "");
        if (TextUtils.isEmpty(ymPushToken)) {
            return;
        }
        if (TextUtils.isEmpty(serverPushToken)) {
            bindDeviceToken(token, ymPushToken);
        } else {
            if(!ymPushToken.equals(serverPushToken)){
                bindDeviceToken(token, ymPushToken);
            }
        }
    }

    /**
     * Passes the stored session token and the push token to the presenter, whose reply arrives in
     * bindDevice.
     */
    private void bindDeviceToken(String token, String ymPushToken) {
        if (!TextUtils.isEmpty(ymPushToken)) {
            mainPresenter.bindDevice(token, ymPushToken, "4");
        }

    }

    @Override
    public void bindDevice(BaseResult result) {
        if (result.getCode() == 1) {
            System.out.println("绑定ok");
            SPUtils.putString(MainActivity.this, "server_push_token", ymPushToken);
        }
    }

    //版本更新
    @Override
    public void getUpdateResult(UpDataResult upDataResult) {
        if (upDataResult != null) {
            if (upDataResult.getCode() == 1) {
                if (TextUtils.isEmpty(upDataResult.getData().getCurrent())) return;
                if (upDataResult.getData().getCurrent().contains(".")) return;
                if (Integer.valueOf(upDataResult.getData().getCurrent()) > Integer.valueOf(StringUtils.getVersionCode())) {
                    if (updateDialog != null) {
                        if (!updateDialog.isShow()) {
                            updateDialog.show();
                        }
                    } else {
                        int status = upDataResult.getData().getForce();

                        updateDialog = new UpdateDialog(MainActivity.this);
                        updateDialog.setTitle("发现新版本");
                        updateDialog.setContent(upDataResult.getData().getContent());
                        if (status == 1) {
                            updateDialog.setCancelButtonVisble(false);
                        } else if (status == 2) {
                            updateDialog.setCancelButtonVisble(true);
                        }
                        updateDialog.setOnItemClickListener(new UpdateDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                updateDialog.hide();
                                // Hides the dialog and then downloads from the address in the same
                                // result.
                                initUPdate(upDataResult.getData().getAddress());
                            }

                            @Override
                            public void OnCancelItemClick() {
                                updateDialog.hide();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Downloads the APK as path + "ctb_user.apk". onStart creates the progress dialog, and
     * onProgress scales a fraction to a percent: 0.375 becomes 37 and "37%". onSuccess hides the
     * dialog and opens the installer on the file path.
     */
    private void initUPdate(String address) {
        //下载
        oKHttpUpdateHttpService = new OKHttpUpdateHttpService();
        System.out.println(address);
        System.out.println(path);
        oKHttpUpdateHttpService.download(address, path, "ctb_user.apk", new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                //开始下载。显示下载进度条

                showDownloadDiaolog();
            }

            @Override
            public void onProgress(float progress, long total) {
                // 更新下载进度
                if (progressDialog != null) {

                    progressDialog.setProgressText((int) (progress * 100) + "%");
                    progressDialog.setProgress((int) (progress * 100));
                }
            }

            @Override
            public void onSuccess(File file) {
                // 下载成功，隐藏进度条
                if (progressDialog != null) {
                    progressDialog.hide();
                }
                // 跳转至安装页面
                startActivity(ApkInstallUtil.getInstallApkIntent(MainActivity.this, Environment.getExternalStorageDirectory() + "/ctb_user/ctb_user.apk"));
            }

            @Override
            public void onError(Throwable throwable) {
                //下载失败。隐藏进度条
                progressDialog.hide();
            }
        });
    }

    /**
     * Creates a fresh progress dialog for each download. The callbacks null-check it because it
     * exists only after onStart.
     */
    private void showDownloadDiaolog() {
        progressDialog = new DownloadProgressDialog(MainActivity.this);

    }

    /**
     * init runs on every start, so the IM login and unread registration happen again each time the
     * activity returns to the foreground.
     */
    @Override
    protected void onStart() {
        super.onStart();
        init();
    }

    /**
     * IM login is attempted only when a session token is stored.
     */
    private void init() {
        Constant.mainType = 2;
        String token = SPUtils.getString(MainActivity.this,"token","");
        registerMsgUnreadInfoObserver(true);
        if (!TextUtils.isEmpty(token)){
            // 登录
            login();
        }
    }

    /**
     * Logs into IM with the stored accid and mi_token, and returns early when accid is empty. On
     * success the account is cached, saved to Preferences and passed to NimUIKit. Failures and
     * exceptions are only logged.
     */
    private void login() {
        final String accid = SPUtils.getString(this, "accid", "");
        final String mi_token = SPUtils.getString(this, "mi_token", "");
        if (accid ==null || accid.equals("")) return;
        LoginInfo info = new LoginInfo(accid,mi_token);

        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                DemoCache.setAccount(accid);
                RDZLog.i("IM登录成功accid=" + accid);
                saveLoginInfo(accid,mi_token);
                NimUIKit.loginSuccess(accid);
            }

            @Override
            public void onFailed(int e) {
                RDZLog.i("登录失败=code="+e);
            }

            @Override
            public void onException(Throwable throwable) {
                System.out.println("异常");
            }
        };
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);

    }

    /**
     * Persists the IM account and token so later code can read them from Preferences.
     */
    private void saveLoginInfo(final String accid, final String token) {
        Preferences.saveUserAccount(accid);
        Preferences.saveUserToken(token);
        NimUIKit.setAccount(accid);
    }

    // 注册/注销未读数变化监听
    private void registerMsgUnreadInfoObserver(boolean register) {
        if (register) {
            ReminderManager.getInstance().registerUnreadNumChangedCallback(this);
        } else {
            ReminderManager.getInstance().unregisterUnreadNumChangedCallback(this);
        }
    }

    /**
     * parseIntent tests only whether this key is present, so logout(context, false) also triggers
     * onLogout.
     */
    private static final String EXTRA_APP_QUIT = "APP_QUIT";

    /**
     * Goes through start, so an existing MainActivity is brought to the top and handles the extra
     * in onNewIntent.
     */
    public static void logout(Context context, boolean quit) {
        Intent extras = new Intent();
        extras.putExtra(EXTRA_APP_QUIT, quit);
        start(context, extras);
    }

    /**
     * setIntent must come before parseIntent so that getIntent returns the new extras rather than
     * the launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        init();
        parseIntent();
    }

    // 处理退出请求及来自通知栏的消息
    private boolean parseIntent() {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_APP_QUIT)) {
            intent.removeExtra(EXTRA_APP_QUIT);
            onLogout();
            return true;
        }
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            IMMessage message = (IMMessage) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            intent.removeExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
            switch (message.getSessionType()) {
                case P2P:
                    SessionHelper.startP2PSession(this, message.getSessionId());
                    break;
            }
            return true;
        }
        if (intent.hasExtra("INTENT_ACTION_AVCHAT") && AVChatProfile.getInstance().isAVChatting()) {
            intent.removeExtra("INTENT_ACTION_AVCHAT");
            Intent localIntent = new Intent();
            localIntent.setClass(this, AVChatActivity.class);
            startActivity(localIntent);
            return true;
        }

        String account = intent.getStringExtra(AVChatExtras.EXTRA_ACCOUNT);
        if (intent.hasExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION) && !TextUtils.isEmpty(account)) {
            intent.removeExtra(AVChatExtras.EXTRA_FROM_NOTIFICATION);
            SessionHelper.startP2PSession(this, account);
            return true;
        }
        return false;
    }

    /**
     * Clears the stored IM token before LogoutHelper runs.
     */
    private void onLogout() {
        // 清理缓存&注销监听
        Preferences.saveUserToken("");
        LogoutHelper.logout();
    }

    /**
     * 根据事件通过WebSocket上报面试状态，收到回调后断开连接
     *
     * @param eventMessage
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("hang_up")) {
            String str = eventMessage.one;
            if (str.equals("1")) {
                WebSocketUtils.getInstance(MainActivity.this, "{\"action\":\"ispass\",\"device_id\":\"\",\"ispass\":\"4\",\"starts_time\":\"500\",\"id\":\"" + Constant.interview_id + "\"}")
                        .setWebSocketInitCallBackListener(new WebSocketUtils.WebSocketInitCallBackListener() {
                            @Override
                            public void ParamsListener(String params) {
                                WebSocketUtils.getInstance(MainActivity.this, "").stopConnect();
                            }
                        });

            } else if (str.equals("2")){
                WebSocketUtils.getInstance(MainActivity.this, "{\"action\":\"ispass\",\"device_id\":\"\",\"ispass\":\"5\",\"starts_time\":\"500\",\"id\":\"" + Constant.interview_id + "\"}")
                        .setWebSocketInitCallBackListener(new WebSocketUtils.WebSocketInitCallBackListener() {
                            @Override
                            public void ParamsListener(String params) {
                                WebSocketUtils.getInstance(MainActivity.this, "").stopConnect();
                            }
                        });
            }
        } else if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("out_call")) {
            WebSocketUtils.getInstance(MainActivity.this, "{\"action\":\"interview\",\"push_role\":\"user\",\"device_type\":\"1\",\"interview\":\"" + Constant.interview_id + "\"}")
                    .setWebSocketInitCallBackListener(new WebSocketUtils.WebSocketInitCallBackListener() {
                        @Override
                        public void ParamsListener(String params) {
                            WebSocketUtils.getInstance(MainActivity.this, "").stopConnect();
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the main screen as the current activity type while it is resumed.
        Constant.ACTIVITY_TYPE = "main";
    }

    /**
     * Undoes what onCreate and init registered, and clears mActivity so no stale instance is
     * reachable.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        registerMsgUnreadInfoObserver(false);
        mainPresenter.detachView();
        mActivity = null;
    }

    @Override
    public void reloadClickListener() {

    }

    /**
     * 用于申请权限
     */
    private static final String[] BASIC_PERMISSIONS = new String[] {Manifest.permission.ACCESS_COARSE_LOCATION};

    private static final int BASIC_PERMISSION_REQUEST_CODE = 100;
    /**
     * Must match the request code used in checkCamreaPermission's dialog.
     */
    private static final int RC_MAIN_PERM = 1105;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case RC_MAIN_PERM:
                if (grantResults == null) {
                    return;
                }
                boolean granted = true;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if (granted) {
                    SPUtils.putBoolean("hasPermissions", true);
                    getMainData();
                } else {
                    ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_location)).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * In this class the badge is driven by the messages fragment's callback, not by this method.
     */
    @Override
    public void onUnreadNumChanged(ReminderItem item) {

    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP：如果栈中已经存在这个Activity，把在它上面的其他Activity全部销毁，效果是把它带到栈顶
     */
    public static void start(Context context, Intent intent) {
        Intent extras = new Intent();
        extras.setClass(context, MainActivity.class);
        extras.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (intent != null) {
            extras.putExtras(intent);
        }
        context.startActivity(extras);
    }

    /**
     * Maps the three item ids to pages 0, 1 and 2 without animation. The messages tab refreshes
     * its count and the mine tab reloads its data with a translucent status bar. An unknown id
     * returns false, so the item is not selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    Eyes.transparencyBarAndBlackText(MainActivity.this);
                    vp_main.setCurrentItem(0, false);
                    return true;
                case R.id.navigation_dashboard:
                    Eyes.transparencyBarAndBlackText(MainActivity.this);
                    vp_main.setCurrentItem(1, false);
                    if (msgIndexFragment != null) {
                        msgIndexFragment.getMsgNum();
                    }

                    return true;
                case R.id.navigation_notifications:
                    Eyes.translucentStatusBar(MainActivity.this,true);
                    vp_main.setCurrentItem(2, false);
                    if (mineNewFragment != null) {
                        mineNewFragment.getNewData();
                    }
                    return true;
            }
            return false;
        }

    };

    /**
     * 设置消息提示数量
     */
    public synchronized void setMsgNum(int num) {
        // 当前activity存在的时候再去设置
        if (!isFinishing()) {
            if (num > 0) {
                tv_message_number.setVisibility(View.VISIBLE);
            } else {
                tv_message_number.setVisibility(View.GONE);
            }
            String showNum = num + "";
            if (num > 99) {
                showNum = "99+";
            }
            tv_message_number.setText(showNum);
        }
    }

    /**
     * Waits one second in the background, discards the result, and then asks the presenter for the
     * server version. Errors are ignored.
     */
    private void getServerVersion() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                Thread.sleep(1 * 1000);
                return false;
            }

            @Override
            public void onFinish(Boolean result) {
                mainPresenter.getUpdate();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}

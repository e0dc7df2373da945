/*
 * Shows the progress of one job application. It loads the record for the vote_id passed in the
 * intent, fills in the job card, tags and process steps, and can start a video call. Data flows
 * from DeliveryProgressPresenter.getDeliveryList back into getDeliveryProgress, which stores
 * deliveryResult and replaces accid; the video button then reads both. The call path runs through
 * a camera and microphone permission check, a confirmation dialog, a websocket message carrying
 * the interview id, and finally AVChatKit.
 */
package com.almetia.interview.user.ui.send_cv;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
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
import com.almetia.interview.user.common.cv.DeliveryProgressResult;
import com.almetia.interview.user.dialog.OneButtonDialog;
import com.almetia.interview.user.im.avchatkit.AVChatKit;
import com.almetia.interview.user.ui.main.adapter.HomeTagAdapter;
import com.almetia.interview.user.ui.send_cv.adapter.JobStepAdapter;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.ToastUtil;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.websocket.WebSocketUtils;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeliveryProgressActivity extends BaseActivity implements DeliveryProgressView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_item_main_image)
    ImageView iv_item_main_image;
    @BindView(R.id.iv_item_main_job_name)
    TextView iv_item_main_job_name;
    @BindView(R.id.iv_item_main_job_salary)
    TextView iv_item_main_job_salary;
    @BindView(R.id.iv_item_main_job_info)
    TextView iv_item_main_job_info;
    @BindView(R.id.iv_item_main_name)
    TextView iv_item_main_name;
    @BindView(R.id.tv_item_main_job_look)
    TextView tv_item_main_job_look;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.ll_btm)
    LinearLayout ll_btm;
    @BindView(R.id.rcv_step)
    RecyclerView rcv_step;

    @Inject
    DeliveryProgressPresenter deliveryProgressPresenter;

    /**
     * Application id from the intent, reused on every reload.
     */
    private String vote_id;

    private DeliveryProgressResult deliveryResult;

    /**
     * Account to call: first taken from the intent, then replaced by the server's value on each
     * successful load.
     */
    private String accid;

    //音视频权限
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
    };
    /**
     * Identifies this activity's permission request in onRequestPermissionsResult; any other
     * request code is ignored there.
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 130;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eyes.transparencyBarAndBlackText(this);
        setContentView(R.layout.activity_delivery_progress);
        setToolBar(R.layout.include_top_white);
        // Injection must run before attachView, and ButterKnife.bind must run before initView,
        // because initView writes to tv_page_name and starts the request whose reply touches the
        // bound views.
        BaseApplication.get().createActivityComponent(this);
        BaseApplication.get().getActivityComponent().inject(this);
        deliveryProgressPresenter.attachView(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tv_page_name.setText("投递动态");
        vote_id = getIntent().getStringExtra("vote_id");
        accid = getIntent().getStringExtra("accid");

        setPageState(PageState.LOADING);
        deliveryProgressPresenter.getDeliveryList(vote_id);

        // A reload puts the page back into LOADING, then repeats the same request with the same
        // vote_id.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            deliveryProgressPresenter.getDeliveryList(vote_id);
        });
    }

    @OnClick({R.id.ll_return, R.id.tv_video})
    public void onClick(View view) {
        // One handler serves both ids; the return button just finishes the activity.
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_video) {
            // Below Android 6.0, permissions are granted at install, so the call starts without a
            // runtime check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasCameraPermission = (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA));

                int hasRecordAudioPermission =
                        ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

                // Both camera and microphone are needed. If either is missing, both are requested
                // together, and the answer comes back through onRequestPermissionsResult.
                if (hasCameraPermission == PackageManager.PERMISSION_GRANTED && hasRecordAudioPermission == PackageManager.PERMISSION_GRANTED) {
                    //有音视频权限
                    toVideo();
                } else {
                    //去申请权限
                    ActivityCompat.requestPermissions(this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                }
            } else {
                toVideo();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            // Re-reads the permission state instead of trusting grantResults, so a permission
            // granted earlier also counts. A single refusal gives the toast and no call.
            int hasCameraPermission = (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA));

            int hasRecordAudioPermission =
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

            if (hasCameraPermission == PackageManager.PERMISSION_GRANTED && hasRecordAudioPermission == PackageManager.PERMISSION_GRANTED) {
                //有音视频权限
                toVideo();
            } else {
                Toast.makeText(this, "必须同意所有权限才能使用本程序", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void toVideo() {
        // Without loaded data or a call account there is no one to call, so only a toast is shown.
        if (deliveryResult.getData() == null || TextUtils.isEmpty(accid)) {
            ToastUtil.getInstance(this, "暂无面试人员").show();
            return;
        }

        // The call starts only when the dialog's confirm button is pressed; cancelling does
        // nothing.
        new OneButtonDialog.Builder(this)
                .setBtnNo(true, "取消", R.color.color_6)
                .setBtnYes("确定", R.color.color_include_top_bg)
                .setContent("请电话或者在线聊天沟通好\n" + "面试时间确定面试官在线", R.color.color_3)
                .setTitle(true, "提示", R.color.color_1f)
                .setListener(new OneButtonDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick() {
                        // Stores the record id as text in the shared Constant, e.g. id 42 becomes
                        // "42", which is then embedded in the JSON message.
                        Constant.interview_id = deliveryResult.getData().getId() + "";
                        String jsonStr = "{\"action\":\"interview\",\"push_role\":\"server\",\"device_type\":\"1\",\"interview\":\"" + Constant.interview_id + "\"}";
                        // Hands the interview message to WebSocketUtils. Once its init callback
                        // fires, the connection is stopped, and the outgoing call below does not
                        // wait for that callback.
                        WebSocketUtils.getInstance(DeliveryProgressActivity.this, jsonStr).setWebSocketInitCallBackListener(o -> {
                            WebSocketUtils.getInstance(DeliveryProgressActivity.this, "").stopConnect();
                        });
                        // Places a video call to the account in accid, showing the company name.
                        AVChatKit.outgoingCall(DeliveryProgressActivity.this, accid, deliveryResult.getData().getCompanyName(),
                                AVChatType.VIDEO.getValue(), 1);
                    }

                    @Override
                    public void OnItemClickCancel() {

                    }
                }).build();
    }

    @Override
    public void getDeliveryProgress(DeliveryProgressResult result) {
        // Code 1 fills the page, -2 goes to DialogUtils.showTokenAccess, and any other code shows
        // the server message.
        if (result.getCode() == 1) {
            deliveryResult = result;
            accid = deliveryResult.getData().getAccid();
            iv_item_main_job_name.setText(result.getData().getJob());
            iv_item_main_job_salary.setText(result.getData().getMoney_inter());
            if (!TextUtils.isEmpty(result.getData().getAddress())) {
                iv_item_main_job_info.setText(result.getData().getAddress());
            } else {
                // With no address, province, city and area are joined with no separator, e.g. A, B
                // and C give "ABC".
                iv_item_main_job_info.setText(result.getData().getProvince() + result.getData().getCity() + result.getData().getArea());
            }
            GlideDisplay.load(this, result.getData().getCompany_logo(), iv_item_main_image, R.mipmap.default_image);
            iv_item_main_name.setText(result.getData().getCompanyName());
            tv_item_main_job_look.setText(result.getData().getVisitcount() + "次浏览");
            if (result != null && result.getData() != null && result.getData().getWeal() != null) {
                List<String> list = new ArrayList<>();
                // Whenever the weal text is present, its split on '|' replaces job_tag. "A|B|C"
                // gives three tags, text without '|' gives one tag, and an empty string gives a
                // single empty tag.
                if (result.getData().getWeal().contains("|")) {
                    String[] strArr = result.getData().getWeal().split("\\|");
                    for (int i = 0; i < strArr.length; i++) {
                        list.add(strArr[i]);
                    }
                } else {
                    list.add(result.getData().getWeal());
                }
                result.getData().setJob_tag(list);
            }

            if (result.getData().getJob_tag() != null && result.getData().getJob_tag().size() != 0) {
                rcv.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                rcv.setLayoutManager(manager);
                HomeTagAdapter adapter = new HomeTagAdapter(this);
                rcv.setAdapter(adapter);
                List<String> tagList = new ArrayList<>();
                // At most four tags are shown. With six tags, the list holds the first four plus
                // "...", five items in all; four or fewer are shown as they are.
                if (result.getData().getJob_tag().size() > 4) {
                    tagList.add(result.getData().getJob_tag().get(0));
                    tagList.add(result.getData().getJob_tag().get(1));
                    tagList.add(result.getData().getJob_tag().get(2));
                    tagList.add(result.getData().getJob_tag().get(3));
                    tagList.add("...");
                } else {
                    tagList.addAll(result.getData().getJob_tag());
                }
                adapter.setNewData(tagList);
            } else {
                rcv.setVisibility(View.GONE);
            }

            // As with the tags, each load installs a fresh adapter, so a reload replaces the steps
            // rather than adding to them.
            if (result.getData().getProcess_list() != null && result.getData().getProcess_list().size() > 0) {
                rcv_step.setVisibility(View.VISIBLE);
                LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rcv_step.setLayoutManager(manager);
                JobStepAdapter adapter = new JobStepAdapter(this);
                rcv_step.setAdapter(adapter);
                adapter.setNewData(result.getData().getProcess_list());
            } else {
                rcv_step.setVisibility(View.GONE);
            }

            // Only status 3 shows the bottom bar. It is never hidden again here, so a later reload
            // with another status leaves it visible.
            if (result.getData().getStatus() == 3) {
                ll_btm.setVisibility(View.VISIBLE);
            }
        } else if (result.getCode() == -2) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }
}

/*
 * Shows and edits a user's profile: header image, name, sex, birthday, phone, work experience and
 * desired jobs. Fields are first filled from the "userInfo" intent extra, then again from the
 * presenter's getUserInfo callback. Edits arrive from popups, from an image picker result, and
 * from other screens as EventBus messages that callEvent hands to the handler to update views. A
 * header change runs as a chain: onActivityResult stores the image path and asks for an upload
 * token, getUploadTokenResult calls upload, and a successful upload stores the returned key in
 * headerImgUrl_edit. The submit button validates every field and passes them to the presenter's
 * getBaseInfo, whose callback finishes the screen on success.
 */
package com.almetia.interview.user.ui.personal_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.UploadHeaderResult;
import com.almetia.interview.user.common.persional_info.UserInfo;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.mode.GetUploadTokenResult;
import com.almetia.interview.user.pop.PhotoUtils;
import com.almetia.interview.user.pop.SelectPopwindow;
import com.almetia.interview.user.pop.TwoSelectPopWindow;
import com.almetia.interview.user.ui.job_info.ModifyEditTextActivity;
import com.almetia.interview.user.ui.job_info.SelectIndustryActivity;
import com.almetia.interview.user.utils.DialogUtils;
import com.almetia.interview.user.utils.GlideDisplay;
import com.almetia.interview.user.utils.L;
import com.almetia.interview.user.utils.StringUtils;
import com.almetia.interview.user.utils.UIUtils;
import com.almetia.interview.user.utils.UploadImageUtils;
import com.almetia.interview.user.utils.status_bar.Eyes;
import com.almetia.interview.user.widget.CircleImageView;
import com.almetia.interview.user.widget.datepicker.DateSelecterUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PersonalInfoView so the injected presenter can call getBaseInfo, getUserInfo and
 * getUploadTokenResult back on this activity.
 */
public class PersonalInfoActivity extends BaseActivity implements PersonalInfoView {

	/**
	 * Set from the picker's compressed path in onActivityResult; upload reads it both for the file
	 * sent and for the local preview.
	 */
	private String uploadFilePath;  //上传图片的地址
	/**
	 * Remote header URL, used only to display the image and never submitted.
	 */
	private String headerImgUrl;
	/**
	 * Header value sent to getBaseInfo; filled from picture_edit in server data or from the key of
	 * a successful upload, and submit refuses while it is null or empty.
	 */
	private String headerImgUrl_edit;
	private String name;
	private String sex;
	private String birthday;
	private String telephone;
	private UploadImageUtils uploadImageUtils;
	private UploadHeaderResult uploadHeaderResult;
	private UploadManager uploadManager;
	/**
	 * Label of the text field being edited; the same labels come back in event.two and choose
	 * handler message 3 or 4.
	 */
	private String type;

	@BindView(R.id.tv_page_name)
	TextView tv_page_name;

	@BindView(R.id.tv_one)
	TextView tv_one;

	@BindView(R.id.civ_personal_data_header)
	CircleImageView civ_personal_data_header;

	@BindView(R.id.tv_personal_data_name)
	TextView tv_personal_data_name;

	@BindView(R.id.tv_personal_data_sex)
	TextView tv_personal_data_sex;

	@BindView(R.id.tv_personal_data_birthday)
	TextView tv_personal_data_birthday;

	@BindView(R.id.tv_personal_data_telephone)
	TextView tv_personal_data_telephone;

	@BindView(R.id.tv_personal_work)
	TextView tv_personal_woke;

	@BindView(R.id.tv_personal_job)
	TextView tv_personal_job;

	private UserInfo userInfo;
	/**
	 * Work-age options from getUserInfo; the experience popup does nothing until this is loaded,
	 * and the popup's position indexes into it.
	 */
	private List<UserInfo.DataBean.JobWorkAgesBean> jobWorkAgesBeans;

	/**
	 * Raw job list using "_#&&#_" separators; converted to "|" separators only on submit.
	 */
	private String job_id;
	/**
	 * Id of the chosen work age; the default 0 means nothing chosen, and submit requires a value
	 * above 0.
	 */
	private int exp_location;

	@Inject
	PersonalInfoPresenter personalInfoPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Eyes.transparencyBarAndBlackText(this);
		setContentView(R.layout.activity_personal_info);
		setToolBar(R.layout.include_top_white_with_right_text);
		BaseApplication.get().createActivityComponent(this);
		BaseApplication.get().getActivityComponent().inject(this);
		personalInfoPresenter.attachView(this);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		initView();
	}

	private void initView(){
		tv_page_name.setText("个人信息");
		// Sets the shared static Constant.ACTIVITY_TYPE to this screen's tag.
		Constant.ACTIVITY_TYPE = "personal_info";
		setPageState(PageState.LOADING);
		// The reload callback repeats the same loading state and request when the error page is
		// retried.
		personalInfoPresenter.getUserInfo();
		setReloadInterface(() ->{
			setPageState(PageState.LOADING);
			personalInfoPresenter.getUserInfo();
		});
		// The intent extra fills the screen at once while the request is pending; getUserInfo
		// later overwrites the same fields with the same rules. Each field is applied only when
		// non-null and non-empty, otherwise the placeholder stays.
		userInfo = (UserInfo) getIntent().getSerializableExtra("userInfo");
		if(userInfo != null && userInfo.getData().getRole_info().getPicture() != null &&
				!userInfo.getData().getRole_info().getPicture().equals("")){
			headerImgUrl = userInfo.getData().getRole_info().getPicture();
			GlideDisplay.load(this, headerImgUrl, civ_personal_data_header, R.mipmap.default_image);
		}else{
			civ_personal_data_header.setImageResource(R.mipmap.personal_data_header_default);
		}
		if(userInfo != null && userInfo.getData().getRole_info().getPicture_edit() != null &&
				!userInfo.getData().getRole_info().getPicture_edit().equals("")){
			headerImgUrl_edit = userInfo.getData().getRole_info().getPicture_edit();
		}
		if(userInfo != null && userInfo.getData().getRole_info().getName() != null &&
				!userInfo.getData().getRole_info().getName().equals("")){
			tv_personal_data_name.setText(userInfo.getData().getRole_info().getName());
			name = userInfo.getData().getRole_info().getName();
		}
		if(userInfo != null && userInfo.getData().getRole_info().getSex() != null &&
				!userInfo.getData().getRole_info().getSex().equals("")){
			// Code "1" shows the male label and "2" the female one; another non-empty code leaves
			// the label unchanged but is still stored in sex.
			if(userInfo.getData().getRole_info().getSex().equals("1")){
				tv_personal_data_sex.setText("男");
			}else if(userInfo.getData().getRole_info().getSex().equals("2")){
				tv_personal_data_sex.setText("女");
			}
			sex = userInfo.getData().getRole_info().getSex();
		}
		if(userInfo != null && userInfo.getData().getRole_info().getBirthday() != null &&
				!userInfo.getData().getRole_info().getBirthday().equals("")){
			tv_personal_data_birthday.setText(userInfo.getData().getRole_info().getBirthday());
			birthday = userInfo.getData().getRole_info().getBirthday();
		}
		if(userInfo != null && userInfo.getData().getRole_info() != null && userInfo.getData().getRole_info().getPhone() != null &&
				!userInfo.getData().getRole_info().getPhone().equals("")){
			tv_personal_data_telephone.setText(userInfo.getData().getRole_info().getPhone());
			telephone = userInfo.getData().getRole_info().getPhone();
		}
		if(userInfo != null && userInfo.getData().getRole_info() != null && userInfo.getData().getRole_info().getWork_age() != null &&
				!userInfo.getData().getRole_info().getWork_age().equals("")){
			tv_personal_woke.setText(userInfo.getData().getRole_info().getWork_age_name());
			// work_age is parsed as the int id kept in exp_location, while the text view shows
			// work_age_name.
			exp_location = Integer.parseInt(userInfo.getData().getRole_info().getWork_age());
		}
		if(userInfo != null && userInfo.getData().getRole_info() != null && userInfo.getData().getRole_info().getJob_list() != null &&
				!userInfo.getData().getRole_info().getJob_list().equals("")){
			tv_personal_job.setText(userInfo.getData().getRole_info().getJob_name());
			// The job name is shown, while the raw job_list string is kept for submission.
			job_id = userInfo.getData().getRole_info().getJob_list();
		}
	}

	//上传图片
	private void upload(String uploadToken,String uploadKey) {
		long mCurrentMs = (System.currentTimeMillis());//开始上传时间
		Configuration config = new Configuration.Builder().connectTimeout(10)           // 链接超时
				.responseTimeout(60)         // 服务器响应超时
				.build();
		// 重用uploadManager
		if (uploadManager == null) {
			uploadManager = new UploadManager(config, 3);
		}

		UploadOptions uploadOptions = new UploadOptions(null, null, true, new UpProgressHandler() {
			@Override
			public void progress(String key, double percent) {
				// Progress is only logged; the UI shows a progress dialog instead.
				Log.i("qiniutest", "percent:" + percent);
			}
		}, null);
		File fileData = new File(uploadFilePath);
		Date date = new Date();
		long ys = date.getTime();
		uploadManager.put(fileData, uploadKey, uploadToken,
				new UpCompletionHandler() {
					@Override
					public void complete(String key, ResponseInfo info, JSONObject response) {
						//response包含hash、key等信息
						long upYs = (System.currentTimeMillis()) - mCurrentMs;//上传时间
						// On success the response key becomes headerImgUrl_edit so the next submit
						// sends it; either way the progress dialog opened in onActivityResult is
						// hidden.
						if (info.isOK()) {
							try {
								String name = response.getString("key");
								String hash = response.getString("hash");
								headerImgUrl_edit = name;
								System.out.println("上传成功"+name);
								// The preview loads from the local file path rather than a remote
								// URL.
								GlideDisplay.load(PersonalInfoActivity.this, uploadFilePath, civ_personal_data_header, R.mipmap.fragment_mine_header);
								hideProgressDialog();
							} catch (JSONException e) {
							}
						} else {
							hideProgressDialog();
							showMessage("上传失败");
						}
					}
				}, uploadOptions);
	}

	@OnClick({R.id.ll_return, R.id.civ_personal_data_header, R.id.rl_personal_data_name, R.id.rl_personal_data_sex,
			R.id.rl_personal_data_birthday, R.id.rl_personal_work, R.id.rl_personal_data_telephone, R.id.rl_personal_job,
			R.id.tv_one})
	public void onClick(View v) {
		if (v.getId() == R.id.ll_return) {
			finish();
		}else if(v.getId() == R.id.civ_personal_data_header){
			PhotoUtils photoUtils = new PhotoUtils(this, true, true,
					false, true, false, true, true,
					false, true, true, false, true,
					true, 1, 4, 1, 1,
					1, 1, null);
			// The photo popup is anchored on the title view.
			photoUtils.showPop(tv_page_name);
		}else if(v.getId() == R.id.rl_personal_data_name){
			// The label tells ModifyEditTextActivity which field is edited; callEvent matches the
			// same label in the returned event.
			type = "姓名";
			Bundle bundle = new Bundle();
			bundle.putString("type", type);
			UIUtils.intentActivity(ModifyEditTextActivity.class, bundle, this);
		}else if(v.getId() == R.id.rl_personal_data_sex){
			showSexPop();
		}else if(v.getId() == R.id.rl_personal_data_birthday){
			showBirthdayPop();
		}else if(v.getId() == R.id.rl_personal_work){
			List<String> list = new ArrayList<>();
			// Returns silently until getUserInfo has loaded the options.
			if(jobWorkAgesBeans == null){
				return;
			}
			for(int i = 0; i < jobWorkAgesBeans.size(); i++){
				list.add(jobWorkAgesBeans.get(i).getName());
			}
			SelectPopwindow selectPopwindow = new SelectPopwindow(this, list);
			// The popup position indexes jobWorkAgesBeans, so the list must keep the same order as
			// the names passed in.
			selectPopwindow.setOnAddressCListener((province,position) -> {
				tv_personal_woke.setText(province);
				exp_location = jobWorkAgesBeans.get(position).getId();
			});
			selectPopwindow.showAtLocation(tv_page_name, Gravity.BOTTOM, 0, 0);
		}else if(v.getId() == R.id.rl_personal_data_telephone){
			type = "电话";
			Bundle bundle = new Bundle();
			bundle.putString("type", type);
			UIUtils.intentActivity(ModifyEditTextActivity.class, bundle, this);
		}else if(v.getId() == R.id.rl_personal_job){
			Bundle bundle = new Bundle();
			// The chosen jobs come back as a "select_industry" event handled in callEvent.
			bundle.putBoolean("type", true);
			UIUtils.intentActivity(SelectIndustryActivity.class, bundle, this);
		}else if(v.getId() == R.id.tv_one){
			// Checks run in order, header, name, sex, birthday, phone, work age and jobs; the
			// first failure shows a message and stops. Name, birthday and phone are re-read from
			// their text views because the handler and popups update those views.
			if(headerImgUrl_edit == null || headerImgUrl_edit.equals("")){
				showMessage("请先上传头像");
			}else{
				name = tv_personal_data_name.getText().toString().trim();
				// A name must be non-empty and pass StringUtils.isName.
				if(name.equals("") || !StringUtils.isName(name)){
					showMessage("请先输入规范的姓名");
					return;
				}else if(tv_personal_data_sex.getText().toString().trim().equals("")){
					showMessage("请先选择性别");
					return;
				}
				birthday = tv_personal_data_birthday.getText().toString().trim();
				if(birthday.equals("")){
					showMessage("请先选择出生日期");
					return;
				}
				telephone = tv_personal_data_telephone.getText().toString().trim();
				if(telephone.equals("") || !StringUtils.isPhone(this, telephone)){
					showMessage("请先输入规范的联系方式");
					return;
				}
				if(exp_location <= 0){
					showMessage("请先选择工作经验");
					return;
				}
				if(job_id == null || job_id.equals("")){
					showMessage("请先选择期望职位");
					return;
				}
				// For example "a_#&&#_b_#&&#_" becomes "a|b|", and the trailing bar is cut to give
				// "a|b".
				String job = job_id.replace("_#&&#_", "|");
				if(job.endsWith("|")){
					job = job.substring(0, job.length() - 1);
				}
				// The work age id is sent as a string.
				personalInfoPresenter.getBaseInfo(headerImgUrl_edit, name, sex, birthday,
						telephone, exp_location+"", job);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		L.e("requestCode = " + requestCode + "------resultCode=" + resultCode);
		// Only OK results with CHOOSE_REQUEST are handled; the first item's compressed path is
		// used and the loop only logs paths.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case PictureConfig.CHOOSE_REQUEST:
					List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
					//选取图片成功
					uploadFilePath = selectList.get(0).getCompressPath();

					for (LocalMedia media : selectList) {
						L.e("压缩---->" + media.getCompressPath());
						L.e("原图---->" + media.getPath());
						L.e("裁剪---->" + media.getCutPath());
					}
					// The dialog stays up until getUploadTokenResult or the upload callback hides
					// it.
					showProgressDialog();
					personalInfoPresenter.getUploadToken();
					break;
			}
		}
	}

	@Override
	public void getBaseInfo(BaseResult result) {
		// Code 1 posts a "perfect_persoanl_info" event for other subscribers, shows a message and
		// finishes 500 ms later; code -5 opens the token dialog; any other code shows the server
		// message.
		if(result.getCode() == 1){
			EventBus.getDefault().post(new EventMessage("perfect_persoanl_info"));
			showMessage("个人信息修改成功");
			new Handler().postDelayed(() -> {
				finish();
			}, 500);
		}else if(result.getCode() == -5){
			DialogUtils.showTokenAccess(this);
		}else{
			showMessage(result.getMsg());
		}
	}

	@Override
	public void getUserInfo(UserInfo result) {
		setPageState(PageState.NORMAL);
		if(result.getCode() == 1){
			jobWorkAgesBeans = result.getData().getJob_work_ages();
			if(result.getData().getRole_info().getPicture() != null &&
					!result.getData().getRole_info().getPicture().equals("")){
				headerImgUrl = result.getData().getRole_info().getPicture();
				GlideDisplay.load(this, headerImgUrl, civ_personal_data_header, R.mipmap.personal_data_header_default);
			}else{
				civ_personal_data_header.setImageResource(R.mipmap.personal_data_header_default);
			}
			if(result.getData().getRole_info().getPicture_edit() != null &&
					!result.getData().getRole_info().getPicture_edit().equals("")){
				headerImgUrl_edit = result.getData().getRole_info().getPicture_edit();
			}
			if(result.getData().getRole_info().getName() != null &&
					!result.getData().getRole_info().getName().equals("")){
				tv_personal_data_name.setText(result.getData().getRole_info().getName());
				name = result.getData().getRole_info().getName();
			}
			if(result.getData().getRole_info().getSex() != null &&
					!result.getData().getRole_info().getSex().equals("")){
				if(result.getData().getRole_info().getSex().equals("1")){
					tv_personal_data_sex.setText("男");
				}else if(result.getData().getRole_info().getSex().equals("2")){
					tv_personal_data_sex.setText("女");
				}
				sex = result.getData().getRole_info().getSex();
			}
			if(result.getData().getRole_info().getBirthday() != null &&
					!result.getData().getRole_info().getBirthday().equals("")){
				tv_personal_data_birthday.setText(result.getData().getRole_info().getBirthday());
				birthday = result.getData().getRole_info().getBirthday();
			}
			if(result.getData().getRole_info() != null && result.getData().getRole_info().getPhone() != null &&
					!result.getData().getRole_info().getPhone().equals("")){
				tv_personal_data_telephone.setText(result.getData().getRole_info().getPhone());
				telephone = result.getData().getRole_info().getPhone();
			}
			if(result.getData().getRole_info() != null && result.getData().getRole_info().getWork_age() != null &&
					!result.getData().getRole_info().getWork_age().equals("")){
				tv_personal_woke.setText(result.getData().getRole_info().getWork_age_name());
				// This overwrites any id parsed from the intent extra.
				exp_location = Integer.parseInt(result.getData().getRole_info().getWork_age());
			}
			if(result.getData().getRole_info() != null && result.getData().getRole_info().getJob_list() != null &&
					!result.getData().getRole_info().getJob_list().equals("")){
				tv_personal_job.setText(result.getData().getRole_info().getJob_name());
				job_id = result.getData().getRole_info().getJob_list();
			}
		}else if(result.getCode() == -2){
			DialogUtils.showTokenAccess(this);
		}else{
			setPageState(PageState.ERROR);
			showMessage(result.getMsg());
		}
	}

	@Override
	public void getUploadTokenResult(GetUploadTokenResult result) {
		if(result.getCode() == 1){
			if(!TextUtils.isEmpty(result.getData().getKey()) && !TextUtils.isEmpty(result.getData().getToken())){
				upload(result.getData().getToken(), result.getData().getKey());
			}else{
				hideProgressDialog();
			}
		}else{
			hideProgressDialog();
			showMessage(result.getMsg());
		}
	}

	/**
	 * Display text from the last "select_industry" event, read by handler message 2.
	 */
	private String job_conent;

	/**
	 * Runs on a background thread, so view changes are sent to the handler instead of being made
	 * here.
	 */
	@Subscribe(threadMode = ThreadMode.BACKGROUND)
	public void callEvent(EventMessage event){
		if(!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_industry")){
			// job_id is updated here directly; only the text view update goes through the handler.
			job_id = event.one;
			job_conent = event.two;
			handler.sendEmptyMessage(2);
		}else if(!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("modify_edittext")){
			Message message = new Message();
			Bundle bundle = new Bundle();
			bundle.putString("content", event.one);
			message.setData(bundle);
			// The returned label picks the target view, name gives message 3 and phone gives 4;
			// any other label is dropped.
			if(event.two.equals("姓名")){
				message.what = 3;
				handler.sendMessage(message);
			}else if(event.two.equals("电话")){
				message.what = 4;
				handler.sendMessage(message);
			}
		}
	}

	/**
	 * Created as a field on the thread that builds the activity, so handleMessage runs there.
	 * Message 2 updates the job text, 3 the name and 4 the phone; 0 and 1 do nothing.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 0:
					break;
				case 1:
					break;
				case 2:
					// Same separator conversion as on submit, for example "a_#&&#_b_#&&#_" shows
					// as "a|b".
					String job = job_conent.replace("_#&&#_", "|");
					if(job.endsWith("|")){
						job = job.substring(0, job.length() - 1);
					}
					tv_personal_job.setText(job);
					break;
				case 3:
					Bundle data = msg.getData();
					String content = data.getString("content");
					tv_personal_data_name.setText(content);
					break;
				case 4:
					Bundle data_t = msg.getData();
					String content_t = data_t.getString("content");
					tv_personal_data_telephone.setText(content_t);
					break;
			}
		}
	};

	public void showSexPop(){
		// Each choice sets the sex code and its label together, keeping them in step for submit.
		TwoSelectPopWindow.OnSexPoplistener callback = new TwoSelectPopWindow.OnSexPoplistener() {
			@Override
			public void isMan() {
				sex = "1";
				tv_personal_data_sex.setText("男");
			}
			@Override
			public void isWoman() {
				sex = "2";
				tv_personal_data_sex.setText("女");
			}
		};
		new TwoSelectPopWindow.Builder(this)
				.setParentView(tv_page_name)
				.setTitle("请选择性别")
				.setBtnYes("男",R.color.color_include_top_bg)
				.setBtnNo("女",R.color.color_include_top_bg)
				.setListener(callback)
				.build();
	}

	public void showBirthdayPop(){
		// The date selector is given the birthday view; its callback stores the picked text and
		// shows it.
		DateSelecterUtils dateSelecterUtils = new DateSelecterUtils(PersonalInfoActivity.this, tv_personal_data_birthday, true);
		dateSelecterUtils.setDatePickerReturn(textTime -> {
			birthday = textTime;
			tv_personal_data_birthday.setText(birthday);
		});
	}

	@Override
	protected void onDestroy() {
		// Reverses the EventBus registration and presenter attach made in onCreate.
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		personalInfoPresenter.detachView();
	}
}

/*
 * Turns each backend call into one step. A method puts its request fields and a fresh millisecond
 * timestamp into a map, SignUtil turns that map into a string, and MD5Utils hashes the string. The
 * fields, the hash and the same timestamp then go to a DataManager method, which returns an
 * Observable. setSubscribe runs that Observable away from the main thread and delivers the result
 * to the caller's Observer on the Android main thread. Calls that need the login token read it
 * from shared preferences through getToken, and a few calls skip signing and pass their fields
 * straight through.
 */
package com.almetia.interview.user.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.base.DataManager;
import com.almetia.interview.user.common.BannerResult;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.about_ous.AboutOusResult;
import com.almetia.interview.user.common.comments.CommentsInfoResult;
import com.almetia.interview.user.common.comments.CompanyCommentsListResult;
import com.almetia.interview.user.common.comments.MyCommentsListResult;
import com.almetia.interview.user.common.company.BigCompanyListResult;
import com.almetia.interview.user.common.company.CompanyInfoResult;
import com.almetia.interview.user.common.company.ConsultListResult;
import com.almetia.interview.user.common.cv.DeliveryListNewResult;
import com.almetia.interview.user.common.cv.DeliveryListResult;
import com.almetia.interview.user.common.cv.DeliveryProgressResult;
import com.almetia.interview.user.common.industry.IndustryList;
import com.almetia.interview.user.common.job.CollectListResult;
import com.almetia.interview.user.common.job.JobFilterListResult;
import com.almetia.interview.user.common.job.JobInfoResult;
import com.almetia.interview.user.common.job.JobListNewResult;
import com.almetia.interview.user.common.job.JobListResult;
import com.almetia.interview.user.common.job.MsgInfoResult;
import com.almetia.interview.user.common.location.GetAddressIdResult;
import com.almetia.interview.user.common.location.SelectLocationList;
import com.almetia.interview.user.common.login.LoginResult;
import com.almetia.interview.user.common.login.SmsCodeResult;
import com.almetia.interview.user.common.menu.CheJianJobListResult;
import com.almetia.interview.user.common.menu.ChejianJobInfoResult;
import com.almetia.interview.user.common.menu.FuPingResult;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.common.menu.PoorPeopleListResult;
import com.almetia.interview.user.common.menu.ZhengCeRenResult;
import com.almetia.interview.user.common.message.MessageCountResult;
import com.almetia.interview.user.common.message.MessageUnreadResult;
import com.almetia.interview.user.common.message.MsgCountResult;
import com.almetia.interview.user.common.message.VoteMessageListNewResult;
import com.almetia.interview.user.common.message.VoteMessageListResult;
import com.almetia.interview.user.common.persional_info.UserInfo;
import com.almetia.interview.user.common.select_major.HotJobResult;
import com.almetia.interview.user.mode.GetUploadTokenResult;
import com.almetia.interview.user.mode.UpDataResult;
import com.almetia.interview.user.utils.MD5Utils;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.utils.SignUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Apart from the injected DataManager, the only state is the endpoint name strings. They are
 * public and not final, so if other code reassigns one, every later call that uses it signs and
 * sends the new name. Each request method returns void and reports only to the Observer it is
 * given. A caller that needs to cancel must keep the Disposable its Observer receives in
 * onSubscribe.
 */
public class HttpEngine {
    /**
     * Every Observable this class subscribes to comes from here. The methods below only build
     * arguments and a signature, so what actually goes out depends on the DataManager method each
     * one calls.
     */
    private final DataManager dataManager;
    //验证码
    public String App_User_Login_GetVerify = "App.User_Login.GetVerify";
    //获取 省 市 区
    public String Common_District_GetChildren = "Common_District.GetChildren";
    //登录的接口
    public String App_User_Login_Login = "App.User_Login.Login";
    //忘记密码
    public String App_User_Login_EditPassword = "App.User_Login.EditPassword";
    //获取职位类型
    public String Common_JobType_GetFiltrationList = "Common_JobType.GetFiltrationList";
    //完善或者修改简历信息
    public String App_User_User_AccomplishVitaeInfo = "User_User.AccomplishVitaeInfo";
    //获取简历详情接口
    public String App_User_User_GetDetailbyid = "App.User_User.GetDetailbyid";
    //修改手机
    public String App_User_User_EditPhone = "App.User_User.EditPhone";
    //修改密码
    public String App_User_User_ForgetPassword = "App.User_User.ForgetPassword";
    //提交意见反馈
    public String App_User_Feedback_AddFeedback = "App.User_Feedback.AddFeedback";
    //获取关于我们数据
    public String Common_Setting_AboutUs = "Common_Setting.AboutUs";
    //收藏职位
    public String App_User_Collection_AddCollection = "App.User_Collection.AddCollection";
    //取消收藏
    public String App_User_Collection_DelCollection = "App.User_Collection.DelCollection";
    //获取收藏列表
    public String App_User_Collection_ListCollection = "App.User_Collection.ListCollection";
    //获取职位列表
    public String App_User_Job_JobList = "App.User_Job.JobList";
    //获取职位详情
    public String App_User_Job_GetDetailbyid = "App.User_Job.GetDetailbyid";
    //获取独家公司咨询列表
    public String App_User_Company_CompanyAlerts = "App.User_Company.Pacesetter";
    //获取公司列表
    public String App_User_Company_CompanyList = "App.User_Company.CompanyList";
    //独家公司详情
    public String App_User_Company_GetDetailbyid = "App.User_Company.GetDetailbyid";
    //投递
    public String App_User_Interview_InterviewJobList = "App.User_Interview.InterviewJobList";
    //投递
    public String App_User_Interview_SendInterver = "App.User_Interview.SendInterver";
    //获取投递简历的进程
    public String App_User_Interview_InterviewerProcess = "App.User_Interview.InterviewerProcess";
    //热门职位
    public String App_User_Job_HotJob = "App.User_Job.HotJob";
    //图片上传
    public String App_Common_UploadImg_Img = "App.Common_UploadImg.Img";
    //获取消息列表红点
    public String App_User_Message_MessageHomePage = "App.User_Message.MessageHomePage";
    //获取系统消息列表接口
    public String App_User_Message_SystemMessageList = "App.User_Message.SystemMessageList";
    //清除投递 简历 未读消息
    public String App_User_Message_InterviewRecordView = "App.User_Message.InterviewRecordView";
    //清除系统 未读消息
    public String App_User_Message_MessageRecordView = "App.User_Message.MessageRecordView";
    //获取公司评论列表
    public String App_User_Comments_CompanyCommentsList = "App.User_Comments.CompanyCommentsList";
    //获取评论详情
    public String App_User_Comments_GetCommentsDetail = "App.User_Comments.GetCommentsDetail";
    //发布新评论
    public String App_User_Comments_UserCommentsAdd = "App.User_Comments.UserCommentsAdd";
    //获取个人评论列表
    public String App_User_Comments_UserCommentsList = "App.User_Comments.UserCommentsList";
    //根据类别获取过滤列表
    public String App_Common_JobFilter_GetJobFilterList = "App.Common_JobFilter.GetJobFilterList";
    //根据adcode获取地址id
    public String App_Common_District_GetAddressId = "App.Common_District.GetAddressId";
    //绑定设备上传devices_token
    public String App_Common_PushDevice_BindingDevice = "App.Common_PushDevice.BindingDevice";
    //获取七牛云token
    public String App_Common_UploadImg_GetUpToken = "App.Common_UploadImg.GetUpToken";
    //退出登录
    public String App_User_Login_ServerExit = "App.User_Login.ServerExit";


    /**
     * Built by dependency injection with the DataManager to use. No other setup is needed before
     * any request method is called.
     */
    @Inject
    public HttpEngine(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    //获取轮播图
    public void getBanner(String area, Observer<BannerResult> bannerResultObserver) {
        // Unlike most signed calls, this one signs no action or service name, only area and
        // timestamp. The timestamp is read once and used both in the map and as the call argument,
        // so the hash covers exactly the value that is sent. Reading currentTimeMillis a second
        // time could give a different number and break that match.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("area", area);
        map.put("timestamp", timestamp);
        // strSign is only an intermediate. DataManager receives MD5Utils.getStringMD5(strSign)
        // with its case unchanged, whereas getUserInfo, getCompanyInfoResult and getHotJobResult
        // uppercase it first.
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getBanner(area, MD5Utils.getStringMD5(strSign), timestamp), bannerResultObserver);
    }

    //获取首页列表
    public void getMenuResult(Observer<MenuResult> resultObserver, String area, String pid, String level, int page, int count) {
        // All five query fields and the timestamp are signed. page and count go into the map as
        // boxed Integers, the rest as Strings, and SignUtil decides how each is rendered. The
        // DataManager call takes area, pid, level, page, count, which differs from this method's
        // parameter order (observer first, then area, pid, level, page, count). A new call site
        // must follow the order here, not the DataManager one.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("area", area);
        map.put("pid", pid);
        map.put("page", page);
        map.put("count", count);
        map.put("level", level);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getMenuResult(area, pid, level, page, count, MD5Utils.getStringMD5(strSign), timestamp), resultObserver);
    }

    //贫困人口
    public void getPoorPeopleListResultsFrom(Observer<PoorPeopleListResult> resultObserver, String area, int page, int count) {
        // Signs area, page, count and timestamp, with no token and no endpoint name. A null area
        // is still put into the map, since HashMap accepts null values; how it is signed is up to
        // SignUtil.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("area", area);
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getPoorPeopleListResultsFrom(area, page, count, MD5Utils.getStringMD5(strSign), timestamp), resultObserver);
    }

    //政策内容
    public void getZhengCeInfoRenResultsFrom(Observer<ZhengCeRenResult> resultObserver, String token, String id) {
        // The token is a parameter here, not the stored value from getToken. The caller therefore
        // decides which token, or null, is both signed and sent.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getZhengCeInfoRenResultsFrom(token, id, MD5Utils.getStringMD5(strSign), timestamp), resultObserver);
    }

    //田间扶贫
    public void getFuPingListResultsFrom(Observer<FuPingResult> resultObserver, String area, int page, int count) {
        // Matches getPoorPeopleListResultsFrom field for field; only the DataManager method and
        // the result type differ. A change to the signed fields of one does not carry over to the
        // other.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("area", area);
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getFuPingListResultsFrom(area, page, count, MD5Utils.getStringMD5(strSign), timestamp), resultObserver);
    }

    //车间岗位
    public void getCheJianJobInfoResultsFrom(Observer<ChejianJobInfoResult> resultObserver, String id) {
        // Signs only id and timestamp; no token or endpoint name is involved.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCheJianJobInfoResultsFrom(id, MD5Utils.getStringMD5(strSign), timestamp), resultObserver);
    }

    //车间岗位
    public void getCheJianJobListResultsFrom(Observer<CheJianJobListResult> resultObserver, String area, int page, int count) {
        // page and count pass through unchanged. Nothing here checks their range, so zero or
        // negative values reach DataManager as given.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("area", area);
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCheJianJobListResultsFrom(area, page, count, MD5Utils.getStringMD5(strSign), timestamp), resultObserver);
    }


    /**
     * 获取验证码数据
     *
     * @param phone
     */
    public void getSmsCode(String phone, String api_type, Observer<SmsCodeResult> smsCodeResultObserver) {
        // The endpoint name is signed under the key action rather than service. The same field
        // App_User_Login_GetVerify is also the first DataManager argument, so the signed name and
        // the sent name stay equal. phone and api_type are not validated here.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("action", App_User_Login_GetVerify);
        map.put("phone", phone);
        map.put("api_type", api_type);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getSmsCode(App_User_Login_GetVerify, phone, api_type, MD5Utils.getStringMD5(strSign), timestamp), smsCodeResultObserver);
    }

    //绑定设备id
    public void bindDevice(String token, String device, String device_type, Observer<BaseResult> baseResultObserver) {
        // token and device come from the caller, not from getToken. Whatever the caller holds,
        // including null, is both signed and sent. Like getSmsCode, this call signs the endpoint
        // under action.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("action", App_Common_PushDevice_BindingDevice);
        map.put("token", token);
        map.put("device", device);
        map.put("device_type", device_type);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.bindDeviceResult(App_Common_PushDevice_BindingDevice, token, device, device_type, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /**
     * 检测更新
     *
     * @param updataResultObserver
     */
    public void getUpdateResult(Observer<UpDataResult> updataResultObserver) {
        // Signs only the stored token and the timestamp, with no endpoint name. When no token is
        // stored, getToken returns null, and that null is both put into the map and passed to
        // DataManager.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        // getToken is called here and again in the DataManager call, and each call reads shared
        // preferences. The signature covers the sent token only if the stored value does not
        // change between the two reads.
        map.put("token", getToken());
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getUpdateResult(getToken(), MD5Utils.getStringMD5(strSign), timestamp), updataResultObserver);
    }

    /***
     * 登录接口
     *
     * @param account
     * @param password
     * @param code
     */
    public void getLogin(String account, String password, String code, Observer<LoginResult> loginResultObserver) {
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("action", App_User_Login_Login);
        map.put("account", account);
        map.put("password", password);
        map.put("code", code);
        // type is 1 when password has text and 2 when password is null or empty, because
        // TextUtils.isEmpty treats both as empty. For example, a code-only login with an empty
        // password signs type=2. type is used only in the signed map; getLoginResult takes no type
        // argument.
        if (!TextUtils.isEmpty(password)) {
            map.put("type", 1);
        } else {
            map.put("type", 2);
        }
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getLoginResult(App_User_Login_Login, account, password, code, MD5Utils.getStringMD5(strSign), timestamp), loginResultObserver);
    }

    /***
     * 忘记密码
     *
     * @param account
     * @param password
     * @param code
     */
    public void getForgetPassword(String account, String password, String code, Observer<BaseResult> baseResultObserver) {
        // account, password and code are signed and sent exactly as given. Only the sign string is
        // hashed in this class; the password itself is never transformed here.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("action", App_User_Login_EditPassword);
        map.put("account", account);
        map.put("password", password);
        map.put("code", code);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getForgetPasswordResult(App_User_Login_EditPassword, account, password, code, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /***
     * 获取行业列表
     *
     * @param pid
     */
    public void getIndustryList(String pid, Observer<IndustryList> industryListObserver) {
        // From here on most calls sign the endpoint name under the key service. getSmsCode,
        // bindDevice, getLogin and getForgetPassword above use action instead, and the key name is
        // part of what SignUtil receives.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", Common_JobType_GetFiltrationList);
        map.put("pid", pid);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getIndustryListResult(Common_JobType_GetFiltrationList, pid, MD5Utils.getStringMD5(strSign), timestamp), industryListObserver);
    }

    /***
     * 获取省份列表
     *
     * @param id
     */
    public void getProcitionResult(String id, Observer<SelectLocationList> selectLocationListObserver) {
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        // The endpoint name is signed under service and also passed as the first argument. id is
        // signed and sent unchanged, with no check for null or empty.
        map.put("service", Common_District_GetChildren);
        map.put("id", id);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getProcitionResult(Common_District_GetChildren, id, MD5Utils.getStringMD5(strSign), timestamp), selectLocationListObserver);

    }


    /**
     * @param userInfoObserver 获取完善简历界面的基础数据
     */
    public void getUserInfo(Observer<UserInfo> userInfoObserver) {
        // Signs the stored token with the endpoint name and timestamp. The hash is uppercased
        // before sending.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_User_GetDetailbyid);
        map.put("token", getToken());
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        // The MD5 text is uppercased here before it goes to DataManager. Most other signed calls
        // send it as MD5Utils returns it, so changing the case in one method affects only that
        // call.
        setSubscribe(dataManager.getUserInfoResult(App_User_User_GetDetailbyid, getToken(), MD5Utils.getStringMD5(strSign).toUpperCase(), timestamp), userInfoObserver);
    }

    /***
     * 修改手机号码
     *
     * @param newphone
     * @param verify_code
     */
    public void getChangePhoneResult(String newphone, String verify_code, Observer<BaseResult> baseResultObserver) {
        // The signed key is new_phone, while the Java parameter is newphone. Map keys are chosen
        // independently of parameter names, so renaming a parameter never changes the signature.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_User_EditPhone);
        map.put("token", getToken());
        map.put("new_phone", newphone);
        map.put("verify_code", verify_code);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getChangePhoneResult(App_User_User_EditPhone, getToken(), newphone, verify_code, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /***
     * 修改用户密码
     *
     * @param oldpwsd
     * @param newpwsd1
     * @param newpwsd2
     */
    public void getChangePasswordResult(String oldpwsd, String newpwsd1, String newpwsd2, Observer<BaseResult> baseResultObserver) {
        // Both new password copies are signed and sent as given. Nothing here checks that newpwsd1
        // equals newpwsd2, or that either is non-empty.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_User_ForgetPassword);
        map.put("token", getToken());
        map.put("old_password", oldpwsd);
        map.put("new_password_1", newpwsd1);
        map.put("new_password_2", newpwsd2);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getChangePasswordResult(App_User_User_ForgetPassword, getToken(), oldpwsd, newpwsd1, newpwsd2, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /***
     * @param picture
     * @param name
     * @param sex
     * @param birthday
     * @param phone
     * @param work_age
     * @param job_hope_list
     * @param native_place
     * @param address
     * @param baseResultObserver 修改简历资料
     */
    public void getModifyBaseInfoResult(String picture, String name, String sex, String birthday, String phone, String work_age, String job_hope_list, String native_place, String address, Observer<BaseResult> baseResultObserver) {
        // Three signed keys differ from their parameter names: picture goes under picture_edit,
        // job_hope_list under job_list and native_place under national. DataManager receives the
        // raw values by position in this method's parameter order. Every value is a String, so
        // swapping two arguments still compiles but sends values in the wrong fields.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_User_AccomplishVitaeInfo);
        map.put("token", getToken());
        map.put("picture_edit", picture);
        map.put("name", name);
        map.put("sex", sex);
        map.put("birthday", birthday);
        map.put("phone", phone);
        map.put("work_age", work_age);
        map.put("job_list", job_hope_list);
        map.put("national", native_place);
        map.put("address", address);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getModifyBaseInfoResult(App_User_User_AccomplishVitaeInfo, getToken(), picture, name, sex, birthday, phone, work_age, job_hope_list, native_place, address, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /****
     * @param content
     * @param baseResultObserver 提供意见反馈
     */
    public void setOpinion(String content, Observer<BaseResult> baseResultObserver) {
        // content is signed and sent unchanged; an empty string is not rejected here.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Feedback_AddFeedback);
        map.put("token", getToken());
        map.put("content", content);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.setOpinionResult(App_User_Feedback_AddFeedback, getToken(), content, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /*****
     * @param page
     * @param count
     * @param jobs_id
     * @param province
     * @param city
     * @param area
     * @param adcode
     * @param user_lat
     * @param user_long
     * @param money_inter
     * @param education
     * @param work_age
     * @param company_id
     * @param category
     * @param is_top
     * @param keyword
     * @param jobListResultObserver 获取职位列表
     */
    public void getJobListResult(int page, int count, String jobs_id, String province, String city, String area,
                                 String adcode, String user_lat, String user_long, String money_inter, String education, String work_age,
                                 String company_id, String category, String is_top, String keyword, Observer<JobListResult>
                                         jobListResultObserver) {
        // Every filter is put into the map even when null. The signature therefore covers sixteen
        // fields plus service and timestamp, eighteen keys in all, and SignUtil decides how null
        // values are rendered.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Job_JobList);
        map.put("page", page);
        map.put("count", count);
        map.put("jobs_id", jobs_id);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("adcode", adcode);
        map.put("user_lat", user_lat);
        map.put("user_long", user_long);
        map.put("money_inter", money_inter);
        map.put("education", education);
        map.put("work_age", work_age);
        map.put("company_id", company_id);
        map.put("category", category);
        map.put("is_top", is_top);
        map.put("keyword", keyword);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        // After the endpoint name, the arguments follow this method's sixteen parameters in the
        // same order. All but page and count are Strings, so a misplaced argument compiles
        // silently. The put list above and this argument list must be edited together.
        setSubscribe(dataManager.getJobListResult(App_User_Job_JobList, page, count, jobs_id, province, city, area, adcode, user_lat,
                user_long, money_inter, education, work_age, company_id, category, is_top, keyword, MD5Utils.getStringMD5(strSign), timestamp), jobListResultObserver);
    }

    /*****
     * @param page
     * @param count
     * @param province
     * @param city
     * @param area
     * @param user_lat
     * @param user_long
     * @param money_inter
     * @param source
     * @param work_age
     * @param sort
     * @param keyword
     * @param jobListNewResultObserver 获取职位列表
     */
    public void getJobListNewResult(int page, int count, String province, String city, String area, String user_lat, String user_long, String money_inter, String source, String work_age, int sort, String keyword, Observer<JobListNewResult> jobListNewResultObserver) {
        // Not signed: no timestamp or hash is built, and all twelve filters go straight to
        // DataManager. sort is an int here, while getJobListResult takes its flags, such as
        // is_top, as Strings.
        setSubscribe(dataManager.getJobListNewResult(page, count, province, city, area,
                user_lat, user_long, money_inter, source, work_age, sort, keyword), jobListNewResultObserver);
    }


    /***
     * @param id
     * @param user_id
     * @param jobInfoResultObserver 获取职位详情
     */
    public void getJobInfoResult(String id, String user_id, Observer<JobInfoResult> jobInfoResultObserver) {
        // Signs the endpoint name, the job id and the caller's user_id. No stored token is read.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Job_GetDetailbyid);
        map.put("id", id);
        map.put("user_id", user_id);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getJobInfoResult(App_User_Job_GetDetailbyid, id, user_id, MD5Utils.getStringMD5(strSign), timestamp), jobInfoResultObserver);
    }

    /***
     * @param id
     * @param user_id
     * @param jobInfoResultObserver 获取职位详情
     */
    public void getJobInfoNewResult(String id, String user_id, String user_lat, String user_long, String device_id, String adcode, String token, Observer<JobInfoResult> jobInfoResultObserver) {
        // No endpoint name is signed. The token is a parameter rather than getToken, and seven
        // fields plus timestamp are signed. The DataManager call takes id, user_id, user_lat,
        // user_long, device_id, adcode, token, an order unrelated to the put calls. That order
        // must match DataManager's parameters.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("user_id", user_id);
        map.put("token", token);
        map.put("adcode", adcode);
        map.put("device_id", device_id);
        map.put("user_long", user_long);
        map.put("user_lat", user_lat);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getJobInfoNewResult(id, user_id, user_lat, user_long,
                device_id, adcode, token, MD5Utils.getStringMD5(strSign), timestamp), jobInfoResultObserver);
    }


    /***
     * @param jobs_id
     * @param company_id
     * @param baseResultObserver 提交加入收藏职位
     */
    public void setAddCollectResult(String user_id, String jobs_id, String company_id, Observer<BaseResult> baseResultObserver) {
        // Signs the stored token alongside the caller's user_id, jobs_id and company_id. The
        // DataManager call passes jobs_id before company_id, which matches this method's parameter
        // order.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Collection_AddCollection);
        map.put("token", getToken());
        map.put("user_id", user_id);
        map.put("company_id", company_id);
        map.put("jobs_id", jobs_id);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.setAddCollectResult(App_User_Collection_AddCollection, getToken(), user_id, jobs_id, company_id, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /***
     * @param jobs_id
     * @param company_id
     * @param baseResultObserver 提交取消收藏职位
     */
    public void setCancelCollectResult(String user_id, String jobs_id, String company_id, Observer<BaseResult> baseResultObserver) {
        // Signs and sends the same fields as setAddCollectResult. Only the endpoint string
        // differs, so adding and removing a favourite are told apart by that name alone.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Collection_DelCollection);
        map.put("token", getToken());
        map.put("user_id", user_id);
        map.put("company_id", company_id);
        map.put("jobs_id", jobs_id);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.setCancelCollectResult(App_User_Collection_DelCollection, getToken(), user_id, jobs_id, company_id, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /***
     * @param page
     * @param count
     * @param type
     * @param collectListResultObserver 获取收藏职位列表
     */
    public void getCollectListResult(int page, int count, String type, Observer<CollectListResult> collectListResultObserver) {
        // type is put before page in the map but passed after count to DataManager. The argument
        // order has to match DataManager.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Collection_ListCollection);
        map.put("token", getToken());
        map.put("type", type);
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCollectListResult(App_User_Collection_ListCollection, getToken(), page, count, type, MD5Utils.getStringMD5(strSign), timestamp), collectListResultObserver);
    }

    /***
     * @param page
     * @param count
     * @param status
     * @param collectListResultObserver 获取投递职位列表
     */
    public void getJobApplyListResult(int page, int count, String status, Observer<CollectListResult> collectListResultObserver) {
        // Unsigned: only the stored token, page, count and status reach DataManager.
        setSubscribe(dataManager.getJobApplyListResult(getToken(), page, count, status), collectListResultObserver);
    }


    /***
     * @param id
     * @param user_id
     * @param companyInfoResultObserver 获取独家公司
     */

    public void getCompanyInfoResult(String id, String user_id, Observer<CompanyInfoResult> companyInfoResultObserver) {
        // Signs the endpoint name, id and the caller's user_id, with no stored token. The hash is
        // uppercased before sending, as in getUserInfo.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Company_GetDetailbyid);
        map.put("id", id);
        map.put("user_id", user_id);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCompanyInfoResult(App_User_Company_GetDetailbyid, id, user_id, MD5Utils.getStringMD5(strSign).toUpperCase(), timestamp), companyInfoResultObserver);
    }

    /***
     * @param city  city id, "" for all
     * @param page
     * @param count
     * @param bigCompanyListResultObserver 获取公司列表
     */
    public void getBigCompanyListResult(String city, int page, int count, Observer<BigCompanyListResult> bigCompanyListResultObserver) {
        // city is signed even when it is the empty string, the all-cities value named in the
        // javadoc. DataManager receives city, page, count, then the stored token, regardless of
        // the order of the put calls.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("token", getToken());
        map.put("service", App_User_Company_CompanyList);
        map.put("timestamp", timestamp);
        map.put("page", page);
        map.put("count", count);
        map.put("city", city);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getBigCompanyListResult(App_User_Company_CompanyList, city, page, count, getToken(), MD5Utils.getStringMD5(strSign), timestamp), bigCompanyListResultObserver);
    }

    /***
     * @param job_id
     * @param company_id
     * @param baseResultObserver 投递简历
     */
    public void getDeliveryCVResult(String job_id, String
            company_id, String deviceType, Observer<BaseResult> baseResultObserver) {
        // deviceType is signed under device_type, alongside the stored token, job_id and
        // company_id. The endpoint is the SendInterver name, not the InterviewJobList one used for
        // listing.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Interview_SendInterver);
        map.put("token", getToken());
        map.put("job_id", job_id);
        map.put("company_id", company_id);
        map.put("device_type", deviceType);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getDeliveryCVResult(App_User_Interview_SendInterver, getToken(), job_id, company_id, deviceType, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }


    /***
     * 投递简历 外界分享链接
     *
     * @param job_id
     * @param token
     * @param baseResultObserver
     */
    public void getApplyResult(String job_id, String
            token, Observer<BaseResult> baseResultObserver) {
        // Unsigned; the job id and the caller's token reach DataManager.
        setSubscribe(dataManager.getApplyResult(job_id, token), baseResultObserver);

    }

    /***
     * @param page
     * @param count
     * @param status
     * @param deliveryListResultObserver 获取简历投递列表
     */
    public void getDeliveryCVListResult(int page, int count, String status, Observer<DeliveryListResult> deliveryListResultObserver) {
        // status is signed with page and count and the stored token. The DataManager call takes
        // page and count before status, which matches this method's parameters.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Interview_InterviewJobList);
        map.put("token", getToken());
        map.put("status", status);
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getDeliveryCVListResult(App_User_Interview_InterviewJobList, getToken(), page, count, status, MD5Utils.getStringMD5(strSign), timestamp), deliveryListResultObserver);
    }

    /***
     * @param page
     * @param count
     * @param status
     * @param deliveryListResultObserver 获取简历投递列表
     */
    public void getDeliveryCVListNewResult(int page, int count, String status, Observer<DeliveryListNewResult> deliveryListResultObserver) {

        // Unsigned: the stored token, null when none is saved, is passed first, followed by page,
        // count and status unchanged.
        setSubscribe(dataManager.getDeliveryCVListNewResult(getToken(), page, count, status),
                deliveryListResultObserver);
    }

    /***
     * @param page
     * @param count
     * @param deliveryListResultObserver 获取简历投递列表
     */
    public void getResumeList(int page, int count, Observer<DeliveryListResult> deliveryListResultObserver) {
        // Signs the stored token, page and count without any endpoint name. The result type is the
        // same DeliveryListResult that getDeliveryCVListResult returns.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("token", getToken());
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getResumeList(getToken(), page, count, MD5Utils.getStringMD5(strSign), timestamp), deliveryListResultObserver);
    }


    /***
     * @param interview_id
     * @param deliveryProgressResultObserver 查询投递进度
     */
    public void getDeliveryProgressResult(String interview_id, Observer<DeliveryProgressResult>
            deliveryProgressResultObserver) {
        // Unsigned: the stored token comes before interview_id, and there is no timestamp or hash.
        setSubscribe(dataManager.getDeliveryProgressResult(getToken(), interview_id), deliveryProgressResultObserver);

    }

    /**
     * 获取首页消息数量
     *
     * @param result
     */
    public void getMessageCountResult(Observer<MessageCountResult> result) {
        // Signs the MessageHomePage name under service. getMessageUnreadResult sends the same
        // endpoint string but signs it under action. The two calls therefore give SignUtil
        // different maps for one endpoint.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Message_MessageHomePage);
        map.put("token", getToken());
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getMessageCountResult(App_User_Message_MessageHomePage, getToken(), MD5Utils.getStringMD5(strSign), timestamp), result);
    }

    /**
     * 获取系统消息数量
     *
     * @param token
     */
    public void getMsgCountResult(String token, Observer<MsgCountResult> result) {
        // Unsigned, and the token comes from the caller rather than from storage.
        setSubscribe(dataManager.getMsgCountResult(token), result);

    }

    /**
     * 获取系统消息列表
     *
     * @param id
     */
    public void getMsgInfoResult(String id, Observer<MsgInfoResult> result) {
        // Unsigned; the stored token is passed after the message id.
        setSubscribe(dataManager.getMsgInfoResult(id, getToken()), result);

    }

    /***
     * @param page
     * @param count
     * @param voteMessageListResultObserver 获取系统消息列表
     */
    public void getMessageListResult(int page, int count, Observer<VoteMessageListResult> voteMessageListResultObserver) {
        // Signs page, count and the stored token with the SystemMessageList name; the DataManager
        // method called is getMessageVoteListResult.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Message_SystemMessageList);
        map.put("token", getToken());
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getMessageVoteListResult(App_User_Message_SystemMessageList, getToken(), page, count, MD5Utils.getStringMD5(strSign), timestamp), voteMessageListResultObserver);
    }

    /***
     * @param page
     * @param count
     * @param voteMessageListResultObserver 获取系统消息列表
     */
    public void getMessageListNewResult(int page, int count, Observer<VoteMessageListNewResult> voteMessageListResultObserver) {

        // Unsigned: the stored token, page and count pass straight to DataManager.
        setSubscribe(dataManager.getMessageListNewResult(getToken(), page, count),
                voteMessageListResultObserver);
    }


    /***
     * @param hotJobResultObserver 获取热门职位
     */
    public void getHotJobResult(Observer<HotJobResult> hotJobResultObserver) {
        // Only the endpoint name and timestamp are signed, and the hash is uppercased before
        // sending, as in getUserInfo.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Job_HotJob);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getHotJobResult(App_User_Job_HotJob, MD5Utils.getStringMD5(strSign).toUpperCase(), timestamp), hotJobResultObserver);
    }

    /***
     * @param page
     * @param count
     * @param company_id
     * @param companyCommentsListResultObserver 获取公司的评论列表
     */
    public void getCompanyCommentsListResult(int page, int count, String company_id, Observer<CompanyCommentsListResult> companyCommentsListResultObserver) {
        // No token is involved. The DataManager call takes page, count, then company_id, which
        // matches this method's parameter order.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Comments_CompanyCommentsList);
        map.put("company_id", company_id);
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCompanyCommentsListResult(App_User_Comments_CompanyCommentsList, page, count, company_id, MD5Utils.getStringMD5(strSign), timestamp), companyCommentsListResultObserver);
    }

    /***
     * @param page
     * @param count
     * @param is_comments
     * @param myCommentsListResultObserver 获取个人评论列表
     */
    public void getMyCommentsListResult(int page, int count, String is_comments, Observer<MyCommentsListResult> myCommentsListResultObserver) {
        // is_comments is signed and then passed after page and count, the same order as this
        // method's parameters.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Comments_UserCommentsList);
        map.put("token", getToken());
        map.put("is_comments", is_comments);
        map.put("page", page);
        map.put("count", count);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getMyCommentsListResult(App_User_Comments_UserCommentsList, getToken(), page, count, is_comments, MD5Utils.getStringMD5(strSign), timestamp), myCommentsListResultObserver);
    }

    /***
     * @param stars
     * @param content
     * @param is_anonymous
     * @param company_id
     * @param job_id
     * @param interview_id
     * @param baseResultObserver 提交评论
     */
    public void getCommentsResult(String stars, String content, String is_anonymous, String company_id, String job_id, String interview_id, Observer<BaseResult> baseResultObserver) {
        // This method takes stars, content, is_anonymous, but DataManager receives stars,
        // is_anonymous, content. The map keys carry meaning only in the signature; the call order
        // must follow DataManager's parameters.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Comments_UserCommentsAdd);
        map.put("token", getToken());
        map.put("stars", stars);
        map.put("content", content);
        map.put("company_id", company_id);
        map.put("job_id", job_id);
        map.put("interview_id", interview_id);
        map.put("is_anonymous", is_anonymous);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCommentsResult(App_User_Comments_UserCommentsAdd, getToken(), stars, is_anonymous, content, company_id, job_id, interview_id, MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /***
     * @param comments_id
     * @param companyInfoResultObserver 获取评论详情
     */
    public void getCommentsInfoResult(String comments_id, Observer<CommentsInfoResult> companyInfoResultObserver) {
        // Signs the stored token and comments_id with the GetCommentsDetail name.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Comments_GetCommentsDetail);
        map.put("token", getToken());
        map.put("comments_id", comments_id);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCommentsInfoResult(App_User_Comments_GetCommentsDetail, getToken(), comments_id, MD5Utils.getStringMD5(strSign), timestamp), companyInfoResultObserver);
    }

    /***
     * @param area
     * @param companyInfoResultObserver 获取独家公司咨询列表
     */
    public void getConsultListResult(String area, Observer<ConsultListResult> companyInfoResultObserver) {
        // token is put first here, but HashMap iteration does not follow insertion order, so the
        // order of put calls never affects what getSign receives.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("token", getToken());
        map.put("service", App_User_Company_CompanyAlerts);
        map.put("timestamp", timestamp);
        map.put("area", area);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getConsultListResult(App_User_Company_CompanyAlerts, area, getToken(), MD5Utils.getStringMD5(strSign), timestamp), companyInfoResultObserver);
    }

    /***
     * @param area
     * @param companyInfoResultObserver 获取独家公司咨询列表
     */
    public void getConsultListResult2(int page, int count, String area, Observer<ConsultListResult> companyInfoResultObserver) {
        // Same endpoint field as getConsultListResult, with page and count added to both the map
        // and the call. This method takes page, count, area, but DataManager receives area, page,
        // count, token.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("token", getToken());
        map.put("service", App_User_Company_CompanyAlerts);
        map.put("timestamp", timestamp);
        map.put("page", page);
        map.put("count", count);
        map.put("area", area);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getConsultListResult2(App_User_Company_CompanyAlerts, area, page, count, getToken(), MD5Utils.getStringMD5(strSign), timestamp), companyInfoResultObserver);
    }


    /***
     * 获取消息未读
     */
    public void getMessageUnreadResult(Observer<MessageUnreadResult> messageUnreadResultObserver) {
        // Signs the MessageHomePage name under action together with the stored token. The result
        // type is MessageUnreadResult, not the MessageCountResult of getMessageCountResult.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("action", App_User_Message_MessageHomePage);
        map.put("token", getToken());
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getMessageUnreadResult(App_User_Message_MessageHomePage, getToken(), MD5Utils.getStringMD5(strSign), timestamp), messageUnreadResultObserver);
    }


    /***
     * 点击浏览系统消息
     */
    public void getReadSystemMessageResult(Observer<BaseResult> baseResultObserver) {
        // Signs under action with only the stored token and timestamp, using the MessageRecordView
        // name.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("action", App_User_Message_MessageRecordView);
        map.put("token", getToken());
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getReadSystemMessageResult(App_User_Message_MessageRecordView, getToken(), MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }

    /***
     * 点击进入简历
     */
    public void getReadCVMessageResult(Observer<BaseResult> baseResultObserver) {
        // Same shape as getReadSystemMessageResult; only the endpoint name (InterviewRecordView)
        // and the DataManager method differ.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("action", App_User_Message_InterviewRecordView);
        map.put("token", getToken());
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getReadCVMessageResult(App_User_Message_InterviewRecordView, getToken(), MD5Utils.getStringMD5(strSign), timestamp), baseResultObserver);
    }


    /***
     * 获取关于我们数据
     */
    public void getCommonSettingAboutUsResult(Observer<AboutOusResult> aboutOusResultObserver) {
        // No token: only the endpoint name and timestamp are signed, so this call works without a
        // stored login token.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", Common_Setting_AboutUs);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getCommonSettingAboutUsResult(Common_Setting_AboutUs, MD5Utils.getStringMD5(strSign), timestamp), aboutOusResultObserver);
    }


    /***
     * 获取过滤列表
     */
    public void getJobFilterListResult(Observer<JobFilterListResult> jobFilterListResultObserver) {
        // Like getCommonSettingAboutUsResult, this signs only the endpoint name and timestamp,
        // with no token.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_Common_JobFilter_GetJobFilterList);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getJobFilterListResult(App_Common_JobFilter_GetJobFilterList, MD5Utils.getStringMD5(strSign), timestamp), jobFilterListResultObserver);
    }


    /***
     * 获取地址id
     */
    public void getAddressIdResult(String adcode, Observer<GetAddressIdResult> getAddressIdResultObserver) {
        // adcode is signed and sent unchanged; no check for null or empty happens here.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_Common_District_GetAddressId);
        map.put("adcode", adcode);
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getAddressIdResult(App_Common_District_GetAddressId, adcode, MD5Utils.getStringMD5(strSign), timestamp), getAddressIdResultObserver);
    }

    //指定线程并订阅
    private static <T> void setSubscribe(Observable<T> observable, Observer<T> observer) {
        // With two subscribeOn calls in RxJava, the one nearest the source, Schedulers.io(),
        // decides where the upstream work runs; the newThread hop only carries the subscribe call.
        // observeOn moves every onNext, onError and onComplete to the Android main thread, so the
        // observer can touch views.
        observable
                .subscribeOn(Schedulers.io())//表示将被观察者执行在IO线程
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())//表示将观察者执行在主线程
                .subscribe(observer);
    }

    //获取token
    private String getToken() {
        // Reads the token from shared preferences through the application context, so no caller
        // Context is needed. An empty stored value is turned into null, so callers sign and send
        // null rather than an empty string when no token is saved.
        String token = SPUtils.getString(BaseApplication.get(), "token", "");
        if (token.equals("")) {
            return null;
        } else
            return token;
    }

    //获取友盟推送的 device_token
    private String getDeviceToken() {
        String device_token = SPUtils.getString(BaseApplication.get(), "ym_push_token", "");
        if (device_token.equals("")) {
            return null;
        } else
            return device_token;
    }

    public boolean isNetworkAvailable(Context context) {
        // Uses the application context, so a short-lived Activity passed in is not held by the
        // system service lookup.
        ConnectivityManager cm = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as no network rather than thrown.
        if (cm == null) {
            return false;
        } else {
            //如果仅仅是用来判断网络连接,则可以使用getActiveNetworkInfo()
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, and that case falls
            // through to false like a network that is not available.
            if (networkInfo != null && networkInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    //获取七牛云token
    public void getUploadTokenResult(Observer<GetUploadTokenResult> observer) {
        // Signs the stored token with the GetUpToken name; the upload token comes back to the
        // observer as GetUploadTokenResult.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_Common_UploadImg_GetUpToken);
        map.put("token", getToken());
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getUploadTokenResult(App_Common_UploadImg_GetUpToken, getToken(), MD5Utils.getStringMD5(strSign), timestamp), observer);
    }

    //退出登录
    public void getLoginOut(Observer<BaseResult> loginResultObserver) {
        // Signs and sends the stored token with the ServerExit name. Nothing here clears the
        // stored token, so it stays in shared preferences after this call.
        long timestamp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("service", App_User_Login_ServerExit);
        map.put("token", getToken());
        map.put("timestamp", timestamp);
        String strSign = SignUtil.getSign(map);
        setSubscribe(dataManager.getLoginOutResult(App_User_Login_ServerExit, getToken(), MD5Utils.getStringMD5(strSign), timestamp), loginResultObserver);
    }
}

package com.almetia.interview.user.base;

import android.text.TextUtils;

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
import com.almetia.interview.user.http.APIService;
import com.almetia.interview.user.mode.GetUploadTokenResult;
import com.almetia.interview.user.mode.UpDataResult;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 仓库
 * 网络交互都由它负责
 */
@Singleton
public class DataManager {

    private final APIService apiService;

    /**
     * 构造方法
     *
     * @param apiService
     */
    @Inject
    public DataManager(APIService apiService) {
        this.apiService = apiService;
    }

    public Observable<BannerResult> getBanner(String accessToken, String type, long timestamp) {
        return apiService.getBannerServiceResultsFrom(accessToken, type, timestamp);
    }

    public Observable<MenuResult> getMenuResult(String accessToken, String userId, String sign,
                                                int c, int p, String type, long timestamp) {
        return apiService.getMenuResultsFrom(accessToken, userId, sign, c, p, type, timestamp);
    }

    public Observable<PoorPeopleListResult> getPoorPeopleListResultsFrom(String accessToken, int c, int p, String sign, long timestamp) {
        return apiService.getPoorPeopleListResultsFrom(accessToken, c, p,  sign, timestamp);
    }

    public Observable<ZhengCeRenResult> getZhengCeInfoRenResultsFrom(String accessToken, String sign, String id,  long timestamp) {
        return apiService.getZhengCeInfoRenResultsFrom(accessToken, sign, id,  timestamp);
    }

    public Observable<CheJianJobListResult> getCheJianJobListResultsFrom(String accessToken, int c, int p, String sign, long timestamp) {
        return apiService.getCheJianJobListResultsFrom(accessToken, c, p,  sign, timestamp);
    }

    public Observable<ChejianJobInfoResult> getCheJianJobInfoResultsFrom(String id, String sign, long timestamp) {
        return apiService.getCheJianJobInfoResultsFrom(id, sign, timestamp);
    }
    public Observable<FuPingResult> getFuPingListResultsFrom(String accessToken, int c, int p,  String sign, long timestamp) {
        return apiService.getFuPingListResultsFrom(accessToken, c, p, sign, timestamp);
    }

    public Observable<SmsCodeResult> getSmsCode(String mobilePhone, String action, String sign, String accessToken, long timestamp) {
        return apiService.getSmsCode(mobilePhone, action, sign, accessToken, timestamp);
    }

    public Observable<LoginResult> getLoginResult(String mobilePhone, String code,
                                                  String openId, String unionId,
                                                  String registrationId, long timestamp) {
        int type = 2;
        if (!TextUtils.isEmpty(openId)) {
            type = 1;
        }
        return apiService.getLoginResult(mobilePhone, code, openId, unionId, type, registrationId, timestamp);
    }

    public Observable<BaseResult> bindDeviceResult(String accessToken, String userId, String deviceId, String
            equipment, String sign, long timestamp) {
        return apiService.bindDeviceResult(accessToken, userId, deviceId, equipment, sign, timestamp);
    }

    public Observable<UpDataResult> getUpdateResult(String accessToken, String sign, long timestamp) {
        return apiService.getUpdateResult(accessToken, timestamp);
    }

    public Observable<BaseResult> getForgetPasswordResult(String mobilePhone, String code, String password, String
            sign, String accessToken, long timestamp) {
        return apiService.getForgetPasswordResult(mobilePhone, code, password, sign, accessToken, timestamp);
    }

    public Observable<IndustryList> getIndustryListResult(String accessToken, String type, String sign, long
            timestamp) {
        return apiService.getIndustryListResult(accessToken, type, sign, timestamp);
    }

    public Observable<SelectLocationList> getProcitionResult(String accessToken, String type, String sign, long timestamp) {
        return apiService.getProcitionResult(accessToken, type, sign, timestamp);
    }

    public Observable<UserInfo> getUserInfoResult(String accessToken, String userId, String
            sign, long timestamp) {
        return apiService.getUserInfoResult(accessToken, userId, sign, timestamp);
    }

    public Observable<BaseResult> getChangePhoneResult(String accessToken, String userId, String smsCode, String
            newMobilePhone, String sign, long timestamp) {
        return apiService.getChangePhoneResult(accessToken, userId, smsCode, newMobilePhone, sign, timestamp);
    }

    public Observable<BaseResult> getChangePasswordResult(String accessToken, String userId, String oldPassword, String
            newPassword, String sign, String genCode, long timestamp) {
        return apiService.getChangePasswordResult(accessToken, userId, oldPassword, newPassword, sign, genCode, timestamp);
    }

    // 修改用户基本信息
    public Observable<BaseResult> getModifyBaseInfoResult(String accessToken, String userId, String userName,
                                                          String gender, String birthday, String
                                                                  education, String address,
                                                          String industryTypes, String
                                                                  desiredSalary, String workExperience, String introduce,
                                                          String sign, long timestamp) {
        return apiService.getModifyBaseInfo(accessToken, userId, userName, gender, birthday,
                education, address, industryTypes, desiredSalary, workExperience, introduce,
                sign, timestamp);

    }

    // 意见反馈
    public Observable<BaseResult> setOpinionResult(String accessToken, String userId, String content, String sign, long
            timestamp) {
        return apiService.setOpinion(accessToken, userId, content, sign, timestamp);
    }

    // 职位列表
    public Observable<JobListResult> getJobListResult(String accessToken, int c, int p, String convert, String city, String area, String industry, String
            equipment, String salary, String education, String experience, String name, String
                                                              companyNature, String jobNature, String
                                                              cv_last_view_time, String device_id, String sign, String type, long timestamp) {
        return apiService.getJobList(accessToken, c, p, convert, city, area, industry, equipment, salary, education, experience, name,
                companyNature, jobNature, cv_last_view_time, device_id, sign, type, timestamp);
    }
    public Observable<JobListNewResult> getJobListNewResult(int page, int count,  String province, String city, String area, String user_lat, String user_long, String
            money_inter, String source, String work_age, int sort, String keyword) {
        return apiService.getJobNewList(page, count, province, city, area, user_lat, user_long, money_inter, source, work_age, sort, keyword);
    }


    public Observable<JobInfoResult> getJobInfoResult(String accessToken, String id, String userId, String sign,
                                                      long timestamp) {
        return apiService.getJobInfoResult(accessToken, id, userId, sign, timestamp);
    }

    public Observable<JobInfoResult> getJobInfoNewResult(String accessToken, String id, String userId, String sign,
                                                      String lat, String lng, String city, String area, long timestamp) {
        return apiService.getJobInfoNewResult(accessToken, id, userId, sign, lat, lng, city, area, timestamp);
    }


    public Observable<BaseResult> setAddCollectResult(String accessToken, String userId, String jobId, String type,
                                                      String sign, String jobType
            , long timestamp) {
        return apiService.addCollectResult(accessToken, userId, jobId, type, sign, jobType, timestamp);
    }

    public Observable<BaseResult> setCancelCollectResult(String accessToken, String userId, String jobId, String type,
                                                         String sign, String jobType
            , long timestamp) {
        return apiService.cancelCollectResult(accessToken, userId, jobId, type, sign, jobType, timestamp);
    }

    public Observable<CollectListResult> getCollectListResult(String accessToken, String userId, int c, int p, String
            sign, String jobType, long timestamp) {
        return apiService.getCollectListResult(accessToken, userId, c, p, sign, jobType, timestamp);
    }

    public Observable<CollectListResult> getJobApplyListResult(String accessToken, int c, int p, String status) {
        return apiService.getJobApplyListResult(accessToken, c, p, status);
    }

    public Observable<CompanyInfoResult> getCompanyInfoResult(String accessToken, String companyId, String userId,
                                                              String sign, long timestamp) {
        return apiService.getCompanyInfoResult(accessToken, companyId, userId, sign, timestamp);
    }

    public Observable<BigCompanyListResult> getBigCompanyListResult(String service, String city, int page, int count,
                                                                    String token, String sign, long timestamp) {
        return apiService.getBigCompanyListResult(service, city, page, count, token, sign, timestamp);
    }

    public Observable<BaseResult> getDeliveryCVResult(String accessToken, String userId, String jobId, String cvId, String
            sign, String jobType, long timestamp) {
        return apiService.getDeliveryCVResult(accessToken, userId, jobId, cvId, sign, jobType, timestamp);
    }

    public Observable<BaseResult> getApplyResult(String accessToken, String jobId) {
        return apiService.getApplyResult(accessToken, jobId);
    }


    public Observable<DeliveryListResult> getDeliveryCVListResult(String accessToken, String userId, int c, int p,
                                                                  String sign, String type
            , long timestamp) {
        return apiService.getDeliveryCVListResult(accessToken, userId, c, p, sign, type, timestamp);
    }
    public Observable<DeliveryListNewResult> getDeliveryCVListNewResult(String accessToken, int c, int p,
                                                                 String status) {
        return apiService.getDeliveryCVListNewResult(accessToken, c, p, status);
    }
    public Observable<DeliveryListResult> getResumeList(String accessToken, int c, int p,
                                                        String sign, long timestamp) {
        return apiService.getResumeList(accessToken, c, p, sign, timestamp);
    }

    public Observable<DeliveryProgressResult> getDeliveryProgressResult(String accessToken, String id) {
        return apiService.getDeliveryProgressResult(accessToken, id);
    }

    //  获取未读 消息个数
    public Observable<MessageCountResult> getMessageCountResult(String accessToken, String userId, String
            sign, long timestamp) {
        return apiService.getMessageCountResult(accessToken, userId, sign, timestamp);
    }
    public Observable<MsgCountResult> getMsgCountResult(String accessToken) {
        return apiService.getMsgCountResult(accessToken);
    }

    //  获取消息详情
    public Observable<MsgInfoResult> getMsgInfoResult(String accessToken, String id) {
        return apiService.getMsgInfoResult(accessToken, id);
    }


    // 获取消息列表
    public Observable<VoteMessageListResult> getMessageVoteListResult(String accessToken, String userId, int c, int p,
                                                                      String sign,
                                                                      long timestamp) {
        return apiService.getVoteMessageListResult(accessToken, userId, c, p, sign, timestamp);
    }
    public Observable<VoteMessageListNewResult> getMessageListNewResult(String accessToken,  int c, int p) {
        return apiService.getMessageListNewResult(accessToken,  c, p);
    }

    /**
     * 热招职位模块
     */
    public Observable<HotJobResult> getHotJobResult(String accessToken, String sign, long timestamp) {
        return apiService.getHotJobResult(accessToken, sign, timestamp);
    }

    public Observable<CompanyCommentsListResult> getCompanyCommentsListResult(String accessToken, int c, int p,
                                                                              String id, String sign, long timestamp) {
        return apiService.getCompanyCommentsListResult(accessToken, c, p, id, sign, timestamp);
    }


    public Observable<MyCommentsListResult> getMyCommentsListResult(String accessToken, String userId, int c, int p,
                                                                    String sign, String status, long timestamp) {
        return apiService.getMyCommentsListResult(accessToken, userId, c, p, sign, status, timestamp);
    }

    public Observable<BaseResult> getCommentsResult(String accessToken, String userId, String companyId, String sign,
                                                    String appearanceRating, String
                                                            salaryRating,
                                                    String contractRating, String proHours, String workHours,
                                                    long timestamp) {
        return apiService.getCommentsResult(accessToken, userId, appearanceRating, companyId, sign, salaryRating,
                contractRating, proHours, workHours, timestamp);
    }

    public Observable<CommentsInfoResult> getCommentsInfoResult(String accessToken, String id, String userId, String
            sign, long timestamp) {
        return apiService.getCommentsInfoResult(accessToken, id, userId, sign, timestamp);
    }

    public Observable<ConsultListResult> getConsultListResult(String accessToken, String userId, String companyId,
                                                              String sign, long timestamp) {
        return apiService.getConsultListResult(accessToken, userId, companyId, sign, timestamp);
    }

    public Observable<ConsultListResult> getConsultListResult2(String accessToken, String userId, int c, int p,
                                                               String companyId,
                                                               String sign, long timestamp) {
        return apiService.getConsultListResult2(accessToken, userId, c, p, companyId, sign, timestamp);
    }

    public Observable<MessageUnreadResult> getMessageUnreadResult(String accessToken, String userId, String
            sign, long timestamp) {
        return apiService.getMessageUnreadResult(accessToken, userId, sign, timestamp);
    }

    public Observable<BaseResult> getReadSystemMessageResult(String accessToken, String userId, String msgID, long
            timestamp) {
        return apiService.getReadSystemMessageResult(accessToken, userId, msgID, timestamp);
    }

    public Observable<BaseResult> getReadCVMessageResult(String accessToken, String userId, String msgId, long
            timestamp) {
        return apiService.getReadCVMessageResult(accessToken, userId, msgId, timestamp);
    }

    public Observable<AboutOusResult> getCommonSettingAboutUsResult(String accessToken, String sign, long
            timestamp) {
        return apiService.getCommonSettingAboutUsResult(accessToken, sign, timestamp);
    }

    public Observable<JobFilterListResult> getJobFilterListResult(String accessToken, String sign, long
            timestamp) {
        return apiService.getJobFilterListResult(accessToken, sign, timestamp);
    }
    public Observable<GetAddressIdResult> getAddressIdResult(String accessToken, String sign, String addresses, long
            timestamp) {
        return apiService.getAddressIdResult(accessToken, sign, addresses, timestamp);
    }




    public Observable<GetUploadTokenResult> getUploadTokenResult(String accessToken, String sign, String files, long
            timestamp) {
        return apiService.getUploadTokenResult(accessToken, sign, files,  timestamp);
    }

    public Observable<BaseResult> getLoginOutResult(String accessToken,String device_id,  String sign, long
            timestamp) {
        return apiService.getLoginOutResult(accessToken, device_id, sign, timestamp);
    }


}

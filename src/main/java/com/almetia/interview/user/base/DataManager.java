/*
 * Acts as the single gateway from screens to the HTTP interface. DataManager holds one injected
 * APIService, and each public method forwards its arguments to one APIService call, returning that
 * Observable untouched. Nothing here subscribes, caches, retries or maps results, so threading,
 * error handling and disposal belong to whoever subscribes. Most methods also take sign and
 * timestamp values that pass straight through. Several, such as getJobListNewResult and
 * getApplyResult, take neither. Only getLoginResult computes a value of its own.
 */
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

    /**
     * Set once in the constructor and never reassigned. Every request method delegates to it, and
     * it is the only state this class holds.
     */
    private final APIService apiService;

    /**
     * 构造方法
     *
     * @param apiService
     */
    @Inject
    public DataManager(APIService apiService) {
        // No null check is made here. A null service would only fail when a request method is
        // first called on it.
        this.apiService = apiService;
    }

    public Observable<BannerResult> getBanner(String area, String sign, long timestamp) {
        // area, sign and timestamp go through in the same order. No operators are added to the
        // returned Observable.
        return apiService.getBannerServiceResultsFrom(area, sign, timestamp);
    }

    public Observable<MenuResult> getMenuResult(String area, String pid, String level,
                                                int page, int count, String sign, long timestamp) {
        // page and count are forwarded as-is with no bounds check, so zero or negative values
        // reach the service unchanged.
        return apiService.getMenuResultsFrom(area, pid, level, page, count, sign, timestamp);
    }

    public Observable<PoorPeopleListResult> getPoorPeopleListResultsFrom(String area, int page, int count, String sign, long timestamp) {
        // Same argument shape as getMenuResult without pid and level: area, then the page/count
        // pair.
        return apiService.getPoorPeopleListResultsFrom(area, page, count,  sign, timestamp);
    }

    public Observable<ZhengCeRenResult> getZhengCeInfoRenResultsFrom(String token, String id, String sign,  long timestamp) {
        // A token travels with the id; this class keeps no session, so the caller must supply it.
        return apiService.getZhengCeInfoRenResultsFrom(token, id, sign,  timestamp);
    }

    public Observable<CheJianJobListResult> getCheJianJobListResultsFrom(String area, int page, int count, String sign, long timestamp) {
        // Same area, page, count, sign and timestamp shape as the other area-based list calls.
        return apiService.getCheJianJobListResultsFrom(area, page, count,  sign, timestamp);
    }

    public Observable<ChejianJobInfoResult> getCheJianJobInfoResultsFrom(String id, String sign, long timestamp) {
        // Sends only id, sign and timestamp; unlike getZhengCeInfoRenResultsFrom no token is
        // passed.
        return apiService.getCheJianJobInfoResultsFrom(id, sign, timestamp);
    }
    public Observable<FuPingResult> getFuPingListResultsFrom(String area, int page, int count,  String sign, long timestamp) {
        return apiService.getFuPingListResultsFrom(area, page, count, sign, timestamp);
    }

    /**
     * phone and api_type are forwarded verbatim; no format check happens in this class.
     */
    public Observable<SmsCodeResult> getSmsCode(String service, String phone, String api_type, String sign, long timestamp) {
        return apiService.getSmsCode(service, phone, api_type, sign, timestamp);
    }

    public Observable<LoginResult> getLoginResult(String service, String account,
                                                  String password, String code,
                                                  String sign, long timestamp) {
        // Picks the login type from the password. Null or empty (TextUtils.isEmpty treats both
        // alike) keeps 2, and any non-empty password gives 1. For example, password "abc" sends
        // type 1, and a null password with code "1234" sends type 2. account, password and code
        // are forwarded whatever type is chosen.
        int type = 2;
        if (!TextUtils.isEmpty(password)) {
            type = 1;
        }
        return apiService.getLoginResult(service, account, password, code, type, sign, timestamp);
    }

    public Observable<BaseResult> bindDeviceResult(String service, String token, String device, String
            device_type, String sign, long timestamp) {
        // token, device and device_type go through after service in this order.
        return apiService.bindDeviceResult(service, token, device, device_type, sign, timestamp);
    }

    public Observable<UpDataResult> getUpdateResult(String token, String sign, long timestamp) {
        // sign is accepted but only token and timestamp are forwarded, so the sign a caller passes
        // has no effect on this request.
        return apiService.getUpdateResult(token, timestamp);
    }

    public Observable<BaseResult> getForgetPasswordResult(String service, String account, String password, String
            code, String sign, long timestamp) {
        // Unlike getChangePasswordResult, this takes no token; account, password and code are sent
        // together.
        return apiService.getForgetPasswordResult(service, account, password, code, sign, timestamp);
    }

    public Observable<IndustryList> getIndustryListResult(String service, String pid, String sign, long
            timestamp) {
        // pid passes straight through and nothing is cached, so repeated calls with the same pid
        // each reach the service again.
        return apiService.getIndustryListResult(service, pid, sign, timestamp);
    }

    public Observable<SelectLocationList> getProcitionResult(String service, String id, String sign, long timestamp) {
        // id is forwarded unchanged; like the other lookups, results are not kept here.
        return apiService.getProcitionResult(service, id, sign, timestamp);
    }

    public Observable<UserInfo> getUserInfoResult(String service, String token, String
            sign, long timestamp) {
        // Only the token identifies the user; the returned UserInfo is not stored by this class.
        return apiService.getUserInfoResult(service, token, sign, timestamp);
    }

    public Observable<BaseResult> getChangePhoneResult(String service, String token, String new_phone, String
            verify_code, String sign, long timestamp) {
        // new_phone and verify_code are sent as given.
        return apiService.getChangePhoneResult(service, token, new_phone, verify_code, sign, timestamp);
    }

    public Observable<BaseResult> getChangePasswordResult(String service, String token, String old_password, String
            new_password_1, String new_password_2, String sign, long timestamp) {
        // Both copies of the new password are forwarded separately and never compared here, so any
        // match check lies outside this method.
        return apiService.getChangePasswordResult(service, token, old_password, new_password_1, new_password_2, sign, timestamp);
    }

    // 修改用户基本信息
    public Observable<BaseResult> getModifyBaseInfoResult(String service, String token, String picture,
                                                          String name, String sex, String
                                                                  birthday, String phone,
                                                          String work_age, String
                                                                  job_list, String national, String address,
                                                          String sign, long timestamp) {
        // The eleven strings from service to address are forwarded in declaration order, none
        // trimmed or checked for empty.
        return apiService.getModifyBaseInfo(service, token, picture, name, sex,
                birthday, phone, work_age, job_list, national, address,
                sign, timestamp);

    }

    // 意见反馈
    public Observable<BaseResult> setOpinionResult(String service, String token, String content, String sign, long
            timestamp) {
        // content is sent as given, with no length or blank check.
        return apiService.setOpinion(service, token, content, sign, timestamp);
    }

    // 职位列表
    public Observable<JobListResult> getJobListResult(String service, int page, int count, String jobs_id, String province, String city, String area, String
            adcode, String user_lat, String user_long, String money_inter, String education, String
                                                              work_age, String company_id, String
                                                              category, String is_top, String keyword, String sign, long timestamp) {
        // Every filter is forwarded positionally. Because most of the parameters are adjacent
        // Strings, swapped arguments at a call site still compile, so match names carefully when
        // editing either side.
        return apiService.getJobList(service, page, count, jobs_id, province, city, area, adcode, user_lat, user_long, money_inter, education,
                work_age, company_id, category, is_top, keyword, sign, timestamp);
    }
    public Observable<JobListNewResult> getJobListNewResult(int page, int count,  String province, String city, String area, String user_lat, String user_long, String
            money_inter, String source, String work_age, int sort, String keyword) {
        // Takes no service, sign or timestamp. sort is the only int filter besides page and count.
        return apiService.getJobNewList(page, count, province, city, area, user_lat, user_long, money_inter, source, work_age, sort, keyword);
    }


    public Observable<JobInfoResult> getJobInfoResult(String service, String id, String user_id, String sign,
                                                      long timestamp) {
        // user_id travels with the job id; no token is sent.
        return apiService.getJobInfoResult(service, id, user_id, sign, timestamp);
    }

    public Observable<JobInfoResult> getJobInfoNewResult(String id, String user_id, String user_lat, String user_long,
                                                      String device_id, String adcode, String token, String sign, long timestamp) {
        // Besides the id, this also sends location, device_id, adcode and a token, plus sign and
        // timestamp. It returns the same JobInfoResult type as getJobInfoResult.
        return apiService.getJobInfoNewResult(id, user_id, user_lat, user_long, device_id, adcode, token, sign, timestamp);
    }


    public Observable<BaseResult> setAddCollectResult(String service, String token, String user_id, String jobs_id,
                                                      String company_id, String sign
            , long timestamp) {
        // Takes the same seven arguments in the same order as setCancelCollectResult; the two
        // differ only in the APIService method they call.
        return apiService.addCollectResult(service, token, user_id, jobs_id, company_id, sign, timestamp);
    }

    public Observable<BaseResult> setCancelCollectResult(String service, String token, String user_id, String jobs_id,
                                                         String company_id, String sign
            , long timestamp) {
        return apiService.cancelCollectResult(service, token, user_id, jobs_id, company_id, sign, timestamp);
    }

    public Observable<CollectListResult> getCollectListResult(String service, String token, int page, int count, String
            type, String sign, long timestamp) {
        // type is forwarded as a string; CollectListResult is also the result type of
        // getJobApplyListResult below.
        return apiService.getCollectListResult(service, token, page, count, type, sign, timestamp);
    }

    public Observable<CollectListResult> getJobApplyListResult(String token, int page, int count, String status) {
        // Reuses CollectListResult and filters by status; no sign or timestamp is sent.
        return apiService.getJobApplyListResult(token, page, count, status);
    }

    public Observable<CompanyInfoResult> getCompanyInfoResult(String service, String id, String user_id,
                                                              String sign, long timestamp) {
        // Same id/user_id pair as getJobInfoResult, with no token.
        return apiService.getCompanyInfoResult(service, id, user_id, sign, timestamp);
    }

    public Observable<BigCompanyListResult> getBigCompanyListResult(String service, String city, int page, int count,
                                                                    String token, String sign, long timestamp) {
        // Needs a token as well as city; page and count pass unchanged.
        return apiService.getBigCompanyListResult(service, city, page, count, token, sign, timestamp);
    }

    public Observable<BaseResult> getDeliveryCVResult(String service, String token, String job_id, String company_id, String
            device_type, String sign, long timestamp) {
        // Sends job_id and company_id together with token and device_type.
        return apiService.getDeliveryCVResult(service, token, job_id, company_id, device_type, sign, timestamp);
    }

    public Observable<BaseResult> getApplyResult(String id, String token) {
        // Sends id before token. getDeliveryProgressResult takes them the other way round, so
        // check the order when copying a call.
        return apiService.getApplyResult(id, token);
    }


    public Observable<DeliveryListResult> getDeliveryCVListResult(String service, String token, int page, int count,
                                                                  String status, String sign
            , long timestamp) {
        // Older paged list that still carries service, sign and timestamp; status is a string
        // filter.
        return apiService.getDeliveryCVListResult(service, token, page, count, status, sign, timestamp);
    }
    public Observable<DeliveryListNewResult> getDeliveryCVListNewResult(String token, int page, int count,
                                                                 String status) {
        // Same token, page, count and status as getDeliveryCVListResult, without service, sign or
        // timestamp, and with a different result type.
        return apiService.getDeliveryCVListNewResult(token, page, count, status);
    }
    public Observable<DeliveryListResult> getResumeList(String token, int page, int count,
                                                        String sign, long timestamp) {
        // Returns DeliveryListResult like getDeliveryCVListResult but takes no service or status.
        return apiService.getResumeList(token, page, count, sign, timestamp);
    }

    public Observable<DeliveryProgressResult> getDeliveryProgressResult(String token, String id) {
        // Token first, then id, the reverse of getApplyResult.
        return apiService.getDeliveryProgressResult(token, id);
    }

    //  获取未读 消息个数
    public Observable<MessageCountResult> getMessageCountResult(String service, String token, String
            sign, long timestamp) {
        // Takes service, sign and timestamp, unlike getMsgCountResult just below.
        return apiService.getMessageCountResult(service, token, sign, timestamp);
    }
    public Observable<MsgCountResult> getMsgCountResult(String token) {
        // Only the token is sent; the result type differs from getMessageCountResult.
        return apiService.getMsgCountResult(token);
    }

    //  获取消息详情
    public Observable<MsgInfoResult> getMsgInfoResult(String id, String token) {
        // id before token, matching getApplyResult's order.
        return apiService.getMsgInfoResult(id, token);
    }


    // 获取消息列表
    public Observable<VoteMessageListResult> getMessageVoteListResult(String service, String token, int page, int count,
                                                                      String sign,
                                                                      long timestamp) {
        // Paged with page and count; the APIService method it calls is named
        // getVoteMessageListResult.
        return apiService.getVoteMessageListResult(service, token, page, count, sign, timestamp);
    }
    public Observable<VoteMessageListNewResult> getMessageListNewResult(String token,  int page, int count) {
        // Token plus the page/count pair only.
        return apiService.getMessageListNewResult(token,  page, count);
    }

    /**
     * 热招职位模块
     */
    public Observable<HotJobResult> getHotJobResult(String service, String sign, long timestamp) {
        // Needs no token or paging; only service, sign and timestamp are sent.
        return apiService.getHotJobResult(service, sign, timestamp);
    }

    public Observable<CompanyCommentsListResult> getCompanyCommentsListResult(String service, int page, int count,
                                                                              String company_id, String sign, long timestamp) {
        // Keyed by company_id with paging and no token.
        return apiService.getCompanyCommentsListResult(service, page, count, company_id, sign, timestamp);
    }


    public Observable<MyCommentsListResult> getMyCommentsListResult(String service, String token, int page, int count,
                                                                    String is_comments, String sign, long timestamp) {
        // is_comments is forwarded as a string filter alongside the token and paging.
        return apiService.getMyCommentsListResult(service, token, page, count, is_comments, sign, timestamp);
    }

    public Observable<BaseResult> getCommentsResult(String service, String token, String stars, String is_anonymous,
                                                    String content, String
                                                            company_id,
                                                    String job_id, String interview_id, String sign,
                                                    long timestamp) {
        // content is passed ahead of stars and is_anonymous, so the forwarded order differs from
        // this method's parameter order. Keep both signatures in step when changing either.
        return apiService.getCommentsResult(service, token, content, stars, is_anonymous, company_id,
                job_id, interview_id, sign, timestamp);
    }

    public Observable<CommentsInfoResult> getCommentsInfoResult(String service, String token, String comments_id, String
            sign, long timestamp) {
        // comments_id and token are forwarded unchanged.
        return apiService.getCommentsInfoResult(service, token, comments_id, sign, timestamp);
    }

    public Observable<ConsultListResult> getConsultListResult(String service, String area, String token,
                                                              String sign, long timestamp) {
        // Unpaged variant; getConsultListResult2 adds page and count and otherwise takes the same
        // values.
        return apiService.getConsultListResult(service, area, token, sign, timestamp);
    }

    public Observable<ConsultListResult> getConsultListResult2(String service, String area, int page, int count,
                                                               String token,
                                                               String sign, long timestamp) {
        // Same as getConsultListResult with page and count inserted after area.
        return apiService.getConsultListResult2(service, area, page, count, token, sign, timestamp);
    }

    public Observable<MessageUnreadResult> getMessageUnreadResult(String service, String token, String
            sign, long timestamp) {
        // Same service, token, sign and timestamp shape as getMessageCountResult, but with its own
        // result type.
        return apiService.getMessageUnreadResult(service, token, sign, timestamp);
    }

    public Observable<BaseResult> getReadSystemMessageResult(String service, String token, String sign, long
            timestamp) {
        // Takes the same arguments as getReadCVMessageResult; they differ only in the APIService
        // method called.
        return apiService.getReadSystemMessageResult(service, token, sign, timestamp);
    }

    public Observable<BaseResult> getReadCVMessageResult(String service, String token, String sign, long
            timestamp) {
        return apiService.getReadCVMessageResult(service, token, sign, timestamp);
    }

    public Observable<AboutOusResult> getCommonSettingAboutUsResult(String service, String sign, long
            timestamp) {
        // Needs no token; only service, sign and timestamp.
        return apiService.getCommonSettingAboutUsResult(service, sign, timestamp);
    }

    public Observable<JobFilterListResult> getJobFilterListResult(String service, String sign, long
            timestamp) {
        // Same tokenless shape as the about-us call.
        return apiService.getJobFilterListResult(service, sign, timestamp);
    }
    public Observable<GetAddressIdResult> getAddressIdResult(String service, String adcode, String sign, long
            timestamp) {
        // adcode is forwarded as a string; mapping it to an id happens outside this class.
        return apiService.getAddressIdResult(service, adcode, sign, timestamp);
    }




    public Observable<GetUploadTokenResult> getUploadTokenResult(String service, String token, String sign, long
            timestamp) {
        // Token-bound request; the returned upload token is not kept here.
        return apiService.getUploadTokenResult(service, token, sign,  timestamp);
    }

    public Observable<BaseResult> getLoginOutResult(String service,String token,  String sign, long
            timestamp) {
        // Only forwards the request. Clearing any locally stored login data is not done in this
        // class.
        return apiService.getLoginOutResult(service, token, sign, timestamp);
    }


}

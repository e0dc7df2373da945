/*
 * Declares the requests the app sends to a single backend, as a Retrofit service interface. Each
 * method becomes a form-encoded POST: the s query value fixed in its path picks the server action,
 * and each parameter is sent as a body field under its @Field name. The returned RxJava Observable
 * sends the request when it is subscribed to and emits the reply parsed into the declared result
 * type. No state lives here; signing values, tokens and paging numbers all come from the caller on
 * each call. Some actions have two methods, such as Pacesetter for getConsultListResult and
 * getConsultListResult2, which differ only in whether page and count are sent.
 */
package com.almetia.interview.user.http;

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

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of its base URL and
 * drops any path the base URL has. The s value travels in the query string while the fields go in
 * the body. A String field whose value is null is left out, but int and long fields are always
 * sent, so page 0 or timestamp 0 still appear. For example, getMenuResultsFrom(area, pid, null, 2,
 * 10, sign, ts) sends area, pid, page=2, count=10, sign and timestamp, but no level. Sign and
 * timestamp are not computed here; the caller supplies them.
 */
public interface APIService {
    //获取banner
    @POST("/?s=Terminal_Banner.List")
    @FormUrlEncoded
    Observable<BannerResult> getBannerServiceResultsFrom(@Field("area") String area,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp
    );

    //登录
    @POST("/?s=User_Login.Login/")
    @FormUrlEncoded
    Observable<LoginResult> getLoginResult(@Field("service") String service,
                                           @Field("account") String account,
                                           @Field("password") String password,
                                           @Field("code") String code,
                                           @Field("type") int type,
                                           @Field("sign") String sign,
                                           @Field("timestamp") long timestamp);

    //获取上传token
    @POST("/?s=Common_UploadImg.GetUpToken/")
    @FormUrlEncoded
    Observable<GetUploadTokenResult> getUploadTokenResult(@Field("service") String service,
                                                          @Field("token") String token,
                                                          @Field("sign") String sign,
                                                          @Field("timestamp") long timestamp);

    //获取验证码
    @POST("/?s=User_Login.GetVerify/")
    @FormUrlEncoded
    Observable<SmsCodeResult> getSmsCode(@Field("service") String service,
                                         @Field("phone") String phone,
                                         @Field("api_type") String api_type,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp
    );

    //获取用户基本信息
    @POST("/?s=User_User.GetDetailbyid/")
    @FormUrlEncoded
    Observable<UserInfo> getUserInfoResult(@Field("service") String service,
                                           @Field("token") String token,
                                           @Field("sign") String sign,
                                           @Field("timestamp") long timestamp
    );

    //修改用户信息
    @POST("/?s=User_User.AccomplishVitaeInfo/")
    @FormUrlEncoded
    Observable<BaseResult> getModifyBaseInfo(@Field("service") String service,
                                             @Field("token") String token,
                                             @Field("picture") String picture,
                                             @Field("name") String name,
                                             @Field("sex") String sex,
                                             @Field("birthday") String birthday,
                                             @Field("phone") String phone,
                                             @Field("work_age") String work_age,
                                             @Field("job_list") String job_list,
                                             @Field("national") String national,
                                             @Field("address") String address,
                                             @Field("sign") String sign,
                                             @Field("timestamp") long timestamp
    );


    //获取更新信息
    @POST("/?s=Terminal_AppUp.Upload")
    @FormUrlEncoded
    Observable<UpDataResult> getUpdateResult(@Field("token") String token,
                                             @Field("timestamp") long timestamp);


    /**
     * Posts the given id to the district GetChildren action and parses the reply as a
     * SelectLocationList. No token is sent, so nothing in the request ties it to a logged-in user.
     * A null id is dropped from the body rather than sent.
     */
    @POST("/?s=Common_District.GetChildren/")
    @FormUrlEncoded
    Observable<SelectLocationList> getProcitionResult(@Field("service") String service,
                                                      @Field("id") String id,
                                                      @Field("sign") String sign,
                                                      @Field("timestamp") long timestamp
    );

    //获取区域id

    @POST("/?s=Common_District.GetAddressId/")
    @FormUrlEncoded
    Observable<GetAddressIdResult> getAddressIdResult(@Field("service") String service,
                                                      @Field("adcode") String adcode,
                                                      @Field("sign") String sign,
                                                      @Field("timestamp") long timestamp
    );


    //阅读系统信息

    @POST("/?s=App_User_Message_MessageRecordView/")
    @FormUrlEncoded
    Observable<BaseResult> getReadSystemMessageResult(@Field("service") String service,
                                                      @Field("token") String token,
                                                      @Field("sign") String sign,
                                                      @Field("timestamp") long timestamp
    );


    //设置推送设备

    @POST("/?s=Common_PushDevice.BindingDevice/")
    @FormUrlEncoded
    Observable<BaseResult> bindDeviceResult(@Field("service") String service,
                                            @Field("token") String token,
                                            @Field("device") String device,
                                            @Field("device_type") String device_type,
                                            @Field("sign") String sign,
                                            @Field("timestamp") long timestamp
    );


    //阅读简历信息
    @POST("/?s=User_Message.InterviewRecordView/")
    @FormUrlEncoded
    Observable<BaseResult> getReadCVMessageResult(@Field("service") String service,
                                                  @Field("token") String token,
                                                  @Field("sign") String sign,
                                                  @Field("timestamp") long timestamp
    );

    //忘记密码
    @POST("/?s=User_Login.EditPassword/")
    @FormUrlEncoded
    Observable<BaseResult> getForgetPasswordResult(@Field("service") String service,
                                                   @Field("account") String account,
                                                   @Field("password") String password,
                                                   @Field("code") String code,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp
    );

    //修改密码
    @POST("/?s=User_User.ForgetPassword/")
    @FormUrlEncoded
    Observable<BaseResult> getChangePasswordResult(@Field("service") String service,
                                                   @Field("token") String token,
                                                   @Field("old_password") String old_password,
                                                   @Field("new_password_1") String new_password_1,
                                                   @Field("new_password_2") String new_password_2,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp
    );

    //修改手机号
    @POST("/?s=User_User.EditPhone/")
    @FormUrlEncoded
    Observable<BaseResult> getChangePhoneResult(@Field("service") String service,
                                                @Field("token") String token,
                                                @Field("new_phone") String new_phone,
                                                @Field("verify_code") String verify_code,
                                                @Field("sign") String sign,
                                                @Field("timestamp") long timestamp
    );


    //获取首页菜单

    @POST("/?s=App.Terminal_Menu.List")
    @FormUrlEncoded
    Observable<MenuResult> getMenuResultsFrom(@Field("area") String area,
                                              @Field("pid") String pid,
                                              @Field("level") String level,
                                              @Field("page") int page,
                                              @Field("count") int count,
                                              @Field("sign") String sign,
                                              @Field("timestamp") long timestamp
    );

    //获取推荐职位列表

    @POST("/?s=User_Job.JobList/")
    @FormUrlEncoded
    Observable<JobListResult> getJobList(@Field("service") String service,
                                         @Field("page") int page,
                                         @Field("count") int count,
                                         @Field("jobs_id") String jobs_id,
                                         @Field("province") String province,
                                         @Field("city") String city,
                                         @Field("area") String area,
                                         @Field("adcode") String adcode,
                                         @Field("user_lat") String user_lat,
                                         @Field("user_long") String user_long,
                                         @Field("money_inter") String money_inter,
                                         @Field("education") String education,
                                         @Field("work_age") String work_age,
                                         @Field("company_id") String company_id,
                                         @Field("category") String category,
                                         @Field("is_top") String is_top,
                                         @Field("keyword") String keyword,
                                         @Field("sign") String sign,
                                         @Field("timestamp") long timestamp
    );

    //根据岗位id获取岗位信息

    @POST("/?s=User_Job.GetDetailbyid/")
    @FormUrlEncoded
    Observable<JobInfoResult> getJobInfoResult(@Field("service") String service,
                                               @Field("id") String id,
                                               @Field("user_id") String user_id,
                                               @Field("sign") String sign,
                                               @Field("timestamp") long timestamp
    );

    //根据车间id获取车间信息

    @POST("/?s=Terminal_Workshop.Details")
    @FormUrlEncoded
    Observable<ChejianJobInfoResult> getCheJianJobInfoResultsFrom(@Field("id") String id,
                                                                   @Field("sign") String sign,
                                                                   @Field("timestamp") long timestamp
    );

    //根据岗位id获取岗位详情（新接口）
    @POST("/?s=User_Job.getDetailbyidNew")
    @FormUrlEncoded
    Observable<JobInfoResult> getJobInfoNewResult(@Field("id") String id,
                                                  @Field("user_id") String user_id,
                                                  @Field("user_lat") String user_lat,
                                                  @Field("user_long") String user_long,
                                                  @Field("device_id") String device_id,
                                                  @Field("adcode") String adcode,
                                                  @Field("token") String token,
                                                  @Field("sign") String sign,
                                                  @Field("timestamp") long timestamp
    );


    //获取车间列表

    @POST("/?s=Terminal_Workshop.List")
    @FormUrlEncoded
    Observable<CheJianJobListResult> getCheJianJobListResultsFrom(@Field("area") String area,
                                                                   @Field("page") int page,
                                                                   @Field("count") int count,
                                                                   @Field("sign") String sign,
                                                                   @Field("timestamp") long timestamp
    );

    //获取扶贫列表

    @POST("/?s=Terminal_Poverty.List")
    @FormUrlEncoded
    Observable<FuPingResult> getFuPingListResultsFrom(@Field("area") String area,
                                                      @Field("page") int page,
                                                      @Field("count") int count,
                                                      @Field("sign") String sign,
                                                      @Field("timestamp") long timestamp
    );


    //获取政策详情

    @POST("/?s=Government_Menu.Details")
    @FormUrlEncoded
    Observable<ZhengCeRenResult> getZhengCeInfoRenResultsFrom(@Field("token") String token,
                                                              @Field("id") String id,
                                                              @Field("sign") String sign,
                                                              @Field("timestamp") long timestamp
    );

    //获取贫困人员列表

    @POST("/?s=Terminal_Employee.list")
    @FormUrlEncoded
    Observable<PoorPeopleListResult> getPoorPeopleListResultsFrom(@Field("area") String area,
                                                                  @Field("page") int page,
                                                                  @Field("count") int count,
                                                                  @Field("sign") String sign,
                                                                  @Field("timestamp") long timestamp
    );


    //获取公司咨询列表

    @POST("/?s=App.User_Company.Pacesetter/")
    @FormUrlEncoded
    Observable<ConsultListResult> getConsultListResult(@Field("service") String service,
                                                       @Field("area") String area,
                                                       @Field("token") String token,
                                                       @Field("sign") String sign,
                                                       @Field("timestamp") long timestamp);

    //获取公司咨询列表

    @POST("/?s=App.User_Company.Pacesetter/")
    @FormUrlEncoded
    Observable<ConsultListResult> getConsultListResult2(@Field("service") String service,
                                                        @Field("area") String area,
                                                        @Field("page") int page,
                                                        @Field("count") int count,
                                                        @Field("token") String token,
                                                        @Field("sign") String sign,
                                                        @Field("timestamp") long timestamp);


    //获取收藏列表

    @POST("/?s=User_Collection.ListCollection/")
    @FormUrlEncoded
    Observable<CollectListResult> getCollectListResult(@Field("service") String service,
                                                       @Field("token") String token,
                                                       @Field("page") int page,
                                                       @Field("count") int count,
                                                       @Field("type") String type,
                                                       @Field("sign") String sign,
                                                       @Field("timestamp") long timestamp);


    //增加收藏

    @POST("/?s=User_Collection.AddCollection/")
    @FormUrlEncoded
    Observable<BaseResult> addCollectResult(@Field("service") String service,
                                            @Field("token") String token,
                                            @Field("user_id") String user_id,
                                            @Field("jobs_id") String jobs_id,
                                            @Field("company_id") String company_id,
                                            @Field("sign") String sign,
                                            @Field("timestamp") long timestamp);

    //取消收藏

    @POST("/?s=User_Collection.DelCollection/")
    @FormUrlEncoded
    Observable<BaseResult> cancelCollectResult(@Field("service") String service,
                                               @Field("token") String token,
                                               @Field("user_id") String user_id,
                                               @Field("jobs_id") String jobs_id,
                                               @Field("company_id") String company_id,
                                               @Field("sign") String sign,
                                               @Field("timestamp") long timestamp);


    //投递简历
    @POST("/?s=User_Interview.SendInterver/")
    @FormUrlEncoded
    Observable<BaseResult> getDeliveryCVResult(@Field("service") String service,
                                               @Field("token") String token,
                                               @Field("job_id") String job_id,
                                               @Field("company_id") String company_id,
                                               @Field("device_type") String device_type,
                                               @Field("sign") String sign,
                                               @Field("timestamp") long timestamp);

    //获取已投递简历列表

    @POST("/?s=User_Interview.InterviewJobList/")
    @FormUrlEncoded
    Observable<DeliveryListResult> getDeliveryCVListResult(@Field("service") String service,
                                                           @Field("token") String token,
                                                           @Field("page") int page,
                                                           @Field("count") int count,
                                                           @Field("status") String status,
                                                           @Field("sign") String sign,
                                                           @Field("timestamp") long timestamp);

    //获取评论列表

    @POST("/?s=User_Comments.UserCommentsList/")
    @FormUrlEncoded
    Observable<MyCommentsListResult> getMyCommentsListResult(@Field("service") String service,
                                                             @Field("token") String token,
                                                             @Field("page") int page,
                                                             @Field("count") int count,
                                                             @Field("is_comments") String is_comments,
                                                             @Field("sign") String sign,
                                                             @Field("timestamp") long timestamp
    );

    //发布评论

    @POST("/?s=User_Comments.UserCommentsAdd/")
    @FormUrlEncoded
    Observable<BaseResult> getCommentsResult(@Field("service") String service,
                                             @Field("token") String token,
                                             @Field("content") String content,
                                             @Field("stars") String stars,
                                             @Field("is_anonymous") String is_anonymous,
                                             @Field("company_id") String company_id,
                                             @Field("job_id") String job_id,
                                             @Field("interview_id") String interview_id,
                                             @Field("sign") String sign,
                                             @Field("timestamp") long timestamp
    );

    //根据id获取评论详情

    @POST("/?s=User_Comments.GetCommentsDetail/")
    @FormUrlEncoded
    Observable<CommentsInfoResult> getCommentsInfoResult(@Field("service") String service,
                                                         @Field("token") String token,
                                                         @Field("comments_id") String comments_id,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp
    );

    //获取公司评论列表

    @POST("/?s=User_Comments.CompanyCommentsList/")
    @FormUrlEncoded
    Observable<CompanyCommentsListResult> getCompanyCommentsListResult(@Field("service") String service,
                                                                       @Field("page") int page,
                                                                       @Field("count") int count,
                                                                       @Field("company_id") String company_id,
                                                                       @Field("sign") String sign,
                                                                       @Field("timestamp") long timestamp);

    //获取公司列表

    @POST("/?s=App.User_Company.CompanyList/")
    @FormUrlEncoded
    Observable<BigCompanyListResult> getBigCompanyListResult(@Field("service") String service,
                                                             @Field("city") String city,
                                                             @Field("page") int page,
                                                             @Field("count") int count,
                                                             @Field("token") String token,
                                                             @Field("sign") String sign,
                                                             @Field("timestamp") long timestamp);

    //获取公司基本信息

    @POST("/?s=User_Company.GetDetailbyid/")
    @FormUrlEncoded
    Observable<CompanyInfoResult> getCompanyInfoResult(@Field("service") String service,
                                                       @Field("id") String id,
                                                       @Field("user_id") String user_id,
                                                       @Field("sign") String sign,
                                                       @Field("timestamp") long timestamp
    );

    //获取未读消息数量

    @POST("/?s=User_Message.MessageHomePage/")
    @FormUrlEncoded
    Observable<MessageCountResult> getMessageCountResult(@Field("service") String service,
                                                         @Field("token") String token,
                                                         @Field("sign") String sign,
                                                         @Field("timestamp") long timestamp
    );

    /**
     * Sends only the token field, with no service, sign or timestamp, to the MessageIndex action
     * and parses the reply as MsgCountResult. getMessageCountResult and getMessageUnreadResult
     * both post to MessageHomePage instead, each parsing into a different result type. Switching a
     * caller between these three methods therefore changes both the action it hits and the shape
     * of the data it gets back. A null token is left out of the body entirely.
     */
    @POST("/?s=User_Message.MessageIndex")
    @FormUrlEncoded
    Observable<MsgCountResult> getMsgCountResult(@Field("token") String token);

    //获取未读消息数量

    @POST("/?s=User_Message.MessageHomePage/")
    @FormUrlEncoded
    Observable<MessageUnreadResult> getMessageUnreadResult(@Field("service") String service,
                                                           @Field("token") String token,
                                                           @Field("sign") String sign,
                                                           @Field("timestamp") long timestamp
    );

    //获取系统消息列表

    @POST("/?s=User_Message.SystemMessageList/")
    @FormUrlEncoded
    Observable<VoteMessageListResult> getVoteMessageListResult(@Field("service") String service,
                                                               @Field("token") String token,
                                                               @Field("page") int page,
                                                               @Field("count") int count,
                                                               @Field("sign") String sign,
                                                               @Field("timestamp") long timestamp
    );

    /**
     * Paged list from systemMessageListNew, sent with only token, page and count. It differs from
     * getVoteMessageListResult above, which adds service, sign and timestamp and parses into
     * VoteMessageListResult. page and count are ints, so both are always posted: page 1 and count
     * 20 give a body of token, page=1 and count=20. Which page number counts as the first is
     * decided by the server, not here.
     */
    @POST("/?s=User_Message.systemMessageListNew")
    @FormUrlEncoded
    Observable<VoteMessageListNewResult> getMessageListNewResult(@Field("token") String token,
                                                                 @Field("page") int page,
                                                                 @Field("count") int count);

    /**
     * Sends an id and the token to systemMessageDetailsNew and parses the reply as MsgInfoResult.
     * Like the other calls in this group, it carries no service, sign or timestamp. If id is null,
     * Retrofit omits it and the server receives only the token.
     */
    @POST("/?s=User_Message.systemMessageDetailsNew")
    @FormUrlEncoded
    Observable<MsgInfoResult> getMsgInfoResult(@Field("id") String id,
                                               @Field("token") String token);

    /**
     * Posts to User_User.applyList, the same action as getResumeList further down. This method
     * sends status instead of sign and timestamp, and it parses the reply as CollectListResult
     * rather than DeliveryListResult. A caller picks between the two by the fields it must send
     * and the result type it wants back. Changing one method's fields or type affects only that
     * method's callers. A null status is dropped from the body, while page and count are always
     * sent.
     */
    @POST("/?s=User_User.applyList")
    @FormUrlEncoded
    Observable<CollectListResult> getJobApplyListResult(@Field("token") String token,
                                                        @Field("page") int page,
                                                        @Field("count") int count,
                                                        @Field("status") String status);

    /**
     * Paged list like getDeliveryCVListResult, but it posts only token, page, count and status to
     * interviewJobListNew, with no service, sign or timestamp, and parses the reply into
     * DeliveryListNewResult. Passing a null status omits that field from the body.
     */
    @POST("/?s=User_Interview.interviewJobListNew")
    @FormUrlEncoded
    Observable<DeliveryListNewResult> getDeliveryCVListNewResult(@Field("token") String token,
                                                                 @Field("page") int page,
                                                                 @Field("count") int count,
                                                                 @Field("status") String status);

    /**
     * Sends the token and one id to interviewerProcessNew and parses the reply as
     * DeliveryProgressResult. The id is the only selector, so the caller must pass the id of the
     * record it wants progress for.
     */
    @POST("/?s=User_Interview.interviewerProcessNew")
    @FormUrlEncoded
    Observable<DeliveryProgressResult> getDeliveryProgressResult(@Field("token") String token,
                                                                 @Field("id") String id);

    /**
     * Shares the applyList action with getJobApplyListResult but posts token, page, count, sign
     * and timestamp, with no status, and parses the reply into DeliveryListResult. Because
     * timestamp is a long it is always posted, while a null sign or token is left out.
     */
    @POST("/?s=User_User.applyList")
    @FormUrlEncoded
    Observable<DeliveryListResult> getResumeList(
            @Field("token") String token,
            @Field("page") int page,
            @Field("count") int count,
            @Field("sign") String sign,
            @Field("timestamp") long timestamp);

    /**
     * Takes no token or paging fields, only service, sign and timestamp, so the request names no
     * user and asks for no particular page. The reply is parsed as HotJobResult.
     */
    @POST("/?s=User_Job.HotJob/")
    @FormUrlEncoded
    Observable<HotJobResult> getHotJobResult(@Field("service") String service,
                                             @Field("sign") String sign,
                                             @Field("timestamp") long timestamp);

    /**
     * Posts a job id and the token to User_Job.apply and parses the reply as BaseResult. An HTTP
     * 2xx reply is emitted through onNext whatever its body says, so the caller must inspect the
     * result to tell acceptance from refusal. A non-2xx status or a network failure arrives as
     * onError instead.
     */
    @POST("/?s=User_Job.apply")
    @FormUrlEncoded
    Observable<BaseResult> getApplyResult(@Field("id") String id,
                                          @Field("token") String token);


    /**
     * Sends only service, sign and timestamp to GetJobFilterList and parses the reply into
     * JobFilterListResult. No token is sent, so the request carries no user session.
     */
    @POST("/?s=Common_JobFilter.GetJobFilterList/")
    @FormUrlEncoded
    Observable<JobFilterListResult> getJobFilterListResult(@Field("service") String service,
                                                           @Field("sign") String sign,
                                                           @Field("timestamp") long timestamp);

    /**
     * Posts a pid to GetFiltrationList and parses the reply into IndustryList. pid is the only
     * selector; a null pid is dropped from the body, so the server then sees no pid field at all.
     */
    @POST("/?s=Common_JobType.GetFiltrationList/")
    @FormUrlEncoded
    Observable<IndustryList> getIndustryListResult(@Field("service") String service,
                                                   @Field("pid") String pid,
                                                   @Field("sign") String sign,
                                                   @Field("timestamp") long timestamp);

    /**
     * Posts to JobListNew with paging, location, filter and keyword fields, but with no service,
     * sign, timestamp or token, and parses the reply into JobListNewResult. Any String filter left
     * null is dropped, so one method serves both filtered and unfiltered searches. For example,
     * getJobNewList(1, 10, null, null, null, lat, lng, null, null, null, 0, null) sends only page,
     * count, user_lat, user_long and sort=0. sort is an int, so it is always sent and cannot be
     * omitted through this method.
     */
    @POST("/?s=User_Job.JobListNew")
    @FormUrlEncoded
    Observable<JobListNewResult> getJobNewList(@Field("page") int page,
                                               @Field("count") int count,
                                               @Field("province") String province,
                                               @Field("city") String city,
                                               @Field("area") String area,
                                               @Field("user_lat") String user_lat,
                                               @Field("user_long") String user_long,
                                               @Field("money_inter") String money_inter,
                                               @Field("source") String source,
                                               @Field("work_age") String work_age,
                                               @Field("sort") int sort,
                                               @Field("keyword") String keyword);

    /**
     * Sends only service, sign and timestamp to the AboutUs setting action and parses the reply
     * into AboutOusResult. No token is included, so the request carries no session.
     */
    @POST("/?s=Common_Setting.AboutUs/")
    @FormUrlEncoded
    Observable<AboutOusResult> getCommonSettingAboutUsResult(@Field("service") String service,
                                                             @Field("sign") String sign,
                                                             @Field("timestamp") long timestamp);

    /**
     * Posts the token to ServerExit and parses the reply into BaseResult. Nothing here clears the
     * token held on the device, so the caller must drop its own stored session. Because the
     * Observable is cold, the request is sent only if something subscribes to it.
     */
    @POST("/?s=User_Login.ServerExit/")
    @FormUrlEncoded
    Observable<BaseResult> getLoginOutResult(@Field("service") String service,
                                             @Field("token") String token,
                                             @Field("sign") String sign,
                                             @Field("timestamp") long timestamp);

    /**
     * Posts the content text with the token to AddFeedback. Standard form encoding percent-encodes
     * spaces, newlines and non-ASCII text in the body, so the caller does not need to escape them.
     * A null content is omitted, not sent as empty.
     */
    @POST("/?s=User_Feedback.AddFeedback/")
    @FormUrlEncoded
    Observable<BaseResult> setOpinion(@Field("service") String service,
                                      @Field("token") String token,
                                      @Field("content") String content,
                                      @Field("sign") String sign,
                                      @Field("timestamp") long timestamp);
}

/*
 * Loads home-screen data and hands each result to an attached MainFragmentNewView. Each fetch
 * method starts one HttpEngine request with an anonymous RxJava Observer. Its onNext forwards the
 * result to the matching view method, and its onError usually reports the message through
 * getError. attachView sets the view and detachView clears it, and every callback checks for null,
 * so results that arrive after detach are dropped. Only the job list result also sets the page
 * state to NORMAL.
 */
package com.almetia.interview.user.ui.main.fragment;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BannerResult;
import com.almetia.interview.user.common.company.ConsultListResult;
import com.almetia.interview.user.common.job.JobFilterListResult;
import com.almetia.interview.user.common.job.JobListNewResult;
import com.almetia.interview.user.common.location.GetAddressIdResult;
import com.almetia.interview.user.common.menu.MenuResult;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Built by MainFragmentNewPresenter_Factory with an injected HttpEngine.
 */
public class MainFragmentNewPresenter implements BasePrecenter<MainFragmentNewView> {

    private final HttpEngine httpEngine;
    /**
     * Null before attachView and after detachView. Each callback reads it when the callback fires,
     * not when the request starts.
     */
    private MainFragmentNewView mainView;
    public String adcode = "360102";//数字编码
    public String defultAtraName = "东湖区";

    @Inject
    public MainFragmentNewPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    /**
     * Until this is called, every result is dropped.
     */
    @Override
    public void attachView(MainFragmentNewView mainView) {
        this.mainView = mainView;
    }

    /**
     * Requests already running still finish, but their results are discarded.
     */
    @Override
    public void detachView() {
        this.mainView = null;
    }

   /**
    * 获取首页Banner
    * **/
    public void getBanner(String area) {
        // The Disposable from onSubscribe is not kept, so detachView does not stop a request in
        // flight. Only the null checks on mainView keep late results away from a detached view.
        httpEngine.getBanner(area, new Observer<BannerResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BannerResult bannerResult) {
                if (mainView != null) {
                    mainView.getBanner(bannerResult);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mainView != null) {
                    mainView.getError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取首页分类标签
     **/
    public void getMenu(String area,String pid, String level, int page, int count) {
        // Unlike the other requests, the observer comes first here and the query values follow it.
        httpEngine.getMenuResult(new Observer<MenuResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MenuResult result) {
                if (mainView != null) {
                    mainView.getMenu(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The failure is only logged. The view gets no getError call, and its page state
                // is left as it was.
                L.e("error=" + e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        },area,pid,level,page,count);
    }

    /**
     * 获取首页职位
     **/
    public void getJobList(int page, int count, String province, String city,
                           String area, String user_lat, String user_long, String money_inter,
                           String source, String work_age, int sort, String keyword) {
        // Location is sent only when sort is 2, the nearby tab. The other sorts, 1 and 3, send
        // empty latitude and longitude.
        String latitude = "";
        String longitude = "";
        if (sort==2){
            latitude = user_lat;
            longitude = user_long;
        }
        httpEngine.getJobListNewResult(page, count, province, city, area, latitude, longitude,
                money_inter, source, work_age, sort, keyword,new Observer<JobListNewResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JobListNewResult result) {
                        if (mainView != null) {
                            // NORMAL is set before the result is delivered, so any state that
                            // getJobList sets itself comes last and wins.
                            mainView.setPageState(PageState.NORMAL);
                            mainView.getJobList(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is logged as well, but only while a view is attached, so after
                        // detach a failure leaves no trace.
                        if (mainView != null) {
                            mainView.getError(e.getMessage());
                            L.e("error=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取咨询列表
     **/
    public void getConsultList(String area) {
        // The area string goes straight into the request, and the result reaches getConsultList
        // unchanged.
        httpEngine.getConsultListResult(area,new Observer<ConsultListResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ConsultListResult result) {
                if (mainView != null) {
                    mainView.getConsultList(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mainView != null) {
                    mainView.getError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取地点ID
     **/
    public void getAddressId(String adcode) {
        // The adcode parameter shadows the field of the same name, and the parameter is what gets
        // sent.
        httpEngine.getAddressIdResult(adcode,new Observer<GetAddressIdResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetAddressIdResult result) {
                if (mainView != null) {
                    mainView.getAddressId(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mainView != null) {
                    mainView.getError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取更多筛选列表
     **/
    public void getMoreSelectList() {
        httpEngine.getJobFilterListResult(new Observer<JobFilterListResult>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JobFilterListResult result) {
                if (mainView != null) {
                    mainView.getMoreSelectList(result);
                }
            }

            // The failure is ignored entirely: there is no log and no view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}

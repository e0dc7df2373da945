/*
 * Requests personal-info data through HttpEngine and passes each result to the attached
 * PersonalInfoView. attachView must come before any request. Every callback checks the view for
 * null, so results that arrive after detachView are dropped; the Disposable from onSubscribe is
 * not kept, so the request itself keeps running. The user-info and upload-token calls move the
 * page to NORMAL on success and ERROR on failure, while saving base info uses the progress dialog
 * instead.
 */
package com.almetia.interview.user.ui.personal_info;

import com.almetia.interview.user.base.BasePrecenter;
import com.almetia.interview.user.base.PageState;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.persional_info.UserInfo;
import com.almetia.interview.user.http.HttpEngine;
import com.almetia.interview.user.mode.GetUploadTokenResult;
import com.almetia.interview.user.utils.L;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PersonalInfoPresenter implements BasePrecenter<PersonalInfoView> {

    private final HttpEngine httpEngine;

    private PersonalInfoView personalInfoView;

    @Inject
    public PersonalInfoPresenter(HttpEngine httpEngine) {
        this.httpEngine = httpEngine;
    }

    @Override
    public void attachView(PersonalInfoView view) {
        this.personalInfoView = view;
    }


    @Override
    public void detachView() {
        this.personalInfoView = null;
    }

    /**
     * Sends the edited fields plus two trailing empty strings. The progress dialog is shown here
     * without a null check, so the view must be attached; both the result and the error path hide
     * the dialog again.
     */
    public void getBaseInfo(String portrait, String realName, String sex, String birthday, String phone, String work_age, String job_list) {
        personalInfoView.showProgressDialog();

        httpEngine.getModifyBaseInfoResult(portrait, realName, sex, birthday, phone, work_age, job_list, "",
                "", new Observer<BaseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResult result) {
                        // onNext receives one BaseResult and passes it to the view whatever its
                        // code, leaving any success check to the view.
                        if (personalInfoView != null) {
                            personalInfoView.hideProgressDialog();
                            personalInfoView.getBaseInfo(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (personalInfoView != null) {
                            personalInfoView.hideProgressDialog();
                            // Errors are only logged; the view gets no callback, so it learns of a
                            // failure only through the hidden dialog.
                            L.e("error=" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sets no page state before the request; the page changes only when NORMAL or ERROR arrives
     * with the result.
     */
    public void getUserInfo() {

        httpEngine.getUserInfo(new Observer<UserInfo>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UserInfo result) {
                if (personalInfoView != null) {
                    personalInfoView.setPageState(PageState.NORMAL);
                    personalInfoView.getUserInfo(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (personalInfoView != null) {
                    personalInfoView.setPageState(PageState.ERROR);
                    L.e("error=" + e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取上传token
     */
    public void getUploadToken() {
        // Unlike the user-info call, a failure here is not logged; the page is just switched to
        // ERROR.
        httpEngine.getUploadTokenResult(new Observer<GetUploadTokenResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(GetUploadTokenResult result) {
                if (personalInfoView != null) {
                    personalInfoView.setPageState(PageState.NORMAL);
                    personalInfoView.getUploadTokenResult(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (personalInfoView != null) {
                    personalInfoView.setPageState(PageState.ERROR);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

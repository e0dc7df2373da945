/*
 * Declares the callbacks CompanyInfoPresenter uses to deliver company details, favourite results
 * and comment pages. Page state and the progress dialog come from BaseView.
 */
package com.almetia.interview.user.ui.company.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.comments.CompanyCommentsListResult;
import com.almetia.interview.user.common.company.CompanyInfoResult;

public interface CompanyInfoView extends BaseView {
    void getCompanyInfo(CompanyInfoResult companyInfoResult);
    void setAddCollectResult(BaseResult baseResult);
    void setCancelCollectResult(BaseResult baseResult);
    void getCompanyCommentsList(CompanyCommentsListResult companyCommentsListResult);
}

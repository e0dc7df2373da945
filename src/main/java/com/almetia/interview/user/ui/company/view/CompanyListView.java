/*
 * Declares the single callback CompanyListPresenter uses to deliver a page of companies.
 */
package com.almetia.interview.user.ui.company.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.company.BigCompanyListResult;

public interface CompanyListView extends BaseView {
    void getCompanyList(BigCompanyListResult bigCompanyListResult);
}

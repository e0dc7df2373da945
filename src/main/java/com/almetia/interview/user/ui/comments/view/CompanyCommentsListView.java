/*
 * Receives one page of a company's comments from CompanyCommentsListPresenter. The presenter sets
 * the page state to NORMAL first.
 */
package com.almetia.interview.user.ui.comments.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.comments.CompanyCommentsListResult;

public interface CompanyCommentsListView extends BaseView {
    void getCommentsList(CompanyCommentsListResult result);
}

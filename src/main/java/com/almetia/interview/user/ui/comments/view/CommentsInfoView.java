/*
 * Callbacks for CommentsInfoPresenter. setComments receives the submit reply, and getCommentsInfo
 * receives one comment's details. setPageState comes from BaseView.
 */
package com.almetia.interview.user.ui.comments.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.BaseResult;
import com.almetia.interview.user.common.comments.CommentsInfoResult;

public interface CommentsInfoView extends BaseView {
    void setComments(BaseResult result);

    void getCommentsInfo(CommentsInfoResult result);
}

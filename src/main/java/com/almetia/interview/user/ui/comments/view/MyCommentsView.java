/*
 * Receives the user's comment list from MyCommentsPresenter, after the page state has been set to
 * NORMAL.
 */
package com.almetia.interview.user.ui.comments.view;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.comments.MyCommentsListResult;

public interface MyCommentsView extends BaseView {
    void getMyComments(MyCommentsListResult result);
}

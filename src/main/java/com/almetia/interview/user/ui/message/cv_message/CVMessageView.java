/*
 * Screen contract for the CV message list; CVMessagePresenter calls getCVMessage with each fetched
 * page.
 */
package com.almetia.interview.user.ui.message.cv_message;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.message.VoteMessageListResult;

public interface CVMessageView extends BaseView {
     void getCVMessage(VoteMessageListResult voteMessageListResult);
}

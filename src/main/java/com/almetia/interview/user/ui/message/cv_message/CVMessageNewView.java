/*
 * Screen contract for the new-format CV message list; CVMessageNewPresenter calls getCVMessage
 * with each fetched page.
 */
package com.almetia.interview.user.ui.message.cv_message;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.message.VoteMessageListNewResult;

public interface CVMessageNewView extends BaseView {
     void getCVMessage(VoteMessageListNewResult voteMessageListNewResult);
}

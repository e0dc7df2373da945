/*
 * Adds delivery of a loaded message detail to the page-state calls inherited from BaseView.
 */
package com.almetia.interview.user.ui.message.msg_info;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.job.MsgInfoResult;

public interface MsgInfoView extends BaseView {

    void getMsgInfoResult(MsgInfoResult msgInfoResult);
}

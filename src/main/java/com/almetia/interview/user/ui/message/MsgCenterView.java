package com.almetia.interview.user.ui.message;

import com.almetia.interview.user.base.BaseView;
import com.almetia.interview.user.common.message.MsgCountResult;

/**
 * The message centre page: receives the unread counts of its sub-pages.
 */
public interface MsgCenterView extends BaseView {

    void getMsgCount(MsgCountResult msgCountResult);
}

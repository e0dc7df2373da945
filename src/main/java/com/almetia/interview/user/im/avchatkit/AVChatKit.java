/*
 * Packs the callee, display name, call type and source into intent extras that AVChatActivity
 * reads in onCreate, then starts that screen, which places the actual call.
 */
package com.almetia.interview.user.im.avchatkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.almetia.interview.user.im.avchatkit.activity.AVChatActivity;
import com.almetia.interview.user.im.avchatkit.constant.AVChatExtras;

/**
 * 音视频通话入口
 */
public class AVChatKit {

    /**
     * 发起呼叫：打开通话界面，由它向 account 发起 callType 类型的呼叫
     *
     * @param displayName 对方显示的名字
     * @param source      呼叫来源
     */
    public static void outgoingCall(Context context, String account, String displayName, int callType, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(AVChatExtras.EXTRA_ACCOUNT, account);
        intent.putExtra(AVChatExtras.EXTRA_DISPLAY_NAME, displayName);
        intent.putExtra(AVChatExtras.EXTRA_CALL_TYPE, callType);
        intent.putExtra(AVChatExtras.EXTRA_SOURCE, source);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

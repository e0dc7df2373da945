// Stand-in for the NetEase AV-chat SDK (com.netease.nimlib.sdk.avchat.AVChatManager): NetEase's RTC
// servers cannot be had here. A call needs a signed-in stand-in IM account (NIMClient); it is then
// placed and keeps ringing, as NetEase keeps calling a callee who is offline, until it is hung up.
// No callee device exists behind this stand-in, so no answer or remote hang-up ever arrives; the
// observers are kept for the caller's registration.
package com.netease.nimlib.sdk.avchat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AVChatManager {

    /** NetEase code for a bad argument (empty account, no call type). */
    private static final int CODE_BAD_ARGUMENT = 414;
    /** NetEase code for an object that does not exist (hang-up with no call). */
    private static final int CODE_NO_CALL = 404;
    /** Not signed in to the IM (stand-in code). */
    private static final int CODE_NOT_SIGNED_IN = 1000;

    private static final AVChatManager INSTANCE = new AVChatManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Observer<AVChatCalleeAckEvent>> calleeAckObservers = new CopyOnWriteArrayList<>();
    private final List<Observer<AVChatCommonEvent>> hangUpObservers = new CopyOnWriteArrayList<>();
    private AVChatData currentCall;

    public static AVChatManager getInstance() {
        return INSTANCE;
    }

    public void call(final String account, final AVChatType type, final AVChatCallback<AVChatData> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(account) || type == null) {
                    callback.onFailed(CODE_BAD_ARGUMENT);
                    return;
                }
                if (NIMClient.getStatus() != StatusCode.LOGINED) {
                    callback.onFailed(CODE_NOT_SIGNED_IN);
                    return;
                }
                AVChatData data = new AVChatData();
                synchronized (AVChatManager.this) {
                    currentCall = data;
                }
                callback.onSuccess(data);
            }
        });
    }

    /** Ends the current call. */
    public void hangUp(final AVChatCallback<Void> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                AVChatData ended;
                synchronized (AVChatManager.this) {
                    ended = currentCall;
                    currentCall = null;
                }
                if (callback == null) {
                    return;
                }
                if (ended == null) {
                    callback.onFailed(CODE_NO_CALL);
                } else {
                    callback.onSuccess(null);
                }
            }
        });
    }

    public void observeCalleeAckNotification(Observer<AVChatCalleeAckEvent> observer, boolean register) {
        if (register) {
            calleeAckObservers.add(observer);
        } else {
            calleeAckObservers.remove(observer);
        }
    }

    public void observeHangUpNotification(Observer<AVChatCommonEvent> observer, boolean register) {
        if (register) {
            hangUpObservers.add(observer);
        } else {
            hangUpObservers.remove(observer);
        }
    }
}

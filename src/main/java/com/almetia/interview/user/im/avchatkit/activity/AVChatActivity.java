/*
 * Drives one outgoing call. onCreate reads the extras, marks AVChatProfile busy, registers the
 * callee-ack and hang-up observers, then places the call. Every ending (busy, reject, peer
 * hang-up, call failure, the hang-up button or finish()) funnels into closeChat. closeChat runs
 * once: it unregisters the observers, clears the busy flag, posts the result and closes the screen
 * through super.finish. onDestroy repeats the cleanup only when the screen goes away without
 * closeChat.
 */
package com.almetia.interview.user.im.avchatkit.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.BaseActivity;
import com.almetia.interview.user.event.EventContants;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.im.avchatkit.AVChatProfile;
import com.almetia.interview.user.im.avchatkit.constant.AVChatExtras;
import com.almetia.interview.user.utils.L;
import com.almetia.interview.user.utils.ToastUtil;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频面试通话界面（呼出）。
 * 呼叫发出后发送 "out_call"；通话结束时发送 "hang_up"：接通过为 "1"，未接通为 "2"。
 * MainActivity 收到后通过 WebSocket 上报面试状态
 */
public class AVChatActivity extends BaseActivity {
    private TextView tv_avchat_name;
    private TextView tv_avchat_state;
    private TextView tv_avchat_hang_up;

    private String account;
    /**
     * 对方是否已接听
     */
    private boolean isConnected = false;
    /**
     * Set by closeChat or onDestroy; once true, later endings do nothing, so only one hang_up
     * result is posted.
     */
    private boolean isFinished = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avchat);
        tv_avchat_name = findViewById(R.id.tv_avchat_name);
        tv_avchat_state = findViewById(R.id.tv_avchat_state);
        tv_avchat_hang_up = findViewById(R.id.tv_avchat_hang_up);

        account = getIntent().getStringExtra(AVChatExtras.EXTRA_ACCOUNT);
        if (TextUtils.isEmpty(account)) {
            // 没有呼叫对象
            super.finish();
            return;
        }
        String displayName = getIntent().getStringExtra(AVChatExtras.EXTRA_DISPLAY_NAME);
        // Falls back to the account id when no display name was passed.
        tv_avchat_name.setText(TextUtils.isEmpty(displayName) ? account : displayName);
        tv_avchat_state.setText("正在等待对方接受邀请...");
        tv_avchat_hang_up.setOnClickListener(v -> hangUp());

        AVChatProfile.getInstance().setAVChatting(true);
        registerObservers(true);
        // A missing call-type extra defaults to video.
        outgoingCall(getIntent().getIntExtra(AVChatExtras.EXTRA_CALL_TYPE, AVChatType.VIDEO.getValue()));
    }

    private void outgoingCall(int callType) {
        AVChatType type = AVChatType.VIDEO;
        // There is no early break, so the last type whose value matches wins, and a value matching
        // none leaves VIDEO.
        for (AVChatType t : AVChatType.values()) {
            if (t.getValue() == callType) {
                type = t;
            }
        }
        AVChatManager.getInstance().call(account, type, new AVChatCallback<AVChatData>() {
            @Override
            public void onSuccess(AVChatData avChatData) {
                // 呼叫已发出
                EventBus.getDefault().post(new EventMessage(EventContants.OUT_CALL));
            }

            @Override
            public void onFailed(int code) {
                // A failed or thrown call ends the screen with isConnected still false, so the
                // posted result is 2.
                ToastUtil.getInstance(AVChatActivity.this, "呼叫失败").show();
                closeChat();
            }

            @Override
            public void onException(Throwable exception) {
                ToastUtil.getInstance(AVChatActivity.this, "呼叫失败").show();
                closeChat();
            }
        });
    }

    private final Observer<AVChatCalleeAckEvent> calleeAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent ackInfo) {
            runOnUiThread(() -> {
                // Only agree, busy and reject are handled, and other ack events change nothing;
                // agree sets isConnected, which later turns the result into 1.
                if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                    isConnected = true;
                    tv_avchat_state.setText("视频面试中");
                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_BUSY) {
                    ToastUtil.getInstance(AVChatActivity.this, "对方正忙").show();
                    closeChat();
                } else if (ackInfo.getEvent() == AVChatEventType.CALLEE_ACK_REJECT) {
                    ToastUtil.getInstance(AVChatActivity.this, "对方拒绝接听").show();
                    closeChat();
                }
            });
        }
    };

    private final Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            // 对方挂断
            runOnUiThread(() -> {
                // Reached whether or not the callee had accepted, and isConnected decides the
                // posted result.
                ToastUtil.getInstance(AVChatActivity.this, "对方已挂断").show();
                closeChat();
            });
        }
    };

    private void registerObservers(boolean register) {
        // register false unsubscribes the same observer instances, which is why they are kept in
        // final fields.
        AVChatManager.getInstance().observeCalleeAckNotification(calleeAckObserver, register);
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, register);
    }

    /**
     * 本方挂断
     */
    private void hangUp() {
        // Asynchronous: closeChat below runs without waiting, and the hang-up outcome is only
        // logged.
        AVChatManager.getInstance().hangUp(new AVChatCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                L.e("挂断成功");
            }

            @Override
            public void onFailed(int code) {
                L.e("挂断失败 code=" + code);
            }

            @Override
            public void onException(Throwable exception) {
                L.e("挂断异常 " + exception.getMessage());
            }
        });
        closeChat();
    }

    /**
     * 通话结束：上报结果并关闭界面
     */
    private void closeChat() {
        // Busy, reject, peer hang-up, call failure and the user can each reach here, sometimes
        // more than once; only the first call passes.
        if (isFinished) {
            return;
        }
        isFinished = true;
        // The observers are removed first, so no further SDK event calls back into a closing
        // screen.
        registerObservers(false);
        AVChatProfile.getInstance().setAVChatting(false);
        // Example: if the callee agreed and then either side hung up, the result is 1; with no
        // answer before the hang-up, it is 2.
        EventBus.getDefault().post(new EventMessage(EventContants.UPDATA_hang_up, isConnected ? "1" : "2"));
        super.finish();
    }

    /**
     * Any finish() call on this screen hangs up first; the real close happens in closeChat through
     * super.finish.
     */
    @Override
    public void finish() {
        // 返回键等同于挂断
        hangUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup for a destroy that bypassed closeChat, in which case no result is posted. An
        // empty account means onCreate returned before registering observers or setting the busy
        // flag, so there is nothing to undo.
        if (!isFinished && !TextUtils.isEmpty(account)) {
            isFinished = true;
            registerObservers(false);
            AVChatProfile.getInstance().setAVChatting(false);
        }
    }
}

/*
 * Lazily created process-wide busy flag; AVChatActivity sets it true on create and false when the
 * call closes or the screen is destroyed.
 */
package com.almetia.interview.user.im.avchatkit;

/**
 * 音视频通话状态
 */
public class AVChatProfile {
    private static AVChatProfile instance;

    private boolean isAVChatting = false;

    public static synchronized AVChatProfile getInstance() {
        if (instance == null) {
            instance = new AVChatProfile();
        }
        return instance;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chating) {
        isAVChatting = chating;
    }
}

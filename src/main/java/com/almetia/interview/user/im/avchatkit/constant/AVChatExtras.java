/*
 * Key strings shared by the code that puts values into call-screen Intents and the code that reads
 * them back, so both sides must use the same constant.
 */
package com.almetia.interview.user.im.avchatkit.constant;

/**
 * 通话界面的 Intent extra 名
 */
public class AVChatExtras {
    public static final String EXTRA_ACCOUNT = "account";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_CALL_TYPE = "call_type";
    public static final String EXTRA_SOURCE = "source";
    public static final String EXTRA_FROM_NOTIFICATION = "from_notification";
}

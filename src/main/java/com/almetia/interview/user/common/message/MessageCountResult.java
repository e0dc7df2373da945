package com.almetia.interview.user.common.message;

/**
 * Answer of the message home page count request.
 */
public class MessageCountResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

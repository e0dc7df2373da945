package com.almetia.interview.user.common.login;

/**
 * Answer to a request for an SMS code.
 */
public class SmsCodeResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

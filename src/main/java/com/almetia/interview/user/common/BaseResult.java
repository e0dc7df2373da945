package com.almetia.interview.user.common;

/**
 * Plain answer of the API: code 1 is success, -2 an expired token; msg the server's text.
 */
public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

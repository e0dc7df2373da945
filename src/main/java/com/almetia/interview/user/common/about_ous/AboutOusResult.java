/*
 * Read-only holder for the about-us reply, made of code and msg plus one data object. Nothing here
 * assigns the fields, so an unfilled data stays null and must be checked before reading content or
 * phone.
 */
package com.almetia.interview.user.common.about_ous;

/**
 * The "about us" text and the service phone.
 */
public class AboutOusResult {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;
        private String phone;

        public String getContent() {
            return content;
        }

        public String getPhone() {
            return phone;
        }
    }
}

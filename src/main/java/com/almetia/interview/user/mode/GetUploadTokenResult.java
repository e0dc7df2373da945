/*
 * Response holder with code, msg and a nested DataBean of key and token, read only through
 * getters. Any field absent from the filled object stays 0 or null, so callers should check
 * getData before reading the key or token.
 */
package com.almetia.interview.user.mode;

/**
 * Upload token and storage key for the avatar.
 */
public class GetUploadTokenResult {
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
        private String key;
        private String token;

        public String getKey() {
            return key;
        }

        public String getToken() {
            return token;
        }
    }
}

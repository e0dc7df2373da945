/*
 * Holds one notice's title, creation time and content inside the usual code, msg and data reply;
 * data is a single object here, not a list, and reads null when not filled.
 */
package com.almetia.interview.user.common.job;

/**
 * One system notice.
 */
public class MsgInfoResult {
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
        private String title;
        private String createat;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getCreateat() {
            return createat;
        }

        public String getContent() {
            return content;
        }
    }
}

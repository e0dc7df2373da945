/*
 * Read-only holder for a single comment. stars is text, so numeric use needs parsing. An unfilled
 * data stays null and must be checked before reading content or stars.
 */
package com.almetia.interview.user.common.comments;

/**
 * One written comment: its text and its star count ("1".."5").
 */
public class CommentsInfoResult {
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
        private String stars;

        public String getContent() {
            return content;
        }

        public String getStars() {
            return stars;
        }
    }
}

/*
 * Holds one page of system notices in a code, msg and data reply, each row with id, title,
 * content, creation time and read flag. Only is_read has a setter, so a screen can mark a row read
 * in memory while every other field stays as received.
 */
package com.almetia.interview.user.common.message;

import java.util.List;

/**
 * System notices with read state, one page.
 */
public class VoteMessageListNewResult {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One notice; is_read 0 means unread.
         */
        public static class ListBean {
            private String id;
            private String title;
            private String content;
            private String createat;
            /**
             * An int, so a missing value reads 0, which counts as unread.
             */
            private int is_read;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateat() {
                return createat;
            }

            public int getIs_read() {
                return is_read;
            }

            /**
             * Changes only this object; nothing here sends the change anywhere.
             */
            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }
        }
    }
}

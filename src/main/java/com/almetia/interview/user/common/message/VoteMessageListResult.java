/*
 * Holds one page of system or CV notices in a code, msg and data reply; each row has title,
 * content, creation time, type and link, all as text, with no id or read flag.
 */
package com.almetia.interview.user.common.message;

import java.util.List;

/**
 * System / CV notices, one page.
 */
public class VoteMessageListResult {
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
         * One notice; type "link" opens link as a web page.
         */
        public static class ListBean {
            private String title;
            private String content;
            private String createat;
            /**
             * Text, so compare with "link".equals(type); a null type then simply fails the test
             * instead of throwing.
             */
            private String type;
            /**
             * Read together with type; a row whose type is not "link" has no page to open.
             */
            private String link;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateat() {
                return createat;
            }

            public String getType() {
                return type;
            }

            public String getLink() {
                return link;
            }
        }
    }
}

/*
 * Read-only holder for one page of a company's comments, in which data wraps a single list of
 * rows. Nothing here assigns a field, so data or list may be null and must be checked before
 * iterating.
 */
package com.almetia.interview.user.common.comments;

import java.util.List;

/**
 * A company's comments, one page.
 */
public class CompanyCommentsListResult {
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

        public static class ListBean {
            private String picture;
            private String name;
            private String content;
            /**
             * Stars arrive as text here too, for example "4", and need parsing before any
             * arithmetic.
             */
            private String stars;
            /**
             * The creation time is kept as the server's text, and no date parsing happens in this
             * class.
             */
            private String createat;

            public String getPicture() {
                return picture;
            }

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getStars() {
                return stars;
            }

            public String getCreateat() {
                return createat;
            }
        }
    }
}

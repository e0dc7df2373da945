package com.almetia.interview.user.common.menu;

import java.io.Serializable;
import java.util.List;

/**
 * Menu entries (home tiles, categories, article lists), one page.
 */
public class MenuResult {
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
         * A menu entry or article. type: 1 poor-household list, 2 web page (url), 3 sub-category,
         * 4 policy page, 5 article page, 6 field-aid jobs, 7 workshop jobs, 8 sub-category; is_show 1 shows
         * it on the home grid; direction 1 opens its children as tabs. Passed in a Bundle as Serializable.
         */
        public static class ListBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private int id;
            private String title;
            private int type;
            private String url;
            private String government_id;
            private int level;
            private int direction;
            private String image;
            private String cut_body;
            private String createat;
            private int visitcount;
            private int is_show;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String getGovernment_id() {
                return government_id;
            }

            public int getLevel() {
                return level;
            }

            public int getDirection() {
                return direction;
            }

            public String getImage() {
                return image;
            }

            public String getCut_body() {
                return cut_body;
            }

            public String getCreateat() {
                return createat;
            }

            public int getVisitcount() {
                return visitcount;
            }

            public int getIs_show() {
                return is_show;
            }
        }
    }
}

/*
 * Read-only holder for the lead articles. Unlike most results here, data is the list itself, not
 * an object wrapping one, so getData() is iterated directly after a null check.
 */
package com.almetia.interview.user.common.company;

import java.util.List;

/**
 * "Typical leads" articles.
 */
public class ConsultListResult {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String createat;
        /**
         * visitcount is an int while every other field is text, so an unfilled count reads as 0.
         */
        private int visitcount;
        private String companyName;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateat() {
            return createat;
        }

        public int getVisitcount() {
            return visitcount;
        }

        public String getCompanyName() {
            return companyName;
        }
    }
}

/*
 * Holds one page of the home or search job list as a code, msg and data reply, where data wraps a
 * list of flat job rows. Nothing here assigns the fields, so each reads as its Java default (0 or
 * null) until filled from outside. A screen must therefore check data and its list for null before
 * use.
 */
package com.almetia.interview.user.common.job;

import java.util.List;

/**
 * Home / search job list, one page.
 */
public class JobListNewResult {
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

    /**
     * Carries only the page's list; a missing list stays null, not empty.
     */
    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One job of the list; job_tag is filled from weal by the screen.
         */
        public static class ListBean {
            private String id;
            private String job;
            private String money_inter;
            private int visitcount;
            private String companyName;
            private String address;
            private int source;
            private String weal;
            /**
             * This is the only field with a setter, so it can be replaced after the row is filled
             * while every other field stays as received.
             */
            private List<String> job_tag;

            public String getId() {
                return id;
            }

            public String getJob() {
                return job;
            }

            public String getMoney_inter() {
                return money_inter;
            }

            public int getVisitcount() {
                return visitcount;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getAddress() {
                return address;
            }

            public int getSource() {
                return source;
            }

            public String getWeal() {
                return weal;
            }

            public List<String> getJob_tag() {
                return job_tag;
            }

            public void setJob_tag(List<String> job_tag) {
                this.job_tag = job_tag;
            }
        }
    }
}

/*
 * Read-only holder for the children of one parent id. data is a flat list of id and name pairs
 * with ids as text, and an unfilled list stays null.
 */
package com.almetia.interview.user.common.industry;

import java.util.List;

/**
 * Industries / job categories under one parent id.
 */
public class IndustryList {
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
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

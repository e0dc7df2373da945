/*
 * Wraps a list of id and name pairs in a code, msg and data reply; unlike most answers here, data
 * is the list itself, not an object holding a list.
 */
package com.almetia.interview.user.common.location;

import java.util.List;

/**
 * Provinces, cities or areas under one parent id.
 */
public class SelectLocationList {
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
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}

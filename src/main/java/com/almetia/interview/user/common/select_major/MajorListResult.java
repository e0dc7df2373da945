/*
 * A reply of status code, message and entries that each carry one major name; with no setters, its
 * fields are filled from outside, such as by a JSON converter.
 */
package com.almetia.interview.user.common.select_major;

import java.util.List;

/**
 * Majors.
 */
public class MajorListResult {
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
        private String name;

        public String getName() {
            return name;
        }
    }
}

/*
 * A reply of status code, message and entries that each carry one job string; with no setters, its
 * fields are filled from outside, such as by a JSON converter.
 */
package com.almetia.interview.user.common.select_major;

import java.util.List;

/**
 * Hot search keywords.
 */
public class HotJobResult {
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
        private String job;

        public String getJob() {
            return job;
        }
    }
}

/*
 * Holds one page of field poverty-aid jobs in a code, msg and data reply; each row has only a job
 * name, recruitment, address and contact phone, all as text. Rows carry no id, so nothing here
 * tells a row apart from another with the same text.
 */
package com.almetia.interview.user.common.menu;

import java.util.List;

/**
 * Field poverty-aid jobs, one page.
 */
public class FuPingResult {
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
            private String job_name;
            private String recruitment;
            private String address;
            private String contact_phone;

            public String getJob_name() {
                return job_name;
            }

            public String getRecruitment() {
                return recruitment;
            }

            public String getAddress() {
                return address;
            }

            public String getContact_phone() {
                return contact_phone;
            }
        }
    }
}

/*
 * Holds one page of poverty households in a code, msg and data reply; each row is eight read-only
 * text fields with no id.
 */
package com.almetia.interview.user.common.menu;

import java.util.List;

/**
 * Poverty households, one page.
 */
public class PoorPeopleListResult {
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
         * One poverty household: sex "1" male; status "1" employed.
         */
        public static class ListBean {
            private String name;
            /**
             * Compare as text, e.g. "1".equals(sex) for male; any other value, including null,
             * fails that test rather than throwing.
             */
            private String sex;
            /**
             * idcard and phone are kept as text, as received.
             */
            private String idcard;
            private String address;
            private String phone;
            /**
             * Also text: "1" means employed per the class comment, and an int 1 would not equal
             * it, so the test is "1".equals(status).
             */
            private String status;
            private String qiuzhi;
            private String peixun;

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }

            public String getIdcard() {
                return idcard;
            }

            public String getAddress() {
                return address;
            }

            public String getPhone() {
                return phone;
            }

            public String getStatus() {
                return status;
            }

            public String getQiuzhi() {
                return qiuzhi;
            }

            public String getPeixun() {
                return peixun;
            }
        }
    }
}

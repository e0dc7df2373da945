/*
 * Holds the policy consultant reply: data carries a government_id text and a nested role info with
 * the consultant's IM account and name.
 */
package com.almetia.interview.user.common.menu;

/**
 * The policy consultant of a policy page.
 */
public class ZhengCeRenResult {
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
        private String government_id;
        /**
         * Reads null when not filled, so accid and name can't be reached until this is checked;
         * government_id is text here, as in MenuResult entries.
         */
        private RoleInfoBean role_info;

        public String getGovernment_id() {
            return government_id;
        }

        public RoleInfoBean getRole_info() {
            return role_info;
        }

        /**
         * The policy consultant's IM account and name.
         */
        public static class RoleInfoBean {
            private String accid;
            private String name;

            public String getAccid() {
                return accid;
            }

            public String getName() {
                return name;
            }
        }
    }
}

/*
 * Holds the login reply: a code and msg, then data with the session token, IM signature, account,
 * password flag and the user's role info. Two tokens exist, one on DataBean and one on
 * RoleInfoBean, so code reading them must pick the right level.
 */
package com.almetia.interview.user.common.login;

/**
 * Login answer.
 */
public class LoginResult {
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
     * Session token, IM signature, account, and whether a password is set.
     */
    public static class DataBean {
        /**
         * The session token; RoleInfoBean.token is a separate value.
         */
        private String token;
        private String userSig;
        private String account;
        /**
         * A boolean, so a missing value reads false, the same as no password set.
         */
        private boolean password;
        private RoleInfoBean role_info;

        public String getToken() {
            return token;
        }

        public String getUserSig() {
            return userSig;
        }

        public String getAccount() {
            return account;
        }

        public boolean isPassword() {
            return password;
        }

        public RoleInfoBean getRole_info() {
            return role_info;
        }

        /**
         * The user: id, phone, IM account and token, push device token, name, avatar.
         */
        public static class RoleInfoBean {
            private String id;
            private String phone;
            private String accid;
            /**
             * Separate from DataBean.token; per the class comment this is the IM token that goes
             * with accid, not the session token.
             */
            private String token;
            private String device;
            private String name;
            private String picture;

            public String getId() {
                return id;
            }

            public String getPhone() {
                return phone;
            }

            public String getAccid() {
                return accid;
            }

            public String getToken() {
                return token;
            }

            public String getDevice() {
                return device;
            }

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}

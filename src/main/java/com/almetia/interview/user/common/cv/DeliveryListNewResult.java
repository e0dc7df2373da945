/*
 * Read-only holder for the delivery list that also carries unread counts for the status tabs. data
 * holds four ints and one page of rows, and each row has a status, a read flag and an optional
 * contact. is_read is the only field with a setter, so a screen can mark a row as read in memory.
 * Unfilled ints read as 0 and unfilled objects as null.
 */
package com.almetia.interview.user.common.cv;

import java.util.List;

/**
 * My deliveries with unread marks (DeliveryListNewFragment).
 */
public class DeliveryListNewResult {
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
     * count1..count4: unread counts of the status tabs; list: one page of deliveries.
     */
    public static class DataBean {
        /**
         * Four separate ints rather than a list, so each tab's count is read by its own getter,
         * and a missing count reads as 0.
         */
        private int count1;
        private int count2;
        private int count3;
        private int count4;
        private List<ListBean> list;

        public int getCount1() {
            return count1;
        }

        public int getCount2() {
            return count2;
        }

        public int getCount3() {
            return count3;
        }

        public int getCount4() {
            return count4;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String companyName;
            private String logo;
            private int status;
            private String createat;
            private int is_read;
            /**
             * Null when unfilled, so check it before reading accid, phone or name.
             */
            private ServerBean server;

            public String getId() {
                return id;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getLogo() {
                return logo;
            }

            public int getStatus() {
                return status;
            }

            public String getCreateat() {
                return createat;
            }

            public int getIs_read() {
                return is_read;
            }

            /**
             * Changes only this in-memory row, and nothing in this class sends the change to the
             * server.
             */
            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public ServerBean getServer() {
                return server;
            }

            /**
             * The company's contact for this delivery (IM account, phone, name).
             */
            public static class ServerBean {
                private String accid;
                private String phone;
                private String name;

                public String getAccid() {
                    return accid;
                }

                public String getPhone() {
                    return phone;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}

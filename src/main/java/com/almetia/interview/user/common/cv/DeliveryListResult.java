/*
 * Read-only holder for one page of my deliveries, in which data wraps a single list of rows.
 * Compared with DeliveryListNewResult, each row here also carries the job title, salary text,
 * job_status and job_id. This class has no read flag and no tab counts. An unfilled list or server
 * stays null.
 */
package com.almetia.interview.user.common.cv;

import java.util.List;

/**
 * My deliveries (sent CVs), one page; status 0..5 is the delivery's step.
 */
public class DeliveryListResult {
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
            private String id;
            private String companyName;
            private String logo;
            /**
             * status is the delivery's step and job_status is a separate int for the job. This
             * class does not link the two.
             */
            private int status;
            private String createat;
            /**
             * Null when unfilled, so check it before reading phone, accid or name.
             */
            private ServerBean server;
            private String job;
            private int job_status;
            private String money_inter;
            private String job_id;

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

            public ServerBean getServer() {
                return server;
            }

            public String getJob() {
                return job;
            }

            public int getJob_status() {
                return job_status;
            }

            public String getMoney_inter() {
                return money_inter;
            }

            public String getJob_id() {
                return job_id;
            }

            /**
             * The company's contact for this delivery (phone, IM account).
             */
            public static class ServerBean {
                /**
                 * Same three fields as DeliveryListNewResult's ServerBean, but a separate type, so
                 * a contact from one list cannot be passed where the other is expected.
                 */
                private String phone;
                private String accid;
                private String name;

                public String getPhone() {
                    return phone;
                }

                public String getAccid() {
                    return accid;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}

/*
 * Read-only holder for one page of collected jobs, collected companies or applications. All three
 * lists share this single row type, so for a given list some fields may stay null or 0. data wraps
 * a single list and must be null-checked before iterating. All ids and dates are text, and only
 * status and source are ints.
 */
package com.almetia.interview.user.common.job;

import java.util.List;

/**
 * Collected jobs or companies, and my applications, one page.
 */
public class CollectListResult {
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
            /**
             * job_id and jobs_id are two distinct keys read independently. Nothing here copies one
             * into the other, so a caller must read the one its list provides.
             */
            private String job_id;
            private String jobs_id;
            private String company_id;
            private String job;
            private String companyName;
            /**
             * status and source are plain ints, and this class does not interpret their values.
             */
            private int status;
            private String money_inter;
            private int source;
            private String logo;
            private String city;
            private String area;
            private String education;
            private String work_age;
            private String weal;
            /**
             * createat and create_time are two separate timestamps, both text, with no conversion
             * between them.
             */
            private String createat;
            private String create_time;

            public String getJob_id() {
                return job_id;
            }

            public String getJobs_id() {
                return jobs_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getJob() {
                return job;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getStatus() {
                return status;
            }

            public String getMoney_inter() {
                return money_inter;
            }

            public int getSource() {
                return source;
            }

            public String getLogo() {
                return logo;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getEducation() {
                return education;
            }

            public String getWork_age() {
                return work_age;
            }

            public String getWeal() {
                return weal;
            }

            public String getCreateat() {
                return createat;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}

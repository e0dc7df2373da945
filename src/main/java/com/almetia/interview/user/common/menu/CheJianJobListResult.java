/*
 * Holds one page of workshop jobs in a code, msg and data reply, where data wraps a list of rows
 * with id, logo, job name, company name and salary. All fields are text and read-only, and an
 * unset one reads null.
 */
package com.almetia.interview.user.common.menu;

import java.util.List;

/**
 * Workshop jobs, one page.
 */
public class CheJianJobListResult {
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
            private String logo;
            private String job_name;
            private String companyName;
            /**
             * Salary is text as received, so any numeric use needs parsing first.
             */
            private String workshop_salary;

            public String getId() {
                return id;
            }

            public String getLogo() {
                return logo;
            }

            public String getJob_name() {
                return job_name;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getWorkshop_salary() {
                return workshop_salary;
            }
        }
    }
}

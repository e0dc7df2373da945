/*
 * Read-only holder for one page of companies, in which data wraps a single list of rows. Each row
 * gives a company's logo, name, attribute and industry, a total and its id, all as text. An
 * unfilled data or list stays null and must be checked before iterating.
 */
package com.almetia.interview.user.common.company;

import java.util.List;

/**
 * Company list (CompanyListActivity).
 */
public class BigCompanyListResult {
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
            private String company_logo;
            private String company_name;
            private String company_attribute;
            private String company_industry;
            /**
             * Held as a String like every other field here, so it can be shown as is but needs
             * parsing before any arithmetic.
             */
            private String total;
            /**
             * The company id is kept as text and can be passed on without conversion.
             */
            private String company_id;

            public String getCompany_logo() {
                return company_logo;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getCompany_attribute() {
                return company_attribute;
            }

            public String getCompany_industry() {
                return company_industry;
            }

            public String getTotal() {
                return total;
            }

            public String getCompany_id() {
                return company_id;
            }
        }
    }
}

/*
 * Holds one page of the filtered or company job list in the same code, msg and data shape as
 * JobListNewResult. Here each row nests its company as an object and adds place names, distance,
 * education, work age and creation time. No setters exist, so rows are read-only once built. Unset
 * text fields read null and visitcount reads 0.
 */
package com.almetia.interview.user.common.job;

import java.util.List;

/**
 * Filtered / company job list, one page.
 */
public class JobListResult {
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
            private String job;
            private String money_inter;
            private int visitcount;
            /**
             * Unlike the flat companyName of the home list, the name and logo sit one level down,
             * so a null company leaves both unavailable.
             */
            private CompanyBean company;
            private String weal;
            /**
             * Kept as text as received; no date parsing happens here.
             */
            private String createat;
            private String address;
            /**
             * province, city and area are names as text here, while GetAddressIdResult gives the
             * region ids as ints.
             */
            private String province;
            private String city;
            private String area;
            /**
             * Kept as text, so any sorting or comparison by distance needs parsing first.
             */
            private String distance;
            private String education;
            private String work_age;

            public String getId() {
                return id;
            }

            public String getJob() {
                return job;
            }

            public String getMoney_inter() {
                return money_inter;
            }

            public int getVisitcount() {
                return visitcount;
            }

            public CompanyBean getCompany() {
                return company;
            }

            public String getWeal() {
                return weal;
            }

            public String getCreateat() {
                return createat;
            }

            public String getAddress() {
                return address;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getDistance() {
                return distance;
            }

            public String getEducation() {
                return education;
            }

            public String getWork_age() {
                return work_age;
            }

            /**
             * The company that offers the job.
             */
            public static class CompanyBean {
                private String logo;
                private String companyName;

                public String getLogo() {
                    return logo;
                }

                public String getCompanyName() {
                    return companyName;
                }
            }
        }
    }
}

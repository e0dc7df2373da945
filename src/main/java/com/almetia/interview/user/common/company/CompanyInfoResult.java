/*
 * Read-only holder for one company's detail. data carries the descriptive text fields, the
 * location split into city, area and address, a share address and a collection flag. An unfilled
 * data stays null and must be checked first.
 */
package com.almetia.interview.user.common.company;

/**
 * Company detail; is_collection_company 0 means not collected.
 */
public class CompanyInfoResult {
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
        private String id;
        private String logo;
        /**
         * This is the only numeric field. 0 means not collected, and no other value is interpreted
         * in this class.
         */
        private int is_collection_company;
        private String companyName;
        private String companySize_name;
        private String industry_name;
        private String profile;
        private String address;
        /**
         * City, area and address are separate strings, and nothing here joins them into one line.
         */
        private String city;
        private String area;
        private String share_url;

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public int getIs_collection_company() {
            return is_collection_company;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanySize_name() {
            return companySize_name;
        }

        public String getIndustry_name() {
            return industry_name;
        }

        public String getProfile() {
            return profile;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}

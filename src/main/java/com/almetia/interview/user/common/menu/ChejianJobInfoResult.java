/*
 * Holds one workshop job in a code, msg and data reply, where data is a single object of read-only
 * text fields. It repeats job_name, companyName and workshop_salary from the list rows of
 * CheJianJobListResult and adds address, contact phone, recruitment, conditions, update time and
 * mark.
 */
package com.almetia.interview.user.common.menu;

/**
 * One workshop job.
 */
public class ChejianJobInfoResult {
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
        private String companyName;
        private String address;
        private String contact_phone;
        private String job_name;
        private String recruitment;
        private String workshop_conditions;
        private String workshop_salary;
        /**
         * Time is kept as text; no date parsing happens in this class.
         */
        private String update_time;
        private String mark;

        public String getCompanyName() {
            return companyName;
        }

        public String getAddress() {
            return address;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getJob_name() {
            return job_name;
        }

        public String getRecruitment() {
            return recruitment;
        }

        public String getWorkshop_conditions() {
            return workshop_conditions;
        }

        public String getWorkshop_salary() {
            return workshop_salary;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getMark() {
            return mark;
        }
    }
}

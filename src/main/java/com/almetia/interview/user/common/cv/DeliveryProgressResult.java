/*
 * Read-only holder for one delivery's progress page. data carries the job card (title, salary,
 * address split into province, city and area, company, visit count, perks and tags), a chat
 * account, the list of steps and a status. job_tag is the only field with a setter, so a caller
 * can swap in its own tag list before binding.
 */
package com.almetia.interview.user.common.cv;

import java.util.List;

/**
 * One delivery's progress: the job card and its steps; status 3 is the video interview.
 */
public class DeliveryProgressResult {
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
        /**
         * The chat account sits directly on data here, not inside a ServerBean as in the delivery
         * lists.
         */
        private String accid;
        private String job;
        private String money_inter;
        private String address;
        private String province;
        private String city;
        private String area;
        private String company_logo;
        private String companyName;
        private int visitcount;
        private String weal;
        /**
         * Tags come as a list of strings, while weal is a single string.
         */
        private List<String> job_tag;
        /**
         * Steps are kept in the order received, since nothing here sorts them. An unfilled list is
         * null, not empty.
         */
        private List<ProcessListBean> process_list;
        /**
         * Compare this with 3 to detect the video-interview step named in the class note.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getAccid() {
            return accid;
        }

        public String getJob() {
            return job;
        }

        public String getMoney_inter() {
            return money_inter;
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

        public String getCompany_logo() {
            return company_logo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getVisitcount() {
            return visitcount;
        }

        public String getWeal() {
            return weal;
        }

        public List<String> getJob_tag() {
            return job_tag;
        }

        /**
         * Replaces the list reference, and getJob_tag returns whatever was set last.
         */
        public void setJob_tag(List<String> job_tag) {
            this.job_tag = job_tag;
        }

        public List<ProcessListBean> getProcess_list() {
            return process_list;
        }

        public int getStatus() {
            return status;
        }

        /**
         * One step of the delivery's progress.
         */
        public static class ProcessListBean {
            private String message;
            private String createat;

            public String getMessage() {
                return message;
            }

            public String getCreateat() {
                return createat;
            }
        }
    }
}

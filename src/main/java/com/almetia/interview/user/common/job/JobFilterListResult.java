/*
 * Read-only holder for the filter choices. data holds three lists (salary ranges, education levels
 * and work-age ranges), each item an int id with a display name. The three item types have the
 * same two fields but are separate classes, so a list of one cannot stand in for another.
 */
package com.almetia.interview.user.common.job;

import java.util.List;

/**
 * The choices of the salary / education / work-age filters; its code arrives as text ("1" is success).
 */
public class JobFilterListResult {
    /**
     * A String, unlike the int code of the other results, so success is checked with
     * "1".equals(code) rather than == 1.
     */
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<JobMoneyInterBean> job_money_inter;
        private List<JobEducationBean> job_education;
        private List<JobWorkAgeBean> job_work_age;

        public List<JobMoneyInterBean> getJob_money_inter() {
            return job_money_inter;
        }

        public List<JobEducationBean> getJob_education() {
            return job_education;
        }

        public List<JobWorkAgeBean> getJob_work_age() {
            return job_work_age;
        }

        /**
         * A salary range.
         */
        public static class JobMoneyInterBean {
            /**
             * The ids here are ints, while most ids elsewhere in these results are strings.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * An education level.
         */
        public static class JobEducationBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * A work-experience range.
         */
        public static class JobWorkAgeBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}

/*
 * Read-only holder for one page of my comments, in which data wraps a single list of interview
 * rows carrying job, location, company and four ids. Only the row type is Serializable, so a
 * single row can travel in an Intent extra while the outer wrappers cannot. Nothing assigns the
 * fields here, so unfilled values stay null.
 */
package com.almetia.interview.user.common.comments;

import java.io.Serializable;
import java.util.List;

/**
 * My comments (pending or reviewed), one page.
 */
public class MyCommentsListResult {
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

        /**
         * One interview to comment on; passed to CommentsInfoActivity as a Serializable extra.
         */
        public static class ListBean implements Serializable {
            /**
             * Pinned at 1 so that a serialized row reads back with this class as long as the value
             * is left unchanged. Every field is a String, which is itself Serializable.
             */
            private static final long serialVersionUID = 1L;

            private String job;
            private String money_inter;
            private String city;
            private String area;
            private String education;
            private String work_age;
            private String logo;
            private String companyName;
            private String weal;
            private String createat;
            /**
             * The ids of the comment, company, job and interview are all kept as text, ready to
             * pass on without conversion.
             */
            private String comments_id;
            private String company_id;
            private String job_id;
            private String interview_id;

            public String getJob() {
                return job;
            }

            public String getMoney_inter() {
                return money_inter;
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

            public String getLogo() {
                return logo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getWeal() {
                return weal;
            }

            public String getCreateat() {
                return createat;
            }

            public String getComments_id() {
                return comments_id;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getJob_id() {
                return job_id;
            }

            public String getInterview_id() {
                return interview_id;
            }
        }
    }
}

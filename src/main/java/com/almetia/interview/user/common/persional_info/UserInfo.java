/*
 * Holds the user's profile reply, where data carries role info and the list of work-experience
 * choices. Every class down the tree implements Serializable with serialVersionUID 1L. Java
 * serialization of the outer object walks into data, role_info and each list element, and throws
 * NotSerializableException at any part that does not implement it.
 */
package com.almetia.interview.user.common.persional_info;

import java.io.Serializable;
import java.util.List;

/**
 * The user's profile; passed to PersonalInfoActivity as a Serializable extra.
 */
public class UserInfo implements Serializable {
    /**
     * Kept at 1L so the stream id does not shift with the class shape, as the default computed id
     * would.
     */
    private static final long serialVersionUID = 1L;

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

    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private RoleInfoBean role_info;
        /**
         * Serialized with the rest, so the list object itself must be of a serializable List type,
         * such as ArrayList.
         */
        private List<JobWorkAgesBean> job_work_ages;

        public RoleInfoBean getRole_info() {
            return role_info;
        }

        public List<JobWorkAgesBean> getJob_work_ages() {
            return job_work_ages;
        }

        /**
         * The user's profile: sex "1" male "2" female; picture the avatar URL, picture_edit its stored key;
         * work_age the id of the work-experience choice; job_list the expected post ids joined by "_#&&#_";
         * the three counts are interviews, applications and collections.
         */
        public static class RoleInfoBean implements Serializable {
            private static final long serialVersionUID = 1L;

            private String name;
            private String phone;
            private String sex;
            private String age;
            private String birthday;
            private String picture;
            private String picture_edit;
            /**
             * Holds the id as text, while JobWorkAgesBean.id is an int, so matching needs a
             * conversion: work_age "2" matches the choice with id 2 through
             * String.valueOf(id).equals(work_age).
             */
            private String work_age;
            private String work_age_name;
            /**
             * Splitting on the separator gives the ids, e.g. "3_#&&#_7" gives "3" and "7";
             * String.split takes a regex, and this separator holds no regex metacharacters.
             */
            private String job_list;
            private String job_name;
            /**
             * The three counts are text, so arithmetic needs Integer.parseInt, which throws on
             * null or non-numeric text.
             */
            private String interviewer_count;
            private String apply_count;
            private String collection_count;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getSex() {
                return sex;
            }

            public String getAge() {
                return age;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getPicture() {
                return picture;
            }

            public String getPicture_edit() {
                return picture_edit;
            }

            public String getWork_age() {
                return work_age;
            }

            public String getWork_age_name() {
                return work_age_name;
            }

            public String getJob_list() {
                return job_list;
            }

            public String getJob_name() {
                return job_name;
            }

            public String getInterviewer_count() {
                return interviewer_count;
            }

            public String getApply_count() {
                return apply_count;
            }

            public String getCollection_count() {
                return collection_count;
            }
        }

        /**
         * A work-experience choice.
         */
        public static class JobWorkAgesBean implements Serializable {
            private static final long serialVersionUID = 1L;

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

/*
 * Read-only holder for the job detail page. data combines the job's own fields with a nested
 * CompanyInfoBean for the company card, an optional ServerBean chat contact, a separate
 * server_phone, and flags for collection and application. It also carries a video address, two
 * picture lists and similar jobs typed as JobRecModle. Only JobPictureBean has setters, so a
 * caller can build media items itself. Unfilled objects and lists stay null and must be checked
 * before use.
 */
package com.almetia.interview.user.common.job;

import java.util.List;

/**
 * Job detail; is_collection_job 0 means not collected, is_apply != 0 means applied.
 */
public class JobInfoResult {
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
         * company_id also appears inside companyInfo. The two are separate fields, and nothing
         * here keeps them equal.
         */
        private String company_id;
        private CompanyInfoBean companyInfo;
        /**
         * Check for null before getAccid. server_phone below is a separate field outside this
         * object.
         */
        private ServerBean server;
        private String server_phone;
        private String job;
        private String money_inter;
        private String city;
        private String area;
        private String address;
        private String education;
        private String work_age;
        /**
         * visitcount and interview_number are ints, while the other job fields are display text.
         */
        private int visitcount;
        private String companyName;
        private String createat;
        private String update_time;
        private String weal;
        private String work_rules;
        private String jobs_conditions;
        /**
         * 0 means not collected. For is_apply every non-zero value counts as applied, so 1 and 2
         * both mean applied.
         */
        private int is_collection_job;
        private int is_apply;
        private int interview_number;
        private String share_url;
        /**
         * A single video address held apart from the picture lists. A JobPictureBean with is_video
         * set can carry it inside the same media strip.
         */
        private String video;
        /**
         * images is a plain list of strings, while job_picture wraps each entry with a video flag.
         * The two lists are independent.
         */
        private List<String> images;
        private List<JobPictureBean> job_picture;
        /**
         * Similar jobs reuse the JobRecModle row type instead of a bean nested in this class.
         */
        private List<JobRecModle> similar_job;

        public String getId() {
            return id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public CompanyInfoBean getCompanyInfo() {
            return companyInfo;
        }

        public ServerBean getServer() {
            return server;
        }

        public String getServer_phone() {
            return server_phone;
        }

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

        public String getAddress() {
            return address;
        }

        public String getEducation() {
            return education;
        }

        public String getWork_age() {
            return work_age;
        }

        public int getVisitcount() {
            return visitcount;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateat() {
            return createat;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getWeal() {
            return weal;
        }

        public String getWork_rules() {
            return work_rules;
        }

        public String getJobs_conditions() {
            return jobs_conditions;
        }

        public int getIs_collection_job() {
            return is_collection_job;
        }

        public int getIs_apply() {
            return is_apply;
        }

        public int getInterview_number() {
            return interview_number;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getVideo() {
            return video;
        }

        public List<String> getImages() {
            return images;
        }

        public List<JobPictureBean> getJob_picture() {
            return job_picture;
        }

        public List<JobRecModle> getSimilar_job() {
            return similar_job;
        }

        /**
         * The company that offers the job.
         */
        public static class CompanyInfoBean {
            /**
             * contactNumber, introduction and type_name exist only on this company card.
             * CompanyInfoResult has none of them and keeps its description in profile.
             */
            private String company_id;
            private String logo;
            private String type_name;
            private String companyName;
            private String industry_name;
            private String companySize_name;
            private String contactNumber;
            private String introduction;
            private String address;

            public String getCompany_id() {
                return company_id;
            }

            public String getLogo() {
                return logo;
            }

            public String getType_name() {
                return type_name;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getIndustry_name() {
                return industry_name;
            }

            public String getCompanySize_name() {
                return companySize_name;
            }

            public String getContactNumber() {
                return contactNumber;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * The company's chat person (IM account); may be absent.
         */
        public static class ServerBean {
            private String accid;

            public String getAccid() {
                return accid;
            }
        }

        /**
         * One item of the job's media strip: a picture URL, or the video when is_video.
         */
        public static class JobPictureBean {
            private String picture;
            /**
             * Defaults to false, so an item built with new and given only a picture counts as a
             * picture.
             */
            private boolean is_video;

            public String getPicture() {
                return picture;
            }

            /**
             * These setters let a caller build strip items by hand, for example an item that holds
             * the video address with is_video set to true.
             */
            public void setPicture(String picture) {
                this.picture = picture;
            }

            /**
             * A boolean getter that follows the is-prefix rule on the field name is_video, which
             * gives the doubled prefix.
             */
            public boolean isIs_video() {
                return is_video;
            }

            public void setIs_video(boolean is_video) {
                this.is_video = is_video;
            }
        }
    }
}

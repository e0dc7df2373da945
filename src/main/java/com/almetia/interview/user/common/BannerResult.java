package com.almetia.interview.user.common;

import java.util.List;

/**
 * Home banner list.
 */
public class BannerResult {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One banner: picture URL or path, type (1 job id in url, 2 news id in url, 4 web address in url).
     */
    public static class DataBean {
        private String picture;
        private int type;
        private String url;

        public String getPicture() {
            return picture;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}

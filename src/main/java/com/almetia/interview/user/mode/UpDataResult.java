package com.almetia.interview.user.mode;

/**
 * Update check answer.
 */
public class UpDataResult {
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

    /**
     * current: newest version code as text; force 1 forced, 2 optional; content the notes; address the APK URL.
     */
    public static class DataBean {
        private String current;
        private int force;
        private String content;
        private String address;

        public String getCurrent() {
            return current;
        }

        public int getForce() {
            return force;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }
    }
}

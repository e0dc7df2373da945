/*
 * Holds the message index reply, whose data gives two int counts, one for system notices and one
 * for interviews; because they are ints, a missing count reads 0, and a null data hides both.
 */
package com.almetia.interview.user.common.message;

/**
 * Answer of the message index request.
 */
public class MsgCountResult {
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
        private int system_count;
        private int interview_count;

        public int getSystem_count() {
            return system_count;
        }

        public int getInterview_count() {
            return interview_count;
        }
    }
}

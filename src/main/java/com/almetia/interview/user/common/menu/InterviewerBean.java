package com.almetia.interview.user.common.menu;

/**
 * The chat person a web page hands over (JSON from its getInfo()): IM account and name.
 */
public class InterviewerBean {
    private String accid;
    private String name;

    public String getAccid() {
        return accid;
    }

    public String getName() {
        return name;
    }
}

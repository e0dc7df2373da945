package com.almetia.interview.user.im.reminder;

/**
 * 未读数提醒项
 */
public class ReminderItem {
    private int id;
    private int unread;

    public ReminderItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}

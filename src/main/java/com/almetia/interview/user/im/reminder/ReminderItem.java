package com.almetia.interview.user.im.reminder;

/**
 * 未读数提醒项（ReminderManager 的回调参数）
 */
public class ReminderItem {
}

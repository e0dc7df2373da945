/*
 * Process-wide singleton holding a list of unread-count callbacks that register adds to once and
 * unregister removes from. Only getInstance is synchronized; the list itself has no locking.
 */
package com.almetia.interview.user.im.reminder;

import java.util.ArrayList;
import java.util.List;

/**
 * 未读数变化的监听管理
 */
public class ReminderManager {
    private static ReminderManager instance;

    private final List<UnreadNumChangedCallback> unreadNumChangedCallbacks = new ArrayList<>();

    /**
     * Creates the instance on first use; synchronized so two threads arriving first together
     * cannot each create one.
     */
    public static synchronized ReminderManager getInstance() {
        if (instance == null) {
            instance = new ReminderManager();
        }
        return instance;
    }

    private ReminderManager() {
    }

    public void registerUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        // 重复注册只保留一个
        if (unreadNumChangedCallbacks.contains(cb)) {
            return;
        }
        unreadNumChangedCallbacks.add(cb);
    }

    public void unregisterUnreadNumChangedCallback(UnreadNumChangedCallback cb) {
        // Removing a callback that was never registered does nothing; contains and remove both
        // match by equals.
        unreadNumChangedCallbacks.remove(cb);
    }

    public interface UnreadNumChangedCallback {
        void onUnreadNumChanged(ReminderItem item);
    }
}

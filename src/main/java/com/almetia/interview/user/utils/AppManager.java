package com.almetia.interview.user.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Tracks the open BaseActivity screens, oldest first: each adds itself in onCreate and removes
 * itself in onDestroy.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }
}

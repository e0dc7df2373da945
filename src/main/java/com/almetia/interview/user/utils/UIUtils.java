package com.almetia.interview.user.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.almetia.interview.user.base.BaseApplication;
import com.almetia.interview.user.ui.job_info.JobInfoMachActivity;
import com.almetia.interview.user.ui.job_info.JobInfoNewActivity;

import java.util.ArrayList;
import java.util.List;

public class UIUtils {

    /**
     * Starts cls with the bundle's entries as extras (the bundle may be null). The target reads
     * them with getIntent().getXxxExtra(key).
     */
    public static void intentActivity(Class<?> cls, Bundle bundle, Context context) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Only an Activity can start another one inside its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Same as above, started from the activity on top of AppManager's stack (the one the user
     * sees); with no tracked activity the application starts it in a new task.
     */
    public static void intentActivity(Class<?> cls, Bundle bundle) {
        List<? extends Activity> stack = AppManager.getActivityStack();
        Context context = BaseApplication.get();
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).isFinishing()) {
                context = stack.get(i);
                break;
            }
        }
        intentActivity(cls, bundle, context);
    }

    /**
     * Opens a job's detail with extra "job_id". Source 1 jobs (the ones a CV is delivered to)
     * open JobInfoNewActivity; other sources open the matched-job screen JobInfoMachActivity,
     * where the user applies.
     */
    public static void toJonInfoDetail(String jobId, int source, Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("job_id", jobId);
        if (source == 1) {
            intentActivity(JobInfoNewActivity.class, bundle, context);
        } else {
            intentActivity(JobInfoMachActivity.class, bundle, context);
        }
    }

    /**
     * Turns the "|"-separated weal text into its tags: "五险|包吃" gives [五险, 包吃]. Blank
     * pieces are left out; null or empty text gives an empty list.
     */
    public static List<String> stringToList(String weal) {
        List<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(weal)) {
            return list;
        }
        String[] items = weal.split("\\|");
        for (String item : items) {
            if (!TextUtils.isEmpty(item.trim())) {
                list.add(item.trim());
            }
        }
        return list;
    }
}

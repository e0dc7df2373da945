package com.almetia.interview.user.utils;

import java.util.Calendar;

public class DateUtils {

    /**
     * The current year, e.g. 2024.
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The current month, 1 (January) to 12.
     */
    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}

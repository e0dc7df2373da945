package com.almetia.interview.user.widget.datepicker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker shown as soon as it is constructed. It opens on the date the text view shows
 * (yyyy-MM-dd) or on today. With beforeToday, no date after today can be chosen (birthdays).
 * Confirming hands the date as "yyyy-MM-dd" to the DatePickerReturn set on it.
 */
public class DateSelecterUtils {
    private static final String PATTERN = "yyyy-MM-dd";

    private DatePickerReturn datePickerReturn;

    public DateSelecterUtils(Activity activity, TextView textView, boolean beforeToday) {
        final Calendar calendar = Calendar.getInstance();
        String shown = textView == null ? null : textView.getText().toString().trim();
        if (!TextUtils.isEmpty(shown)) {
            try {
                calendar.setTime(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(shown));
            } catch (ParseException e) {
                // Not a date (e.g. a hint such as "请选择"): start from today.
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            String text = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            if (datePickerReturn != null) {
                datePickerReturn.onDateReturn(text);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (beforeToday) {
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        }
        dialog.show();
    }

    public void setDatePickerReturn(DatePickerReturn datePickerReturn) {
        this.datePickerReturn = datePickerReturn;
    }

    public interface DatePickerReturn {
        void onDateReturn(String textTime);
    }
}

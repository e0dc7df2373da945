/*
 * Builds a horizontal row of label TextViews from a job result: the education string, then the
 * work-age string, each added only when it is non-empty. setDetailTags clears the row before each
 * rebuild, so a second call replaces the labels instead of adding to them. When no label is made,
 * the whole view is hidden.
 */
package com.almetia.interview.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.common.job.JobInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of requirement chips on the job detail: education and work experience, each shown only
 * when the job names it.
 */
public class JobDetailTagView extends LinearLayout {

    public JobDetailTagView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public JobDetailTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JobDetailTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * A null result or null data gives no labels and a GONE view. A job with both fields set gives
     * two labels in the order education, work age.
     */
    public void setDetailTags(JobInfoResult jobInfoResult) {
        removeAllViews();
        List<String> tags = new ArrayList<>();
        if (jobInfoResult != null && jobInfoResult.getData() != null) {
            if (!TextUtils.isEmpty(jobInfoResult.getData().getEducation())) {
                tags.add(jobInfoResult.getData().getEducation());
            }
            if (!TextUtils.isEmpty(jobInfoResult.getData().getWork_age())) {
                tags.add(jobInfoResult.getData().getWork_age());
            }
        }
        // Padding is given in dp and converted to pixels. At density 2.0, 8dp becomes 16px and 3dp
        // becomes 6px.
        int padH = dp(8);
        int padV = dp(3);
        for (String tag : tags) {
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(getResources().getColor(R.color.color_6));
            tv.setGravity(Gravity.CENTER);
            tv.setBackgroundResource(R.drawable.shape_tag_bg);
            tv.setPadding(padH, padV, padH, padV);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Every label gets the 8dp right margin, the last one included.
            lp.rightMargin = dp(8);
            addView(tv, lp);
        }
        // The view shows only when at least one label was added.
        setVisibility(tags.isEmpty() ? GONE : VISIBLE);
    }

    private int dp(int value) {
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}

package com.almetia.interview.user.ui.job_info;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.main.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the job and company tests: following taps, rows. */
public abstract class JobsTestCase extends AppTestCase {

    /** Searches from home for the keyword and opens the detail of the result row (the screen its source picks). */
    protected static Activity openJob(MainActivity main, String keyword, int row) {
        click(main, R.id.ll_main_find);
        SelectKeywordActivity page = open(main, SelectKeywordActivity.class);
        type(page, R.id.sv_job_select, keyword);
        click(page, R.id.tv_find);
        SearchJobInfoActivity results = open(page, SearchJobInfoActivity.class);
        waitUntil(() -> rowTexts(rows(results, R.id.rv_job_collection, 1), R.id.iv_item_main_job_name).size() > row);
        clickRow(rows(results, R.id.rv_job_collection, row + 1), row, R.id.ll_item_main);
        Intent intent = next(results);
        Activity detail;
        try {
            detail = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        waitUntil(() -> !text(detail, R.id.tv_job_info_name).matches("|职位名称")); // the layout's placeholder replaced
        return detail;
    }

    /** Taps a row of a ListView or GridView. */
    protected static void tapItem(Activity a, int id, int position) {
        android.widget.AbsListView list = a.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /** Taps the view {@code child} of a ListView or GridView row that handles its own clicks. */
    protected static void tapChild(Activity a, int id, int position, int child) {
        android.widget.AbsListView list = a.findViewById(id);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.getAdapter().getView(position, null, list).findViewById(child).performClick();
        idle();
    }

    /** Follows the activity that a tap on {@code from} started. */
    protected static <A extends Activity> A open(Activity from, Class<A> cls) {
        return start(cls, nextStarted(from, cls));
    }

    /** Waits for the list to hold at least n rows, lays it out and returns it. */
    protected static RecyclerView rows(Activity a, int id, int n) {
        RecyclerView rv = a.findViewById(id);
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= n);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv;
    }

    /** Scrolls a list (laid out one screen high) to its end, as a user's swipe does. */
    protected static void scrollToEnd(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 400);
        rv.scrollBy(0, 1000000);
        idle();
    }

    protected static void clickRow(RecyclerView rv, int position, int id) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idle();
    }

    /** Texts of a list's rows in the given view id. */
    protected static java.util.List<String> rowTexts(RecyclerView rv, int id) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View v = rv.getChildAt(i).findViewById(id);
            if (v != null) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The view {@code id} in the latest shown dialog that has one (the home's update dialog may come later). */
    protected static View dialogView(int id) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            View v = shown.get(i).getWindow().findViewById(id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    /** Text of the view {@code id} in the latest shown dialog that has one. */
    protected static String dialogText(int id) {
        return ((TextView) dialogView(id)).getText().toString();
    }

    /** Waits for a toast with its own view (the collect toast) to show the text. */
    protected static void toastView(int id, String text) {
        waitUntil(() -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null
                && text.equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString()));
    }

    protected static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}

package com.almetia.interview.user.ui.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;

import org.junit.After;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Steps shared by the message, delivery and comment job tests: find and tap by text, dialogs. */
@Config(qualifiers = "w360dp-h1600dp") // a tall screen, so that whole lists are laid out
public abstract class SignedInCase extends AppTestCase {

    /** Closes this test's dialogs: the app keeps one login-expired dialog at a time (DialogUtils). */
    @After
    public void closeDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
    }

    /** The shown TextView with exactly this text, or null. */
    protected static TextView find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Waits for the text to show, then taps it (or the clickable view holding it). */
    protected static void tap(Activity a, String text) {
        waitUntil(() -> find(a, text) != null);
        View v = find(a, text);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** The list row (RecyclerView item) that shows the text. */
    protected static View row(Activity a, String text) {
        waitUntil(() -> find(a, text) != null);
        View v = find(a, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Lets pager scrolls and short delays run. */
    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The latest OneButtonDialog shown (an update dialog may show meanwhile). */
    protected static Dialog oneButtonDialog() {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv_one_button_content) != null) {
                found = d;
            }
        }
        return found;
    }

    /** Taps "yes" (true) or "no" of the latest OneButtonDialog. */
    protected static void answerDialog(boolean yes) {
        oneButtonDialog().findViewById(yes ? R.id.tv_one_button_yes : R.id.tv_one_button_no).performClick();
        idle();
    }

    protected static String dialogText() {
        Dialog d = oneButtonDialog();
        return d == null ? null : ((TextView) d.findViewById(R.id.tv_one_button_content)).getText().toString();
    }
}

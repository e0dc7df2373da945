package com.almetia.interview.user.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;
import com.almetia.interview.user.Ui;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.setting.SettingActivity;
import com.almetia.interview.user.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Steps of the mine-tab tests: the mine tab, popups and dialogs. */
public abstract class AccountSteps extends AppTestCase {

    /** Taps the mine tab and waits until the profile summary has loaded. */
    protected static MainActivity mineTab(MainActivity main) {
        click(main, R.id.navigation_notifications);
        waitUntil(() -> !"未登录".equals(text(main, R.id.tv_main_mine_name)));
        return main;
    }

    /** Taps a row and starts the screen it opens, with the intent the app sent. */
    protected static <A extends Activity> A open(Activity from, int row, Class<A> screen) {
        click(from, row);
        return start(screen, nextStarted(from, screen));
    }

    /** A view of the popup window shown last. */
    protected static View popupView(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** The OneButtonDialog shown last (the update check may show its own dialog at any time). */
    protected static Dialog oneButtonDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(R.id.tv_one_button_yes) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The texts of the OneButtonDialog shown last. */
    protected static String dialogTexts() {
        Dialog dialog = oneButtonDialog();
        return dialog == null ? "" : Ui.visibleTexts(dialog.getWindow().getDecorView()).toString();
    }

    /** Taps the confirming button of the OneButtonDialog shown last. */
    protected static void confirmDialog() {
        oneButtonDialog().findViewById(R.id.tv_one_button_yes).performClick();
        idle();
    }

    /** Taps log out (or delete) in the settings, confirms the question, and opens the login screen it starts. */
    protected static LoginActivity logOut(SettingActivity settings, int row, String question) {
        click(settings, row);
        assertTrue(dialogTexts(), dialogTexts().contains(question));
        confirmDialog();
        LoginActivity login = start(LoginActivity.class, nextStarted(settings, LoginActivity.class));
        assertEquals("", SPUtils.getString(settings, "token", ""));
        return login;
    }

    /** Asks the backend whether it still accepts the token. */
    protected static boolean sessionLive(String token) throws IOException {
        Request request = new Request.Builder().url(backend.url() + "/?s=User_User.GetDetailbyid&token=" + token)
                .post(RequestBody.create(null, new byte[0])).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string().contains("\"code\":1");
        }
    }
}

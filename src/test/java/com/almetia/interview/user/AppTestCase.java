package com.almetia.interview.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.almetia.interview.user.im.LogoutHelper;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.splash.SplashActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Base of the job tests: a fresh stand-in backend for each test class, started before the app so
 * that BaseApplication reads its address from the setting `app.backend`, and the steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        System.setProperty("app.backend", backend.url());
    }

    /**
     * Each test is a new process: no IM session, no event subscriber (the screens of earlier
     * tests are never destroyed) and no ButterKnife click lock (re-enabled by a post that an
     * earlier test may have left queued) is left over from an earlier one.
     */
    @Before
    public void newProcess() throws ReflectiveOperationException {
        LogoutHelper.logout();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    protected static <A extends Activity> A start(Class<A> cls, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        }
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitUntil(BooleanSupplier condition) {
        Ui.waitUntil(condition, 10000);
    }

    /** Runs a step that asks the server, and waits until the answer has reached the screen (the app does not cancel an earlier request). */
    protected static void answered(Runnable step) {
        int served = backend.requestCount();
        step.run();
        waitUntil(() -> backend.requestCount() > served);
        long settled = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() > settled);
    }

    /** Waits for the next activity that the given one starts, and checks which it is. */
    protected static Intent nextStarted(Activity from, Class<? extends Activity> expected) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        org.junit.Assert.assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** From the launcher (SplashActivity) to the login screen it opens. */
    protected static LoginActivity loginScreen() {
        return start(LoginActivity.class, nextStarted(start(SplashActivity.class, null), LoginActivity.class));
    }

    /**
     * Logs in on the login screen: with the password (agreement ticked) for a known user, else (no
     * password) with the SMS code sent to the phone, as a new user does; returns the intent of the home it starts.
     */
    protected static Intent logIn(LoginActivity login, String phone, String password) {
        type(login, R.id.et_login_user, phone);
        if (password != null) {
            click(login, R.id.ll_pwd_login);
            type(login, R.id.et_login_password, password);
            click(login, R.id.img_check);
        } else {
            click(login, R.id.ll_code_login);
            click(login, R.id.tv_login_validation_code);
            waitUntil(() -> backend.lastSmsCode(phone) != null);
            type(login, R.id.et_login_password, backend.lastSmsCode(phone));
        }
        click(login, R.id.tv_login);
        return nextStarted(login, MainActivity.class);
    }

    /** Logs in from the launcher (see above) and opens the home it starts. */
    protected static MainActivity logIn(String phone, String password) {
        return start(MainActivity.class, logIn(loginScreen(), phone, password));
    }

    /** A guest: "look around" on the login screen from the launcher; opens the home it starts. */
    protected static MainActivity guest() {
        LoginActivity login = loginScreen();
        click(login, R.id.login_logo_tourists);
        return start(MainActivity.class, nextStarted(login, MainActivity.class));
    }

    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        v.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}

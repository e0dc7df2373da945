package com.almetia.interview.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import backend.Backend;

/**
 * The host's part of "starting the app" (Robolectric is the app's host here): starts the stand-in
 * backend on a free port of this machine, points the app at it through the setting `app.backend`
 * (read by BaseApplication at its start), launches the manifest's LAUNCHER activity (or
 * -Dactivity=...), follows the activities that the app itself starts, as a device would, prints the
 * visible texts of the screen it ends on and writes target/screens/StartApp.png.
 *
 *   mvn -q test -Dtest=StartApp [-Dactivity=...] [-Dwait=3000] [-Dqualifiers=w411dp-h891dp-xxhdpi]
 *
 * Its name keeps it out of a plain "mvn test".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0); // the Application is created after this, and reads the setting
        System.setProperty("app.backend", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    @Test
    public void start() throws Exception {
        String qualifiers = System.getProperty("qualifiers");
        if (qualifiers != null && !qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        Context context = RuntimeEnvironment.getApplication();
        String requested = System.getProperty("activity");
        Intent intent = requested != null && !requested.isEmpty()
                ? new Intent().setComponent(new ComponentName(context, requested))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new AssertionError("no LAUNCHER activity in the manifest");
        }
        long waitMs = Long.getLong("wait", 3000);
        Activity activity = null;
        while (intent != null) { // follow what the app starts: Splash -> Login or Main
            Activity next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("=== started " + next.getClass().getName());
            activity = next;
            intent = null;
            long end = System.currentTimeMillis() + waitMs;
            while (intent == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // timers (a splash delay) run too
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent != null && intent.getComponent() == null) {
                    intent = null; // an intent for another app (a browser, the dialer ...)
                }
                Thread.sleep(20);
            }
        }
        System.out.println("=== " + activity.getClass().getName() + " (title: " + activity.getTitle() + ")");
        for (String line : Ui.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + line);
        }
        File png = Ui.screenshot(activity, "StartApp");
        System.out.println("=== screenshot: " + png.getAbsolutePath());
    }
}

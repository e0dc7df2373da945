/*
 * Test helpers for Robolectric with a paused main looper. waitUntil repeatedly runs queued
 * main-thread work and checks a condition until a deadline. type sends key events for a string.
 * screenshot renders the decor view into a PNG. visibleTexts walks the view tree depth-first and
 * collects the text, or the hint, of shown TextViews. waitUntil, type and screenshot idle the main
 * looper themselves, so work already posted is applied before they check, return or draw.
 */
package com.almetia.interview.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers for Robolectric UI tests: waiting on the paused main looper, screenshots, texts. */
public final class Ui {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Ui() {
    }

    /** Runs the main looper until the condition holds (background threads post back to it). */
    public static void waitUntil(BooleanSupplier condition, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // Idling before each check lets results that background threads posted reach the views
            // first. The deadline is tested only after a failed check, so a condition that becomes
            // true at the deadline still passes.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within " + timeoutMillis + " ms");
            }
            try {
                // The short sleep gives background threads time to post. If the sleep is
                // interrupted, the interrupt flag is restored before failing.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    /** Types text into a focused view with key events (there is no IME under Robolectric). */
    public static void type(View view, String text) {
        KeyCharacterMap map = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        // The events for each character are dispatched in order straight to the given view.
        for (KeyEvent event : map.getEvents(text.toCharArray())) {
            view.dispatchKeyEvent(event);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the activity's decor view into a bitmap (needs @GraphicsMode(NATIVE)) and writes a PNG. */
    public static File screenshot(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // createBitmap throws when the width or height is zero, as it is for a decor view that has
        // not been laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The screens.dir system property overrides the default target/screens, which is relative
        // to the working directory.
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        }
        return file;
    }

    /** The texts (and hints of empty fields) of the TextViews that are on screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when this view or any of its ancestors is not VISIBLE, so a hidden
        // subtree is skipped entirely.
        if (!v.isShown()) {
            return;
        }
        // getGlobalVisibleRect is false for a view with no part on screen, so a fully clipped
        // TextView adds no entry.
        if (v instanceof TextView && v.getGlobalVisibleRect(new Rect())) {
            TextView t = (TextView) v;
            String id = v.getId() == View.NO_ID ? "" : "#" + safeName(v);
            // Text takes precedence over the hint. A view with empty text and a null hint adds
            // nothing.
            if (t.getText().length() > 0) {
                out.add(v.getClass().getSimpleName() + id + ": " + t.getText());
            } else if (t.getHint() != null) {
                out.add(v.getClass().getSimpleName() + id + " (hint): " + t.getHint());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // The fallback is for ids with no resource entry, such as ids generated at run time;
            // these are shown in hex.
            return Integer.toHexString(v.getId());
        }
    }
}

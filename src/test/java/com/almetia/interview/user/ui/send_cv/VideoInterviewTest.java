/*
 * Drives a signed-in user's video interview from the delivery progress screen through the camera
 * and microphone request, the confirm dialog, the call screen and hang-up. It checks each step
 * against the WebSocket messages the backend has logged and the interview status the progress
 * screen shows afterwards. The first test hangs up an unanswered call and expects a failed
 * interview. The second skips the call and posts the hang-up event straight away for a different
 * interview, expecting it to pass. Both tests depend on the backend's shared message log, and the
 * second also sets the static Constant.interview_id.
 */
package com.almetia.interview.user.ui.send_cv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.almetia.interview.user.R;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.event.EventContants;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.im.avchatkit.activity.AVChatActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.message.SignedInCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** E8 video interview: permissions, confirm, the WebSocket messages, the call screen, and the result of hanging up. */
public class VideoInterviewTest extends SignedInCase {
    /**
     * The two permissions the video button must request, in this order, since assertArrayEquals
     * also compares positions.
     */
    private static final String[] AV = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    /**
     * True once any logged message contains the fragment, so a fragment can be the leading part of
     * a JSON object and still match whatever fields follow it.
     */
    private static boolean received(String part) {
        return backend.socketMessages().stream().anyMatch(m -> m.contains(part));
    }

    /**
     * Switches to the dashboard tab, taps the row showing the given delivery time and starts the
     * progress screen from the intent the main screen fired. It is called again after the call so
     * that the status is read from a newly opened screen.
     */
    private static DeliveryProgressActivity progressOf(MainActivity main, String deliveredAt) {
        click(main, R.id.navigation_dashboard);
        tap(main, deliveredAt);
        return start(DeliveryProgressActivity.class, nextStarted(main, DeliveryProgressActivity.class));
    }

    @Test
    public void unansweredInterviewCallEndsAsFailed() {
        MainActivity main = logIn(PHONE, PASSWORD);
        DeliveryProgressActivity progress = progressOf(main, "2026-11-15 11:00:00");
        // The bottom bar must show before the video button is clicked; after a failed interview
        // the same bar is expected to be GONE.
        waitUntil(() -> progress.findViewById(R.id.ll_btm).getVisibility() == View.VISIBLE);
        click(progress, R.id.tv_video);
        assertArrayEquals(AV, shadowOf(progress).getLastRequestedPermission().requestedPermissions);
        // The callback is fed directly with both permissions denied, which must give the
        // all-permissions-required toast and no dialog; the same request code is reused for the
        // granted case below.
        progress.onRequestPermissionsResult(130, AV, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("必须同意所有权限才能使用本程序", toast());

        // The permissions are granted on the shadow application before the callback is replayed,
        // so the granted result agrees with any later permission check and the confirm dialog
        // appears instead of the toast.
        shadowOf(progress.getApplication()).grantPermissions(AV);
        progress.onRequestPermissionsResult(130, AV, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("请电话或者在线聊天沟通好\n面试时间确定面试官在线", dialogText());
        answerDialog(true);
        Intent toCall = nextStarted(progress, AVChatActivity.class);
        AVChatActivity call = start(AVChatActivity.class, toCall);
        assertEquals("豫章软件有限公司", text(call, R.id.tv_avchat_name));
        // Both pushes for interview 3 must be logged, one from the server role and one from the
        // user role, and they differ only in push_role.
        waitUntil(() -> received("{\"action\":\"interview\",\"push_role\":\"server\",\"device_type\":\"1\",\"interview\":\"3\"")
                && received("{\"action\":\"interview\",\"push_role\":\"user\",\"device_type\":\"1\",\"interview\":\"3\""));

        click(call, R.id.tv_avchat_hang_up); // the interviewer never answered
        // The unanswered hang-up must send ispass 5 for id 3, while the answered case below
        // expects ispass 4 for id 2.
        waitUntil(() -> received("\"ispass\":\"5\",\"starts_time\":\"500\",\"id\":\"3\""));
        DeliveryProgressActivity after = progressOf(main, "2026-11-15 11:00:00");
        waitUntil(() -> find(after, "面试未通过") != null);
        assertEquals(View.GONE, after.findViewById(R.id.ll_btm).getVisibility());
    }

    @Test
    public void answeredInterviewCallEndsAsPassed() {
        MainActivity main = logIn(PHONE, PASSWORD);
        Constant.interview_id = "2"; // set by the confirm dialog, as in the test above
        EventBus.getDefault().post(new EventMessage(EventContants.UPDATA_hang_up, "1")); // what the call screen posts once answered
        // No call screen is started here, so the posted event alone must produce the ispass 4
        // message, with its id taken from interview_id.
        waitUntil(() -> received("\"ispass\":\"4\",\"starts_time\":\"500\",\"id\":\"2\""));
        DeliveryProgressActivity after = progressOf(main, "2026-11-18 14:30:00");
        waitUntil(() -> find(after, "面试通过") != null);
    }
}

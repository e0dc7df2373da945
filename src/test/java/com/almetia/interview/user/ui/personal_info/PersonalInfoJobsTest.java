/*
 * Exercises the personal-info editor opened from the mine tab: an existing profile edited, saved
 * and read back; a new user's save refused one field at a time; and a save with an expired
 * session. Private helpers drive the sub-screens: ModifyEditTextActivity for text rows, a popup
 * WheelView for work experience, a PictureSelector result for the avatar and
 * SelectIndustryActivity for posts. edit waits and pickWorkExperience idles until the info screen
 * has taken the value, so the next step sees settled state. The mine tab header is checked after
 * each successful save to see the new values flow back to MainActivity.
 */
package com.almetia.interview.user.ui.personal_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.job_info.ModifyEditTextActivity;
import com.almetia.interview.user.ui.job_info.SelectIndustryActivity;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.main.fragment.AccountSteps;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.widget.WheelView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/** D2 personal info: load, avatar pick and upload, name / phone, sex, birthday, work experience, posts, save. */
public class PersonalInfoJobsTest extends AccountSteps {

    @Test
    public void editsAreSavedAndShownAgain() {
        MainActivity main = mineTab(logIn(PHONE, PASSWORD));
        PersonalInfoActivity info = open(main, R.id.tv_mine_resume, PersonalInfoActivity.class);
        // The posts text appears only after the profile has loaded, so editing starts from server
        // data.
        waitUntil(() -> "服务员|普工".equals(text(info, R.id.tv_personal_job)));
        edit(info, R.id.rl_personal_data_name, "张三丰", R.id.tv_personal_data_name);
        edit(info, R.id.rl_personal_data_telephone, "13711112222", R.id.tv_personal_data_telephone);
        click(info, R.id.rl_personal_data_sex);
        popupView(R.id.pop_tv_woman).performClick();
        // Item 3 is the fourth wheel entry, which the screen shows as the 3-5 year range asserted
        // next.
        pickWorkExperience(info, 3);
        assertEquals("3-5年", text(info, R.id.tv_personal_work));
        click(info, R.id.tv_one);
        waitUntil(() -> "个人信息修改成功".equals(toast()));
        waitUntil(() -> "张三丰".equals(text(main, R.id.tv_main_mine_name)));
        // The header joins sex, age and experience with spaced bars; the age is matched as any
        // number of years.
        assertTrue(text(main, R.id.tv_main_mine_info).matches("女   \\|   \\d+岁   \\|   3-5年"));

        // Reopening the editor reads the saved profile back, so this checks the server copy and
        // not the first screen's fields.
        PersonalInfoActivity again = open(main, R.id.tv_mine_resume, PersonalInfoActivity.class);
        waitUntil(() -> "13711112222".equals(text(again, R.id.tv_personal_data_telephone)));
        // The birthday was not edited in this test, so it keeps the account's stored value.
        assertEquals("女 1995-06-15 服务员|普工", text(again, R.id.tv_personal_data_sex) + " "
                + text(again, R.id.tv_personal_data_birthday) + " " + text(again, R.id.tv_personal_job));
    }

    @Test
    public void aNewUsersSaveChecksEachFieldInOrder() throws IOException {
        // A fresh account shows its phone number as the name and a prompt to complete the profile.
        MainActivity main = mineTab(logIn("13700001111", null));
        assertEquals("13700001111 完善个人信息", text(main, R.id.tv_main_mine_name) + " " + text(main, R.id.tv_main_mine_info));
        PersonalInfoActivity info = open(main, R.id.ll_main_mine_info, PersonalInfoActivity.class);
        waitUntil(() -> "13700001111".equals(text(info, R.id.tv_personal_data_telephone)));
        // With nothing filled in, the first check reported is the avatar.
        save(info, "请先上传头像");

        pickAvatar(info);
        // Save is tapped again on every poll until the toast moves on to the name check, because
        // the avatar only counts once its upload finishes.
        waitUntil(() -> {
            click(info, R.id.tv_one); // the avatar counts once its upload is done
            return "请先输入规范的姓名".equals(toast());
        });
        edit(info, R.id.rl_personal_data_name, "王小明", R.id.tv_personal_data_name);
        save(info, "请先选择性别");
        click(info, R.id.rl_personal_data_sex);
        popupView(R.id.pop_tv_man).performClick();
        save(info, "请先选择出生日期");
        click(info, R.id.rl_personal_data_birthday);
        // Keeps the last DatePickerDialog shown; get throws if none was shown.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DatePickerDialog).reduce((a, b) -> b).get(); // the update dialog may come later
        // DatePicker months are zero-based, so 4 sets May: the birthday becomes 20 May 1990.
        date.updateDate(1990, 4, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        save(info, "请先选择工作经验");
        // Item 0 is the first wheel entry, shown in the header as no experience.
        pickWorkExperience(info, 0);
        save(info, "请先选择期望职位");

        SelectIndustryActivity posts = open(info, R.id.rl_personal_job, SelectIndustryActivity.class);
        ListView inner = posts.findViewById(R.id.lv_industry_inner);
        waitUntil(() -> inner.getCount() > 1);
        // Clicks with a null view select inner positions 0 and 1; the screen then joins the two
        // post names with a bar.
        inner.performItemClick(null, 0, 0);
        inner.performItemClick(null, 1, 1);
        click(posts, R.id.tv_select_industry_true);
        waitUntil(() -> "服务员|厨师".equals(text(info, R.id.tv_personal_job)));
        click(info, R.id.tv_one);
        waitUntil(() -> "个人信息修改成功".equals(toast()));
        waitUntil(() -> "王小明".equals(text(main, R.id.tv_main_mine_name)));
        assertTrue(text(main, R.id.tv_main_mine_info).matches("男   \\|   \\d+ 岁   \\|   无经验"));
    }

    @Test
    public void savingWithAnExpiredSessionAsksToLogInAgain() {
        MainActivity main = mineTab(logIn(PHONE, PASSWORD));
        PersonalInfoActivity info = open(main, R.id.tv_mine_resume, PersonalInfoActivity.class);
        waitUntil(() -> !text(info, R.id.tv_personal_job).isEmpty());
        // Replacing the stored token makes the backend refuse the save, which brings up the
        // login-expired dialog.
        SPUtils.putString(info, "token", "expired-token");
        click(info, R.id.tv_one);
        waitUntil(() -> dialogTexts().contains("登录已过期，请重新登录"));
        confirmDialog();
        nextStarted(info, LoginActivity.class);
        // Confirming the dialog opens LoginActivity and leaves no token stored.
        assertEquals("", SPUtils.getString(info, "token", ""));
    }

    /**
     * Asserts the toast straight after the tap with no wait, so it suits checks whose toast shows
     * on the tap itself.
     */
    private static void save(PersonalInfoActivity info, String expected) {
        click(info, R.id.tv_one);
        assertEquals(expected, toast());
    }

    /** Edits a text row in ModifyEditTextActivity, which hands the text back to the row. */
    private static void edit(PersonalInfoActivity info, int row, String value, int label) {
        // The row's tap opens the text editor; confirming it hands the value back, and the wait
        // ends once the row's label shows it.
        ModifyEditTextActivity edit = open(info, row, ModifyEditTextActivity.class);
        type(edit, R.id.et_modify, value);
        click(edit, R.id.tv_one);
        waitUntil(() -> value.equals(text(info, label)));
    }

    /** Turns the work-experience wheel to an item, lets go, waits for it to settle, confirms. */
    private static void pickWorkExperience(PersonalInfoActivity info, int item) {
        click(info, R.id.rl_personal_work);
        WheelView wheel = (WheelView) popupView(R.id.pop_selectplat_wvdao);
        // Scrolls by item rows: the offset is the item index times the height of one row in the
        // wheel's inner layout, so item 3 with 50-pixel rows scrolls 150 pixels.
        wheel.scrollTo(0, item * ((ViewGroup) wheel.getChildAt(0)).getChildAt(0).getLayoutParams().height);
        // A lone ACTION_UP makes the wheel treat the scroll as a finished drag and snap to the
        // nearest item.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // One second of looper time lets the snap finish, so confirming reads the settled item.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        popupView(R.id.pop_selectplat_sure).performClick();
        idle();
    }

    /** Taps the avatar, the album row, and answers PictureSelector's request with one compressed picture. */
    private static void pickAvatar(Activity info) throws IOException {
        // Granting storage access first lets the album row go straight to the picker without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(info, R.id.civ_personal_data_header);
        popupView(R.id.tv_album).performClick();
        // The picker is started for a result; its request is taken so the result can be answered
        // to it.
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        // A real 40 by 40 PNG is written to the cache so the upload has an existing file to send.
        File picture = new File(info.getCacheDir(), "face.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffff8800);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Path and compressed path both point at that file, and the compressed flag is set, so
        // either path the screen reads finds it.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        // The result is delivered with RESULT_OK through PictureSelector's own intent format, as
        // if a picture had been chosen.
        shadowOf(info).receiveResult(request.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }
}

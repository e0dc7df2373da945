/*
 * Drives the one-field profile editor from the signed-in personal info screen, once for the name
 * and once for the phone. The edit helper taps a profile row and follows the editor it opens. It
 * checks the editor's title, submits an invalid value to get that field's refusal toast, then
 * submits the real value. The test then waits for the profile screen to show what was saved.
 */
package com.almetia.interview.user.ui.job_info;

import static org.junit.Assert.assertEquals;

import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity;

import org.junit.Test;

/** C17 editing one profile field (name, phone) from the personal info screen. */
public class ModifyEditTextTest extends JobsTestCase {

    private static void edit(PersonalInfoActivity info, int row, String type, String value, String refusal) {
        click(info, row);
        ModifyEditTextActivity edit = open(info, ModifyEditTextActivity.class);
        assertEquals("编辑" + type, text(edit, R.id.tv_page_name));
        // The same invalid input is used for both fields, so each field's own refusal text is what
        // tells them apart.
        type(edit, R.id.et_modify, "1a");
        click(edit, R.id.tv_one);
        assertEquals(refusal, toast());
        // Typing replaces the rejected text, so the second submit sends only the valid value.
        type(edit, R.id.et_modify, value);
        click(edit, R.id.tv_one);
    }

    @Test
    public void nameAndPhoneAreCheckedAndComeBackToTheProfile() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.navigation_notifications);
        waitUntil(() -> "张三".equals(text(main, R.id.tv_main_mine_name)));
        click(main, R.id.tv_mine_resume);
        PersonalInfoActivity info = open(main, PersonalInfoActivity.class);
        waitUntil(() -> "张三".equals(text(info, R.id.tv_personal_data_name))); // loaded: the answer would overwrite an edit
        edit(info, R.id.rl_personal_data_name, "姓名", "王小明", "请先输入正确的姓名");
        // The new value reaches the profile only after the editor's save is answered, so this
        // waits instead of asserting at once.
        waitUntil(() -> "王小明".equals(text(info, R.id.tv_personal_data_name)));
        edit(info, R.id.rl_personal_data_telephone, "电话", "13912345678", "请先输入正确的电话");
        waitUntil(() -> "13912345678".equals(text(info, R.id.tv_personal_data_telephone)));
    }
}

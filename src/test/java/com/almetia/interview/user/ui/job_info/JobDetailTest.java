/*
 * Exercises the two job detail screens, JobInfoNewActivity and JobInfoMachActivity, and their
 * actions, with native graphics on a tall screen. Jobs open through openJob from a main activity.
 * user() first visits the Mine tab and waits until the profile's job types are saved under "job",
 * because delivery and chat check that value. Results that leave the app are read from started
 * intents or Robolectric shadows: popups, installed packages, dialogs and toasts. Several tests
 * change backend state, such as a CV sent, a job applied or a collection. Reopening the job then
 * checks that the server reports the change.
 */
package com.almetia.interview.user.ui.job_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.Ui;
import com.almetia.interview.user.ui.collection.MyCollectionNewActivity;
import com.almetia.interview.user.ui.login.LoginActivity;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.ui.personal_info.PersonalInfoActivity;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.widget.image.SeeImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** C4/C5 the two job details, C6 send a CV, C7 apply, C8 collect, C9 share, C10 chat guards, C11 maps, C18 video, C23 pictures. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1200dp")
public class JobDetailTest extends JobsTestCase {

    /** The seeded user, once the Mine tab has fetched the profile (its expected jobs mark the resume complete). */
    private static MainActivity user() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.navigation_notifications);
        // A non-empty "job" means the profile request has finished; switching back to home leaves
        // main where openJob expects it.
        waitUntil(() -> !SPUtils.getString(main, "job", "").isEmpty());
        click(main, R.id.navigation_home);
        return main;
    }

    private static void share(Activity detail, int row) {
        click(detail, R.id.iv_two);
        // The share sheet is a PopupWindow, so it is found through the application's shadow and
        // its row is clicked directly.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(row).performClick();
        // idle runs the work the click posted, so its toast or intent is ready for the assert.
        idle();
    }

    @Test
    public void newDetailShowsTheJobItsCompanyPicturesAndSimilarJobs() throws Exception {
        // A 洪城 job opens the new-style detail and a 羊城 one the match detail, which the casts here
        // rely on.
        JobInfoNewActivity detail = (JobInfoNewActivity) openJob(user(), "洪城", 0);
        assertEquals("服务员", text(detail, R.id.tv_job_info_name));
        assertEquals("洪城餐饮管理有限公司民营企业", text(detail, R.id.tv_company_name));
        assertEquals("南昌市东湖区八一大道 118 号", text(detail, R.id.tv_map_location));
        assertEquals(4, ((com.zhy.view.flowlayout.TagFlowLayout) detail.findViewById(R.id.id_flowlayout)).getChildCount());
        RecyclerView similar = rows(detail, R.id.rv_rec, 5);
        Ui.screenshot(detail, "JobInfoNewActivity");

        // Clicking the second of two pictures sends position 1 with the whole URL list to the
        // viewer.
        clickRow(rows(detail, R.id.recycler, 2), 1, 0);
        Intent pictures = nextStarted(detail, SeeImageActivity.class);
        assertEquals(1, pictures.getIntExtra("position", -1));
        SeeImageActivity viewer = start(SeeImageActivity.class, pictures);
        assertTrue(pictures.getStringArrayListExtra("image_urls").get(1).endsWith("/img/job_1_2.png"));
        Ui.screenshot(viewer, "SeeImageActivity");

        click(detail, R.id.ll_phone);
        assertEquals("0791-86100001", dialogText(R.id.tv_one_button_content));
        clickRow(similar, 0, R.id.ll_item_main);
        // Only the package is checked: a similar-job row opens some class in the same package as
        // JobInfoNewActivity.
        assertTrue(next(detail).getComponent().getClassName().startsWith(JobInfoNewActivity.class.getPackage().getName()));
    }

    @Test
    public void matchDetailShowsVideoAndPicturesAndExpandsTheIntro() throws Exception {
        JobInfoMachActivity detail = (JobInfoMachActivity) openJob(user(), "羊城", 1);
        assertEquals("测试工程师", text(detail, R.id.tv_job_info_name));
        assertEquals("羊城电子有限公司", text(detail, R.id.tv_cname));
        click(detail, R.id.ll_company_info_introduce_more);
        assertEquals("收起详细", text(detail, R.id.tv_company_info_introduce_more));
        click(detail, R.id.ll_company_info_introduce_more);
        assertEquals("查看更多", text(detail, R.id.tv_company_info_introduce_more));
        Ui.screenshot(detail, "JobInfoMachActivity");

        RecyclerView strip = rows(detail, R.id.recycler, 3);
        clickRow(strip, 2, 0);
        // Row 0 of the strip is the video, so picture positions are one lower than row indexes:
        // row 2 gives position 1.
        assertEquals(1, nextStarted(detail, SeeImageActivity.class).getIntExtra("position", -1));
        clickRow(strip, 0, 0);
        Intent video = nextStarted(detail, PlayVideoActivity.class);
        assertTrue(video.getStringExtra(PlayVideoActivity.PALY_URL_EXTRA).endsWith("/img/job_28.mp4"));
        // Equal dialog counts before and after show that an .mp4 address opens the player without
        // an error dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        start(PlayVideoActivity.class, video);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // A .png address is refused by the player with 播放地址无效!.
        Intent bad = new Intent(detail, PlayVideoActivity.class).putExtra(PlayVideoActivity.PALY_URL_EXTRA, "http://x/img/a.png");
        start(PlayVideoActivity.class, bad);
        assertEquals("播放地址无效!", dialogText(R.id.tv_not_title_content));
    }

    @Test
    public void sendingACvLocksTheButton() {
        MainActivity main = user();
        JobInfoNewActivity detail = (JobInfoNewActivity) openJob(main, "洪城", 1);
        assertEquals("配菜打荷", text(detail, R.id.tv_job_info_name));
        click(detail, R.id.tv_delivery);
        waitUntil(() -> "简历投递成功".equals(toast()));
        assertFalse(detail.findViewById(R.id.tv_delivery).isEnabled());
        assertEquals("投递成功", dialogText(R.id.tv_delivery_title));
        assertEquals("确定", dialogText(R.id.tv_delivery_sure)); // no action behind it

        JobInfoNewActivity again = (JobInfoNewActivity) openJob(main, "洪城", 1);
        // 已投递 on a fresh screen comes from the server, so the sent CV was recorded there.
        assertEquals("已投递", text(again, R.id.tv_delivery));
    }

    @Test
    public void deliveryAndChatNeedALoginAResumeAndAContact() {
        Activity guestDetail = openJob(start(MainActivity.class, null), "洪城", 0);
        click(guestDetail, R.id.tv_delivery);
        assertEquals("请先登录", toast());
        nextStarted(guestDetail, LoginActivity.class);

        // This account has no saved job types, so chat and delivery open the incomplete-resume
        // dialogs, and 去完善 leads to PersonalInfoActivity.
        MainActivity main = logIn("13700137000", null);
        Activity detail = openJob(main, "洪城", 0);
        click(detail, R.id.btn_job_info_chat);
        assertEquals("发送消息失败", dialogText(R.id.tv_delivery_title));
        click(detail, R.id.tv_delivery);
        assertEquals("投递失败", dialogText(R.id.tv_delivery_title));
        assertEquals("去完善", dialogText(R.id.tv_delivery_sure));
        dialogView(R.id.tv_delivery_sure).performClick();
        nextStarted(detail, PersonalInfoActivity.class);

        // With job types saved, chat depends on the job's contact: the 羊城 job has none, while the
        // 洪城 job's contact is hr_c1.
        SPUtils.putString(main, "job", "101");
        Activity noContact = openJob(main, "羊城", 0);
        click(noContact, R.id.btn_job_info_chat);
        assertEquals("暂无聊天人员", toast());
        click(openJob(main, "洪城", 0), R.id.btn_job_info_chat);
        assertEquals("聊天服务不可用，暂时无法与 hr_c1 聊天", toast()); // the chat stand-in, with the job's contact
    }

    @Test
    public void applyingMarksTheJobApplied() {
        MainActivity main = user();
        JobInfoMachActivity detail = (JobInfoMachActivity) openJob(main, "服务员", 0);
        assertEquals("立即报名", text(detail, R.id.tv_apply));
        click(detail, R.id.tv_apply);
        waitUntil(() -> "报名成功!".equals(toast()));
        assertFalse(detail.findViewById(R.id.tv_apply).isEnabled());
        assertEquals("已报名", text(openJob(main, "服务员", 0), R.id.tv_apply));
    }

    @Test
    public void collectingAndUncollectingAJobUpdatesMyCollections() {
        MainActivity main = user();
        Activity detail = openJob(main, "洪城", 0);
        click(detail, R.id.iv_one);
        toastView(R.id.tv_load_dialog, "收藏成功");

        click(main, R.id.ll_collection);
        MyCollectionNewActivity mine = open(main, MyCollectionNewActivity.class);
        RecyclerView list = rows(mine, R.id.rv_job_collection, 3);
        int before = list.getAdapter().getItemCount();
        clickRow(list, 0, R.id.ll_item_main);
        // The collected job is built with a controller so it can be torn down below, after which
        // the list reloads with one row fewer.
        ActivityController<JobInfoNewActivity> collected = Robolectric.buildActivity(JobInfoNewActivity.class, next(mine)).setup();
        waitUntil(() -> "服务员".equals(text(collected.get(), R.id.tv_job_info_name)));
        click(collected.get(), R.id.iv_one);
        toastView(R.id.tv_load_dialog, "取消收藏");
        collected.pause().stop().destroy();
        // The count is taken before the uncollect, so before - 1 means exactly the one uncollected
        // job left the list.
        waitUntil(() -> list.getAdapter().getItemCount() == before - 1);
    }

    @Test
    public void sharingGoesToWeChatOrQq() {
        Activity detail = openJob(user(), "洪城", 0);
        share(detail, R.id.ll_share_weixin);
        // Neither WeChat nor QQ is installed in the test environment, so both rows give
        // not-installed toasts.
        assertEquals("您还未安装微信客户端", toast());
        share(detail, R.id.ll_share_qq);
        assertEquals("分享失败：未安装手机QQ，无法分享到QQ", toast());

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // With a package named com.tencent.mobileqq present, the weibo row sends a plain
        // ACTION_SEND whose text ends with job 1's share link.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        share(detail, R.id.ll_share_weibo);
        Intent sent = next(detail);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/share?type=job&id=1"));
        assertEquals("分享成功", toast());
    }

    /** A job that is gone cannot be shared, and a collect that fails (session expired) leaves the button usable. */
    @Test
    public void failedAnswersLeaveTheButtonsUsable() {
        MainActivity main = user();
        // Both the expired token and the missing job 999 make the loads fail, yet the buttons must
        // stay usable.
        SPUtils.putString(main, "token", "expired");
        JobInfoNewActivity gone = start(JobInfoNewActivity.class,
                new Intent(main, JobInfoNewActivity.class).putExtra("job_id", "999"));
        waitUntil(() -> "该职位不存在".equals(toast()));
        click(gone, R.id.iv_two);
        // No popup is shown for a job that failed to load.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // answered waits for the collect request to be answered, here with an error, before the
        // clickable check.
        answered(() -> click(gone, R.id.iv_one));
        assertTrue(gone.findViewById(R.id.iv_one).isClickable());
    }

    @Test
    public void workplaceOpensInAMapApp() {
        Activity detail = openJob(user(), "洪城", 0);
        click(detail, R.id.rl_area);
        dialogView(R.id.tv_pop_image_first).performClick();
        Intent amap = next(detail);
        // The first dialog row targets the com.autonavi.minimap package, with the workplace
        // address as its keyword parameter.
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertTrue(amap.getData().getQueryParameter("keyword").startsWith("南昌市东湖区八一大道 118 号"));

        // checkActivities(true) makes a start with no handling activity fail, so the Baidu row
        // falls back to its install prompt.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(detail, R.id.rl_area);
        dialogView(R.id.tv_pop_image_second).performClick();
        assertEquals("请先安装百度地图App", toast());
    }
}

/*
 * Tests the home tab and the bottom navigation, as a guest except for the unread badge case, which
 * logs in. guestHome waits until the first row shows a name. jobs moves the clock so layout runs,
 * then reads the names the list shows. drag sends a made-up finger gesture to the refresh layout,
 * upward to load more and downward to refresh. The cases cover paging, the recommended and new
 * tabs, the salary filter popup and its reset event, picking an area, banner and menu taps, the
 * leads list, the location dialog, opening a job and switching tabs. Most steps wait or move the
 * clock because the app posts delayed work.
 */
package com.almetia.interview.user.ui.main;

import static com.almetia.interview.user.ui.login.AccountJobsTest.dialogWith;
import static com.almetia.interview.user.ui.login.AccountJobsTest.later;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;
import com.almetia.interview.user.Ui;
import com.almetia.interview.user.base.Constant;
import com.almetia.interview.user.common.location.SelectLocationList;
import com.almetia.interview.user.event.EventMessage;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.ui.job_info.JobInfoMachActivity;
import com.almetia.interview.user.ui.job_info.JobInfoNewActivity;
import com.almetia.interview.user.ui.job_info.SelectLocationNewActivity;
import com.almetia.interview.user.ui.menu.MenuWebViewActivity;
import com.almetia.interview.user.utils.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

import java.util.ArrayList;
import java.util.List;

/** B1-B9: the home tab (MainNewFragment) and the bottom navigation. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeJobsTest extends AppTestCase {

    private static MainActivity guestHome() {
        MainActivity home = guest();
        // Requiring a non-empty first name waits for rows to be bound to data, not just created.
        waitUntil(() -> jobs(home).size() > 0 && !jobs(home).get(0).isEmpty());
        return home;
    }

    /** The job names the list shows. */
    private static List<String> jobs(Activity home) {
        later(20); // lets a layout pass run
        RecyclerView rv = home.findViewById(R.id.rv_home);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView name = rv.getChildAt(i).findViewById(R.id.iv_item_main_job_name);
            // A row without the name view counts as an empty string, so the size counts every
            // child.
            out.add(name == null ? "" : name.getText().toString());
        }
        return out;
    }

    /** A finger drag on the refresh layout: up at the end of the page loads more, down at its top refreshes. */
    private static void drag(Activity home, boolean up) {
        later(500); // the list's own scroll back to the top ends first
        ScrollView sv = home.findViewById(R.id.sv_home);
        // Scrolls the outer page to its end for an upward drag and to its top for a downward one,
        // the two edges where the gesture acts.
        sv.scrollTo(0, up ? sv.getChildAt(0).getHeight() : 0);
        View srl = home.findViewById(R.id.srl);
        // For an upward drag on a layout 1000 px high the points are 999, then 979, then 0;
        // downward is the mirror: 1, 21, 1000.
        float from = up ? srl.getHeight() - 1 : 1;
        float to = up ? 0 : srl.getHeight();
        long t = SystemClock.uptimeMillis();
        float[][] steps = {{MotionEvent.ACTION_DOWN, from}, {MotionEvent.ACTION_MOVE, from + (up ? -20 : 20)},
                {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}};
        for (float[] step : steps) {
            // All four events share one timestamp and x of 100; only the action and y change.
            srl.dispatchTouchEvent(MotionEvent.obtain(t, t, (int) step[0], 100, step[1], 0));
        }
        idle();
    }

    private static void waitForList(Activity home, int rows) {
        waitUntil(() -> jobs(home).size() == rows);
    }

    @Test
    public void jobListPagesRefreshesAndSwitchesTabs() throws Exception {
        MainActivity home = guestHome();
        waitForList(home, 10);
        Ui.screenshot(home, "home");
        drag(home, true);
        waitForList(home, 13);
        answered(() -> drag(home, true)); // past the last page: asks once more, nothing is added
        waitForList(home, 13);

        List<String> recommended = jobs(home);
        click(home, R.id.rl_new);
        // The new tab must show ten rows that differ from the recommended ones.
        waitUntil(() -> !jobs(home).equals(recommended) && jobs(home).size() == 10);
        answered(() -> drag(home, false));
        waitForList(home, 10);
        click(home, R.id.rl_rec);
        // Back on recommended, only the first page is shown again: the first ten of the thirteen
        // seen before.
        waitUntil(() -> jobs(home).equals(recommended.subList(0, 10)));
    }

    @Test
    public void filterPopupNarrowsTheList() throws Exception {
        MainActivity home = guestHome();
        click(home, R.id.ll_select);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View panel = pop.getContentView();
        // Draws the popup panel into a bitmap and writes it as a PNG under target/screens; the
        // directory must exist or the stream throws.
        android.graphics.Bitmap shot = android.graphics.Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        panel.draw(new android.graphics.Canvas(shot));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File("target/screens/home-filter.png"))) {
            shot.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        GridView money = pop.getContentView().findViewById(R.id.gv_home_sel_money);
        // Taps the second salary option; every row left must then show a salary starting with 3 or
        // 4.
        money.getAdapter().getView(1, null, money).findViewById(R.id.iv_item_main_select).performClick();
        pop.getContentView().findViewById(R.id.tv_home_sel_sure).performClick();
        later(300);
        waitUntil(() -> jobs(home).size() > 0 && jobs(home).size() < 10);
        for (int i = 0; i < jobs(home).size(); i++) {
            String salary = ((TextView) ((RecyclerView) home.findViewById(R.id.rv_home)).getChildAt(i)
                    .findViewById(R.id.iv_item_main_job_salary)).getText().toString();
            // The salary text is the failure message, so a wrong row shows its value.
            assertTrue(salary, salary.startsWith("3") || salary.startsWith("4"));
        }

        // Posting this event brings the list back to ten rows, undoing the filter.
        EventBus.getDefault().post(new EventMessage("select_more", -1, -1, -1));
        later(300);
        waitForList(home, 10);
    }

    @Test
    public void changingTheAreaReloadsTheList() {
        MainActivity home = guestHome();
        SPUtils.putString(home, "id_province", ""); // no saved place: the picker starts at the first province and city
        SPUtils.putString(home, "id_city", "");
        click(home, R.id.ll_home_select_location);
        SelectLocationNewActivity pick = start(SelectLocationNewActivity.class, nextStarted(home, SelectLocationNewActivity.class));
        ListView areas = pick.findViewById(R.id.lv_city2);
        waitUntil(() -> areas.getAdapter().getCount() > 1);
        int west = -1;
        for (int i = 0; i < areas.getAdapter().getCount(); i++) {
            // Finds the district's index by name; west stays -1 if it is not in the list.
            if ("西湖区".equals(((SelectLocationList.DataBean) areas.getAdapter().getItem(i)).getName())) {
                west = i;
            }
        }
        areas.performItemClick(null, west, 0);
        later(300);
        waitUntil(() -> jobs(home).size() == 2 && "西湖区".equals(text(home, R.id.tv_home_select_location)));
        assertEquals("101", SPUtils.getString(home, "id_city", "")); // that city's id, though no city was tapped
    }

    @Test
    public void bannerTapsOpenJobAndPages() {
        MainActivity home = guestHome();
        Banner banner = home.findViewById(R.id.banner);
        // clickBanner runs inside the wait, so it is retried until a page is found and a click
        // handler runs.
        waitUntil(() -> banner.getVisibility() == View.VISIBLE && clickBanner(banner, 0));
        assertEquals("1", nextStarted(home, JobInfoActivity.class).getStringExtra("job_id"));
        clickBanner(banner, 1);
        // The second entry's page is built on Constant.BASEURL_URL and the third on the backend's
        // own address.
        assertEquals(Constant.BASEURL_URL + "?id=31", nextStarted(home, MenuWebViewActivity.class).getStringExtra("url"));
        clickBanner(banner, 2);
        assertEquals(backend.url() + "/page/?id=22", nextStarted(home, MenuWebViewActivity.class).getStringExtra("url"));
    }

    private static boolean clickBanner(Banner banner, int index) {
        // The banner's first child is the pager; after a jump with no smooth scroll, the shown
        // page is the child whose left edge equals the scroll offset, so with pages 1080 wide an
        // offset of 2160 picks the child at 2160; child 0 is the fallback.
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) banner.getChildAt(0);
        pager.setCurrentItem(index, false);
        idle();
        View page = pager.getChildAt(0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        // performClick returns false when no click listener is set, which keeps the banner wait
        // polling.
        return page != null && page.performClick();
    }

    @Test
    public void menuTilesShowAndOpen() {
        MainActivity home = guestHome();
        GridView menu = home.findViewById(R.id.gv_menu);
        // The menu is ready once the grid is visible with seven tiles.
        waitUntil(() -> menu.getVisibility() == View.VISIBLE && menu.getChildCount() == 7);
        assertEquals("就业政策", ((TextView) menu.getChildAt(0).findViewById(R.id.iv_item_main_select)).getText().toString());
        menu.getChildAt(0).findViewById(R.id.ll_item_main_menu).performClick();
        // Only checks that some screen was started.
        assertTrue(shadowOf(home).getNextStartedActivity() != null);
    }

    @Test
    public void typicalLeadsTickerAndList() {
        MainActivity home = guestHome();
        RecyclerView ticker = home.findViewById(R.id.rv_auto_poll1);
        waitUntil(() -> ticker.getVisibility() == View.VISIBLE && ticker.getAdapter() != null);
        click(home, R.id.ll_new_content_everyday);
        ConsultActivity leads = start(ConsultActivity.class, nextStarted(home, ConsultActivity.class));
        RecyclerView rows = leads.findViewById(R.id.rv_job_collection);
        waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        // Lets the rows be laid out before child 0 is read.
        later(20);
        String title = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_one_text)).getText().toString();
        rows.getChildAt(0).findViewById(R.id.ll_one_text).performClick();
        android.content.Intent page = nextStarted(leads, MenuWebViewActivity.class);
        assertEquals(title, page.getStringExtra("name"));
        // The url is checked by prefix, so anything after the id still passes.
        assertTrue(page.getStringExtra("url").startsWith(Constant.BASEURL_URL + "?id=1"));
    }

    @Test
    public void locationPromptOffersTheDevicesArea() {
        MainActivity home = guestHome();
        // Refusing in the permission dialog gives the no-location toast.
        dialogWith("定位权限申请").findViewById(R.id.tv_permission_no).performClick();
        assertEquals(home.getString(R.string.permisson_no_location), toast());

        // Plants a last-known network fix whose extras carry the province, city, district and
        // adcode names.
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(28.662);
        fix.setLongitude(115.877);
        Bundle address = new Bundle();
        address.putString("province", "江西省");
        address.putString("city", "南昌市");
        address.putString("district", "西湖区");
        address.putString("adcode", "360103");
        fix.setExtras(address);
        shadowOf((LocationManager) home.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // The permission is granted on the app first, then the result is handed straight to home
        // with 0, which is PERMISSION_GRANTED.
        home.onRequestPermissionsResult(1105, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, new int[]{0});
        // Confirming the district named in the dialog reloads the list for it and stores its area
        // id.
        dialogWith("您当前所在的位置是西湖区").findViewById(R.id.tv_one_button_yes).performClick();
        waitUntil(() -> jobs(home).size() == 2 && "西湖区".equals(text(home, R.id.tv_home_select_location)));
        assertEquals("10102", SPUtils.getString(home, "id_area", ""));
    }

    @Test
    public void tappingAJobOpensItsDetail() throws Exception {
        MainActivity home = guestHome();
        RecyclerView rv = home.findViewById(R.id.rv_home);
        rv.getChildAt(0).findViewById(R.id.ll_item_main).performClick();
        android.content.Intent next = shadowOf(home).getNextStartedActivity();
        // The tap may open either of two detail screens, so the assert accepts both.
        assertTrue(next.getComponent().getClassName().equals(JobInfoNewActivity.class.getName())
                || next.getComponent().getClassName().equals(JobInfoMachActivity.class.getName()));
        // Starts whichever detail screen the intent names, by its class name.
        Activity detail = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        // The detail must show the first row's job name.
        waitUntil(() -> Ui.visibleTexts(detail.getWindow().getDecorView()).toString().contains(jobs(home).get(0)));
    }

    @Test
    public void bottomNavigationSwitchesTabsAndShowsUnread() {
        MainActivity home = logIn(PHONE, PASSWORD);
        BottomNavigationView nav = home.findViewById(R.id.navigation);
        TextView badge = home.findViewById(R.id.tv_msg_count);
        // Waits for the unread badge, which depends on the login's answers.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        nav.setSelectedItemId(R.id.navigation_dashboard);
        // The three item ids map to page indexes 1, 2 and 0.
        assertEquals(1, home.getCurrentPageIndex());
        nav.setSelectedItemId(R.id.navigation_notifications);
        assertEquals(2, home.getCurrentPageIndex());
        nav.setSelectedItemId(R.id.navigation_home);
        assertEquals(0, home.getCurrentPageIndex());
        // The badge holds a positive unread count.
        assertTrue(Integer.parseInt(badge.getText().toString()) > 0);
    }

}

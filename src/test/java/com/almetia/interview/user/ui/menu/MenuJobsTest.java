/*
 * Tests the home menu tiles for a guest or a user, and each screen they lead to, against the test
 * backend. Tiles are read from the GridView's children by their title text and tapped by the index
 * of that title. Each started intent is either checked for extras or started with open, which
 * resolves the activity class named in its component. rv and rowText wait for a list to reach a
 * count and for a row to be laid out; page fetches a pager's fragment. pageAnswers plays the page
 * script's reply to getInfo(), since Robolectric runs no JavaScript.
 */
package com.almetia.interview.user.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** F1-F9: the home menu tiles and the screens they open. */
public class MenuJobsTest extends AppTestCase {

    /** Splash, login screen, 游客登录, home with its tiles loaded. */
    private static MainActivity guestHome() {
        MainActivity main = guest();
        // The grid's first child appearing means the tile request has answered.
        waitUntil(() -> ((GridView) main.findViewById(R.id.gv_menu)).getChildCount() > 0);
        return main;
    }

    private static List<String> tiles(MainActivity main) {
        GridView gv = main.findViewById(R.id.gv_menu);
        List<String> titles = new ArrayList<>();
        // Titles follow child order, so an index in this list is also the child index that tile
        // taps.
        for (int i = 0; i < gv.getChildCount(); i++) {
            titles.add(((TextView) gv.getChildAt(i).findViewById(R.id.iv_item_main_select)).getText().toString());
        }
        return titles;
    }

    /** Taps the tile with this title and returns the intent it starts. */
    private static Intent tile(MainActivity main, String title, Class<? extends Activity> expected) {
        GridView gv = main.findViewById(R.id.gv_menu);
        // indexOf gives -1 for a missing title and getChildAt(-1) returns null, so an absent tile
        // fails here with a NullPointerException.
        gv.getChildAt(tiles(main).indexOf(title)).findViewById(R.id.ll_item_main_menu).performClick();
        return nextStarted(main, expected);
    }

    /**
     * The cast is unchecked because the class is loaded by name at runtime; a mismatch with the
     * caller's type shows only where the result is used.
     */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A open(Intent intent) {
        try {
            // The class named by the intent's component is started, so callers need not repeat the
            // screen that the tap already chose.
            return start((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            // A component naming a class that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    private static RecyclerView rv(Activity a, int count) {
        RecyclerView rv = a.findViewById(R.id.rv);
        // The count alone is not enough: a child must also be laid out, so rows can be read right
        // after.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count && rv.getChildCount() > 0);
        return rv;
    }

    private static String rowText(RecyclerView rv, int row, int id) {
        // a one-row count is also the placeholder shown before the answer: wait for the row's view
        waitUntil(() -> rv.getChildAt(row) != null && rv.getChildAt(row).findViewById(id) != null);
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static Fragment page(Activity a, int index) {
        // The casts assume that vp uses a FragmentPagerAdapter; the tests search the view of the
        // fragment that getItem returns.
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.vp)).getAdapter()).getItem(index);
    }

    private static String loadedUrl(WebView wv) {
        // Robolectric loads nothing, so the last URL given to the WebView is what shows the page
        // chosen.
        return shadowOf(wv).getLastLoadedUrl();
    }

    /** The page's script answers getInfo() (Robolectric runs none): the consult person it names, or null. */
    private static void pageAnswers(WebView wv, String value) {
        // The consult tap must have asked the page for getInfo(); the callback is then fed the
        // given JSON, or "null", as if the script had returned it.
        assertEquals("getInfo()", shadowOf(wv).getLastEvaluatedJavascript());
        shadowOf(wv).getLastEvaluatedJavascriptCallback().onReceiveValue(value);
        // idle runs before the caller checks the toast the answer leads to.
        idle();
    }

    @Test
    public void tilesRouteByType() {
        MainActivity main = guestHome();
        // Exactly seven tiles are expected, in this order.
        assertEquals("[就业政策, 贫困户信息, 扶贫岗位, 扶贫车间, 新闻动态, 政策咨询, 办事指南]", tiles(main).toString()); // 平台简介 is_show 0
        // The tile passes its whole menu entry as the serializable data extra, and the entry's
        // title is checked.
        assertEquals("就业政策", ((com.almetia.interview.user.common.menu.MenuResult.DataBean.ListBean)
                tile(main, "就业政策", MenuDetailActivity.class).getSerializableExtra("data")).getTitle());
        tile(main, "新闻动态", MenuDetailActivity.class);
        for (String t : new String[]{"贫困户信息", "扶贫岗位", "扶贫车间"}) {
            Intent in = tile(main, t, MenuFragmentActivity.class);
            assertEquals(t, in.getStringExtra("name"));
            // The three list tiles carry types 1, 6 and 7, in loop order; the default of 0 makes a
            // missing type fail.
            assertEquals(t.equals("贫困户信息") ? 1 : t.equals("扶贫岗位") ? 6 : 7, in.getIntExtra("type", 0));
        }
        Intent policy = tile(main, "政策咨询", MenuWebViewActivity.class);
        // The policy tile gets a URL on the backend's base, the show flag and its uid, whereas the
        // guide tile below gets no show flag.
        assertEquals(backend.url() + "/page/?id=6", policy.getStringExtra("url"));
        assertTrue(policy.getBooleanExtra("show", false));
        assertEquals("6", policy.getStringExtra("uid"));
        Intent guide = tile(main, "办事指南", MenuWebViewActivity.class);
        assertEquals(backend.url() + "/page/?id=33", guide.getStringExtra("url"));
        assertTrue(!guide.hasExtra("show"));
    }

    @Test
    public void poorHouseholdsExpandPageAndRefresh() {
        MainActivity main = guestHome();
        MenuFragmentActivity poor = open(tile(main, "贫困户信息", MenuFragmentActivity.class));
        assertEquals("贫困户信息", text(poor, R.id.tv_page_name));
        // Twenty rows make one full page.
        RecyclerView rv = rv(poor, 20);
        assertEquals("刘桂英", rowText(rv, 1, R.id.tv_item_name));
        assertEquals("身份证号：36010219620303****", rowText(rv, 1, R.id.tv_item_idcard));
        // The details block of the second row starts folded, and a tap on the row opens it.
        View info = rv.getChildAt(1).findViewById(R.id.ll_poor_people_info);
        assertEquals(View.GONE, info.getVisibility());
        rv.getChildAt(1).findViewById(R.id.ll_item_main).performClick();
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("求职需求：保安", rowText(rv, 1, R.id.tv_item_need_qiuzhi));
        assertEquals("培训需求：暂无", rowText(rv, 1, R.id.tv_item_need_peixun));
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(1);
        rv.getAdapter().bindViewHolder(holder, 2); // recycled for another household: folded
        assertEquals(View.GONE, info.getVisibility());
        // Rebinding the holder to position 1 shows the block open again, so the open state is kept
        // per position, not in the recycled view.
        rv.getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, info.getVisibility());
        // A second tap on the same row folds it.
        rv.getChildAt(1).findViewById(R.id.ll_item_main).performClick();
        assertEquals(View.GONE, info.getVisibility());

        rv.scrollBy(0, 100000); // a full page (20) allows loading more: 2 more households
        // Twenty-two rows: the first 20 plus the two loaded by scrolling.
        rv(poor, 22);
        ((SmartRefreshLayout) poor.findViewById(R.id.srl)).autoRefresh();
        // A refresh reloads from the first page, back to 20 rows.
        rv(poor, 20);

        // A different stored area changes which households the next screen lists; here that is one
        // row.
        com.almetia.interview.user.utils.SPUtils.putString(main, "id_area", "10102");
        rv = rv(open(tile(main, "贫困户信息", MenuFragmentActivity.class)), 1);
        assertEquals("身份证号：暂无", rowText(rv, 0, R.id.tv_item_idcard)); // none on record

        // The host starting it without a known type: no page.
        MenuFragmentActivity none = start(MenuFragmentActivity.class, null);
        // With a null intent no type arrives, and the pager is built with zero pages.
        assertEquals(0, ((ViewPager) none.findViewById(R.id.vp)).getAdapter().getCount());
    }

    @Test
    public void povertyAidJobsOfTheArea() {
        MainActivity main = guestHome();
        MenuFragmentActivity jobs = open(tile(main, "扶贫岗位", MenuFragmentActivity.class));
        RecyclerView rv = rv(jobs, 6); // fewer than 40: one page
        assertEquals("岗位：保洁员    招聘：3人", rowText(rv, 0, R.id.tv_cun));
        assertEquals("联系电话:0791-88620001", rowText(rv, 0, R.id.tv_phone));

        com.almetia.interview.user.utils.SPUtils.putString(main, "id_area", "10102");
        // The other area yields a single job with a different row text.
        rv = rv(open(tile(main, "扶贫岗位", MenuFragmentActivity.class)), 1);
        assertEquals("岗位：食堂帮厨    招聘：6人", rowText(rv, 0, R.id.tv_cun));
    }

    @Test
    public void workshopJobsAndTheirDetail() {
        MainActivity main = guestHome();
        MenuFragmentActivity list = open(tile(main, "扶贫车间", MenuFragmentActivity.class));
        RecyclerView rv = rv(list, 4);
        assertEquals("电子元件组装", rowText(rv, 1, R.id.tv_item_title));
        assertEquals("薪资：2800-4000元/月", rowText(rv, 1, R.id.tv_item_salary));
        for (int row = 0; row < 2; row++) {
            // Each of the first two rows starts the detail screen, which is started from the
            // list's own intent so it loads the job named by its extras.
            rv.getChildAt(row).findViewById(R.id.rl_item_main).performClick();
            Activity detail = open(nextStarted(list, CheJianJobInfoActivity.class));
            // The phone text gains its digits only after the detail has loaded, so the wait on
            // that prefix waits for the answer.
            waitUntil(() -> text(detail, R.id.tv_career_job_info_phone).startsWith("联系电话：0"));
            assertEquals(row == 0 ? "东湖扶贫服装车间" : "东湖扶贫电子车间", text(detail, R.id.tv_career_job_info_name));
            // Row 0 expects a number ending in 1, row 1 a number ending in 2.
            assertEquals("联系电话：0791-8863000" + (row + 1), text(detail, R.id.tv_career_job_info_phone));
            // one header: the page's own, whose back works; the base toolbar (bound by nothing) takes no room
            assertEquals(0, detail.findViewById(R.id.base_toolbar).getHeight());
            // The back row is looked up under the page's own top bar, so the tap goes to that
            // header's back row and not to another view with the same id.
            detail.findViewById(R.id.rl_career_job_info_top).findViewById(R.id.ll_return).performClick();
            assertTrue(detail.isFinishing());
        }
        com.almetia.interview.user.utils.SPUtils.putString(main, "id_area", "10103");
        Activity none = open(tile(main, "扶贫车间", MenuFragmentActivity.class));
        // An area with no workshops gives one row that carries the empty-list text.
        assertEquals("暂无岗位！", rowText(rv(none, 1), 0, R.id.tv_nothing));

        // An id the backend does not know is passed directly, and the detail answers with a toast.
        Intent gone = new Intent(main, CheJianJobInfoActivity.class).putExtra("id", "999");
        start(CheJianJobInfoActivity.class, gone);
        waitUntil(() -> "该车间岗位不存在".equals(toast()));
    }

    @Test
    public void categoryTabsFromChildMenus() {
        MainActivity main = guestHome();
        MenuDetailActivity cat = open(tile(main, "就业政策", MenuDetailActivity.class));
        // The adapter is set only after the child menus arrive, so the tab count is read after
        // this wait.
        waitUntil(() -> ((ViewPager) cat.findViewById(R.id.vp)).getAdapter() != null);
        assertEquals(View.VISIBLE, cat.findViewById(R.id.magic).getVisibility());
        // Five tabs show the indicator: page 0 is a list, and pages 1 to 3 are web pages, each
        // loading its own URL.
        assertEquals(5, ((ViewPager) cat.findViewById(R.id.vp)).getAdapter().getCount());
        RecyclerView first = page(cat, 0).getView().findViewById(R.id.rv);
        waitUntil(() -> first.getAdapter().getItemCount() == 5 && first.getChildCount() > 0);
        assertEquals(backend.url() + "/page/?id=12", loadedUrl(page(cat, 1).getView().findViewById(R.id.wv)));
        assertEquals(backend.url() + "/page/?id=34", loadedUrl(page(cat, 2).getView().findViewById(R.id.wv)));
        assertEquals(backend.url() + "/page/?id=14", loadedUrl(page(cat, 3).getView().findViewById(R.id.wv)));

        MenuDetailActivity news = open(tile(main, "新闻动态", MenuDetailActivity.class)); // direction 0: one page
        assertEquals(View.GONE, news.findViewById(R.id.magic).getVisibility());
        assertEquals(1, ((ViewPager) news.findViewById(R.id.vp)).getAdapter().getCount());
    }

    @Test
    public void articleListPagesAndOpensItsArticles() {
        MainActivity main = guestHome();
        MenuDetailActivity news = open(tile(main, "新闻动态", MenuDetailActivity.class));
        // The first news page has 25 rows.
        RecyclerView rv = rv(news, 25);
        assertEquals("就业新闻第26条：技能培训惠及万人", rowText(rv, 0, R.id.tv_news_list_title));
        rv.getChildAt(0).findViewById(R.id.ll_news_list_item).performClick();
        Intent article = nextStarted(news, MenuWebViewActivity.class);
        // The row passes a page URL built from the article's id, and the web screen takes the
        // row's title as its page name.
        assertEquals(backend.url() + "/page/?id=51", article.getStringExtra("url"));
        MenuWebViewActivity page = open(article);
        assertEquals("就业新闻第26条：技能培训惠及万人", text(page, R.id.tv_page_name));
        assertEquals(backend.url() + "/page/?id=51", loadedUrl(page.findViewById(R.id.wv)));

        rv.smoothScrollToPosition(24); // exactly 25 rows came: the next page loads at the end
        // Thirty rows: the first 25 plus five from the next page.
        rv(news, 30);
    }

    @Test
    public void rowsOfAListWithPolicyItemsOpenByType() {
        MenuDetailActivity cat = open(tile(guestHome(), "就业政策", MenuDetailActivity.class));
        waitUntil(() -> ((ViewPager) cat.findViewById(R.id.vp)).getAdapter() != null);
        // The fifth tab is a list of three rows, and each row opens a different screen by its
        // type.
        RecyclerView rv = page(cat, 4).getView().findViewById(R.id.rv);
        waitUntil(() -> rv.getChildCount() == 3);
        assertEquals("帮扶对象名单", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_one_text)).getText().toString());

        // Row 0 opens a web page with uid 16 and the show flag, row 1 a household list titled by
        // the row, and row 2 a nested category.
        rv.getChildAt(0).findViewById(R.id.ll_one_text).performClick();
        Intent policy = nextStarted(cat, MenuWebViewActivity.class);
        assertEquals("16", policy.getStringExtra("uid"));
        assertTrue(policy.getBooleanExtra("show", false));
        rv.getChildAt(1).findViewById(R.id.ll_one_text).performClick();
        MenuFragmentActivity households = open(nextStarted(cat, MenuFragmentActivity.class));
        assertEquals("帮扶对象名单", text(households, R.id.tv_page_name));
        rv(households, 20);
        rv.getChildAt(2).findViewById(R.id.ll_one_text).performClick();
        Activity sub = open(nextStarted(cat, MenuDetailActivity.class));
        // The nested category has no articles, so it shows its empty text.
        waitUntil(() -> "暂时没有新闻消息哦！".equals(text(sub, R.id.tv_nothing)));
    }

    @Test
    public void webContentAndItsConsultRow() {
        MainActivity main = guestHome();
        MenuWebViewActivity guide = open(tile(main, "办事指南", MenuWebViewActivity.class));
        assertEquals("办事指南", text(guide, R.id.tv_page_name));
        assertEquals(backend.url() + "/page/?id=33", loadedUrl(guide.findViewById(R.id.wv)));
        // Without the show flag, the consult row stays hidden.
        assertEquals(View.GONE, guide.findViewById(R.id.ll_zixun).getVisibility());
        click(guide, R.id.ll_return);
        assertTrue(guide.isFinishing());

        MenuWebViewActivity policy = open(tile(main, "政策咨询", MenuWebViewActivity.class));
        // With show set, the row appears only after the page's uid is found to have an officer, so
        // the test waits for it.
        waitUntil(() -> policy.findViewById(R.id.ll_zixun).getVisibility() == View.VISIBLE);
        click(policy, R.id.ll_zixun);
        pageAnswers(policy.findViewById(R.id.wv), "null");
        // For a guest, a null answer from the page ends in a login prompt.
        assertEquals("请先登录", toast());

        MenuDetailActivity cat = open(tile(main, "就业政策", MenuDetailActivity.class));
        waitUntil(() -> ((ViewPager) cat.findViewById(R.id.vp)).getAdapter() != null);
        // A category's web tab has the same consult row: tab 1 shows it, while tab 2 keeps it
        // hidden.
        View subsidy = page(cat, 1).getView().findViewById(R.id.ll_zixun);
        waitUntil(() -> subsidy.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page(cat, 2).getView().findViewById(R.id.ll_zixun).getVisibility());
    }

    @Test
    public void policyConsultOpensTheOfficersChatForAUser() {
        // The tiles are waited for directly, because guestHome would log in as a guest.
        MainActivity main = logIn(PHONE, PASSWORD);
        waitUntil(() -> ((GridView) main.findViewById(R.id.gv_menu)).getChildCount() > 0);
        MenuWebViewActivity policy = open(tile(main, "政策咨询", MenuWebViewActivity.class));
        waitUntil(() -> policy.findViewById(R.id.ll_zixun).getVisibility() == View.VISIBLE);
        click(policy, R.id.ll_zixun);
        pageAnswers(policy.findViewById(R.id.wv), "null");
        assertEquals("聊天服务不可用，暂时无法与 gov_1 聊天", toast()); // the chat stand-in, with the officer's account
        click(policy, R.id.ll_zixun);
        pageAnswers(policy.findViewById(R.id.wv), "{\"accid\":\"gov_2\",\"name\":\"社保科 陈老师\"}");
        // When the page names no person, the entry's own officer account is used; when it names
        // one, that person's accid is used.
        assertEquals("聊天服务不可用，暂时无法与 gov_2 聊天", toast()); // the person the page names

        MenuDetailActivity cat = open(tile(main, "就业政策", MenuDetailActivity.class));
        waitUntil(() -> ((ViewPager) cat.findViewById(R.id.vp)).getAdapter() != null);
        View subsidy = page(cat, 1).getView().findViewById(R.id.ll_zixun);
        waitUntil(() -> subsidy.getVisibility() == View.VISIBLE);
        // The row found inside tab 1's view is clicked, so the getInfo() request goes to that
        // tab's WebView.
        subsidy.performClick();
        idle();
        pageAnswers(page(cat, 1).getView().findViewById(R.id.wv), "{\"accid\":\"gov_1\",\"name\":\"就业服务中心 刘老师\"}");
        assertEquals("聊天服务不可用，暂时无法与 gov_1 聊天", toast()); // a category's web tab: the person its page names
    }

    @Test
    public void consultRowShowsOnlyForAPolicyWithAnOfficer() {
        // One base intent carries the name, URL and show flag; each start copies it and sets a
        // uid, and may override show.
        Intent base = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MenuWebViewActivity.class)
                .putExtra("name", "政策").putExtra("url", backend.url() + "/page/?id=7").putExtra("show", true);
        List<MenuWebViewActivity> hidden = new ArrayList<>();
        hidden.add(start(MenuWebViewActivity.class, new Intent(base).putExtra("uid", "7"))); // no officer
        hidden.add(start(MenuWebViewActivity.class, new Intent(base).putExtra("uid", "999"))); // unknown entry
        // uid 12 with show false stays hidden, while the same uid with show true below shows the
        // row, so both the flag and an officer are needed.
        hidden.add(start(MenuWebViewActivity.class, new Intent(base).putExtra("uid", "12").putExtra("show", false)));
        MenuWebViewActivity known = start(MenuWebViewActivity.class, new Intent(base).putExtra("uid", "12"));
        // The visible case is waited for first, so the hidden pages started before it have had at
        // least as long to load when they are checked.
        waitUntil(() -> known.findViewById(R.id.ll_zixun).getVisibility() == View.VISIBLE);
        for (MenuWebViewActivity page : hidden) {
            assertEquals(View.GONE, page.findViewById(R.id.ll_zixun).getVisibility());
        }
    }
}

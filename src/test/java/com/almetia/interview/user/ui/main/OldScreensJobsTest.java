/*
 * Drives two older screens under Robolectric: the old home fragment, hosted in a bare
 * AppCompatActivity, and the user agreement activity. The home test taps the four category buttons
 * and the three filter rows and checks each started intent's extras. It then completes an industry
 * pick in a started SelectIndustryActivity and waits for the home list to reload, and finally
 * stores a city and area and rebuilds the home to see them passed on. The agreement test checks
 * the title, the asset URL given to the WebView, the asset's content and the back row.
 */
package com.almetia.interview.user.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.AppTestCase;
import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.job_info.JobSelectActivity;
import com.almetia.interview.user.ui.job_info.SelectAreaActivity;
import com.almetia.interview.user.ui.job_info.SelectIndustryActivity;
import com.almetia.interview.user.ui.job_info.SelectLocationActivity;
import com.almetia.interview.user.ui.job_info.SelectMoreActivity;
import com.almetia.interview.user.ui.login.UserAgreementActivity;
import com.almetia.interview.user.ui.main.fragment.MainFragment;
import com.almetia.interview.user.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;
import java.time.Duration;

/** G1 the old home (MainFragment), G2 the user agreement screen: both old, started as a host would. */
public class OldScreensJobsTest extends AppTestCase {

    /** Hosts the old home as the app's pager hosted its pages (user-visible page). */
    private static AppCompatActivity oldHome() {
        // A plain AppCompatActivity, set up to its resumed state, serves as host, so the fragment
        // runs without MainActivity around it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MainFragment home = new MainFragment();
        // commitNow attaches the fragment synchronously, so rv_home exists before it is looked up
        // two lines below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        home.setUserVisibleHint(true);
        RecyclerView rv = host.findViewById(R.id.rv_home);
        // The host is returned only after the adapter reports more than one item, so later taps
        // act on a loaded list.
        waitUntil(() -> rv.getAdapter().getItemCount() > 1);
        return host;
    }

    @Test
    public void oldHomeCategoryButtonsAndFilters() {
        AppCompatActivity host = oldHome();
        // The type strings follow the order of the button ids below, so index i pairs a button
        // with its string; for example, i = 1 taps ll_main_urgent and expects the second string.
        String[] types = {"最新岗位", "急招岗位", "白领岗位", "全部岗位"};
        int[] buttons = {R.id.ll_main_new, R.id.ll_main_urgent, R.id.ll_main_white, R.id.ll_main_all};
        for (int i = 0; i < 4; i++) {
            click(host, buttons[i]);
            assertEquals(types[i], nextStarted(host, JobSelectActivity.class).getStringExtra("type"));
        }
        click(host, R.id.ll_job_select_two); // no city known yet: pick a city first
        nextStarted(host, SelectLocationActivity.class);
        click(host, R.id.ll_job_select_three);
        // No money filter is picked yet, so the extra must be -1; the default of 0 makes a missing
        // extra fail this check.
        assertEquals(-1, nextStarted(host, SelectMoreActivity.class).getIntExtra("money_position", 0));

        click(host, R.id.ll_job_select_one);
        // The industry screen is started with the very intent the home sent, so it runs with the
        // home's extras.
        SelectIndustryActivity industry = start(SelectIndustryActivity.class, nextStarted(host, SelectIndustryActivity.class));
        waitUntil(() -> ((ListView) industry.findViewById(R.id.lv_industry_inner)).getCount() > 0); // loaded: a kind is chosen
        click(industry, R.id.tv_select_industry_true);
        RecyclerView jobs = host.findViewById(R.id.rv_home);
        // Each poll advances the main looper by 100 ms, so the fragment's delayed reload comes due
        // within a few polls instead of depending on real time.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the fragment reloads 500 ms later
            return "服务员".equals(text(host, R.id.tv_job_select_one)) // the first kind of the first industry
                    && jobs.getAdapter().getItemCount() == 4; // its jobs only (10 a page before)
        });

        // With a city and area stored, the location filter opens SelectAreaActivity with both ids
        // instead of SelectLocationActivity.
        SPUtils.putString(host, "id_city", "101"); // a city stored by the home's area lookup
        SPUtils.putString(host, "id_area", "10101");
        // A fresh host and fragment are built so the stored values are read at start.
        AppCompatActivity again = oldHome();
        click(again, R.id.ll_job_select_two);
        Intent area = nextStarted(again, SelectAreaActivity.class);
        assertEquals("101", area.getStringExtra("id_city"));
        assertEquals("10101", area.getStringExtra("id_area"));
    }

    @Test
    public void userAgreementShowsTheBundledPage() throws Exception {
        // A null intent starts the screen with no extras.
        UserAgreementActivity agreement = start(UserAgreementActivity.class, null);
        assertEquals("隐私政策与用户协议", text(agreement, R.id.tv_page_name));
        // Robolectric loads no pages, so the shadow's last loaded URL is what shows which page was
        // requested.
        String url = shadowOf((WebView) agreement.findViewById(R.id.wv)).getLastLoadedUrl();
        assertEquals("file:///android_asset/useragreement.html", url);
        // Opening the asset confirms that the URL points at a real bundled file;
        // try-with-resources closes the stream.
        try (InputStream page = agreement.getAssets().open("useragreement.html")) {
            assertTrue(new String(page.readAllBytes(), "UTF-8").contains("用户协议"));
        }
        click(agreement, R.id.ll_return);
        assertTrue(agreement.isFinishing());
    }
}

/*
 * Tests the company screens on a tall 360x1200dp screen with native graphics, so the screenshots
 * render real pixels. Companies open the way a shared link does: a VIEW intent for the backend's
 * /share URL goes to MainActivity, which forwards to CompanyInfoActivity. The helper then waits
 * until the name field leaves its layout placeholder. The geocoder is replaced by a shadow that
 * reports itself present and answers every name with one fixed point. That lets the map marker be
 * counted without any lookup service. Collect state lives on the backend, so the collect test
 * toggles company 4 and expects the opposite message on each tap.
 */
package com.almetia.interview.user.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.Ui;
import com.almetia.interview.user.ui.comments.CompanyCommentsListActivity;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.ui.job_info.JobsTestCase;
import com.almetia.interview.user.ui.main.MainActivity;
import com.almetia.interview.user.utils.SPUtils;
import com.almetia.interview.user.widget.image.SeeImageActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.Locale;

/** C19 company detail (map marker, latest comment, logo), C20 collect, C21 its jobs, C22 company list, C24 its comments. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CompanyTest.DeviceGeocoder.class, qualifiers = "w360dp-h1200dp")
public class CompanyTest extends JobsTestCase {

    /** The device's geocoder: finds every address in Nanchang. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected static boolean isPresent() {
            // Reporting a geocoder as present lets code that checks isPresent go on and ask for a
            // location.
            return true;
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            Address a = new Address(Locale.CHINA);
            a.setLatitude(28.68);
            a.setLongitude(115.86);
            // One address in the result is what the overlay test below expects as exactly one
            // marker.
            listener.onGeocode(List.of(a));
        }
    }

    /** A shared company link opened by the app, as Android hands it to MainActivity. */
    private static CompanyInfoActivity company(MainActivity from, String id) {
        // type=company and id in the query pick the company that MainActivity forwards to.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(backend.url() + "/share?type=company&id=" + id));
        MainActivity main = start(MainActivity.class, link.setClass(from, MainActivity.class));
        CompanyInfoActivity company = open(main, CompanyInfoActivity.class);
        // The pattern "|企业名称" matches the empty string or the placeholder, so the wait ends only
        // once real data is bound.
        waitUntil(() -> !text(company, R.id.tv_company_info_name).matches("|企业名称")); // the layout's placeholder replaced
        return company;
    }

    @Test
    public void detailShowsTheCompanyItsPlaceAndLatestComment() throws Exception {
        CompanyInfoActivity company = company(logIn(PHONE, PASSWORD), "1");
        assertEquals("洪城餐饮管理有限公司", text(company, R.id.tv_company_info_name));
        assertEquals("八一大道 118 号", text(company, R.id.tv_map_location));
        waitUntil(() -> "四星".equals(text(company, R.id.tv_star_number)));
        assertEquals("面试官很专业，流程清楚，环境不错。", text(company, R.id.tv_company_info_user_content));
        BaiduMap map = ((MapView) company.findViewById(R.id.mv_company_info)).getMap();
        // BaiduMap exposes no overlay count, so its private overlays list is read by reflection;
        // one entry means the geocoded marker was added.
        java.lang.reflect.Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        waitUntil(() -> {
            try {
                return ((List<?>) overlays.get(map)).size() == 1;
            } catch (IllegalAccessException e) {
                // Rethrowing as an AssertionError keeps the lambda free of checked exceptions, and
                // a failed read fails the test instead of looping.
                throw new AssertionError(e);
            }
        });
        Ui.screenshot(company, "CompanyInfoActivity");

        click(company, R.id.iv_company_logo);
        Intent logo = nextStarted(company, SeeImageActivity.class);
        // The logo opens the image viewer with its URL as the first image_urls entry.
        assertTrue(logo.getStringArrayListExtra("image_urls").get(0).endsWith("/img/logo_company_1.png"));
        Ui.screenshot(start(SeeImageActivity.class, logo), "SeeImageActivity-logo");
    }

    @Test
    public void collectingACompanyFlipsItsState() {
        MainActivity main = logIn(PHONE, PASSWORD);
        CompanyInfoActivity company = company(main, "4");
        click(company, R.id.iv_one);
        // Company 4 starts collected in the seed data, so the first tap removes it; the second
        // tap, on a freshly opened screen, adds it back.
        toastView(R.id.tv_load_dialog, "取消收藏");
        click(company(main, "4"), R.id.iv_one);
        toastView(R.id.tv_load_dialog, "收藏成功");

        // With an empty token, a collect tap answers 请先登录.
        SPUtils.putString(main, "token", "");
        click(company(main, "2"), R.id.iv_one);
        assertEquals("请先登录", toast());
    }

    @Test
    public void companyJobsListOpensAJob() throws Exception {
        CompanyInfoActivity company = company(logIn(PHONE, PASSWORD), "1");
        click(company, R.id.tv_company_info_job);
        CompanyRecruitmentListActivity jobs = open(company, CompanyRecruitmentListActivity.class);
        // rows waits until at least five rows are bound; the count check then shows there are no
        // more.
        RecyclerView rv = rows(jobs, R.id.rv, 5);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertTrue(rowTexts(rv, R.id.iv_item_main_job_name).containsAll(List.of("服务员", "配菜打荷", "收银员")));
        clickRow(rv, 0, R.id.ll_item_main);
        JobInfoActivity job = open(jobs, JobInfoActivity.class);
        waitUntil(() -> !text(job, R.id.tv_job_info_name).matches("|职位名称")); // the layout's placeholder replaced
        assertEquals("洪城餐饮管理有限公司", text(job, R.id.tv_job_info_company_name_));
        // The chat button reads the saved job types, and "101" gets past that check so the chat
        // toast shows the job's contact.
        SPUtils.putString(job, "job", "101"); // the resume's job types, as the mine tab saves them
        click(job, R.id.btn_job_info_chat);
        assertEquals("聊天服务不可用，暂时无法与 hr_c1 聊天", toast());
        Ui.screenshot(job, "JobInfoActivity");
        click(job, R.id.ll_job_info_to_company);
        assertEquals("1", nextStarted(job, CompanyInfoActivity.class).getStringExtra("company_id"));
    }

    @Test
    public void commentsListShowsEveryComment() {
        CompanyInfoActivity company = company(logIn(PHONE, PASSWORD), "1");
        click(company, R.id.tv_look_all);
        CompanyCommentsListActivity comments = open(company, CompanyCommentsListActivity.class);
        RecyclerView rv = rows(comments, R.id.rv, 2);
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void companyListPagesRefreshesAndOpensACompany() {
        CompanyListActivity list = start(CompanyListActivity.class, null);
        RecyclerView rv = rows(list, R.id.rv_company_list, 10);
        // The page size is ten: the first page holds 10 of 12, scrolling loads the other 2, and a
        // refresh goes back to 10.
        assertEquals(10, rv.getAdapter().getItemCount()); // first page of the twelve seeded companies
        assertTrue(rowTexts(rv, R.id.tv_cv_message_list_name).contains("洪城餐饮管理有限公司"));
        scrollToEnd(rv);
        assertEquals(12, rows(list, R.id.rv_company_list, 12).getAdapter().getItemCount());
        ((SmartRefreshLayout) list.findViewById(R.id.srf)).autoRefresh();
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Row index 1 opens company_id "2", so the rows follow the ids from 1.
        clickRow(rv, 1, R.id.ll_cv_message_list);
        assertEquals("2", nextStarted(list, CompanyInfoActivity.class).getStringExtra("company_id"));
    }
}

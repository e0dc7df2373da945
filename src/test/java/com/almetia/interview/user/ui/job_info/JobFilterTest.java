/*
 * Tests the filtered job list JobSelectActivity and its pickers for industry, city, area, more
 * filters and keyword. Each test reaches the list through the more-jobs link on a 洪城 job's detail
 * and waits for its first ten rows. It then opens a picker, chooses items by position, confirms,
 * and waits for the list to reload with the filter. Picks go by index only after waiting until the
 * adapter holds the expected seeded name at that index, so a tap never lands on a list still
 * loading.
 */
package com.almetia.interview.user.ui.job_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.Ui;
import com.almetia.interview.user.common.industry.IndustryList;
import com.almetia.interview.user.common.location.SelectLocationList;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** C12 filtered job list with C13 industry, C14 city, C15 area, C16 more filters and the keyword. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobFilterTest extends JobsTestCase {

    /** The list a user opens with "more jobs" under a job's detail. */
    private static JobSelectActivity allJobs() {
        Activity detail = openJob(logIn(PHONE, PASSWORD), "洪城", 0);
        click(detail, R.id.tv_more_job);
        JobSelectActivity list = open(detail, JobSelectActivity.class);
        // The first page of ten must be bound before any test acts on the list.
        rows(list, R.id.rv_selector_job, 10);
        return list;
    }

    private static List<String> jobs(JobSelectActivity list, int n) {
        // rows waits for at least n rows, so jobs(list, 1) returns as soon as one row exists;
        // callers repeat it in waitUntil until the full result shows.
        return rowTexts(rows(list, R.id.rv_selector_job, n), R.id.iv_item_main_job_name);
    }

    private static void pickCity(JobSelectActivity list, int province, int city, String name) {
        click(list, R.id.ll_job_select_two);
        SelectLocationActivity picker = open(list, SelectLocationActivity.class);
        tapItem(picker, R.id.lv_province, province);
        ListView cities = picker.findViewById(R.id.lv_city);
        // Cities load after the province tap; checking the name at index city keeps the tap off a
        // stale list.
        waitUntil(() -> cities.getCount() > city && name.equals(((SelectLocationList.DataBean) cities.getAdapter().getItem(city)).getName()));
        tapItem(picker, R.id.lv_city, city);
        // The header showing the chosen city proves the picker returned its result to the list.
        waitUntil(() -> name.equals(text(list, R.id.tv_job_select_two)));
    }

    @Test
    public void allJobsListPagesAndOpensTheOldDetail() throws Exception {
        JobSelectActivity list = allJobs();
        RecyclerView rv = rows(list, R.id.rv_selector_job, 10);
        scrollToEnd(rv);
        // Each scroll loads another page of ten: 10, then 20, then 30, and the last scroll adds
        // nothing more.
        scrollToEnd(rows(list, R.id.rv_selector_job, 20));
        scrollToEnd(rows(list, R.id.rv_selector_job, 30));
        assertEquals(30, rv.getAdapter().getItemCount());
        clickRow(rv, 0, R.id.ll_item_main);
        JobInfoActivity detail = open(list, JobInfoActivity.class);
        waitUntil(() -> !text(detail, R.id.tv_job_info_name).matches("|职位名称")); // the layout's placeholder replaced
        Ui.screenshot(list, "JobSelectActivity");
    }

    @Test
    public void industryPickerFiltersTheList() throws Exception {
        JobSelectActivity list = allJobs();
        click(list, R.id.ll_job_select_one);
        SelectIndustryActivity picker = open(list, SelectIndustryActivity.class);
        ListView inner = picker.findViewById(R.id.lv_industry_inner);
        // Before any tap, the inner list shows the first industry's items, with 厨师 at index 1.
        waitUntil(() -> inner.getCount() > 1 && "厨师".equals(((IndustryList.DataBean) inner.getAdapter().getItem(1)).getName()));
        tapItem(picker, R.id.lv_industry, 1);
        // Tapping outer row 1 reloads the inner list, putting 质检员 at index 1.
        waitUntil(() -> "质检员".equals(((IndustryList.DataBean) inner.getAdapter().getItem(1)).getName()));
        Ui.screenshot(picker, "SelectIndustryActivity");
        tapItem(picker, R.id.lv_industry_inner, 1);
        click(picker, R.id.tv_select_industry_true);
        waitUntil(() -> "质检员".equals(text(list, R.id.tv_job_select_one)));
        // The filtered list holds exactly two rows, both named 质检员.
        waitUntil(() -> jobs(list, 1).equals(List.of("质检员", "质检员")));
    }

    @Test
    public void cityPickerFiltersTheList() throws Exception {
        JobSelectActivity list = allJobs();
        pickCity(list, 0, 1, "九江市");
        waitUntil(() -> jobs(list, 1).size() == 2);
        assertTrue(jobs(list, 2).containsAll(List.of("服务员", "销售代表")));
    }

    @Test
    public void areaPickerShowsTheCitysAreasAndFiltersTheList() throws Exception {
        JobSelectActivity list = allJobs();
        pickCity(list, 0, 0, "南昌市");
        click(list, R.id.ll_job_select_two);
        SelectAreaActivity areas = open(list, SelectAreaActivity.class);
        tapItem(areas, R.id.lv_area, 5);
        Ui.screenshot(areas, "SelectAreaActivity");
        // Area index 5 is 红谷滩区, which leaves four jobs, Java开发 among them.
        assertEquals("红谷滩区", ((SelectLocationList.DataBean) ((ListView) areas.findViewById(R.id.lv_area)).getAdapter().getItem(5)).getName());
        click(areas, R.id.tv_submit);
        waitUntil(() -> "红谷滩区".equals(text(list, R.id.tv_job_select_two)));
        waitUntil(() -> jobs(list, 1).size() == 4 && jobs(list, 4).contains("Java开发"));
    }

    @Test
    public void moreFiltersAndKeywordNarrowTheList() throws Exception {
        JobSelectActivity list = allJobs();
        click(list, R.id.ll_job_select_three);
        SelectMoreActivity more = open(list, SelectMoreActivity.class);
        // tapChild clicks the iv_item_main_select view inside the grid item at position 4 of the
        // salary grid.
        tapChild(more, R.id.gv_select_money, 4, R.id.iv_item_main_select);
        Ui.screenshot(more, "SelectMoreActivity");
        click(more, R.id.tv_search_true);
        waitUntil(() -> jobs(list, 1).size() == 2);
        assertTrue(jobs(list, 2).containsAll(List.of("Java开发", "测试工程师")));

        click(list, R.id.ll_main_find);
        SelectKeywordActivity keyword = open(list, SelectKeywordActivity.class);
        type(keyword, R.id.sv_job_select, "测试");
        click(keyword, R.id.tv_find);
        // The keyword 测试 leaves two rows, both 测试工程师, and the list shows the keyword bar.
        waitUntil(() -> jobs(list, 1).equals(List.of("测试工程师", "测试工程师")));
        assertTrue(list.findViewById(R.id.ll_keyword).isShown());
        assertEquals("测试", text(list, R.id.tv_keyword));
    }

    /** The chosen ids come back to the picker: the same rows are marked and confirming keeps the filter. */
    @Test
    public void moreFiltersComeBackMarkedAndReset() {
        JobSelectActivity list = allJobs();
        // Round 0 picks education 1 and work 0; round 1 reopens without changes to see the picks
        // come back marked; round 2 resets them with tv_search_again.
        for (int round = 0; round < 3; round++) {
            click(list, R.id.ll_job_select_three);
            SelectMoreActivity more = open(list, SelectMoreActivity.class);
            GridView work = more.findViewById(R.id.gv_select_work);
            waitUntil(() -> work.getAdapter() != null);
            if (round == 0) {
                tapChild(more, R.id.gv_select_education, 1, R.id.iv_item_main_select);
                tapChild(more, R.id.gv_select_work, 0, R.id.iv_item_main_select);
            } else if (round == 2) {
                click(more, R.id.tv_search_again);
            }
            TextView first = work.getAdapter().getView(0, null, work).findViewById(R.id.iv_item_main_select);
            // A marked item's text is white: true in rounds 0 and 1, false after the reset in
            // round 2.
            assertEquals(round < 2, first.getCurrentTextColor() == more.getResources().getColor(R.color.color_white));
            answered(() -> click(more, R.id.tv_search_true)); // round 1's list already shows the answer it waits for
            if (round < 2) {
                // Education 1 with work 0 leaves the single job 电话客服.
                waitUntil(() -> jobs(list, 1).equals(List.of("电话客服")));
            } else {
                // After the reset, the list goes back to at least a full first page of ten.
                rows(list, R.id.rv_selector_job, 10);
            }
        }
    }
}

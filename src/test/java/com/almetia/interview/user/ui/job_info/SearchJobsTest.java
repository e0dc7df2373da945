/*
 * Tests the keyword page and the search results it opens. search goes from home through the
 * keyword page to the results and blocks in saved until the greenDAO history holds the word, so a
 * keyword page opened later finds it. words reads the labels of the hot or history grid through
 * its adapter. The cases cover hot words, the results title and rows, tapping a history word,
 * paging up to 27 rows, one history entry per word, the input length cap and when the find button
 * shows.
 */
package com.almetia.interview.user.ui.job_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.db.HistoryKeywordDaoUtil;
import com.almetia.interview.user.ui.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** C1 keyword page (hot words, history in greenDAO), C2 search results with paging. */
public class SearchJobsTest extends JobsTestCase {

    /**
     * Builds each item's view from the adapter instead of reading the grid's children, so items
     * not laid out still count; min makes it wait for the grid's data to arrive.
     */
    private static List<String> words(SelectKeywordActivity page, int grid, int min) {
        GridView g = page.findViewById(grid);
        waitUntil(() -> g.getAdapter() != null && g.getAdapter().getCount() >= min);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < g.getAdapter().getCount(); i++) {
            out.add(((android.widget.TextView) g.getAdapter().getView(i, null, g).findViewById(R.id.iv_item_main_select)).getText().toString());
        }
        return out;
    }

    private static SearchJobInfoActivity search(MainActivity main, String keyword) {
        click(main, R.id.ll_main_find);
        SelectKeywordActivity page = open(main, SelectKeywordActivity.class);
        type(page, R.id.sv_job_select, keyword);
        click(page, R.id.tv_find);
        // The history write runs apart from the tap, so the wait has to finish before a later
        // keyword page can expect the word.
        saved(page, keyword);
        return open(page, SearchJobInfoActivity.class);
    }

    /** Waits for the search thread to have stored the word. */
    private static void saved(SelectKeywordActivity page, String word) {
        waitUntil(() -> !new HistoryKeywordDaoUtil(page).queryHistoryKeyword(word).isEmpty());
    }

    @Test
    public void keywordPageShowsHotWordsSearchesAndKeepsTheWord() {
        MainActivity main = logIn(PHONE, PASSWORD);
        click(main, R.id.ll_main_find);
        SelectKeywordActivity page = open(main, SelectKeywordActivity.class);
        assertTrue(words(page, R.id.gv_keyword_hot, 1).contains("服务员"));
        type(page, R.id.sv_job_select, "厨师");
        click(page, R.id.tv_find);
        SearchJobInfoActivity results = open(page, SearchJobInfoActivity.class);
        assertEquals("搜索：厨师", text(results, R.id.tv_page_name));
        // Exactly two rows, each named with the keyword itself.
        assertEquals(List.of("厨师", "厨师"), rowTexts(rows(results, R.id.rv_job_collection, 2), R.id.iv_item_main_job_name));

        click(main, R.id.ll_main_find);
        SelectKeywordActivity again = open(main, SelectKeywordActivity.class);
        assertTrue(words(again, R.id.gv_keyword_history, 1).contains("厨师"));
        ((GridView) again.findViewById(R.id.gv_keyword_history)).performItemClick(null, words(again, R.id.gv_keyword_history, 1).indexOf("厨师"), 0);
        assertEquals("厨师", nextStarted(again, SearchJobInfoActivity.class).getStringExtra("keyWords"));
    }

    @Test
    public void resultsLoadTenJobsAPageUntilTheLastOne() {
        SearchJobInfoActivity results = search(logIn(PHONE, PASSWORD), "有限公司");
        // Pages come ten at a time: the first load gives 10, each scroll to the end asks for the
        // next, so 10 becomes 20 and then 27, where the short last page ends the paging.
        RecyclerView rv = rows(results, R.id.rv_job_collection, 10);
        assertEquals(10, rv.getAdapter().getItemCount());
        scrollToEnd(rv);
        scrollToEnd(rows(results, R.id.rv_job_collection, 20));
        scrollToEnd(rows(results, R.id.rv_job_collection, 27));
        // rv is the same list each time, so after one more scroll at 27 the count is still 27.
        assertEquals(27, rv.getAdapter().getItemCount());
    }

    @Test
    public void historyKeepsEachWordOnceAndTheBoxChecksItsInput() {
        MainActivity main = logIn(PHONE, PASSWORD);
        search(main, "普工");
        click(main, R.id.ll_main_find);
        SelectKeywordActivity page = open(main, SelectKeywordActivity.class);
        assertTrue(words(page, R.id.gv_keyword_history, 1).contains("普工"));
        // The first word was already searched from home, so searching it again must not add a
        // second history entry; the second word must be added.
        for (String word : new String[]{"普工", "会计"}) {
            type(page, R.id.sv_job_select, word);
            click(page, R.id.tv_find);
            saved(page, word);
        }
        click(main, R.id.ll_main_find);
        SelectKeywordActivity reopened = open(main, SelectKeywordActivity.class);
        List<String> history = words(reopened, R.id.gv_keyword_history, 2);
        // Counts exact matches, so a repeated entry would give 2.
        assertEquals(1, history.stream().filter("普工"::equals).count());
        assertTrue(history.contains("会计"));

        // The find button stays hidden while the box is empty.
        assertEquals(View.GONE, reopened.findViewById(R.id.tv_find).getVisibility());
        // Twelve characters are typed and ten are kept: the box caps input at ten characters.
        type(reopened, R.id.sv_job_select, "一二三四五六七八九十十一");
        assertEquals("一二三四五六七八九十", text(reopened, R.id.sv_job_select));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.tv_find).getVisibility());
        type(reopened, R.id.sv_job_select, "");
        assertEquals(View.GONE, reopened.findViewById(R.id.tv_find).getVisibility());
    }
}

/*
 * Drives the signed-in user's comment screens against the seeded backend. These are the interview
 * list with pending and reviewed tabs, the write screen, the read-only view and the older
 * collections screen. Each test logs in, starts its screen with an intent whose context is the
 * returned main activity, and finds rows by company name. The tests share backend state: e11 posts
 * a comment on the 豫章软件有限公司 interview and e12 reads it back, so the name-ascending order set on
 * the class is needed.
 */
package com.almetia.interview.user.ui.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.almetia.interview.user.R;
import com.almetia.interview.user.ui.collection.MyCollectionActivity;
import com.almetia.interview.user.ui.company.CompanyInfoActivity;
import com.almetia.interview.user.ui.job_info.JobInfoActivity;
import com.almetia.interview.user.ui.message.SignedInCase;
import com.almetia.interview.user.utils.SPUtils;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** E10 my comments by tab, E11 write a comment, E12 view one, E13 old collections. Runs in name order: E11 adds a comment. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CommentJobsTest extends SignedInCase {

    private static MyCommentsActivity myComments() {
        // The main activity that logIn returns serves only as the context of the explicit intent.
        return start(MyCommentsActivity.class, new Intent(logIn(PHONE, PASSWORD), MyCommentsActivity.class));
    }

    private static String next(MyCommentsActivity list, String company) {
        // The tv_next text shows the row's state: "发起评价" while the interview is unreviewed, "查看评价"
        // once a comment exists.
        return ((TextView) row(list, company).findViewById(R.id.tv_next)).getText().toString();
    }

    /** Taps the row's button and opens the comment screen with what the row sends. */
    private static CommentsInfoActivity open(MyCommentsActivity list, String company) {
        row(list, company).findViewById(R.id.tv_next).performClick();
        // performClick only records the start; nextStarted takes that intent and start launches
        // it, so the screen gets exactly the extras the row sent.
        return start(CommentsInfoActivity.class, nextStarted(list, CommentsInfoActivity.class));
    }

    @Test
    public void e10MyCommentsListPendingAndReviewedInterviews() {
        MyCommentsActivity list = myComments();
        assertEquals("发起评价", next(list, "豫章软件有限公司"));
        assertEquals("发起评价", next(list, "滕王阁商贸有限公司"));
        assertEquals("南昌市/红谷滩区/硕士及以上/1-3年", ((TextView) row(list, "豫章软件有限公司").findViewById(R.id.iv_item_main_job_info)).getText());
        tap(list, "已评价");
        assertEquals("查看评价", next(list, "洪城餐饮管理有限公司"));
        // The unreviewed 豫章 interview opens the comment screen with type "0".
        assertEquals("0", open(list, "豫章软件有限公司").getIntent().getStringExtra("type"));
    }

    @Test
    public void e11WriteACommentOnAnInterview() {
        MyCommentsActivity list = myComments();
        CommentsInfoActivity write = open(list, "豫章软件有限公司");
        assertEquals("发表评价", text(write, R.id.tv_page_name));
        assertEquals("测试工程师", text(write, R.id.tv_comments_job_name));
        click(write, R.id.tv_one);
        assertEquals("请先填写评论内容", toast());
        // Spaces alone are treated like empty text, so the same prompt comes back.
        type(write, R.id.et_opinion, "   ");
        click(write, R.id.tv_one);
        assertEquals("请先填写评论内容", toast());

        type(write, R.id.et_opinion, "面试流程很顺畅");
        // The fifth star sets the label to 五星; the rating goes out with the text when tv_one is
        // pressed.
        click(write, R.id.iv_star_five);
        assertEquals("五星", text(write, R.id.tv_star_number));
        click(write, R.id.tv_one);
        waitUntil(() -> "评论成功".equals(toast()));
        // settle lets the finish and the list reload run, so the wait below can see both the
        // finished screen and the new row text.
        settle();
        waitUntil(() -> write.isFinishing() && "查看评价".equals(next(list, "豫章软件有限公司")));

        // Reusing write's intent reopens the same interview, and the backend refuses a second
        // comment with 您已评价过该面试.
        CommentsInfoActivity again = start(CommentsInfoActivity.class, write.getIntent()); // the same interview once more
        type(again, R.id.et_opinion, "再评一次");
        click(again, R.id.tv_one);
        waitUntil(() -> "您已评价过该面试".equals(toast()));
    }

    @Test
    public void e12ViewAWrittenComment() {
        MyCommentsActivity list = myComments();
        tap(list, "已评价");
        CommentsInfoActivity seeded = open(list, "洪城餐饮管理有限公司");
        waitUntil(() -> text(seeded, R.id.et_opinion).equals("面试官很专业，流程清楚，环境不错。"));
        assertEquals("查看评价", text(seeded, R.id.tv_page_name));
        assertEquals("四星", text(seeded, R.id.tv_star_number));
        // The submit button is hidden in view mode but keeps its space, since it is INVISIBLE
        // rather than GONE.
        assertEquals(View.INVISIBLE, seeded.findViewById(R.id.tv_one).getVisibility());
        assertFalse(seeded.findViewById(R.id.iv_star_one).isClickable()); // the stars are locked

        CommentsInfoActivity written = open(list, "豫章软件有限公司"); // written in e11
        waitUntil(() -> text(written, R.id.et_opinion).equals("面试流程很顺畅"));
        assertEquals("五星", text(written, R.id.tv_star_number));
    }

    @Test
    public void e13OldCollectionsShowJobsAndCompanies() {
        MyCollectionActivity collections = start(MyCollectionActivity.class, new Intent(logIn(PHONE, PASSWORD), MyCollectionActivity.class));
        tap(collections, "车间主管");
        // Job rows pass their id as the string extra job_id; 车间主管 is seeded with id 9.
        assertEquals("9", nextStarted(collections, JobInfoActivity.class).getStringExtra("job_id"));
        assertEquals("南昌市 I 东湖区 I 初中及以下 I 1-3年", ((TextView) row(collections, "服务员（夜班）").findViewById(R.id.iv_item_main_job_info)).getText());
        tap(collections, "收藏企业");
        tap(collections, "豫章软件有限公司");
        assertEquals("4", nextStarted(collections, CompanyInfoActivity.class).getStringExtra("company_id"));

        // With an expired token, restarting the screen makes its load end in the expired-session
        // dialog.
        SPUtils.putString(collections, "token", "expired");
        start(MyCollectionActivity.class, null);
        waitUntil(() -> "登录已过期，请重新登录".equals(dialogText()));
    }
}

/*
 * Connects CommentsInfoActivity's annotated fields to the views in its layout and routes clicks to
 * its onClick. The constructor looks up each view by id and casts it to the field's type. For the
 * publish button, the five stars and the back row, it also installs a debouncing listener that
 * forwards the clicked view to onClick. Each clickable view is kept in a private field so unbind
 * can remove its listener. unbind clears every field and listener and may run only once.
 */
package com.almetia.interview.user.ui.comments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CommentsInfoActivity_ViewBinding implements Unbinder {
  private CommentsInfoActivity target;

  private View tvOneView;

  private View starOneView;

  private View starTwoView;

  private View starThreeView;

  private View starFourView;

  private View starFiveView;

  private View llReturnView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this is built.
   */
  public CommentsInfoActivity_ViewBinding(CommentsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentsInfoActivity_ViewBinding(final CommentsInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout; the description string
    // names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onClick'");
    target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    // Kept so unbind can detach the listener; the same pattern repeats for each clickable view
    // below.
    tvOneView = view;
    // The debouncing listener ignores further clicks until a posted re-enable runs, so a fast
    // double tap on publish reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_comments_image = Utils.findRequiredViewAsType(source, R.id.iv_comments_image, "field 'iv_comments_image'", ImageView.class);
    target.tv_comments_job_name = Utils.findRequiredViewAsType(source, R.id.tv_comments_job_name, "field 'tv_comments_job_name'", TextView.class);
    target.tv_comments_name = Utils.findRequiredViewAsType(source, R.id.tv_comments_name, "field 'tv_comments_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_star_one, "field 'iv_star_one' and method 'onClick'");
    target.iv_star_one = Utils.castView(view, R.id.iv_star_one, "field 'iv_star_one'", ImageView.class);
    starOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star_two, "field 'iv_star_two' and method 'onClick'");
    target.iv_star_two = Utils.castView(view, R.id.iv_star_two, "field 'iv_star_two'", ImageView.class);
    starTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star_three, "field 'iv_star_three' and method 'onClick'");
    target.iv_star_three = Utils.castView(view, R.id.iv_star_three, "field 'iv_star_three'", ImageView.class);
    starThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star_four, "field 'iv_star_four' and method 'onClick'");
    target.iv_star_four = Utils.castView(view, R.id.iv_star_four, "field 'iv_star_four'", ImageView.class);
    starFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_star_five, "field 'iv_star_five' and method 'onClick'");
    target.iv_star_five = Utils.castView(view, R.id.iv_star_five, "field 'iv_star_five'", ImageView.class);
    starFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_content_number = Utils.findRequiredViewAsType(source, R.id.tv_content_number, "field 'tv_content_number'", TextView.class);
    target.et_opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
    target.tv_star_number = Utils.findRequiredViewAsType(source, R.id.tv_star_number, "field 'tv_star_number'", TextView.class);
    // The back row has no field, only a listener, so llReturnView is its only reference here.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The first call sets target to null, so a second call fails the check and throws instead of
    // clearing twice.
    CommentsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer holds the views after unbinding.
    target.tv_page_name = null;
    target.tv_one = null;
    target.iv_comments_image = null;
    target.tv_comments_job_name = null;
    target.tv_comments_name = null;
    target.iv_star_one = null;
    target.iv_star_two = null;
    target.iv_star_three = null;
    target.iv_star_four = null;
    target.iv_star_five = null;
    target.tv_content_number = null;
    target.et_opinion = null;
    target.tv_star_number = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    starOneView.setOnClickListener(null);
    starOneView = null;
    starTwoView.setOnClickListener(null);
    starTwoView = null;
    starThreeView.setOnClickListener(null);
    starThreeView = null;
    starFourView.setOnClickListener(null);
    starFourView = null;
    starFiveView.setOnClickListener(null);
    starFiveView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}

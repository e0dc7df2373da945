/*
 * Looks up the views of a company detail screen in a given view tree and stores them in the
 * activity's fields. It also sends clicks on seven of those views to the activity's single onClick
 * method. The constructor does every lookup at once, so each listed id must exist in the layout
 * with the expected widget type, or construction throws. Each clickable view is also kept in a
 * field here so that unbind can later remove its listener. unbind nulls the activity's view
 * fields, then detaches the listeners, and refuses a second call.
 */
package com.almetia.interview.user.ui.company;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.CircleImageView;
import com.almetia.interview.user.widget.ObserveScrollView;

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private CompanyInfoActivity target;

  /**
   * Held only so unbind can clear the listener set on this view; the other click-view fields below
   * serve the same purpose for their views.
   */
  private View ivOneClickView;

  private View ivTwoClickView;

  private View ivCompanyLogoClickView;

  private View ivCompanyInfoIntroduceMoreClickView;

  private View tvCompanyInfoJobClickView;

  private View llReturnClickView;

  private View tvLookAllClickView;

  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Searches from the window's decor view, so the whole activity content is covered; the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView; the
    // quoted text names the field in that error.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'iv_one' and method 'onClick'");
    target.iv_one = Utils.castView(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
    ivOneClickView = view;
    // DebouncingOnClickListener ignores a click that follows too quickly after the previous one;
    // the clicked view is passed through so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'iv_two' and method 'onClick'");
    target.iv_two = Utils.castView(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
    ivTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.osv_company_info = Utils.findRequiredViewAsType(source, R.id.osv_company_info, "field 'osv_company_info'", ObserveScrollView.class);
    target.mv_company_info = Utils.findRequiredViewAsType(source, R.id.mv_company_info, "field 'mv_company_info'", MapView.class);
    target.tv_company_info_introduce = Utils.findRequiredViewAsType(source, R.id.tv_company_info_introduce, "field 'tv_company_info_introduce'", TextView.class);
    target.tv_company_info_name = Utils.findRequiredViewAsType(source, R.id.tv_company_info_name, "field 'tv_company_info_name'", TextView.class);
    target.tv_company_info_info = Utils.findRequiredViewAsType(source, R.id.tv_company_info_info, "field 'tv_company_info_info'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_company_logo, "field 'iv_company_logo' and method 'onClick'");
    target.iv_company_logo = Utils.castView(view, R.id.iv_company_logo, "field 'iv_company_logo'", ImageView.class);
    ivCompanyLogoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_company_info_introduce_more, "field 'iv_company_info_introduce_more' and method 'onClick'");
    target.iv_company_info_introduce_more = Utils.castView(view, R.id.iv_company_info_introduce_more, "field 'iv_company_info_introduce_more'", ImageView.class);
    ivCompanyInfoIntroduceMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_info_job, "field 'tv_company_info_job' and method 'onClick'");
    target.tv_company_info_job = Utils.castView(view, R.id.tv_company_info_job, "field 'tv_company_info_job'", TextView.class);
    tvCompanyInfoJobClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_map_location = Utils.findRequiredViewAsType(source, R.id.tv_map_location, "field 'tv_map_location'", TextView.class);
    target.ll_company_comments = Utils.findRequiredViewAsType(source, R.id.ll_company_comments, "field 'll_company_comments'", LinearLayout.class);
    // These views show a single comment entry with a five-star row and a score text; they are
    // stored only and get no click handling.
    target.civ_company_info_user_header = Utils.findRequiredViewAsType(source, R.id.civ_company_info_user_header, "field 'civ_company_info_user_header'", CircleImageView.class);
    target.tv_company_info_user_time = Utils.findRequiredViewAsType(source, R.id.tv_company_info_user_time, "field 'tv_company_info_user_time'", TextView.class);
    target.tv_company_info_user_name = Utils.findRequiredViewAsType(source, R.id.tv_company_info_user_name, "field 'tv_company_info_user_name'", TextView.class);
    target.tv_company_info_user_content = Utils.findRequiredViewAsType(source, R.id.tv_company_info_user_content, "field 'tv_company_info_user_content'", TextView.class);
    target.iv_star_one = Utils.findRequiredViewAsType(source, R.id.iv_star_one, "field 'iv_star_one'", ImageView.class);
    target.iv_star_two = Utils.findRequiredViewAsType(source, R.id.iv_star_two, "field 'iv_star_two'", ImageView.class);
    target.iv_star_three = Utils.findRequiredViewAsType(source, R.id.iv_star_three, "field 'iv_star_three'", ImageView.class);
    target.iv_star_four = Utils.findRequiredViewAsType(source, R.id.iv_star_four, "field 'iv_star_four'", ImageView.class);
    target.iv_star_five = Utils.findRequiredViewAsType(source, R.id.iv_star_five, "field 'iv_star_five'", ImageView.class);
    target.tv_star_number = Utils.findRequiredViewAsType(source, R.id.tv_star_number, "field 'tv_star_number'", TextView.class);
    // ll_return and tv_look_all have no matching field on the activity and are wired only for
    // clicks, so unbind has no target field of theirs to null.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_all, "method 'onClick'");
    tvLookAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // The first unbind nulled this.target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so the activity counts as unbound even if a later step
    // throws.
    this.target = null;

    target.tv_page_name = null;
    target.iv_one = null;
    target.iv_two = null;
    target.osv_company_info = null;
    target.mv_company_info = null;
    target.tv_company_info_introduce = null;
    target.tv_company_info_name = null;
    target.tv_company_info_info = null;
    target.iv_company_logo = null;
    target.iv_company_info_introduce_more = null;
    target.tv_company_info_job = null;
    target.tv_map_location = null;
    target.ll_company_comments = null;
    target.civ_company_info_user_header = null;
    target.tv_company_info_user_time = null;
    target.tv_company_info_user_name = null;
    target.tv_company_info_user_content = null;
    target.iv_star_one = null;
    target.iv_star_two = null;
    target.iv_star_three = null;
    target.iv_star_four = null;
    target.iv_star_five = null;
    target.tv_star_number = null;

    // Each anonymous listener captured target, so removing it stops the view from keeping the
    // activity reachable.
    ivOneClickView.setOnClickListener(null);
    ivOneClickView = null;
    ivTwoClickView.setOnClickListener(null);
    ivTwoClickView = null;
    ivCompanyLogoClickView.setOnClickListener(null);
    ivCompanyLogoClickView = null;
    ivCompanyInfoIntroduceMoreClickView.setOnClickListener(null);
    ivCompanyInfoIntroduceMoreClickView = null;
    tvCompanyInfoJobClickView.setOnClickListener(null);
    tvCompanyInfoJobClickView = null;
    llReturnClickView.setOnClickListener(null);
    llReturnClickView = null;
    tvLookAllClickView.setOnClickListener(null);
    tvLookAllClickView = null;
  }
}

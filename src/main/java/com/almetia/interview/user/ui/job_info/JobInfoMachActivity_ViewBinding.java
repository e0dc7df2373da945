/*
 * Binds the views of a job-detail screen into fields of JobInfoMachActivity using Butter Knife
 * helpers, and routes seven clickable views to the activity's single onClick. The constructor
 * looks up each view by resource id under a root view and stores it in the activity. For each
 * clickable view it also keeps a private reference here and attaches a debouncing listener. unbind
 * reverses all of this, and a binding can be unbound only once.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.JobDetailTagView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the activity only between construction and unbind; a null value marks a binding that has
 * already been cleared.
 */
public class JobInfoMachActivity_ViewBinding implements Unbinder {
  private JobInfoMachActivity target;

  /**
   * Each click-bound view is kept here, even when the activity has no field for it, so unbind can
   * remove the listener it attached.
   */
  private View ivOneView;

  private View ivTwoView;

  private View companyInfoIntroduceMoreView;

  private View applyView;

  private View returnView;

  private View areaView;

  private View moreJobView;

  /**
   * Uses the window's decor view as the lookup root, so it only works after the activity's content
   * view is set; before that the required lookups find nothing and throw.
   */
  public JobInfoMachActivity_ViewBinding(JobInfoMachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws
   * IllegalStateException naming the quoted field or method, so the source layout must contain all
   * of these ids.
   */
  public JobInfoMachActivity_ViewBinding(final JobInfoMachActivity target, View source) {
    this.target = target;

    target.ll_company_pic_name = Utils.findRequiredViewAsType(source, R.id.ll_company_pic_name, "field 'll_company_pic_name'", LinearLayout.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
    target.tv_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_info_salary, "field 'tv_job_info_salary'", TextView.class);
    target.tv_job_info_look_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_look_time, "field 'tv_job_info_look_time'", TextView.class);
    target.tv_job_info_company_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_time, "field 'tv_job_info_company_time'", TextView.class);
    target.textview_line = Utils.findRequiredViewAsType(source, R.id.textview_line, "field 'textview_line'", TextView.class);
    target.tv_cname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tv_cname'", TextView.class);
    target.tv_city1 = Utils.findRequiredViewAsType(source, R.id.tv_city1, "field 'tv_city1'", TextView.class);
    target.tv_city2 = Utils.findRequiredViewAsType(source, R.id.tv_city2, "field 'tv_city2'", TextView.class);
    // view_city is bound as a plain View, so any widget class with this id is accepted.
    target.view_city = Utils.findRequiredView(source, R.id.view_city, "field 'view_city'");
    View view;
    // The view is fetched once as a plain View for the listener and then cast for the typed field,
    // so one instance serves both roles.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'iv_one' and method 'onClick'");
    target.iv_one = Utils.castView(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
    ivOneView = view;
    // Every listener forwards to the same target.onClick, so the activity must tell these seven
    // views apart by the View argument. The debouncing base class drops a click that arrives while
    // an earlier one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'iv_two' and method 'onClick'");
    target.iv_two = Utils.castView(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.tv_map_location = Utils.findRequiredViewAsType(source, R.id.tv_map_location, "field 'tv_map_location'", TextView.class);
    target.tv_company_info_introduce = Utils.findRequiredViewAsType(source, R.id.tv_company_info_introduce, "field 'tv_company_info_introduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_info_introduce_more, "field 'll_company_info_introduce_more' and method 'onClick'");
    target.ll_company_info_introduce_more = Utils.castView(view, R.id.ll_company_info_introduce_more, "field 'll_company_info_introduce_more'", LinearLayout.class);
    companyInfoIntroduceMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_company_info_introduce_more = Utils.findRequiredViewAsType(source, R.id.tv_company_info_introduce_more, "field 'tv_company_info_introduce_more'", TextView.class);
    target.iv_company_info_introduce_more = Utils.findRequiredViewAsType(source, R.id.iv_company_info_introduce_more, "field 'iv_company_info_introduce_more'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onClick'");
    target.tv_apply = Utils.castView(view, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.job_detial_tag = Utils.findRequiredViewAsType(source, R.id.job_detial_tag, "field 'job_detial_tag'", JobDetailTagView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.rv_rec = Utils.findRequiredViewAsType(source, R.id.rv_rec, "field 'rv_rec'", RecyclerView.class);
    target.ll_rec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'll_rec'", LinearLayout.class);
    // ll_return, rl_area and tv_more_job get click handling only; the activity has no field for
    // them, so this binding's references are the only handles used to detach them.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onClick'");
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_job, "method 'onClick'");
    moreJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The activity's view fields are null afterward, so call this only once those views are no
   * longer used.
   */
  @Override
  public void unbind() {
    JobInfoMachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes a second call fail the check above instead of
    // running again.
    this.target = null;

    // Nulling the fields releases the activity's hold on the view hierarchy.
    target.ll_company_pic_name = null;
    target.tv_page_name = null;
    target.tv_job_info_name = null;
    target.tv_job_info_salary = null;
    target.tv_job_info_look_time = null;
    target.tv_job_info_company_time = null;
    target.textview_line = null;
    target.tv_cname = null;
    target.tv_city1 = null;
    target.tv_city2 = null;
    target.view_city = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.tv_map_location = null;
    target.tv_company_info_introduce = null;
    target.ll_company_info_introduce_more = null;
    target.tv_company_info_introduce_more = null;
    target.iv_company_info_introduce_more = null;
    target.tv_apply = null;
    target.job_detial_tag = null;
    target.flowLayout = null;
    target.mRecyclerView = null;
    target.rv_rec = null;
    target.ll_rec = null;

    // Removing each listener drops the view's link to an anonymous listener that captures the
    // activity; the local references are then cleared.
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    companyInfoIntroduceMoreView.setOnClickListener(null);
    companyInfoIntroduceMoreView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    moreJobView.setOnClickListener(null);
    moreJobView = null;
  }
}

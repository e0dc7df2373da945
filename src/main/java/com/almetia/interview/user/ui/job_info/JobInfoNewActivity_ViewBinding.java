/*
 * Binds the views of a job-detail screen into fields of JobInfoNewActivity and routes nine
 * clickable views to the activity's single onClick. The constructor finds each required view by id
 * under a root view and assigns it to the activity. For each clickable view it also keeps its own
 * reference and attaches a debouncing listener. unbind clears the activity's view fields, detaches
 * those listeners and drops the references, and it may run only once per binding.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class JobInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value to reject a second call.
   */
  private JobInfoNewActivity target;

  /**
   * These nine references cover every view given a listener, including the five clickable views
   * the activity itself has no field for, so unbind can detach each one.
   */
  private View ivOneView;

  private View ivTwoView;

  private View deliveryView;

  private View chatView;

  private View returnView;

  private View areaView;

  private View moreJobView;

  private View phoneView;

  private View jobInfoToCompanyView;

  /**
   * Looks views up under the window's decor view, so it must run after the activity's content view
   * is set; otherwise the required lookups fail and throw.
   */
  public JobInfoNewActivity_ViewBinding(JobInfoNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of an unexpected class throws
   * IllegalStateException naming the quoted field or method. The source layout must therefore
   * contain every id used below with a compatible widget type.
   */
  public JobInfoNewActivity_ViewBinding(final JobInfoNewActivity target, View source) {
    this.target = target;

    target.ll_company_pic_name = Utils.findRequiredViewAsType(source, R.id.ll_company_pic_name, "field 'll_company_pic_name'", LinearLayout.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
    target.tv_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_info_salary, "field 'tv_job_info_salary'", TextView.class);
    target.tv_job_info_look_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_look_time, "field 'tv_job_info_look_time'", TextView.class);
    target.tv_job_info_company_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_time, "field 'tv_job_info_company_time'", TextView.class);
    target.textview_line = Utils.findRequiredViewAsType(source, R.id.textview_line, "field 'textview_line'", TextView.class);
    target.tv_xl = Utils.findRequiredViewAsType(source, R.id.tv_xl, "field 'tv_xl'", TextView.class);
    target.iv_xl = Utils.findRequiredViewAsType(source, R.id.iv_xl, "field 'iv_xl'", ImageView.class);
    target.tv_epx = Utils.findRequiredViewAsType(source, R.id.tv_epx, "field 'tv_epx'", TextView.class);
    target.tv_city1 = Utils.findRequiredViewAsType(source, R.id.tv_city1, "field 'tv_city1'", TextView.class);
    target.tv_city2 = Utils.findRequiredViewAsType(source, R.id.tv_city2, "field 'tv_city2'", TextView.class);
    // Bound as a plain View, so any widget type with this id is accepted.
    target.view_city = Utils.findRequiredView(source, R.id.view_city, "field 'view_city'");
    target.tv_job_info_responsibilities = Utils.findRequiredViewAsType(source, R.id.tv_job_info_responsibilities, "field 'tv_job_info_responsibilities'", TextView.class);
    target.tv_job_info_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_info_demand, "field 'tv_job_info_demand'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_job_info_company_info_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info_, "field 'tv_job_info_company_info_'", TextView.class);
    View view;
    // Fetched as a plain View for the listener and then cast for the typed field, so the field and
    // the listener share one instance.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'iv_one' and method 'onClick'");
    target.iv_one = Utils.castView(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
    ivOneView = view;
    // All nine listeners call the same target.onClick, so the activity must distinguish the
    // clicked view from the argument it receives. The debouncing base class ignores a click that
    // arrives while a previous one is still being processed.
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
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tv_delivery' and method 'onClick'");
    target.tv_delivery = Utils.castView(view, R.id.tv_delivery, "field 'tv_delivery'", TextView.class);
    deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to Button rather than TextView, so the widget with id btn_job_info_chat must be a
    // Button or subclass or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_job_info_chat, "field 'btn_job_info_chat' and method 'onClick'");
    target.btn_job_info_chat = Utils.castView(view, R.id.btn_job_info_chat, "field 'btn_job_info_chat'", Button.class);
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'flowLayout'", TagFlowLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.rv_rec = Utils.findRequiredViewAsType(source, R.id.rv_rec, "field 'rv_rec'", RecyclerView.class);
    target.ll_rec = Utils.findRequiredViewAsType(source, R.id.ll_rec, "field 'll_rec'", LinearLayout.class);
    // ll_return, rl_area, tv_more_job, ll_phone and ll_job_info_to_company are bound for clicks
    // only, with no field on the activity, so only the references kept here allow unbind to detach
    // them.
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
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_info_to_company, "method 'onClick'");
    jobInfoToCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobInfoNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call hit the check above and throw instead of running
    // again.
    this.target = null;

    // Nulling every field releases the activity's references into the view hierarchy.
    target.ll_company_pic_name = null;
    target.tv_page_name = null;
    target.tv_job_info_name = null;
    target.tv_job_info_salary = null;
    target.tv_job_info_look_time = null;
    target.tv_job_info_company_time = null;
    target.textview_line = null;
    target.tv_xl = null;
    target.iv_xl = null;
    target.tv_epx = null;
    target.tv_city1 = null;
    target.tv_city2 = null;
    target.view_city = null;
    target.tv_job_info_responsibilities = null;
    target.tv_job_info_demand = null;
    target.iv_logo = null;
    target.tv_company_name = null;
    target.tv_job_info_company_info_ = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.tv_map_location = null;
    target.tv_delivery = null;
    target.btn_job_info_chat = null;
    target.flowLayout = null;
    target.mRecyclerView = null;
    target.rv_rec = null;
    target.ll_rec = null;

    // Detaching each listener removes the view's link to an anonymous listener that captures the
    // activity; the binding's own reference is then cleared.
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    deliveryView.setOnClickListener(null);
    deliveryView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    moreJobView.setOnClickListener(null);
    moreJobView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    jobInfoToCompanyView.setOnClickListener(null);
    jobInfoToCompanyView = null;
  }
}

/*
 * Connects a job-detail activity to the widgets of its layout. The two-argument constructor finds
 * each widget by resource id inside a root view, stores it in the activity's fields and attaches
 * click listeners, and unbind undoes that work. Seven widgets get a listener, and every one
 * forwards to the activity's single onClick(View), so that method must tell the sources apart by
 * the view it receives. The activity and the seven clickable views are shared state between the
 * constructor and unbind, and unbind works only once.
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
import com.almetia.interview.user.widget.MyGridView;

public class JobInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private JobInfoActivity target;

  /**
   * Clickable view kept only so unbind can remove its listener; the other six m...View fields
   * serve the same purpose.
   */
  private View mIvOneView;

  private View mIvTwoView;

  private View mLlJobInfoToCompanyView;

  private View mBtnJobInfoDeliveryView;

  private View mBtnJobInfoChatView;

  private View mLlReturnView;

  private View mBtnJobInfoPhoneView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public JobInfoActivity_ViewBinding(JobInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. Utils throws an exception naming the field from the description
   * string when the id is missing or the view has the wrong type, so a layout edit that drops or
   * retypes a widget fails here rather than later.
   */
  public JobInfoActivity_ViewBinding(final JobInfoActivity target, View source) {
    this.target = target;

    target.ll_company_pic_name = Utils.findRequiredViewAsType(source, R.id.ll_company_pic_name, "field 'll_company_pic_name'", LinearLayout.class);
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_job_info_name, "field 'tv_job_info_name'", TextView.class);
    target.tv_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_job_info_salary, "field 'tv_job_info_salary'", TextView.class);
    target.tv_job_info_info = Utils.findRequiredViewAsType(source, R.id.tv_job_info_info, "field 'tv_job_info_info'", TextView.class);
    target.tv_job_info_look_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_look_time, "field 'tv_job_info_look_time'", TextView.class);
    target.tv_job_info_company_time = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_time, "field 'tv_job_info_company_time'", TextView.class);
    target.textview_line = Utils.findRequiredViewAsType(source, R.id.textview_line, "field 'textview_line'", TextView.class);
    target.gv_job_info_welfare = Utils.findRequiredViewAsType(source, R.id.gv_job_info_welfare, "field 'gv_job_info_welfare'", MyGridView.class);
    target.tv_job_info_responsibilities = Utils.findRequiredViewAsType(source, R.id.tv_job_info_responsibilities, "field 'tv_job_info_responsibilities'", TextView.class);
    target.tv_job_info_demand = Utils.findRequiredViewAsType(source, R.id.tv_job_info_demand, "field 'tv_job_info_demand'", TextView.class);
    target.iv_job_info_company_logo_ = Utils.findRequiredViewAsType(source, R.id.iv_job_info_company_logo_, "field 'iv_job_info_company_logo_'", ImageView.class);
    target.tv_job_info_company_name_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_name_, "field 'tv_job_info_company_name_'", TextView.class);
    target.tv_job_info_company_info_ = Utils.findRequiredViewAsType(source, R.id.tv_job_info_company_info_, "field 'tv_job_info_company_info_'", TextView.class);
    // Temporary reused for each widget that also needs a click listener, so the found view can be
    // both cast into a field and remembered for unbind.
    View view;
    // Finds the plain View first and casts it afterwards. The description names both the field and
    // the onClick method, so a failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_one, "field 'iv_one' and method 'onClick'");
    target.iv_one = Utils.castView(view, R.id.iv_one, "field 'iv_one'", ImageView.class);
    mIvOneView = view;
    // DebouncingOnClickListener passes a click on to doClick but ignores further clicks that
    // arrive before the previous one has been handled on the main thread, which keeps a quick
    // double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two, "field 'iv_two' and method 'onClick'");
    target.iv_two = Utils.castView(view, R.id.iv_two, "field 'iv_two'", ImageView.class);
    mIvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_three = Utils.findRequiredViewAsType(source, R.id.iv_three, "field 'iv_three'", ImageView.class);
    target.tv_map_location = Utils.findRequiredViewAsType(source, R.id.tv_map_location, "field 'tv_map_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_job_info_to_company, "field 'll_job_info_to_company' and method 'onClick'");
    target.ll_job_info_to_company = Utils.castView(view, R.id.ll_job_info_to_company, "field 'll_job_info_to_company'", LinearLayout.class);
    mLlJobInfoToCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_job_info_delivery, "field 'btn_job_info_delivery' and method 'onClick'");
    target.btn_job_info_delivery = Utils.castView(view, R.id.btn_job_info_delivery, "field 'btn_job_info_delivery'", Button.class);
    mBtnJobInfoDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_job_info_chat, "field 'btn_job_info_chat' and method 'onClick'");
    target.btn_job_info_chat = Utils.castView(view, R.id.btn_job_info_chat, "field 'btn_job_info_chat'", Button.class);
    mBtnJobInfoChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The return row and the phone button get only a listener. The activity holds no field for
    // either, so onClick can recognise them only through the view's id.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    mLlReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_job_info_phone, "method 'onClick'");
    mBtnJobInfoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once after construction, because it relies on every stored view being
   * non-null.
   */
  @Override
  public void unbind() {
    JobInfoActivity target = this.target;
    // Throws instead of doing nothing when bindings were already cleared. target is nulled next,
    // so this check catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's widget references lets the views be released even if the activity
    // object lives on.
    target.ll_company_pic_name = null;
    target.tv_page_name = null;
    target.tv_job_info_name = null;
    target.tv_job_info_salary = null;
    target.tv_job_info_info = null;
    target.tv_job_info_look_time = null;
    target.tv_job_info_company_time = null;
    target.textview_line = null;
    target.gv_job_info_welfare = null;
    target.tv_job_info_responsibilities = null;
    target.tv_job_info_demand = null;
    target.iv_job_info_company_logo_ = null;
    target.tv_job_info_company_name_ = null;
    target.tv_job_info_company_info_ = null;
    target.iv_one = null;
    target.iv_two = null;
    target.iv_three = null;
    target.tv_map_location = null;
    target.ll_job_info_to_company = null;
    target.btn_job_info_delivery = null;
    target.btn_job_info_chat = null;
    target.mRecyclerView = null;

    // Removing each listener drops the anonymous listener's hold on the activity. After that, the
    // stored view reference is cleared.
    mIvOneView.setOnClickListener(null);
    mIvOneView = null;
    mIvTwoView.setOnClickListener(null);
    mIvTwoView = null;
    mLlJobInfoToCompanyView.setOnClickListener(null);
    mLlJobInfoToCompanyView = null;
    mBtnJobInfoDeliveryView.setOnClickListener(null);
    mBtnJobInfoDeliveryView = null;
    mBtnJobInfoChatView.setOnClickListener(null);
    mBtnJobInfoChatView = null;
    mLlReturnView.setOnClickListener(null);
    mLlReturnView = null;
    mBtnJobInfoPhoneView.setOnClickListener(null);
    mBtnJobInfoPhoneView = null;
  }
}

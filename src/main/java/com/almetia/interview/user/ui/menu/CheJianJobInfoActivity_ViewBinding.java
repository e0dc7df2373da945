/*
 * Connects a CheJianJobInfoActivity to its view tree: the constructor fills the activity's bound
 * fields and sends taps on the back control to onClick, and unbind clears them again. The
 * one-argument constructor binds against the window's decor view, so it has to run after
 * setContentView. Unbind may be called once.
 */
package com.almetia.interview.user.ui.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.ObserveScrollView;

public class CheJianJobInfoActivity_ViewBinding implements Unbinder {
  private CheJianJobInfoActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View llReturnView;

  public CheJianJobInfoActivity_ViewBinding(CheJianJobInfoActivity target) {
    // The decor view is the window root, so the lookups search the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheJianJobInfoActivity_ViewBinding(final CheJianJobInfoActivity target, View source) {
    this.target = target;

    View view;
    // The back control is both a bound field and a click target, so it is looked up once, cast for
    // the field and reused for the listener; the cast throws if this id names a view of another
    // class.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'll_return' and method 'onClick'");
    target.ll_return = Utils.castView(view, R.id.ll_return, "field 'll_return'", LinearLayout.class);
    llReturnView = view;
    // Taps are debounced, so a second tap arriving before the first is handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each typed lookup throws if the id is absent or the view has another class, so a layout edit
    // that breaks one of these stops the activity from binding.
    target.tv_career_job_info_name_two = Utils.findRequiredViewAsType(source, R.id.tv_career_job_info_name_two, "field 'tv_career_job_info_name_two'", TextView.class);
    target.tv_career_job_info_name = Utils.findRequiredViewAsType(source, R.id.tv_career_job_info_name, "field 'tv_career_job_info_name'", TextView.class);
    target.tv_career_job_info_address = Utils.findRequiredViewAsType(source, R.id.tv_career_job_info_address, "field 'tv_career_job_info_address'", TextView.class);
    target.tv_career_job_info_job = Utils.findRequiredViewAsType(source, R.id.tv_career_job_info_job, "field 'tv_career_job_info_job'", TextView.class);
    target.tv_career_job_info_number = Utils.findRequiredViewAsType(source, R.id.tv_career_job_info_number, "field 'tv_career_job_info_number'", TextView.class);
    target.tv_career_job_info_salary = Utils.findRequiredViewAsType(source, R.id.tv_career_job_info_salary, "field 'tv_career_job_info_salary'", TextView.class);
    target.tv_chejian_mark = Utils.findRequiredViewAsType(source, R.id.tv_chejian_mark, "field 'tv_chejian_mark'", TextView.class);
    target.tv_chejian_request = Utils.findRequiredViewAsType(source, R.id.tv_chejian_request, "field 'tv_chejian_request'", TextView.class);
    target.tv_career_job_info_time = Utils.findRequiredViewAsType(source, R.id.tv_career_job_info_time, "field 'tv_career_job_info_time'", TextView.class);
    target.sv_career_job_info = Utils.findRequiredViewAsType(source, R.id.sv_career_job_info, "field 'sv_career_job_info'", ObserveScrollView.class);
    target.rl_career_job_info_top = Utils.findRequiredViewAsType(source, R.id.rl_career_job_info_top, "field 'rl_career_job_info_top'", RelativeLayout.class);
    target.tv_career_job_info_phone = Utils.findRequiredViewAsType(source, R.id.tv_career_job_info_phone, "field 'tv_career_job_info_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    CheJianJobInfoActivity target = this.target;
    // A second call throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity keeps no references to the old views; any use of them
    // after unbind sees null.
    target.ll_return = null;
    target.tv_career_job_info_name_two = null;
    target.tv_career_job_info_name = null;
    target.tv_career_job_info_address = null;
    target.tv_career_job_info_job = null;
    target.tv_career_job_info_number = null;
    target.tv_career_job_info_salary = null;
    target.tv_chejian_mark = null;
    target.tv_chejian_request = null;
    target.tv_career_job_info_time = null;
    target.sv_career_job_info = null;
    target.rl_career_job_info_top = null;
    target.tv_career_job_info_phone = null;

    // The listener is removed because it captures the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}

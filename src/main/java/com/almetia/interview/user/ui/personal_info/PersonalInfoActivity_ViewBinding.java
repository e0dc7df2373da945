/*
 * Binds PersonalInfoActivity's views from a root view. It looks up each required view by id,
 * stores typed references in the activity's fields, and gives each clickable view a listener that
 * forwards to the activity's onClick. Each clickable view is also kept in a field here so that
 * unbind can detach its listener later. unbind must run once, after binding: it clears the
 * activity's view fields and every listener, and a second call throws.
 */
package com.almetia.interview.user.ui.personal_info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.CircleImageView;

/**
 * Holds the bound activity in target; a null target marks the bindings as cleared.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  private PersonalInfoActivity target;

  /**
   * viewReturn and the row views have no field on the activity, so these references are the only
   * way unbind can reach them.
   */
  private View viewPersonalDataHeader;

  private View viewOne;

  private View viewReturn;

  private View viewPersonalDataName;

  private View viewPersonalDataSex;

  private View viewPersonalDataBirthday;

  private View viewPersonalJob;

  private View viewPersonalWork;

  private View viewPersonalDataTelephone;

  /**
   * Uses the window's decor view as the search root, so it must be called after setContentView,
   * once the layout's views exist.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change fails at bind time rather than
    // later.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // The header is both a field and a click target: it is found once, cast to CircleImageView for
    // the field, then given a listener.
    view = Utils.findRequiredView(source, R.id.civ_personal_data_header, "field 'civ_personal_data_header' and method 'onClick'");
    target.civ_personal_data_header = Utils.castView(view, R.id.civ_personal_data_header, "field 'civ_personal_data_header'", CircleImageView.class);
    viewPersonalDataHeader = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and calls doClick
    // otherwise. Every listener here passes the view to target.onClick, which must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_personal_data_name = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_name, "field 'tv_personal_data_name'", TextView.class);
    target.tv_personal_data_sex = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_sex, "field 'tv_personal_data_sex'", TextView.class);
    target.tv_personal_data_birthday = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_birthday, "field 'tv_personal_data_birthday'", TextView.class);
    target.tv_personal_woke = Utils.findRequiredViewAsType(source, R.id.tv_personal_work, "field 'tv_personal_woke'", TextView.class);
    target.tv_personal_data_telephone = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_telephone, "field 'tv_personal_data_telephone'", TextView.class);
    target.tv_personal_job = Utils.findRequiredViewAsType(source, R.id.tv_personal_job, "field 'tv_personal_job'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onClick'");
    target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    viewOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The return button and the rows below are click-only: nothing on the activity is assigned,
    // and only the local reference is kept.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_data_name, "method 'onClick'");
    viewPersonalDataName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_data_sex, "method 'onClick'");
    viewPersonalDataSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_data_birthday, "method 'onClick'");
    viewPersonalDataBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_job, "method 'onClick'");
    viewPersonalJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_work, "method 'onClick'");
    viewPersonalWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_data_telephone, "method 'onClick'");
    viewPersonalDataTelephone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // target doubles as the bound flag. It is nulled first, so a repeated unbind throws here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.civ_personal_data_header = null;
    target.tv_personal_data_name = null;
    target.tv_personal_data_sex = null;
    target.tv_personal_data_birthday = null;
    target.tv_personal_woke = null;
    target.tv_personal_data_telephone = null;
    target.tv_personal_job = null;
    target.tv_one = null;

    // Removing each listener drops its anonymous instance, which holds the activity, so the views
    // no longer reference it once unbound.
    viewPersonalDataHeader.setOnClickListener(null);
    viewPersonalDataHeader = null;
    viewOne.setOnClickListener(null);
    viewOne = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewPersonalDataName.setOnClickListener(null);
    viewPersonalDataName = null;
    viewPersonalDataSex.setOnClickListener(null);
    viewPersonalDataSex = null;
    viewPersonalDataBirthday.setOnClickListener(null);
    viewPersonalDataBirthday = null;
    viewPersonalJob.setOnClickListener(null);
    viewPersonalJob = null;
    viewPersonalWork.setOnClickListener(null);
    viewPersonalWork = null;
    viewPersonalDataTelephone.setOnClickListener(null);
    viewPersonalDataTelephone = null;
  }
}

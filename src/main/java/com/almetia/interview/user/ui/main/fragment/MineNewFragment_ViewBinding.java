/*
 * Connects a MineNewFragment to its inflated layout: the constructor looks up seven views into the
 * fragment's fields and routes taps on nine clickable views to the fragment's single onClick, and
 * unbind reverses both. The clickable views are kept here only so unbind can detach their
 * listeners later. Binding happens once in the constructor, and unbind may run at most once
 * afterwards.
 */
package com.almetia.interview.user.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineNewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MineNewFragment target;

  /**
   * Clickable views held only so unbind can remove their listeners; none of them is written into
   * the fragment here.
   */
  private View rlMineSettingView;

  private View rlMineAboutOusView;

  private View rlMineOpinionView;

  private View tvMineResumeView;

  private View llSendResanmeView;

  private View llMainMineInfoView;

  private View rlMineKefuView;

  private View llCollectionView;

  private View llApplyView;

  /**
   * source is the root of the fragment's layout; each lookup throws when its id is missing or, for
   * typed lookups, when the view has another class, so a layout edit that drops or retypes one of
   * these ids breaks binding at runtime.
   */
  public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
    this.target = target;

    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_main_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tv_main_mine_name'", TextView.class);
    target.tv_main_mine_info = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_info, "field 'tv_main_mine_info'", TextView.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    // Reused for each clickable lookup; every found view is stored in its own field before its
    // listener is attached.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_mine_setting, "method 'onClick'");
    rlMineSettingView = view;
    // Every listener forwards to the same onClick, which has to branch on the clicked view's id;
    // the debouncing base drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_about_ous, "method 'onClick'");
    rlMineAboutOusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_opinion, "method 'onClick'");
    rlMineOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine_resume, "method 'onClick'");
    tvMineResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_resanme, "method 'onClick'");
    llSendResanmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_mine_info, "method 'onClick'");
    llMainMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_kefu, "method 'onClick'");
    rlMineKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last binding; a new clickable id needs a lookup here and a matching release in unbind, or
    // its listener stays attached after unbind.
    view = Utils.findRequiredView(source, R.id.ll_apply, "method 'onClick'");
    llApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MineNewFragment target = this.target;
    // Guards against a second unbind; target is cleared before anything else so any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old layout, and fragment code that
    // touches them after this sees null.
    target.civ_main_mine = null;
    target.tv_main_mine_name = null;
    target.tv_main_mine_info = null;
    target.tv_num1 = null;
    target.tv_num2 = null;
    target.tv_num3 = null;
    target.srf = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the fragment and the views may outlive this binding.
    rlMineSettingView.setOnClickListener(null);
    rlMineSettingView = null;
    rlMineAboutOusView.setOnClickListener(null);
    rlMineAboutOusView = null;
    rlMineOpinionView.setOnClickListener(null);
    rlMineOpinionView = null;
    tvMineResumeView.setOnClickListener(null);
    tvMineResumeView = null;
    llSendResanmeView.setOnClickListener(null);
    llSendResanmeView = null;
    llMainMineInfoView.setOnClickListener(null);
    llMainMineInfoView = null;
    rlMineKefuView.setOnClickListener(null);
    rlMineKefuView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    llApplyView.setOnClickListener(null);
    llApplyView = null;
  }
}

/*
 * Binds MineFragment's views and clicks. The constructor looks up the avatar, both TextViews and
 * the refresh layout by id and stores them in the fragment's fields. It then gives each of the
 * eleven clickable ids a DebouncingOnClickListener that forwards to target.onClick. Each clickable
 * view is kept in its own field so that unbind can remove its listener. unbind clears the
 * fragment's fields and every listener, and it may run only once.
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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as already cleared.
   */
  private MineFragment target;

  private View rlMineSettingView;
  private View rlMineAboutOusView;
  private View rlMineOpinionView;
  private View rlMineResumeView;
  private View rlMineCollectionView;
  private View llMineDeliveryView;
  private View llMineLookView;
  private View llMineInterviewView;
  private View llMineNotFitView;
  private View llMainMineInfoView;
  private View rlMineKefuView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // The third argument is the description used in the error thrown when the id is missing from
    // the layout or the view has another type.
    target.civ_main_mine = Utils.findRequiredViewAsType(source, R.id.civ_main_mine, "field 'civ_main_mine'", CircleImageView.class);
    target.tv_main_mine_name = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_name, "field 'tv_main_mine_name'", TextView.class);
    target.tv_main_mine_info = Utils.findRequiredViewAsType(source, R.id.tv_main_mine_info, "field 'tv_main_mine_info'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    // One local is reused for every click view. Each value is copied into its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_mine_setting, "method 'onClick'");
    rlMineSettingView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_about_ous, "method 'onClick'");
    rlMineAboutOusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_opinion, "method 'onClick'");
    rlMineOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The resume entry is wired like the others. Whether it opens anything is decided in onClick
    // by the cached userInfo.
    view = Utils.findRequiredView(source, R.id.rl_mine_resume, "method 'onClick'");
    rlMineResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_collection, "method 'onClick'");
    rlMineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_delivery, "method 'onClick'");
    llMineDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_look, "method 'onClick'");
    llMineLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_interview, "method 'onClick'");
    llMineInterviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_not_fit, "method 'onClick'");
    llMineNotFitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_mine_info, "method 'onClick'");
    llMainMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the eleven click ids. All of them forward the clicked view, so onClick tells
    // them apart with getId.
    view = Utils.findRequiredView(source, R.id.rl_mine_kefu, "method 'onClick'");
    rlMineKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be nulled before the fragment's fields are
    // cleared through it.
    MineFragment target = this.target;
    // A second unbind finds target already null and throws, so this method runs at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so that the fragment holds no views after unbind.
    target.civ_main_mine = null;
    target.tv_main_mine_name = null;
    target.tv_main_mine_info = null;
    target.srf = null;

    // Each listener is removed before its field is nulled, so the views no longer reach the
    // fragment through the anonymous listeners.
    rlMineSettingView.setOnClickListener(null);
    rlMineSettingView = null;
    rlMineAboutOusView.setOnClickListener(null);
    rlMineAboutOusView = null;
    rlMineOpinionView.setOnClickListener(null);
    rlMineOpinionView = null;
    rlMineResumeView.setOnClickListener(null);
    rlMineResumeView = null;
    rlMineCollectionView.setOnClickListener(null);
    rlMineCollectionView = null;
    llMineDeliveryView.setOnClickListener(null);
    llMineDeliveryView = null;
    llMineLookView.setOnClickListener(null);
    llMineLookView = null;
    llMineInterviewView.setOnClickListener(null);
    llMineInterviewView = null;
    llMineNotFitView.setOnClickListener(null);
    llMineNotFitView = null;
    llMainMineInfoView.setOnClickListener(null);
    llMainMineInfoView = null;
    rlMineKefuView.setOnClickListener(null);
    rlMineKefuView = null;
  }
}

/*
 * Connects MainNewFragment to its inflated layout in the same way as the MainFragment binding, but
 * with a different set of views. sv_home is bound as a plain ScrollView, and seven views get
 * debounced listeners that all call target.onClick. Those seven are kept in this object's fields
 * so that unbind, which works only once, can detach them after nulling the target's view fields.
 */
package com.almetia.interview.user.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.AutoPollRecyclerView;
import com.almetia.interview.user.widget.MyGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainNewFragment_ViewBinding implements Unbinder {
  /**
   * A null value after unbind marks the bindings as cleared.
   */
  private MainNewFragment target;

  /**
   * Each View field keeps a view that received a click listener; the last four (rl_rec, rl_near,
   * rl_new, ll_new_content_everyday) are held nowhere else.
   */
  private View view7f0902a1;

  private View view7f0902b3;

  private View view7f090292;

  private View view7f090413;

  private View view7f090409;

  private View view7f09040a;

  private View view7f0902aa;

  /**
   * Throws if source lacks any listed ID or a view has the wrong class; assignments made before
   * the failing lookup remain on the target.
   */
  public MainNewFragment_ViewBinding(final MainNewFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.sv_home = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'sv_home'", ScrollView.class);
    target.rv_home = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'rv_home'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    // Looked up and cast separately so one instance serves as both the typed field and the
    // listener holder.
    view = Utils.findRequiredView(source, R.id.ll_main_find, "field 'll_main_find' and method 'onClick'");
    target.ll_main_find = Utils.castView(view, R.id.ll_main_find, "field 'll_main_find'", LinearLayout.class);
    view7f0902a1 = view;
    // Every listener routes to the single target.onClick, which must branch on the clicked view's
    // ID; the debouncing wrapper drops clicks that arrive while an earlier debounced click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onClick'");
    target.ll_select = Utils.castView(view, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_home_select_location = Utils.findRequiredViewAsType(source, R.id.tv_home_select_location, "field 'tv_home_select_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_home_select_location, "field 'll_home_select_location' and method 'onClick'");
    target.ll_home_select_location = Utils.castView(view, R.id.ll_home_select_location, "field 'll_home_select_location'", LinearLayout.class);
    view7f090292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // ll_temp, ll_temp_content and tv_temp are bound as plain fields with no listeners.
    target.ll_temp = Utils.findRequiredViewAsType(source, R.id.ll_temp, "field 'll_temp'", LinearLayout.class);
    target.ll_temp_content = Utils.findRequiredViewAsType(source, R.id.ll_temp_content, "field 'll_temp_content'", LinearLayout.class);
    target.tv_temp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.rv_auto_poll1 = Utils.findRequiredViewAsType(source, R.id.rv_auto_poll1, "field 'rv_auto_poll1'", AutoPollRecyclerView.class);
    target.rv_auto_poll2 = Utils.findRequiredViewAsType(source, R.id.rv_auto_poll2, "field 'rv_auto_poll2'", AutoPollRecyclerView.class);
    target.gv_menu = Utils.findRequiredViewAsType(source, R.id.gv_menu, "field 'gv_menu'", MyGridView.class);
    target.tv_rec = Utils.findRequiredViewAsType(source, R.id.tv_rec, "field 'tv_rec'", TextView.class);
    target.tv_near = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tv_near'", TextView.class);
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    // rl_rec, rl_near and rl_new have no target fields; the tv_rec, tv_near and tv_new fields
    // bound above are separate views.
    view = Utils.findRequiredView(source, R.id.rl_rec, "method 'onClick'");
    view7f090413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_near, "method 'onClick'");
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_new, "method 'onClick'");
    view7f09040a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_content_everyday, "method 'onClick'");
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Throws IllegalStateException on a repeat call; afterwards all seventeen view fields on the
   * target are null.
   */
  @Override
  public void unbind() {
    MainNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the guard above.
    this.target = null;

    target.banner = null;
    target.sv_home = null;
    target.rv_home = null;
    target.srl = null;
    target.ll_main_find = null;
    target.ll_select = null;
    target.tv_home_select_location = null;
    target.ll_home_select_location = null;
    target.ll_temp = null;
    target.ll_temp_content = null;
    target.tv_temp = null;
    target.rv_auto_poll1 = null;
    target.rv_auto_poll2 = null;
    target.gv_menu = null;
    target.tv_rec = null;
    target.tv_near = null;
    target.tv_new = null;

    // Detaching each listener stops the views from reaching the fragment through the anonymous
    // listeners that capture target.
    view7f0902a1.setOnClickListener(null);
    view7f0902a1 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f090292.setOnClickListener(null);
    view7f090292 = null;
    view7f090413.setOnClickListener(null);
    view7f090413 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f09040a.setOnClickListener(null);
    view7f09040a = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
  }
}

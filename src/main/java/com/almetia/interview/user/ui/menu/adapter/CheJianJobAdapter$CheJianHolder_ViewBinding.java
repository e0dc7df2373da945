/*
 * Copies five views of a job row into a CheJianJobAdapter.CheJianHolder, then releases them later.
 * The constructor looks up each view by id in the given root view and casts it to the widget type
 * of the matching holder field. unbind nulls those same fields and drops the holder, so it can run
 * only once for each binding.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CheJianJobAdapter$CheJianHolder_ViewBinding implements Unbinder {
  private CheJianJobAdapter.CheJianHolder target;

  /**
   * Each lookup throws an exception naming the field if the root has no view with that id or if
   * the view is of another type.
   */
  public CheJianJobAdapter$CheJianHolder_ViewBinding(CheJianJobAdapter.CheJianHolder target,
      View source) {
    this.target = target;

    target.rl_item_main = Utils.findRequiredViewAsType(source, R.id.rl_item_main, "field 'rl_item_main'", RelativeLayout.class);
    target.iv_item_name = Utils.findRequiredViewAsType(source, R.id.iv_item_name, "field 'iv_item_name'", ImageView.class);
    target.tv_item_content = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tv_item_content'", TextView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
    target.tv_item_salary = Utils.findRequiredViewAsType(source, R.id.tv_item_salary, "field 'tv_item_salary'", TextView.class);
  }

  @Override
  public void unbind() {
    CheJianJobAdapter.CheJianHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item_main = null;
    target.iv_item_name = null;
    target.tv_item_content = null;
    target.tv_item_title = null;
    target.tv_item_salary = null;
  }
}

/*
 * Looks up a school row's title, selection mark and clickable container in the row view, stores
 * them in a SelectSchoolHolder, and clears them on unbind.
 */
package com.almetia.interview.user.ui.job_info.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SelectSchoolAdapter$SelectSchoolHolder_ViewBinding implements Unbinder {
  private SelectSchoolAdapter.SelectSchoolHolder target;

  public SelectSchoolAdapter$SelectSchoolHolder_ViewBinding(
      SelectSchoolAdapter.SelectSchoolHolder target, View source) {
    this.target = target;

    // The error raised when the id is absent or the view type differs includes the quoted field
    // name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SelectSchoolAdapter.SelectSchoolHolder target = this.target;
    // Only the first unbind succeeds; later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_select = null;
    target.rl_select = null;
  }
}

/*
 * Finds the single picture ImageView of a company picture cell, stores it on the holder and clears
 * it on unbind. A second unbind throws IllegalStateException because target is already null.
 */
package com.almetia.interview.user.ui.company.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class CompanyPictureAdapter$FactoryInfoPictureViewHolder_ViewBinding implements Unbinder {
  private CompanyPictureAdapter.FactoryInfoPictureViewHolder target;

  public CompanyPictureAdapter$FactoryInfoPictureViewHolder_ViewBinding(
      CompanyPictureAdapter.FactoryInfoPictureViewHolder target, View source) {
    this.target = target;

    // Fails with the quoted field name if the layout lacks this id or the view is not an
    // ImageView.
    target.iv_factory_info_picture_item = Utils.findRequiredViewAsType(source, R.id.iv_factory_info_picture_item, "field 'iv_factory_info_picture_item'", ImageView.class);
  }

  @Override
  public void unbind() {
    CompanyPictureAdapter.FactoryInfoPictureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_factory_info_picture_item = null;
  }
}

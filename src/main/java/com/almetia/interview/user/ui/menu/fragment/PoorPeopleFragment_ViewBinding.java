/*
 * Connects PoorPeopleFragment's rv and srl fields to the views with ids rv and srl in the inflated
 * layout, and clears them on unbind. findRequiredViewAsType fails if a view is missing or of
 * another type. unbind nulls the stored target, so a second call throws IllegalStateException.
 */
package com.almetia.interview.user.ui.menu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PoorPeopleFragment_ViewBinding implements Unbinder {
  private PoorPeopleFragment target;

  public PoorPeopleFragment_ViewBinding(PoorPeopleFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PoorPeopleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
  }
}

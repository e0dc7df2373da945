/*
 * Looks up the fragment's refresh layout and list view by id in its inflated view, and clears both
 * fields again on unbind, which may be called only once.
 */
package com.almetia.interview.user.ui.send_cv.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryListFragment_ViewBinding implements Unbinder {
  private DeliveryListFragment target;

  public DeliveryListFragment_ViewBinding(DeliveryListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or belongs to a view of another type.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
  }
}

/*
 * Connects CompanyCollectionFragment's two bound fields to views under a given root, failing if an
 * id is missing or the view has the wrong type. unbind nulls both fields, and a second call
 * throws.
 */
package com.almetia.interview.user.ui.collection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyCollectionFragment_ViewBinding implements Unbinder {
  private CompanyCollectionFragment target;

  public CompanyCollectionFragment_ViewBinding(CompanyCollectionFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompanyCollectionFragment target = this.target;
    // The target is cleared below, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
  }
}

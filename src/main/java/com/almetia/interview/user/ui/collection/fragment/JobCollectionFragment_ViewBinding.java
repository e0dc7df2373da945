/*
 * Connects JobCollectionFragment's refresh layout and list to views under a given root, failing on
 * a missing id or a wrong view type. unbind nulls both fields, and a second call throws.
 */
package com.almetia.interview.user.ui.collection.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobCollectionFragment_ViewBinding implements Unbinder {
  private JobCollectionFragment target;

  public JobCollectionFragment_ViewBinding(JobCollectionFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_job_collection = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv_job_collection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JobCollectionFragment target = this.target;
    // Bindings are cleared only once. The nulled target makes a repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_job_collection = null;
  }
}

/*
 * Looks up the refresh layout and the list view under the fragment's root view by resource id and
 * stores them in the fragment's fields. unbind clears both and may be called only once; a repeat
 * call throws because the fragment reference is already cleared.
 */
package com.almetia.interview.user.ui.comments.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCommentsFragment_ViewBinding implements Unbinder {
  private MyCommentsFragment target;

  public MyCommentsFragment_ViewBinding(MyCommentsFragment target, View source) {
    this.target = target;

    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_company_collection = Utils.findRequiredViewAsType(source, R.id.rv_company_collection, "field 'rv_company_collection'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCommentsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rv_company_collection = null;
  }
}

/*
 * Holds the four views of one company-collection row for its holder. The constructor looks each
 * view up by id inside the row's root view and stores it in the holder's fields. unbind reverses
 * this once, clearing every field. A second call fails instead of passing silently.
 */
package com.almetia.interview.user.ui.collection.fragment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

/**
 * The target field is the only state; a null target marks the binding as already released.
 */
public class CompanyCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private CompanyCollectionRecyclerViewAdapter.MainJobListHolder target;

  @UiThread
  public CompanyCollectionRecyclerViewAdapter$MainJobListHolder_ViewBinding(
      CompanyCollectionRecyclerViewAdapter.MainJobListHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source, checks the found view against the given class, and
    // fails at once if the id is absent. The quoted field name is used only to label that failure.
    target.ll_item_company_collection = Utils.findRequiredViewAsType(source, R.id.ll_item_company_collection, "field 'll_item_company_collection'", LinearLayout.class);
    target.tv_item_company_name = Utils.findRequiredViewAsType(source, R.id.tv_item_company_name, "field 'tv_item_company_name'", TextView.class);
    target.tv_item_company_info = Utils.findRequiredViewAsType(source, R.id.tv_item_company_info, "field 'tv_item_company_info'", TextView.class);
    target.iv_item_company_logo = Utils.findRequiredViewAsType(source, R.id.iv_item_company_logo, "field 'iv_item_company_logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyCollectionRecyclerViewAdapter.MainJobListHolder target = this.target;
    // Reading target into a local before clearing it lets the nulling below run on the holder
    // while the binding itself already counts as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's hold on the row's views.
    target.ll_item_company_collection = null;
    target.tv_item_company_name = null;
    target.tv_item_company_info = null;
    target.iv_item_company_logo = null;
  }
}

/*
 * Attaches a BendiJobListHolder to the views of its row layout and detaches them later. The
 * constructor looks up ten view ids under the given source view and stores each typed view in the
 * matching holder field. Utils.findRequiredViewAsType throws when an id is missing or the view has
 * the wrong type, and the field name passed with each lookup appears in that error. unbind()
 * clears the same ten fields and drops the holder reference, so each binding object can be unbound
 * only once.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class PoorPeopleListAdapter$BendiJobListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind() sets it to null, and that null is what makes a second
   * unbind() throw.
   */
  private PoorPeopleListAdapter.BendiJobListHolder target;

  @UiThread
  public PoorPeopleListAdapter$BendiJobListHolder_ViewBinding(
      PoorPeopleListAdapter.BendiJobListHolder target, View source) {
    this.target = target;

    // Every lookup searches under source, the row's root view, so each id must exist in that row
    // layout or construction fails.
    target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_item_sex = Utils.findRequiredViewAsType(source, R.id.tv_item_sex, "field 'tv_item_sex'", TextView.class);
    target.ll_poor_people_info = Utils.findRequiredViewAsType(source, R.id.ll_poor_people_info, "field 'll_poor_people_info'", LinearLayout.class);
    target.tv_item_idcard = Utils.findRequiredViewAsType(source, R.id.tv_item_idcard, "field 'tv_item_idcard'", TextView.class);
    target.tv_item_location_huji = Utils.findRequiredViewAsType(source, R.id.tv_item_location_huji, "field 'tv_item_location_huji'", TextView.class);
    target.tv_item_status = Utils.findRequiredViewAsType(source, R.id.tv_item_status, "field 'tv_item_status'", TextView.class);
    target.tv_item_phone = Utils.findRequiredViewAsType(source, R.id.tv_item_phone, "field 'tv_item_phone'", TextView.class);
    target.tv_item_need_qiuzhi = Utils.findRequiredViewAsType(source, R.id.tv_item_need_qiuzhi, "field 'tv_item_need_qiuzhi'", TextView.class);
    target.tv_item_need_peixun = Utils.findRequiredViewAsType(source, R.id.tv_item_need_peixun, "field 'tv_item_need_peixun'", TextView.class);
    target.ll_item_main = Utils.findRequiredViewAsType(source, R.id.ll_item_main, "field 'll_item_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is nulled before the views are cleared, so a
    // repeated call reaches the null check and throws IllegalStateException.
    PoorPeopleListAdapter.BendiJobListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the ten fields assigned in the constructor; a field added to one list must be
    // added to the other.
    target.tv_item_name = null;
    target.tv_item_sex = null;
    target.ll_poor_people_info = null;
    target.tv_item_idcard = null;
    target.tv_item_location_huji = null;
    target.tv_item_status = null;
    target.tv_item_phone = null;
    target.tv_item_need_qiuzhi = null;
    target.tv_item_need_peixun = null;
    target.ll_item_main = null;
  }
}

/*
 * ButterKnife binding for ModifyPhoneActivity. The constructor looks up each annotated view under
 * the source view and stores it in the activity's fields. It also wires the code button, the
 * return row and the submit button to the activity's single onClick, which tells them apart by
 * view id. unbind reverses all of this.
 */
package com.almetia.interview.user.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  private View tvModifyValidationCodeView;

  private View llReturnView;

  private View tvOneView;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // When only the activity is given, lookups search from the window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_phone_number = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_number, "field 'et_modify_phone_number'", EditText.class);
    // This view is both a field and a click target, so one lookup serves both, and the view is
    // kept in tvModifyValidationCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_modify_validation_code, "field 'tv_modify_validation_code' and method 'onClick'");
    target.tv_modify_validation_code = Utils.castView(view, R.id.tv_modify_validation_code, "field 'tv_modify_validation_code'", TextView.class);
    tvModifyValidationCodeView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a quick
    // double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_modify_phone_code = Utils.findRequiredViewAsType(source, R.id.et_modify_phone_code, "field 'et_modify_phone_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onClick'");
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_phone_number = null;
    target.tv_modify_validation_code = null;
    target.et_modify_phone_code = null;

    // Listeners are removed as well as fields cleared, so the views no longer hold references back
    // to the activity.
    tvModifyValidationCodeView.setOnClickListener(null);
    tvModifyValidationCodeView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
  }
}

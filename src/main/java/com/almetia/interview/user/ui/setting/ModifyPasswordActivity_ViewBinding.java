/*
 * ButterKnife binding for ModifyPasswordActivity. The constructor finds the title, the three
 * password inputs and the old-password row under a root. It routes taps on both the return view
 * and the confirm text to the activity's single onClick, which tells them apart by id. unbind
 * nulls those fields, detaches both listeners and then refuses a second call. A missing id or a
 * wrong view type throws during construction.
 */
package com.almetia.interview.user.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Both clicked views are kept so that unbind can remove listeners that hold the activity.
   */
  private View returnView;

  private View oneView;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Searches the window's decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify_password_old = Utils.findRequiredViewAsType(source, R.id.et_modify_password_old, "field 'et_modify_password_old'", EditText.class);
    target.et_modify_password_new = Utils.findRequiredViewAsType(source, R.id.et_modify_password_new, "field 'et_modify_password_new'", EditText.class);
    target.et_modify_password_ensure = Utils.findRequiredViewAsType(source, R.id.et_modify_password_ensure, "field 'et_modify_password_ensure'", EditText.class);
    target.layout_password_old = Utils.findRequiredViewAsType(source, R.id.layout_password_old, "field 'layout_password_old'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The same local is reused for the second click target, and each view gets its own debouncing
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onClick'");
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeat unbind throw above instead of
    // clearing twice.
    this.target = null;

    target.tv_page_name = null;
    target.et_modify_password_old = null;
    target.et_modify_password_new = null;
    target.et_modify_password_ensure = null;
    target.layout_password_old = null;

    returnView.setOnClickListener(null);
    returnView = null;
    oneView.setOnClickListener(null);
    oneView = null;
  }
}

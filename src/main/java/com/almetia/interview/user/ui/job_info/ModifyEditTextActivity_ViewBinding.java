/*
 * Connects ModifyEditTextActivity to its layout. The constructor looks up the title and edit views
 * and routes clicks on ll_return and tv_one to the activity's onClick through
 * DebouncingOnClickListener; unbind reverses this. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView. Every lookup is required, so a missing
 * id or wrong view type fails during binding rather than later.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class ModifyEditTextActivity_ViewBinding implements Unbinder {
  private ModifyEditTextActivity target;

  /**
   * Kept so unbind can detach the listener from the ll_return view; view7f0905da does the same for
   * tv_one.
   */
  private View view7f0902b1;

  private View view7f0905da;

  @UiThread
  public ModifyEditTextActivity_ViewBinding(ModifyEditTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyEditTextActivity_ViewBinding(final ModifyEditTextActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.et_modify = Utils.findRequiredViewAsType(source, R.id.et_modify, "field 'et_modify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one, "method 'onClick'");
    view7f0905da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyEditTextActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.et_modify = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
  }
}

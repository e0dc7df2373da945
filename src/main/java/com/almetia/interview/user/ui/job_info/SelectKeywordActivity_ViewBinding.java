/*
 * Wires SelectKeywordActivity to its layout. It looks up each annotated view under a root view,
 * casts it to the field's type and assigns it. Clicks on tv_find and ll_return are routed to the
 * activity's single onClick through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root. The lookups are the required kind, so a missing id or a wrong
 * view type fails during construction. unbind nulls the fields and detaches both listeners, and
 * may run only once.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.MyGridView;
import com.almetia.interview.user.widget.SearchView;

public class SelectKeywordActivity_ViewBinding implements Unbinder {
  private SelectKeywordActivity target;

  /**
   * Click-source views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View tvFindView;

  private View llReturnView;

  public SelectKeywordActivity_ViewBinding(SelectKeywordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectKeywordActivity_ViewBinding(final SelectKeywordActivity target, View source) {
    this.target = target;

    View view;
    target.gv_keyword_history = Utils.findRequiredViewAsType(source, R.id.gv_keyword_history, "field 'gv_keyword_history'", MyGridView.class);
    target.gv_keyword_hot = Utils.findRequiredViewAsType(source, R.id.gv_keyword_hot, "field 'gv_keyword_hot'", MyGridView.class);
    // tv_find is looked up once and used both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tv_find' and method 'onClick'");
    target.tv_find = Utils.castView(view, R.id.tv_find, "field 'tv_find'", TextView.class);
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sv_job_select = Utils.findRequiredViewAsType(source, R.id.sv_job_select, "field 'sv_job_select'", SearchView.class);
    target.ll_keyword_history = Utils.findRequiredViewAsType(source, R.id.ll_keyword_history, "field 'll_keyword_history'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectKeywordActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_keyword_history = null;
    target.gv_keyword_hot = null;
    target.tv_find = null;
    target.sv_job_select = null;
    target.ll_keyword_history = null;

    tvFindView.setOnClickListener(null);
    tvFindView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}

/*
 * Connects SelectMoreActivity to its layout for ButterKnife. The constructor finds the title and
 * the three grids by id and stores them on the activity. It gives ll_return, tv_search_again and
 * tv_search_true debouncing listeners that all call the same onClick, which tells them apart by
 * view id. unbind clears the fields and listeners and may run only once.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.MyGridView;

public class SelectMoreActivity_ViewBinding implements Unbinder {
  private SelectMoreActivity target;

  private View llReturnView;

  private View tvSearchAgainView;

  private View tvSearchTrueView;

  public SelectMoreActivity_ViewBinding(SelectMoreActivity target) {
    // Takes the window's decor view as root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMoreActivity_ViewBinding(final SelectMoreActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view has another type; the three
    // grids must be MyGridView instances.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.gv_select_money = Utils.findRequiredViewAsType(source, R.id.gv_select_money, "field 'gv_select_money'", MyGridView.class);
    target.gv_select_work = Utils.findRequiredViewAsType(source, R.id.gv_select_work, "field 'gv_select_work'", MyGridView.class);
    target.gv_select_education = Utils.findRequiredViewAsType(source, R.id.gv_select_education, "field 'gv_select_education'", MyGridView.class);
    // One local variable is reused for each clickable view, and each view is also kept in its own
    // field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_again, "method 'onClick'");
    tvSearchAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_true, "method 'onClick'");
    tvSearchTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMoreActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.gv_select_money = null;
    target.gv_select_work = null;
    target.gv_select_education = null;

    // The listeners capture the activity, so they are removed along with the view references.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvSearchAgainView.setOnClickListener(null);
    tvSearchAgainView = null;
    tvSearchTrueView.setOnClickListener(null);
    tvSearchTrueView = null;
  }
}

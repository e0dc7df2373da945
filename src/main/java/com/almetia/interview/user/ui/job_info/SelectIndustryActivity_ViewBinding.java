/*
 * Binds SelectIndustryActivity's six view fields and routes clicks on tv_select_industry_true and
 * ll_return to onClick for ButterKnife. The constructor performs every lookup in the given root,
 * and unbind nulls the fields and removes both listeners.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SelectIndustryActivity_ViewBinding implements Unbinder {
  private SelectIndustryActivity target;

  private View view7f0905f9;

  private View view7f0902b1;

  public SelectIndustryActivity_ViewBinding(SelectIndustryActivity target) {
    // The one-argument form searches the whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectIndustryActivity_ViewBinding(final SelectIndustryActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_industry = Utils.findRequiredViewAsType(source, R.id.lv_industry, "field 'lv_industry'", ListView.class);
    target.lv_industry_inner = Utils.findRequiredViewAsType(source, R.id.lv_industry_inner, "field 'lv_industry_inner'", ListView.class);
    // tv_select_industry_true is both a field and a click source, so it is fetched once untyped,
    // cast to TextView, then kept in view7f0905f9 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_select_industry_true, "field 'tv_select_industry_true' and method 'onClick'");
    target.tv_select_industry_true = Utils.castView(view, R.id.tv_select_industry_true, "field 'tv_select_industry_true'", TextView.class);
    view7f0905f9 = view;
    // The debouncing listener ignores a repeated click that arrives before the first has been
    // handled, so a rapid double tap on confirm reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These lookups throw with the quoted description if the id is missing or names another view
    // type.
    target.ll_select_job = Utils.findRequiredViewAsType(source, R.id.ll_select_job, "field 'll_select_job'", LinearLayout.class);
    target.rv_select_job = Utils.findRequiredViewAsType(source, R.id.rv_select_job, "field 'rv_select_job'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectIndustryActivity target = this.target;
    // Guards against a second unbind, since the field is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.lv_industry = null;
    target.lv_industry_inner = null;
    target.tv_select_industry_true = null;
    target.ll_select_job = null;
    target.rv_select_job = null;

    // Clearing the listeners drops their references to the activity captured as target.
    view7f0905f9.setOnClickListener(null);
    view7f0905f9 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}

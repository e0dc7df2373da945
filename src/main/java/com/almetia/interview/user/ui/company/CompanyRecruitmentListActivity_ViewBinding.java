/*
 * Finds the title, refresh layout and recycler view of the recruitment list screen in a view tree,
 * assigns them to the activity's fields and sends clicks on ll_return to the activity's onClick. A
 * missing id or a wrong widget type makes construction throw. unbind clears the three fields and
 * the listener, and throws if it is called again.
 */
package com.almetia.interview.user.ui.company;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyRecruitmentListActivity_ViewBinding implements Unbinder {
  private CompanyRecruitmentListActivity target;

  private View llReturnClickView;

  public CompanyRecruitmentListActivity_ViewBinding(CompanyRecruitmentListActivity target) {
    // Searches from the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyRecruitmentListActivity_ViewBinding(final CompanyRecruitmentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // ll_return has no field on the activity; the view is kept only here so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyRecruitmentListActivity target = this.target;
    // target was nulled by the first unbind, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv = null;

    llReturnClickView.setOnClickListener(null);
    llReturnClickView = null;
  }
}

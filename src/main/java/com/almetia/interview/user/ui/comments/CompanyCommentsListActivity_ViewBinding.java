/*
 * Connects CompanyCommentsListActivity's title text, refresh layout and list fields to views found
 * under a root view, and sends clicks on the return button to the activity's onClick. The
 * constructor fills the fields and registers the listener. unbind is then called once: it clears
 * the fields and removes the listener, so the activity stops holding those views.
 */
package com.almetia.interview.user.ui.comments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CompanyCommentsListActivity_ViewBinding implements Unbinder {
  private CompanyCommentsListActivity target;

  private View view7f0902b1;

  public CompanyCommentsListActivity_ViewBinding(CompanyCommentsListActivity target) {
    // With only the activity given, the search root is the window's decor view, so the activity's
    // content must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyCommentsListActivity_ViewBinding(final CompanyCommentsListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srf = Utils.findRequiredViewAsType(source, R.id.srf, "field 'srf'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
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
    CompanyCommentsListActivity target = this.target;
    // Because target is nulled just below, a second unbind stops here with an error instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srf = null;
    target.rv = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}

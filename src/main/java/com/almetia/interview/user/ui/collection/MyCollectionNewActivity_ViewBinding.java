/*
 * Connects MyCollectionNewActivity's fields and click handler to its layout. The constructor finds
 * three views by id under a root view, failing on a missing id or a wrong type, and routes clicks
 * on ll_return to target.onClick through a debouncing listener. unbind clears those fields and the
 * listener, and a second call throws.
 */
package com.almetia.interview.user.ui.collection;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionNewActivity_ViewBinding implements Unbinder {
  private MyCollectionNewActivity target;

  /**
   * The ll_return view is kept so that unbind can remove its click listener.
   */
  private View view7f0902b1;

  public MyCollectionNewActivity_ViewBinding(MyCollectionNewActivity target) {
    // The window's decor view serves as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionNewActivity_ViewBinding(final MyCollectionNewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rv_job_collection = Utils.findRequiredViewAsType(source, R.id.rv_job_collection, "field 'rv_job_collection'", RecyclerView.class);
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
    MyCollectionNewActivity target = this.target;
    // The target is nulled below, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.srl = null;
    target.rv_job_collection = null;

    // Removing the listener drops the lambda's reference to the activity.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}

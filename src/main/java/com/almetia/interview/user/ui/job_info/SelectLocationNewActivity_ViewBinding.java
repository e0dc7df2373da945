/*
 * Binds the activity's views for ButterKnife. The constructor looks up each @BindView id under the
 * given root and stores it on the activity, and it routes clicks on ll_return to onClick through a
 * debouncing listener. unbind undoes all of this and may run only once.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class SelectLocationNewActivity_ViewBinding implements Unbinder {
  private SelectLocationNewActivity target;

  private View llReturnView;

  public SelectLocationNewActivity_ViewBinding(SelectLocationNewActivity target) {
    // Uses the window's decor view as root, so the layout must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SelectLocationNewActivity_ViewBinding(final SelectLocationNewActivity target, View source
      ) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent or the view has another type, naming the
    // field in the message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.lv_province = Utils.findRequiredViewAsType(source, R.id.lv_province, "field 'lv_province'", ListView.class);
    target.lv_city = Utils.findRequiredViewAsType(source, R.id.lv_city, "field 'lv_city'", ListView.class);
    target.lv_city2 = Utils.findRequiredViewAsType(source, R.id.lv_city2, "field 'lv_city2'", ListView.class);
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
    SelectLocationNewActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.lv_province = null;
    target.lv_city = null;
    target.lv_city2 = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}

/*
 * ButterKnife binding for AboutOusActivity. The constructor looks up the title, version, content
 * and phone text views under a root and wires the return button to the activity's onClick; unbind
 * clears those fields and the listener. Each lookup throws if the id is missing or the view has a
 * different type, so a layout change shows up at bind time.
 */
package com.almetia.interview.user.ui.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class AboutOusActivity_ViewBinding implements Unbinder {
  private AboutOusActivity target;

  private View returnView;

  public AboutOusActivity_ViewBinding(AboutOusActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public AboutOusActivity_ViewBinding(final AboutOusActivity target, View source) {
    this.target = target;

    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.tv_jsz_version = Utils.findRequiredViewAsType(source, R.id.tv_jsz_version, "field 'tv_jsz_version'", TextView.class);
    target.tv_about_ous_content = Utils.findRequiredViewAsType(source, R.id.tv_about_ous_content, "field 'tv_about_ous_content'", TextView.class);
    target.tv_about_ous_phone = Utils.findRequiredViewAsType(source, R.id.tv_about_ous_phone, "field 'tv_about_ous_phone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    returnView = view;
    // The debouncing listener suppresses rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutOusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_jsz_version = null;
    target.tv_about_ous_content = null;
    target.tv_about_ous_phone = null;

    returnView.setOnClickListener(null);
    returnView = null;
  }
}

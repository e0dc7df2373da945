/*
 * ButterKnife binding for OpinionActivity. It finds the page title, the submit button and the
 * feedback input under the source view, and routes submit and return clicks to the activity's
 * onClick through debouncing listeners. unbind clears those fields and listeners.
 */
package com.almetia.interview.user.ui.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View tvOneView;

  private View llReturnView;

  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Uses the decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    // tv_one is both a bound field and a click target, so one lookup fills the field and keeps the
    // view for unbind.
    view = Utils.findRequiredView(source, R.id.tv_one, "field 'tv_one' and method 'onClick'");
    target.tv_one = Utils.castView(view, R.id.tv_one, "field 'tv_one'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_opinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'et_opinion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OpinionActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    target.tv_one = null;
    target.et_opinion = null;

    tvOneView.setOnClickListener(null);
    tvOneView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}

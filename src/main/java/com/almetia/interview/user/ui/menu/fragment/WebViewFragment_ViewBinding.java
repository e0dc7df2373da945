/*
 * Connects WebViewFragment to its inflated layout. The constructor looks up wv, progressBar and
 * ll_zixun, casts them to their types and routes ll_zixun clicks to the fragment's onClick. unbind
 * reverses each step, and it can succeed only once.
 */
package com.almetia.interview.user.ui.menu.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  private View zixunView;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type. The quoted field
    // description goes into the error message.
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'll_zixun' and method 'onClick'");
    target.ll_zixun = Utils.castView(view, R.id.ll_zixun, "field 'll_zixun'", LinearLayout.class);
    zixunView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws. Clearing the fields and the listener stops the view tree from
    // keeping the fragment reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.progressBar = null;
    target.ll_zixun = null;

    zixunView.setOnClickListener(null);
    zixunView = null;
  }
}

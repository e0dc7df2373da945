/*
 * Finds MenuWebViewActivity's title, web view, progress bar and consult row by id. Clicks on the
 * consult row and the back row go to its onClick. unbind clears the fields and both listeners, and
 * it throws if called a second time.
 */
package com.almetia.interview.user.ui.menu;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

/**
 * Binds the title, the web view, its progress bar and the consult row, and sends clicks on
 * ll_return and ll_zixun to onClick.
 */
public class MenuWebViewActivity_ViewBinding implements Unbinder {
  private MenuWebViewActivity target;

  private View llReturnView;

  private View llZixunView;

  public MenuWebViewActivity_ViewBinding(MenuWebViewActivity target) {
    // Searches the window's decor view, so setContentView and setToolBar must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MenuWebViewActivity_ViewBinding(final MenuWebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    // The field is named progressBar, but the id that must exist in the layout is progressbar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
    // ll_zixun is both a field and a click target, so the view is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_zixun, "field 'll_zixun' and method 'onClick'");
    target.ll_zixun = Utils.castView(view, R.id.ll_zixun, "field 'll_zixun'", LinearLayout.class);
    llZixunView = view;
    // The listener is debounced, so a quick double tap reaches onClick once and starts one
    // getInfo() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
    MenuWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_page_name = null;
    // After this the activity's wv is null, a case its onDestroy checks for.
    target.wv = null;
    target.progressBar = null;
    target.ll_zixun = null;

    // Removing the listeners drops their references to the activity.
    llZixunView.setOnClickListener(null);
    llZixunView = null;
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}

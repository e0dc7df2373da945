/*
 * Connects MenuListAdapter.NewListHolder to its row layout: the constructor looks up five views by
 * id in the row's root view and stores each in the holder's matching field. unbind() later clears
 * those fields and the stored target.
 */
package com.almetia.interview.user.ui.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class MenuListAdapter$NewListHolder_ViewBinding implements Unbinder {
  private MenuListAdapter.NewListHolder target;

  public MenuListAdapter$NewListHolder_ViewBinding(MenuListAdapter.NewListHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class; a missing view throws, and
    // the quoted field text is used in that error message.
    target.tv_news_list_title = Utils.findRequiredViewAsType(source, R.id.tv_news_list_title, "field 'tv_news_list_title'", TextView.class);
    target.tv_news_list_content = Utils.findRequiredViewAsType(source, R.id.tv_news_list_content, "field 'tv_news_list_content'", TextView.class);
    target.tv_news_list_time = Utils.findRequiredViewAsType(source, R.id.tv_news_list_time, "field 'tv_news_list_time'", TextView.class);
    target.iv_news_list_content = Utils.findRequiredViewAsType(source, R.id.iv_news_list_content, "field 'iv_news_list_content'", ImageView.class);
    target.ll_news_list_item = Utils.findRequiredViewAsType(source, R.id.ll_news_list_item, "field 'll_news_list_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MenuListAdapter.NewListHolder target = this.target;
    // The target is cleared before the fields, so a second unbind() finds null and throws here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_news_list_title = null;
    target.tv_news_list_content = null;
    target.tv_news_list_time = null;
    target.iv_news_list_content = null;
    target.ll_news_list_item = null;
  }
}

/*
 * Fills the avatar, text and star-icon fields of a comment row holder from that row's inflated
 * view, and clears them again on unbind. The holder's constructor triggers this through
 * ButterKnife.bind, and onBindViewHolder in the adapter then writes into these fields. Every
 * lookup is required, so the row layout must contain each id with a view of the matching class.
 */
package com.almetia.interview.user.ui.comments.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.CircleImageView;

public class CompanyCommentsListAdapter$MainJobListHolder_ViewBinding implements Unbinder {
  private CompanyCommentsListAdapter.MainJobListHolder target;

  /**
   * source is the row's item view; a missing id or a view of the wrong class stops construction
   * with an error that names the field given in the quoted description.
   */
  public CompanyCommentsListAdapter$MainJobListHolder_ViewBinding(
      CompanyCommentsListAdapter.MainJobListHolder target, View source) {
    this.target = target;

    target.civ_company_info_user_header = Utils.findRequiredViewAsType(source, R.id.civ_company_info_user_header, "field 'civ_company_info_user_header'", CircleImageView.class);
    target.tv_company_info_user_time = Utils.findRequiredViewAsType(source, R.id.tv_company_info_user_time, "field 'tv_company_info_user_time'", TextView.class);
    target.tv_company_info_user_name = Utils.findRequiredViewAsType(source, R.id.tv_company_info_user_name, "field 'tv_company_info_user_name'", TextView.class);
    target.tv_company_info_user_content = Utils.findRequiredViewAsType(source, R.id.tv_company_info_user_content, "field 'tv_company_info_user_content'", TextView.class);
    // The five star icons are separate fields, and the adapter marks them from one upward to the
    // rated count.
    target.iv_star_one = Utils.findRequiredViewAsType(source, R.id.iv_star_one, "field 'iv_star_one'", ImageView.class);
    target.iv_star_two = Utils.findRequiredViewAsType(source, R.id.iv_star_two, "field 'iv_star_two'", ImageView.class);
    target.iv_star_three = Utils.findRequiredViewAsType(source, R.id.iv_star_three, "field 'iv_star_three'", ImageView.class);
    target.iv_star_four = Utils.findRequiredViewAsType(source, R.id.iv_star_four, "field 'iv_star_four'", ImageView.class);
    target.iv_star_five = Utils.findRequiredViewAsType(source, R.id.iv_star_five, "field 'iv_star_five'", ImageView.class);
    target.tv_star_number = Utils.findRequiredViewAsType(source, R.id.tv_star_number, "field 'tv_star_number'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyCommentsListAdapter.MainJobListHolder target = this.target;
    // target is nulled right after this check, so any second unbind fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civ_company_info_user_header = null;
    target.tv_company_info_user_time = null;
    target.tv_company_info_user_name = null;
    target.tv_company_info_user_content = null;
    target.iv_star_one = null;
    target.iv_star_two = null;
    target.iv_star_three = null;
    target.iv_star_four = null;
    target.iv_star_five = null;
    target.tv_star_number = null;
  }
}

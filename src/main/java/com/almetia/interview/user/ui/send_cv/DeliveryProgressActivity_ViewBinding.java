/*
 * Binds the views of a DeliveryProgressActivity layout to the activity's fields and sends clicks
 * on two of them to its onClick, and unbind undoes all of it. The constructor looks up each
 * required view by id inside a source view and casts it to the field's type. It also keeps the two
 * clickable views so that unbind can detach their listeners later. unbind may run only once: a
 * second call finds target already null and throws IllegalStateException.
 */
package com.almetia.interview.user.ui.send_cv;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

public class DeliveryProgressActivity_ViewBinding implements Unbinder {
  private DeliveryProgressActivity target;

  private View llReturnView;

  private View tvVideoView;

  /**
   * Searches from the activity window's decor view, so the activity's content view must already be
   * set before this constructor runs.
   */
  public DeliveryProgressActivity_ViewBinding(DeliveryProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryProgressActivity_ViewBinding(final DeliveryProgressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view found is not of
    // the given class. The quoted text names the field in that failure message.
    target.tv_page_name = Utils.findRequiredViewAsType(source, R.id.tv_page_name, "field 'tv_page_name'", TextView.class);
    target.iv_item_main_job_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_name, "field 'iv_item_main_job_name'", TextView.class);
    target.iv_item_main_job_salary = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_salary, "field 'iv_item_main_job_salary'", TextView.class);
    target.iv_item_main_job_info = Utils.findRequiredViewAsType(source, R.id.iv_item_main_job_info, "field 'iv_item_main_job_info'", TextView.class);
    target.iv_item_main_name = Utils.findRequiredViewAsType(source, R.id.iv_item_main_name, "field 'iv_item_main_name'", TextView.class);
    target.iv_item_main_image = Utils.findRequiredViewAsType(source, R.id.iv_item_main_image, "field 'iv_item_main_image'", ImageView.class);
    target.tv_item_main_job_look = Utils.findRequiredViewAsType(source, R.id.tv_item_main_job_look, "field 'tv_item_main_job_look'", TextView.class);
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.ll_btm = Utils.findRequiredViewAsType(source, R.id.ll_btm, "field 'll_btm'", LinearLayout.class);
    target.rcv_step = Utils.findRequiredViewAsType(source, R.id.rcv_step, "field 'rcv_step'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "method 'onClick'");
    llReturnView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before passing them on. It forwards
    // the clicked view, so a single onClick can tell the two views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onClick'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind stops at the check above instead
    // of nulling the fields a second time.
    this.target = null;

    target.tv_page_name = null;
    target.iv_item_main_job_name = null;
    target.iv_item_main_job_salary = null;
    target.iv_item_main_job_info = null;
    target.iv_item_main_name = null;
    target.iv_item_main_image = null;
    target.tv_item_main_job_look = null;
    target.rcv = null;
    target.ll_btm = null;
    target.rcv_step = null;

    // Each listener captures target, so removing the listeners keeps the views from holding on to
    // the activity after unbind. The stored views are then released as well.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
  }
}

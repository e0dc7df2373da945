/*
 * Binds PlayVideoActivity's spacer, player and two image buttons from the layout, and sends clicks
 * on img_back and img_full to onCahePlayerClick through debouncing listeners; unbind clears them
 * again. Each image button is found once and then cast, because the same view serves as both a
 * field and a click source. Any missing id or wrong type makes binding fail at once. The
 * one-argument constructor reads from the window's decor view, so it has to run after
 * setContentView, as onCreate does.
 */
package com.almetia.interview.user.ui.job_info;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.example.playerlibrary.widget.BaseVideoView;

public class PlayVideoActivity_ViewBinding implements Unbinder {
  private PlayVideoActivity target;

  /**
   * Kept so unbind can remove the listener from img_back; view7f0901e5 plays the same role for
   * img_full.
   */
  private View view7f0901e1;

  private View view7f0901e5;

  @UiThread
  public PlayVideoActivity_ViewBinding(PlayVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayVideoActivity_ViewBinding(final PlayVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mView = Utils.findRequiredView(source, R.id.mView, "field 'mView'");
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", BaseVideoView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onCahePlayerClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCahePlayerClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_full, "field 'imgFull' and method 'onCahePlayerClick'");
    target.imgFull = Utils.castView(view, R.id.img_full, "field 'imgFull'", ImageView.class);
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCahePlayerClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayVideoActivity target = this.target;
    // The first call clears target, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.mVideoView = null;
    target.imgBack = null;
    target.imgFull = null;

    view7f0901e1.setOnClickListener(null);
    view7f0901e1 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
  }
}

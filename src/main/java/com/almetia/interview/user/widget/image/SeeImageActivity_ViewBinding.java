/*
 * Sets the viewer's pager and counter fields from a view tree, and clears them again on unbind.
 */
package com.almetia.interview.user.widget.image;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;

/**
 * Binds the picture viewer's pager and its page counter.
 */
public class SeeImageActivity_ViewBinding implements Unbinder {
  private SeeImageActivity target;

  public SeeImageActivity_ViewBinding(SeeImageActivity target) {
    // With no source view given, the lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SeeImageActivity_ViewBinding(SeeImageActivity target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException when a view is missing or has the wrong type.
    target.vp_see_image = Utils.findRequiredViewAsType(source, R.id.vp_see_image, "field 'vp_see_image'", ViewPager.class);
    target.tv_see_image_index = Utils.findRequiredViewAsType(source, R.id.tv_see_image_index, "field 'tv_see_image_index'", TextView.class);
  }

  @Override
  public void unbind() {
    SeeImageActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields means the activity no longer refers to the bound views.
    target.vp_see_image = null;
    target.tv_see_image_index = null;
  }
}

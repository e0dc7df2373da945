package com.almetia.interview.user.ui.message;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.almetia.interview.user.R;
import com.almetia.interview.user.widget.CustomViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the title, the tab strip and the pager of a MsgIndexFragment from the given root.
 */
public class MsgIndexFragment_ViewBinding implements Unbinder {
  private MsgIndexFragment target;

  public MsgIndexFragment_ViewBinding(MsgIndexFragment target, View source) {
    this.target = target;

    target.tv_msg_title = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tv_msg_title'", TextView.class);
    target.mi_msg = Utils.findRequiredViewAsType(source, R.id.mi_msg, "field 'mi_msg'", MagicIndicator.class);
    target.vp_msg = Utils.findRequiredViewAsType(source, R.id.vp_msg, "field 'vp_msg'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MsgIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_msg_title = null;
    target.mi_msg = null;
    target.vp_msg = null;
  }
}

/*
 * Wires the five tappable views of InviteFriendPopup's layout to its doClick and stores each view
 * so unbind can detach the listeners. No fields of the popup are set, because the popup declares
 * no bound views.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class InviteFriendPopup_ViewBinding implements Unbinder {
  private InviteFriendPopup target;

  /**
   * Held only so unbind can remove the listener; the same holds for the four view fields below.
   */
  private View popupCloseView;

  private View tvBaocunView;

  private View tvWxView;

  private View tvFriendView;

  private View tvWbView;

  public InviteFriendPopup_ViewBinding(final InviteFriendPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id, with the description naming doClick
    // as the member that needed it.
    view = Utils.findRequiredView(source, R.id.popup_close, "method 'doClick'");
    popupCloseView = view;
    // The debouncing listener filters quick repeat taps before they reach target.doClick; the
    // popup applies its own AntiShake check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baocun, "method 'doClick'");
    tvBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "method 'doClick'");
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friend, "method 'doClick'");
    tvFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wb, "method 'doClick'");
    tvWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared right after this check, so any repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener captures target, so removing it drops the view's path back to the popup.
    popupCloseView.setOnClickListener(null);
    popupCloseView = null;
    tvBaocunView.setOnClickListener(null);
    tvBaocunView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
    tvFriendView.setOnClickListener(null);
    tvFriendView = null;
    tvWbView.setOnClickListener(null);
    tvWbView = null;
  }
}

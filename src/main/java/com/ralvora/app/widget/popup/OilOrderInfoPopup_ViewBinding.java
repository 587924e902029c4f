/*
 * Routes taps on the close icon and the view button of an OilOrderInfoPopup to its doClick. No
 * popup fields are bound, so unbind, allowed once, only detaches the two listeners.
 */
package com.ralvora.app.widget.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class OilOrderInfoPopup_ViewBinding implements Unbinder {
  private OilOrderInfoPopup target;

  private View closePopupView;
  private View lookView;

  @UiThread
  public OilOrderInfoPopup_ViewBinding(final OilOrderInfoPopup target, View source) {
    this.target = target;

    // The lookup throws with the quoted description if the layout lacks this id. The view is kept
    // so unbind can detach its listener.
    View ivClosePopup = Utils.findRequiredView(source, R.id.iv_close_popup, "method 'doClick'");
    closePopupView = ivClosePopup;
    ivClosePopup.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    View tvLook = Utils.findRequiredView(source, R.id.tv_look, "method 'doClick'");
    lookView = tvLook;
    tvLook.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OilOrderInfoPopup target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    closePopupView.setOnClickListener(null);
    closePopupView = null;
    lookView.setOnClickListener(null);
    lookView = null;
  }
}

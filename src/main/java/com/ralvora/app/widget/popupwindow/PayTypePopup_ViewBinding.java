/*
 * Binds PayTypePopup to its layout. Each of the three icon views is assigned to the popup's field
 * and given a click listener, while the close and pay views only get listeners. Every view is also
 * stored here so unbind can remove its listener later.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class PayTypePopup_ViewBinding implements Unbinder {
  private PayTypePopup target;

  private View ivBalanceView;

  private View ivWxView;

  private View ivZfbView;

  private View popupCloseView;

  private View tvPayView;

  public PayTypePopup_ViewBinding(PayTypePopup target, View source) {
    this.target = target;

    View view;
    // One lookup serves both roles; castView then throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_balance, "field 'ivBalance' and method 'doClick'");
    target.ivBalance = Utils.castView(view, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    ivBalanceView = view;
    // The anonymous listener captures target, so the view keeps the popup reachable until unbind
    // clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'doClick'");
    target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    ivWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zfb, "field 'ivZfb' and method 'doClick'");
    target.ivZfb = Utils.castView(view, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    ivZfbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.popup_close, "method 'doClick'");
    popupCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'doClick'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, because the field nulling below
    // still needs it.
    PayTypePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the popup's icon fields drops its references to the layout's views.
    target.ivBalance = null;
    target.ivWx = null;
    target.ivZfb = null;

    // Listeners are removed from all five views, not only the three assigned to fields.
    ivBalanceView.setOnClickListener(null);
    ivBalanceView = null;
    ivWxView.setOnClickListener(null);
    ivWxView = null;
    ivZfbView.setOnClickListener(null);
    ivZfbView = null;
    popupCloseView.setOnClickListener(null);
    popupCloseView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}

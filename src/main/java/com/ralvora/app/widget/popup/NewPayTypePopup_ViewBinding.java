/*
 * Connects a NewPayTypePopup to its layout. The constructor stores the three option icons, the fee
 * and balance labels, tvBalanceNo and the balance row in the popup's fields. It sends clicks from
 * the balance row, the close button, the pay button and the two other option rows to the popup's
 * doClick. unbind clears the fields and detaches all five listeners, and may run only once.
 */
package com.ralvora.app.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class NewPayTypePopup_ViewBinding implements Unbinder {
  private NewPayTypePopup target;

  /**
   * Clicked views are kept here so unbind can remove their listeners. Of these, only the balance
   * row is also a popup field.
   */
  private View layoutBalanceView;
  private View popupCloseView;
  private View paySubmitView;
  private View layoutWxView;
  private View layoutZfbView;

  @UiThread
  public NewPayTypePopup_ViewBinding(final NewPayTypePopup target, View source) {
    this.target = target;

    target.ivBalance = Utils.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBalance'", ImageView.class);
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    target.ivZfb = Utils.findRequiredViewAsType(source, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
    target.tvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'tvPayFee'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvBalanceNo = Utils.findRequiredViewAsType(source, R.id.tv_balance_no, "field 'tvBalanceNo'", TextView.class);
    // The balance row is both a field and a click target, so it is looked up once and then cast. A
    // missing id or a view that is not a LinearLayout throws with the quoted description.
    View layoutBalance = Utils.findRequiredView(source, R.id.layout_balance, "field 'layoutBalance' and method 'doClick'");
    target.layoutBalance = Utils.castView(layoutBalance, R.id.layout_balance, "field 'layoutBalance'", LinearLayout.class);
    layoutBalanceView = layoutBalance;
    // All five listeners forward to the same doClick, which tells the rows apart by view id.
    // Because the listeners debounce, a repeat tap that arrives before re-enabling is dropped.
    layoutBalance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    View popupClose = Utils.findRequiredView(source, R.id.popup_close, "method 'doClick'");
    popupCloseView = popupClose;
    popupClose.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    View paySubmit = Utils.findRequiredView(source, R.id.tv_pay, "method 'doClick'");
    paySubmitView = paySubmit;
    paySubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    View layoutWx = Utils.findRequiredView(source, R.id.layout_wx, "method 'doClick'");
    layoutWxView = layoutWx;
    layoutWx.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    View layoutZfb = Utils.findRequiredView(source, R.id.layout_zfb, "method 'doClick'");
    layoutZfbView = layoutZfb;
    layoutZfb.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPayTypePopup target = this.target;
    // Calling unbind a second time throws, since target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBalance = null;
    target.ivWx = null;
    target.ivZfb = null;
    target.tvPayFee = null;
    target.tvBalance = null;
    target.tvBalanceNo = null;
    target.layoutBalance = null;

    // Listeners are removed through the stored views, which are still reachable even though the
    // popup's fields were nulled above.
    layoutBalanceView.setOnClickListener(null);
    layoutBalanceView = null;
    popupCloseView.setOnClickListener(null);
    popupCloseView = null;
    paySubmitView.setOnClickListener(null);
    paySubmitView = null;
    layoutWxView.setOnClickListener(null);
    layoutWxView = null;
    layoutZfbView.setOnClickListener(null);
    layoutZfbView = null;
  }
}

/*
 * Connects WalletCashActivity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each required view, failing if one is missing or has the wrong type. It
 * routes the three clickable views through debouncing listeners to target.doClick and keeps those
 * views so unbind can detach their listeners. unbind nulls every bound field and listener and can
 * succeed only once.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 功能：提现
 */
public class WalletCashActivity_ViewBinding implements Unbinder {
  private WalletCashActivity target;

  private View layoutZfbInfoView;
  private View getCashView;
  private View allCashView;

  /**
   * Binds against the activity's decor view, so the content layout must already be set.
   */
  public WalletCashActivity_ViewBinding(WalletCashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletCashActivity_ViewBinding(final WalletCashActivity target, View source) {
    this.target = target;

    View view;
    target.ivZfbLab = Utils.findRequiredViewAsType(source, R.id.iv_zfb_lab, "field 'ivZfbLab'", ImageView.class);
    target.tvZfbName = Utils.findRequiredViewAsType(source, R.id.tv_zfb_name, "field 'tvZfbName'", TextView.class);
    target.tvZfbAccount = Utils.findRequiredViewAsType(source, R.id.tv_zfb_account, "field 'tvZfbAccount'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvToBind = Utils.findRequiredViewAsType(source, R.id.tv_to_bind, "field 'tvToBind'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
    target.tvCanCash = Utils.findRequiredViewAsType(source, R.id.tv_can_cash, "field 'tvCanCash'", TextView.class);
    target.tvTipInfo = Utils.findRequiredViewAsType(source, R.id.tv_tip_info, "field 'tvTipInfo'", TextView.class);
    target.tvServiceChargeRate = Utils.findRequiredViewAsType(source, R.id.tv_service_charge_rate, "field 'tvServiceChargeRate'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // The account row is both a bound field and a click source, so it is cast after lookup. The
    // other two click views are held only so their listeners can be cleared.
    view = Utils.findRequiredView(source, R.id.layout_zfb_info, "field 'layoutZfbInfo' and method 'doClick'");
    target.layoutZfbInfo = Utils.castView(view, R.id.layout_zfb_info, "field 'layoutZfbInfo'", RelativeLayout.class);
    layoutZfbInfoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick applies its own AntiShake
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_cash, "method 'doClick'");
    getCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_cash, "method 'doClick'");
    allCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WalletCashActivity target = this.target;
    // A second call fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZfbLab = null;
    target.tvZfbName = null;
    target.tvZfbAccount = null;
    target.refreshLayout = null;
    target.tvToBind = null;
    target.ivRight = null;
    target.etInputMoney = null;
    target.tvCanCash = null;
    target.tvTipInfo = null;
    target.tvServiceChargeRate = null;
    target.viewLine = null;
    target.layoutZfbInfo = null;

    layoutZfbInfoView.setOnClickListener(null);
    layoutZfbInfoView = null;
    getCashView.setOnClickListener(null);
    getCashView = null;
    allCashView.setOnClickListener(null);
    allCashView = null;
  }
}

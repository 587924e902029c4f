/*
 * Binds RedProfitFragment's four view fields and sends clicks on the two buttons to its doClick.
 * It keeps both button views so that unbind can detach their listeners and clear every field.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * @desc: 我的红包
 */
public class RedProfitFragment_ViewBinding implements Unbinder {
  private RedProfitFragment target;

  /**
   * Held only so that unbind can remove the listener set on it; viewJsInfo serves the same purpose
   * for the second button.
   */
  private View viewExchangeGoods;

  private View viewJsInfo;

  public RedProfitFragment_ViewBinding(final RedProfitFragment target, View source) {
    this.target = target;

    target.tvMyRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_my_red_package, "field 'tvMyRedPackage'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
    target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_exchange_goods, "method 'doClick'");
    viewExchangeGoods = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding, and doClick applies
    // its own AntiShake check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter rather than this.target, so the call does not
        // depend on the field that unbind clears.
        target.doClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_js_info, "method 'doClick'");
    viewJsInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RedProfitFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMyRedPackage = null;
    target.refreshLayout = null;
    target.xtabLayout = null;
    target.viewpage = null;

    // Detaching the listeners stops the anonymous classes, which hold the fragment, from calling
    // doClick after unbinding.
    viewExchangeGoods.setOnClickListener(null);
    viewExchangeGoods = null;
    viewJsInfo.setOnClickListener(null);
    viewJsInfo = null;
  }
}

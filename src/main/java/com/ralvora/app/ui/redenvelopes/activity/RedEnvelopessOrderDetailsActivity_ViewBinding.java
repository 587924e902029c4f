/*
 * Connects RedEnvelopessOrderDetailsActivity's order fields to the views in its layout and sends
 * every clickable view to the activity's doClick(View). The constructor finds each id under a root
 * view and assigns it with a class check. For clickable views it also attaches a debouncing
 * listener and keeps the view so unbind can remove that listener. unbind works once: it clears
 * target, nulls every activity field and detaches every listener.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * Binds RedEnvelopessOrderDetailsActivity's order views and routes its buttons to doClick.
 */
public class RedEnvelopessOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; null means the binding was already released, and a second unbind
   * throws.
   */
  private RedEnvelopessOrderDetailsActivity target;

  /**
   * Each View field here keeps a view that got a listener, including the three with no activity
   * field, so unbind can detach them all.
   */
  private View tvOrderNoCopyView;

  private View layoutPlayPhoneView;

  private View layoutKefuView;

  private View tvLookMoreView;

  private View tvDeleteOrderView;

  private View tvSureShView;

  private View tvLookWuliuView;

  private View layoutDistributionInfoView;

  private View tvDistributionTitleView;

  /**
   * Uses the window's decor view as root, so setContentView must have run first, or the required
   * lookups throw.
   */
  public RedEnvelopessOrderDetailsActivity_ViewBinding(RedEnvelopessOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target must be final because each listener forwards
   * to it.
   */
  public RedEnvelopessOrderDetailsActivity_ViewBinding(final RedEnvelopessOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // rvShop is bound with a RoundedImageView class check; the activity field must have that type
    // or the cast fails.
    target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RoundedImageView.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
    target.tvOrderGuige = Utils.findRequiredViewAsType(source, R.id.tv_order_guige, "field 'tvOrderGuige'", TextView.class);
    target.tvSpePrice = Utils.findRequiredViewAsType(source, R.id.tv_spe_price, "field 'tvSpePrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // Found, then cast, then given a listener, so the same view is both the activity's field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.tv_sure_sh, "field 'tvSureSh' and method 'doClick'");
    target.tvSureSh = Utils.castView(view, R.id.tv_sure_sh, "field 'tvSureSh'", TextView.class);
    tvSureShView = view;
    // The debouncing listener ignores rapid repeat clicks and forwards the rest to doClick, where
    // the activity must tell views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.tvTruePrice = Utils.findRequiredViewAsType(source, R.id.tv_true_price, "field 'tvTruePrice'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    // tvDistributionTitle and layoutDistributionInfo each get their own listener, and both reach
    // the same doClick.
    view = Utils.findRequiredView(source, R.id.tv_distribution_title, "field 'tvDistributionTitle' and method 'doClick'");
    target.tvDistributionTitle = Utils.castView(view, R.id.tv_distribution_title, "field 'tvDistributionTitle'", TextView.class);
    tvDistributionTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_distribution_info, "field 'layoutDistributionInfo' and method 'doClick'");
    target.layoutDistributionInfo = Utils.castView(view, R.id.layout_distribution_info, "field 'layoutDistributionInfo'", RRelativeLayout.class);
    layoutDistributionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // These order-info fields are plain lookups with no listener.
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.layoutPayType = Utils.findRequiredViewAsType(source, R.id.layout_pay_type, "field 'layoutPayType'", LinearLayout.class);
    target.layoutCreateTime = Utils.findRequiredViewAsType(source, R.id.layout_create_time, "field 'layoutCreateTime'", LinearLayout.class);
    // tvLookMore, tvLookWuliu and tvDeleteOrder follow the same find, cast, store and listen
    // steps.
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'doClick'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    tvLookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_wuliu, "field 'tvLookWuliu' and method 'doClick'");
    target.tvLookWuliu = Utils.castView(view, R.id.tv_look_wuliu, "field 'tvLookWuliu'", TextView.class);
    tvLookWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'doClick'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    tvDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // layoutBottom, tvTitle and the remarks views are only looked up; the activity decides what
    // they show.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.layoutOrderRemarks = Utils.findRequiredViewAsType(source, R.id.layout_order_remarks, "field 'layoutOrderRemarks'", RelativeLayout.class);
    target.tvOrderRemarks = Utils.findRequiredViewAsType(source, R.id.tv_order_remarks, "field 'tvOrderRemarks'", TextView.class);
    // The copy button has no activity field: it is found only to get a listener and is kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order_no_copy, "method 'doClick'");
    tvOrderNoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Like the copy button, this view exists only as a click source.
    view = Utils.findRequiredView(source, R.id.layout_play_phone, "method 'doClick'");
    layoutPlayPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The last click-only view; after this every required id has been checked, so a missing one
    // has already thrown.
    view = Utils.findRequiredView(source, R.id.layout_kefu, "method 'doClick'");
    layoutKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Releases the activity's views and this binding's listeners; calling it twice is an error.
   */
  @Override
  public void unbind() {
    RedEnvelopessOrderDetailsActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no code may touch them once unbind has
    // run.
    target.rvShop = null;
    target.tvOrderTitle = null;
    target.tvOrderGuige = null;
    target.tvSpePrice = null;
    target.tvOrderNum = null;
    target.tvSureSh = null;
    target.tvTruePrice = null;
    target.tvYunfei = null;
    target.tvOrderName = null;
    target.tvOrderNumber = null;
    target.tvAddressDetails = null;
    target.tvDistributionTitle = null;
    target.layoutDistributionInfo = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.layoutPayType = null;
    target.layoutCreateTime = null;
    target.tvLookMore = null;
    target.tvLookWuliu = null;
    target.tvDeleteOrder = null;
    target.layoutBottom = null;
    target.tvTitle = null;
    target.layoutOrderRemarks = null;
    target.tvOrderRemarks = null;

    // Each listener is removed before its reference is dropped, so no view still holds a listener
    // that captures the activity.
    tvOrderNoCopyView.setOnClickListener(null);
    tvOrderNoCopyView = null;
    layoutPlayPhoneView.setOnClickListener(null);
    layoutPlayPhoneView = null;
    layoutKefuView.setOnClickListener(null);
    layoutKefuView = null;
    tvLookMoreView.setOnClickListener(null);
    tvLookMoreView = null;
    tvDeleteOrderView.setOnClickListener(null);
    tvDeleteOrderView = null;
    tvSureShView.setOnClickListener(null);
    tvSureShView = null;
    tvLookWuliuView.setOnClickListener(null);
    tvLookWuliuView = null;
    layoutDistributionInfoView.setOnClickListener(null);
    layoutDistributionInfoView = null;
    tvDistributionTitleView.setOnClickListener(null);
    tvDistributionTitleView = null;
  }
}

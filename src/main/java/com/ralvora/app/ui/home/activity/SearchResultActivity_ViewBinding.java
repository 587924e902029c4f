/*
 * Connects SearchResultActivity's fields to views in its layout and wires their clicks.
 * Constructing it does all the finding and casting at once, and unbind undoes it. Views with a
 * click handler are also kept in this object's own fields, because unbind must detach those
 * listeners even for views the activity holds no field for. Every lookup is required, so a missing
 * id or a wrong view type throws at bind time, with the field or method named in the message.
 */
package com.ralvora.app.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds SearchResultActivity's search bar, sort tabs and result list, and routes the sort tabs to doClick
 * and the back/search/platform views to doBack.
 */
public class SearchResultActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what marks the binding as already cleared.
   */
  private SearchResultActivity target;

  /**
   * This and the following view fields exist only so unbind can remove their click listeners.
   */
  private View layoutCompView;

  private View layoutNewView;

  private View layoutPriceView;

  private View layoutSalesVolumeView;

  private View layoutCouponView;

  private View ivBackView;

  private View tvSearchView;

  private View goSearchView;

  private View layoutTaobaoView;

  private View layoutPddView;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // Binds against the window's decor view, so the activity's layout must be set before this
    // constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    // Reused holder for each view that gets both a lookup and a listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted string only names the field in that error.
    target.tvScreenComp = Utils.findRequiredViewAsType(source, R.id.tv_screen_comp, "field 'tvScreenComp'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.tvScreenPrice = Utils.findRequiredViewAsType(source, R.id.tv_screen_price, "field 'tvScreenPrice'", TextView.class);
    target.tvScreenSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_screen_sales_volume, "field 'tvScreenSalesVolume'", TextView.class);
    target.ivScreenPrice = Utils.findRequiredViewAsType(source, R.id.iv_screen_price, "field 'ivScreenPrice'", ImageView.class);
    target.tvScreenCoupon = Utils.findRequiredViewAsType(source, R.id.tv_screen_coupon, "field 'tvScreenCoupon'", TextView.class);
    target.ivScreenCoupon = Utils.findRequiredViewAsType(source, R.id.iv_screen_coupon, "field 'ivScreenCoupon'", ImageView.class);
    target.layoutScreenMain = Utils.findRequiredViewAsType(source, R.id.layout_screen_main, "field 'layoutScreenMain'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", XRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The search text, back arrow, go-search button and both platform tabs all call doBack, not
    // doClick; doBack receives the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'doBack'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener filters repeated clicks before its doClick runs, which here only
    // forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack(p0);
      }
    });
    target.ivScreenSalesVolume = Utils.findRequiredViewAsType(source, R.id.iv_screen_sales_volume, "field 'ivScreenSalesVolume'", ImageView.class);
    // The new and coupon sort tabs are both activity fields and doClick targets.
    view = Utils.findRequiredView(source, R.id.layout_new, "field 'layoutNew' and method 'doClick'");
    target.layoutNew = Utils.castView(view, R.id.layout_new, "field 'layoutNew'", LinearLayout.class);
    layoutNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon' and method 'doClick'");
    target.layoutCoupon = Utils.castView(view, R.id.layout_coupon, "field 'layoutCoupon'", LinearLayout.class);
    layoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    // The taobao and pdd tabs are FrameLayouts, unlike the LinearLayout sort tabs, and the cast
    // fails if the layout changes their type.
    view = Utils.findRequiredView(source, R.id.layout_taobao, "field 'layoutTaobao' and method 'doBack'");
    target.layoutTaobao = Utils.castView(view, R.id.layout_taobao, "field 'layoutTaobao'", FrameLayout.class);
    layoutTaobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pdd, "field 'layoutPdd' and method 'doBack'");
    target.layoutPdd = Utils.castView(view, R.id.layout_pdd, "field 'layoutPdd'", FrameLayout.class);
    layoutPddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
    // The comp, price and sales-volume tabs have no activity field, so this view is kept only
    // here, for unbind.
    view = Utils.findRequiredView(source, R.id.layout_comp, "method 'doClick'");
    layoutCompView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_price, "method 'doClick'");
    layoutPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sales_volume, "method 'doClick'");
    layoutSalesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Back and go-search are also listener-only views with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'doBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_search, "method 'doBack'");
    goSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBack(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind sees the cleared state.
    this.target = null;

    // Resetting the activity's fields drops its references to these views once the binding is
    // undone.
    target.tvScreenComp = null;
    target.tvNew = null;
    target.tvScreenPrice = null;
    target.tvScreenSalesVolume = null;
    target.ivScreenPrice = null;
    target.tvScreenCoupon = null;
    target.ivScreenCoupon = null;
    target.layoutScreenMain = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvSearch = null;
    target.ivScreenSalesVolume = null;
    target.layoutNew = null;
    target.layoutCoupon = null;
    target.layoutTab = null;
    target.layoutTaobao = null;
    target.layoutPdd = null;
    target.mToolbar = null;

    // Each listener captured the final target parameter from the constructor, so clearing
    // this.target alone would not release the activity; the listeners have to be removed too.
    layoutCompView.setOnClickListener(null);
    layoutCompView = null;
    layoutNewView.setOnClickListener(null);
    layoutNewView = null;
    layoutPriceView.setOnClickListener(null);
    layoutPriceView = null;
    layoutSalesVolumeView.setOnClickListener(null);
    layoutSalesVolumeView = null;
    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    goSearchView.setOnClickListener(null);
    goSearchView = null;
    layoutTaobaoView.setOnClickListener(null);
    layoutTaobaoView = null;
    layoutPddView.setOnClickListener(null);
    layoutPddView = null;
  }
}

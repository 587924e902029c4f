/*
 * Connects RedEnvelopessGoodsDetailsActivity's view fields to the views in its layout and sends
 * every clickable view to the activity's single doClick(View) method. The constructor looks up
 * each id under a root view, checks its class and assigns it to the matching activity field. Views
 * that also take clicks are kept in private fields here so unbind can detach their listeners.
 * unbind runs once: it nulls every activity field, clears each stored listener and marks the
 * binding as used, so a second call throws. The activity's view fields are valid only between
 * construction and unbind.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.MyCustomTabView;
import com.ralvora.app.widget.SimpleRoundProgress;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.stx.xhb.androidx.XBanner;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds RedEnvelopessGoodsDetailsActivity's detail views and routes its buttons and tabs to doClick.
 */
public class RedEnvelopessGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind also uses this as its marker to refuse a second call.
   */
  private RedEnvelopessGoodsDetailsActivity target;

  /**
   * Each View field below keeps a view that received a click listener, whether or not the activity
   * has a field for it, so unbind can still reach it after the activity's fields are cleared.
   */
  private View ivBackView;

  private View ivCustomerServiceView;

  private View ivShareShopView;

  private View ivToTopView;

  private View tvCollectView;

  private View tabShopView;

  private View tabRuleView;

  private View tabDetailsView;

  private View layoutBrowseView;

  private View tvExchangeView;

  private View layoutFuwuMoreView;

  private View layoutYoufeiMoreView;

  private View layoutReferencePriceView;

  private View layoutDistributionView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set, or the
   * first required lookup fails.
   */
  public RedEnvelopessGoodsDetailsActivity_ViewBinding(RedEnvelopessGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it and forwards clicks to it.
   */
  public RedEnvelopessGoodsDetailsActivity_ViewBinding(final RedEnvelopessGoodsDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is found once, cast for the field, stored here and
    // then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // named class; the quoted text names the field in that error.
    target.refreshHorizontal = Utils.findRequiredViewAsType(source, R.id.refreshHorizontal, "field 'refreshHorizontal'", SmartRefreshHorizontal.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    target.rollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollViewPager'", XBanner.class);
    target.relativeLayoutBar = Utils.findRequiredViewAsType(source, R.id.relativeLayout_bar, "field 'relativeLayoutBar'", RelativeLayout.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    // Clickable views with an activity field take two steps, findRequiredView then castView, so
    // the same object fills the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'doClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every button here reaches the same doClick, so the activity must tell them apart by the
        // id of p0.
        target.doClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // layoutReferencePrice is a RelativeLayout container that takes clicks like the buttons do.
    view = Utils.findRequiredView(source, R.id.layout_reference_price, "field 'layoutReferencePrice' and method 'doClick'");
    target.layoutReferencePrice = Utils.castView(view, R.id.layout_reference_price, "field 'layoutReferencePrice'", RelativeLayout.class);
    layoutReferencePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.tvReferencePrice = Utils.findRequiredViewAsType(source, R.id.tv_reference_price, "field 'tvReferencePrice'", TextView.class);
    target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvAddressSelected = Utils.findRequiredViewAsType(source, R.id.tv_address_selected, "field 'tvAddressSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'doClick'");
    target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
    tvExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.tvDistributionTip = Utils.findRequiredViewAsType(source, R.id.tv_distribution_tip, "field 'tvDistributionTip'", TextView.class);
    target.tvRuleTitle = Utils.findRequiredViewAsType(source, R.id.tv_rule_title, "field 'tvRuleTitle'", TextView.class);
    target.tvRuleContent = Utils.findRequiredViewAsType(source, R.id.tv_rule_content, "field 'tvRuleContent'", TextView.class);
    target.tvFuwuTitle = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_title, "field 'tvFuwuTitle'", TextView.class);
    target.tvFuwuTip = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_tip, "field 'tvFuwuTip'", TextView.class);
    // The three tabs share doClick with the buttons, so any switching between tab sections has to
    // happen inside that method.
    view = Utils.findRequiredView(source, R.id.tab_shop, "field 'tabShop' and method 'doClick'");
    target.tabShop = Utils.castView(view, R.id.tab_shop, "field 'tabShop'", MyCustomTabView.class);
    tabShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_rule, "field 'tabRule' and method 'doClick'");
    target.tabRule = Utils.castView(view, R.id.tab_rule, "field 'tabRule'", MyCustomTabView.class);
    tabRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_details, "field 'tabDetails' and method 'doClick'");
    target.tabDetails = Utils.castView(view, R.id.tab_details, "field 'tabDetails'", MyCustomTabView.class);
    tabDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    target.layoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'layoutBar'", LinearLayout.class);
    target.layoutDetails = Utils.findRequiredViewAsType(source, R.id.layout_details, "field 'layoutDetails'", RRelativeLayout.class);
    target.layoutRule = Utils.findRequiredViewAsType(source, R.id.layout_rule, "field 'layoutRule'", RRelativeLayout.class);
    // Cast to WebView from com.tencent.smtt.sdk, not android.webkit, so the activity field must be
    // declared with that type.
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.mX5WebView, "field 'mX5WebView'", WebView.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    // The back, share and scroll-to-top icons are found, cast and wired in the same way as the
    // buttons above.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'doClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_shop, "field 'ivShareShop' and method 'doClick'");
    target.ivShareShop = Utils.castView(view, R.id.iv_share_shop, "field 'ivShareShop'", ImageView.class);
    ivShareShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'doClick'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    ivToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // layoutBrowse is the only clickable view in the browse group; its progress ring and status
    // images below are plain lookups.
    view = Utils.findRequiredView(source, R.id.layout_browse, "field 'layoutBrowse' and method 'doClick'");
    target.layoutBrowse = Utils.castView(view, R.id.layout_browse, "field 'layoutBrowse'", FrameLayout.class);
    layoutBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // Plain lookups with no listener; the activity only changes how these look.
    target.simpleRoundProgress = Utils.findRequiredViewAsType(source, R.id.simpleRoundProgress, "field 'simpleRoundProgress'", SimpleRoundProgress.class);
    target.ivBrowseIng = Utils.findRequiredViewAsType(source, R.id.iv_browse_ing, "field 'ivBrowseIng'", ImageView.class);
    target.ivBrowseFinish = Utils.findRequiredViewAsType(source, R.id.iv_browse_finish, "field 'ivBrowseFinish'", ImageView.class);
    target.ivBrowseBindwx = Utils.findRequiredViewAsType(source, R.id.iv_browse_bindwx, "field 'ivBrowseBindwx'", ImageView.class);
    target.tvBrowseTip = Utils.findRequiredViewAsType(source, R.id.tv_browse_tip, "field 'tvBrowseTip'", TextView.class);
    // From here on, the views have no activity field: only a listener is attached, and the view is
    // kept here for unbind. That is why the quoted text names only the method.
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'doClick'");
    ivCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fuwu_more, "method 'doClick'");
    layoutFuwuMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_youfei_more, "method 'doClick'");
    layoutYoufeiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_distribution, "method 'doClick'");
    layoutDistributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Must be called once; views the activity keeps are not used after this returns.
   */
  @Override
  public void unbind() {
    RedEnvelopessGoodsDetailsActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so this binding counts as used from here on.
    this.target = null;

    // Drops the activity's references to every bound view; any later use of these fields meets
    // null.
    target.refreshHorizontal = null;
    target.layoutMain = null;
    target.rollViewPager = null;
    target.relativeLayoutBar = null;
    target.tvSale = null;
    target.tvCollect = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.layoutReferencePrice = null;
    target.tvReferencePrice = null;
    target.tvYunfei = null;
    target.tvAddressSelected = null;
    target.tvExchange = null;
    target.tvDistributionTip = null;
    target.tvRuleTitle = null;
    target.tvRuleContent = null;
    target.tvFuwuTitle = null;
    target.tvFuwuTip = null;
    target.tabShop = null;
    target.tabRule = null;
    target.tabDetails = null;
    target.layoutTab = null;
    target.layoutBar = null;
    target.layoutDetails = null;
    target.layoutRule = null;
    target.mX5WebView = null;
    target.nsvView = null;
    target.ivBack = null;
    target.ivShareShop = null;
    target.ivToTop = null;
    target.layoutBrowse = null;
    target.simpleRoundProgress = null;
    target.ivBrowseIng = null;
    target.ivBrowseFinish = null;
    target.ivBrowseBindwx = null;
    target.tvBrowseTip = null;

    // Removes each listener, so a view that outlives the activity no longer holds a listener that
    // captures it. The order here differs from the binding order, which has no effect.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCustomerServiceView.setOnClickListener(null);
    ivCustomerServiceView = null;
    ivShareShopView.setOnClickListener(null);
    ivShareShopView = null;
    ivToTopView.setOnClickListener(null);
    ivToTopView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tabShopView.setOnClickListener(null);
    tabShopView = null;
    tabRuleView.setOnClickListener(null);
    tabRuleView = null;
    tabDetailsView.setOnClickListener(null);
    tabDetailsView = null;
    layoutBrowseView.setOnClickListener(null);
    layoutBrowseView = null;
    tvExchangeView.setOnClickListener(null);
    tvExchangeView = null;
    layoutFuwuMoreView.setOnClickListener(null);
    layoutFuwuMoreView = null;
    layoutYoufeiMoreView.setOnClickListener(null);
    layoutYoufeiMoreView = null;
    layoutReferencePriceView.setOnClickListener(null);
    layoutReferencePriceView = null;
    layoutDistributionView.setOnClickListener(null);
    layoutDistributionView = null;
  }
}

/*
 * Binds NewCouponGoodsDetailsActivity's views by id into its fields and sends fifteen clickable
 * views to its single doClick(View) method. All binding happens in the constructor, which reads
 * from the given root view or from the window's decor view. Each click listener is a
 * DebouncingOnClickListener, and each clickable view is also kept in a private field here. unbind
 * then clears every activity field and removes those listeners. unbind may run only once: target
 * becomes null and a second call throws.
 */
package com.ralvora.app.ui.taobao.activity;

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
import com.ralvora.app.widget.FixedAspectRatioLinerLayout;
import com.ralvora.app.widget.MyCustomTabView;
import com.ralvora.app.widget.SimpleRoundProgress;
import com.ralvora.app.widget.XRecyclerView;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.stx.xhb.androidx.XBanner;

/**
 * Binds NewCouponGoodsDetailsActivity's detail views and routes its buttons and tabs to doClick.
 */
public class NewCouponGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until unbind.
   */
  private NewCouponGoodsDetailsActivity target;

  /**
   * These fields keep the clickable views so unbind can remove their listeners even after the
   * activity's own fields are cleared.
   */
  private View ivBackView;

  private View tabShopView;

  private View tabDetailsView;

  private View tabRecommendView;

  private View tvCollectView;

  private View tvShareGetView;

  private View ivShareShopView;

  private View ivToTopView;

  private View layoutBrowseView;

  private View tvBuyGiveView;

  private View tvOnlyBuyView;

  private View layoutCouponView;

  private View layoutUpdateGuideView;

  private View layoutRuleView;

  private View tvKefuView;

  /**
   * Using the decor view as root lets any id in the activity's window be found.
   */
  public NewCouponGoodsDetailsActivity_ViewBinding(NewCouponGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCouponGoodsDetailsActivity_ViewBinding(final NewCouponGoodsDetailsActivity target, View source) {
    // Stored first so unbind has a target to clear.
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws when the id is absent, and this description names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'doClick'");
    // castView checks the found view against ImageView, so a layout using another type fails here
    // instead of at first use.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view itself is passed on, so doClick tells the buttons apart by id.
        target.doClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no reference to them
    // is kept here.
    target.layoutBar = Utils.findRequiredViewAsType(source, R.id.layout_bar, "field 'layoutBar'", LinearLayout.class);
    // The three tabs are bound the same way, each forwarding to doClick.
    view = Utils.findRequiredView(source, R.id.tab_shop, "field 'tabShop' and method 'doClick'");
    target.tabShop = Utils.castView(view, R.id.tab_shop, "field 'tabShop'", MyCustomTabView.class);
    tabShopView = view;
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
    view = Utils.findRequiredView(source, R.id.tab_recommend, "field 'tabRecommend' and method 'doClick'");
    target.tabRecommend = Utils.castView(view, R.id.tab_recommend, "field 'tabRecommend'", MyCustomTabView.class);
    tabRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // layoutTab is only looked up, not made clickable.
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_shop, "field 'ivShareShop' and method 'doClick'");
    target.ivShareShop = Utils.castView(view, R.id.iv_share_shop, "field 'ivShareShop'", ImageView.class);
    ivShareShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The web view type is the Tencent SDK's WebView, written with its full name.
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.mX5WebView, "field 'mX5WebView'", com.tencent.smtt.sdk.WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'doClick'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The following views carry display data only and get no listeners.
    target.layoutShop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layoutShop'", RelativeLayout.class);
    target.layoutRecommend = Utils.findRequiredViewAsType(source, R.id.layout_recommend, "field 'layoutRecommend'", RelativeLayout.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvRedEnvelopeNum = Utils.findRequiredViewAsType(source, R.id.tv_red_envelope_num, "field 'tvRedEnvelopeNum'", TextView.class);
    target.rollViewPager = Utils.findRequiredViewAsType(source, R.id.roll_view_pager, "field 'rollViewPager'", XBanner.class);
    target.tvShopLogo = Utils.findRequiredViewAsType(source, R.id.tv_shop_logo, "field 'tvShopLogo'", RTextView.class);
    target.ivShopImage = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'ivShopImage'", RImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", XRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", NestedScrollView.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layoutMain'", LinearLayout.class);
    // The back-to-top button shares doClick with the other buttons.
    view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'doClick'");
    target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
    ivToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // layoutBrowse is bound as a FrameLayout and also forwards its clicks to doClick.
    view = Utils.findRequiredView(source, R.id.layout_browse, "field 'layoutBrowse' and method 'doClick'");
    target.layoutBrowse = Utils.castView(view, R.id.layout_browse, "field 'layoutBrowse'", FrameLayout.class);
    layoutBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The browse-state images and tip are display-only.
    target.ivBrowseFinish = Utils.findRequiredViewAsType(source, R.id.iv_browse_finish, "field 'ivBrowseFinish'", ImageView.class);
    target.ivBrowseIng = Utils.findRequiredViewAsType(source, R.id.iv_browse_ing, "field 'ivBrowseIng'", ImageView.class);
    target.ivBrowseBindwx = Utils.findRequiredViewAsType(source, R.id.iv_browse_bindwx, "field 'ivBrowseBindwx'", ImageView.class);
    target.tvBrowseTip = Utils.findRequiredViewAsType(source, R.id.tv_browse_tip, "field 'tvBrowseTip'", TextView.class);
    // layoutCoupon is bound as the project's FixedAspectRatioLinerLayout and is clickable.
    view = Utils.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon' and method 'doClick'");
    target.layoutCoupon = Utils.castView(view, R.id.layout_coupon, "field 'layoutCoupon'", FixedAspectRatioLinerLayout.class);
    layoutCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    target.layoutBuyWithshare = Utils.findRequiredViewAsType(source, R.id.layout_buy_withshare, "field 'layoutBuyWithshare'", LinearLayout.class);
    // layoutUpdateGuide is bound as an RRelativeLayout and forwards its clicks to doClick.
    view = Utils.findRequiredView(source, R.id.layout_update_guide, "field 'layoutUpdateGuide' and method 'doClick'");
    target.layoutUpdateGuide = Utils.castView(view, R.id.layout_update_guide, "field 'layoutUpdateGuide'", RRelativeLayout.class);
    layoutUpdateGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // tvBuyGive and tvShareGet are RTextView buttons, each routed to doClick.
    view = Utils.findRequiredView(source, R.id.tv_buy_give, "field 'tvBuyGive' and method 'doClick'");
    target.tvBuyGive = Utils.castView(view, R.id.tv_buy_give, "field 'tvBuyGive'", RTextView.class);
    tvBuyGiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_get, "field 'tvShareGet' and method 'doClick'");
    target.tvShareGet = Utils.castView(view, R.id.tv_share_get, "field 'tvShareGet'", RTextView.class);
    tvShareGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The container layoutOnlyBuy is display-only, while the tv_only_buy text inside it takes the
    // click.
    target.layoutOnlyBuy = Utils.findRequiredViewAsType(source, R.id.layout_only_buy, "field 'layoutOnlyBuy'", RLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_only_buy, "field 'tvOnlyBuy' and method 'doClick'");
    target.tvOnlyBuy = Utils.castView(view, R.id.tv_only_buy, "field 'tvOnlyBuy'", TextView.class);
    tvOnlyBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // The title, bar, progress view and horizontal refresh layout are looked up without listeners.
    target.tvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'tvDetailsTitle'", TextView.class);
    target.relativeLayoutBar = Utils.findRequiredViewAsType(source, R.id.relativeLayout_bar, "field 'relativeLayoutBar'", RelativeLayout.class);
    target.simpleRoundProgress = Utils.findRequiredViewAsType(source, R.id.simpleRoundProgress, "field 'simpleRoundProgress'", SimpleRoundProgress.class);
    target.refreshHorizontal = Utils.findRequiredViewAsType(source, R.id.refreshHorizontal, "field 'refreshHorizontal'", SmartRefreshHorizontal.class);
    // layout_rule has a click handler but no activity field, so the view kept here is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.layout_rule, "method 'doClick'");
    layoutRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
    // tv_kefu is bound the same way, with a handler and no activity field.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'doClick'");
    tvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClick(p0);
      }
    });
  }

  /**
   * Detaches the activity from its views; after this no bound field or listener refers to them.
   */
  @Override
  public void unbind() {
    NewCouponGoodsDetailsActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above holds even if a later step fails.
    this.target = null;

    // Every field set in the constructor is nulled, including display-only ones.
    target.ivBack = null;
    target.layoutBar = null;
    target.tabShop = null;
    target.tabDetails = null;
    target.tabRecommend = null;
    target.layoutTab = null;
    target.ivShareShop = null;
    target.mX5WebView = null;
    target.tvCollect = null;
    target.layoutShop = null;
    target.layoutRecommend = null;
    target.tvSale = null;
    target.tvOriginalPrice = null;
    target.tvPrice = null;
    target.tvCouponAmount = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.ivIcon = null;
    target.tvRedEnvelopeNum = null;
    target.rollViewPager = null;
    target.tvShopLogo = null;
    target.ivShopImage = null;
    target.tvShopName = null;
    target.rvRecommend = null;
    target.refreshLayout = null;
    target.nsvView = null;
    target.layoutMain = null;
    target.ivToTop = null;
    target.layoutBrowse = null;
    target.ivBrowseFinish = null;
    target.ivBrowseIng = null;
    target.ivBrowseBindwx = null;
    target.tvBrowseTip = null;
    target.layoutCoupon = null;
    target.layoutBuyWithshare = null;
    target.layoutUpdateGuide = null;
    target.tvBuyGive = null;
    target.tvShareGet = null;
    target.layoutOnlyBuy = null;
    target.tvOnlyBuy = null;
    target.tvDetailsTitle = null;
    target.relativeLayoutBar = null;
    target.simpleRoundProgress = null;
    target.refreshHorizontal = null;

    // Listener removal uses the views saved here, not the activity's fields, which are already
    // null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tabShopView.setOnClickListener(null);
    tabShopView = null;
    tabDetailsView.setOnClickListener(null);
    tabDetailsView = null;
    tabRecommendView.setOnClickListener(null);
    tabRecommendView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvShareGetView.setOnClickListener(null);
    tvShareGetView = null;
    ivShareShopView.setOnClickListener(null);
    ivShareShopView = null;
    ivToTopView.setOnClickListener(null);
    ivToTopView = null;
    layoutBrowseView.setOnClickListener(null);
    layoutBrowseView = null;
    tvBuyGiveView.setOnClickListener(null);
    tvBuyGiveView = null;
    tvOnlyBuyView.setOnClickListener(null);
    tvOnlyBuyView = null;
    layoutCouponView.setOnClickListener(null);
    layoutCouponView = null;
    layoutUpdateGuideView.setOnClickListener(null);
    layoutUpdateGuideView = null;
    // layout_rule and tv_kefu exist only in this binding, so these last two steps are the only
    // release of their listeners.
    layoutRuleView.setOnClickListener(null);
    layoutRuleView = null;
    tvKefuView.setOnClickListener(null);
    tvKefuView = null;
  }
}

/*
 * Shows a goods page paid for with red envelopes. The presenter's info reply fills the image
 * banner, price, freight for a resolved delivery address, rules, services and an HTML detail
 * section, while a skeleton covers the layout until the reply or its error arrives. Scroll
 * position drives the fading title bar and its three section tabs. When browsing is enabled,
 * scrolling also drives a timed reward that counts down only while scroll events keep coming, then
 * asks the presenter for the reward. The exchange button builds a Product for a spec popup, the
 * presenter checks the chosen spec and quantity, and on success the order confirmation screen
 * opens with those ids.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesGoodsDetailsPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopesGoodsDetailsContract;
import com.ralvora.app.model.bean.BannerImageItem;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.local.Product;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.GroupOrderInfoResponse;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.RetrofitHelper;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.ui.home.adapter.pictureselector.PictureImageEngine;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.mine.activity.RedPackageHomeActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MediaPlayerUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.CommonSubscriber;
import com.ralvora.app.widget.MyCustomTabView;
import com.ralvora.app.widget.SimpleRoundProgress;
import com.ralvora.app.widget.popup.AddressSelectePopup;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popup.RealnameAuthenticationPopup;
import com.ralvora.app.widget.popup.RedEnvelopesServerFreightExplainPopup;
import com.ralvora.app.widget.popup.RedEnvelopessPopup;
import com.ralvora.app.widget.popup.ShareGoodPopup;
import com.ralvora.app.widget.popup.WaterSpecSelectPopup;
import com.ralvora.app.widget.popupwindow.CustomTipPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.muddzdev.styleabletoast.StyleableToast;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.androidx.XBanner;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter view for the red-envelope goods page. Presenter calls started here usually show a
 * loading dialog first, and the matching success or error callback below dismisses it again.
 */
public class RedEnvelopessGoodsDetailsActivity extends BaseActivity<RedEnvelopesGoodsDetailsPresenter> implements RedEnvelopesGoodsDetailsContract.View {

    @BindView(R.id.refreshHorizontal)
    SmartRefreshHorizontal refreshHorizontal;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.roll_view_pager)
    XBanner rollViewPager;
    @BindView(R.id.relativeLayout_bar)
    RelativeLayout relativeLayoutBar;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.layout_reference_price)
    RelativeLayout layoutReferencePrice;
    @BindView(R.id.tv_reference_price)
    TextView tvReferencePrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_address_selected)
    TextView tvAddressSelected;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_distribution_tip)
    TextView tvDistributionTip;
    @BindView(R.id.tv_rule_title)
    TextView tvRuleTitle;
    @BindView(R.id.tv_rule_content)
    TextView tvRuleContent;
    @BindView(R.id.tv_fuwu_title)
    TextView tvFuwuTitle;
    @BindView(R.id.tv_fuwu_tip)
    TextView tvFuwuTip;
    @BindView(R.id.tab_shop)
    MyCustomTabView tabShop;
    @BindView(R.id.tab_rule)
    MyCustomTabView tabRule;
    @BindView(R.id.tab_details)
    MyCustomTabView tabDetails;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.layout_bar)
    LinearLayout layoutBar;
    @BindView(R.id.layout_details)
    RRelativeLayout layoutDetails;
    @BindView(R.id.layout_rule)
    RRelativeLayout layoutRule;
    @BindView(R.id.mX5WebView)
    WebView mX5WebView;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share_shop)
    ImageView ivShareShop;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.layout_browse)
    FrameLayout layoutBrowse;
    @BindView(R.id.simpleRoundProgress)
    SimpleRoundProgress simpleRoundProgress;
    @BindView(R.id.iv_browse_ing)
    ImageView ivBrowseIng;
    @BindView(R.id.iv_browse_finish)
    ImageView ivBrowseFinish;
    @BindView(R.id.iv_browse_bindwx)
    ImageView ivBrowseBindwx;

    /**
     * Spec id chosen in the spec popup. It is set just before checkRedOrder and read by
     * checkRedOrderSuccess, so it must be assigned before the check request is sent.
     */
    private String specsid = "";
    private String goodId = "";
    private String redId = "";
    /**
     * Address id handed to the order screen. Only the saved-code branch, the server-address branch
     * and the address popup change it, so it stays "0" when the address comes from location names
     * or the fixed default.
     */
    private String addressid = "0";

    private ViewSkeletonScreen skeletonScreen;

    /**
     * Good from the last successful info reply. It is null until then, which is why collect, share
     * and the spec dialog test it first; onDestroy clears it.
     */
    private RedEnvelopesGoodsResponBean.Good currentGood;

    private String share_url;

    /**
     * Value from the info reply. It is sent with the reward request when the countdown ends and
     * with the request in onDestroy, and onDestroy skips that request when it is empty.
     */
    private String sid;

    private AddressSelectePopup mAddressSelectePopup;

    private List<RedEnvelopesGoodsResponBean.Support> express_serviceList;

    private List<RedEnvelopesGoodsResponBean.Support> serviceList;

    /**
     * Spec rows from the info reply; tranData turns each of them into one Sku.
     */
    private List<RedEnvelopesGoodsResponBean.GoodSpec> goodSpecs;

    /**
     * Quantity chosen in the spec popup, forwarded to the order screen after a successful check.
     */
    private int mQuantity;

    /**
     * Set only by startBrower; the scroll listener feeds the countdown only while this is true and
     * count is above zero.
     */
    private boolean canBrower;
    /**
     * True when the next scroll should start a fresh countdown. startBrower and the slide
     * handler's idle message set it, and the scroll listener clears it right after posting the
     * first tick.
     */
    private boolean isScroll;

    /**
     * Last tab shown as selected; -1 means none, so the next setSelectedTabPosition call always
     * applies.
     */
    private int lastTabPosition = -1;

    /**
     * Idle time in milliseconds after the last scroll event before the slide handler pauses the
     * countdown.
     */
    private long delayTime = 2000;

    /**
     * Zero when the good is not collected; otherwise the collection record id, which the delete
     * request sends back.
     */
    private int is_collect;

    private RedEnvelopesGoodsResponBean.Express mExpress;

    /**
     * Set on resume and on pause; their difference is the viewing time recorded in onPause.
     */
    private long startTime = 0;
    private long endTime = 0;

    /**
     * Remaining countdown ticks. At 50 ms per tick, 300 ticks take 15 seconds of continued
     * scrolling, after a first delay of 1000 ms.
     */
    private int count = 300;

    WaterSpecSelectPopup waterSpecSelectPopup;
    RedEnvelopesServerFreightExplainPopup redEnvelopesServerFreightExplainPopup;
    ShareGoodPopup shareGoodPopup;

    /**
     * Countdown loop on message 2. Each tick lowers count by one, shows progress as 300 minus
     * count, and posts itself again 50 ms later. When count reaches zero, the ring is filled, the
     * finished icon is shown and the reward is requested. The slide handler can cancel the pending
     * tick at any time, which pauses the loop.
     */
    private WeakHandler handlerCountDownTimer = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 2) {
                    if (count > 0) {
                        count--;
                        // Example: count 300 becomes 299, so progress shows 1 of 300; after 150
                        // ticks progress shows 150.
                        simpleRoundProgress.setMax(300);
                        simpleRoundProgress.setProgress(300 - count);
                        // Re-posting here keeps the loop going; nothing else schedules the
                        // following tick.
                        handlerCountDownTimer.sendEmptyMessageDelayed(2, 50);
                    } else {
                        simpleRoundProgress.setProgress(300);
                        ivBrowseIng.setVisibility(View.GONE);
                        ivBrowseFinish.setVisibility(View.VISIBLE);
                        // The loading dialog stays up until tbkActivityShoppingRewardSuccess
                        // dismisses it.
                        LoadingDialogUtils.show(mContext);
                        // Sends goodId, the fixed type "3" and sid. count stays at zero
                        // afterwards, so the scroll listener no longer restarts the countdown.
                        mPresenter.getTbkActivityShoppingReward(goodId, "3", sid);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning false keeps WeakHandler's own handleMessage in the dispatch as well.
            return false;
        }
    });


    /**
     * Idle detector: the scroll listener re-posts message 1 on every scroll. If no scroll follows
     * for delayTime, this drops the pending countdown tick and marks the next scroll as the start
     * of a new run.
     */
    private WeakHandler slideHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                isScroll = true;
                handlerCountDownTimer.removeCallbacksAndMessages(null);
            }
            return false;
        }
    });

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        canBrower = false;
        goodId = getIntent().getStringExtra("red_envelopes_goods_id");
        redId = getIntent().getStringExtra("red_envelopes_redid");
        // Without a good id there is nothing to load, so a toast is shown and the page closes
        // before any view setup.
        if (TextUtils.isEmpty(goodId)) {
            StyleableToast.makeText(mContext, "获取信息失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
            onBackPressedSupport();
            return;
        }
        // Both pull directions start disabled; initBanner later enables load-more only when the
        // banner rests on its last image.
        refreshHorizontal.setEnableRefresh(false);
        refreshHorizontal.setEnableLoadMore(false);

        // The skeleton overlays layoutMain until showRedGoodInfo or showRedGoodInfoError hides it.
        skeletonScreen = Skeleton.bind(layoutMain)
                .load(R.layout.activity_view_skeleton)
                .show();

        mPresenter.getRedGoodInfo(goodId, redId);

        // The bar starts fully transparent, matching the scrollY == 0 state of the scroll
        // listener.
        layoutBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));

        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Countdown control runs only while browsing is allowed and ticks remain, so it
                // stops once the reward has been requested.
                if (canBrower && count > 0) {
                    // The first scroll after a pause posts the first tick 1000 ms later; later
                    // scrolls only push the idle timeout back.
                    if (isScroll) {
                        //开始发送倒计时
                        handlerCountDownTimer.sendEmptyMessageDelayed(2, 1000);
                        isScroll = false;
                    }
                    // Removing the pending idle message and posting a new one restarts the 2000 ms
                    // idle window on every scroll event.
                    slideHandler.removeCallbacksAndMessages(null);
                    //发送滑动延迟判断
                    slideHandler.sendEmptyMessageDelayed(1, delayTime);
                }


                Rect scrollBounds = new Rect();
                nsvView.getHitRect(scrollBounds);

                // The back-to-top button appears once the scroll passes the top of the rule
                // section and hides above it; the visibility checks avoid setting the same state
                // again.
                if (scrollY <= layoutRule.getY() && ivToTop.getVisibility() == View.VISIBLE) {
                    ivToTop.setVisibility(View.GONE);
                } else if (scrollY > layoutRule.getY() && ivToTop.getVisibility() == View.GONE) {
                    ivToTop.setVisibility(View.VISIBLE);
                }

                // At the very top, the bar goes transparent, the tabs hide, the white icons return
                // at full opacity and the first tab is selected.
                if (scrollY == 0) {
                    layoutBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    layoutTab.setVisibility(View.INVISIBLE);
                    ivBack.setImageResource(R.mipmap.icon_fan_shop);
                    ivShareShop.setImageResource(R.mipmap.icon_share_white_new);
                    ivBack.setImageAlpha(255);
                    ivShareShop.setImageAlpha(255);
                    setSelectedTabPosition(0);
                } else {
                    // Within the height of the banner plus the bar below it, the bar fades in
                    // proportionally.
                    if (scrollY <= (rollViewPager.getHeight() + relativeLayoutBar.getHeight())) {
                        // Example: banner plus bar height 800 px and scrollY 600 give value 0.75
                        // and alpha 191.
                        float value = (float) Math.abs(scrollY) / (float) (rollViewPager.getHeight() + relativeLayoutBar.getHeight());
                        int alpha = (int) (255 * value);
                        // From value 0.9 (scrollY 720 in the example) the bar is drawn fully
                        // opaque.
                        layoutBar.setBackgroundColor(Color.argb((value >= 0.9f || alpha > 255) ? (int) 255 : alpha, 255, 255, 255));

                        // The tab row appears only after 15 px of scroll.
                        if (scrollY > 15) {
                            layoutTab.setVisibility(View.VISIBLE);
                        } else {
                            layoutTab.setVisibility(View.INVISIBLE);
                        }

                        // The icons cross-fade around the midpoint: above 0.5 the black icons fade
                        // in, below it the white ones fade out. Example: value 0.75 gives alpha2 =
                        // 255 × 0.5 = 127 for the black icons.
                        if (value > 0.5f) {
                            int alpha2 = (int) (255 * (2 * value - 1f));
                            ivBack.setImageResource(R.mipmap.icon_fan_black);
                            ivShareShop.setImageResource(R.mipmap.icon_share_black);
                            // The alpha is clamped, so values above 240 snap to 255 and values
                            // below 15 snap to 0.
                            ivBack.setImageAlpha((alpha2 > 240) ? (int) 255 : (alpha2 < 15) ? (int) 0 : alpha2);
                            ivShareShop.setImageAlpha((alpha2 > 240) ? (int) 255 : (alpha2 < 15) ? (int) 0 : alpha2);
                        } else {
                            ivBack.setImageResource(R.mipmap.icon_fan_shop);
                            ivShareShop.setImageResource(R.mipmap.icon_share_white_new);
                            // Example: value 0.25 gives alpha2 = 255 × 0.5 = 127 for the white
                            // icons; value 0.05 gives 229.
                            int alpha2 = (int) (255 * (1 - 2 * value));
                            ivBack.setImageAlpha((alpha2 > 240) ? (int) 255 : (alpha2 < 15) ? (int) 0 : alpha2);
                            ivShareShop.setImageAlpha((alpha2 > 240) ? (int) 255 : (alpha2 < 15) ? (int) 0 : alpha2);
                        }
                        // Inside the fade range the first tab always stays selected.
                        setSelectedTabPosition(0);
                    } else {
                        // Past the banner the bar is fully opaque with black icons, and the tab
                        // follows the section under the bar.
                        layoutTab.setVisibility(View.VISIBLE);
                        layoutBar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                        ivBack.setImageResource(R.mipmap.icon_fan_black);
                        ivShareShop.setImageResource(R.mipmap.icon_share_black);
                        ivBack.setImageAlpha(255);
                        ivShareShop.setImageAlpha(255);


                        // Section bounds are shifted up by the bar height so that a section counts
                        // as current once its top reaches the bar's bottom edge. Example: rule
                        // section at y 1500 and bar height 100 means tab 1 from scrollY 1400.
                        if (scrollY < ((int) layoutRule.getY() - layoutBar.getHeight())) {
                            setSelectedTabPosition(0);
                        } else if (scrollY >= ((int) layoutRule.getY() - layoutBar.getHeight()) && scrollY < ((int) layoutDetails.getY() - layoutBar.getHeight())) {
                            setSelectedTabPosition(1);
                        } else {
                            setSelectedTabPosition(2);
                        }
                    }
                }
            }
        });
        tabShop.setTitle("商品");
        tabRule.setTitle("规则");
        tabDetails.setTitle("详情");
        // Resetting to -1 guarantees that the following setSelectedTabPosition(0) actually marks
        // the first tab.
        lastTabPosition = -1;
        setSelectedTabPosition(0);
        try {
            // Listens for the picture library's preview action; the receiver responds by scrolling
            // to the detail section.
            BroadcastManager.getInstance(mContext)
                    .registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unselects all three tabs and then selects the requested one. A repeated position returns
     * early, so the scroll listener can call this on every event cheaply. Any position other than
     * 0, 1 or 2 leaves all tabs unselected but is still stored.
     */
    public void setSelectedTabPosition(int position) {
        try {
            if (position == lastTabPosition) {
                return;
            }
            tabShop.setTabSelected(mContext, false);
            tabRule.setTabSelected(mContext, false);
            tabDetails.setTabSelected(mContext, false);
            switch (position) {
                case 0:
                    tabShop.setTabSelected(mContext, true);
                    break;
                case 1:
                    tabRule.setTabSelected(mContext, true);
                    break;
                case 2:
                    tabDetails.setTabSelected(mContext, true);
                    break;
            }
            lastTabPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single click entry point for the bar icons, tabs, collect, exchange, browse, the popup rows
     * and the address row.
     */
    @OnClick({R.id.iv_back, R.id.iv_customer_service, R.id.iv_share_shop, R.id.iv_to_top, R.id.tv_collect,
            R.id.tab_shop, R.id.tab_rule, R.id.tab_details, R.id.layout_browse, R.id.tv_exchange,
            R.id.layout_fuwu_more, R.id.layout_youfei_more, R.id.layout_reference_price,
            R.id.layout_distribution
    })
    public void doClick(View view) {
        // A repeated tap on the same id within AntiShake's window is dropped before any action
        // runs.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tab_shop:
                try {
                    nsvView.smoothScrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tab_rule:
                try {
                    // Subtracting the bar height makes the rule section stop just below the opaque
                    // bar; the scroll listener uses the same offset, so this also selects tab 1.
                    nsvView.smoothScrollTo(0, (int) layoutRule.getY() - layoutBar.getHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tab_details:
                try {
                    nsvView.smoothScrollTo(0, (int) layoutDetails.getY() - layoutBar.getHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.iv_customer_service:
                // Opens the customer service page in the in-app web view, with a title and
                // web_type 100.
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://support.example/serverCenter")
                        .putExtra("weburl_title", "客服")
                        .putExtra("web_type", 100)
                        .startActivity(true);
                break;
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.iv_share_shop:
                // Sharing needs both a share link and a loaded good, because the share popup reads
                // the good's id, image, title, price and sales.
                if (!TextUtils.isEmpty(share_url) && currentGood != null) {
                    showPtiptGoodsShare(share_url);
                } else {
                    showShortToast("暂无分享内容");
                }
                break;
            case R.id.iv_to_top:
                // Jumps straight to the top, and hides the button at once instead of waiting for
                // the scroll listener.
                nsvView.fullScroll(View.FOCUS_UP);
                ivToTop.setVisibility(View.GONE);
                break;
            case R.id.tv_collect:
                // Nothing to collect before the info reply has set currentGood.
                if (currentGood == null) {
                    return;
                }
                LoadingDialogUtils.show(mContext);
                CollectRequestBean collectRequestBean = new CollectRequestBean();
                collectRequestBean.setGoods_id(goodId);
                collectRequestBean.setConllect_type("1");
                // A positive is_collect is the existing record id, so the request deletes that
                // record; otherwise a new record is built from the good's title, main image and
                // price.
                if (is_collect > 0) {
                    collectRequestBean.setId("" + is_collect);
                    mPresenter.deleteMemberGoodCollectOne(collectRequestBean);
                } else {
                    collectRequestBean.setGood_type("3");
                    collectRequestBean.setItem_title(currentGood.getGood_title());
                    collectRequestBean.setItem_img(currentGood.getGood_main_media_url());
                    collectRequestBean.setGood_price(currentGood.getGood_price());
                    mPresenter.addMemberGoodCollect(collectRequestBean);
                }
                break;
            case R.id.tv_exchange:
                // The spec popup is the only route to checkRedOrder and from there to the order
                // screen.
                showSpaceDialog();
                break;
            case R.id.layout_browse:
                // The flag is set on MainActivity before the WeChat login starts; the browse area
                // is clickable only while the bind prompt is shown.
                MainActivity.isWXLogin = true;
                StringUtil.wxLogin(mContext);
                break;
            case R.id.layout_fuwu_more:
                // With no services there is nothing to explain, so the popup is not opened.
                if (serviceList == null || serviceList.size() == 0) {
                    return;
                }
                if (redEnvelopesServerFreightExplainPopup == null) {
                    redEnvelopesServerFreightExplainPopup = new RedEnvelopesServerFreightExplainPopup(mContext);
                }
                // One popup instance serves both lists: mode 1 with the service list here, mode 2
                // with the freight list below.
                redEnvelopesServerFreightExplainPopup.setServiceList(1, "服务说明", serviceList);
                redEnvelopesServerFreightExplainPopup.setPopupGravity(Gravity.BOTTOM);
                redEnvelopesServerFreightExplainPopup.showPopupWindow();
                break;
            case R.id.layout_youfei_more:
                if (express_serviceList == null || express_serviceList.size() == 0) {
                    return;
                }
                if (redEnvelopesServerFreightExplainPopup == null) {
                    redEnvelopesServerFreightExplainPopup = new RedEnvelopesServerFreightExplainPopup(mContext);
                }
                redEnvelopesServerFreightExplainPopup.setServiceList(2, "运费说明", express_serviceList);
                redEnvelopesServerFreightExplainPopup.setPopupGravity(Gravity.BOTTOM);
                redEnvelopesServerFreightExplainPopup.showPopupWindow();
                break;
            case R.id.layout_reference_price:
                // The reference-price page opens only when the good has a link for it.
                if (currentGood != null && !TextUtils.isEmpty(currentGood.getReference_price_url())) {
                    new StartActivityUtil(mContext, MyWebviewActivity.class)
                            .putExtra("url", currentGood.getReference_price_url())
                            .startActivity(true);
                }
                break;
            case R.id.layout_distribution:
                // The dialog is dismissed in showAddressList; the list is shown in the address
                // popup.
                LoadingDialogUtils.show(mContext);
                mPresenter.getAddressList();
                break;
        }
    }


    /**
     * Shown when checkRedOrder fails with code 6071.
     */
    public void showRealnameAuthentication() {
        RealnameAuthenticationPopup mRealName = new RealnameAuthenticationPopup(mContext, null);
        mRealName.setPopupGravity(Gravity.CENTER);
        mRealName.showPopupWindow();
    }


    /**
     * Builds the Product for the spec popup from currentGood and goodSpecs. Returns null when
     * either, or the good's spec type list, is missing. If an exception occurs while building, it
     * is caught, the Product comes back without skus, and showSpaceDialog treats that as having no
     * specs.
     */
    private Product tranData() {
        if (currentGood == null || goodSpecs == null) {
            return null;
        }
        List<RedEnvelopesGoodsResponBean.GoodSpec> good_spec_type = currentGood.getGood_spec_type();
        if (good_spec_type == null) {
            return null;
        }
        Product product = new Product();
        List<Sku> skus = new ArrayList<>();
        product.setMainImage(currentGood.getGood_main_media_url());
        product.setSellingPrice(currentGood.getGood_price());

        try {
            Sku sku;
            List<SkuAttribute> attributes;
            SkuAttribute attribute;
            // Each spec row becomes one Sku. Its selling price and standalone price are both the
            // red envelope amount, and its stock comes from spec_stock.
            for (RedEnvelopesGoodsResponBean.GoodSpec goodSpec : goodSpecs) {
                sku = new Sku();
                sku.setId(goodSpec.getSpec_id() + "");
                sku.setThree_spec_id(goodSpec.getThree_spec_id());
                sku.setSellingPrice(goodSpec.getRed_envelope_num());
                sku.setSpec_alone_price(goodSpec.getRed_envelope_num());
                sku.setStockQuantity(goodSpec.getSpec_stock());
                attributes = new ArrayList<>();
                // The i-th std id belongs to the i-th spec type. Example: std ids [12, 30] pair 12
                // with the first type (such as colour) and 30 with the second.
                List<Integer> std_id_info = goodSpec.getStd_id_info_List().getStd_id_info();
                for (int i = 0; i < std_id_info.size(); i++) {
                    RedEnvelopesGoodsResponBean.GoodSpec value = good_spec_type.get(i);
                    attribute = new SkuAttribute();
                    attribute.setId(value.getSpec_type_id());
                    attribute.setKey(value.getSpec_type_title());
                    int std_id = std_id_info.get(i);
                    List<RedEnvelopesGoodsResponBean.GoodSpec> spec_type_detail = value.getSpec_type_detail();
                    // The first detail whose std id matches gives the attribute's value; if none
                    // matches, the attribute keeps its id and key but has no value.
                    for (RedEnvelopesGoodsResponBean.GoodSpec type_detail : spec_type_detail) {
                        if (std_id == type_detail.getStd_id()) {
                            attribute.setValue(type_detail.getStd_title());
                            break;
                        }
                    }
                    attributes.add(attribute);
                }
                sku.setAttributes(attributes);
                skus.add(sku);
            }
            // The skus are attached only after every spec has been converted.
            product.setSkus(skus);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return product;
    }

    @Override
    public void showGoodSpecDetail(RedEnvelopesGoodsResponBean.Good good, int state) {
        LoadingDialogUtils.dismissDialog_ios();
    }

    /**
     * Opens the spec popup for the current good. The callback stores the chosen spec and quantity,
     * then asks the presenter to check the order.
     */
    public void showSpaceDialog() {
        Product product = tranData();
        // A null Product or an empty sku list is treated as the good being off sale.
        if (product == null || product.getSkus() == null || product.getSkus().size() <= 0) {
            StyleableToast.makeText(mContext, "商品已下架", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // A new popup is created on each open, type 3, so it always reflects the current
        // goodSpecs.
        waterSpecSelectPopup = new WaterSpecSelectPopup(mContext, 3);
        waterSpecSelectPopup.setPopupGravity(Gravity.BOTTOM);
        // 设置数据
        waterSpecSelectPopup.setData(product, new WaterSpecSelectPopup.Callback() {
            @Override
            public void onAdded(int state, Sku sku, int quantity) {
                if (sku == null) {
                    StyleableToast.makeText(mContext, "选择规格出错", R.style.mytoast).show();
                    return;
                }
                if (waterSpecSelectPopup != null) {
                    waterSpecSelectPopup.dismiss();
                }
                // specsid and mQuantity must be stored before checkRedOrder, because
                // checkRedOrderSuccess reads them to start the order screen.
                specsid = sku.getId();
                mQuantity = quantity;
                LoadingDialogUtils.show(mContext);
                mPresenter.checkRedOrder(goodId, specsid, quantity + "", redId);
            }
        });
        waterSpecSelectPopup.showPopupWindow();
    }

    @Override
    public void showRedGoodInfo(RedEnvelopesGoodsResponBean red) {
        // The skeleton is hidden even when the reply has no good, so the error toast stays
        // visible.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (red != null && red.getRed_good_info() != null) {
            // The collect state and share link are taken from the reply before the icon is
            // refreshed.
            is_collect = red.getIs_collect();
            share_url = red.getShare_url();
            currentGood = red.getRed_good_info();
            setCollectIcon();
            // Records a view of this good with its title; onPause records the viewing time for the
            // same id.
            MmkvUtils.encodeRecordBehaviorDetail("3", "1", goodId, "", "", "", currentGood.getGood_title());
            tvSale.setText("已兑换：" + currentGood.getSale_volume() + " 件");
            tvTitle.setText(StringUtil.getNoNullString(currentGood.getGood_title()));
            tvPrice.setText(StringUtil.getNoNullString(currentGood.getMin_spec_price()));
            // The reference price row shows only when the value parses above zero.
            if (StringUtil.getFloatByString(currentGood.getReference_price()) > 0) {
                layoutReferencePrice.setVisibility(View.VISIBLE);
                tvReferencePrice.setText("¥" + currentGood.getReference_price());
            } else {
                layoutReferencePrice.setVisibility(View.GONE);
            }

            mExpress = red.getExpress_template();
            // 获取当前用户 是否在配送内
            String freight = "0";
            boolean isCanDistribution = false;
            // Address resolution order: first a province code saved in preferences from the
            // address popup, then the address in the reply, then the located province and address
            // names, and finally fixed default codes and label.
            ImplPreferencesHelper mImplPreferencesHelper = App.getAppComponent().getPreferencesHelper();
            String addressprovince = mImplPreferencesHelper.getProvinceCode();
            String addressarea = mImplPreferencesHelper.getSelectedAddress();
            String device_idsss = mImplPreferencesHelper.getSelectedAddressId();
            if (TextUtils.isEmpty(addressprovince)) {
                if (red.getAddress() != null && !TextUtils.isEmpty(red.getAddress().getProvince())) {
                    // The reply address is matched by codes; its id also becomes addressid.
                    freight = StringUtil.getFreight(1, mExpress, red.getAddress().getProvince(),
                            red.getAddress().getCity(), red.getAddress().getDistrict());
                    isCanDistribution = StringUtil.getIsCanDistributionByCode(mExpress, red.getAddress().getProvince(),
                            red.getAddress().getCity(), red.getAddress().getDistrict());
                    tvAddressSelected.setText(red.getAddress().getAddress_area_detail());
                    addressid = red.getAddress().getAddress_id() + "";
                } else {
                    // 这里定位 如果定位成功 取定位值
                    // 如果定位失败
                    String sss_province = mImplPreferencesHelper.getCurrentProvince();
                    String sss_address = mImplPreferencesHelper.getCurrentAddress();
                    // The located address is used only when both the province and the address text
                    // are present, and it is matched by names instead of codes.
                    if (!TextUtils.isEmpty(sss_province) && !TextUtils.isEmpty(sss_address)) {
                        String sss_city = mImplPreferencesHelper.getCurrentCity();
                        String sss_district = mImplPreferencesHelper.getCurrentDistrict();
                        freight = StringUtil.getFreightByProvincename(1, mExpress, sss_province,
                                sss_city, sss_district);
                        isCanDistribution = StringUtil.getIsCanDistributionByName(mExpress, sss_province,
                                sss_city, sss_district);
                        tvAddressSelected.setText(sss_address);
                    } else {
                        // If no address is known at all, fixed default region codes and a matching
                        // label are used.
                        freight = StringUtil.getFreight(1, mExpress, "110000",
                                "110000", "110101");
                        isCanDistribution = StringUtil.getIsCanDistributionByCode(mExpress, "110000",
                                "110000", "110101");
                        tvAddressSelected.setText("北京市北京市东城区");
                    }
                }
            } else {
                // Codes saved by the address popup are reused together with the stored label and
                // id.
                String szcity = mImplPreferencesHelper.getCityCode();
                String szarea = mImplPreferencesHelper.getDistrictCode();
                isCanDistribution = StringUtil.getIsCanDistributionByCode(mExpress, addressprovince,
                        szcity, szarea);
                freight = StringUtil.getFreight(1, mExpress, addressprovince,
                        szcity, szarea);
                tvAddressSelected.setText(addressarea);
                addressid = device_idsss;
            }
            // The chosen address decides whether the exchange button is active.
            setCanDistributionShow(isCanDistribution);
            // A freight that parses to 0 shows the free-shipping text; otherwise the amount is
            // shown followed by the red-envelope unit. Example: "5" is shown as "5红包".
            tvYunfei.setText(StringUtil.getFloatByString(freight) == 0 ? "免运费" : freight + "红包");

            // initBanner reads currentGood, so it must run after currentGood has been set above.
            initBanner();
            initGoodDetails(currentGood.getGood_detail_html());
            RedEnvelopesGoodsResponBean.Support service = red.getService();
            express_serviceList = red.getExpress_service();
            // Stored for tranData, which fails back to null while this is missing.
            goodSpecs = red.getGood_spec();
            if (red.getRed_good_rule() != null) {
                tvRuleTitle.setText(StringUtil.getNoNullString(red.getRed_good_rule().getTitle()));
                tvRuleContent.setText(StringUtil.getNoNullString(red.getRed_good_rule().getContent()));
            }
            // Service titles are joined with two spaces. Example: titles A, B and C give "A  B
            // C".
            if (service != null) {
                String sss = "";
                try {
                    serviceList = service.getService();
                    if (serviceList != null) {
                        for (int i = 0; i < serviceList.size(); i++) {
                            if (i == 0) {
                                sss = serviceList.get(i).getService_title();
                            } else {
                                sss += "  " + serviceList.get(i).getService_title();
                            }
                        }
                    }
                    tvFuwuTitle.setText(sss);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Browsing is reset before the branches below decide whether to start it again.
            canBrower = false;
            tvBrowseTip.setVisibility(View.GONE);
            sid = red.getSid();
            // The browse area appears only when the reply has a positive red envelope unit;
            // is_browse 0 means the reward has not been taken yet.
            if (StringUtil.getFloatByString(red.getRed_envelope_num_unit()) > 0) {
                if (red.getIs_browse() == 0) {
                    // Browsing is refused when the locked red envelope is zero or less than one
                    // unit. Example: locked 2 and unit 5 show the tip instead of the timer.
                    if (StringUtil.getFloatByString(red.getLock_red_envelope()) <= 0 ||
                            StringUtil.getFloatByString(red.getLock_red_envelope()) < StringUtil.getFloatByString(red.getRed_envelope_num_unit())) {
                        layoutBrowse.setVisibility(View.GONE);
                        tvBrowseTip.setVisibility(View.VISIBLE);
                        SpannableString ss11 = new SpannableString("您的锁定红包已不足，");
                        tvBrowseTip.setText(ss11);
                        SpannableString ss1 = new SpannableString("做任务");
                        // The span covers characters 0 to 3, which is the whole three-character
                        // link text, and opens RedPackageHomeActivity.
                        ss1.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                new StartActivityUtil(mContext, RedPackageHomeActivity.class).startActivity(true);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(ContextCompat.getColor(mContext, R.color.color_fd4230)); //设置文字颜色
                                ds.setUnderlineText(false);   //去掉下划线
                            }
                        }, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A transparent highlight hides the tap colour on the link.
                        tvBrowseTip.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
                        tvBrowseTip.append(ss1);
                        // LinkMovementMethod is what makes the ClickableSpan respond to taps.
                        tvBrowseTip.setMovementMethod(LinkMovementMethod.getInstance());
                        tvBrowseTip.append("获得更多锁定红包");
                    } else if (red.getIs_red_envelope_end() == 1 && !TextUtils.isEmpty(red.getIs_red_envelope_end_desc())) {
                        layoutBrowse.setVisibility(View.GONE);
                        tvBrowseTip.setVisibility(View.VISIBLE);
                        tvBrowseTip.setText(red.getIs_red_envelope_end_desc());
                    } else {
                        // Browsing starts only when the user info has is_unionid 1; otherwise a
                        // bind prompt is shown, and tapping it starts the WeChat login in doClick.
                        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
                        if (userInfoResponBean != null && userInfoResponBean.getIs_unionid() == 1) {
                            startBrower();
                        } else {
                            layoutBrowse.setVisibility(View.VISIBLE);
                            simpleRoundProgress.setMax(300);
                            simpleRoundProgress.setProgress(300);
                            ivBrowseIng.setVisibility(View.GONE);
                            ivBrowseBindwx.setVisibility(View.VISIBLE);
                            layoutBrowse.setClickable(true);
                            ivBrowseFinish.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Already browsed: the ring is shown full with the finished icon, and the area
                    // is not clickable.
                    try {
                        layoutBrowse.setVisibility(View.VISIBLE);
                        simpleRoundProgress.setMax(300);
                        simpleRoundProgress.setProgress(300);
                        ivBrowseIng.setVisibility(View.GONE);
                        ivBrowseBindwx.setVisibility(View.GONE);
                        layoutBrowse.setClickable(false);
                        ivBrowseFinish.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Without a positive unit there is no browse reward for this good.
                layoutBrowse.setVisibility(View.GONE);
            }
        } else {
            StyleableToast.makeText(mContext, "获取商品信息失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }

    @Override
    public void showRedGoodInfoError(int errorCode, String message) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        // Code 8001 shows a blocking tip whose confirm button closes the page.
        if (errorCode == 8001) {
            // The message is padded on both sides with full-width spaces.
            CustomTipPopup mCustomTipPopup = new CustomTipPopup(mContext, "提示",
                    "　　　　　　　" + message + "　　　　　　　　"
                    , new PopupItemClickCallback() {
                @Override
                public void onSureCallback(String phone) {
                    onBackPressedSupport();
                }

                @Override
                public void onTextChangedCallback(String text) {

                }
            });
            mCustomTipPopup.setPopupGravity(Gravity.CENTER);
            // Back press and outside taps are disabled, so the confirm button is the only way out.
            mCustomTipPopup.setBackPressEnable(false);
            mCustomTipPopup.setOutSideDismiss(false);
            mCustomTipPopup.showPopupWindow();
        } else {
            try {
                // A message equal to this fixed marker is not shown; every other message becomes a
                // toast.
                if (!"#########".equals(message)) {
                    StyleableToast.makeText(mContext, message, Toast.LENGTH_SHORT, R.style.mytoast).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Enables the countdown. isScroll is true, so the next scroll posts the first tick; count is
     * not reset here, and setMemberbaseSuccess resets it before calling this.
     */
    public void startBrower() {
        canBrower = true;
        layoutBrowse.setVisibility(View.VISIBLE);
        isScroll = true;
        ivBrowseIng.setVisibility(View.VISIBLE);
        ivBrowseFinish.setVisibility(View.GONE);
        ivBrowseBindwx.setVisibility(View.GONE);
        // Not clickable while browsing, so taps on the area do not reach the login action in
        // doClick.
        layoutBrowse.setClickable(false);
    }

    @BindView(R.id.tv_browse_tip)
    TextView tvBrowseTip;

    @Override
    public void addMemberGoodCollectSuccess(NewBaseResponse result) {
        if (result != null) {
            is_collect = result.getId();
        }
        // Posts event code 1023 for other subscribers after a collect change; the delete path
        // posts the same code.
        RxBus.getDefault().post(new SendEvent("", 1023));
        LoadingDialogUtils.dismissDialog_ios();
        setCollectIcon();
    }

    @Override
    public void deleteMemberGoodCollectOneSuccess() {
        RxBus.getDefault().post(new SendEvent("", 1023));
        LoadingDialogUtils.dismissDialog_ios();
        // Zero marks the good as not collected, so the next tap adds it again.
        is_collect = 0;
        setCollectIcon();
    }

    /**
     * Swaps the collect icon according to is_collect.
     */
    public void setCollectIcon() {
        Drawable drawable_new;
        if (is_collect > 0) {
            drawable_new = getResources().getDrawable(R.mipmap.icon_collectioned);
        } else {
            drawable_new = getResources().getDrawable(R.mipmap.icon_uncollection);
        }
        // setCompoundDrawables draws nothing without bounds, so the icon's own minimum size is
        // applied first.
        drawable_new.setBounds(0, 0, drawable_new.getMinimumWidth(), drawable_new.getMinimumHeight());
        tvCollect.setCompoundDrawables(null, drawable_new, null, null);
    }

    /**
     * Decodes the Base64 detail HTML and loads it into the web view; an empty string leaves the
     * web view untouched.
     */
    public void initGoodDetails(String good_detail_html) {
        try {
            if (!TextUtils.isEmpty(good_detail_html)) {
                // Network images are blocked from the start of loading until onPageFinished
                // unblocks them, so they load only after the page itself has finished.
                mX5WebView.getSettings().setBlockNetworkImage(true);
                byte[] data = Base64.decode(good_detail_html.getBytes(), Base64.NO_WRAP);
                mX5WebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        view.getSettings().setBlockNetworkImage(true);
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        view.getSettings().setBlockNetworkImage(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false lets links load inside this web view.
                        return false;
                    }
                });
                // A null base URL and UTF-8 are used for both decoding the bytes and loading the
                // page.
                mX5WebView.loadDataWithBaseURL(null, new String(data, "UTF-8"), "text/html", "UTF-8", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registered in initEventAndData and unregistered in onDestroy; the preview action scrolls the
     * page to the detail section.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    try {
                        nsvView.smoothScrollTo(0, (int) layoutDetails.getY() - layoutBar.getHeight());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    };

    /**
     * Builds the banner and the preview list from the good's media URLs. It is called only after
     * currentGood is set, and does nothing when the list is null or empty.
     */
    public void initBanner() {
        ArrayList<String> good_media_url_gather_list = currentGood.getGood_media_url_gather_list();
        if (good_media_url_gather_list != null && good_media_url_gather_list.size() > 0) {
            final ArrayList<LocalMedia> localMediaList = new ArrayList<>();
            final ArrayList<BannerImageItem> bannerItems = new ArrayList<>();
            for (String url : good_media_url_gather_list) {
                // Each URL is also wrapped as an image LocalMedia for the full-screen preview.
                localMediaList.add(new LocalMedia(url, 1000, PictureMimeType.ofImage(), null));
                bannerItems.add(new BannerImageItem(url));
            }
            // With a single image that image is already the last one, so pulling past it is
            // allowed at once.
            if (bannerItems.size() == 1) {
                refreshHorizontal.setEnableLoadMore(true);
            } else {
                refreshHorizontal.setEnableLoadMore(false);
            }
            refreshHorizontal.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Finishing the load first resets the pull footer; the pull then only scrolls
                    // to the details, and no data is loaded.
                    refreshHorizontal.finishLoadMore();
                    try {
                        nsvView.smoothScrollTo(0, (int) layoutDetails.getY() - layoutBar.getHeight());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            rollViewPager.setBannerData(bannerItems);
            rollViewPager.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, final int position) {
                    final ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Images are stretched with FIT_XY to fill each banner page.
                    ImageLoader.load(mContext, bannerItems.get(position).getImageUrl(), imageView);

                }
            });

            // 点击事件
            rollViewPager.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Opens the full-screen preview at the tapped position over the same URLs.
                    PictureSelector.create(mContext)
                            // 主题
                            .themeStyle(R.style.picture_default_style)
                            // 图片方向
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            // 是否下载图片
                            .isNotPreviewDownload(true)
                            // 加载图片引擎
                            .loadImageEngine(PictureImageEngine.getInstance())
                            // 打开预览, 参数一：当前position 参数二：图片数据List<LocalMedia>
                            .openExternalPreviewWithLookmore(position, localMediaList);
                }
            });


            rollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {

                    // Load-more is allowed only on the last image. Example: with 4 images, only
                    // position 3 enables it.
                    if (bannerItems.size() == position + 1) {
                        refreshHorizontal.setEnableLoadMore(true);
                    } else {
                        refreshHorizontal.setEnableLoadMore(false);
                    }
                }

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }
    }


    // 打开转发
    public void showPtiptGoodsShare(String url) {
        // A new popup is built on each share. Its upload callback reports the share to the
        // presenter with the good id and type "3"; the save-image callback does nothing.
        shareGoodPopup = new ShareGoodPopup(mContext, this, url, new ShareGoodPopup.ItemClickCallback() {
            @Override
            public void saveImage(String imagePath) {
            }

            @Override
            public void uploadShare() {
                // 上传到后台分享成功
                try {
                    mPresenter.shareGoods(currentGood.getGoods_id(), "3");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The popup gets the good id, main image, title, minimum spec price and sales volume for
        // its share card.
        shareGoodPopup.setImgUrl(currentGood.getGoods_id(), currentGood.getGood_main_media_url(), currentGood.getGood_title(),
                currentGood.getMin_spec_price(), currentGood.getSale_volume());
        shareGoodPopup.setPopupGravity(Gravity.BOTTOM);
        shareGoodPopup.showPopupWindow();
    }

    @Override
    public void refreshPtigroupList() {
        if (!TextUtils.isEmpty(goodId)) {
            mPresenter.getRedGoodInfo(goodId, redId);
        }
    }

    @Override
    public void showOrderInfo(GroupOrderInfoResponse result) {

    }

    @Override
    public void showPticonfirmationOrder(GroupOrderInfoResponse result) {

    }


    @Override
    public void showAddressList(List<AddressListResponBean> list) {
        LoadingDialogUtils.dismissDialog_ios();
        showAddressSelectePopup(list);
    }

    @Override
    public void showAddressListError() {
        showAddressSelectePopup(null);
    }

    @Override
    public void checkRedOrderSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        new StartActivityUtil(mContext, RedEnvelopessSureOrderActivity.class)
                .putExtra("red_envelopes_goods_id", goodId)
                .putExtra("red_envelopes_specsid", specsid)
                .putExtra("red_envelopes_addressid", addressid)
                .putExtra("red_envelopes_purchase_count", mQuantity)
                .putExtra("red_envelopes_redid", redId)
                .startActivity(true);
    }

    @Override
    public void checkRedOrderError(int errorCode, String message) {
        LoadingDialogUtils.dismissDialog_ios();
        // Code 6008 shows the red-envelope popup, and 6071 asks for real-name verification. Other
        // codes show the message, or a network-failure text when the message is empty, unless it
        // equals the fixed marker.
        if (errorCode == 6008) {
            RedEnvelopessPopup dialog = new RedEnvelopessPopup(mContext, null);
            dialog.setPopupGravity(Gravity.CENTER);
            dialog.showPopupWindow();
        } else if (errorCode == 6071) {
            showRealnameAuthentication();
        } else {

            try {
                if (!"#########".equals(message)) {
                    showShortToast(TextUtils.isEmpty(message) ? "网络加载失败" : message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void tbkActivityShoppingRewardSuccess(NewBaseResponse result) {
        LoadingDialogUtils.dismissDialog_ios();
        try {
            RxBus.getDefault().post(new SendEvent(goodId, 2008));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaPlayerUtils.audioPlay(mContext);
    }

    @Override
    public void setMemberbaseSuccess() {
        try {
            count = 300;
            simpleRoundProgress.setMax(300);
            simpleRoundProgress.setProgress(0);
            startBrower();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 更换地址操作
    public void showAddressSelectePopup(List<AddressListResponBean> list) {
        // The popup is built once and reused; its callback applies each picked address to this
        // page.
        if (mAddressSelectePopup == null) {
            mAddressSelectePopup = new AddressSelectePopup(mContext, new AddressSelectePopup.AddressSelectePopupCallback() {
                @Override
                public void onSelectedCallback(AddressListResponBean mAddressListResponBean) {
                    if (mAddressListResponBean == null) {
                        return;
                    }
                    try {
                        // Freight, the address label, addressid and the exchange button state are
                        // all recomputed from the picked address's codes.
                        String freight = StringUtil.getFreight(1, mExpress, mAddressListResponBean.getProvince(),
                                mAddressListResponBean.getCity(), mAddressListResponBean.getDistrict());
                        tvYunfei.setText(StringUtil.getFloatByString(freight) == 0 ? "免运费" : freight + "红包");
                        tvAddressSelected.setText(TextUtils.isEmpty(mAddressListResponBean.getAddress_area_detail()) ? "" : mAddressListResponBean.getAddress_area_detail());
                        addressid = mAddressListResponBean.getAddress_id() + "";

                        // 是否在配送中
                        boolean isCanDistribution = StringUtil.getIsCanDistributionByCode(mExpress, mAddressListResponBean.getProvince(),
                                mAddressListResponBean.getCity(), mAddressListResponBean.getDistrict());
                        setCanDistributionShow(isCanDistribution);
                        // The codes, label and id are saved so that the next info load takes the
                        // saved-code branch in showRedGoodInfo.
                        ImplPreferencesHelper mImplPreferencesHelper = App.getAppComponent().getPreferencesHelper();
                        mImplPreferencesHelper.saveProvinceCode(mAddressListResponBean.getProvince());
                        mImplPreferencesHelper.saveCityCode(mAddressListResponBean.getCity());
                        mImplPreferencesHelper.saveDistrictCode(mAddressListResponBean.getDistrict());
                        mImplPreferencesHelper.saveSelectedAddress(mAddressListResponBean.getAddress_area_detail());
                        mImplPreferencesHelper.saveSelectedAddressId(mAddressListResponBean.getAddress_id() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // The list is refreshed on every open, even when the popup already exists.
        mAddressSelectePopup.setAddressListInfo(list);
        mAddressSelectePopup.setPopupGravity(Gravity.BOTTOM);
        mAddressSelectePopup.setPopupFadeEnable(true);
        mAddressSelectePopup.showPopupWindow();
    }

    /**
     * Deliverable addresses enable the exchange button in its active style; other addresses grey
     * it out, make it unclickable and show the distribution tip.
     */
    public void setCanDistributionShow(boolean isCanDistribution) {
        if (isCanDistribution) {
            tvDistributionTip.setVisibility(View.GONE);
            tvExchange.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvExchange.setBackgroundResource(R.drawable.corner_4378ff_50);
            tvExchange.setClickable(true);
        } else {
            tvDistributionTip.setVisibility(View.VISIBLE);
            tvExchange.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            tvExchange.setBackgroundResource(R.drawable.corner_eee_50);
            tvExchange.setClickable(false);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // layoutBar is padded for the status bar, and the status bar uses dark icons to suit the
        // light bar.
        ImmersionBar.with(this).titleBar(layoutBar, true).statusBarDarkFont(true).init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            endTime = TimeUtils.getNowMillisecond();
            MmkvUtils.encodeRecordBehaviorDetail("2", "1", goodId, startTime + "",
                    endTime + "", (endTime - startTime) + "", currentGood.getGood_title());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The start time is set on every resume, so each pause records only the last visible
        // stretch.
        startTime = TimeUtils.getNowMillisecond();
    }

    @Override
    protected void onDestroy() {
        try {

            // When sid is set, one request with it is sent before the page is torn down. It has
            // its own CompositeDisposable, which is cleared on the result or on error.
            if (!TextUtils.isEmpty(sid)) {
                final CompositeDisposable mCompositeDisposables = new CompositeDisposable();
                RetrofitHelper mRetrofitHelper = App.getAppComponent().getRetrofitHelper();
                BaseRequest mBaseRequest = new BaseRequest();
                mBaseRequest.setSid(sid);
                mCompositeDisposables.add((Disposable) mRetrofitHelper.stathopping(mBaseRequest)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber(null, false, false) {
                            @Override
                            public void onNext(Object o) {
                                onStopResult((Optional<NewBaseResponse>) o);
                            }

                            public void onStopResult(Optional<NewBaseResponse> value) {
                                if (mCompositeDisposables != null) {
                                    mCompositeDisposables.clear();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                if (mCompositeDisposables != null) {
                                    mCompositeDisposables.clear();
                                }

                            }
                        }));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releasing starts only after the request is sent: the receiver is unregistered, both
        // handlers drop pending messages so no tick runs later, and the web view is destroyed.
        super.onDestroy();
        try {
            if (broadcastReceiver != null) {
                BroadcastManager.getInstance(mContext).
                        unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
            }
            if (handlerCountDownTimer != null) {
                handlerCountDownTimer.removeCallbacksAndMessages(null);
            }
            if (slideHandler != null) {
                slideHandler.removeCallbacksAndMessages(null);
            }
            shareGoodPopup = null;

            if (mX5WebView != null) {
                mX5WebView.destroy();
            }
            currentGood = null;
            serviceList = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_water_good_details;
    }
}

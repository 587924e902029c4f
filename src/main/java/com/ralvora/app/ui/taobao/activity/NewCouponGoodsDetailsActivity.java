/*
 * Shows the details of a single coupon product and drives buying, sharing, saving and a timed
 * browse reward for it. The launching intent must carry the product bean under
 * "coupon_goods_info"; its id, type, sign and search id are sent to the presenter, and the result
 * arrives in showTbkGoodInfo. That result fills the header, the banner and the detail WebView, and
 * it starts the paged recommendation list. Buy and share clicks record currentType, then pass
 * through tbkAuth and whichever authorization callback is needed before reaching jumpTbk or the
 * share screen. Scrolling the NestedScrollView fades the top bar and keeps the three section tabs
 * in step with the visible section.
 */
package com.ralvora.app.ui.taobao.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.badoo.mobile.util.WeakHandler;
import com.baichuan.nb_trade.AlibcTrade;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter2.CouponGoodsDetailsPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.CouponGoodsDetailsContract;
import com.ralvora.app.model.bean.BannerImageItem;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.RetrofitHelper;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.ui.home.adapter.pictureselector.PictureImageEngine;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.taobao.adapter.GoShoppingAdapter;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.EncodeUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MediaPlayerUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.util.ShareUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TbkUtils;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.sharemoreimage.Tools;
import com.ralvora.app.widget.CommonSubscriber;
import com.ralvora.app.widget.FixedAspectRatioLinerLayout;
import com.ralvora.app.widget.MyCustomTabView;
import com.ralvora.app.widget.SimpleRoundProgress;
import com.ralvora.app.widget.XRecyclerView;
import com.ralvora.app.widget.popup.RedPackageGetProcessPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.horizontal.SmartRefreshHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one coupon product, implementing the detail contract's view callbacks. The presenter
 * calls these back after each request. Fields shared by the click handlers and those callbacks
 * (the product bean, the collect id, the pending action type, the browse sid and the
 * recommendation page) hold the state that links a request to its reply.
 */
public class NewCouponGoodsDetailsActivity extends BaseActivity<CouponGoodsDetailsPresenter> implements CouponGoodsDetailsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.layout_bar)
    LinearLayout layoutBar;
    @BindView(R.id.tab_shop)
    MyCustomTabView tabShop;
    @BindView(R.id.tab_details)
    MyCustomTabView tabDetails;
    @BindView(R.id.tab_recommend)
    MyCustomTabView tabRecommend;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.iv_share_shop)
    ImageView ivShareShop;
    /**
     * Tencent X5 WebView that shows the product detail images. initGoodDetails loads a bundled
     * HTML page into it and then injects one img element per image; onDestroy destroys it.
     */
    @BindView(R.id.mX5WebView)
    com.tencent.smtt.sdk.WebView mX5WebView;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.layout_shop)
    RelativeLayout layoutShop;
    @BindView(R.id.layout_recommend)
    RelativeLayout layoutRecommend;
    @BindView(R.id.tv_sale)
    TextView tvSale;
    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_coupon_amount)
    TextView tvCouponAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_red_envelope_num)
    TextView tvRedEnvelopeNum;
    /**
     * Header image carousel filled by initBanner. Its page-change listener decides whether
     * refreshHorizontal may be pulled.
     */
    @BindView(R.id.roll_view_pager)
    XBanner rollViewPager;
    @BindView(R.id.tv_shop_logo)
    RTextView tvShopLogo;
    @BindView(R.id.iv_shop_image)
    RImageView ivShopImage;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rv_recommend)
    XRecyclerView rvRecommend;
    /**
     * Vertical refresh layout that pages the recommendation grid. Pull-to-refresh is turned off in
     * initRefresh, so only load-more is used.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nsv_view)
    NestedScrollView nsvView;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.iv_to_top)
    ImageView ivToTop;
    @BindView(R.id.layout_browse)
    FrameLayout layoutBrowse;
    @BindView(R.id.iv_browse_finish)
    ImageView ivBrowseFinish;
    @BindView(R.id.iv_browse_ing)
    ImageView ivBrowseIng;
    @BindView(R.id.iv_browse_bindwx)
    ImageView ivBrowseBindwx;
    @BindView(R.id.tv_browse_tip)
    TextView tvBrowseTip;
    @BindView(R.id.layout_coupon)
    FixedAspectRatioLinerLayout layoutCoupon;
    @BindView(R.id.layout_buy_withshare)
    LinearLayout layoutBuyWithshare;
    @BindView(R.id.layout_update_guide)
    RRelativeLayout layoutUpdateGuide;
    @BindView(R.id.tv_buy_give)
    RTextView tvBuyGive;
    @BindView(R.id.tv_share_get)
    RTextView tvShareGet;
    @BindView(R.id.layout_only_buy)
    RLinearLayout layoutOnlyBuy;
    @BindView(R.id.tv_only_buy)
    TextView tvOnlyBuy;
    @BindView(R.id.tv_details_title)
    TextView tvDetailsTitle;
    @BindView(R.id.relativeLayout_bar)
    RelativeLayout relativeLayoutBar;
    /**
     * Ring that shows the browse countdown. Each tick of handlerCountDownTimer advances it by one
     * step out of a maximum of 300.
     */
    @BindView(R.id.simpleRoundProgress)
    SimpleRoundProgress simpleRoundProgress;
    /**
     * Horizontal pull layout around the banner. Load-more is enabled only while the last banner
     * page is showing, and pulling it scrolls the page down to the details section instead of
     * loading anything.
     */
    @BindView(R.id.refreshHorizontal)
    SmartRefreshHorizontal refreshHorizontal;
    /**
     * Product being shown. It is read from the intent in initEventAndData and then updated with
     * the small images and the share red-envelope number, so CreateShareActivity receives the
     * enriched copy.
     */
    private CouponGoodsResponseDetailsBean couponGoodsResponseDetailsBean;
    private GoShoppingAdapter goShoppingAdapter;
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Tab index applied most recently. The value -1 means none, so the next setSelectedTabPosition
     * call always takes effect.
     */
    private int lastTabPosition = -1;
    /**
     * One-based recommendation page. It is incremented before each load-more request and moved
     * back by one if that request fails.
     */
    private int currentPage = 1;
    /**
     * 是否收藏
     */
    private int is_collect;
    /**
     * List id returned with each recommendation page and sent with the next page request, so later
     * pages continue the same list.
     */
    private String listId;
    /**
     * Times in milliseconds. onResume sets startTime and onPause sets endTime, and their
     * difference is recorded as the viewing time.
     */
    private long startTime = 0, endTime = 0;

    /**
     * 计时器相关
     */
    private String sid;
    /**
     * Ticks left in the browse countdown. At one tick every 50 ms, 300 ticks take about 15
     * seconds; callers reset it to 300 before startBrower.
     */
    private int count = 300;
    /**
     * Runs the browse countdown. Each message with what 2 decrements count, sets progress to 300
     * minus count and posts itself again after 50 ms. For example, after 100 ticks the progress is
     * 100, about 5 seconds in. When count reaches 0 the loop stops reposting, shows the finished
     * icon and requests the shopping reward with the goods id, type and sid.
     */
    private WeakHandler handlerCountDownTimer = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                if (msg.what == 2) {
                    if (count > 0) {
                        count--;
                        simpleRoundProgress.setMax(300);
                        simpleRoundProgress.setProgress(300 - count);
                        handlerCountDownTimer.sendEmptyMessageDelayed(2, 50);
                    } else {
                        simpleRoundProgress.setProgress(300);
                        ivBrowseIng.setVisibility(View.GONE);
                        ivBrowseBindwx.setVisibility(View.GONE);
                        ivBrowseFinish.setVisibility(View.VISIBLE);
                        LoadingDialogUtils.show(mContext);
                        // The loading dialog shown just above stays up until
                        // tbkActivityShoppingRewardSuccess dismisses it.
                        mPresenter.getTbkActivityShoppingReward(couponGoodsResponseDetailsBean.getGoods_id(), couponGoodsResponseDetailsBean.getGood_type(), sid);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    });

    /**
     * A message with what 1 stops the countdown by dropping every pending message of
     * handlerCountDownTimer. No message is sent to it from this class.
     */
    private WeakHandler slideHandler = new WeakHandler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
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
    protected int getLayout() {
        return R.layout.activity_coupon_good_details_new;
    }

    /**
     * Runs once the layout is bound. It returns early, closing the screen, when the intent carries
     * no product, so every later step can assume the bean is not null. After that it shows a
     * skeleton placeholder, records a view behavior, requests the full product info and wires up
     * the scroll effects and tabs.
     */
    @Override
    protected void initEventAndData() {
        couponGoodsResponseDetailsBean = (CouponGoodsResponseDetailsBean) getIntent().getSerializableExtra("coupon_goods_info");
        if (couponGoodsResponseDetailsBean == null) {
            showShortToast("获取商品失败");
            onBackPressedSupport();
            return;
        }
        // The horizontal pull stays off until initBanner knows how many banner pages exist.
        refreshHorizontal.setEnableRefresh(false);
        refreshHorizontal.setEnableLoadMore(false);
        // The skeleton covers layoutMain until showTbkGoodInfo or showTbkGoodInfoError hides it.
        skeletonScreen = Skeleton.bind(layoutMain)
                .load(R.layout.activity_view_skeleton)
                .show();
        MmkvUtils.encodeRecordBehaviorDetail("3", "1",
                couponGoodsResponseDetailsBean.getGoods_id(), "", "", "", couponGoodsResponseDetailsBean.getGood_title());
        mPresenter.getTbkGoodInfo(couponGoodsResponseDetailsBean.getGoods_id(), couponGoodsResponseDetailsBean.getGood_type(), couponGoodsResponseDetailsBean.getGoods_sign(), couponGoodsResponseDetailsBean.getSearch_id());
        // The bar starts fully transparent (alpha 0) so the banner shows through it at scroll
        // position 0.
        layoutBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
        // Maps the scroll position to the bar's look and the selected tab, in three bands. At 0
        // the bar is transparent and uses white icons. Up to the banner height plus the bar height
        // it fades in. Beyond that it is opaque with black icons, and the tab follows the section
        // under the bar.
        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Rect scrollBounds = new Rect();
                nsvView.getHitRect(scrollBounds);

                // The back-to-top button is shown only after scrolling past the top of the details
                // title. The visibility checks avoid setting the same state on every scroll event.
                if (scrollY <= tvDetailsTitle.getY() && ivToTop.getVisibility() == View.VISIBLE) {
                    ivToTop.setVisibility(View.GONE);
                } else if (scrollY > tvDetailsTitle.getY() && ivToTop.getVisibility() == View.GONE) {
                    ivToTop.setVisibility(View.VISIBLE);
                }

                if (scrollY == 0) {
                    layoutBar.setBackgroundColor(Color.argb((int) 0, 255, 255, 255));
                    layoutTab.setVisibility(View.INVISIBLE);
                    ivBack.setImageResource(R.mipmap.icon_fan_shop);
                    ivShareShop.setImageResource(R.mipmap.icon_share_white_new);
                    ivBack.setImageAlpha(255);
                    ivShareShop.setImageAlpha(255);
                    setSelectedTabPosition(0);
                } else if (scrollY <= rollViewPager.getHeight() + relativeLayoutBar.getHeight()) {
                    // ff is the fraction of the fade range scrolled. For example, with a 600 px
                    // banner and a 100 px bar, scrollY 525 gives ff 0.75 and a background alpha of
                    // 191. From ff 0.9 on, the background is fully opaque.
                    float ff = (float) Math.abs(scrollY) / (rollViewPager.getHeight() + relativeLayoutBar.getHeight());
                    int alpha = (int) (255 * ff);
                    layoutBar.setBackgroundColor(Color.argb(ff >= 0.9f || alpha > 255 ? 255 : (int) alpha, 255, 255, 255));
                    // The tab row appears only after more than 15 px of scroll, so small drags
                    // near the top keep it hidden.
                    if (scrollY > 15) {
                        layoutTab.setVisibility(View.VISIBLE);
                    } else {
                        layoutTab.setVisibility(View.INVISIBLE);
                    }
                    // The icons cross-fade around the halfway point. Below ff 0.5 the white icons
                    // fade out as (1 − 2ff)·255; above it the black icons fade in as (2ff −
                    // 1)·255. For example, ff 0.75 gives an alpha of 127. Alphas above 240 snap to
                    // 255 and alphas below 15 snap to 0.
                    if (ff > 0.5) {
                        int imgAlpha = (int) ((2 * ff - 1) * 255);
                        ivBack.setImageResource(R.mipmap.icon_fan_black);
                        ivShareShop.setImageResource(R.mipmap.icon_share_black);
                        ivBack.setImageAlpha((imgAlpha > 240) ? 255 : ((imgAlpha < 15) ? 0 : imgAlpha));
                        ivShareShop.setImageAlpha((imgAlpha > 240) ? 255 : ((imgAlpha < 15) ? 0 : imgAlpha));
                    } else {
                        ivBack.setImageResource(R.mipmap.icon_fan_shop);
                        ivShareShop.setImageResource(R.mipmap.icon_share_white_new);
                        int imgAlpha = (int) ((1 - 2 * ff) * 255);
                        ivBack.setImageAlpha((imgAlpha > 240) ? 255 : ((imgAlpha < 15) ? 0 : imgAlpha));
                        ivShareShop.setImageAlpha((imgAlpha > 240) ? 255 : ((imgAlpha < 15) ? 0 : imgAlpha));
                    }
                    setSelectedTabPosition(0);
                } else {
                    layoutTab.setVisibility(View.VISIBLE);
                    layoutBar.setBackgroundColor(Color.argb((int) 255, 255, 255, 255));
                    ivBack.setImageResource(R.mipmap.icon_fan_black);
                    ivShareShop.setImageResource(R.mipmap.icon_share_black);
                    ivBack.setImageAlpha(255);
                    ivShareShop.setImageAlpha(255);
                    // Section limits subtract the bar height because the bar overlays the content.
                    // These are the same offsets the tab clicks scroll to, so clicking a tab
                    // selects that tab.
                    if (scrollY < (int) tvDetailsTitle.getY() - layoutBar.getHeight()) {
                        setSelectedTabPosition(0);
                    } else if (scrollY >= (int) tvDetailsTitle.getY() - layoutBar.getHeight() && scrollY < (int) layoutRecommend.getY() - layoutBar.getHeight()) {
                        setSelectedTabPosition(1);
                    } else {
                        setSelectedTabPosition(2);
                    }
                }
            }
        });
        tabShop.setTitle("商品");
        tabDetails.setTitle("详情");
        tabRecommend.setTitle("推荐");
        // Reset so the following call is not skipped as a repeat of the current tab.
        lastTabPosition = -1;
        setSelectedTabPosition(0);
        //注册订阅
        BroadcastManager.getInstance(mContext).
                registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    /**
     * 初始化轮播图
     */
    public void initBanner(List<String> images, String pictUrl) {

        if (images != null && images.size() > 0) {
            try {
                // The images are stored on the shared bean so that screens opened later with this
                // bean receive them.
                couponGoodsResponseDetailsBean.setSmall_images(images);
            } catch (Exception e) {
                e.printStackTrace();
            }
            List<BannerImageItem> bannerItems = new ArrayList<>();
            List<LocalMedia> localMediaList = new ArrayList<>();
            for (String s : images) {
                localMediaList.add(new LocalMedia(s, 1000, PictureMimeType.ofImage(), null));
                bannerItems.add(new BannerImageItem(s));
            }
            if (!TextUtils.isEmpty(pictUrl)) {
                localMediaList.add(new LocalMedia(pictUrl, 1000, PictureMimeType.ofImage(), null));
                bannerItems.add(new BannerImageItem(pictUrl));
            }
            // With a single page, that page is also the last one, so the horizontal pull is
            // allowed at once. Otherwise it waits for onPageSelected to reach the last page.
            if (bannerItems.size() == 1) {
                refreshHorizontal.setEnableLoadMore(true);
            } else {
                refreshHorizontal.setEnableLoadMore(false);
            }
            refreshHorizontal.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // The pull is finished at once because nothing is loaded. The gesture only
                    // scrolls the page to the details title, just below the bar.
                    refreshHorizontal.finishLoadMore();
                    try {
                        nsvView.smoothScrollTo(0, (int) tvDetailsTitle.getY() - layoutBar.getHeight());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            rollViewPager.setBannerData(bannerItems);
            rollViewPager.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader.load(mContext, bannerItems.get(position).getImageUrl(), imageView);
                }
            });
            rollViewPager.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    // Opens the picture library's preview at the clicked position, over the same
                    // media list. Downloads from the preview are turned off.
                    PictureSelector.create(mContext)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(PictureImageEngine.getInstance())
                            .openExternalPreviewWithLookmore(position, localMediaList);
                }
            });
            rollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Enables the pull only on the last page. For example, 4 images plus the main
                    // picture give 5 items, and selecting position 4 gives 5 == 4 + 1.
                    if (bannerItems.size() == position + 1) {
                        refreshHorizontal.setEnableLoadMore(true);
                    } else {
                        refreshHorizontal.setEnableLoadMore(false);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        initRecommend();
        initRefresh();
    }

    /**
     * Sets up paging for the recommendation grid and loads page 1. It must run after
     * initRecommend, because the reply fills goShoppingAdapter. Each load-more increments
     * currentPage before the request, so the reply handler can tell the first page from later
     * ones.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                mPresenter.getTbkRecommend(currentPage, couponGoodsResponseDetailsBean.getGoods_id(), couponGoodsResponseDetailsBean.getGood_type(), couponGoodsResponseDetailsBean.getGoods_sign(), listId);
            }
        });
        // Page 1 is requested with the current listId, which is still null unless an earlier
        // response set it.
        currentPage = 1;
        mPresenter.getTbkRecommend(currentPage, couponGoodsResponseDetailsBean.getGoods_id(), couponGoodsResponseDetailsBean.getGood_type(), couponGoodsResponseDetailsBean.getGoods_sign(), listId);
    }

    /**
     * 初始化推荐商品
     */
    private void initRecommend() {
        // A two-column grid with nested scrolling turned off, so the outer NestedScrollView does
        // all scrolling and load-more is driven by refreshLayout.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        rvRecommend.setLayoutManager(gridLayoutManager);
        goShoppingAdapter = new GoShoppingAdapter(R.layout.adapter_home_recommend_item_good);
        rvRecommend.setNestedScrollingEnabled(false);

        // Clicking a recommended item opens a new instance of this screen for that item. Both
        // timers are cleared first so this screen's countdown cannot fire in the background.
        goShoppingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    if (handlerCountDownTimer != null) {
                        handlerCountDownTimer.removeCallbacksAndMessages(null);
                    }
                    if (slideHandler != null) {
                        slideHandler.removeCallbacksAndMessages(null);
                    }
                    // This local variable hides the field of the same name, so the clicked item,
                    // not the current product, is passed on.
                    CouponGoodsResponseDetailsBean couponGoodsResponseDetailsBean = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                    new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                            .putExtra("coupon_goods_info", couponGoodsResponseDetailsBean)
                            .startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        rvRecommend.setAdapter(goShoppingAdapter);
    }

    /**
     * 设置标签
     */
    public void setSelectedTabPosition(int position) {
        try {
            if (position == lastTabPosition) {
                return;
            }
            tabShop.setTabSelected(mContext, false);
            tabDetails.setTabSelected(mContext, false);
            tabRecommend.setTabSelected(mContext, false);
            switch (position) {
                case 0:
                    tabShop.setTabSelected(mContext, true);
                    break;
                case 1:
                    tabDetails.setTabSelected(mContext, true);
                    break;
                case 2:
                    tabRecommend.setTabSelected(mContext, true);
                    break;
                default:
                    break;
            }
            lastTabPosition = position;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single handler for every clickable control on the screen. Buy and share entries only set
     * currentType and call tbkAuth, because the action they start may first need a login or an
     * authorization. The outcome then arrives in the presenter callbacks below.
     */
    @OnClick({R.id.iv_back, R.id.tab_shop, R.id.tab_details, R.id.tab_recommend, R.id.tv_collect,
            R.id.tv_share_get, R.id.iv_share_shop, R.id.iv_to_top, R.id.layout_browse, R.id.tv_buy_give,
            R.id.tv_only_buy, R.id.layout_coupon, R.id.layout_update_guide, R.id.layout_rule, R.id.tv_kefu})
    public void doClick(View view) {
        // AntiShake.check returns true for a repeated click on the same view id, and such clicks
        // are ignored.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_rule://规则
                // Shows the rule popup at the top, aligned with the background above
                // layout_bottom. Touching outside dismisses it.
                RedPackageGetProcessPopup redPackageGetProcessPopup = new RedPackageGetProcessPopup(mContext);
                redPackageGetProcessPopup.setPopupGravity(Gravity.TOP);
                redPackageGetProcessPopup.setOutSideDismiss(true);
                redPackageGetProcessPopup.setOutSideTouchable(false);
                redPackageGetProcessPopup.setAlignBackground(true);
                redPackageGetProcessPopup.setAlignBackgroundGravity(Gravity.BOTTOM);
                redPackageGetProcessPopup.showPopupWindow(R.id.layout_bottom);
                break;
            case R.id.layout_update_guide://成为会员
                // The stored login token and the current time in milliseconds are passed as query
                // parameters to the membership web page, which opens with web_type 2.
                String token = App.getAppComponent().getPreferencesHelper().getToken();
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://app.example/joinUs?token=" + token + "&et=" + TimeUtils.getNowMills())
                        .putExtra("weburl_title", "成为会员")
                        .putExtra("web_type", 2)
                        .startActivity(true);
                break;
            case R.id.tab_shop:
                try {
                    nsvView.smoothScrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tab_details:
                try {
                    // Scrolls so the details title sits just below the bar that overlays the
                    // content.
                    nsvView.smoothScrollTo(0, (int) tvDetailsTitle.getY() - layoutBar.getHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tab_recommend:
                try {
                    nsvView.smoothScrollTo(0, (int) layoutRecommend.getY() - layoutBar.getHeight());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_coupon://购买有优惠券的
            case R.id.tv_only_buy:
            case R.id.tv_buy_give:
                // Every buy entry (coupon area, buy-only button and buy-and-earn button) uses the
                // same path, with currentType 0.
                currentType = 0;
                tbkAuth();
                break;
            case R.id.layout_browse:
                // The flag on MainActivity is set before StringUtil.wxLogin starts the login. This
                // entry can be clicked only while shoppingTimingError leaves the browse layout
                // clickable.
                MainActivity.isWXLogin = true;
                StringUtil.wxLogin(mContext);
                break;
            case R.id.iv_to_top:
                nsvView.fullScroll(View.FOCUS_UP);
                ivToTop.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.tv_share_get:
            case R.id.iv_share_shop:
                if (couponGoodsResponseDetailsBean == null) {
                    return;
                }
                currentType = 1;
                tbkAuth();
                break;
            case R.id.tv_collect:
                if (couponGoodsResponseDetailsBean == null) {
                    return;
                }
                LoadingDialogUtils.show(mContext);
                CollectRequestBean collectRequestBean = new CollectRequestBean();
                collectRequestBean.setGoods_id(couponGoodsResponseDetailsBean.getGoods_id());
                collectRequestBean.setConllect_type("9");
                // When a collection record id is held, it is deleted by that id. Otherwise a new
                // record is added with the product's fields. Null URLs are replaced through
                // getNoNullString, and the collect type is always "9".
                if (is_collect > 0) {
                    collectRequestBean.setId(is_collect + "");
                    mPresenter.deleteMemberGoodCollectOne(collectRequestBean);
                } else {
                    collectRequestBean.setGood_type(couponGoodsResponseDetailsBean.getGood_type());
                    collectRequestBean.setSearch_id(couponGoodsResponseDetailsBean.getSearch_id());
                    collectRequestBean.setGoods_sign(couponGoodsResponseDetailsBean.getGoods_sign());
                    collectRequestBean.setItem_title(couponGoodsResponseDetailsBean.getTitle());
                    collectRequestBean.setItem_img(couponGoodsResponseDetailsBean.getPict_url());
                    collectRequestBean.setGood_price(couponGoodsResponseDetailsBean.getPrice_after_discount());
                    collectRequestBean.setCoupon_share_url(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getCoupon_share_url()));
                    collectRequestBean.setUrl(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getUrl()));
                    collectRequestBean.setClick_url(StringUtil.getNoNullString(couponGoodsResponseDetailsBean.getClick_url()));
                    mPresenter.addMemberGoodCollect(collectRequestBean);
                }
                break;
            case R.id.tv_kefu:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://app.example/serverCenter")
                        .putExtra("weburl_title", "客服")
                        .putExtra("web_type", 100)
                        .startActivity(true);
                break;
            default:
                break;
        }
    }


    @Override
    public void showTbkGoodInfo(CouponGoodsResponseDetailsBean goodInfo) {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        if (goodInfo == null) {
            return;
        }
        if (goodInfo.getGood_info() != null) {
            try {
                // In the sales text, the volume is formatted by StringUtil.getTrueNumber and the
                // original price is shown struck through.
                tvSale.setText("月售：" + StringUtil.getTrueNumber(goodInfo.getGood_info().getVolume()) + "件");
                StringUtil.setCenterLineText(tvOriginalPrice, "¥" + goodInfo.getGood_info().getReserve_price());
                StringUtil.setPriceShow(mContext, tvPrice, goodInfo.getGood_info().getPrice_after_discount());
                StringUtil.getTextStrFormat(tvTitle, "AA", goodInfo.getGood_info().getTitle());
                ivIcon.setImageResource(StringUtil.getTbkIconByType(goodInfo.getGood_info().getUser_type()));
                tvRedEnvelopeNum.setText(goodInfo.getGood_info().getRed_envelope_num() + "红包");
                if (TextUtils.isEmpty(goodInfo.getGood_info().getShop_title())) {
                    layoutShop.setVisibility(View.GONE);
                } else {
                    layoutShop.setVisibility(View.VISIBLE);
                    ImageLoader.load(mContext, goodInfo.getGood_info().getShop_img_url(), ivShopImage);
                    tvShopName.setText(goodInfo.getGood_info().getShop_title());
                    tvShopLogo.setText(StringUtil.getTbkNameByType(goodInfo.getGood_info().getUser_type()));
                }
                // The coupon area, with its amount (trailing zeros removed) and validity dates,
                // appears only when the product has a coupon.
                if (goodInfo.getGood_info().isHas_coupon()) {
                    layoutCoupon.setVisibility(View.VISIBLE);
                    tvCouponAmount.setText(StringUtil.getNoLastZero(goodInfo.getGood_info().getCoupon_amount()));
                    tvTime.setText(TimeUtils.getTrueDate(goodInfo.getGood_info().getCoupon_start_time())
                            + "-" + TimeUtils.getTrueDate(goodInfo.getGood_info().getCoupon_end_time()));
                } else {
                    layoutCoupon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            initBanner(goodInfo.getGood_info().getSmall_images(), goodInfo.getGood_info().getPict_url());
        }
        try {
            UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
            if (userInfoResponBean != null && userInfoResponBean.getIs_shoppers() == 1) {
                layoutUpdateGuide.setVisibility(View.GONE);
                layoutBuyWithshare.setVisibility(View.VISIBLE);
                layoutOnlyBuy.setVisibility(View.GONE);
                // The labels are built as HTML so the number is drawn larger, then decoded into
                // styled text. These calls sit inside the catch, so a missing good_info only skips
                // this block.
                tvShareGet.setText(EncodeUtils.htmlDecode("分享赚<font><big>" + StringUtil.getNoLastZero(goodInfo.getGood_info().getShare_red_envelope_num()) + "</big></font>红包"));
                tvBuyGive.setText(EncodeUtils.htmlDecode("自买赚<font><big>" + StringUtil.getNoLastZero(goodInfo.getGood_info().getRed_envelope_num()) + "</big></font>红包"));
            } else {
                layoutUpdateGuide.setVisibility(View.VISIBLE);
                layoutBuyWithshare.setVisibility(View.GONE);
                layoutOnlyBuy.setVisibility(View.VISIBLE);
                tvOnlyBuy.setText("送" + StringUtil.getNoLastZero(goodInfo.getGood_info().getRed_envelope_num()) + "红包");
            }
            // The share reward is copied to the shared bean, so the share screen opened later with
            // it can show the amount.
            couponGoodsResponseDetailsBean.setShare_red_envelope_num(goodInfo.getGood_info().getShare_red_envelope_num());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without detail images the method stops here. The WebView, the collect id and icon, and
        // the browse sid are then left unset, so onDestroy reports nothing.
        if (goodInfo.getImage() == null || goodInfo.getImage().size() == 0) {
            return;
        }
        initGoodDetails(goodInfo.getImage());
        is_collect = goodInfo.getIs_collect();
        setCollectIcon();
        tvBrowseTip.setVisibility(View.GONE);
        sid = goodInfo.getSid();
        layoutBrowse.setVisibility(View.GONE);
    }

    /**
     * Shows the browse layout in its in-progress state, makes it unclickable and posts the first
     * countdown tick after 50 ms. count must be reset before this call, otherwise a finished timer
     * ends on its first tick.
     */
    public void startBrower() {
        layoutBrowse.setVisibility(View.VISIBLE);
        ivBrowseIng.setVisibility(View.VISIBLE);
        ivBrowseBindwx.setVisibility(View.GONE);
        layoutBrowse.setClickable(false);
        ivBrowseFinish.setVisibility(View.GONE);
        handlerCountDownTimer.sendEmptyMessageDelayed(2, 50);
    }

    /**
     * Loads the bundled detail page, then injects one img element per URL into its element with id
     * goods_image once loading finishes. JavaScript has to be enabled before loadUrl, because the
     * images are appended by a javascript: URL run in the loaded page.
     */
    public void initGoodDetails(List<String> images) {
        try {
            mX5WebView.getSettings().setJavaScriptEnabled(true);
            mX5WebView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    super.onPageFinished(view, url);
                    try {
                        StringBuilder strImg = new StringBuilder();
                        for (String img : images) {
                            // escape the URL so it cannot break out of the JS string literal
                            String safeImg = String.valueOf(img).replace("\\", "\\\\").replace("'", "\\'");
                            strImg.append(" var img = document.createElement('img');img.src = '" + safeImg + "';mdiv.appendChild(img);");
                        }
                        // The appended statements run inside one anonymous function that looks up
                        // the container element once. For example, two images produce two
                        // create-and-append statements.
                        mX5WebView.loadUrl("javascript:(function() {var mdiv = document.getElementById('goods_image'); " + strImg.toString() + "})()");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                    // Returning false lets the WebView load any link itself instead of handing it
                    // to another app.
                    return false;
                }
            });
            mX5WebView.loadUrl("file:///android_asset/goods_detailes.html");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTbkGoodInfoError() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    @Override
    public void addMemberGoodCollectSuccess(NewBaseResponse result) {
        if (result != null) {
            is_collect = result.getId();
        }
        RxBus.getDefault().post(new SendEvent("", 1023));
        LoadingDialogUtils.dismissDialog_ios();
        setCollectIcon();
    }

    @Override
    public void deleteMemberGoodCollectOneSuccess() {
        RxBus.getDefault().post(new SendEvent("", 1023));
        LoadingDialogUtils.dismissDialog_ios();
        is_collect = 0;
        setCollectIcon();
    }

    /**
     * 设置收藏的icon
     */
    public void setCollectIcon() {
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable's minimum size
        // is applied first. The icon goes above the text.
        Drawable up = getResources().getDrawable(is_collect > 0 ? R.mipmap.icon_collectioned_new : R.mipmap.icon_uncollection_new);
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        tvCollect.setCompoundDrawables(null, up, null, null);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads layoutBar by the status bar height so the bar sits below it. Dark status
        // bar icons keep them visible over the white bar.
        ImmersionBar.with(this).titleBar(layoutBar, true).statusBarDarkFont(true).init();
    }

    @Override
    protected void onDestroy() {
        try {
            if (!TextUtils.isEmpty(sid)) {
                io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
                RetrofitHelper registerApiService = App.getAppComponent().getRetrofitHelper();
                BaseRequest baseRequest = new BaseRequest();
                baseRequest.setSid(sid);
                compositeDisposable.add((Disposable) registerApiService.stathopping(baseRequest)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(null, false, false) {
                            @Override
                            public void onNext(Optional<NewBaseResponse> optional) {
                                if (mCompositeDisposable != null) {
                                    mCompositeDisposable.clear();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (mCompositeDisposable != null) {
                                    mCompositeDisposable.clear();
                                }
                            }
                        })
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
        try {
            //解除订阅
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
            if (mX5WebView != null) {
                mX5WebView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否登录
     */
    public void showLogin() {
        if (AlibcLogin.getInstance().isLogin()) {
            showAuthDialog();
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(String s, String s1) {
                    showAuthDialog();
                }

                @Override
                public void onFailure(int i, String s) {

                }
            });
        }
    }

    /**
     * On success the code is sent to the presenter, whose reply arrives in showTbkAuth with the
     * loading dialog still open. On error a toast is shown and TbkUtils.logout is called, so the
     * next attempt starts from the login again.
     */
    public void showAuthDialog() {
        TopAuth.showAuthDialog(mContext, R.mipmap.login_icon, "示例商城", "YOUR_APP_KEY", new AuthCallback() {
            @Override
            public void onSuccess(String code, String msg) {
                LoadingDialogUtils.show(mContext);
                mPresenter.tbkAuth(code);
            }

            @Override
            public void onError(String code, String msg) {
                showShortToast("请重试!");
                TbkUtils.logout();
            }
        });
    }

    /**
     * Asks the presenter for an authorization link; the reply arrives in ceatePddTglinkSuccess.
     */
    public void showPddLogin() {
        LoadingDialogUtils.show(mContext);
        mPresenter.ceatePddTglink();
    }

    /**
     * Read by the asynchronous authorization callbacks, so the buy or share action chosen on click
     * continues once authorization finishes.
     */
    private int currentType; //0购买  1分享

    /**
     * 淘宝授权
     */
    public void tbkAuth() {
        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        if (StringUtil.getNumberByString(couponGoodsResponseDetailsBean.getGood_type()) == 2) {
            if (userInfoResponBean != null && userInfoResponBean.getIs_pdd_auth() == 1) {
                if (currentType == 1) {
                    new StartActivityUtil(mContext, CreateShareActivity.class)
                            .putExtra("coupon_goods_info", couponGoodsResponseDetailsBean)
                            .startActivity(true);
                } else {
                    jumpTbk();
                }
            } else {
                LoadingDialogUtils.show(mContext);
                mPresenter.checkPddAuth();
            }
        } else {
            if (userInfoResponBean != null && userInfoResponBean.getIs_tbk_auth() == 1) {
                //跳转
                if (currentType == 1) {
                    new StartActivityUtil(mContext, CreateShareActivity.class)
                            .putExtra("coupon_goods_info", couponGoodsResponseDetailsBean)
                            .startActivity(true);
                } else {
                    jumpTbk();
                }
            } else {
                showLogin();
            }
        }

    }

    /**
     * 跳转淘宝
     */
    public void jumpTbk() {
        try {
            LoadingDialogUtils.show(mContext);
            mPresenter.getIdPrivilege(couponGoodsResponseDetailsBean.getGood_type(), couponGoodsResponseDetailsBean.getGoods_id(),
                    couponGoodsResponseDetailsBean.getSearch_id(), couponGoodsResponseDetailsBean.getGoods_sign());
        } catch (Exception e) {
            e.printStackTrace();
            LoadingDialogUtils.dismissDialog_ios();
        }
    }

    @Override
    public void showTbkAuth(NewBaseResponse res) {
        LoadingDialogUtils.dismissDialog_ios();
        if (res == null) {
            return;
        }
        DataManager dataManager = App.getAppComponent().getDataManager();
        UserInfoResponBean userInfoResponBean = dataManager.getUserInfoResponBean();
        if (userInfoResponBean != null) {
            userInfoResponBean.setIs_tbk_auth(1);
            userInfoResponBean.setRelation_id(res.getRelation_id());
            //跳转
            if (currentType == 1) {
                new StartActivityUtil(mContext, CreateShareActivity.class)
                        .putExtra("coupon_goods_info", couponGoodsResponseDetailsBean)
                        .startActivity(true);
            } else {
                jumpTbk();
            }
            //保存用户信息
            if (!TextUtils.isEmpty(res.getSpecial_id())) {
                userInfoResponBean.setSpecial_id(res.getSpecial_id());
            }
        }
        dataManager.insertUserInfoResponBean(userInfoResponBean);
    }

    @Override
    public void tbkActivityShoppingRewardSuccess(NewBaseResponse res) {
        LoadingDialogUtils.dismissDialog_ios();
        try {
            RxBus.getDefault().post(new SendEvent(couponGoodsResponseDetailsBean.getGoods_id(), 2008));
        } catch (Exception e) {
            e.printStackTrace();
        }
        MediaPlayerUtils.audioPlay(mContext);
    }

    @Override
    public void showTbkRecommendSuccess(CouponGoodsResponseDetailsBean couponGoodsResponseDetailsBean) {
        LoadingDialogUtils.dismissDialog_ios();
        List<CouponGoodsResponseDetailsBean> couponGoodsResponseDetailsBeans = new ArrayList<>();
        if (couponGoodsResponseDetailsBean != null && couponGoodsResponseDetailsBean.getList() != null) {
            couponGoodsResponseDetailsBeans = couponGoodsResponseDetailsBean.getList();
            listId = couponGoodsResponseDetailsBean.getId();
        }
        if (currentPage == 1) {
            if (couponGoodsResponseDetailsBeans.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            goShoppingAdapter.setNewData(couponGoodsResponseDetailsBeans);
        } else {
            if (couponGoodsResponseDetailsBeans.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            goShoppingAdapter.addData(couponGoodsResponseDetailsBeans);
        }
    }

    @Override
    public void showTbkRecommendError() {
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showIdPrivilege(CouponGoodsTurnChain couponGoodsTurnChain) {
        LoadingDialogUtils.dismissDialog_ios();
        if (StringUtil.getNumberByString(couponGoodsResponseDetailsBean.getGood_type()) == 2) {
            if (couponGoodsTurnChain == null
                    || couponGoodsTurnChain.getWe_app_info() == null
                    || TextUtils.isEmpty(couponGoodsTurnChain.getWe_app_info().getPage_path())) {
                showShortToast("信息获取失败，无法购买");
                return;
            }
            if (Tools.isAppAvilible(mContext, "com.xunmeng.pinduoduo")) {
                // The https scheme of the mobile URL is swapped for the app's own scheme so the
                // link opens directly in that app.
                String scheme_url = couponGoodsTurnChain.getMobile_url().replace("https://", "pinduoduo://");
                TbkUtils.openPddApp(mContext, scheme_url);
            } else {
                if (Tools.isAppAvilible(mContext, "com.tencent.mm")) {
                    ShareUtils.jumpPddMin(mContext, couponGoodsTurnChain.getWe_app_info().getUser_name(), couponGoodsTurnChain.getWe_app_info().getPage_path());
                } else {
                    new StartActivityUtil(mContext, MyWebviewActivity.class)
                            .putExtra("url", couponGoodsTurnChain.getMobile_url())
                            .putExtra("weburl_title", "拼多多")
                            .startActivity(true);
                }
            }
        } else {
            if (couponGoodsTurnChain == null || TextUtils.isEmpty(couponGoodsTurnChain.getCoupon_click_url())) {
                showShortToast("信息获取失败，无法购买");
                return;
            }
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            // The back URL is set so the trade page can return to this app. The trade result
            // callbacks are left empty.
            alibcShowParams.setBackUrl("alisdk://");
            AlibcTrade.openByUrl(mContext, couponGoodsTurnChain.getCoupon_click_url(), alibcShowParams, null, null, new AlibcTradeCallback() {
                @Override
                public void onFailure(int code, String msg) {

                }

                @Override
                public void onSuccess(int code, Object msg) {

                }
            });
        }
    }

    @Override
    public void ceatePddTglinkSuccess(CouponGoodsTurnChain couponGoodsTurnChain) {
        LoadingDialogUtils.dismissDialog_ios();
        if (couponGoodsTurnChain == null) {
            showShortToast("获取授权信息失败!");
            return;
        }
        new StartActivityUtil(mContext, MyWebviewActivity.class)
                .putExtra("url", couponGoodsTurnChain.getMobile_url())
                .putExtra("weburl_title", "拼多多授权")
                .putExtra("web_type", 10)
                .startActivity(true);
    }

    @Override
    public void checkPddAuthSuccess(CouponGoodsTurnChain couponGoodsTurnChain) {
        LoadingDialogUtils.dismissDialog_ios();
        if (couponGoodsTurnChain == null) {
            showShortToast("请求出错!");
            return;
        }
        if (couponGoodsTurnChain.getBind() == 1) {
            DataManager dataManager = App.getAppComponent().getDataManager();
            UserInfoResponBean userInfoResponBean = dataManager.getUserInfoResponBean();
            if (userInfoResponBean != null) {
                userInfoResponBean.setIs_pdd_auth(1);
            }
            dataManager.insertUserInfoResponBean(userInfoResponBean);
            if (currentType == 1) {
                new StartActivityUtil(mContext, CreateShareActivity.class)
                        .putExtra("coupon_goods_info", couponGoodsResponseDetailsBean)
                        .startActivity(true);
            } else {
                jumpTbk();
            }
        } else {
            showPddLogin();
        }
    }

    @Override
    public void refreshData(String goodid) {
        try {
            if (TextUtils.isEmpty(goodid)) {
                return;
            }
            List<CouponGoodsResponseDetailsBean> mList = goShoppingAdapter.getData();
            for (int i = 0; i < mList.size(); i++) {
                CouponGoodsResponseDetailsBean couponGoodsResponseDetailsBean = mList.get(i);
                if (goodid.equals(couponGoodsResponseDetailsBean.getGoods_id())) {
                    couponGoodsResponseDetailsBean.setIs_browse(1);
                    goShoppingAdapter.notifyItemChanged(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shoppingTimingSuccess() {
        try {
            UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
            if (userInfoResponBean != null && userInfoResponBean.getIs_unionid() == 1) {
                count = 300;
                simpleRoundProgress.setMax(300);
                simpleRoundProgress.setProgress(0);
                startBrower();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shoppingTimingError() {
        try {
            layoutBrowse.setVisibility(View.VISIBLE);
            simpleRoundProgress.setMax(300);
            simpleRoundProgress.setProgress(300);
            UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
            if (userInfoResponBean != null && userInfoResponBean.getIs_unionid() == 1) {
                ivBrowseIng.setVisibility(View.GONE);
                ivBrowseBindwx.setVisibility(View.GONE);
                layoutBrowse.setClickable(false);
                ivBrowseFinish.setVisibility(View.VISIBLE);
            } else {
                ivBrowseIng.setVisibility(View.GONE);
                ivBrowseFinish.setVisibility(View.GONE);
                ivBrowseBindwx.setVisibility(View.VISIBLE);
                layoutBrowse.setClickable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    /**
     * 广播处理
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    try {
                        nsvView.smoothScrollTo(0, (int) tvDetailsTitle.getY() - layoutBar.getHeight());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        try {
            endTime = TimeUtils.getNowMillisecond();
            MmkvUtils.encodeRecordBehaviorDetail("2", "1",
                    couponGoodsResponseDetailsBean.getGoods_id(), startTime + "", endTime + "", (endTime - startTime) + "",
                    couponGoodsResponseDetailsBean.getGood_title());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a new timing span, so every pause records only the time since the
        // last resume.
        startTime = TimeUtils.getNowMillisecond();
    }

    /**
     * Left empty on this screen, which sets up its refresh layouts itself in initEventAndData and
     * initRefresh.
     */
    @Override
    protected void intSmartRefreshLayout() {

    }
}

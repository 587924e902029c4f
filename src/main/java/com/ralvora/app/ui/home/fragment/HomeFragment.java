/*
 * Drives the home screen. It wires up the scrolling page and asks HomePresenter for the index
 * blocks, the recommendation feed and the unread message count. It then fills banners, a category
 * grid, mixed promotion tiles and product grids from the View callbacks the presenter invokes.
 * initEventAndData must run first, because it builds the superior-product and recommendation
 * adapters before any request goes out, and the show callbacks write into those adapters. Paging
 * state (currentPage, currentPosition, listId) is shared by the refresh listener, the tab clicks
 * and the recommend callbacks. The scroll-change listener keeps the toolbar style, the sticky tab
 * row and the jump buttons in step with the scroll offset.
 */
package com.ralvora.app.ui.home.fragment;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.home.HomeContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CustomModel;
import com.ralvora.app.model.bean.response.HomeRecommendResponseBean;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;
import com.ralvora.app.model.bean.response.IndexMixedResponseBean;
import com.ralvora.app.model.bean.response.IndexResponseBean;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.presenter.HomePresenter;
import com.ralvora.app.ui.home.activity.SearchActivity;
import com.ralvora.app.ui.home.adapter.HomeBigCouponGoodsAdapter;
import com.ralvora.app.ui.home.adapter.HomeBrandSaleGoodsAdapter;
import com.ralvora.app.ui.home.adapter.HomeFlashSaleGoodsAdapter;
import com.ralvora.app.ui.home.adapter.HomeRecommendAdapter;
import com.ralvora.app.ui.home.adapter.SuperiorProductAdapter;
import com.ralvora.app.ui.message.activity.NewMessageCenterActivity;
import com.ralvora.app.ui.taobao.activity.BrandSaleHomeActivity;
import com.ralvora.app.ui.taobao.activity.FlashSaleActivity;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.activity.SuperiorProductDetailsActivity;
import com.ralvora.app.ui.taobao.activity.SuperiorProductListActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.NoDoubleClickListener;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.FixCardview;
import com.ralvora.app.widget.FixImageview;
import com.ralvora.app.widget.FixXbanner;
import com.ralvora.app.widget.HomePddTbTabView;
import com.ralvora.app.widget.MyMixItemView;
import com.ralvora.app.widget.MyPageGridView;
import com.ralvora.app.widget.ObservableScrollView;
import com.ralvora.app.widget.XRecyclerView;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popupwindow.AppActivityPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HomeContract.View so the injected presenter can push results back through the show
 * and refresh methods; initInject asks the fragment component to inject this instance.
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.go_search)
    RLinearLayout goSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.ad_xbanner)
    FixXbanner adXbanner;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.iv_community)
    ImageView ivCommunity;
    @BindView(R.id.fcv_banner)
    FixCardview fcvBanner;
    @BindView(R.id.iv_ewhj)
    ImageView ivEwhj;
    @BindView(R.id.iv_onekey_savemoney)
    ImageView ivOnekeySavemoney;
    @BindView(R.id.layout_onekey_savemoney)
    RelativeLayout layoutOnekeySavemoney;
    @BindView(R.id.vp_grid_view)
    MyPageGridView vpGridView;
    @BindView(R.id.layout_flash_sale)
    RelativeLayout layoutFlashSale;
    @BindView(R.id.tv_home_time)
    RTextView tvHomeTime;
    @BindView(R.id.tv_home_count_down)
    RTextView tvHomeCountDown;
    @BindView(R.id.layout_good_selection)
    RLinearLayout layoutGoodSelection;
    @BindView(R.id.layout_mix)
    LinearLayout layoutMix;
    @BindView(R.id.layout_brand_sale)
    RelativeLayout layoutBrandSale;
    @BindView(R.id.rv_brand_sale)
    RecyclerView rvBrandSale;
    @BindView(R.id.layout_mix_left)
    LinearLayout layoutMixLeft;
    @BindView(R.id.layout_mix_content)
    RRelativeLayout layoutMixContent;
    @BindView(R.id.mix_01)
    MyMixItemView mix01;
    @BindView(R.id.mix_02)
    MyMixItemView mix02;
    @BindView(R.id.mix_03)
    MyMixItemView mix03;
    @BindView(R.id.mix_04)
    MyMixItemView mix04;
    @BindView(R.id.recyclerView_good_selection)
    XRecyclerView recyclerViewGoodSelection;
    @BindView(R.id.layout_big_coupon)
    RLinearLayout layoutBigCoupon;
    @BindView(R.id.iv_big_coupon)
    ImageView ivBigCoupon;
    @BindView(R.id.rv_big_coupon)
    RecyclerView rvBigCoupon;
    @BindView(R.id.layout_book_mark)
    RLinearLayout layoutBookMark;
    @BindView(R.id.rv_flash_sale)
    RecyclerView rvFlashSale;
    @BindView(R.id.iv_book_mark)
    ImageView ivBookMark;
    @BindView(R.id.rv_book_mark)
    RecyclerView rvBookMark;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.tab_tb)
    HomePddTbTabView tabTb;
    @BindView(R.id.tab_pdd)
    HomePddTbTabView tabPdd;
    @BindView(R.id.recyclerView_recommend)
    XRecyclerView recyclerViewRecommend;
    @BindView(R.id.nsv_view)
    ObservableScrollView nsvView;
    @BindView(R.id.layout_to_up)
    RLinearLayout layoutToUp;
    @BindView(R.id.layout_to_down)
    RLinearLayout layoutToDown;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;
    @BindView(R.id.tab_tb_sticky)
    HomePddTbTabView tabTbSticky;
    @BindView(R.id.tab_pdd_sticky)
    HomePddTbTabView tabPddSticky;
    @BindView(R.id.layout_tab_sticky)
    LinearLayout layoutTabSticky;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.lyout_mix_10)
    RelativeLayout lyoutMix10;
    @BindView(R.id.iv_mix_10)
    FixImageview ivMix10;
    @BindView(R.id.tv_mix_title_10)
    TextView tvMixTitle10;
    @BindView(R.id.tv_mix_subtitle_10)
    TextView tvMixSubtitle10;
    @BindView(R.id.iv_banner_head_bg)
    ImageView ivBannerHeadBg;
    @BindView(R.id.iv_suspen_ad)
    ImageView ivSuspenAd;
    /**
     * True while the toolbar is in its white, dark-icon style. The scroll listener flips it only
     * when the offset crosses the banner threshold, so ImmersionBar and the colour filters are
     * re-applied once per crossing rather than on every scroll event.
     */
    private boolean topBackWhite = false;

    private SuperiorProductAdapter superiorProductAdapter;
    /**
     * 1-based page of the recommendation feed. It is raised before a load-more request and lowered
     * again in showIndexRecommendError, so a failed page is asked for again next time.
     */
    private int currentPage;
    /**
     * Selected feed tab: 0 for the tabTb pair, 1 for the tabPdd pair. It is sent with every
     * getIndexRecommend call.
     */
    private int currentPosition;
    /**
     * Taken from the last recommend response that carried a list and sent back with every later
     * request, including page 1 after a refresh or tab switch.
     */
    private String listId;
    private HomeRecommendAdapter homeRecommendAdapter;
    /**
     * Kept so a later index response and onDestroy can cancel the running flash-sale countdown.
     */
    private CountDownTimer countDownTimer;
    /**
     * Frame animation of the save-money icon, started in initEventAndData and stopped in
     * onDestroy.
     */
    private AnimationDrawable mAnim;

    public HomeFragment() {

    }

    /**
     * Arguments bundle is empty; the fragment reads all its data from the presenter.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initEventAndData() {
        // Resetting both flags puts the toolbar logic back at its transparent starting state and
        // lets isCanShowAlertPopup consider the pop-up again.
        topBackWhite = false;
        isShowSuspenAds = false;
        // Both adapters are created before mPresenter.getIndexData and the first recommend request
        // below, because showIndexData and showIndexRecommendSuccess fill them.
        initSuperiorProduct();
        initTab();
        try {
            // When the preferences version flag is set, the sign-in GIF and the save-money block
            // are hidden. Otherwise the GIF is loaded with disk caching turned off, and any
            // failure here is caught so setup continues.
            if (App.getAppComponent().getPreferencesHelper().getIsVersion()) {
                ivEwhj.setVisibility(View.GONE);
                layoutOnekeySavemoney.setVisibility(View.GONE);
            } else {
                ivEwhj.setVisibility(View.VISIBLE);
                layoutOnekeySavemoney.setVisibility(View.VISIBLE);
                ((RequestBuilder) Glide.with(context).asGif().load("http://oss.example/app_share/icon_now_sign.gif")
                        .diskCacheStrategy(DiskCacheStrategy.NONE)).into(ivEwhj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The layout must give this image an AnimationDrawable, otherwise the cast throws; the
        // animation runs until onDestroy stops it.
        mAnim = (AnimationDrawable) ivOnekeySavemoney.getDrawable();
        mAnim.start();

        initRecommend();
        // Helper of the search box; the scroll listener repaints its background so it contrasts
        // with the toolbar in either style.
        com.ruffian.library.widget.helper.RBaseHelper helper = goSearch.getHelper();
        nsvView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Toolbar colouring only reacts while the banner card is shown; with no banner the
                // toolbar keeps whatever style it already has.
                if (fcvBanner.getVisibility() == View.VISIBLE) {
                    Rect rect = new Rect();
                    nsvView.getHitRect(rect);
                    // The switch point is the banner height plus 16dp. With a 450px banner on a 3x
                    // screen it is 450 + 48 = 498px, so 499px turns the toolbar white with dark
                    // icons and status-bar text, and 498px or less restores the transparent style
                    // with white icons.
                    if (scrollY <= xbanner.getHeight() + ScreenUtils.dip2px(context, 16) && topBackWhite) {
                        topBackWhite = false;
                        ImmersionBar.with(activity)
                                .statusBarDarkFont(false).init();
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                        ivCommunity.setColorFilter(ContextCompat.getColor(context, R.color.white));
                        ivMessage.setColorFilter(ContextCompat.getColor(context, R.color.white));
                        helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.white));
                    } else if (scrollY > xbanner.getHeight() + ScreenUtils.dip2px(context, 16) && !topBackWhite) {
                        topBackWhite = true;
                        ImmersionBar.with(activity)
                                .statusBarDarkFont(true).init();
                        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                        ivCommunity.setColorFilter(ContextCompat.getColor(context, R.color.color_333));
                        ivMessage.setColorFilter(ContextCompat.getColor(context, R.color.color_333));
                        helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.color_f4f4f4));
                    }
                }

                int topBannerHeight = fcvBanner.getHeight();
                // Sticky threshold is everything above the inline tab row: content block,
                // save-money block, banner card and 16dp. Past it the inline row becomes INVISIBLE
                // rather than GONE, so it keeps its space and the page does not jump while the
                // sticky copy shows.
                if (scrollY >= (layoutContent.getHeight() + layoutOnekeySavemoney.getHeight() + topBannerHeight + ScreenUtils.dip2px(context, 16))) {
                    layoutTab.setVisibility(View.INVISIBLE);
                    layoutTabSticky.setVisibility(View.VISIBLE);
                } else {
                    layoutTab.setVisibility(View.VISIBLE);
                    layoutTabSticky.setVisibility(View.GONE);
                }
                // Jump buttons are hidden near the top. The down button shows in the middle zone,
                // and the up button shows once the offset reaches the sticky threshold plus the
                // tab row height. Example: content 800, save-money 100, banner 450, tab 120 and
                // 16dp = 48 give 1518px. At 1000px only down shows; at 1518px only up shows.
                if (scrollY < topBannerHeight + ScreenUtils.dip2px(context, 16)) {
                    layoutToDown.setVisibility(View.GONE);
                    layoutToUp.setVisibility(View.GONE);
                } else if (scrollY >= (layoutContent.getHeight() + layoutOnekeySavemoney.getHeight() + topBannerHeight + layoutTab.getHeight() + ScreenUtils.dip2px(context, 16))) {
                    layoutToDown.setVisibility(View.GONE);
                    layoutToUp.setVisibility(View.VISIBLE);
                } else {
                    layoutToDown.setVisibility(View.VISIBLE);
                    layoutToUp.setVisibility(View.GONE);
                }
            }
        });
        // Slides the floating ad out while the page scrolls and back in when scrolling stops, but
        // only while the ad is visible.
        nsvView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                // scrollStateOld is true while the ad sits in place. onScrolling slides it out and
                // flips the flag to false, so later scroll events in the same gesture do nothing
                // until onScrollStop slides it back and flips it to true.
                if (!scrollStateOld && ivSuspenAd.getVisibility() == View.VISIBLE) {
                    showBottomSVGA(R.anim.bottom_slide_in);
                }
            }

            @Override
            public void onScrolling() {
                if (scrollStateOld && ivSuspenAd.getVisibility() == View.VISIBLE) {
                    showBottomSVGA(R.anim.bottom_slide_out);
                }
            }
        });
        // Hidden until initMixIndex finds good_preferred items.
        layoutGoodSelection.setVisibility(View.GONE);
        // The dialog is closed by showIndexData (also on its null case) and by
        // showIndexRecommendSuccess.
        LoadingDialogUtils.show(activity);
        mPresenter.getIndexData();
        initRefresh();
    }

    /**
     * Starts true, meaning the floating ad is at its resting place and the next scroll should
     * slide it out.
     */
    boolean scrollStateOld = true;

    /**
     * Plays the given slide animation on the floating ad and flips scrollStateOld, so the two
     * scroll callbacks alternate. setFillAfter keeps the ad at the end position, so after sliding
     * out it stays away until the slide-in runs.
     */
    private void showBottomSVGA(int animRes) {
        Animation slideOut = AnimationUtils.loadAnimation(activity, animRes);
        slideOut.setFillAfter(true);
        ivSuspenAd.startAnimation(slideOut);
        scrollStateOld = !scrollStateOld;
    }

    /**
     * Resets the selection to position 0 and gives the inline and sticky tab pairs the same titles
     * and states, so both rows always agree. The version flag chooses between an empty subtitle
     * and the recommendation subtitle.
     */
    private void initTab() {
        currentPosition = 0;
        if (App.getAppComponent().getPreferencesHelper().getIsVersion()) {
            tabTb.setTitle("淘宝", "");
            tabPdd.setTitle("拼多多", "");
            tabTb.setTabSelected(context, true);
            tabPdd.setTabSelected(context, false);

            tabTbSticky.setTitle("淘宝", "");
            tabPddSticky.setTitle("拼多多", "");
            tabTbSticky.setTabSelected(context, true);
            tabPddSticky.setTabSelected(context, false);
        } else {
            tabTb.setTitle("淘宝", "为你推荐");
            tabPdd.setTitle("拼多多", "为你推荐");
            tabTb.setTabSelected(context, true);
            tabPdd.setTabSelected(context, false);

            tabTbSticky.setTitle("淘宝", "为你推荐");
            tabPddSticky.setTitle("拼多多", "为你推荐");
            tabTbSticky.setTabSelected(context, true);
            tabPddSticky.setTabSelected(context, false);
        }
    }

    /**
     * Pull-to-refresh reloads the index blocks and page 1 of the feed for the current tab.
     * Load-more asks for the next page with the same tab and listId.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; showIndexRecommendError decrements it if the
                // page fails.
                currentPage++;
                mPresenter.getIndexRecommend(currentPage, currentPosition, listId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getIndexData();//刷新banner等
                currentPage = 1;
                // Clears a no-more-data state left by a short earlier page so load-more works
                // again.
                refreshLayout.resetNoMoreData();
                mPresenter.getIndexRecommend(currentPage, currentPosition, listId);
            }
        });
        // First feed request: page 1 of the tab set by initTab, with whatever listId the last
        // response left.
        currentPage = 1;
        mPresenter.getIndexRecommend(currentPage, currentPosition, listId);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        mPresenter.getUnreadMessageCount();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
        // The base class sets up the bar first; this fragment then adds a white navigation bar.
        super.initImmersionBar();
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .navigationBarColor(R.color.white).init();

    }

    /**
     * Single click handler for all listed ids. When AntiShake.check returns true for the view id,
     * the click is ignored.
     */
    @OnClick({R.id.go_search, R.id.iv_message, R.id.iv_community, R.id.iv_ewhj, R.id.iv_onekey_savemoney, R.id.tv_onekey_savemoney, R.id.iv_home_flash_sale, R.id.layout_home_time, R.id.mix_01, R.id.mix_02, R.id.mix_03, R.id.mix_04, R.id.layout_big_coupon, R.id.layout_book_mark, R.id.tv_superior_product_more, R.id.tab_tb, R.id.tab_pdd, R.id.layout_brand_sale, R.id.layout_to_up, R.id.layout_to_down, R.id.tab_tb_sticky, R.id.tab_pdd_sticky, R.id.lyout_mix_10})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.go_search:
                // search_type 1 is passed to the search screen unchanged.
                new StartActivityUtil(context, SearchActivity.class)
                        .putExtra("search_type", 1).startActivity(true);
                break;
            case R.id.iv_community:
                //点击社区
                new StartActivityUtil(context, MyWebviewActivity.class)
                        .putExtra("url", "https://app.example/wechat")
                        .startActivity(true);
                break;
            case R.id.iv_ewhj:
                //点击签到
                String token = App.getAppComponent().getPreferencesHelper().getToken();
                new StartActivityUtil(context, MyWebviewActivity.class)
                        .putExtra("url", "https://app.example/sign?p=android&token=" + token + "&et=" + TimeUtils.getNowMills())
                        .startActivity(true);
                break;
            case R.id.iv_message:
                new StartActivityUtil(context, NewMessageCenterActivity.class).startActivity(true);
                break;
            case R.id.iv_onekey_savemoney:
            case R.id.tv_onekey_savemoney:
                new StartActivityUtil(context, MyWebviewActivity.class)
                        .putExtra("url", "https://app.example/rule/saveMoney")
                        .putExtra("weburl_title", "网购送红包攻略").startActivity(true);
                break;
            case R.id.iv_home_flash_sale:
            case R.id.layout_home_time:
                //点击抢购首页
                new StartActivityUtil(context, FlashSaleActivity.class).startActivity(true);
                break;
            case R.id.layout_brand_sale:
                new StartActivityUtil(context, BrandSaleHomeActivity.class).startActivity(true);
                break;
            case R.id.tv_superior_product_more:
                //点击更多
                new StartActivityUtil(context, SuperiorProductListActivity.class).startActivity(true);
                break;
            case R.id.layout_big_coupon:
                // bigCoupon and bookMark are set only by initMixIndex when the block has cover
                // goods, so a tap before any data arrives does nothing.
                if (bigCoupon == null) return;
                StringUtil.bannerToMake(activity, bigCoupon.getTarget_type(), bigCoupon.getTarget_address(), bigCoupon.getIs_auth());
                break;
            case R.id.layout_book_mark:
                if (bookMark == null) return;
                StringUtil.bannerToMake(activity, bookMark.getTarget_type(), bookMark.getTarget_address(), bookMark.getIs_auth());
                break;
            case R.id.tab_tb:
            case R.id.tab_tb_sticky:
                // Tapping the tab that is already selected is ignored. Otherwise both tab pairs
                // switch, paging restarts at page 1 with the no-more-data state cleared, and the
                // feed reloads behind the loading dialog.
                if (currentPosition == 0) return;
                tabTb.setTabSelected(context, true);
                tabPdd.setTabSelected(context, false);

                tabTbSticky.setTabSelected(context, true);
                tabPddSticky.setTabSelected(context, false);
                currentPosition = 0;
                LoadingDialogUtils.show(activity);
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.getIndexRecommend(currentPage, currentPosition, listId);
                break;
            case R.id.tab_pdd:
            case R.id.tab_pdd_sticky:
                if (currentPosition == 1) return;
                tabTb.setTabSelected(context, false);
                tabPdd.setTabSelected(context, true);

                tabTbSticky.setTabSelected(context, false);
                tabPddSticky.setTabSelected(context, true);
                currentPosition = 1;
                LoadingDialogUtils.show(activity);
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.getIndexRecommend(currentPage, currentPosition, listId);
                break;
            case R.id.layout_to_up:
                nsvView.fullScroll(View.FOCUS_UP);
                break;
            case R.id.layout_to_down:
                try {
                    // Scrolls to exactly the offset at which the scroll listener swaps the down
                    // button for the up button, the sticky threshold plus the tab row height. A
                    // failure while measuring is caught.
                    nsvView.smoothScrollTo(0, layoutContent.getHeight() + layoutOnekeySavemoney.getHeight() + fcvBanner.getHeight() + layoutTab.getHeight() + ScreenUtils.dip2px(context, 16));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mix_01:
            // Item 0 is shown by mix_01 in the four-tile layout and by the large lyout_mix_10 tile
            // in the three-item layout, so both ids open the same entry.
            case R.id.lyout_mix_10:
                try {
                    if (indexMixeds == null || indexMixeds.size() == 0) return;
                    StringUtil.bannerToMake(activity, indexMixeds.get(0).getTarget_type(),
                            indexMixeds.get(0).getTarget_address(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mix_02:
                try {
                    if (indexMixeds == null || indexMixeds.size() == 0) return;
                    StringUtil.bannerToMake(activity, indexMixeds.get(1).getTarget_type(),
                            indexMixeds.get(1).getTarget_address(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mix_03:
                try {
                    if (indexMixeds == null || indexMixeds.size() == 0) return;
                    // mix_03 shows item 1 when exactly three items exist and item 2 otherwise,
                    // mirroring initMixIndex: with five items it opens get(2), with three items
                    // get(1). An index beyond the list throws and is caught here.
                    StringUtil.bannerToMake(activity, indexMixeds.get(indexMixeds.size() == 3 ? 1 : 2).getTarget_type(),
                            indexMixeds.get(indexMixeds.size() == 3 ? 1 : 2).getTarget_address(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mix_04:
                try {
                    if (indexMixeds == null || indexMixeds.size() == 0) return;
                    // Same mapping for mix_04: item 2 with three items, item 3 otherwise.
                    StringUtil.bannerToMake(activity, indexMixeds.get(indexMixeds.size() == 3 ? 2 : 3).getTarget_type(),
                            indexMixeds.get(indexMixeds.size() == 3 ? 2 : 3).getTarget_address(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Finger lifts on the inner grids of the book-mark, big-coupon and brand-sale blocks are
     * forwarded as clicks on the enclosing block, which doClick handles. Returning false leaves
     * the event to the RecyclerView as well, so its own scrolling still works.
     */
    @OnTouch({R.id.rv_book_mark, R.id.rv_big_coupon, R.id.rv_brand_sale})
    public boolean onRvTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                switch (view.getId()) {
                    case R.id.rv_book_mark:
                        layoutBookMark.performClick();
                        break;
                    case R.id.rv_big_coupon:
                        layoutBigCoupon.performClick();
                        break;
                    case R.id.rv_brand_sale:
                        layoutBrandSale.performClick();
                        break;
                }
                break;
        }
        return false;
    }


    @Override
    public void showIndexData(IndexResponseBean indexResponseBean) {
        // A null response only closes the loading dialog; every block keeps what the previous
        // response set.
        if (indexResponseBean == null) {
            LoadingDialogUtils.dismissDialog_ios();
            return;
        }
        // Blocks are filled top to bottom, then the pop-up check runs before the floating ad is
        // set, and the loading dialog is closed last.
        initBanner(indexResponseBean);
        initPageview(indexResponseBean);
        initMixIndex(indexResponseBean.getHybrid_template());

        isCanShowAlertPopup(indexResponseBean.getPop_ads());
        showSuspenPopup(indexResponseBean.getSuspen_ads());
        LoadingDialogUtils.dismissDialog_ios();
    }

    @Override
    public void showIndexRecommendSuccess(HomeRecommendResponseBean bean) {
        // Refresh and load-more are both finished whichever one started the request, and the
        // dialog from a tab switch is closed; a failure here is caught so the data below is still
        // applied.
        try {
            LoadingDialogUtils.dismissDialog_ios();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds one list for the two-column feed. Each banner group becomes a single item of type
        // 0 holding its rotations, and each goods item is tagged type 2 and appended after them.
        List<CouponGoodsResponseDetailsBean> datas = new ArrayList<>();
        if (bean != null && bean.getBanner_left() != null && bean.getBanner_left().size() > 0) {
            List<IndexRotation> lists = new ArrayList<>();
            CouponGoodsResponseDetailsBean bannerGroup = new CouponGoodsResponseDetailsBean();
            for (HomeRecommendResponseBean recommendResponseBean : bean.getBanner_left()) {
                IndexRotation rotation = new IndexRotation();
                rotation.setIs_auth(recommendResponseBean.getIs_auth());
                rotation.setImage_url(recommendResponseBean.getImage_url());
                rotation.setTarget_type(recommendResponseBean.getTarget_type());
                rotation.setTarget_address(recommendResponseBean.getTarget_address());
                lists.add(rotation);
            }
            bannerGroup.setItem_type(0);
            bannerGroup.setGoods_banner(lists);
            datas.add(bannerGroup);
        }

        // The right-hand banners form a second, separate type-0 item placed after the left group.
        if (bean != null && bean.getBanner_right() != null && bean.getBanner_right().size() > 0) {
            List<IndexRotation> lists = new ArrayList<>();
            CouponGoodsResponseDetailsBean bannerGroup = new CouponGoodsResponseDetailsBean();
            for (HomeRecommendResponseBean recommendResponseBean : bean.getBanner_right()) {
                IndexRotation rotation = new IndexRotation();
                rotation.setImage_url(recommendResponseBean.getImage_url());
                rotation.setTarget_type(recommendResponseBean.getTarget_type());
                rotation.setTarget_address(recommendResponseBean.getTarget_address());
                rotation.setIs_auth(recommendResponseBean.getIs_auth());
                lists.add(rotation);
            }
            bannerGroup.setItem_type(0);
            bannerGroup.setGoods_banner(lists);
            datas.add(bannerGroup);
        }

        if (bean != null && bean.getList() != null) {
            // listId is refreshed whenever the response has a list, even an empty one.
            listId = bean.getList_id();
            for (int i = 0; i < bean.getList().size(); i++) {
                CouponGoodsResponseDetailsBean data = bean.getList().get(i);
                data.setItem_type(2);
                datas.add(data);
            }
        }
        // A page with fewer than 20 items ends paging, and the banner groups count too: 2 banner
        // groups plus 17 goods (19) stops load-more, while 2 plus 18 does not. resetNoMoreData on
        // refresh or tab switch lifts it again.
        if (datas.size() < 20)
            refreshLayout.finishLoadMoreWithNoMoreData();
        // Page 1 replaces the whole feed; later pages are appended.
        if (currentPage == 1) {
            homeRecommendAdapter.setNewData(datas);
        } else {
            homeRecommendAdapter.addData(datas);
        }
    }

    @Override
    public void showIndexRecommendError() {
        try {
            // A failed first page clears the feed. A failed later page rolls the counter back,
            // e.g. from 3 to 2, so the next load-more asks for page 3 again.
            if (currentPage == 1) {
                homeRecommendAdapter.setNewData(null);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            } else {
                currentPage--;
                refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUnreadMessageCount(NewBaseResponse unreadMsg) {
        try {
            // The badge shows only for a positive count, with its text set by
            // StringUtil.getTipByHomeMsgNum; a null response or a count of zero or less hides it.
            if (unreadMsg != null && unreadMsg.getUnread_message_count() > 0) {
                tvMessageCount.setVisibility(View.VISIBLE);
                StringUtil.getTipByHomeMsgNum(tvMessageCount, unreadMsg.getUnread_message_count());
            } else {
                tvMessageCount.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshData(String goodsId) {
        try {
            if (TextUtils.isEmpty(goodsId)) {
                return;
            }
            List<CouponGoodsResponseDetailsBean> goodsResponseDetailsBeans = homeRecommendAdapter.getData();
            for (int i = 0; i < goodsResponseDetailsBeans.size(); i++) {
                CouponGoodsResponseDetailsBean bean = goodsResponseDetailsBeans.get(i);
                if (goodsId.equals(bean.getGoods_id())) {
                    bean.setIs_browse(1);
                    homeRecommendAdapter.notifyItemChanged(i);
                }
            }
            List<CouponGoodsResponseDetailsBean> superiorDatas = superiorProductAdapter.getData();
            for (int i = 0; i < superiorDatas.size(); i++) {
                CouponGoodsResponseDetailsBean bean = superiorDatas.get(i);
                if (goodsId.equals(bean.getGoods_id())) {
                    bean.setIs_browse(1);
                    superiorProductAdapter.notifyItemChanged(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set once the alert pop-up has been shown. isCanShowAlertPopup then skips it for later index
     * responses, such as those from pull-to-refresh, until initEventAndData resets it.
     */
    private boolean isShowSuspenAds;

    //是否显示弹框广告
    private void isCanShowAlertPopup(IndexRotation popAds) {
        ImplPreferencesHelper helper = App.getAppComponent().getPreferencesHelper();
        // On the first call while the stored flag is unset, the flag is only recorded and nothing
        // is shown.
        if (!helper.getIsShowAlertPopup()) {
            helper.setIsShowAlertPopup(true);
        } else {
            // Requires a positive pop_number, a non-empty image and no pop-up already shown for
            // this view.
            if (popAds != null && popAds.getPop_number() > 0 && !TextUtils.isEmpty(popAds.getImage_url()) && !isShowSuspenAds) {
                int popAdsCount = popAds.getPop_number();
                long alertShowMills = helper.getAlertShowMills();
                boolean isToday = TimeUtils.isToday(alertShowMills);
                // alertShowCount holds the shows left for the day stored in alertShowMills. A new
                // day stores the current time and pop_number - 1, then shows; the same day shows
                // only while the count is positive. With pop_number 3, the first show leaves 2,
                // then 1, then 0, and the fourth attempt that day is skipped.
                if (isToday) {
                    int alertShowCount = helper.getAlertShowCount();
                    if (alertShowCount > 0) {
                        // If pop_number drops below the stored count, the count is clamped to it:
                        // a stored 2 with pop_number 1 becomes 0, so this is the last show of the
                        // day.
                        helper.setAlertShowCount(popAdsCount < alertShowCount ? popAdsCount - 1 : alertShowCount - 1);
                        showAlertPopup(popAds);
                    }
                } else {
                    helper.setAlertShowMills(TimeUtils.getNowMills());
                    helper.setAlertShowCount(popAdsCount - 1);
                    showAlertPopup(popAds);
                }
            }
        }
    }

    /**
     * Shows the image pop-up centred. Confirming it routes to the pop-up's target through
     * StringUtil.bannerToMake, and the flag blocks further pop-ups for this view.
     */
    private void showAlertPopup(IndexRotation rotation) {
        AppActivityPopup activityPopup = new AppActivityPopup(activity, new PopupItemClickCallback() {
            @Override
            public void onSureCallback(String text) {
                StringUtil.bannerToMake(activity, rotation.getTarget_type(), rotation.getTarget_address(), rotation.getIs_auth());
            }

            @Override
            public void onTextChangedCallback(String text) {

            }
        }, rotation.getImage_url());
        activityPopup.setPopupGravity(Gravity.CENTER);
        activityPopup.showPopupWindow();
        isShowSuspenAds = true;
    }

    /**
     * The floating ad is shown only with a non-empty image URL. Otherwise it is hidden, which also
     * stops the scroll slide animations, since they check its visibility.
     */
    private void showSuspenPopup(IndexRotation suspenAds) {
        if (suspenAds != null && !TextUtils.isEmpty(suspenAds.getImage_url())) {
            ivSuspenAd.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(context).load(suspenAds.getImage_url()).centerCrop()).into(ivSuspenAd);
            ivSuspenAd.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    StringUtil.bannerToMake(activity, suspenAds.getTarget_type(), suspenAds.getTarget_address(), suspenAds.getIs_auth());
                }
            });
        } else {
            ivSuspenAd.setVisibility(View.GONE);
        }
    }


    /**
     * Fills the top banner and the capsule banner below it; each is hidden when its list is null
     * or empty.
     */
    public void initBanner(IndexResponseBean responseBean) {
        List<IndexRotation> banners = responseBean.getBanner_index();
        if (banners != null && banners.size() > 0) {
            fcvBanner.setVisibility(View.VISIBLE);
            // One background colour per banner plus the first again at the end, so the blend from
            // the last page always has a next colour: banners A, B, C give [A, B, C, A].
            List<String> color = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                color.add(banners.get(i).getBg_color());
            }
            color.add(banners.get(0).getBg_color());
            xbanner.setBannerData(banners);
            xbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ((RequestBuilder) Glide.with(context).load(banners.get(position).getImage_url()).centerCrop()).into(imageView);
                }
            });
            xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    try {
                        IndexRotation indexRotation = banners.get(position);
                        // Records the click with the banner id before routing to its target; an
                        // exception from either step is caught.
                        MmkvUtils.encodeRecordBehaviorDetail("3", "15", indexRotation.getBanner_id(), "", "", "", "");
                        StringUtil.bannerToMake(activity, indexRotation.getTarget_type(), indexRotation.getTarget_address(), indexRotation.getIs_auth());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // Tints the header background by blending the current page's colour towards
                    // the next one by the scroll fraction v.
                    if (v > 1.0f) return;
                    int p = 0;
                    if (i == 0) {
                        p = banners.size();
                    } else {
                        p = i;
                    }
                    // Page 0 maps to banners.size(), indexes above the size map to 1, and modulo
                    // size then picks the colour pair. With three banners, i=0 gives 3 and so 0,
                    // blending A to B; i=2 blends C to the repeated A; i=4 gives 1, blending B to
                    // C.
                    p = p > banners.size() ? 1 : p;
                    int color_add = p % banners.size();

                    try {
                        int mColorOld = Color.parseColor(color.get(color_add));
                        int mColorNew = Color.parseColor(color.get(color_add + 1));
                        int mColor = ColorUtils.blendARGB(mColorOld, mColorNew, v);
                        ivBannerHeadBg.setColorFilter(mColor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else {
            fcvBanner.setVisibility(View.GONE);
        }

        List<IndexRotation> capsule_index_one = responseBean.getCapsule_index_one();
        if (capsule_index_one != null && capsule_index_one.size() > 0) {
            // Capsule banner uses the same loading and click routing as the top banner but has no
            // colour tinting.
            adXbanner.setVisibility(View.VISIBLE);
            adXbanner.setBannerData(capsule_index_one);
            adXbanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    ImageView imageView = (ImageView) view;
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ((RequestBuilder) Glide.with(context).load(capsule_index_one.get(position).getImage_url()).centerCrop()).into(imageView);
                }
            });
            adXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    try {
                        IndexRotation indexRotation = capsule_index_one.get(position);
                        MmkvUtils.encodeRecordBehaviorDetail("3", "15", indexRotation.getBanner_id(), "", "", "", "");
                        StringUtil.bannerToMake(activity, indexRotation.getTarget_type(), indexRotation.getTarget_address(), indexRotation.getIs_auth());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            adXbanner.setVisibility(View.GONE);
        }
    }

    private List<IndexCategoryResponseBean> index_category = null;

    /**
     * Shows the category grid only when categories exist. The first argument of setRateViewPager
     * steps with the count (up to 5 gives 5, up to 10 gives 10, more gives 15) while the second
     * stays 5, so 7 categories give (10, 5).
     */
    private void initPageview(IndexResponseBean homeResponse) {
        index_category = homeResponse.getIndex_category();
        List<CustomModel> mData = new ArrayList<>();
        if (index_category == null || index_category.size() <= 0) {
            vpGridView.setVisibility(View.GONE);
        } else {
            for (IndexCategoryResponseBean bean : index_category) {
                // Models are built in list order, so a grid position matches the index_category
                // index that CategoryClickListener reads.
                mData.add(new CustomModel(activity, bean.getCategory_title(), bean.getCategory_icon_url()));
            }
            if (index_category.size() <= 5) {
                vpGridView.setVisibility(View.VISIBLE);
                vpGridView.setRateViewPager(5, 5);
            } else if (index_category.size() <= 10) {
                vpGridView.setVisibility(View.VISIBLE);
                vpGridView.setRateViewPager(10, 5);
            } else {
                vpGridView.setVisibility(View.VISIBLE);
                vpGridView.setRateViewPager(15, 5);
            }
            vpGridView.setData(mData);
            vpGridView.setOnItemClickListener(new CategoryClickListener());
        }
    }

    /**
     * Reads index_category at click time, so after a refresh it routes with the newest list, whose
     * order matches the grid data built in initPageview.
     */
    public class CategoryClickListener implements MyPageGridView.OnItemClickListener {
        @Override
        public void onItemClick(int position) {
            if (index_category == null || index_category.get(position) == null) return;
            StringUtil.bannerToMake(activity, index_category.get(position).getTarget_type(),
                    index_category.get(position).getTarget_address(),
                    index_category.get(position).getIs_auth());
        }
    }

    /**
     * Vertical list for the good-selection block. Nested scrolling is off so the outer scroll view
     * alone scrolls the page, and a tapped item opens its detail screen with the bean, with
     * failures caught.
     */
    private void initSuperiorProduct() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerViewGoodSelection.setLayoutManager(linearLayoutManager);
        superiorProductAdapter = new SuperiorProductAdapter(R.layout.adapter_home_superior_product_item);
        recyclerViewGoodSelection.setNestedScrollingEnabled(false);
        superiorProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    CouponGoodsResponseDetailsBean detailsBean = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                    new StartActivityUtil(activity, SuperiorProductDetailsActivity.class)
                            .putExtra("coupon_goods_info", detailsBean).startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerViewGoodSelection.setAdapter(superiorProductAdapter);
    }

    /**
     * Two-column staggered grid for the feed. It starts empty and is filled by
     * showIndexRecommendSuccess; a tapped item opens its coupon detail screen with the bean.
     */
    private void initRecommend() {
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        recyclerViewRecommend.setLayoutManager(linearLayoutManager);
        homeRecommendAdapter = new HomeRecommendAdapter(null);
        recyclerViewRecommend.setNestedScrollingEnabled(false);
        homeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponGoodsResponseDetailsBean detailsBean = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                new StartActivityUtil(context, NewCouponGoodsDetailsActivity.class)
                        .putExtra("coupon_goods_info", detailsBean)
                        .startActivity(true);
            }
        });
        recyclerViewRecommend.setAdapter(homeRecommendAdapter);
    }

    /**
     * Kept from the latest mixed response whose block had cover goods, and used by doClick. A
     * later response without the block hides it but does not clear these fields.
     */
    private IndexMixedResponseBean.IndexMixed bigCoupon, bookMark;
    /**
     * Filtered mixed tiles in display order, rebuilt on every initMixIndex; doClick maps the four
     * small tiles and the large tile onto it.
     */
    private List<IndexMixedResponseBean.IndexMixed> indexMixeds;

    /**
     * A null response leaves the mixed blocks as they were. Otherwise the content area is shown
     * first and hidden again only when fewer than three tiles exist and flash sale and brand sale
     * are both hidden.
     */
    public void initMixIndex(IndexMixedResponseBean indexMixedResponse) {
        if (indexMixedResponse == null) {
            return;
        }
        layoutMixContent.setVisibility(View.VISIBLE);
        if (indexMixedResponse.getGood_preferred() != null && indexMixedResponse.getGood_preferred().size() > 0) {
            layoutGoodSelection.setVisibility(View.VISIBLE);
            superiorProductAdapter.setNewData(indexMixedResponse.getGood_preferred());
        } else {
            layoutGoodSelection.setVisibility(View.GONE);
        }
        if (indexMixedResponse.getFlash_sale() != null &&
                indexMixedResponse.getFlash_sale().getGood_list() != null && indexMixedResponse.getFlash_sale().getGood_list().size() > 0) {
            layoutFlashSale.setVisibility(View.VISIBLE);
            // At most the first two flash-sale goods are shown; subList returns a view over the
            // response's list.
            initFlashSale(indexMixedResponse.getFlash_sale().getGood_list().size() > 2 ?
                    indexMixedResponse.getFlash_sale().getGood_list().subList(0, 2) :
                    indexMixedResponse.getFlash_sale().getGood_list());
            IndexMixedResponseBean.FlashSaleTime flashSaleTime = indexMixedResponse.getFlash_sale().getTime();
            if (flashSaleTime != null) {
                tvHomeTime.setText(StringUtil.getTimeSessions(flashSaleTime.getSale_ing()) + "点场");
                // sale_next_timestamp is used as the remaining time in seconds and multiplied by
                // 1000 for the timer, so 5400 gives 5,400,000ms counted down once per second. Zero
                // or negative shows the zero time directly.
                if (flashSaleTime.getSale_next_timestamp() > 0) {
                    try {
                        // Any timer from an earlier response is cancelled first so only one timer
                        // writes to the countdown text.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        countDownTimer = new CountDownTimer(flashSaleTime.getSale_next_timestamp() * 1000L, 1000) {
                            @Override
                            public void onTick(long l) {
                                try {
                                    // The view field may be null once the views are released, so
                                    // each tick checks it before writing.
                                    if (tvHomeCountDown != null)
                                        tvHomeCountDown.setText(StringUtil.getTimeStr(l));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFinish() {
                                try {
                                    if (tvHomeCountDown != null)
                                        tvHomeCountDown.setText("00:00:00");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tvHomeCountDown.setText("00:00:00");
                }
            }
        } else {
            layoutFlashSale.setVisibility(View.GONE);
        }
        if (indexMixedResponse.getBrand_sale() != null && indexMixedResponse.getBrand_sale().size() > 0) {
            layoutBrandSale.setVisibility(View.VISIBLE);
            initBrandSale(indexMixedResponse.getBrand_sale());
        } else {
            layoutBrandSale.setVisibility(View.GONE);
        }
        // Eight candidate tiles are built in a fixed order. getCoverImg returns an object even
        // when the source has no cover, and addIndexMixed drops any tile without a target type or
        // cover image, so the list keeps only usable tiles in that order.
        try {
            indexMixeds = new ArrayList<>();
            addIndexMixed(indexMixeds, getCoverImg("epidemic_prefecture", indexMixedResponse.getEpidemic_prefecture()));
            addIndexMixed(indexMixeds, getCoverImg("billion_allowance", indexMixedResponse.getBillion_allowance()));
            addIndexMixed(indexMixeds, getCoverImg("national_strike", indexMixedResponse.getNational_strike()));
            addIndexMixed(indexMixeds, getCoverImg("broup_subsidy", indexMixedResponse.getBroup_subsidy()));
            addIndexMixed(indexMixeds, getCoverImg("more_purchase", indexMixedResponse.getMore_purchase()));
            addIndexMixed(indexMixeds, getCoverImg("daily_hot_style", indexMixedResponse.getDaily_hot_style()));
            addIndexMixed(indexMixeds, getCoverImg("trend_fan", indexMixedResponse.getGood_selection()));
            addIndexMixed(indexMixeds, getCoverImg("hot_sale", indexMixedResponse.getHot_sale()));
            // Exactly three tiles: the large tile shows item 0 and mix03 and mix04 show items 1
            // and 2. Four or more: the left column is shown and the first four items fill mix01 to
            // mix04, with any further items not displayed. Fewer than three: the mix row is
            // hidden.
            if (indexMixeds.size() == 3) {
                layoutMix.setVisibility(View.VISIBLE);
                layoutMixLeft.setVisibility(View.GONE);
                lyoutMix10.setVisibility(View.VISIBLE);
                tvMixTitle10.setText(StringUtil.getNoNullString(indexMixeds.get(0).getTitle()));
                tvMixSubtitle10.setText(StringUtil.getNoNullString(indexMixeds.get(0).getDesc()));
                ImageLoader.load(context, indexMixeds.get(0).getCover_img(), ivMix10);
                setMixView(mix03, indexMixeds.get(1));
                setMixView(mix04, indexMixeds.get(2));
            } else if (indexMixeds.size() > 3) {
                layoutMix.setVisibility(View.VISIBLE);
                layoutMixLeft.setVisibility(View.VISIBLE);
                lyoutMix10.setVisibility(View.GONE);
                setMixView(mix01, indexMixeds.get(0));
                setMixView(mix02, indexMixeds.get(1));
                setMixView(mix03, indexMixeds.get(2));
                setMixView(mix04, indexMixeds.get(3));
            } else {
                layoutMix.setVisibility(View.GONE);
                if (layoutFlashSale.getVisibility() == View.GONE &&
                        layoutBrandSale.getVisibility() == View.GONE) {
                    layoutMixContent.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Big coupon and book mark each show only when their self_cover list has at least one
        // goods item; their cover image is loaded into the block header.
        if (indexMixedResponse.getBig_coupon() != null &&
                indexMixedResponse.getBig_coupon().getSelf_cover() != null &&
                indexMixedResponse.getBig_coupon().getSelf_cover().size() > 0) {
            bigCoupon = indexMixedResponse.getBig_coupon();
            layoutBigCoupon.setVisibility(View.VISIBLE);
            ImageLoader.load(context, indexMixedResponse.getBig_coupon().getCover_img(), ivBigCoupon);
            initBigCoupon(indexMixedResponse.getBig_coupon().getSelf_cover());
        } else {
            layoutBigCoupon.setVisibility(View.GONE);
        }

        if (indexMixedResponse.getBook_mark() != null &&
                indexMixedResponse.getBook_mark().getSelf_cover() != null &&
                indexMixedResponse.getBook_mark().getSelf_cover().size() > 0) {
            bookMark = indexMixedResponse.getBook_mark();
            layoutBookMark.setVisibility(View.VISIBLE);
            ImageLoader.load(context, indexMixedResponse.getBook_mark().getCover_img(), ivBookMark);
            initBookMark(indexMixedResponse.getBook_mark().getSelf_cover());
        } else {
            layoutBookMark.setVisibility(View.GONE);
        }
    }

    public void setMixView(MyMixItemView mixView, IndexMixedResponseBean.IndexMixed mixData) {
        mixView.setViewData(context, mixData.getTitle(), mixData.getDesc(),
                mixData.getCover_img(), mixData.getSubhead_color());
    }

    /**
     * Adds the tile only when it has both a target type and a cover image; a null item is ignored.
     */
    public void addIndexMixed(List<IndexMixedResponseBean.IndexMixed> mixData, IndexMixedResponseBean.IndexMixed item) {
        if (item != null && !TextUtils.isEmpty(item.getTarget_type()) &&
                !TextUtils.isEmpty(item.getCover_img())) {
            mixData.add(item);
        }
    }

    /**
     * Builds a tile from the first self_cover entry of a mixed block. Without a usable first entry
     * the tile is returned as constructed.
     */
    public IndexMixedResponseBean.IndexMixed getCoverImg(String goodPreferred, IndexMixedResponseBean.IndexMixed indexMixed) {
        IndexMixedResponseBean.IndexMixed mixData = null;
        try {
            mixData = new IndexMixedResponseBean.IndexMixed();
            if (indexMixed != null && indexMixed.getSelf_cover() != null && indexMixed.getSelf_cover().size() > 0
                    && indexMixed.getSelf_cover().get(0) != null) {
                mixData.setCover_img(indexMixed.getSelf_cover().get(0).getCover_img());
                // Target types set_good and material are replaced by the key passed in, e.g.
                // hot_sale; any other type is kept. A null target type throws after the cover
                // image is set, is caught, and leaves a tile that addIndexMixed rejects.
                mixData.setTarget_type(indexMixed.getTarget_type().equals("set_good") ||
                        indexMixed.getTarget_type().equals("material") ? goodPreferred : indexMixed.getTarget_type());
                mixData.setTarget_address(indexMixed.getTarget_address());
                mixData.setTitle(indexMixed.getSelf_cover().get(0).getGood_title());
                mixData.setDesc(indexMixed.getSelf_cover().get(0).getSubhead_title());
                mixData.setSubhead_color(indexMixed.getSelf_cover().get(0).getSubhead_color());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mixData;
    }

    /**
     * Two-column grid of flash-sale goods; every item, whatever its position, opens the flash-sale
     * screen. A new adapter is made on each index response.
     */
    private void initFlashSale(List<CouponGoodsResponseDetailsBean> good_list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        rvFlashSale.setLayoutManager(gridLayoutManager);
        HomeFlashSaleGoodsAdapter adapter = new HomeFlashSaleGoodsAdapter(R.layout.adapter_home_flash_sale);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new StartActivityUtil(context, FlashSaleActivity.class).startActivity(true);
            }
        });
        // Stable ids are enabled before setAdapter, since RecyclerView rejects the change once the
        // adapter has observers.
        adapter.setHasStableIds(true);
        rvFlashSale.setAdapter(adapter);
        adapter.setNewData(good_list);
    }

    /**
     * Brand-sale grid sets no item listener; taps reach layoutBrandSale through onRvTouch and open
     * the brand-sale screen via doClick.
     */
    private void initBrandSale(List<CouponGoodsResponseDetailsBean> good_list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        rvBrandSale.setNestedScrollingEnabled(false);
        rvBrandSale.setLayoutManager(gridLayoutManager);
        HomeBrandSaleGoodsAdapter adapter = new HomeBrandSaleGoodsAdapter(R.layout.adapter_home_brand_sale);
        adapter.setHasStableIds(true);
        rvBrandSale.setAdapter(adapter);
        adapter.setNewData(good_list);
    }

    /**
     * Book-mark and big-coupon grids use the same three-column adapter type and set no item
     * listener, so taps go through onRvTouch to their block and are routed in doClick with
     * bookMark or bigCoupon.
     */
    private void initBookMark(List<CouponGoodsResponseDetailsBean> good_list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        rvBookMark.setLayoutManager(gridLayoutManager);
        rvBookMark.setNestedScrollingEnabled(false);
        HomeBigCouponGoodsAdapter adapter = new HomeBigCouponGoodsAdapter(R.layout.adapter_home_big_coupon);
        adapter.setHasStableIds(true);
        rvBookMark.setAdapter(adapter);
        adapter.setNewData(good_list);
    }

    private void initBigCoupon(List<CouponGoodsResponseDetailsBean> good_list) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        rvBigCoupon.setLayoutManager(gridLayoutManager);
        rvBigCoupon.setNestedScrollingEnabled(false);
        HomeBigCouponGoodsAdapter adapter = new HomeBigCouponGoodsAdapter(R.layout.adapter_home_big_coupon);
        adapter.setHasStableIds(true);
        rvBigCoupon.setAdapter(adapter);
        adapter.setNewData(good_list);
    }

    /**
     * Held so the first guide page's buttons can move to the second page or close the guide.
     */
    private Controller mController;

    /**
     * Two-page guide under the label page01 with alwaysShow false. Page one highlights the
     * category grid with a layout above and one below; the lower layout's next button opens page
     * two and its close button removes the guide. Page two highlights the community icon. Neither
     * page closes on a tap elsewhere.
     */
    private void showGuide() {
        mController = com.app.hubert.guide.NewbieGuide.with(activity)
                .setLabel("page01")
                .alwaysShow(false)
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLight(vpGridView, HighLight.Shape.ROUND_RECTANGLE, 10, 0, new RelativeGuide(R.layout.view_relative_guide_first_top, Gravity.TOP, 0) {
                            @Override
                            protected void offsetMargin(RelativeGuide.MarginInfo holder, ViewGroup parent, View view) {

                            }
                        })
                        .addHighLight(vpGridView, HighLight.Shape.ROUND_RECTANGLE, 10, 0, new RelativeGuide(R.layout.view_relative_guide_first, Gravity.BOTTOM, 100) {
                            @Override
                            protected void onLayoutInflated(View view) {
                                super.onLayoutInflated(view);
                                TextView text_next = (TextView) view.findViewById(R.id.tv_next);
                                ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                                text_next.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        if (mController != null) {
                                            mController.showPage(1);
                                        }
                                    }
                                });
                                iv_close.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        if (mController != null) {
                                            mController.remove();
                                        }
                                    }
                                });

                            }

                            @Override
                            protected void offsetMargin(RelativeGuide.MarginInfo holder, ViewGroup parent, View view) {

                            }
                        })
                        .setEverywhereCancelable(false)
                )
                .addGuidePage(com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLight(ivCommunity, HighLight.Shape.CIRCLE, 2)
                        .setLayoutRes(R.layout.view_relative_guide_second, new int[0])
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                RTextView tv_know = (RTextView) view.findViewById(R.id.tv_know);
                                ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                                ImageView iv_top = (ImageView) view.findViewById(R.id.iv_top);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_top.getLayoutParams();
                                // The top image's margin equals the toolbar height so it sits just
                                // below the toolbar.
                                layoutParams.topMargin = toolbar.getHeight();
                                iv_top.setLayoutParams(layoutParams);
                                tv_know.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        if (controller != null) {
                                            controller.remove();
                                        }
                                    }
                                });
                                iv_close.setOnClickListener(new NoDoubleClickListener() {
                                    @Override
                                    public void onNoDoubleClick(View v) {
                                        if (controller != null) {
                                            controller.remove();
                                        }
                                    }
                                });
                            }
                        })
                        .setEverywhereCancelable(false)
                )
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (countDownTimer != null) countDownTimer.cancel();
            if (mAnim != null && mAnim.isRunning()) {
                mAnim.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

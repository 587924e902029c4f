/*
 * Wires the home screen layout into a HomeFragment. The constructor looks up each required view
 * under the source root, casts it to the field's declared type and stores it on the fragment. It
 * also attaches listeners that send clicks to target.doClick and touches on three RecyclerViews to
 * target.onRvTouch. Every view that gets a listener is also kept in a private field of this binder
 * so that unbind can later detach that listener. The constructor must run once after the layout
 * exists and before the fragment reads these fields; unbind may run only once, and afterwards the
 * fragment's view fields are null again.
 */
package com.ralvora.app.ui.home.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.FixCardview;
import com.ralvora.app.widget.FixImageview;
import com.ralvora.app.widget.FixXbanner;
import com.ralvora.app.widget.HomePddTbTabView;
import com.ralvora.app.widget.MyMixItemView;
import com.ralvora.app.widget.MyPageGridView;
import com.ralvora.app.widget.ObservableScrollView;
import com.ralvora.app.widget.XRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Implementing Unbinder lets the fragment hold this object and release every view reference and
 * listener with one unbind call. The binder keeps no state beyond the target and the views that
 * carry listeners.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind treats null here as meaning the
     * bindings are already cleared, so a second call throws instead of running the cleanup again.
     */
    private HomeFragment target;

    /**
     * Each View field below holds a view that was given a listener and is named after its role,
     * not its id. These fields exist so unbind can reach the view again and pass null to
     * setOnClickListener or setOnTouchListener.
     */
    private View ewhjView;
    private View goSearchView;
    private View communityView;
    private View messageView;
    private View brandSaleTouchView;
    private View bookMarkTouchView;
    private View bookMarkLayoutView;
    private View bigCouponTouchView;
    private View bigCouponLayoutView;
    private View brandSaleLayoutView;
    private View tabTbView;
    private View tabPddView;
    private View tabPddStickyView;
    private View tabTbStickyView;
    private View onekeySavemoneyView;
    private View mix10LayoutView;
    private View mix01View;
    private View mix02View;
    private View mix03View;
    private View mix04View;
    private View toUpView;
    private View toDownView;
    /**
     * superiorProductMoreView, homeTimeLayoutView, homeFlashSaleView and onekeySavemoneyTextView
     * have no matching field on the fragment. These binder fields are therefore the only
     * references kept to them for cleanup.
     */
    private View superiorProductMoreView;
    private View homeTimeLayoutView;
    private View homeFlashSaleView;
    private View onekeySavemoneyTextView;

    /**
     * Every lookup goes through Utils.findRequired*, which throws IllegalStateException quoting
     * the description string, for example "field 'xbanner'", when the id is absent from source.
     * castView throws when the view is not of the requested class. A layout missing any of these
     * ids, or using another widget type, therefore fails during this constructor. The target
     * parameter is captured by each anonymous listener, so until unbind runs the views keep the
     * fragment reachable.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Views that only need a field and no listener are found and cast in one step with
        // findRequiredViewAsType.
        target.nsvView = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsvView'", ObservableScrollView.class);
        target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
        target.adXbanner = Utils.findRequiredViewAsType(source, R.id.ad_xbanner, "field 'adXbanner'", FixXbanner.class);
        target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", XRecyclerView.class);
        target.ivBannerHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_banner_head_bg, "field 'ivBannerHeadBg'", ImageView.class);
        target.recyclerViewGoodSelection = Utils.findRequiredViewAsType(source, R.id.recyclerView_good_selection, "field 'recyclerViewGoodSelection'", XRecyclerView.class);
        // view is reused for each lookup that needs a listener. It is found untyped, cast into the
        // fragment field, stored in a binder field, and then given its listener.
        View view;
        // The description names both the field and the method, so a failed lookup reports every
        // binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.iv_ewhj, "field 'ivEwhj' and method 'doClick'");
        target.ivEwhj = Utils.castView(view, R.id.iv_ewhj, "field 'ivEwhj'", ImageView.class);
        // Keeping the reference here, instead of reading target.ivEwhj later, lets unbind detach
        // the listener after it has already nulled the fragment fields.
        ewhjView = view;
        // DebouncingOnClickListener turns itself off when it handles a click and posts a re-enable
        // to the main thread, so a fast double tap reaches doClick once. The flag is shared by all
        // such listeners, so in that window a tap on any other click-bound view below is dropped
        // as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click binding calls the same doClick with the clicked view, so v is the
                // only thing that tells the fragment where the click came from.
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_search, "field 'goSearch' and method 'doClick'");
        target.goSearch = Utils.castView(view, R.id.go_search, "field 'goSearch'", RLinearLayout.class);
        goSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_community, "field 'ivCommunity' and method 'doClick'");
        target.ivCommunity = Utils.castView(view, R.id.iv_community, "field 'ivCommunity'", ImageView.class);
        communityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'doClick'");
        target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.layoutGoodSelection = Utils.findRequiredViewAsType(source, R.id.layout_good_selection, "field 'layoutGoodSelection'", RLinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // rvBrandSale gets a touch listener rather than a click listener. Its sibling
        // layoutBrandSale, bound further down, carries the click.
        view = Utils.findRequiredView(source, R.id.rv_brand_sale, "field 'rvBrandSale' and method 'onRvTouch'");
        target.rvBrandSale = Utils.castView(view, R.id.rv_brand_sale, "field 'rvBrandSale'", RecyclerView.class);
        brandSaleTouchView = view;
        // A plain OnTouchListener is used without debouncing, so every MotionEvent of a gesture
        // (down, each move, up) reaches onRvTouch.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The result of onRvTouch is returned unchanged. Returning true consumes the event
                // so the RecyclerView's own onTouchEvent never sees it and the list does not
                // scroll from that gesture; returning false lets the list handle it normally.
                return target.onRvTouch(v, event);
            }
        });
        target.vpGridView = Utils.findRequiredViewAsType(source, R.id.vp_grid_view, "field 'vpGridView'", MyPageGridView.class);
        target.rvFlashSale = Utils.findRequiredViewAsType(source, R.id.rv_flash_sale, "field 'rvFlashSale'", RecyclerView.class);
        target.ivBookMark = Utils.findRequiredViewAsType(source, R.id.iv_book_mark, "field 'ivBookMark'", ImageView.class);
        // Uses the same touch forwarding as rvBrandSale. All three RecyclerViews share onRvTouch,
        // which receives v to know which list was touched.
        view = Utils.findRequiredView(source, R.id.rv_book_mark, "field 'rvBookMark' and method 'onRvTouch'");
        target.rvBookMark = Utils.castView(view, R.id.rv_book_mark, "field 'rvBookMark'", RecyclerView.class);
        bookMarkTouchView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRvTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_book_mark, "field 'layoutBookMark' and method 'doClick'");
        target.layoutBookMark = Utils.castView(view, R.id.layout_book_mark, "field 'layoutBookMark'", RLinearLayout.class);
        bookMarkLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.ivBigCoupon = Utils.findRequiredViewAsType(source, R.id.iv_big_coupon, "field 'ivBigCoupon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rv_big_coupon, "field 'rvBigCoupon' and method 'onRvTouch'");
        target.rvBigCoupon = Utils.castView(view, R.id.rv_big_coupon, "field 'rvBigCoupon'", RecyclerView.class);
        bigCouponTouchView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onRvTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_big_coupon, "field 'layoutBigCoupon' and method 'doClick'");
        target.layoutBigCoupon = Utils.castView(view, R.id.layout_big_coupon, "field 'layoutBigCoupon'", RLinearLayout.class);
        bigCouponLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.layoutFlashSale = Utils.findRequiredViewAsType(source, R.id.layout_flash_sale, "field 'layoutFlashSale'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_brand_sale, "field 'layoutBrandSale' and method 'doClick'");
        target.layoutBrandSale = Utils.castView(view, R.id.layout_brand_sale, "field 'layoutBrandSale'", RelativeLayout.class);
        brandSaleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.tvHomeTime = Utils.findRequiredViewAsType(source, R.id.tv_home_time, "field 'tvHomeTime'", RTextView.class);
        target.tvHomeCountDown = Utils.findRequiredViewAsType(source, R.id.tv_home_count_down, "field 'tvHomeCountDown'", RTextView.class);
        target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
        target.fcvBanner = Utils.findRequiredViewAsType(source, R.id.fcv_banner, "field 'fcvBanner'", FixCardview.class);
        // tabTb and tabPdd here, plus tabPddSticky and tabTbSticky below, are four separate
        // HomePddTbTabView instances. Each has its own click binding, so the normal pair and the
        // sticky pair both reach doClick.
        view = Utils.findRequiredView(source, R.id.tab_tb, "field 'tabTb' and method 'doClick'");
        target.tabTb = Utils.castView(view, R.id.tab_tb, "field 'tabTb'", HomePddTbTabView.class);
        tabTbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_pdd, "field 'tabPdd' and method 'doClick'");
        target.tabPdd = Utils.castView(view, R.id.tab_pdd, "field 'tabPdd'", HomePddTbTabView.class);
        tabPddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'layoutTab'", LinearLayout.class);
        // layoutTabSticky is bound as a plain field next to layoutTab. The sticky tab views inside
        // it are bound and clicked independently of the normal ones.
        target.layoutTabSticky = Utils.findRequiredViewAsType(source, R.id.layout_tab_sticky, "field 'layoutTabSticky'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tab_pdd_sticky, "field 'tabPddSticky' and method 'doClick'");
        target.tabPddSticky = Utils.castView(view, R.id.tab_pdd_sticky, "field 'tabPddSticky'", HomePddTbTabView.class);
        tabPddStickyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tab_tb_sticky, "field 'tabTbSticky' and method 'doClick'");
        target.tabTbSticky = Utils.castView(view, R.id.tab_tb_sticky, "field 'tabTbSticky'", HomePddTbTabView.class);
        tabTbStickyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.layoutMixLeft = Utils.findRequiredViewAsType(source, R.id.layout_mix_left, "field 'layoutMixLeft'", LinearLayout.class);
        target.layoutMix = Utils.findRequiredViewAsType(source, R.id.layout_mix, "field 'layoutMix'", LinearLayout.class);
        target.layoutMixContent = Utils.findRequiredViewAsType(source, R.id.layout_mix_content, "field 'layoutMixContent'", RRelativeLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        // ivOnekeySavemoney here and tv_onekey_savemoney at the end both send clicks to doClick.
        // Only the image is exposed to the fragment as a field.
        view = Utils.findRequiredView(source, R.id.iv_onekey_savemoney, "field 'ivOnekeySavemoney' and method 'doClick'");
        target.ivOnekeySavemoney = Utils.castView(view, R.id.iv_onekey_savemoney, "field 'ivOnekeySavemoney'", ImageView.class);
        onekeySavemoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.tvMixTitle10 = Utils.findRequiredViewAsType(source, R.id.tv_mix_title_10, "field 'tvMixTitle10'", TextView.class);
        target.tvMixSubtitle10 = Utils.findRequiredViewAsType(source, R.id.tv_mix_subtitle_10, "field 'tvMixSubtitle10'", TextView.class);
        // The id and the field keep the spelling lyout. Renaming only the layout id or only the
        // fragment field breaks the R.id reference or the assignment here.
        view = Utils.findRequiredView(source, R.id.lyout_mix_10, "field 'lyoutMix10' and method 'doClick'");
        target.lyoutMix10 = Utils.castView(view, R.id.lyout_mix_10, "field 'lyoutMix10'", RelativeLayout.class);
        mix10LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mix_01, "field 'mix01' and method 'doClick'");
        target.mix01 = Utils.castView(view, R.id.mix_01, "field 'mix01'", MyMixItemView.class);
        mix01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mix_02, "field 'mix02' and method 'doClick'");
        target.mix02 = Utils.castView(view, R.id.mix_02, "field 'mix02'", MyMixItemView.class);
        mix02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mix_03, "field 'mix03' and method 'doClick'");
        target.mix03 = Utils.castView(view, R.id.mix_03, "field 'mix03'", MyMixItemView.class);
        mix03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mix_04, "field 'mix04' and method 'doClick'");
        target.mix04 = Utils.castView(view, R.id.mix_04, "field 'mix04'", MyMixItemView.class);
        mix04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.ivMix10 = Utils.findRequiredViewAsType(source, R.id.iv_mix_10, "field 'ivMix10'", FixImageview.class);
        target.layoutOnekeySavemoney = Utils.findRequiredViewAsType(source, R.id.layout_onekey_savemoney, "field 'layoutOnekeySavemoney'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_to_up, "field 'layoutToUp' and method 'doClick'");
        target.layoutToUp = Utils.castView(view, R.id.layout_to_up, "field 'layoutToUp'", RLinearLayout.class);
        toUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_to_down, "field 'layoutToDown' and method 'doClick'");
        target.layoutToDown = Utils.castView(view, R.id.layout_to_down, "field 'layoutToDown'", RLinearLayout.class);
        toDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.ivSuspenAd = Utils.findRequiredViewAsType(source, R.id.iv_suspen_ad, "field 'ivSuspenAd'", ImageView.class);
        // From here on, views are bound for their click only. The description names just the
        // method, nothing is assigned on target, and the binder field is the only reference used
        // for cleanup.
        view = Utils.findRequiredView(source, R.id.tv_superior_product_more, "method 'doClick'");
        superiorProductMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_home_time, "method 'doClick'");
        homeTimeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_flash_sale, "method 'doClick'");
        homeFlashSaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_onekey_savemoney, "method 'doClick'");
        onekeySavemoneyTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    /**
     * Clears in two phases. First it nulls every view field the constructor assigned on the
     * fragment, then it detaches every listener the constructor attached. Afterwards the fragment
     * no longer points at the views, and the views' listeners no longer capture the fragment.
     */
    @Override
    public void unbind() {
        // Read into a local before clearing this.target, so the nulling below still has the
        // fragment to work on.
        HomeFragment target = this.target;
        // A second unbind finds null here and throws. That also stops the detach steps below from
        // calling setOnClickListener on binder fields that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so even if a later step threw, a retry would still be
        // rejected here.
        this.target = null;

        // Only the fields the constructor set are cleared. The four click-only views never had
        // fields on the fragment.
        target.nsvView = null;
        target.xbanner = null;
        target.adXbanner = null;
        target.recyclerViewRecommend = null;
        target.ivBannerHeadBg = null;
        target.recyclerViewGoodSelection = null;
        target.ivEwhj = null;
        target.goSearch = null;
        target.ivCommunity = null;
        target.ivMessage = null;
        target.layoutGoodSelection = null;
        target.refreshLayout = null;
        target.rvBrandSale = null;
        target.vpGridView = null;
        target.rvFlashSale = null;
        target.ivBookMark = null;
        target.rvBookMark = null;
        target.layoutBookMark = null;
        target.ivBigCoupon = null;
        target.rvBigCoupon = null;
        target.layoutBigCoupon = null;
        target.layoutFlashSale = null;
        target.layoutBrandSale = null;
        target.tvHomeTime = null;
        target.tvHomeCountDown = null;
        target.tvMessageCount = null;
        target.fcvBanner = null;
        target.tabTb = null;
        target.tabPdd = null;
        target.layoutTab = null;
        target.layoutTabSticky = null;
        target.tabPddSticky = null;
        target.tabTbSticky = null;
        target.layoutMixLeft = null;
        target.layoutMix = null;
        target.layoutMixContent = null;
        target.layoutContent = null;
        target.ivOnekeySavemoney = null;
        target.tvMixTitle10 = null;
        target.tvMixSubtitle10 = null;
        target.lyoutMix10 = null;
        target.mix01 = null;
        target.mix02 = null;
        target.mix03 = null;
        target.mix04 = null;
        target.ivMix10 = null;
        target.layoutOnekeySavemoney = null;
        target.layoutToUp = null;
        target.layoutToDown = null;
        target.ivSuspenAd = null;

        // Passing null removes the listener, and with it the anonymous class that captured target.
        // Nulling the binder field afterwards drops the binder's own hold on the view.
        ewhjView.setOnClickListener(null);
        ewhjView = null;
        goSearchView.setOnClickListener(null);
        goSearchView = null;
        communityView.setOnClickListener(null);
        communityView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        // The touch-bound RecyclerViews need setOnTouchListener(null), because that is the
        // listener the constructor set on them; setOnClickListener(null) would leave the touch
        // listener and its captured target in place.
        brandSaleTouchView.setOnTouchListener(null);
        brandSaleTouchView = null;
        bookMarkTouchView.setOnTouchListener(null);
        bookMarkTouchView = null;
        bookMarkLayoutView.setOnClickListener(null);
        bookMarkLayoutView = null;
        bigCouponTouchView.setOnTouchListener(null);
        bigCouponTouchView = null;
        bigCouponLayoutView.setOnClickListener(null);
        bigCouponLayoutView = null;
        brandSaleLayoutView.setOnClickListener(null);
        brandSaleLayoutView = null;
        tabTbView.setOnClickListener(null);
        tabTbView = null;
        tabPddView.setOnClickListener(null);
        tabPddView = null;
        tabPddStickyView.setOnClickListener(null);
        tabPddStickyView = null;
        tabTbStickyView.setOnClickListener(null);
        tabTbStickyView = null;
        onekeySavemoneyView.setOnClickListener(null);
        onekeySavemoneyView = null;
        mix10LayoutView.setOnClickListener(null);
        mix10LayoutView = null;
        mix01View.setOnClickListener(null);
        mix01View = null;
        mix02View.setOnClickListener(null);
        mix02View = null;
        mix03View.setOnClickListener(null);
        mix03View = null;
        mix04View.setOnClickListener(null);
        mix04View = null;
        toUpView.setOnClickListener(null);
        toUpView = null;
        toDownView.setOnClickListener(null);
        toDownView = null;
        // Click-only views are detached the same way, even though the fragment never held them.
        superiorProductMoreView.setOnClickListener(null);
        superiorProductMoreView = null;
        homeTimeLayoutView.setOnClickListener(null);
        homeTimeLayoutView = null;
        homeFlashSaleView.setOnClickListener(null);
        homeFlashSaleView = null;
        // This is the last of the click-only views. After it, every binder field and every
        // fragment field set by the constructor is null.
        onekeySavemoneyTextView.setOnClickListener(null);
        onekeySavemoneyTextView = null;
    }
}

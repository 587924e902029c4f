/*
 * Shows a brand sale screen: a tab strip of brand logos above a vertical list of brand entries,
 * with the two kept in step. On setup it shows a loading dialog and asks the presenter for the
 * brand list. The success callback builds one tab per entry and gives the same list to the
 * adapter, so tab index i and list position i are the same brand. Selecting a tab scrolls the list
 * and scrolling the list selects a tab, with the flags isTabSelected and isScroll stopping each
 * side from echoing the other. Item clicks open BrandSaleShopGoodActivity, and onResume/onPause
 * time each visible stretch for MmkvUtils.
 */
package com.ralvora.app.ui.taobao.activity;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.BrandSalePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.BrandSaleContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.local.PageTabInfo;
import com.ralvora.app.model.bean.response.BrandIndexResponBean;
import com.ralvora.app.ui.taobao.adapter.BrandSaleMainAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.widget.RegularPolygonView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌特卖首页
 */
public class BrandSaleHomeActivity extends BaseActivity<BrandSalePresenter> implements BrandSaleContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    @BindView(R.id.mainRecyclerView)
    RecyclerView mainRecyclerView;


    /**
     * First visible list position last mirrored onto the tabs; scroll events that find the same
     * position change nothing.
     */
    private int lastPosition = 0;
    private BrandSaleMainAdapter brandSaleMainAdapter;
    /**
     * Set when a tab tap starts a list scroll, so the next scroll-state change clears it instead
     * of selecting a tab back.
     */
    private boolean isTabSelected;
    /**
     * Set when list scrolling selects a tab, so onTabSelected skips scrolling the list again. It
     * is cleared there or in onTabReselected.
     */
    private boolean isScroll;
    /**
     * Taken in onResume; stays 0 until the first resume.
     */
    private long startTime = 0;
    private long endTime = 0;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // ImmersionBar pads mToolbar by the status bar height so the toolbar sits below the status
        // bar.
        ImmersionBar.with(this).titleBar(mToolbar).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_sale_home;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * The recycler view and adapter are built before the request, so the success callback finds
     * brandSaleMainAdapter non-null.
     */
    @Override
    protected void initEventAndData() {
        lastPosition = 0;
        mToolbar.setBackground(null);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvTitle.setText("品牌特卖");
        initRecylerView();
        // Closed in showBrandIndexGoodListSuccess.
        LoadingDialogUtils.show(mContext);
        mPresenter.getBrandIndexGoodList();
        // Writes a behavior record through MmkvUtils at setup, with the time fields left empty,
        // unlike the record written in onPause.
        MmkvUtils.encodeRecordBehaviorDetail("3", "2", "", "", "", "", "");
    }


    @Override
    public void refreshData(String data) {

    }


    @Override
    public void showBrandIndexGoodListSuccess(List<BrandIndexResponBean> data) {
        // Dismissed before the empty check, so the dialog closes even when there is nothing to
        // show.
        LoadingDialogUtils.dismissDialog_ios();
        // Null or empty data leaves the tab strip empty and the adapter untouched.
        if (data == null || data.size() == 0) return;
        // Tabs come from each entry's brand in list order. For example, 5 entries give tabs 0 to
        // 4, and tapping tab 3 scrolls to item 3.
        List<PageTabInfo> gridPositionList = new ArrayList<>();
        for (BrandIndexResponBean topIcons : data) {
            gridPositionList.add(topIcons.getBrand());
        }
        initPageTab(gridPositionList);

        if (brandSaleMainAdapter != null) {
            brandSaleMainAdapter.setNewData(data);
        }
    }


    /**
     * Adds one logo tab per brand and wires tab selection to list scrolling. The caller passes a
     * non-empty list, so tab 0 exists.
     */
    private void initPageTab(List<PageTabInfo> pageInfos) {
        for (PageTabInfo pageTabInfo : pageInfos) {
            XTabLayout.Tab tab = xtabLayout.newTab();
            View customView = getBrandSaleTabView(pageTabInfo.getLogo());
            tab.setCustomView(customView);
            xtabLayout.addTab(tab);
        }
        // The listener is registered only after the tabs exist, so a selection made while adding
        // them never reaches onTabSelected. The first tab's border is therefore shown directly.
        xtabLayout.getTabAt(0).getCustomView().findViewById(R.id.view_brand_border).setVisibility(View.VISIBLE);
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Shown before the flag check, so the border follows the selection whether it came
                // from a tap or from list scrolling.
                tab.getCustomView().findViewById(R.id.view_brand_border).setVisibility(View.VISIBLE);
                try {
                    // Tap on tab 4: isScroll is false, the list smooth-scrolls to item 4 and
                    // isTabSelected is set. Selection made by list scrolling: isScroll is true, it
                    // is cleared here and no scroll starts.
                    if (!isScroll) {
                        if (mainRecyclerView != null) {
                            mainRecyclerView.smoothScrollToPosition(tab.getPosition());
                            isTabSelected = true;
                        }
                    } else {
                        isScroll = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // Hiding the border on unselect leaves only the selected tab outlined.
                tab.getCustomView().findViewById(R.id.view_brand_border).setVisibility(View.INVISIBLE);
            }

            // When list scrolling selects the tab that is already selected, onTabSelected does not
            // run, so isScroll is cleared here instead.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
                isScroll = false;
            }
        });
    }

    private void initRecylerView() {
        // With nested scrolling off, this list does not pass its scroll deltas to a
        // nested-scrolling parent.
        mainRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller linearSmoothScroller =
                        new LinearSmoothScroller(recyclerView.getContext()) {
                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // Milliseconds per pixel. At 480 dpi this is 150/480 = 0.3125 ms,
                                // so a 1000 px scroll takes about 312 ms.
                                return 150f / displayMetrics.densityDpi;
                            }

                            @Override
                            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                                // Ignores the snap preference and lines the item's top up with the
                                // list's top. An item starting at 800 in a box starting at 0 gives
                                // -800, moving it up 800 px. That makes the target the first
                                // visible item, which is the position the scroll listener reads
                                // back.
                                return (boxStart - viewStart);
                            }
                        };
                linearSmoothScroller.setTargetPosition(position);
                startSmoothScroll(linearSmoothScroller);
            }
        };
        mainRecyclerView.setLayoutManager(linearLayoutManager);
        brandSaleMainAdapter = new BrandSaleMainAdapter(R.layout.item_brand_sale);
        brandSaleMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The cast assumes the adapter holds BrandIndexResponBean. A null item ends
                    // the click without navigating.
                    BrandIndexResponBean item = (BrandIndexResponBean) brandSaleMainAdapter.getItem(position);
                    if (item == null) return;
                    //打开品牌特卖商品界面
                    new StartActivityUtil(mContext, BrandSaleShopGoodActivity.class)
                            .putExtra("brand_sale_bid", item.getBrand().getBid())
                            .putExtra("brand_sale_title", item.getBrand().getTitle())
                            .putExtra("brand_sale_logo", item.getBrand().getLogo())
                            .startActivity(true);
                } catch (Exception e) {
                    // Any exception while reading the item or starting the activity is printed
                    // rather than crashing the click.
                    e.printStackTrace();
                }
            }
        });
        mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Runs only when the scroll state changes (drag, settle, idle), not on every
                // pixel, so the tab follows the list at those moments.
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    try {
                        if (!isTabSelected) {
                            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                            int currentPosition = manager.findFirstVisibleItemPosition();
                            // Same first item as last time: the tab is left alone.
                            if (lastPosition == currentPosition) return;
                            lastPosition = currentPosition;
                            isScroll = true;
                            // The first visible position is used directly as the tab index, since
                            // tabs and items come from the same list in the same order.
                            xtabLayout.getTabAt(currentPosition).select();
                        } else {
                            // Consumes the flag set by a tab tap, so that scroll's first state
                            // change does not select a tab back.
                            isTabSelected = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Must come before setAdapter; RecyclerView rejects changing stable-id mode once the
        // adapter has observers.
        brandSaleMainAdapter.setHasStableIds(true);
        mainRecyclerView.setAdapter(brandSaleMainAdapter);
    }


    /**
     * Inflated with no parent, so the tab gives it its layout params. The returned view contains
     * view_brand_border, which the tab listener shows and hides.
     */
    public View getBrandSaleTabView(String logo) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_brand_sale_custom_page_head, null);
        RegularPolygonView regularPolygonView = view.findViewById(R.id.image_brand);
        ImageLoader.load(mContext, logo, regularPolygonView);
        return view;
    }


    @Override
    public void showBrandIndexGoodListError() {

    }

    @Override
    public void showBrandGoodListSuccess(BrandIndexResponBean datas) {

    }

    @Override
    public void showBrandGoodListError() {

    }


    /**
     * Records start, end and elapsed milliseconds for the stretch since the last onResume. For
     * example, a start of 10000 and an end of 25000 give "15000".
     */
    @Override
    protected void onPause() {
        super.onPause();
        endTime = TimeUtils.getNowMillisecond();
        MmkvUtils.encodeRecordBehaviorDetail("2", "2", "", "" + startTime, "" + endTime, "" + (endTime - startTime), "");
    }

    /**
     * Restarted on each resume, so each onPause record covers only the latest visible stretch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startTime = TimeUtils.getNowMillisecond();

    }

}

/*
 * Shows a header and a paged, refreshable list of goods. On start it shows a loading dialog and
 * asks the presenter for the header and for page 1. The answers arrive through showTrendFan and
 * the showTrendFanGoodList callbacks, and tapping an item opens NewCouponGoodsDetailsActivity with
 * that item. currentPage and pageBeforeRefresh are shared between the refresh listener and the
 * result callbacks, which use currentPage to decide whether to replace rows or append them.
 * onResume and onPause time each visible span and record it through MmkvUtils.
 */
package com.ralvora.app.ui.taobao.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.TrendFanPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.taobao.TrendFanContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.ui.taobao.adapter.TrendFanGoodsAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.TimeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*
 *潮流范
 */
public class TrendFanActivity extends RootActivity<TrendFanPresenter> implements TrendFanContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_main)
    RecyclerView viewMain;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    /**
     * The page last requested. It is raised before a load-more request and lowered again by the
     * error callback, so each callback reads the page its reply belongs to.
     */
    private int currentPage = 1;
    /**
     * The page held before a pull-to-refresh reset, restored if that refresh fails. For example, a
     * failed refresh from page 4 returns to 4, so the next load-more asks for 5.
     */
    private int pageBeforeRefresh = 1;
    private TrendFanGoodsAdapter adapter;
    private long startTime = 0;        //记录页面开始时间
    private long endTime = 0;          //记录页面结束时间


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trend_fan;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Placeholder title; showTrendFan replaces it with the title from the response.
        tvTitle.setText("潮流范");
        //记录用户行为
        MmkvUtils.encodeRecordBehaviorDetail("3", "4", "", "", "", "", "");
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        viewMain.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        viewMain.setLayoutManager(manager);
        adapter = new TrendFanGoodsAdapter(R.layout.adapter_trend_fan_goods);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                CouponGoodsResponseDetailsBean couponGoodsResponseDetailsBean = (CouponGoodsResponseDetailsBean) baseQuickAdapter.getItem(i);
                // A null item at the tapped position opens nothing.
                if (couponGoodsResponseDetailsBean == null) return;
                new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                        .putExtra("coupon_goods_info", couponGoodsResponseDetailsBean)
                        .startActivity(true);
            }
        });
        adapter.setHasStableIds(true);
        viewMain.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                currentPage++;
                mPresenter.getTrendFanGoodList(currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears any no-more-data state left by an earlier short page, so load-more works
                // again after a refresh.
                refreshLayout.resetNoMoreData();
                mPresenter.getTrendFanGoodList(currentPage);
            }
        });
        // The first load shows a dialog instead of the refresh animation.
        // showTrendFanGoodListSuccess dismisses it.
        LoadingDialogUtils.show(mContext);
        mPresenter.getTrendFan();
        // Reset to 1 so the first reply is treated as a fresh list.
        currentPage = 1;
        mPresenter.getTrendFanGoodList(currentPage);
    }


    @Override
    public void showTrendFan(TaokeListHeadInfoResponBean responBean) {
        if (responBean == null) return;
        try {
            tvTitle.setText(responBean.getTitle());
            ImageLoader.load(mContext, responBean.getCover_img(), ivHead);
            // Color.parseColor throws on a malformed bg_color. The catch keeps the title and image
            // already applied above.
            layoutRoot.setBackgroundColor(Color.parseColor(responBean.getBg_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTrendFanGoodListSuccess(List<CouponGoodsResponseDetailsBean> responBeans) {
        LoadingDialogUtils.dismissDialog_ios();
        if (responBeans == null) responBeans = new ArrayList<>();
        // Page 1 replaces the whole list; later pages append to it.
        if (currentPage == 1) {
            // A page with fewer than 20 items marks the end. For example, 12 items on page 1 ends
            // both refresh and load-more, while exactly 20 leaves load-more available.
            if (responBeans.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            adapter.setNewData(responBeans);
        } else {
            if (responBeans.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(responBeans);
        }
        // The empty view appears only when the adapter holds no rows at all, so an empty later
        // page keeps the rows already shown.
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            stateEmpty();
        }
    }

    /**
     * A failed later page rolls currentPage back, so the next load-more retries it, e.g. page
     * 3 fails and goes back to 2.
     */
    @Override
    public void showTrendFanGoodListError() {
        // A currentPage of 1 means the failure came from a refresh or from the first load, so it
        // goes back to the saved page. Before any refresh that saved page is 1.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage -= 1;
            refreshLayout.finishLoadMore();
        }
        // The error state appears only when there is nothing to show; otherwise the existing rows
        // stay.
        if (adapter.getData().size() == 0) super.stateError();
    }

    @Override
    public void refreshData(String goodsID) {
        try {
            // Sets is_browse to 1 on every row with that goods id and redraws only those rows. An
            // empty id changes nothing.
            if (TextUtils.isEmpty(goodsID)) return;
            List<CouponGoodsResponseDetailsBean> recommendGoodsResponseDetailsBeanList = adapter.getData();
            for (int i = 0; i < recommendGoodsResponseDetailsBeanList.size(); i++) {
                CouponGoodsResponseDetailsBean temp = recommendGoodsResponseDetailsBeanList.get(i);
                if (goodsID.equals(temp.getGoods_id())) {
                    temp.setIs_browse(1);
                    adapter.notifyItemChanged(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        endTime = TimeUtils.getNowMillisecond();
        // Time since the last onResume. For example, resumed at 1000 and paused at 4000 gives
        // 3000. Start, end and duration are all written as strings.
        long duration = endTime - startTime;
        //记录用户行为
        MmkvUtils.encodeRecordBehaviorDetail("2", "4", "", "" + startTime, "" + endTime, "" + duration, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = TimeUtils.getNowMillisecond();
    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    /**
     * The contract's remaining callbacks belong to other list types and do nothing on this screen.
     */
    @Override
    public void showDailyBotStyle(TaokeListHeadInfoResponBean taokeListHeadInfoResponBean) {

    }

    @Override
    public void showDailyBotStyleGoodListError() {

    }

    @Override
    public void showDailyBotStyleGoodListSuccess(CouponGoodsResponseDetailsBean couponGoodsResponseBean) {

    }

    @Override
    public void showHotSale(TaokeListHeadInfoResponBean taokeListHeadInfoResponBean) {

    }

    @Override
    public void showHotSaleGoodListError() {

    }

    @Override
    public void showHotSaleGoodListSuccess(CouponGoodsResponseDetailsBean couponGoodsResponseBean) {

    }

    @Override
    public void showLowPriceIndex(TaokeListHeadInfoResponBean taokeListHeadInfoResponBean) {

    }


    @Override
    public void showLowPriceGoodIndexError() {

    }

    @Override
    public void showLowPriceGoodIndexSuccess(CouponGoodsResponseDetailsBean couponGoodsResponseBean) {

    }
}

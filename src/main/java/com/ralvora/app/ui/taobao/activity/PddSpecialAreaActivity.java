/*
 * Shows a two-column grid of goods for the category given by the pdd_goods_type intent extra, and
 * styles the header from a separate style response. The refresh listener and the initial load call
 * the presenter, which answers through showPddBotStyle and the list success or error callbacks.
 * currentPage, pageBeforeRefresh and listId are shared between those requests and callbacks. This
 * lets a failed page be rolled back and lets the next request continue the same list. Behaviour
 * records are written when the screen opens and on each pause, with the time it was visible.
 */
package com.ralvora.app.ui.taobao.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.PddSpecialAreaPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.taobao.PddSpecialAreaContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.ui.taobao.adapter.GoShoppingAdapter;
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

public class PddSpecialAreaActivity extends RootActivity<PddSpecialAreaPresenter> implements PddSpecialAreaContract.View {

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
    private GoShoppingAdapter goShoppingAdapter;
    /**
     * Pages start at 1. A list response while this is 1 replaces the grid, and any other page
     * appends to it.
     */
    private int currentPage = 1;
    /**
     * Page held when a pull-to-refresh began, restored if that refresh fails.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Category from the intent, 1 to 4 expected. It is sent with every request and handed to the
     * adapter.
     */
    private int pddType = 1;
    /**
     * Set on each resume and read on the next pause to measure how long the screen was visible.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Taken from the latest non-null list response and passed back on the following request; null
     * on the very first load.
     */
    private String listId;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Overridden with an empty body, so whatever the base class does here is skipped;
     * initRefreshLayout configures the refresh layout instead.
     */
    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_pdd_specialarea;
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // A missing extra defaults to category 1.
        pddType = getIntent().getIntExtra("pdd_goods_type",1);
        tvTitle.setText("拼多多");
        // Maps category 1, 2, 3, 4 to record type 12, 11, 10, 9, and any other value keeps 12.
        // onPause repeats the same mapping.
        int type = 12;
        if(1 == pddType){
            type = 12;
        }else if(2 == pddType){
            type = 11;
        }else if(3 == pddType){
            type = 10;
        }else if(4 == pddType){
            type = 9;
        }
        MmkvUtils.encodeRecordBehaviorDetail("3",type+"","","","","","");
        // The adapter must exist before initRefreshLayout, because that method starts the first
        // load whose callback fills goShoppingAdapter.
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        viewMain.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        viewMain.setLayoutManager(layoutManager);
        goShoppingAdapter = new GoShoppingAdapter(R.layout.adapter_home_recommend_item_good);
        goShoppingAdapter.setType(2);
        goShoppingAdapter.setPddType(pddType);
        goShoppingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is passed whole to the detail screen, together with a fixed
                // type of 8.
                CouponGoodsResponseDetailsBean goodInfo = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                        .putExtra("coupon_goods_info", goodInfo)
                        .putExtra("coupon_goods_type", 8)
                        .startActivity(true);
            }
        });
        viewMain.setAdapter(goShoppingAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Saved before the reset so showPddBotStyleGoodListError can put it back. For
                // example, refreshing from page 3 and failing returns to page 3.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears an earlier no-more-data state so load more works again after the refresh.
                refreshLayout.resetNoMoreData();
                mPresenter.getPddBotStyleGoodList(pddType,currentPage,listId);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; the error callback decrements it again.
                currentPage += 1;
                mPresenter.getPddBotStyleGoodList(pddType,currentPage,listId);
            }
        });
        // The loading dialog is dismissed in showPddBotStyleGoodListSuccess.
        LoadingDialogUtils.show(mContext);
        mPresenter.getPddBotStyle(pddType);
        // Set to 1 so the first response is handled as a first page and replaces the adapter data.
        currentPage = 1;
        mPresenter.getPddBotStyleGoodList(pddType, currentPage,listId);
    }

    @Override
    public void showPddBotStyle(TaokeListHeadInfoResponBean pddBotStyle) {
        if (pddBotStyle == null)
            return;
        // Title and image are set before the colour is parsed. A colour string that
        // Color.parseColor rejects therefore only skips the background, caught below.
        try {
            tvTitle.setText(pddBotStyle.getTitle());
            ImageLoader.load(mContext, pddBotStyle.getCover_img(), ivHead);
            layoutRoot.setBackgroundColor(Color.parseColor(pddBotStyle.getBg_color()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showPddBotStyleGoodListSuccess(CouponGoodsResponseDetailsBean pddBotStyleGoodList) {
        LoadingDialogUtils.dismissDialog_ios();
        // Starts as an empty list so a null response counts as zero items. A first page then ends
        // with no more data and the empty state shows.
        List<CouponGoodsResponseDetailsBean> couponGoodsResponseDetailsBeans = new ArrayList<>();
        if (pddBotStyleGoodList!=null) {
            listId = pddBotStyleGoodList.getList_id();
            couponGoodsResponseDetailsBeans = pddBotStyleGoodList.getList();
        }
        if (currentPage == 1) {
            // A page of fewer than 20 items is taken as the last. With 19 items both refresh and
            // load more stop; with 20, load more stays enabled.
            if (couponGoodsResponseDetailsBeans.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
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
        // The view state depends on the whole adapter, so an empty later page keeps the existing
        // items visible.
        if (goShoppingAdapter.getData().size() > 0) {
            stateMain();
        } else {
            stateEmpty();
        }
    }

    @Override
    public void showPddBotStyleGoodListError() {
        // A failed first page came either from a refresh, restored to the saved page, or from the
        // initial load, where pageBeforeRefresh is still 1.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            // Undoes the increment from onLoadMore so the next attempt requests the same page.
            currentPage -= 1;
            refreshLayout.finishLoadMore();
        }
        // The error view replaces the list only when nothing is shown; otherwise the earlier items
        // stay.
        if (goShoppingAdapter.getData().size() == 0) {
            super.stateError();
        }
    }

    @Override
    public void refreshData(String goodsId) {
        try {
            if (TextUtils.isEmpty(goodsId))  return;
            List<CouponGoodsResponseDetailsBean> datas= goShoppingAdapter.getData();
            // Every item with the matching goods id is flagged and redrawn, not only the first.
            for (int i = 0; i < datas.size(); i++) {
                CouponGoodsResponseDetailsBean dataBean = datas.get(i);
                if (goodsId.equals(dataBean.getGoods_id())) {
                    dataBean.setIs_browse(1);//是否浏览
                    goShoppingAdapter.notifyItemChanged(i);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The duration is end minus start. For example, a start of 1000 and an end of 4500 record
        // 3500.
        endTime = TimeUtils.getNowMillisecond();
        int type = 12;
        if(1 == pddType){
            type = 12;
        }else if(2 == pddType){
            type = 11;
        }else if(3 == pddType){
            type = 10;
        }else if(4 == pddType){
            type = 9;
        }
        MmkvUtils.encodeRecordBehaviorDetail("2",type+"","",startTime+"",endTime+"",""+(endTime - startTime),"");
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = TimeUtils.getNowMillisecond();
    }

}

/*
 * Shows a paged, pull-to-refresh list of coupon goods for one of two sections picked by the
 * "tk_goods_type" extra, with two tabs that change which list is requested. Setup asks the
 * presenter for the header style and page 1, and the results come back in showDailyBotStyle and
 * showDailyBotStyleGoodListSuccess/Error, which fill the header, the adapter and the refresh
 * indicators. Refresh, load-more and tab clicks share currentPage, pageBeforeRefresh,
 * currentPosition and listId, and each request sends currentPage, tkType, currentPosition and
 * listId. The time between onResume and onPause is logged through MmkvUtils.
 */
package com.ralvora.app.ui.taobao.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.TrendFanPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.taobao.TrendFanContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.ui.taobao.adapter.DailyExplosionAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.helper.RBaseHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DailyExplosionActivity extends BaseActivity<TrendFanPresenter> implements TrendFanContract.View {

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
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_right)
    View viewRight;
    @BindView(R.id.layout_top_bg)
    RLinearLayout layoutTopBg;

    /**
     * Holds every loaded page in order; page 1 replaces its data and later pages are appended to
     * it.
     */
    private DailyExplosionAdapter adapter;
    //当前位置
    private int currentPosition;
    //页码
    private int currentPage = 1;
    /**
     * Page to go back to if a request that reset currentPage to 1 fails; onRefresh and tab
     * switches save it just before the reset.
     */
    private int pageBeforeRefresh = 1;
    //开始和结束时间差
    private long startTime = 0;
    /**
     * Both in milliseconds: startTime is set on each onResume and endTime on each onPause, and
     * onPause logs their difference.
     */
    private long endTime = 0;
    /**
     * Taken from each successful list response and sent back with every later request; it is null
     * until the first response arrives, so the first request sends null.
     */
    private String listId;
    //专场类型
    private int tkType;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        currentPosition = 0;
        // A missing extra defaults to 5. Only 5 picks the 每日爆款 title and the
        // color_3156ff/color_4378ff colours, and any other value picks 百亿补贴 with color_e14b46.
        // showDailyBotStyle may later replace this title.
        tkType = getIntent().getIntExtra("tk_goods_type", 5);
        RBaseHelper helper = layoutTopBg.getHelper();
        if(5 == tkType){
            tvTitle.setText("每日爆款");
            helper.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_3156ff));
            tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
        }else{
            tvTitle.setText("百亿补贴");
            helper.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_e14b46));
            tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.color_e14b46));
        }

        // Logs an entry tagged "3" when tkType is 5 and "8" otherwise; onPause uses the same tag
        // when it logs the time spent.
        MmkvUtils.encodeRecordBehaviorDetail("3", 5 == tkType ? "3" : "8", "", "", "", "", "");

        // The adapter has to exist before initRefreshLayout sends the first requests, because
        // their success callback writes into it.
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        viewMain.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        viewMain.setLayoutManager(mLayoutManager);

        adapter = new DailyExplosionAdapter(R.layout.adapter_daily_explosion_goods, tkType);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item at the tapped position is ignored; otherwise the whole bean is
                // passed to the details screen under "coupon_goods_info".
                CouponGoodsResponseDetailsBean item = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                        .putExtra("coupon_goods_info", item)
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
                // The page number goes up before the request; showDailyBotStyleGoodListError moves
                // it back down if the request fails.
                currentPage++;
                mPresenter.getDailyBotStyleGoodList(currentPage, tkType, currentPosition, listId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Saves the current page so a failed refresh can restore it. resetNoMoreData turns
                // load-more back on after an earlier short page disabled it.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.getDailyBotStyleGoodList(currentPage, tkType, currentPosition, listId);
            }
        });

        // The loading dialog stays up until showDailyBotStyleGoodListSuccess dismisses it.
        LoadingDialogUtils.show(mContext);
        mPresenter.getDailyBotStyle(tkType);
        currentPage = 1;
        mPresenter.getDailyBotStyleGoodList(currentPage, tkType, currentPosition, listId);
    }

    @OnClick({R.id.layout_pdd, R.id.tv_left})
    public void doClick(View view){
        // Quick repeat clicks on the same view id are dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        int clickId = view.getId();
        if(clickId == R.id.tv_left){//左
            // Tapping the tab that is already selected does nothing, so no reload happens.
            if(currentPosition == 0){
                return;
            }
            tvLeft.setBackgroundResource(R.mipmap.icon_100yi_tab);
            viewRight.setBackground(null);

            tvLeft.setTextColor(ContextCompat.getColor(mContext, 5 == tkType ? R.color.color_4378ff : R.color.color_e14b46));
            tvRight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            currentPosition = 0;
        }else if(clickId == R.id.layout_pdd){//右
            if(currentPosition == 1){
                return;
            }
            viewRight.setBackgroundResource(R.mipmap.icon_100yi_tab);
            tvLeft.setBackground(null);
            tvRight.setTextColor(ContextCompat.getColor(mContext, 5 == tkType ? R.color.color_4378ff : R.color.color_e14b46));
            tvLeft.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            currentPosition = 1;
        }else{
            return;
        }

        // Switching tabs works like a refresh. The page is saved, reset to 1 and reloaded with the
        // new currentPosition, and the success callback then replaces the adapter data.
        LoadingDialogUtils.show(mContext);
        pageBeforeRefresh = currentPage;
        currentPage = 1;
        refreshLayout.resetNoMoreData();
        mPresenter.getDailyBotStyleGoodList(currentPage, tkType, currentPosition, listId);
    }

    @Override
    public void showTrendFan(TaokeListHeadInfoResponBean bean) {

    }

    @Override
    public void showTrendFanGoodListSuccess(List<CouponGoodsResponseDetailsBean> list) {

    }

    @Override
    public void showTrendFanGoodListError() {

    }

    @Override
    public void showHotSale(TaokeListHeadInfoResponBean bean) {

    }

    @Override
    public void showHotSaleGoodListSuccess(CouponGoodsResponseDetailsBean bean) {

    }

    @Override
    public void showHotSaleGoodListError() {

    }

    @Override
    public void showDailyBotStyle(TaokeListHeadInfoResponBean bean) {
        // A null header bean leaves the default title and colours from initEventAndData as they
        // are.
        if(bean == null){
            return;
        }
        try {
            tvTitle.setText(bean.getTitle());
            ivHead.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, bean.getCover_img(), ivHead);
            // Color.parseColor throws on a malformed or missing colour string. The catch keeps the
            // title and image already set and leaves the background unchanged.
            layoutRoot.setBackgroundColor(Color.parseColor(bean.getBg_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDailyBotStyleGoodListSuccess(CouponGoodsResponseDetailsBean bean) {
        LoadingDialogUtils.dismissDialog_ios();

        // A null bean counts as an empty page, so it ends paging and, on page 1, clears the list.
        List<CouponGoodsResponseDetailsBean> list = new ArrayList<>();
        if(bean != null){
            listId = bean.getList_id();
            list = bean.getList();
        }
        if (currentPage == 1) {
            // Pages hold 20 items, so a shorter page marks the end. For example, 12 items on page
            // 1 stop both indicators with no more data, and load-more stays off until a refresh or
            // tab switch resets it.
            if(list.size() < 20){
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // Page 1 replaces all rows, which covers both a refresh and a tab switch.
            adapter.setNewData(list);
        } else {
            if (list.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        }
    }

    @Override
    public void showDailyBotStyleGoodListError() {
        // On page 1 the earlier page is restored and the refresh/load indicators are stopped.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            // A failed load-more undoes its increment. If page 4 fails, currentPage goes back to
            // 3, so the next load-more asks for page 4 again.
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showLowPriceIndex(TaokeListHeadInfoResponBean bean) {

    }

    @Override
    public void showLowPriceGoodIndexSuccess(CouponGoodsResponseDetailsBean bean) {

    }

    @Override
    public void showLowPriceGoodIndexError() {

    }

    @Override
    protected void intSmartRefreshLayout() {
    }

    @Override
    public void refreshData(String goodsId) {
        try {
            // An empty or null id is ignored. Otherwise every row whose goods id matches is marked
            // browsed and redrawn, duplicates included.
            if(TextUtils.isEmpty(goodsId)){
                return;
            }
            List<CouponGoodsResponseDetailsBean> data = adapter.getData();
            for(int i = 0;i < data.size(); i++){
                CouponGoodsResponseDetailsBean bean = data.get(i);
                if(goodsId.equals(bean.getGoods_id())){
                    bean.setIs_browse(1);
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
        // For example, a resume at 1000 ms and a pause at 4500 ms log a duration of "3500".
        endTime = TimeUtils.getNowMillisecond();
        MmkvUtils.encodeRecordBehaviorDetail("2", 5 == tkType ? "3" : "8", "", "" + startTime, "" + endTime, "" + (endTime - startTime), "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This restarts the timer each time the screen comes back, so each pause logs only the
        // last visible stretch.
        startTime = TimeUtils.getNowMillisecond();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_daily_explosion;
    }
}

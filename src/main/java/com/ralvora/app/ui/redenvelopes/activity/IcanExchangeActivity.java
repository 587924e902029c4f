/*
 * Shows a two-column list of goods that can be exchanged, loaded through the presenter, with
 * pull-to-refresh, paging, and a filter bar for default, newest, price and sales order plus a
 * coupon toggle. Each filter tap, refresh or load-more sets the paging and sort fields and calls
 * getSearchData, which passes all of them to the presenter. The presenter answers through
 * showRedGoodSuccess or showRedGoodError, which replace or append the adapter's data and settle
 * the refresh layout. currentPage and pageBeforeRefresh are shared by these paths so that a failed
 * request can return to the page that was showing. Tapping a good opens its details screen with
 * the goods id.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.redenvelopes.IcanExchangePresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.redenvelopes.IcanExchangeContract;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessMallAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.XRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

//我可兑换
public class IcanExchangeActivity extends RootActivity<IcanExchangePresenter> implements IcanExchangeContract.View {
    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_screen_main)
    LinearLayout layoutScreenMain;
    private RedEnvelopessMallAdapter redEnvelopessMallAdapter;
    /**
     * The page last requested; it starts at 1, goes up by one per load-more, and is reset to 1 by
     * a refresh or a filter tap.
     */
    private int currentPage = 1;
    /**
     * Holds the page in use before a refresh or filter tap reset currentPage to 1;
     * showRedGoodError restores it when that first-page request fails.
     */
    private int pageBeforeRefresh = 1;

    @BindView(R.id.tv_screen_comp)
    TextView tvScreenComp;
    @BindView(R.id.tv_screen_price)
    TextView tvScreenPrice;
    @BindView(R.id.iv_screen_price)
    ImageView ivScreenPrice;
    @BindView(R.id.tv_screen_sales_volume)
    TextView tvScreenSalesVolume;
    @BindView(R.id.iv_screen_sales_volume)
    ImageView ivScreenSalesVolume;
    @BindView(R.id.tv_screen_coupon)
    TextView tvScreenCoupon;
    @BindView(R.id.iv_screen_coupon)
    ImageView ivScreenCoupon;
    @BindView(R.id.tv_new)
    TextView tvNew;
    /**
     * Price order sent to the presenter: 0 when off, 1 after the first tap (up arrow), and 2 after
     * the next tap (down arrow).
     */
    private int spe_price = 0;
    /**
     * Sales order: 0 when off, 2 after the first tap (down arrow), and 1 after the next tap (up
     * arrow).
     */
    private int sales = 0;
    /**
     * Set to 1 while the coupon checkbox is selected, otherwise 0; the other filter taps leave it
     * unchanged.
     */
    private int isCoupon = 0;
    /**
     * Set to 1 while the default ordering is active, and to 0 when another sort is chosen.
     */
    private int is_defaule = 1;
    /**
     * Set to 1 while sorting by newest, otherwise 0.
     */
    private int is_new = 0;
    @BindView(R.id.layout_new)
    LinearLayout layoutNew;
    @BindView(R.id.layout_coupon)
    LinearLayout layoutCoupon;

    List<RedEnvelopesGoodsResponBean.Good> tempList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The coupon filter is hidden, so no tap can change isCoupon from its initial 0.
        layoutCoupon.setVisibility(View.GONE);
        tvScreenPrice.setText("红包");
        // The adapter must exist before onInit requests data, because the success callback writes
        // into it.
        setRecyleview();
        onInit();
    }
    private void onInit() {
        // The first load starts at page 1 with the default ordering highlighted; the other filter
        // fields keep their initial zero values.
        LoadingDialogUtils.show(mContext);
        currentPage = 1;
        //初始化筛选
        reSetScreen();
        is_defaule = 1;
        tvScreenComp.setTextSize(16);
        tvScreenComp.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryNew));
        //加载数据
        getSearchData();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ican_exchange;
    }

    @Override
    protected String getTitleStrText() {
        return "我可兑换";
    }

    @Override
    protected void intSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // The page is advanced before the request; showRedGoodError steps it back if the
                // page fails to load.
                currentPage++;
                //开始获取搜索数据
                getSearchData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // The current page is saved so that a failed refresh can put currentPage back;
                // resetNoMoreData lets load-more run again after an earlier end of data.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                //开始获取搜索数据
                getSearchData();
            }
        });
    }

    /***
     * 设置RecylerView 但是暂时没有数据传过来
     */
    public void setRecyleview() {
        //列表布局
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        //设置固定大小--优化提升性能
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setNestedScrollingEnabled(false);

        // This staggered two-column manager replaces the grid manager set above, so it is the one
        // the list uses.
        StaggeredGridLayoutManager straggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(straggeredGridLayoutManager);
        redEnvelopessMallAdapter = new RedEnvelopessMallAdapter(R.layout.adapter_water_mall_item);
        redEnvelopessMallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are read as RedEnvelopesGoodsDetailsBean, the type that showRedGoodSuccess
                // puts into the adapter; a null item returns before the details screen opens.
                RedEnvelopesGoodsDetailsBean  dataBean = (RedEnvelopesGoodsDetailsBean ) adapter.getItem(position);
                if (dataBean == null) {
                    return;
                }
                new StartActivityUtil(mContext, RedEnvelopessGoodsDetailsActivity.class)
                        .putExtra("red_envelopes_goods_id", dataBean.getGoods_id())
                        .startActivity(true);
            }
        });
        redEnvelopessMallAdapter.setHasStableIds(true);
        recyclerView.setAdapter(redEnvelopessMallAdapter);
    }
    @OnClick({R.id.layout_comp, R.id.layout_price, R.id.layout_sales_volume, R.id.layout_coupon,R.id.layout_new})
    public void doClick(View view) {
        //防止双击
        if (AntiShake.check(view.getId())) {
            return;
        }
        // Every accepted tap reloads from page 1; the previous page is kept for showRedGoodError,
        // and the no-more-data flag is cleared.
        pageBeforeRefresh = currentPage;
        currentPage = 1;
        refreshLayout.resetNoMoreData();
        LoadingDialogUtils.show(mContext);
        switch (view.getId()) {
            // The default order clears price, sales and newest sorting and highlights only its own
            // label.
            case R.id.layout_comp:
                reSetScreen();
                spe_price = 0;
                sales = 0;
                is_new = 0;
                is_defaule = 1;
                tvScreenComp.setTextSize(16);
                tvScreenComp.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryNew));
                getSearchData();
                break;
            case R.id.layout_new:
                reSetScreen();
                spe_price = 0;
                sales = 0;
                is_new = 1;
                is_defaule = 0;
                tvNew.setTextSize(16);
                tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryNew));
                getSearchData();
                break;
            // Price toggles between 1 and 2. From 0, or after another sort cleared it, the first
            // tap gives 1 with the up arrow; for example, price, price, price gives 1, 2, 1.
            case R.id.layout_price:
                reSetScreen();
                sales = 0;
                is_new = 0;
                is_defaule = 0;
                tvScreenPrice.setTextSize(16);
                tvScreenPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryNew));
                if (spe_price == 1) {
                    spe_price = 2;
                    ivScreenPrice.setImageResource(R.mipmap.icon_screen_down_new);
                } else {
                    spe_price = 1;
                    ivScreenPrice.setImageResource(R.mipmap.icon_screen_up_new);
                }
                getSearchData();
                break;
            // Sales starts at 2 with the down arrow and then alternates with 1; for example,
            // sales, sales gives 2, then 1.
            case R.id.layout_sales_volume:
                reSetScreen();
                spe_price = 0;
                is_new = 0;
                is_defaule = 0;
                tvScreenSalesVolume.setTextSize(16);
                tvScreenSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryNew));
                if (sales == 2) {
                    sales = 1;
                    ivScreenSalesVolume.setImageResource(R.mipmap.icon_screen_up_new);
                } else {
                    sales = 2;
                    ivScreenSalesVolume.setImageResource(R.mipmap.icon_screen_down_new);
                }
                getSearchData();
                break;
            // The coupon toggle neither calls reSetScreen nor touches the sort fields, so it
            // combines with whichever sort is active.
            case R.id.layout_coupon:
                if (isCoupon == 1) {
                    isCoupon = 0;
                    ivScreenCoupon.setImageResource(R.mipmap.icon_checkbox_unselected);
                } else {
                    isCoupon = 1;
                    ivScreenCoupon.setImageResource(R.mipmap.icon_checkbox_selected);
                }
                getSearchData();
                break;
        }
    }

    /**
     * Returns the four sortable labels to grey at size 14 and the price and sales arrows to their
     * neutral icon, after which callers highlight the chosen label; the coupon checkbox icon is
     * left as it is.
     */
    public void reSetScreen() {
        tvScreenComp.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));//灰
        tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));//灰
        tvScreenPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));//灰
        tvScreenSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));//灰
        tvScreenComp.setTextSize(14);
        tvNew.setTextSize(14);
        tvScreenPrice.setTextSize(14);
        tvScreenSalesVolume.setTextSize(14);
        ivScreenPrice.setImageResource(R.mipmap.icon_screen_normal);
        ivScreenSalesVolume.setImageResource(R.mipmap.icon_screen_normal);
    }

    /**
     * Sends the current page and all filter fields in one request; the results come back through
     * showRedGoodSuccess or showRedGoodError.
     */
    public void getSearchData() {
        mPresenter.getdata(currentPage, spe_price, sales, isCoupon,is_defaule,is_new);
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tempList = null;
    }

    @Override
    public void refreshData(String msg) {
    }

    @Override
    public void showRedGoodSuccess(List<RedEnvelopesGoodsDetailsBean> good) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null result is treated as an empty page, so the size checks and adapter calls below
        // still run.
        if (good == null) {
            good = new ArrayList<>();
        }
        if (currentPage == 1) {
            // A page with fewer than 20 items is taken as the last one. For example, 12 items on
            // page 1 finish both refresh and load-more with no more data, while exactly 20 leaves
            // load-more enabled.
            if (good.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // Page 1 replaces the list, so a refresh or a new filter drops the old rows; later
            // pages are appended.
            redEnvelopessMallAdapter.setNewData(good);
        } else {
            if (good.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            redEnvelopessMallAdapter.addData(good);
        }

        // The empty state is chosen only when the adapter holds no rows after this page, so an
        // empty later page keeps the existing list.
        if (redEnvelopessMallAdapter.getData().size() > 0) {
            stateMain();
        } else {
            // 加载空状态
            stateEmpty();
        }
    }

    @Override
    public void showRedGoodError() {
        // A failed first-page request goes back to the page held before the reset. For example,
        // after loading page 3, a refresh sets currentPage to 1 and pageBeforeRefresh to 3; if it
        // fails, currentPage returns to 3, so the next load-more asks for page 4.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            // A failed load-more undoes its increment, so the same page is requested again next
            // time.
            currentPage--;
            refreshLayout.finishLoadMore();
        }

        // The error state replaces the view only when nothing is shown yet; otherwise the rows
        // already loaded stay visible.
        if (redEnvelopessMallAdapter.getData().size() == 0) {
            super.stateError();//显示加载错误
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of goods loaded through the presenter's low-price request,
 * and opens a details screen for a tapped row. The page-1 request goes out from initRefreshLayout.
 * The presenter replies through showLowPriceGoodIndexSuccess or showLowPriceGoodIndexError, which
 * finish the gestures, replace or append rows and choose the main, empty or error state.
 * currentPage, pageBeforeRefresh and listId carry the paging state between the requests and these
 * callbacks.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.taobao.TrendFanContract;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.presenter2.TrendFanPresenter;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.adapter.ParcelPostAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ParcelPostFragment extends RootFragment<TrendFanPresenter> implements TrendFanContract.View {


    private ParcelPostAdapter adapter;

    @BindView(R.id.view_main)
    RecyclerView viewMain;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page last requested; it is raised before each load-more and lowered again if that request
     * fails.
     */
    private int currentPage = 1;
    /**
     * Page shown when a refresh began; it is put back into currentPage if the refresh fails.
     */
    private int pageBeforeRefresh = 1;

    private int goodType;

    /**
     * Latest list id from a response, passed on with each later request; it is null before the
     * first reply.
     */
    private String listId;

    @Override
    public void initImmersionBar() {


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_parcel_post;
    }

    @Override
    protected void initInject() {
        // 使用Dagger进行注入(注意这里是getFragmentComponent()哦)
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        if (getArguments() != null) {
            // Without the key the type is 0, as it also is when no arguments were given.
            goodType = getArguments().getInt("parcel_post_key", 0);
        }
        // Runs first because initRefreshLayout sends the page-1 request whose reply fills this
        // adapter.
        initRecyleview();

        initRefreshLayout();
    }


    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                currentPage++;
                mPresenter.getLowPriceGoodIndex(currentPage, goodType, listId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout1) {
                LoadingDialogUtils.show(activity);
                // For example, with three pages loaded, a failed refresh restores 3, so the next
                // load-more requests page 4.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Lets load-more run again after an earlier short page switched it to
                // no-more-data.
                refreshLayout1.resetNoMoreData();
                mPresenter.getLowPriceGoodIndex(currentPage, goodType, listId);
            }
        });
        LoadingDialogUtils.show(activity);
        currentPage = 1;
        mPresenter.getLowPriceGoodIndex(currentPage, goodType, listId);
    }

    private void initRecyleview() {
        viewMain.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        viewMain.setLayoutManager(layoutManager);
        adapter = new ParcelPostAdapter(R.layout.adapter_parcel_post_goods);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Null items are skipped; otherwise the tapped bean is handed whole to the details
                // screen.
                final CouponGoodsResponseDetailsBean item = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                new StartActivityUtil(context, NewCouponGoodsDetailsActivity.class)
                    .putExtra("coupon_goods_info", item)
                    .startActivity(true);
            }
        });
        // Must come before setAdapter, because RecyclerView will not change stable-id mode while
        // the adapter has observers.
        adapter.setHasStableIds(true);
        viewMain.setAdapter(adapter);

    }



    /**
     * Left empty like the other callbacks outside the low-price ones, as this fragment only sends
     * the low-price request.
     */
    @Override
    public void showTrendFan(TaokeListHeadInfoResponBean bean) {

    }

    @Override
    public void showTrendFanGoodListSuccess(List<CouponGoodsResponseDetailsBean> bean) {

    }

    @Override
    public void showTrendFanGoodListError() {

    }

    @Override
    public void showLowPriceIndex(TaokeListHeadInfoResponBean bean) {

    }

    /**
     * Treats a null bean as an empty page, and under 20 rows means no more pages. On page 1 both
     * gestures end in no-more-data mode and the rows replace the list; on later pages only
     * load-more ends that way and the rows are appended. For example, 20 rows on page 2 are
     * appended and load-more stays open.
     */
    @Override
    public void showLowPriceGoodIndexSuccess(CouponGoodsResponseDetailsBean bean) {
        LoadingDialogUtils.dismissDialog_ios();

        List<CouponGoodsResponseDetailsBean> list = new ArrayList<>();
        if (bean != null) {
            listId = bean.getList_id();


            list = bean.getList();
        }

        if (currentPage == 1) {
            if (list.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            adapter.setNewData(list);
        } else {
            if (list.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        }
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            stateEmpty();
        }
    }

    /**
     * Undoes the page step of the failed request: a page-1 failure restores pageBeforeRefresh,
     * which is 1 at first start, and a load-more failure lowers the page by one, e.g. 5 to 4. The
     * error state shows only when no rows are loaded.
     */
    @Override
    public void showLowPriceGoodIndexError() {
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }

        if (adapter.getData().size() == 0) {
            super.stateError();
        }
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

    }

    @Override
    public void showDailyBotStyleGoodListSuccess(CouponGoodsResponseDetailsBean bean) {

    }

    @Override
    public void showDailyBotStyleGoodListError() {

    }

    /**
     * Every row with a matching goods id is marked as browsed and redrawn on its own. An empty or
     * null id returns at once, and any exception is printed and swallowed.
     */
    @Override
    public void refreshData(String goodsId) {
        try {
            if (TextUtils.isEmpty(goodsId)) {
                return;
            }
            List<CouponGoodsResponseDetailsBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                CouponGoodsResponseDetailsBean goodInfo = data.get(i);
                if (goodsId.equals(goodInfo.getGoods_id())) {
                    goodInfo.setIs_browse(1);
                    adapter.notifyItemChanged(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

/*
 * Shows one paged list of goods from the presenter. It requests page 1 on start and on
 * pull-to-refresh, and the next page on load-more. The refresh listener and the two presenter
 * callbacks share currentPage and pageBeforeRefresh. The success callback replaces the list on
 * page 1 and appends on later pages, and a page of fewer than 20 items ends paging. The error
 * callback rolls the page counter back. Tapping an item opens SuperiorProductDetailsActivity with
 * that bean, and MmkvUtils is given entries on open and on every pause, the latter with the time
 * since the last resume.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.TaobaoGoodsPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.taobao.TaobaoGoodsContract;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.GoodPreferredInfo;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.home.adapter.SuperiorProductAdapter;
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

public class SuperiorProductListActivity extends RootActivity<TaobaoGoodsPresenter> implements TaobaoGoodsContract.View {
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initSuperiorProduct before the first request, and it holds every page loaded
     * since the last page-1 response.
     */
    private SuperiorProductAdapter superiorProductAdapter;
    /**
     * One-based page number of the last request; the callbacks read it to tell a page-1 response
     * (replace) from a later page (append).
     */
    private int currentPage = 1;
    /**
     * Page that was current when a refresh began, so a failed refresh can put currentPage back.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Milliseconds from TimeUtils; startTime is set in onResume and endTime in onPause.
     */
    private long startTime = 0,endTime = 0;//记录开始时间，结束时间

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The adapter must exist before the request below, because the success callback calls
        // superiorProductAdapter directly.
        initSuperiorProduct();
        initRefreshLayout();
        // Same second code as the onPause entry, with every other field left empty.
        MmkvUtils.encodeRecordBehaviorDetail("3",  "6", "", "", "", "", "");
        // Dismissed at the start of showGoodSelectionGoodListSuccess.
        LoadingDialogUtils.show(mContext);
        currentPage = 1;
        mPresenter.getGoodSelectionGoodList(currentPage);
    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);//是否开启下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否开启加载功能
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // Incremented before the request; showGoodSelectionGoodListError decrements it if
                // this page fails.
                currentPage++;
                mPresenter.getGoodSelectionGoodList(currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // Example: pages 1 to 3 are shown, so currentPage is 3; if the refresh fails, it
                // returns to 3 and the next load-more asks for page 4 again.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears the no-more-data state that a short page left set, so load-more works
                // again after a refresh.
                refreshLayout.resetNoMoreData();
                mPresenter.getGoodSelectionGoodList(currentPage);
            }
        });
    }

    private void initSuperiorProduct() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        superiorProductAdapter = new SuperiorProductAdapter(R.layout.adapter_superior_product_item);
        recyclerView.setNestedScrollingEnabled(false);
        superiorProductAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // A failed cast or lookup is caught below, so a bad item only logs a stack
                    // trace and opens nothing.
                    CouponGoodsResponseDetailsBean item = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                    // The whole bean goes as an extra under "coupon_goods_info".
                    new StartActivityUtil(mContext, SuperiorProductDetailsActivity.class)
                            .putExtra("coupon_goods_info",  item)
                            .startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerView.setAdapter(superiorProductAdapter);
    }

    @Override
    protected String getTitleStrText() {
        return "好货优选";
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
    protected int getLayout() {
        return R.layout.activity_superior_product_list;
    }

    @Override
    public void refreshData(String cacheTag) {

    }

    @Override
    public void showGoodSelectionGoodListSuccess(List<CouponGoodsResponseDetailsBean> goodList) {
         LoadingDialogUtils.dismissDialog_ios();
        try {
            // A null list is treated as an empty page, which is shorter than 20 and so ends
            // paging.
            if (goodList == null) {
                goodList = new ArrayList();
            }
            // Page 1 is the initial load or a refresh. Example: 12 items close both refresh and
            // load-more with no more data, so paging stays off until the next refresh resets it.
            if (currentPage == 1) {
                if (goodList.size() < 20) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                superiorProductAdapter.setNewData(goodList);
            } else {
                // Later pages: exactly 20 items leave load-more open; 7 items mark the end.
                if (goodList.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                superiorProductAdapter.addData(goodList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decided from the adapter's total data, not this page, so an empty page 3 after two full
        // pages still shows the list.
        if (superiorProductAdapter.getData().size() > 0) {
            stateMain();
        } else {
            stateEmpty();
        }
    }

    @Override
    public void showGoodSelectionGoodListError() {
        try {
            // A page-1 failure is a failed initial load or refresh; on the initial load
            // pageBeforeRefresh is still 1.
            if (currentPage == 1) {
                currentPage = pageBeforeRefresh;
                refreshLayout.finishRefresh();
            } else {
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page again.
                currentPage--;
                refreshLayout.finishLoadMore();
            }
            // The error state replaces the screen only when nothing is shown yet; otherwise the
            // list already loaded stays visible.
            if (superiorProductAdapter == null || superiorProductAdapter.getData().size() == 0) {
                super.stateError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGoodSelectionOrder(List<GoodPreferredInfo.Message> message) {

    }

    @Override
    public void showGoodSelectionInfo(GoodPreferredInfo goodPreferredInfo) {

    }

    @Override
    public void showTaobaoCateOne(List<TaokeListHeadInfoResponBean> list) {

    }

    @Override
    public void showTaobaoGoodListSuccess(List<CouponGoodsResponseDetailsBean> goodList) {

    }

    @Override
    public void showTaobaoGoodListError() {

    }

    @Override
    public void showPddGoodListSuccess(CouponGoodsResponseDetailsBean couponGoodsResponseDetailsBean) {

    }

    @Override
    public void showIdPrivilege(CouponGoodsTurnChain couponGoodsTurnChain) {

    }

    @Override
    public void showTbkOrderBackSuccess(TbkOrderListResponBean tbkOrderList) {

    }

    @Override
    public void showTbkOrderBackError() {

    }

    @Override
    public void showTbkAuth(NewBaseResponse newBaseResponse) {

    }

    @Override
    public void tbkOrderBackError() {

    }

    @Override
    public void tbkOrderBackSuccess(NewBaseResponse newBaseResponse) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Duration in milliseconds since the last onResume, logged with both timestamps.
        endTime = TimeUtils.getNowMillisecond();
        //计算出时间差,单位毫秒
        MmkvUtils.encodeRecordBehaviorDetail("2",  "6", "", startTime+"", endTime+"", (endTime - startTime)+"", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //当前时间戳,单位是毫秒
        startTime = TimeUtils.getNowMillisecond();
    }
}

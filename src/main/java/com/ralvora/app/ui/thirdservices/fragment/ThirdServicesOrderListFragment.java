/*
 * Shows one page at a time of third-party service orders in a pull-to-refresh list, with a
 * skeleton placeholder while a request is in flight. Fragment arguments fix the service type and
 * order status, and initEventAndData wires the refresh listeners before the list setup sends the
 * first page request through the presenter. The presenter answers through
 * showThirdServicesOrderList or showThirdServicesOrderListError. The shared currentPage decides
 * whether a response replaces or appends the rows, and on failure it is rolled back so the next
 * request asks for the same page again. A page of fewer than 20 rows is taken to mean there is no
 * more data.
 */
package com.ralvora.app.ui.thirdservices.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ralvora.app.R;
import com.ralvora.app.thirdservices.ThirdServicesOrderListPresenter;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.thirdservices.ThirdServicesOrderListContract;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.thirdservices.activity.HuafeiOrderDetailsActivity;
import com.ralvora.app.ui.thirdservices.adapter.ThirdServicesOrderListAdapter;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.widget.popup.OilOrderInfoPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets its presenter injected in initInject and implements the contract's view callbacks; showTip
 * and stateError are left empty here.
 */
public class ThirdServicesOrderListFragment extends RootFragment<ThirdServicesOrderListPresenter> implements ThirdServicesOrderListContract.View{

    /**
     * 列表内容
     */
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    /**
     * 下拉刷新控件
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * 传过来的Fragment类型
     */
    private int     thirdServicesType;
    /**
     * 订单状态
     */
    private int     mType;
    /**
     * 第几页
     */
    private int     currentPage = 1;
    /**
     * Holds the page number saved just before a refresh resets currentPage to 1, so a failed
     * refresh can put the old page back.
     */
    private int     pageBeforeRefresh = 1;
    /**
     * 搜索内容
     */
    private String  searchText  = "";
    /**
     * 骨架屏
     */
    private SkeletonScreen skeletonScreen;

    private ThirdServicesOrderListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_third_services_order_list;
    }

    @Override
    public void showTip(NewBaseResponse baseBean) {

    }

    @Override
    public void stateError() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The refresh and load-more listeners are attached before initRecylerView sends the first
        // page request.
        initRefreshLayout();
        initRecylerView();
    }

    private void initRecylerView() {
        // Without arguments, both thirdServicesType and mType stay 0, and that 0 is what the
        // adapter and every request receive.
        if (getArguments() != null) {
            thirdServicesType = getArguments().getInt("third_services_type");
            mType = getArguments().getInt("third_services_status");
        }
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        adapter = new ThirdServicesOrderListAdapter(R.layout.item_third_services_order_list, thirdServicesType);
        adapter.setHasStableIds(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 2 opens a centred OilOrderInfoPopup without using the clicked row; every
                // other type opens the detail screen for the clicked order.
                if (thirdServicesType == 2) {
                    OilOrderInfoPopup oilOrderInfoPopup = new OilOrderInfoPopup(context);
                    oilOrderInfoPopup.setPopupGravity(Gravity.CENTER);
                    oilOrderInfoPopup.showPopupWindow();
                } else {
                    ThirdServicesOrderListResponBean clicItem = (ThirdServicesOrderListResponBean) adapter.getItem(position);
                    // The order id is turned into a String with + "" and passed as the
                    // "huafei_order_id" extra.
                    new StartActivityUtil(context, HuafeiOrderDetailsActivity.class)
                            .putExtra("huafei_order_id", clicItem.getOrder_id() + "")
                            .startActivity(true);
                }

            }
        });

        recyclerView.setAdapter(adapter);
        // 数据加载前显示骨架屏占位
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(10)
                .load(R.layout.item_skeleton_order_list)
                .show();
        // Resetting to page 1 makes the first response replace the adapter data rather than append
        // to it.
        currentPage = 1;
        mPresenter.getThirdServicesOrderList(thirdServicesType, currentPage, mType, searchText);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                if (skeletonScreen != null) {
                    skeletonScreen.show();
                }
                // The page is advanced before the request so the response appends; if it fails,
                // the error handler decrements it again.
                currentPage++;
                mPresenter.getThirdServicesOrderList(thirdServicesType, currentPage, mType, searchText);
            }

            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                if (skeletonScreen != null) {
                    skeletonScreen.show();
                }
                // The current page is saved so a failed refresh can restore it; resetNoMoreData
                // lets load-more work again after an earlier short page had disabled it.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.getThirdServicesOrderList(thirdServicesType, currentPage, mType, searchText);
            }

        });
    }


    @Override
    public void showThirdServicesOrderList(List<ThirdServicesOrderListResponBean> data) {
        // The skeleton is hidden on both the success and the error path, whichever arrives.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        try {
            if (data == null) {
                data = new ArrayList<>();
            }
            // On page 1 a response of, say, 12 rows is under 20, so refresh and load-more both
            // finish with no more data; 20 rows finish the refresh normally and keep load-more
            // enabled. In both cases the list is replaced.
            if (currentPage == 1) {
                if (data.size() < 20) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                adapter.setNewData(data);
            } else {
                // Scrolls to the last existing row before appending, so the new rows come in below
                // what the user was viewing.
                recyclerView.scrollToPosition(adapter.getData().size() == 0 ? 0 : adapter.getData().size() - 1);
                if (data.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                adapter.addData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty list after the update shows the base class error state. super is used because
        // this class's own stateError does nothing.
        if (adapter.getData().size() > 0) {
            stateMain();

        } else {
            super.stateError();
        }
    }

    @Override
    public void showThirdServicesOrderListError() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
        try {
            recyclerView.scrollToPosition(adapter.getData().size() == 0 ? 0 : adapter.getData().size() - 1);
            // A failure on page 1 means a refresh failed, so the saved page returns (refresh from
            // page 3 fails, page is 3 again). A load-more failure steps back one page (4 becomes
            // 3).
            if (currentPage == 1) {
                currentPage = pageBeforeRefresh;
                refreshLayout.finishRefresh();
            } else {
                currentPage--;
                refreshLayout.finishLoadMore();
            }

            if (adapter == null || adapter.getData().size() == 0) {
                super.stateError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void refreshContent() {
        // Only service type 2 reloads here. It does the same reset as pull-to-refresh but does not
        // show the skeleton.
        if (thirdServicesType == 2) {
            pageBeforeRefresh = currentPage;
            currentPage = 1;
            refreshLayout.resetNoMoreData();
            mPresenter.getThirdServicesOrderList(thirdServicesType, currentPage, mType, searchText);
        }
    }

}

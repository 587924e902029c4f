/*
 * Paged order list for one status tab. It asks the presenter for pages by list type, tab position
 * and goods type, and the presenter answers through showTbkOrderList or showTbkOrderListError.
 * currentPage tracks the page last requested: page 1 replaces the adapter data, later pages
 * append, and a page of fewer than 20 rows ends paging. Pull to refresh, refreshContent and a
 * successful delete all reload page 1, while a failed request rolls currentPage back so paging
 * stays in step. Tapping a row opens the order detail screen; the logistics and receipt buttons
 * show ThirdAppOrderPopup with type 1 or 2.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.taobao.TbkOrderListContract;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.presenter2.TbkOrderListPresenter;
import com.ralvora.app.ui.taobao.activity.TbkOrderDetailsActivity;
import com.ralvora.app.ui.taobao.adapter.TbkOrderListAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.widget.popup.ThirdAppOrderPopup;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One status tab of the Taobao/PDD order list. Arguments: "taobao_order_type" (0 my orders,
 * 1 fans' orders), "good_type" and "taobao_order_status_type" (tab position). Pages hold 20 rows;
 * a shorter page ends the list.
 */
public class TbkMyOrderStatusListFragment extends RootFragment<TbkOrderListPresenter> implements TbkOrderListContract.View {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TbkOrderListAdapter adapter;
    /**
     * Page of the latest request; 1 means the next response replaces the list.
     */
    private int currentPage = 1;
    /**
     * Page to go back to if a refresh fails. For example, at page 3 a failed refresh sets
     * currentPage back to 3, so the next load asks for page 4.
     */
    private int pageBeforeRefresh = 1;
    private int mType;
    private int goodType;
    private int statusType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pintuan_order_list;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Set before super so the base class uses the empty-order view as its error state.
        setErrorResource(R.layout.view_empty_tbk_order);
        super.initEventAndData();
        // Without arguments all three fields stay 0: list type 0, goods type 0, first tab.
        if (getArguments() != null) {
            mType = getArguments().getInt("taobao_order_type");
            goodType = getArguments().getInt("good_type");
            statusType = getArguments().getInt("taobao_order_status_type");
        }
        recyclerView = mRootView.findViewById(R.id.view_main);
        refreshLayout = mRootView.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new TbkOrderListAdapter(R.layout.item_tbk_order_list, mType);
        adapter.setButtonClick(new TbkOrderListAdapter.OnButtonClick() {
            @Override
            public void onDeleteClick(String order_id) {
                orderDelete(order_id);
            }

            @Override
            public void onLogisticsClick() {
                // Logistics and receipt of third-party orders are handled in the platform's app.
                showThirdAppOrder(1);
            }

            @Override
            public void onConfirmReceiptClick() {
                showThirdAppOrder(2);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item, such as a position outside the data, makes the tap do nothing.
                TbkOrderListResponBean model = (TbkOrderListResponBean) adapter.getItem(position);
                if (model == null) return;
                // The id is made a string and sent with good_type, the two extras
                // TbkOrderDetailsActivity reads.
                new StartActivityUtil(context, TbkOrderDetailsActivity.class)
                        .putExtra("tbk_order_id", "" + model.getOrder_id())
                        .putExtra("good_type", goodType)
                        .startActivity(true);
            }
        });
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request; showTbkOrderListError takes it back on failure.
                currentPage++;
                mPresenter.getTbkOrderList(currentPage, mType, statusType, "" + goodType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears an earlier no-more-data state, so loading more works again after the
                // refresh.
                refreshLayout.resetNoMoreData();
                mPresenter.getTbkOrderList(currentPage, mType, statusType, "" + goodType);
            }
        });
        currentPage = 1;
        mPresenter.getTbkOrderList(currentPage, mType, statusType, "" + goodType);
    }

    private void showThirdAppOrder(int type) {
        ThirdAppOrderPopup thirdAppOrderPopup = new ThirdAppOrderPopup(context, goodType, type);
        thirdAppOrderPopup.setPopupGravity(Gravity.CENTER);
        thirdAppOrderPopup.showPopupWindow();
    }

    private void orderDelete(String orderId) {
        CustomBasePopup customBasePopup = new CustomBasePopup(context, "是否确认删除订单？", "\u3000 是\u3000", "\u3000否\u3000 ",
                new CustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        LoadingDialogUtils.show(activity);
                        // The goods type goes with the id; the loading dialog closes in
                        // showOrderDeleteSuccess.
                        mPresenter.orderDelete(orderId, "" + goodType);
                    }

                    @Override
                    public void cancelClickCallback() {

                    }
                });
        customBasePopup.setPopupGravity(Gravity.CENTER);
        customBasePopup.showPopupWindow();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void showTbkOrderList(List<TbkOrderListResponBean> data) {
        // A null result counts as an empty page, so it ends paging like any short page.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (currentPage == 1) {
            // A first page of 12 rows ends paging at once; a page of 20 rows leaves load more
            // open.
            if (data.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
            adapter.setNewData(data);
        } else {
            if (data.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(data);
        }
        // Shows the list whenever any rows are held, otherwise the empty-order view.
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            stateError();
        }
    }

    @Override
    public void showTbkOrderListError() {
        // currentPage 1 here means a refresh or the first load failed; on the first load
        // pageBeforeRefresh is still 1, so nothing changes.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
        } else {
            // The failed page is asked for again on the next load.
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        // Rows already shown stay on failure; the error view only replaces an empty list.
        if (adapter.getData().size() == 0) {
            stateError();
        }
    }

    @Override
    public void refreshContent() {
        // Same steps as pull to refresh, without the gesture; also used after a delete so the list
        // reflects it.
        pageBeforeRefresh = currentPage;
        currentPage = 1;
        refreshLayout.resetNoMoreData();
        mPresenter.getTbkOrderList(currentPage, mType, statusType, "" + goodType);
    }

    @Override
    public void showTbkOrdeTip(NewBaseResponse data) {

    }

    @Override
    public void showOrderDeleteSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("删除成功");
        // Reloads from page 1 instead of removing the single row from the adapter.
        refreshContent();
    }
}

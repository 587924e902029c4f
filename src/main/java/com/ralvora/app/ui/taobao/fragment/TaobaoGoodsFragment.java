/*
 * Shows a paged two-column grid of goods inside a pull-to-refresh layout and keeps the two in
 * step. Fragment arguments supply the category id and goods type. The refresh listener and the
 * initial load send these to the presenter together with currentPage and listId. Results come back
 * through showTaobaoGoodListSuccess, showPddGoodListSuccess or showTaobaoGoodListError. Both
 * success callbacks replace the list when currentPage is 1 and append otherwise, and treat a page
 * of fewer than 20 items as the last one; the error callback rolls currentPage back so the failed
 * page is asked for again. The other contract callbacks here have empty bodies.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.TaobaoGoodsPresenter;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.taobao.TaobaoGoodsContract;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.GoodPreferredInfo;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.adapter.GoShoppingAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TaobaoGoodsFragment extends RootFragment<TaobaoGoodsPresenter> implements TaobaoGoodsContract.View {
    @BindView(R.id.view_main)
    RecyclerView mainRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the last page requested. It is raised before a load-more request and
     * reset to 1 on refresh, and the callbacks read it to decide between replacing and appending.
     */
    private int currentPage = 1;
    /**
     * Page reached before the latest pull-to-refresh, kept so a failed refresh can restore it. For
     * example, at page 3 a refresh fails, currentPage returns to 3, and the next load-more asks
     * for page 4 instead of page 2.
     */
    private int pageBeforeRefresh = 1;
    private GoShoppingAdapter adapter;
    private String cid;
    private int tkGoodsType;
    /**
     * Null until showPddGoodListSuccess stores the list id from a result; from then on every
     * request sends it back to the presenter.
     */
    private String listId;

    public static TaobaoGoodsFragment newInstance() {
        return new TaobaoGoodsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_taobao_goods;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.setErrorResource(R.layout.view_empty_taobao);
        super.initEventAndData();
        // The adapter is built before initRefreshLayout, because that method fires the first
        // request and its callbacks write into the adapter.
        initRecylerView();
        initRefreshLayout();
    }

    private void initRecylerView() {
        // Without arguments, cid stays null and tkGoodsType stays 0, and those are the values sent
        // with every request.
        if (getArguments() != null) {
            cid = getArguments().getString("taobao_cid");
            tkGoodsType = getArguments().getInt("tk_goods_type");
        }
        mainRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mainRecyclerView.setHasFixedSize(true);
        mainRecyclerView.setLayoutManager(gridLayoutManager);
        adapter = new GoShoppingAdapter(R.layout.adapter_home_recommend_item_good);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the adapter holding only CouponGoodsResponseDetailsBean
                // items, which is all the success callbacks ever add; the item is handed to the
                // details screen as an extra.
                CouponGoodsResponseDetailsBean item = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                new StartActivityUtil(context, NewCouponGoodsDetailsActivity.class)
                        .putExtra("coupon_goods_info", item)
                        .startActivity(true);
            }
        });
        mainRecyclerView.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request is sent; showTaobaoGoodListError lowers
                // it again if the request fails.
                currentPage++;
                mPresenter.getTaobaoGoodList(tkGoodsType, currentPage, cid, listId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears the no-more-data state that an earlier short page set, so load-more works
                // again after the refresh.
                refreshlayout.resetNoMoreData();
                mPresenter.getTaobaoGoodList(tkGoodsType, currentPage, cid, listId);
            }
        });
        // Only this first load shows the loading dialog; the success callbacks dismiss it.
        LoadingDialogUtils.show(activity);
        currentPage = 1;
        mPresenter.getTaobaoGoodList(tkGoodsType, currentPage, cid, listId);
    }

    @Override
    public void showTaobaoGoodListSuccess(List<CouponGoodsResponseDetailsBean> list) {
        LoadingDialogUtils.dismissDialog_ios();
        if (list == null) {
            list = new ArrayList<>();
        }
        // Page 1 means a first load or a refresh, so the list is replaced. A page of fewer than 20
        // items ends both refresh and load-more with no more data; for example, 12 items stop
        // further paging, while 20 items leave load-more open.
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
        // Picks the main or the error state from the total item count, so an empty later page
        // still leaves the earlier items on screen.
        if (adapter.getData().size() > 0)
            stateMain();
        else
            super.stateError();
    }

    @Override
    public void showTaobaoGoodListError() {
        // A failure on page 1 restores the page from before the refresh; on the very first load
        // that value is 1, so nothing changes.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            // Undoes the load-more increment. For example, if page 4 fails, currentPage drops back
            // to 3 and the next load-more asks for 4 again.
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        // The error state is shown only when nothing is loaded; items already loaded stay visible.
        if (adapter.getData().size() == 0)
            super.stateError();
    }

    @Override
    public void showGoodSelectionGoodListSuccess(List<CouponGoodsResponseDetailsBean> list) {
    }

    @Override
    public void showGoodSelectionGoodListError() {
    }

    /**
     * Follows the same paging rules as showTaobaoGoodListSuccess, but the result wraps both the
     * list and a list id, which is stored for later requests. A null result or a null list counts
     * as an empty page.
     */
    @Override
    public void showPddGoodListSuccess(CouponGoodsResponseDetailsBean result) {
        LoadingDialogUtils.dismissDialog_ios();
        List<CouponGoodsResponseDetailsBean> list = new ArrayList<>();
        if (result != null) {
            list = result.getList();
            listId = result.getList_id();
        }
        if (list == null) {
            list = new ArrayList<>();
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
            adapter.notifyDataSetChanged();
        }
        if (adapter.getData().size() > 0)
            stateMain();
        else
            super.stateError();
    }

    @Override
    public void showTaobaoCateOne(List<TaokeListHeadInfoResponBean> list) {

    }

    @Override
    public void showTbkAuth(NewBaseResponse newBaseResponse) {

    }

    @Override
    public void showIdPrivilege(CouponGoodsTurnChain chain) {

    }

    @Override
    public void showTbkOrderBackSuccess(TbkOrderListResponBean response) {

    }

    @Override
    public void showTbkOrderBackError() {
    }

    @Override
    public void tbkOrderBackSuccess(NewBaseResponse response) {

    }

    @Override
    public void tbkOrderBackError() {

    }

    @Override
    public void showGoodSelectionOrder(List<GoodPreferredInfo.Message> list) {
    }

    @Override
    public void showGoodSelectionInfo(GoodPreferredInfo goodPreferredInfo) {

    }

    /**
     * Marks every loaded item whose goods id equals gid as browsed and redraws each such row; an
     * empty or null gid does nothing. Any exception is caught and printed.
     */
    @Override
    public void refreshData(String gid) {
        try {
            if (TextUtils.isEmpty(gid)) {
                return;
            }
            List<CouponGoodsResponseDetailsBean> list = adapter.getData();
            for (int i = 0, size = list.size(); i < size; i++) {
                CouponGoodsResponseDetailsBean bean = list.get(i);
                if (gid.equals(bean.getGoods_id())) {
                    bean.setIs_browse(1);
                    adapter.notifyItemChanged(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Shows one category of red-envelope goods as a two-column grid, loaded page by page through a
 * layout that supports pull-to-refresh and load-more. The first load and every refresh ask the
 * presenter for page 1, and each load-more asks for the next page. The presenter answers through
 * showWaterGoodListSuccess or showWaterGoodListError. Both read currentPage to choose between
 * replacing the list and appending to it, so currentPage must be set before each request is sent.
 * Tapping an item opens its details screen with the item's goods id.
 */
package com.ralvora.app.ui.redenvelopes.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesMallPresenter;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessMallContract;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesInfoBean;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsDetailsActivity;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessMallAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopessMallFragment extends RootFragment<RedEnvelopesMallPresenter> implements RedEnvelopessMallContract.View {

    @BindView(R.id.view_main)
    RecyclerView mainRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private RedEnvelopessMallAdapter redEnvelopessMallAdapter;
    /**
     * The page most recently requested. The success and error callbacks read it, so it changes
     * before each request, not after the reply.
     */
    private int currentPage = 1;
    /**
     * The page held just before the latest refresh, kept so that a failed refresh can put it back.
     */
    private int pageBeforeRefresh = 1;
    private String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_mall;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // When the adapter holds no items, the error state shows this layout instead of the list.
        setErrorResource(R.layout.view_empty_red_envelopess);
        super.initEventAndData();
        // getArguments() returns null for a fragment created without a bundle, so the fragment
        // must be given one carrying this key.
        categoryId = getArguments().getString("red_envelopes_category");
        initRecylerView();
        initRefreshLayout();
    }

    private void initRecylerView() {
        categoryId = getArguments().getString("red_envelopes_category");
        mainRecyclerView.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        mainRecyclerView.setLayoutManager(gridLayoutManager);

        redEnvelopessMallAdapter = new RedEnvelopessMallAdapter(R.layout.adapter_water_mall_item);
        redEnvelopessMallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedEnvelopesGoodsDetailsBean bean = (RedEnvelopesGoodsDetailsBean) adapter.getItem(position);
                // Does nothing when the position has no item.
                if (null == bean) {
                    return;
                }
                new StartActivityUtil(activity, RedEnvelopessGoodsDetailsActivity.class)
                        .putExtra("red_envelopes_goods_id", bean.getGoods_id())
                        .startActivity(true);
            }
        });
        // RecyclerView refuses to change stable-id mode once an adapter has observers, so this
        // must come before setAdapter.
        redEnvelopessMallAdapter.setHasStableIds(true);
        mainRecyclerView.setAdapter(redEnvelopessMallAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                // The page number moves up before the request so that the reply is appended; the
                // error callback moves it back if the request fails.
                currentPage += 1;
                mPresenter.getWaterGoodList(currentPage, categoryId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                // For example, at page 4 a refresh stores 4 here and requests page 1.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Turns load-more back on if an earlier short page had marked the list as
                // finished.
                refreshLayout.resetNoMoreData();
                mPresenter.getWaterGoodList(currentPage, categoryId);
            }
        });
        // The first load requests page 1 without waiting for a pull gesture.
        LoadingDialogUtils.show(activity);
        currentPage = 1;
        mPresenter.getWaterGoodList(currentPage, categoryId);
    }

    @Override
    public void showGoodWaterIndex(RedEnvelopesInfoBean bean) {

    }

    @Override
    public void showWaterGoodListSuccess(List<RedEnvelopesGoodsDetailsBean> dataArray) {
        // For example, page 1 with 12 items stops both refresh and load-more and replaces the
        // list, while page 3 with 20 items just finishes load-more and appends.
        LoadingDialogUtils.dismissDialog_ios();
        if (null == dataArray) {
            // A null reply counts as an empty page, which also ends paging because 0 is below 20.
            dataArray = new ArrayList<>();
        }
        // A page with fewer than 20 items is treated as the last one
        if (currentPage == 1) {
            if (dataArray.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            redEnvelopessMallAdapter.setNewData(dataArray);
        } else {
            if (dataArray.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            redEnvelopessMallAdapter.addData(dataArray);
        }
        // Checks everything loaded so far, not just this page, so an empty later page leaves the
        // earlier items on screen.
        if (redEnvelopessMallAdapter.getData().size() > 0) {
            stateMain();
        } else {
            super.stateError();
        }
    }

    @Override
    public void showWaterGoodListError() {
        // On page 1 the earlier page is restored; on later pages the failed page is rolled back so
        // the next load more asks for it again.
        if (currentPage == 1) {
            // Following the earlier example, currentPage goes back to 4, so the next load-more
            // asks for page 5 while the old list stays visible.
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage -= 1;
            refreshLayout.finishLoadMore();
        }
        // The error view appears only when nothing has been loaded; otherwise the current items
        // stay on screen.
        if (redEnvelopessMallAdapter.getData().size() == 0) {
            super.stateError();
        }
    }

}

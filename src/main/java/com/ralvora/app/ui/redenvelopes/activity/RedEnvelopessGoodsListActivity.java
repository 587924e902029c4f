/*
 * Shows a paged list of red-envelope goods for a type read from the launching intent. On start it
 * asks the presenter for a header style and the first page, and the presenter answers through the
 * show and error callbacks below. The refresh and load-more listeners share the paging state with
 * those callbacks, so a failed request can put the page counter back. Tapping an item opens the
 * details screen, refreshData marks matching items as browsed, and onResume and onPause bracket
 * the visit time that is recorded through MmkvUtils.
 */
package com.ralvora.app.ui.redenvelopes.activity;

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
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesGoodsListPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessGoodsListContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessNewPeopleAdapter;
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

public class RedEnvelopessGoodsListActivity extends RootActivity<RedEnvelopesGoodsListPresenter> implements RedEnvelopessGoodsListContract.View {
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
     * Page number of the request in flight or of the last page loaded; the first page is 1.
     */
    private int currentPage = 1;
    /**
     * Page to go back to if a refresh fails: at page 3, a refresh sets currentPage to 1, and a
     * failure restores 3.
     */
    private int pageBeforeRefresh = 1;
    private RedEnvelopessNewPeopleAdapter redEnvelopessNewPeopleAdapter;
    /**
     * Read from the intent with a default of 1; the value 2 selects the popular-recommendation
     * item layout and the code "14", and any other value selects the new-people layout and "13".
     */
    private int redType = 1;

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
        super.initEventAndData();
        redType = getIntent().getIntExtra("redenvelopess_goods_type", 1);
        tvTitle.setText("新人专享");
        // Records an entry event for this screen, tagged with the code chosen by redType.
        MmkvUtils.encodeRecordBehaviorDetail("3", redType==2?"14":"13", "", "", "", "", "");
        initRecyclerView();
        initRefreshLayout();
    }

    private void initRecyclerView() {
        viewMain.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        viewMain.setLayoutManager(linearLayoutManager);
        // The item layout is fixed here from redType, so redType must be read before this method
        // runs.
        redEnvelopessNewPeopleAdapter = new RedEnvelopessNewPeopleAdapter(redType==2?R.layout.adapter_popular_recommendation:R.layout.adapter_new_people_vip);
        redEnvelopessNewPeopleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedEnvelopesGoodsDetailsBean dataBean = (RedEnvelopesGoodsDetailsBean) adapter.getItem(position);
                // A click whose item cannot be fetched is ignored rather than opening details
                // without ids.
                if (dataBean == null) {
                    return;
                }
                new StartActivityUtil(mContext, RedEnvelopessGoodsDetailsActivity.class)
                        .putExtra("red_envelopes_goods_id", dataBean.getGoods_id())
                        .putExtra("red_envelopes_redid", dataBean.getRed_id())
                        .startActivity(true);
            }
        });
        viewMain.setAdapter(redEnvelopessNewPeopleAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves forward before the result arrives; the error callback moves it
                // back if the request fails.
                currentPage++;
                mPresenter.getRedEnvelopessBotStyleGoodList(redType, currentPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Saves the current page, restarts at 1 and clears the no-more-data flag, so that
                // load-more works again after an earlier end of the list.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.getRedEnvelopessBotStyleGoodList(redType, currentPage);
            }
        });

        LoadingDialogUtils.show(mContext);
        // The header style and the first page are separate requests, and their callbacks can
        // arrive in either order.
        mPresenter.getRedEnvelopessEnvelopessBotStyle(redType);
        currentPage = 1;
        mPresenter.getRedEnvelopessBotStyleGoodList(redType, currentPage);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_red_envelopess_list;
    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    public void showRedEnvelopessBotStyle(TaokeListHeadInfoResponBean bean) {
        if (bean == null) {
            return;
        }
        // Color.parseColor throws on a malformed color string; the catch keeps the screen alive,
        // and anything set before the failing call stays applied.
        try {
            tvTitle.setText(bean.getTitle());
            ImageLoader.load(mContext, bean.getCover_img(), ivHead);
            layoutRoot.setBackgroundColor(Color.parseColor(bean.getBg_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRedEnvelopessBotStyleGoodListSuccess(List<RedEnvelopesGoodsDetailsBean> beans) {
        LoadingDialogUtils.dismissDialog_ios();


        // A null result is treated as an empty page.
        if (beans == null) {
            beans = new ArrayList<>();
        }
        // a page shorter than 20 items means there is nothing more to load
        if (currentPage == 1) {
            if (beans.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            redEnvelopessNewPeopleAdapter.setNewData(beans);
        } else {
            if (beans.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            redEnvelopessNewPeopleAdapter.addData(beans);
        }
        // The empty view depends on the whole list, not on this page, so an empty later page keeps
        // the items already shown.
        if (redEnvelopessNewPeopleAdapter.getData().size() > 0) {
            stateMain();
        } else {
            stateEmpty();
        }
    }


    @Override
    public void showRedEnvelopessBotStyleGoodListError() {
        // A failure on page 1 comes from the first load or a refresh, so the saved page is
        // restored; otherwise the early increment from onLoadMore is undone.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage = currentPage - 1;
            refreshLayout.finishLoadMore();
        }
        // The error view is shown only when there are no items; otherwise the items already loaded
        // stay visible.
        if (redEnvelopessNewPeopleAdapter.getData().size() == 0) {
            stateError();
        }
    }

    @Override
    public void refreshData(String goods_id) {
        try {
            // An empty id matches nothing and is ignored.
            if (TextUtils.isEmpty(goods_id)) {
                return;
            }
            List<RedEnvelopesGoodsDetailsBean> data = redEnvelopessNewPeopleAdapter.getData();
            // The loop does not stop at the first match, so every item with this goods id is
            // marked and its row is redrawn.
            for (int index = 0; index < data.size(); index++) {
                RedEnvelopesGoodsDetailsBean itemDataBean = data.get(index);
                String oldGoods_id = itemDataBean.getGoods_id();
                if (goods_id.equals(oldGoods_id)) {
                    itemDataBean.setIs_browse(1);
                    redEnvelopessNewPeopleAdapter.notifyItemChanged(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set in onResume and used in onPause; for example, a start of 1000 and an end of 4500 log a
     * duration of 3500.
     */
    private long startTime = 0;
    private long endTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        endTime = TimeUtils.getNowMillisecond();
        // Records an exit event with the start time, the end time and their difference.
        MmkvUtils.encodeRecordBehaviorDetail("2", redType==2?"14":"13", "", startTime+"", endTime+"", (endTime-startTime)+"", "");
    }


    @Override
    protected void onResume() {
        super.onResume();
        startTime = TimeUtils.getNowMillisecond();
    }
}

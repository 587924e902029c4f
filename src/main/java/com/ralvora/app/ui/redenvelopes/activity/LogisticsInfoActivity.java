/*
 * Shows an order's shipment tracking: the product summary passed in the launching intent, the
 * courier name and tracking number, a vertical timeline of tracking entries, and a two-column grid
 * of recommended goods beneath. The presenter serves two requests: getLogisticsInfo answers
 * through showContent or showErrorContent, and getGoodByCategoryId answers through
 * showGoodByCategoryId or showGoodByCategoryIdError. Pull-to-refresh re-sends both requests, and
 * load-more pages only the recommended goods. currentPage is shared by the listeners and the
 * callbacks, and it must be set before each goods request because the callback reads it to choose
 * between replacing and appending.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.LogisticsInfoPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.mine.LogisticsInfoContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.local.LogisticsInfoBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.ui.mine.adapter.LogisticsInfoAdapter;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessMallAdapter;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.XRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoActivity extends RootActivity<LogisticsInfoPresenter>
        implements LogisticsInfoContract.View {

    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.tv_logistics_name)
    TextView tvLogisticsName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LogisticsInfoAdapter logisticsInfoAdapter;
    /**
     * Source value read from the "kuaidi_from" extra and passed unchanged to every
     * getLogisticsInfo call.
     */
    private int from;

    @BindView(R.id.riv_good)
    RoundedImageView rivGood;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_spec)
    TextView tvGoodSpec;
    @BindView(R.id.recyclerView_recommend)
    XRecyclerView recyclerViewRecommend;
    @BindView(R.id.layout_no)
    LinearLayout layoutNo;

    /**
     * 商品请求
     */
    private int currentPage = 1;
    /**
     * Holds currentPage as it was when a pull-to-refresh started, so a failed refresh can restore
     * it.
     */
    private int pageBeforeRefresh = 1;
    private RedEnvelopessMallAdapter redEnvelopessMallAdapter;

    @Override
    protected void initEventAndData() {
        super.initEventAndData();


        // Missing extras fall back to the defaults given here: 0 for "kuaidi_from" and 1 for
        // "kuaidi_type".
        from = getIntent().getIntExtra("kuaidi_from", 0);

        String orderId = getIntent().getStringExtra("order_id");
        int kuaidiType = getIntent().getIntExtra("kuaidi_type", 1);

        String good_title = getIntent().getStringExtra("good_title");
        String good_main_image = getIntent().getStringExtra("good_main_image");
        String good_spec = getIntent().getStringExtra("good_spec");
        ImageLoader.load(mContext, good_main_image, rivGood);
        // An empty or null title and spec are shown as blank text.
        tvGoodTitle.setText(TextUtils.isEmpty(good_title) ? "" : good_title);
        tvGoodSpec.setText(TextUtils.isEmpty(good_spec) ? "" : good_spec);

        //刷新加载
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                currentPage++;
                // currentPage is advanced before the request, and showGoodByCategoryIdError steps
                // it back if the request fails.
                mPresenter.getGoodByCategoryId(currentPage, orderId);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Clears an earlier "no more data" state, so load-more works again after a reload.
                refreshLayout.resetNoMoreData();//或者下拉刷新重置没
                LoadingDialogUtils.show(mContext);
                mPresenter.getLogisticsInfo(from, orderId, kuaidiType);

                // Saves the page and restarts at 1. Example: the user has loaded page 3 and pulls
                // to refresh, so pageBeforeRefresh becomes 3 and page 1 is requested.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                mPresenter.getGoodByCategoryId(currentPage, orderId);
            }
        });

        // The grid adapter must exist before any goods request returns, because
        // showGoodByCategoryId writes into it.
        intRecommendGoodList();

        // Initial load. It sends the same two requests as a pull-to-refresh, with the spinner
        // shown until a callback dismisses it.
        LoadingDialogUtils.show(mContext);
        mPresenter.getLogisticsInfo(from, orderId, kuaidiType);

        currentPage = 1;
        mPresenter.getGoodByCategoryId(currentPage, orderId);

    }

    /**
     * Left empty; the refresh and load-more behaviour is set up in initEventAndData instead.
     */
    @Override
    protected void intSmartRefreshLayout() {
    }

    /**
     * 初始化推荐商品列表
     */
    private void intRecommendGoodList() {
        // Stops the grid from scrolling on its own, so it scrolls together with the surrounding
        // content.
        recyclerViewRecommend.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerViewRecommend.setLayoutManager(gridLayoutManager); //布局管理器

        redEnvelopessMallAdapter = new RedEnvelopessMallAdapter(R.layout.adapter_water_mall_item);
        redEnvelopessMallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RedEnvelopesGoodsDetailsBean redEnvelopesGoodsDetailsBean = (RedEnvelopesGoodsDetailsBean) adapter.getItem(position);
                // A null item ends the click without opening anything.
                if (redEnvelopesGoodsDetailsBean == null) {
                    return;
                }
                new StartActivityUtil(mContext, RedEnvelopessGoodsDetailsActivity.class)
                        .putExtra("red_envelopes_goods_id", redEnvelopesGoodsDetailsBean.getGoods_id())
                        .startActivity(true);
            }
        });

        // Must come before setAdapter, because RecyclerView rejects a stable-id change once the
        // adapter has observers.
        redEnvelopessMallAdapter.setHasStableIds(true);
        recyclerViewRecommend.setAdapter(redEnvelopessMallAdapter);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getTitleIntText() {
        return R.string.logistics_info_title;
    }

    @OnClick(value = {R.id.tv_order_no_copy})
    public void doClick(View v) {
        // A click that AntiShake reports as repeated for this view id is ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_order_no_copy: //复制快递单号
                try {
                    // With no tracking number shown, a toast is displayed and nothing is copied.
                    if (tvNo == null || TextUtils.isEmpty(tvNo.getText().toString())) {
                        StyleableToast.makeText(mContext, "快递单号为空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        return;
                    }
                    ClipboardUtils.copyText(tvNo.getText().toString(), "复制成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 获取物流成功
     */
    @Override
    public void showContent(LogisticsInfoBean bean) {
        // Both request callbacks dismiss the spinner, so whichever returns first closes it.
        LoadingDialogUtils.dismissDialog_ios();
        if (refreshLayout != null) refreshLayout.finishRefresh();
        // The tracking-number row stays hidden unless the response carries a tracking list.
        layoutNo.setVisibility(View.GONE);
        if (bean != null && bean.getExpress() != null) {

            layoutNo.setVisibility(View.VISIBLE);

            tvNo.setText(TextUtils.isEmpty(bean.getExpress_no()) ? "" : bean.getExpress_no());
            tvLogisticsName.setText(TextUtils.isEmpty(bean.getExpress_name()) ? "" : ("物流公司：" + bean.getExpress_name()));


            //初始化
            if (bean.getExpress() == null || bean.getExpress().size() == 0) {
                stateEmpty();
                setNodateMeg();
                return;
            }

            // A fresh adapter is built on each success and given the express status together with
            // the entries.
            logisticsInfoAdapter = new LogisticsInfoAdapter(R.layout.item_logistics_info, bean.getExpress_status());
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL, false);
            mLayoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setLayoutManager(mLayoutManager);
            //创建适配器
            recyclerView.setAdapter(logisticsInfoAdapter);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);
            logisticsInfoAdapter.setNewData(bean.getExpress());
        }

        // The screen state depends on what the adapter holds. If this response had no tracking
        // list but an earlier one filled the adapter, the main state is still shown.
        if (logisticsInfoAdapter != null && logisticsInfoAdapter.getData().size() > 0) {
            stateMain();
        } else {
            stateEmpty();
            setNodateMeg();
        }

    }

    @Override
    public void showErrorContent(int errorCode, String msg) {
        // On failure the refresh is finished, the number row is hidden, and the empty state is
        // shown with its logistics message.
        if (refreshLayout != null) refreshLayout.finishRefresh();
        layoutNo.setVisibility(View.GONE);
        stateEmpty();
        setNodateMeg();
    }


    /**
     * 获取推荐商品
     */
    @Override
    public void showGoodByCategoryId(List<RedEnvelopesGoodsDetailsBean> dataList) {
        LoadingDialogUtils.dismissDialog_ios();
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        // A page holds 20 items, and a shorter page means nothing is left to load. Example: page 1
        // returns 12 items, so both refresh and load-more end with no more data and the grid is
        // replaced. Page 3 returns 20 items, so load-more finishes normally and the items are
        // appended.
        if (currentPage == 1) {  //刷新
            if (dataList.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
            redEnvelopessMallAdapter.setNewData(dataList);
        } else {
            if (dataList.size() < 20) {  //没有数据
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            redEnvelopessMallAdapter.addData(dataList);
        }
    }

    /**
     * 网络请求错误
     */
    @Override
    public void showGoodByCategoryIdError() {
        // Rolls the page back after a failure. Example: a refresh from page 3 fails, so
        // currentPage returns to 3 and the next load-more asks for page 4. A failed load of page 4
        // drops it back to 3.
        if (currentPage == 1) {  //刷新
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * 空数据
     */
    public void setNodateMeg() {
        // viewNodata can be null, and the label is only rewritten when both it and its text view
        // exist.
        if (viewNodata != null) {
            TextView textView = viewNodata.findViewById(R.id.tv_no_data);
            if (textView != null) {
                textView.setText("暂无物流信息");
            }
        }
    }
}

/*
 * A payment-success screen for an exchange order. It shows a message built from the "good_title"
 * extra, an optional advertising banner, and a two-column grid of recommended goods that can only
 * load more, since pull-to-refresh is disabled. The presenter answers getRedOrderBanner through
 * showRedOrderBanner or showRedOrderBannerError, and answers getGoodByCategoryId through
 * showGoodByCategoryId or showGoodByCategoryIdError. currentPage is set before each goods request,
 * and the callbacks read it to choose between replacing and appending. The two buttons either open
 * the order's details or close several earlier screens to return the user to shopping.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.redenvelopes.NewAloneOrderPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.redenvelopes.NewAloneOrderPaystatusContract;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.model.bean.response.PintuanOrderDetailsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.ui.home.activity.SearchActivity;
import com.ralvora.app.ui.home.activity.SearchResultActivity;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessMallAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.FixedAspectRatioLinerLayout;
import com.ralvora.app.widget.XRecyclerView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class NewAloneOrderPaystatusActivity extends BaseActivity<NewAloneOrderPresenter>
        implements NewAloneOrderPaystatusContract.View {

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.recyclerView_recommend)
    XRecyclerView recyclerViewRecommend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.fix_ad)
    FixedAspectRatioLinerLayout fixAd;

    /**
     * Read once from the "order_id" extra and sent with every recommended-goods request.
     */
    private String orderId;

    /**
     * 商品请求
     */
    private int currentPage = 1;
    private RedEnvelopessMallAdapter redEnvelopessMallAdapter;

    @Override
    protected void initEventAndData() {

        String good_title = getIntent().getStringExtra("good_title");
        orderId = getIntent().getStringExtra("order_id");

        // Clears the toolbar background and uses a white back icon and white title over the
        // header.
        mToolbar.setBackground(null);
        mToolbar.setNavigationIcon(R.mipmap.icon_fan_white_new);

        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvContent.setText("您兑换的" + good_title + "，已经支付成功！");

        // The adapter is created before the first goods request so the callback has somewhere to
        // put the results.
        intRecommendGoodList();

        //刷新加载
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                currentPage++;
                // Advances the page before requesting it, and showGoodByCategoryIdError steps it
                // back on failure.
                mPresenter.getGoodByCategoryId(currentPage, orderId);
            }
        });
        LoadingDialogUtils.show(mContext);
        mPresenter.getRedOrderBanner();

        currentPage = 1;
        // First goods request. With refresh disabled, this is the only request sent for page 1.
        mPresenter.getGoodByCategoryId(currentPage, orderId);

    }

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
                if (redEnvelopesGoodsDetailsBean == null) {
                    return;
                }
                new StartActivityUtil(mContext, RedEnvelopessGoodsDetailsActivity.class)
                        .putExtra("red_envelopes_goods_id", redEnvelopesGoodsDetailsBean.getGoods_id())
                        .startActivity(true);
            }
        });

        // Must precede setAdapter, because RecyclerView rejects a stable-id change once the
        // adapter has observers.
        redEnvelopessMallAdapter.setHasStableIds(true);
        recyclerViewRecommend.setAdapter(redEnvelopessMallAdapter);
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();

        ImmersionBar.with(this).titleBar(mToolbar, true).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_alone_order_paystatus;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick(value = {R.id.tv_look_order, R.id.tv_again})
    public void doClick(View v) {

        // A click that AntiShake reports as repeated for this view id is ignored.
        if (AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_look_order: //查看记录
                try {
                    // Opens the order details with this order's id read again from the intent,
                    // together with a from value of 2.
                    new StartActivityUtil(mContext, RedEnvelopessOrderDetailsActivity.class)
                            .putExtra("pintuanorder_no", getIntent().getStringExtra("order_id"))
                            .putExtra("pintuanorder_from", 2)
                            .startActivity(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_again: //再来一次
                try {
                    // Closes the search, order-list and goods-detail screens if they are open,
                    // then leaves this screen, so the user lands on whatever screen preceded them.
                    App.getInstance().finishActivity(SearchActivity.class);
                    App.getInstance().finishActivity(SearchResultActivity.class);
                    App.getInstance().finishActivity(RedEnvelopessOrderListActivity.class);

                    App.getInstance().finishActivity(RedEnvelopessGoodsDetailsActivity.class);
                    super.onBackPressedSupport();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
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
        // A page holds 20 items, and a shorter page ends paging. Example: page 1 returns 8 items,
        // so no further loads are offered and the grid is replaced. Page 2 returns 20 items, so
        // the items are appended and load-more stays active.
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
        // A failed page 1 keeps currentPage at 1. A failed later page steps back, so the next
        // load-more retries the same page: a failure on page 3 resets it to 2, and the retry asks
        // for 3 again.
        if (currentPage == 1) {  //刷新
            refreshLayout.finishRefresh();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public void showOrderDetail(PintuanOrderDetailsResponBean bean) {

    }

    @Override
    public void showOrderDetailError() {
    }

    /**
     * 显示广告
     */
    @Override
    public void showRedOrderBanner(List<IndexRotation> bannerList) {
        try {
            // The ad area is shown only for a non-empty list and hidden otherwise.
            if (bannerList != null && bannerList.size() > 0) {
                fixAd.setVisibility(View.VISIBLE);
                // The image loader and click handler both index this list by banner position, so
                // positions line up with the data given to setBannerData.
                final List<IndexRotation> xbannerList = bannerList;
                xbanner.setBannerData(bannerList);
                xbanner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        ImageView imageView = (ImageView) view;
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Glide is bound to the activity, so image requests follow this screen's
                        // lifecycle.
                        Glide.with((Activity) mContext)
                                .load(xbannerList.get(position).getImage_url())
                                .centerCrop().into(imageView);
                    }
                });
                xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        try {
                            IndexRotation indexRotation = xbannerList.get(position);
                            // Records the banner click with fixed codes and the banner id, then
                            // routes to the banner's target using its type, address and auth flag.
                            MmkvUtils.encodeRecordBehaviorDetail("3", "15", indexRotation.getBanner_id(), "", "", "", "");

                            StringUtil.bannerToMake(mContext, indexRotation.getTarget_type(), indexRotation.getTarget_address(), indexRotation.getIs_auth());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                fixAd.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showRedOrderBannerError() {
        try {
            // On failure, both the ad container and the banner itself are hidden.
            fixAd.setVisibility(View.GONE);
            xbanner.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

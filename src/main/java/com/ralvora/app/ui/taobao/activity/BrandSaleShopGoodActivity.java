/*
 * Shows one brand's goods in a two-column grid and loads them page by page through the presenter.
 * The brand id, logo and title come from the intent extras. initEventAndData fills the header,
 * then sets up the list and the refresh layout, and that setup sends the first request for page 1.
 * The presenter answers through showBrandGoodListSuccess or showBrandGoodListError. These share
 * currentPage and pageBeforeRefresh with the refresh listeners to decide whether to replace or
 * append items and how to roll back the page counter after a failure. refreshData marks
 * already-listed goods as browsed.
 */
package com.ralvora.app.ui.taobao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.BrandSalePresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.taobao.BrandSaleContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.BrandIndexResponBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.ui.taobao.adapter.BrandSaleShopGoodsAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.RegularPolygonView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BrandSaleShopGoodActivity extends RootActivity<BrandSalePresenter> implements BrandSaleContract.View {


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.view_main)
    RecyclerView viewMain;

    @BindView(R.id.image_brand)
    RegularPolygonView imageBrand;


    private BrandSaleShopGoodsAdapter adapter;
    /**
     * Page number of the most recent request; load-more raises it before sending, and the error
     * handler lowers it back.
     */
    private int currentPage = 1;
    /**
     * Page reached before a pull-to-refresh reset currentPage to 1, restored if that refresh
     * fails; it starts at 1, so a failed first load also lands on 1.
     */
    private int pageBeforeRefresh = 1;
    private String bid;

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_sale_shop_good;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar)
                .init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // getStringExtra gives null when an extra is absent, so bid can be null and is still
        // passed to every request.
        bid = getIntent().getStringExtra("brand_sale_bid");
        String brand_sale_logo = getIntent().getStringExtra("brand_sale_logo");
        String brand_sale_title = getIntent().getStringExtra("brand_sale_title");

        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        tvTitle.setText(StringUtil.getNoNullString(brand_sale_title));

        // A null or empty logo hides the badge instead of asking ImageLoader to load nothing.
        if (TextUtils.isEmpty(brand_sale_logo)) {
            imageBrand.setVisibility(View.GONE);
        } else {
            imageBrand.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, brand_sale_logo, imageBrand);
        }

        initRecyclerView();
        initRefreshLayout();
    }



    private void initRecyclerView() {
        viewMain.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setSmoothScrollbarEnabled(true);
        viewMain.setLayoutManager(layoutManager);
        adapter = new BrandSaleShopGoodsAdapter(R.layout.adapter_home_recommend_item_good);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is cast to the goods bean and passed whole as the
                // "coupon_goods_info" extra; a null item at that position opens nothing.
                CouponGoodsResponseDetailsBean goodsBean = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                if (goodsBean == null) return;
                new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                        .putExtra("coupon_goods_info", goodsBean)
                        .startActivity(true);
            }
        });
        adapter.setHasStableIds(true);
        viewMain.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request, so a failure must undo it: with pages 1-3
                // shown, load-more asks for 4, and an error returns the counter to 3.
                currentPage++;
                mPresenter.getBrandGoodList(currentPage, bid);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With pages 1-3 loaded, refresh saves 3 and asks for page 1; if it fails, the
                // counter returns to 3 and the next load-more asks for page 4, matching the list
                // still on screen.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears an earlier "no more data" state, so load-more works again after a
                // refresh.
                refreshLayout.resetNoMoreData();
                mPresenter.getBrandGoodList(currentPage, bid);
            }
        });
        // The success handler dismisses this dialog.
        LoadingDialogUtils.show(mContext);
        currentPage=1;
        mPresenter.getBrandGoodList(currentPage, bid);
    }

    @Override
    public void showBrandIndexGoodListSuccess(List<BrandIndexResponBean> beanList) {

    }

    @Override
    public void showBrandIndexGoodListError() {

    }

    @Override
    public void showBrandGoodListSuccess(BrandIndexResponBean bean) {
        LoadingDialogUtils.dismissDialog_ios();
        List<CouponGoodsResponseDetailsBean> goodsList = new ArrayList<>();
        // A null response or a null good_list both become an empty list, so a missing answer
        // counts as an empty page.
        if (bean != null) {
            goodsList = bean.getGood_list();
        }
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        // Page 1 means the first load or a refresh, so the list is replaced. A page with fewer
        // than 20 items is taken as the last one: 12 items close paging, 20 leave load-more open.
        if (currentPage == 1) {//下拉刷新
            if (goodsList.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();//完成刷新
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();//完成刷新
                refreshLayout.finishLoadMore();
            }
            adapter.setNewData(goodsList);
        } else {
            // Later pages are appended, and the same under-20 rule ends paging.
            if (goodsList.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(goodsList);
        }
        // The state follows the adapter's whole list, not this page, so an empty later page keeps
        // the grid shown.
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            stateEmpty();
        }
    }

    @Override
    public void showBrandGoodListError() {
        // A failed first page or refresh restores the saved page; a failed load-more undoes its
        // own increment.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }


        // The error state appears only when nothing is listed; items already shown stay visible
        // after a failed refresh or load-more.
        if (adapter.getData().size() == 0) {
            super.stateError();
        }
    }

    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    public void refreshData(String goodsId) {
        try {
            // Sets is_browse to 1 on every listed item whose goods id matches and redraws only
            // those rows; an empty id changes nothing, and any exception is printed and ignored.
            if (TextUtils.isEmpty(goodsId)) {
                return;
            }

            List<CouponGoodsResponseDetailsBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                CouponGoodsResponseDetailsBean bean = data.get(i);
                if (goodsId.equals(bean.getGoods_id())) {
                    bean.setIs_browse(1);
                    adapter.notifyItemChanged(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Builds one tab of a red-envelope shop and pages its goods grid through the presenter.
 * initEventAndData reads the arguments and sets up the goods grid first, so its adapter and
 * refresh listener exist. It then fills either the home layout (tab 0 with the whole index) or the
 * category layout, and asks for the first 20 goods. Every later load goes through loadGoods, which
 * stores the requested size in currentSize. showRedRedRecommendSuccess compares the returned count
 * with that size to decide whether more can load, and showRedRedRecommendError rolls the size
 * back. moneyType rides along with each request, so switching list mode always restarts from 20
 * goods.
 */
package com.ralvora.app.ui.redenvelopes.fragment;

import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessShoppingContract;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CustomModel;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;
import com.ralvora.app.model.bean.response.IndexMixedResponseBean;
import com.ralvora.app.model.bean.response.IndexResponseBean;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.presenter.redenvelopes.RedEnvelopesShoppingPresenter;
import com.ralvora.app.ui.home.activity.SearchResultActivity;
import com.ralvora.app.ui.mine.activity.RedPackageHomeActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsDetailsActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsListActivity;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessMallAdapter;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessShoppingHomeGoodsAdapter;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.FixedAspectRatioRelativeLayout;
import com.ralvora.app.widget.MyPageGridView;
import com.ralvora.app.widget.XRecyclerView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * One category tab of the red-envelope shop. Arguments: "currentPosition", "data" (the category),
 * "red_envelope" (balance) and, for tab 0 only, "data_all" (the whole index). Tab 0 shows the shop
 * home: banner, category grid, balance, new-people and hot-recommend entries, and a goods list
 * switched between 精选好货 (all) and 我可兑换 (within the balance). Other tabs show the category's
 * banner, its sub-categories and its goods.
 */
public class RedEvnvelopessShoppingChildFragment extends BaseFragment<RedEnvelopesShoppingPresenter>
        implements RedEnvelopessShoppingContract.View {
    /**
     * Category grid for the tabs other than 0; hidden on tab 0, where vpGridView5 is used instead.
     */
    @BindView(R.id.vp_grid_view)
    MyPageGridView vpGridView;
    @BindView(R.id.vp_grid_view_5)
    MyPageGridView vpGridView5;
    @BindView(R.id.fxbanner)
    XBanner fxbanner;
    @BindView(R.id.tv_red_envelope)
    TextView tvRedEnvelope;
    /**
     * Wraps both grids and is shown only while at least one of them is visible.
     */
    @BindView(R.id.layout_vp_grid_view)
    RLinearLayout layoutVpGridView;
    @BindView(R.id.rv_new_people)
    RecyclerView rvNewPeople;
    @BindView(R.id.rv_hot_recommend)
    RecyclerView rvHotRecommend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView_recommend)
    XRecyclerView recyclerViewRecommend;
    /**
     * Balance card layout, shown only when the balance parses above zero; layoutRedIndexTwo is its
     * mirror without the card.
     */
    @BindView(R.id.layout_red_index)
    RelativeLayout layoutRedIndex;
    @BindView(R.id.rv_new_people_two)
    RecyclerView rvNewPeopleTwo;
    @BindView(R.id.rv_hot_recommend_two)
    RecyclerView rvHotRecommendTwo;
    @BindView(R.id.layout_red_index_two)
    LinearLayout layoutRedIndexTwo;
    /**
     * The four entry layouts below are the click targets that onRvTouch forwards taps to from the
     * goods rows inside them.
     */
    @BindView(R.id.layout_new_people)
    FixedAspectRatioRelativeLayout layoutNewPeople;
    @BindView(R.id.layout_hot_recommend)
    FixedAspectRatioRelativeLayout layoutHotRecommend;
    @BindView(R.id.layout_new_people_two)
    FixedAspectRatioRelativeLayout layoutNewPeopleTwo;
    @BindView(R.id.layout_hot_recommend_two)
    FixedAspectRatioRelativeLayout layoutHotRecommendTwo;
    /**
     * The two list-mode labels; selectMoneyType restyles them orange and bold for the chosen mode.
     */
    @BindView(R.id.tv_jxhh)
    TextView tvJxhh;
    @BindView(R.id.tv_wkdh)
    TextView tvWkdh;
    @BindView(R.id.layout_red_index_root)
    LinearLayout layoutRedIndexRoot;
    @BindView(R.id.layout_red_envelope)
    FixedAspectRatioRelativeLayout layoutRedEnvelope;
    /**
     * Header above the goods list, visible only on tab 0; goToEx scrolls to its top.
     */
    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;

    /**
     * Tab index: 0 selects the home layout, the "1" request kind and banner-style grid clicks.
     */
    private int currentPosition;
    private IndexCategoryResponseBean categoryBean;
    /**
     * Stays empty when no category bean was passed.
     */
    private String categoryId = "";
    private RedEnvelopessMallAdapter goodsAdapter;
    /**
     * The recommend call takes a size, not a page: loading more asks for the list again with 20
     * more goods.
     */
    private int currentSize = PAGE_SIZE;
    /**
     * A static final constant, so it already holds 20 when the instance initializer of currentSize
     * runs above it.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * 0 lists all goods (精选好货), 1 only goods the balance can pay (我可兑换).
     */
    private int moneyType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_redenvelopess_shopping_child;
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
        // A missing "currentPosition" key reads as 0, so such a fragment takes the tab-0 path
        // whenever "data_all" is present.
        currentPosition = getArguments().getInt("currentPosition");
        categoryBean = (IndexCategoryResponseBean) getArguments().getSerializable("data");
        IndexResponseBean indexAll = (IndexResponseBean) getArguments().getSerializable("data_all");
        if (categoryBean != null) {
            categoryId = StringUtil.getNoNullString(categoryBean.getCategory_id());
        }
        // Runs before any loadGoods call, so goodsAdapter and the refresh listener exist before a
        // response can arrive.
        initGoodsList();
        // The home layout needs both tab 0 and the index; tab 0 without "data_all" falls through
        // to the category layout built from "data".
        if (currentPosition == 0 && indexAll != null) {
            initBanner(indexAll.getBanner_list());
            initGrid(vpGridView5, indexAll.getIndex_category());
            vpGridView.setVisibility(View.GONE);
            initRedIndex(indexAll, getArguments().getString("red_envelope"));
            layoutTitle.setVisibility(View.VISIBLE);
            // Only restyles the labels here; moneyType is already 0 and the first load follows at
            // the end of this method.
            selectMoneyType(0);
        } else {
            // A null category hides both banner and grid through the empty-list checks in
            // initBanner and initGrid.
            initBanner(categoryBean == null ? null : categoryBean.getCategory_banner());
            initGrid(vpGridView, categoryBean == null ? null : categoryBean.getChildren());
            vpGridView5.setVisibility(View.GONE);
            layoutRedIndexRoot.setVisibility(View.GONE);
            layoutTitle.setVisibility(View.GONE);
        }
        // Must run after both branches because initGrid can hide a grid. For example, a category
        // tab with no children hides vpGridView while vpGridView5 is already gone, so the wrapper
        // is hidden too.
        layoutVpGridView.setVisibility(vpGridView.getVisibility() == View.VISIBLE || vpGridView5.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // The first request always uses 20, which also resets currentSize.
        loadGoods(PAGE_SIZE);
    }

    /**
     * The same list backs image loading and clicks, so the position XBanner reports indexes
     * straight into banners; a null or empty list just hides the banner.
     */
    private void initBanner(final List<IndexRotation> banners) {
        if (banners == null || banners.size() == 0) {
            fxbanner.setVisibility(View.GONE);
            return;
        }
        fxbanner.setVisibility(View.VISIBLE);
        fxbanner.setBannerData(banners);
        fxbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                // FIT_XY stretches each image to the banner's bounds, ignoring its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.load(context, banners.get(position).getImage_url(), imageView);
            }
        });
        fxbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                IndexRotation indexRotation = banners.get(position);
                // Navigation is left to StringUtil.bannerToMake, passing the banner's target type,
                // address and auth flag.
                StringUtil.bannerToMake(activity, indexRotation.getTarget_type(), indexRotation.getTarget_address(), indexRotation.getIs_auth());
            }
        });
    }

    /**
     * Grid of category icons. On tab 0 an icon follows its target like a banner; on the other tabs
     * it opens the search results of that sub-category.
     */
    private void initGrid(MyPageGridView gridView, final List<IndexCategoryResponseBean> categories) {
        if (categories == null || categories.size() == 0) {
            gridView.setVisibility(View.GONE);
            return;
        }
        // Models are built in the same order as categories, so a grid click position maps back to
        // the right category.
        List<CustomModel> mData = new ArrayList<>();
        for (IndexCategoryResponseBean bean : categories) {
            mData.add(new CustomModel(activity, bean.getCategory_title(), bean.getCategory_icon_url()));
        }
        gridView.setVisibility(View.VISIBLE);
        // Up to five categories pass 5 as the first argument and more pass 10. For example, 3
        // categories give (5, 5) and 7 give (10, 5).
        gridView.setRateViewPager(categories.size() <= 5 ? 5 : 10, 5);
        gridView.setData(mData);
        gridView.setOnItemClickListener(new MyPageGridView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                IndexCategoryResponseBean bean = categories.get(position);
                // A null entry in the list makes its icon do nothing.
                if (bean == null) return;
                // On tab 0 the tap routes like a banner; otherwise SearchResultActivity opens with
                // search_type 2 and the sub-category's title, id and level.
                if (currentPosition == 0) {
                    StringUtil.bannerToMake(activity, bean.getTarget_type(), bean.getTarget_address(), bean.getIs_auth());
                } else {
                    new StartActivityUtil(context, SearchResultActivity.class)
                            .putExtra("search_type", 2)
                            .putExtra("search_body", bean.getCategory_title())
                            .putExtra("search_id", bean.getCategory_id())
                            .putExtra("search_level", bean.getLevel())
                            .startActivity(true);
                }
            }
        });
    }

    /**
     * With a balance the balance card is shown beside the two entries; without one the entries
     * use the full-width layout.
     */
    private void initRedIndex(IndexResponseBean indexAll, String redEnvelope) {
        layoutRedIndexRoot.setVisibility(View.VISIBLE);
        // A balance that parses to 12.5 shows layoutRedIndex with the card; one that parses to 0
        // shows layoutRedIndexTwo.
        boolean hasBalance = StringUtil.getFloatByString(redEnvelope) > 0;
        layoutRedIndex.setVisibility(hasBalance ? View.VISIBLE : View.GONE);
        layoutRedIndexTwo.setVisibility(hasBalance ? View.GONE : View.VISIBLE);
        tvRedEnvelope.setText(StringUtil.getNoNullString(redEnvelope));
        // Both layouts' rows get the same goods, so each holds data whichever one is visible.
        List<CouponGoodsResponseDetailsBean> newPeople = getGoodList(indexAll.getNew_people());
        List<CouponGoodsResponseDetailsBean> hotRecommend = getGoodList(indexAll.getHot_recommend());
        initEntryList(rvNewPeople, newPeople);
        initEntryList(rvNewPeopleTwo, newPeople);
        initEntryList(rvHotRecommend, hotRecommend);
        initEntryList(rvHotRecommendTwo, hotRecommend);
    }

    private List<CouponGoodsResponseDetailsBean> getGoodList(IndexMixedResponseBean.IndexMixed mixed) {
        // A missing section yields null, which is handed straight to setNewData.
        return mixed == null ? null : mixed.getGood_list();
    }

    private void initEntryList(RecyclerView recyclerView, List<CouponGoodsResponseDetailsBean> goods) {
        // Each row gets its own horizontal layout manager and adapter, since a RecyclerView cannot
        // share them with another.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        RedEnvelopessShoppingHomeGoodsAdapter adapter = new RedEnvelopessShoppingHomeGoodsAdapter(R.layout.item_red_shopping_home_goods);
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(goods);
    }

    private void initGoodsList() {
        // Nested scrolling is off so the grid moves with the page's scroll view instead of
        // scrolling on its own.
        recyclerViewRecommend.setNestedScrollingEnabled(false);
        recyclerViewRecommend.setLayoutManager(new GridLayoutManager(context, 2));
        goodsAdapter = new RedEnvelopessMallAdapter(R.layout.adapter_water_mall_item);
        goodsAdapter.setHasStableIds(true);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are RedEnvelopesGoodsDetailsBean because showRedRedRecommendSuccess is the
                // only place that fills this adapter.
                RedEnvelopesGoodsDetailsBean bean = (RedEnvelopesGoodsDetailsBean) adapter.getItem(position);
                if (bean == null) return;
                new StartActivityUtil(activity, RedEnvelopessGoodsDetailsActivity.class)
                        .putExtra("red_envelopes_goods_id", bean.getGoods_id())
                        .startActivity(true);
            }
        });
        recyclerViewRecommend.setAdapter(goodsAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks again for the whole list, 20 larger. For example, with 40 goods shown it
                // requests 60, and setNewData replaces all items rather than appending.
                loadGoods(currentSize + PAGE_SIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state left by a short list, so load-more works again
                // after a refresh.
                refreshLayout.resetNoMoreData();
                loadGoods(PAGE_SIZE);
            }
        });
    }

    /**
     * Goods of this tab: the number of goods, the category id (empty on tab 0), "1" for the shop
     * home or "2" for a category tab, and the money type.
     */
    private void loadGoods(int size) {
        // Stored before the request so the response is measured against the size that was actually
        // asked for.
        currentSize = size;
        mPresenter.getRedRedRecommend(currentSize, categoryId, currentPosition == 0 ? "1" : "2", moneyType);
    }

    /**
     * Only stores the type and restyles the labels; callers must reset the footer and call
     * loadGoods so the new type is sent.
     */
    private void selectMoneyType(int type) {
        moneyType = type;
        tvJxhh.setTextColor(ContextCompat.getColor(context, type == 0 ? R.color.color_ff5500 : R.color.color_666));
        tvJxhh.setTypeface(Typeface.defaultFromStyle(type == 0 ? Typeface.BOLD : Typeface.NORMAL));
        tvWkdh.setTextColor(ContextCompat.getColor(context, type == 1 ? R.color.color_ff5500 : R.color.color_666));
        tvWkdh.setTypeface(Typeface.defaultFromStyle(type == 1 ? Typeface.BOLD : Typeface.NORMAL));
    }

    /**
     * 跳转到兑换模块: switches the list to 我可兑换 and scrolls to it.
     */
    public void goToEx() {
        // tvWkdh is null until the views are bound, so a call before then does nothing.
        if (tvWkdh == null) return;
        selectMoneyType(1);
        refreshLayout.resetNoMoreData();
        loadGoods(PAGE_SIZE);
        // The scroll view is looked up by id on each call, since it has no bound field.
        NestedScrollView nsvView = mRootView.findViewById(R.id.nsv_view);
        nsvView.smoothScrollTo(0, layoutTitle.getTop());
    }

    /**
     * The small goods rows only preview their entry: a tap on them opens the entry itself.
     */
    @OnTouch({R.id.rv_new_people, R.id.rv_hot_recommend, R.id.rv_new_people_two, R.id.rv_hot_recommend_two})
    public boolean onRvTouch(View view, MotionEvent event) {
        // Only the finger lift triggers the entry. Returning true for every action consumes the
        // whole gesture, so these rows never scroll by touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.rv_new_people:
                    // Forwarded taps pass through doClick's AntiShake check under the layout's id.
                    doClick(layoutNewPeople);
                    break;
                case R.id.rv_hot_recommend:
                    doClick(layoutHotRecommend);
                    break;
                case R.id.rv_new_people_two:
                    doClick(layoutNewPeopleTwo);
                    break;
                case R.id.rv_hot_recommend_two:
                    doClick(layoutHotRecommendTwo);
                    break;
            }
        }
        return true;
    }

    @OnClick({R.id.layout_new_people, R.id.layout_hot_recommend, R.id.layout_new_people_two, R.id.layout_hot_recommend_two,
            R.id.tv_jxhh, R.id.tv_wkdh, R.id.layout_red_envelope})
    public void doClick(View view) {
        // When AntiShake.check reports the id as a repeat, the tap is dropped before any
        // navigation or reload.
        if (AntiShake.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.layout_new_people:
            case R.id.layout_new_people_two:
                // Both layouts of an entry open the same list: type 1 for new people, type 2 for
                // hot recommend.
                new StartActivityUtil(context, RedEnvelopessGoodsListActivity.class)
                        .putExtra("redenvelopess_goods_type", 1)
                        .startActivity(true);
                break;
            case R.id.layout_hot_recommend:
            case R.id.layout_hot_recommend_two:
                new StartActivityUtil(context, RedEnvelopessGoodsListActivity.class)
                        .putExtra("redenvelopess_goods_type", 2)
                        .startActivity(true);
                break;
            case R.id.tv_jxhh:
                selectMoneyType(0);
                // A new mode starts from 20 goods, so the no-more-data state of the old mode is
                // cleared first.
                refreshLayout.resetNoMoreData();
                loadGoods(PAGE_SIZE);
                break;
            case R.id.tv_wkdh:
                selectMoneyType(1);
                refreshLayout.resetNoMoreData();
                loadGoods(PAGE_SIZE);
                break;
            case R.id.layout_red_envelope:
                new StartActivityUtil(context, RedPackageHomeActivity.class).startActivity(true);
                break;
        }
    }

    @Override
    public void showRedRedRecommendSuccess(List<RedEnvelopesGoodsDetailsBean> list) {
        // A null result becomes an empty list, which clears the grid and, because 0 is less than
        // currentSize, marks the list complete.
        if (list == null) {
            list = new ArrayList<>();
        }
        // The refresh indicator is stopped whichever gesture started the load.
        refreshLayout.finishRefresh();
        goodsAdapter.setNewData(list);
        // Fewer goods than asked for means the list is complete.
        if (list.size() < currentSize) {
            // For example, asking for 40 and getting 33 ends paging, while getting exactly 40 lets
            // the next load-more ask for 60.
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showRedRedRecommendError() {
        // With 40 goods shown after a failed request for 60, currentSize falls back to 40, so the
        // next load-more asks for 60 again; an empty list falls back to 20.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The size of the list on screen is asked for again on the next load.
        currentSize = Math.max(PAGE_SIZE, goodsAdapter.getData().size());
    }

    /**
     * The remaining contract callbacks are left empty, since this fragment only requests the
     * recommend list.
     */
    @Override
    public void toExchge() {

    }

    @Override
    public void refreshData(String value) {

    }

    @Override
    public void showRedIndexData(IndexResponseBean home) {

    }

    @Override
    public void showRedIndexDataError() {

    }

    @Override
    public void showShareRandRedRnvelopeGood(RedRnvelopeGoodsResponseDetailsBean getRedIndexData) {

    }

    @Override
    public void showTbkActivityShopping(NewBaseResponse messageInfoResponBean) {

    }

    @Override
    public void showTbkActivityShoppingError() {

    }

    @Override
    public void showShareRedEnvelope(NewBaseResponse h5) {

    }

    @Override
    public void showUnreadMessageCount(NewBaseResponse unread) {

    }
}

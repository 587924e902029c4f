/*
 * Shows search results for a keyword from the launching intent in a two-column grid, for one of
 * two catalogs chosen by the "search_type" extra. Type 1 uses the coupon goods adapter and a pair
 * of source tabs; any other value uses the red-envelope goods adapter. Every load goes through
 * getSearchData, which passes the page, keyword, sort flags, coupon filter, category extras,
 * source tab and last list id to the presenter; results return through the contract's success and
 * error callbacks. Filter clicks, tab switches, refresh and new intents first reset the page to 1,
 * keeping the old page so a failed first-page request can restore it.
 */
package com.ralvora.app.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.SearchResultPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.home.SearchResultContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessGoodsDetailsActivity;
import com.ralvora.app.ui.redenvelopes.adapter.RedEnvelopessMallAdapter;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.adapter.GoShoppingAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.XRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends RootActivity<SearchResultPresenter> implements SearchResultContract.View {

    @BindView(R.id.tv_screen_comp)
    TextView tvScreenComp;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_screen_price)
    TextView tvScreenPrice;
    @BindView(R.id.tv_screen_sales_volume)
    TextView tvScreenSalesVolume;
    @BindView(R.id.iv_screen_price)
    ImageView ivScreenPrice;
    @BindView(R.id.tv_screen_coupon)
    TextView tvScreenCoupon;
    @BindView(R.id.iv_screen_coupon)
    ImageView ivScreenCoupon;
    @BindView(R.id.layout_screen_main)
    LinearLayout layoutScreenMain;
    @BindView(R.id.view_main)
    XRecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private GoShoppingAdapter goShoppingAdapter;
    private RedEnvelopessMallAdapter redEnvelopessMallAdapter;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_screen_sales_volume)
    ImageView ivScreenSalesVolume;

    /**
     * 1-based page that getSearchData asks for next; load more raises it before the request and
     * the error callbacks lower it again when that request fails.
     */
    private int currentPage = 1;
    /**
     * Page that was current just before a reset to 1; the error callbacks restore it when page 1
     * fails, so the next load more continues from where the list stood.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Taken from each coupon search response and sent back with every later request; null until
     * the first non-null coupon response, and red-envelope responses never change it.
     */
    private String listId;
    private int spe_price = 0;//价格 1：升序 2：降序
    private int sales = 0;//销量  1：升序 2：降序
    private int isCoupon = 0;//是否优惠券 1是 0否
    private int is_defaule = 1;//是否默认(综合)
    private int is_new = 0;//是否上新
    /**
     * Overwritten from the intent; a null or empty value makes onInit close the screen without
     * searching.
     */
    private String searchText = "";
    private String categoryFirstId;
    private String categoryLevel;
    /**
     * 1 selects coupon mode; any other value selects red-envelope mode. It is read only at
     * creation, so onNewIntent keeps the mode of the first launch.
     */
    private int searchType=1;//搜索类型

    @BindView(R.id.layout_new)
    LinearLayout layoutNew;
    @BindView(R.id.layout_coupon)
    LinearLayout layoutCoupon;

    /**
     * Selected source tab, 0 or 1, sent as the first presenter argument; the tab clicks keep it
     * equal to the static SearchActivity.currentPosition.
     */
    private int currentPosition;
    @BindView(R.id.layout_tab)
    LinearLayout layoutTab;
    @BindView(R.id.layout_taobao)
    FrameLayout layoutTaobao;
    @BindView(R.id.layout_pdd)
    FrameLayout layoutPdd;

    @BindView(R.id.toolbar)
    LinearLayout mToolbar;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Reset before the mode check so red-envelope searches, which hide the tabs, always send
        // 0.
        currentPosition=0;
        searchType = getIntent().getIntExtra("search_type",1);
        searchText = getIntent().getStringExtra("search_body");
        categoryFirstId = getIntent().getStringExtra("search_id");
        categoryLevel = getIntent().getStringExtra("search_level");
        if (1==searchType){
            layoutNew.setVisibility(View.GONE);
            tvScreenPrice.setText("券后价");
            layoutTab.setVisibility(View.VISIBLE);

            //默认淘宝
            if (SearchActivity.currentPosition==1){
                layoutTaobao.setBackground(null);
                layoutPdd.setBackgroundResource(R.drawable.corner_transparent_stroke_white_50);
                currentPosition=1;
            }else{
                layoutTaobao.setBackgroundResource(R.drawable.corner_transparent_stroke_white_50);
                layoutPdd.setBackground(null);
                currentPosition=0;
            }

        }else{
            layoutCoupon.setVisibility(View.GONE);
            tvScreenPrice.setText("红包");
            layoutTab.setVisibility(View.GONE);

        }
        // The adapter must exist before onInit runs, because the result callback writes into the
        // adapter for the current mode.
        setRecyleview();
        onInit();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the keyword is reread; mode, category id and level, sort flags, coupon filter and
        // tab keep their current values.
        super.onNewIntent(intent);
        searchText = intent.getStringExtra("search_body");
        onInit();
    }

    private void onInit() {
        // A null or empty keyword leaves the screen; otherwise the keyword is shown, the loading
        // dialog opens and page 1 is requested. pageBeforeRefresh is not touched here.
        if (TextUtils.isEmpty(searchText)) {
            this.onBackPressedSupport();
            return;
        }
        tvSearch.setVisibility(View.VISIBLE);
        tvSearch.setText(searchText);
        LoadingDialogUtils.show(mContext);
        currentPage = 1;
        getSearchData();
    }

    /**
     * 初始化刷新布局
     */
    @Override
    protected void intSmartRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // The page is raised before the request; if it fails the error callback steps it
                // back, so a failed load more can be retried on the same page.
                currentPage++;
                getSearchData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // Saving the page lets an error on page 1 restore it, and clearing the
                // no-more-data flag re-enables load more after a short last page.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                getSearchData();
            }
        });
    }

    /**
     * Only the adapter for the current mode is created and the other stays null, so each mode's
     * callbacks use only their own adapter.
     */
    public void setRecyleview() {
        GridLayoutManager mLayout = new GridLayoutManager(mContext, 2);
        mLayout.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(mLayout);//设置布局
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        if (1==searchType){
            goShoppingAdapter = new GoShoppingAdapter(R.layout.adapter_home_recommend_item_good);
            goShoppingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CouponGoodsResponseDetailsBean item = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                    // The whole coupon bean is passed to the details screen, not just its id.
                    new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                            .putExtra("coupon_goods_info", item)
                            .startActivity(true);
                }
            });
            recyclerView.setAdapter(goShoppingAdapter);
        }else{
            redEnvelopessMallAdapter = new RedEnvelopessMallAdapter(R.layout.adapter_water_mall_item);
            redEnvelopessMallAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    RedEnvelopesGoodsDetailsBean item = (RedEnvelopesGoodsDetailsBean) adapter.getItem(position);
                    // Null items are ignored; only the goods id goes to the details screen.
                    if (item==null)return;
                    new StartActivityUtil(mContext, RedEnvelopessGoodsDetailsActivity.class)
                            .putExtra("red_envelopes_goods_id", item.getGoods_id())
                            .startActivity(true);
                }
            });
            recyclerView.setAdapter(redEnvelopessMallAdapter);
        }

    }


    @OnClick({R.id.layout_comp, R.id.layout_new, R.id.layout_price, R.id.layout_sales_volume, R.id.layout_coupon})
    public void doClick(View v) {
        // The click is ignored when AntiShake.check reports true for this view id.
        if (com.ralvora.app.util.nodoubleclick.AntiShake.check(v.getId())) {
            return;
        }
        // Every filter change restarts at page 1, keeping the old page for error recovery and
        // re-enabling load more before the reload.
        pageBeforeRefresh = currentPage;
        currentPage = 1;
        refreshLayout.resetNoMoreData();
        LoadingDialogUtils.show(mContext);
        switch (v.getId()) {
            case R.id.layout_comp:
                // reSetScreen changes only colors and arrow icons, so the flags set after it
                // decide the query; the sort buttons clear each other's flags.
                reSetScreen();
                spe_price = 0;
                sales = 0;
                is_new = 0;
                is_defaule = 1;
                tvScreenComp.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                getSearchData();
                break;
            case R.id.layout_new:
                reSetScreen();
                spe_price = 0;
                sales = 0;
                is_new = 1;
                is_defaule = 0;
                tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                getSearchData();
                break;
            case R.id.layout_price:
                reSetScreen();
                sales = 0;
                is_new = 0;
                is_defaule = 0;
                tvScreenPrice.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

                // The price sort cycles 1 and 2 and is never 0 after a click: from 0 the first
                // click gives 1 with the up icon, the next 2 with the down icon, then 1 again.
                if (spe_price == 1) {//降序
                    spe_price = 2;
                    ivScreenPrice.setImageResource(R.mipmap.icon_screen_down);
                } else {
                    spe_price = 1;
                    ivScreenPrice.setImageResource(R.mipmap.icon_screen_up);
                }
                getSearchData();
                break;
            case R.id.layout_sales_volume:
                reSetScreen();
                spe_price = 0;
                is_new = 0;
                is_defaule = 0;
                tvScreenSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

                // The sales sort starts descending: from 0 the first click gives 2 with the down
                // icon, then 1 with the up icon, then 2 again.
                if (sales == 2) {
                    sales = 1;
                    ivScreenSalesVolume.setImageResource(R.mipmap.icon_screen_up);
                } else {
                    sales = 2;
                    ivScreenSalesVolume.setImageResource(R.mipmap.icon_screen_down);
                }
                getSearchData();
                break;
            case R.id.layout_coupon:

                // The coupon filter toggles on its own without reSetScreen or sort changes, so it
                // combines with whatever sort is active.
                if (isCoupon == 1) {
                    isCoupon = 0;
                    ivScreenCoupon.setImageResource(R.mipmap.icon_checkbox_unselected);
                } else {
                    isCoupon = 1;
                    ivScreenCoupon.setImageResource(R.mipmap.icon_checkbox_selected);
                }
                getSearchData();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.go_search,R.id.layout_taobao,R.id.layout_pdd})
    public void doBack(View v) {
        if (com.ralvora.app.util.nodoubleclick.AntiShake.check(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.go_search:
                this.onBackPressedSupport();
                break;
            case R.id.tv_search:
                // Posts an empty string with code 2003 on RxBus before closing the screen.
                RxBus.getDefault().post(new SendEvent<String>("", 2003));
                this.onBackPressedSupport();
                break;
            case R.id.layout_pdd:
                try {
                    // Tapping the tab that is already selected returns early, so nothing reloads;
                    // otherwise the shared static, the backgrounds and the paging are updated and
                    // page 1 of the other source is requested with the current filters.
                    if (currentPosition==1)return;
                    SearchActivity.currentPosition=1;
                    layoutTaobao.setBackground(null);
                    layoutPdd.setBackgroundResource(R.drawable.corner_transparent_stroke_white_50);
                    currentPosition=1;
                    pageBeforeRefresh = currentPage;
                    currentPage = 1;
                    refreshLayout.resetNoMoreData();
                    LoadingDialogUtils.show(mContext);
                    getSearchData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_taobao:
                try {
                    // Same steps as the other tab, mirrored for tab 0.
                    if (currentPosition==0)return;
                    SearchActivity.currentPosition=0;
                    layoutTaobao.setBackgroundResource(R.drawable.corner_transparent_stroke_white_50);
                    layoutPdd.setBackground(null);
                    currentPosition=0;
                    pageBeforeRefresh = currentPage;
                    currentPage = 1;
                    refreshLayout.resetNoMoreData();
                    LoadingDialogUtils.show(mContext);
                    getSearchData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Resets only text colors and the price and sales arrows; the sort flags and the coupon
     * checkbox keep their state.
     */
    public void reSetScreen() {
        tvScreenComp.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
        tvNew.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
        tvScreenPrice.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
        tvScreenSalesVolume.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
        ivScreenPrice.setImageResource(R.mipmap.icon_screen_normal);
        ivScreenSalesVolume.setImageResource(R.mipmap.icon_screen_normal);
    }

    public void getSearchData() {
        // The presenter receives every filter in this fixed order; listId is whatever the last
        // coupon response set, and null before that.
        mPresenter.getdata(currentPosition,searchType,currentPage, searchText, spe_price, sales, isCoupon, is_defaule, is_new,categoryFirstId,listId,categoryLevel);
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
    protected void onDestroy() {
        super.onDestroy();
        tempList = null;//置空
    }

    /**
     * 保存历史记录
     */
    private void saveHistoryWord() {
        // Keyword history is kept as a JSON array of strings under one of two preference entries,
        // chosen by searchType.
        if (TextUtils.isEmpty(searchText)) return;
        ImplPreferencesHelper sp = App.getAppComponent().getPreferencesHelper();
        String searchWordStr;
        if (1==searchType){
            searchWordStr = sp.getHistoryWord();
        }else{
            searchWordStr = sp.getRedEnvelopesHistoryWord();
        }

        List<String> historys = null;
        if (!TextUtils.isEmpty(searchWordStr)) {
            try {
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                // Malformed JSON is logged and then treated as empty history.
                historys = new Gson().fromJson(searchWordStr, type);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        List<String> historyList = new ArrayList<>();
        // The keyword moves to the front: history ["a","b","c"] with keyword "b" becomes
        // ["b","a","c"]; a new keyword "d" gives ["d","a","b","c"].
        if (historys == null || historys.size() == 0) {
            historyList.add(searchText);
        } else {
            // remove(Object) drops only the first equal entry.
            if (historys.contains(searchText))
                historys.remove(searchText);

            historyList.add(searchText);
            historyList.addAll(historys);
        }
        // Keeps the 15 most recent keywords; the rest are dropped before saving.
        if (historyList.size() > 15) {
            historyList = historyList.subList(0, 15);
        }
        if (1==searchType){
            sp.saveHistoryWord(new Gson().toJson(historyList));
        }else{
            sp.saveRedEnvelopesHistoryWord(new Gson().toJson(historyList));
        }
    }






    @Override
    public void showTbkSearchSuccess(CouponGoodsResponseDetailsBean menuBean) {
        LoadingDialogUtils.dismissDialog_ios();
        List<CouponGoodsResponseDetailsBean> list = new ArrayList<>();
        // A null response gives an empty list and leaves listId unchanged.
        if (menuBean!=null){
            // If the response bean is non-null but its list is null, an empty list is used.
            list=menuBean.getList();
            if (list == null) list = new ArrayList<>();
            listId = menuBean.getList_id();
        }
        if (currentPage == 1) {
            // Fewer than 20 items counts as the last page: 12 items on page 1 end the refresh with
            // no more data, and load more stays off until a refresh, filter or tab change resets
            // it.
            if (list.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();//将不会再次触发加载更多事件
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // Page 1 replaces the list; later pages append to it.
            goShoppingAdapter.setNewData(list);
        } else {
            if (list.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            goShoppingAdapter.addData(list);
        }
        // History is saved whenever the list holds items, so also after later pages; an empty list
        // shows the empty state.
        if (goShoppingAdapter.getData().size() > 0) {
            saveHistoryWord();
            stateMain();
        } else {
            stateEmpty();
        }
    }

    @Override
    public void showTbkSearchError() {
        // Page 1 failing restores the earlier page: on page 3 a refresh sets page 1, the request
        // fails, the page returns to 3 and the next load more asks for 4. A later page failing
        // steps back: page 4 fails and becomes 3.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        // Items already shown stay visible; the error state appears only when the list is empty.
        if (goShoppingAdapter.getData().size() == 0) {
            super.stateError();
        }
    }


    List<RedEnvelopesGoodsResponBean.Good> tempList = new ArrayList<>();

    @Override
    public void showSearchRedGoodSuccess(List<RedEnvelopesGoodsDetailsBean> menuBean) {
        LoadingDialogUtils.dismissDialog_ios();
        // Same paging rules as the coupon callback, with a null list treated as empty; listId is
        // not touched in this mode.
        if (menuBean == null) menuBean = new ArrayList<>();
        if (currentPage == 1) {
            if (menuBean.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();//将不会再次触发加载更多事件
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            redEnvelopessMallAdapter.setNewData(menuBean);
        } else {
            if (menuBean.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            redEnvelopessMallAdapter.addData(menuBean);
        }
        if (redEnvelopessMallAdapter.getData().size() > 0) {
            saveHistoryWord();
            stateMain();
        } else {
            stateEmpty();
        }

    }
    @Override
    public void showSearchRedGoodError() {
        // Same page recovery as showTbkSearchError, applied to the red-envelope list.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        if (redEnvelopessMallAdapter.getData().size() == 0) {
            super.stateError();
        }

    }

    /**
     * Marks every loaded item whose goods id equals goodId as browsed (is_browse = 1) and redraws
     * each such row; an empty id changes nothing, and any exception is only logged.
     */
    @Override
    public void refreshData(String goodId) {

        try {
            if (TextUtils.isEmpty(goodId))return;

            if (1==searchType){
                List<CouponGoodsResponseDetailsBean> dataList = goShoppingAdapter.getData();
                for (int i=0;i<dataList.size();i++){
                    CouponGoodsResponseDetailsBean bean = dataList.get(i);
                    // equals is called on goodId, so items with a null goods id never match.
                    if (goodId.equals(bean.getGoods_id())){
                        bean.setIs_browse(1);
                        goShoppingAdapter.notifyItemChanged(i);
                    }
                }
            }else{
                List<RedEnvelopesGoodsDetailsBean> dataList = redEnvelopessMallAdapter.getData();
                for (int i=0;i<dataList.size();i++){
                    RedEnvelopesGoodsDetailsBean bean = dataList.get(i);
                    if (goodId.equals(bean.getGoods_id())){
                        bean.setIs_browse(1);
                        redEnvelopessMallAdapter.notifyItemChanged(i);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}

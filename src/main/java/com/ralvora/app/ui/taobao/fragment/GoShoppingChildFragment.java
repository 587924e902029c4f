/*
 * Shows the goods of one shopping activity as a two-column grid under a row of time-slot tabs, all
 * built from the serialized index bean and the bid passed in the fragment arguments.
 * initEventAndData reads the arguments, sets up the grid and its load-more footer, then builds the
 * tabs. Selecting a tab, or the starting slot, asks the presenter for page 1 with that slot's key,
 * and load-more asks for the next page. The results arrive in
 * showTbkActivityShoppingGoodListSuccess or showTbkActivityShoppingGoodListError, which read the
 * shared currentPage to decide whether to replace, append or roll back. changeData lets an outside
 * caller mark a good as browsed.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter2.GoShoppingPresenter;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.taobao.GoShoppingContract;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.ShoppingIndexResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.adapter.GoShoppingAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.widget.popup.BindWxPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class GoShoppingChildFragment extends RootFragment<GoShoppingPresenter> implements GoShoppingContract.View {
    @BindView(R.id.view_main)
    RecyclerView mainRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    /**
     * Page number shared by the requesters and the result callbacks; 1 means the next result
     * replaces the list.
     */
    private int currentPage = 1;
    private String timestamp;
    private String bid;
    private ShoppingIndexResponBean shoppingInfo;
    private GoShoppingAdapter goShoppingAdapter;
    /**
     * Key of the selected time slot, sent with every goods request.
     */
    private String key;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_go_shopping_child;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Empty results and errors both show the same empty-goods layout.
        setErrorResource(R.layout.view_empty_goshopping);
        setNodataResource(R.layout.view_empty_goshopping);
        super.initEventAndData();
        if (getArguments() != null) {
            timestamp = getArguments().getString("shopping_timestamp");
            bid = getArguments().getString("shopping_bid");
            shoppingInfo = (ShoppingIndexResponBean) getArguments().getSerializable("shopping_shopping_info");
        }
        initRecylerView();
        initRefreshLayout();
        // Without a bid or the index bean there is nothing to request, so the error view is shown
        // and no tabs are built.
        if (TextUtils.isEmpty(bid) || shoppingInfo == null) {
            super.stateError();
            return;
        }
        try {
            // Starts with the first slot's key. An empty h_json list throws here, and the catch
            // then leaves the fragment with no tabs and no request.
            key = shoppingInfo.getH_json().get(0).getKey();
            initPageTab(shoppingInfo.getH_json());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPageTab(List<ShoppingIndexResponBean> listData) {
        // The timestamp text is treated as seconds, and appending "000" turns it into
        // milliseconds, e.g. "12" becomes 12000, so it can be compared with the slot times from
        // string2Millis.
        long realTime = StringUtil.getLongByString(timestamp + "000");
        int currentPos = 0;
        for (int i = 0; i < listData.size(); i++) {
            ShoppingIndexResponBean shoppingInfo = listData.get(i);
            long startTime = TimeUtils.string2Millis(shoppingInfo.getStart_time());
            long endTime = TimeUtils.string2Millis(shoppingInfo.getEnd_time());
            // The range is inclusive at both ends. If several slots contain the time, the last one
            // wins, because the loop keeps overwriting currentPos.
            if (realTime >= startTime && realTime <= endTime) {
                currentPos = i;
            }
            XTabLayout.Tab tab = xtabLayout.newTab();
            tab.setCustomView(getTabView(shoppingInfo.getTitle()));
            xtabLayout.addTab(tab);
        }
        // The listener is attached only after the tabs are added, so the first tab's highlighted
        // look is applied directly here.
        TextView tvTime = xtabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_time);
        tvTime.setBackgroundResource(R.drawable.corner_transparent_stroke_4378ff_50);
        tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_4378ff));
        xtabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                TextView tvTime = (TextView) tab.getCustomView().findViewById(R.id.tv_time);
                tvTime.setBackgroundResource(R.drawable.corner_transparent_stroke_4378ff_50);
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_4378ff));
                try {
                    // Switches to the tapped slot's key. If this throws, the previous key stays
                    // and the request below still goes out with it.
                    key = shoppingInfo.getH_json().get(tab.getPosition()).getKey();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LoadingDialogUtils.show(activity);
                // A new slot restarts paging, so the success callback replaces the grid instead of
                // appending to it.
                currentPage = 1;
                mPresenter.getTbkActivityShoppingGoodList(currentPage, shoppingInfo.getAid(), bid, key);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                TextView tvTime = (TextView) tab.getCustomView().findViewById(R.id.tv_time);
                tvTime.setBackgroundResource(R.drawable.corner_eee_50);
                tvTime.setTextColor(ContextCompat.getColor(context, R.color.color_666));
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        try {
            // A later slot is selected through the tab, which fires onTabSelected to restyle it
            // and send the request. Position 0 has its request sent directly here instead.
            if (currentPos > 0){
                xtabLayout.getTabAt(currentPos).select();
            } else {
                LoadingDialogUtils.show(activity);
                currentPage = 1;
                mPresenter.getTbkActivityShoppingGoodList(currentPage, shoppingInfo.getAid(), bid, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecylerView() {
        mainRecyclerView.setNestedScrollingEnabled(false);
        mainRecyclerView.setHasFixedSize(true);
        // Two items per row.
        mainRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        goShoppingAdapter = new GoShoppingAdapter(R.layout.adapter_home_recommend_item_good);
        // Type 2 is passed to the adapter as is.
        goShoppingAdapter.setType(2);
        goShoppingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
                // The detail page opens only when stored user info exists and its is_unionid is 1.
                // In every other case, including missing user info, the bind popup is shown
                // centered.
                if (userInfoResponBean != null && userInfoResponBean.getIs_unionid() == 1) {
                    CouponGoodsResponseDetailsBean couponGoodsResponBean = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                    // Passes the tapped item and type 8 to the detail activity.
                    new StartActivityUtil(context, NewCouponGoodsDetailsActivity.class)
                            .putExtra("coupon_goods_info", couponGoodsResponBean)
                            .putExtra("coupon_goods_type", 8)
                            .startActivity(true);
                } else {
                    BindWxPopup bindWxPopup = new BindWxPopup(context,null);
                    bindWxPopup.setPopupGravity(Gravity.CENTER);
                    bindWxPopup.showPopupWindow();
                }
            }
        });
        mainRecyclerView.setAdapter(goShoppingAdapter);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off, so paging happens only through the load-more footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                try {
                    // Before the index bean exists there is nothing to load, so the footer is
                    // closed at once instead of left spinning.
                    if (shoppingInfo == null) {
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    LoadingDialogUtils.show(activity);
                    // The page is advanced before the request, and the error callback steps it
                    // back if the request fails.
                    currentPage += 1;
                    mPresenter.getTbkActivityShoppingGoodList(currentPage, shoppingInfo.getAid(), bid, key);
                } catch (Exception e) {
                    // Closes the footer if anything above throws, so it does not stay in the
                    // loading state.
                    refreshLayout.finishLoadMore();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void refreshData(String msg) {

    }

    @Override
    public void showTbkActivityShopping(ShoppingIndexResponBean beanList, boolean refresh) {

    }

    /**
     * 显示品质购物中心商品数据
     */
    @Override
    public void showTbkActivityShoppingGoodListSuccess(List<CouponGoodsResponseDetailsBean> beanList) {
        LoadingDialogUtils.dismissDialog_ios();
        try {
            // A null result is treated as an empty page.
            if (beanList == null) {
                beanList = new ArrayList<>();
            }
            if (currentPage == 1) {
                // Pages hold 20 items, so fewer than 20 means the last page. For example, 15 items
                // on page 1 replace the grid and show the no-more footer.
                if (beanList.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    // A full first page clears any no-more state left over from the previous slot,
                    // so load-more works again.
                    refreshLayout.setNoMoreData(false);
                }
                goShoppingAdapter.setNewData(beanList);
            } else {
                if (beanList.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                goShoppingAdapter.addData(beanList);
            }
            goShoppingAdapter.notifyDataSetChanged();
            // Checks the merged list, not the page just received, so an empty later page keeps the
            // existing items on screen.
            if (goShoppingAdapter.getData().size() > 0) {
                super.stateMain();
            } else {
                super.stateError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTbkActivityShoppingError() {

    }

    /**
     * 显示品质购物中心商品数据失败
     */
    @Override
    public void showTbkActivityShoppingGoodListError() {
        LoadingDialogUtils.dismissDialog_ios();
        // A failed page 1 keeps the counter at 1. A later page is rolled back, e.g. page 3 failing
        // sets currentPage to 2, so the next load-more asks for page 3 again.
        if (currentPage == 1) {
            refreshLayout.finishLoadMore();
        } else {
            currentPage = currentPage - 1;
            refreshLayout.finishLoadMore();
        }
        // The error view appears only when nothing is shown, so a failed append keeps the loaded
        // items.
        if (goShoppingAdapter.getData().size() == 0) {
            super.stateError();
        }
    }

    @Override
    public void setMemberbaseSuccess() {

    }

    @Override
    public void showShareRandRedRnvelopeGood(RedRnvelopeGoodsResponseDetailsBean redRnvelopeGoodInfoBean) {

    }

    @Override
    public void showWechatcode(String wechatBean) {

    }

    @Override
    public void showShareRedEnvelope(NewBaseResponse response) {

    }

    /**
     * Sets is_browse to 1 on every item whose goods_id matches and redraws only those rows. An
     * empty id, an adapter not yet built or an empty list does nothing.
     */
    public void changeData(String goodsId) {
        if (TextUtils.isEmpty(goodsId) || goShoppingAdapter == null) return;
        List<CouponGoodsResponseDetailsBean> listGoods = goShoppingAdapter.getData();
        if (listGoods == null || listGoods.size() == 0) return;
        for (int i = 0; i < listGoods.size(); i++) {
            CouponGoodsResponseDetailsBean bean = listGoods.get(i);
            // The loop does not stop at the first match, so duplicate ids are all updated.
            if (goodsId.equals(bean.getGoods_id())) {
                bean.setIs_browse(1);
                goShoppingAdapter.notifyItemChanged(i);
            }
        }
    }

    public View getTabView(String title) {
        // Each tab's custom view holds the tv_time label that the selection listener restyles by
        // id.
        View view = LayoutInflater.from(context).inflate(R.layout.item_go_shopping_key_custom_page_head, null);
        TextView tvTime = view.findViewById(R.id.tv_time);
        tvTime.setText(StringUtil.getNoNullString(title));
        return view;
    }
}

/*
 * Shows a paged list of flash-sale goods built from the is_rush flag, the aid and the key passed
 * in the fragment arguments. Setup creates the adapter, wires refresh and load-more, then asks the
 * presenter for page 1. The presenter reports back through showFlashGoodListSuccess,
 * showFlashGoodListError, openFlashRemindSuccess and refreshData. currentPage and
 * pageBeforeRefresh track paging so that a failed request rolls the page back. currentPosition
 * carries the clicked row from a follow click to the matching success callback.
 */
package com.ralvora.app.ui.taobao.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter2.FlashSalePresenter;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.taobao.FlashSaleContract;
import com.ralvora.app.model.bean.request.TaoKeGoodsListRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.FlsahSaleIndexResponBean;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.ui.taobao.adapter.FlashSaleMainAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FlashSaleFragment extends BaseFragment<FlashSalePresenter> implements FlashSaleContract.View {

    /**
     * Holds the page of the most recent request. Load-more raises it before sending, and a failure
     * lowers it again.
     */
    private int currentPage = 1;
    /**
     * Saves the page held just before a pull-to-refresh, so that a failed refresh can restore it.
     */
    private int pageBeforeRefresh = 1;
    private FlashSaleMainAdapter flashSaleMainAdapter;
    @BindView(R.id.mainRecyclerView)
    RecyclerView mainRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * When this is 1, tapping a row may open details. Any other value only shows a toast asking
     * the user to set a reminder.
     */
    private int isRush;
    private String aid, key;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_flash_sale;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    protected void initEventAndData() {
        initRecylerView();
        initRefreshLayout();
    }

    private void initRecylerView() {
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle. Missing aid or key strings are passed on as null.
        isRush = getArguments().getInt("flash_sale_is_rush", 0);
        aid = getArguments().getString("flash_sale_aid");
        key = getArguments().getString("flash_sale_key");


        mainRecyclerView.setNestedScrollingEnabled(false);
        mainRecyclerView.setLayoutManager(new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false));
        flashSaleMainAdapter = new FlashSaleMainAdapter(R.layout.item_flash_sale_good, isRush, new FlashSaleMainAdapter.FlashSaleFollowListener() {
            @Override
            public void onFollowClick(int position) {

                // Stored before the request because openFlashRemindSuccess finds the row by this
                // index. A second follow click before the first response replaces it.
                currentPosition = position;
                CouponGoodsResponseDetailsBean bean = flashSaleMainAdapter.getItem(position);
                if (bean == null) {
                    return;
                }

                TaoKeGoodsListRequestBean requestBean = new TaoKeGoodsListRequestBean();
                requestBean.setKey(key);
                requestBean.setAid(aid);
                // Sends the follow state held before the toggle. The local bean is flipped only
                // after the server reports success.
                requestBean.setStatus(bean.getIs_follow() + "");
                requestBean.setId(bean.getId());
                LoadingDialogUtils.show(activity);
                mPresenter.openFlashRemind(requestBean);
            }
        });
        flashSaleMainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponGoodsResponseDetailsBean bean = flashSaleMainAdapter.getItem(position);
                if (bean == null) {
                    return;
                }

                try {
                    if (isRush == 1) {
                        //已经开抢
                        if (0 < bean.getCoupon_remain_count() && 0 < bean.getCoupon_total_count()) {
                            new StartActivityUtil(context, NewCouponGoodsDetailsActivity.class).putExtra("coupon_goods_info", bean).startActivity(true);
                        }
                    } else {
                        showShortToast("还未到开抢时间，赶快设置开抢提醒吧~");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Must be set before setAdapter. RecyclerView rejects changing stable-id mode once the
        // adapter has registered observers.
        flashSaleMainAdapter.setHasStableIds(true);
        mainRecyclerView.setAdapter(flashSaleMainAdapter);

    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. For example, on page 2 the request asks
                // for page 3, and if it fails the error handler sets it back to 2.
                currentPage++;
                mPresenter.getFlashGoodList(currentPage, aid, key);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Saves the current page, restarts from page 1, and clears the no-more-data state
                // so that load-more works again after a refresh.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                mPresenter.getFlashGoodList(currentPage, aid, key);
            }
        });

        currentPage = 1;
        mPresenter.getFlashGoodList(currentPage, aid, key);

    }

    @Override
    public void showFlashGoodListSuccess(List<CouponGoodsResponseDetailsBean> couponGoodsResponseDetailsBeans) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null result is treated as an empty page. On page 1 this clears the list.
        if (couponGoodsResponseDetailsBeans == null) {
            couponGoodsResponseDetailsBeans = new ArrayList<>();
        }
        // A page with fewer than 20 items is taken as the last one. For example, a refresh
        // returning 12 items replaces the list and disables further loading. Page 3 returning 20
        // items is appended and loading stays enabled.
        if (currentPage == 1) {
            if (couponGoodsResponseDetailsBeans.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            flashSaleMainAdapter.setNewData(couponGoodsResponseDetailsBeans);
        } else {
            if (couponGoodsResponseDetailsBeans.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            flashSaleMainAdapter.addData(couponGoodsResponseDetailsBeans);
        }
    }

    @Override
    public void showFlashInfo(FlsahSaleIndexResponBean flsahSaleIndexResponBean) {

    }


    @Override
    public void showFlashGoodListError() {
        // A failed refresh restores the saved page, so a later load-more continues from where the
        // list was. For example, if a refresh from page 3 fails, currentPage returns to 3. A
        // failed load-more steps back one page so the next attempt requests the same page.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
    }

    private int currentPosition;

    @Override
    public void openFlashRemindSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        try {
            if (flashSaleMainAdapter == null) {
                return;
            }

            CouponGoodsResponseDetailsBean bean = flashSaleMainAdapter.getItem(currentPosition);
            if (bean == null) {
                return;
            }
            // The toast appears only when the reminder is being turned on, that is, when the flag
            // was 0 before this toggle.
            if (bean.getIs_follow() == 0) {
                showShortToast("已开启抢购提醒，在开抢前10分钟提醒您");
            }
            // The count is updated before the flag flips because it depends on the old flag. For
            // example, with is_follow 1 and count 8, the count becomes 7 and the flag becomes 0.
            int followCount = bean.getItem_follow_count();
            bean.setItem_follow_count(bean.getIs_follow() == 1 ? (followCount - 1) : (followCount + 1));
            bean.setIs_follow(bean.getIs_follow() == 1 ? 0 : 1);
            flashSaleMainAdapter.notifyItemChanged(currentPosition);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void refreshData(String goods_id) {
        try {
            // A null or empty id is ignored. Otherwise the loop runs to the end, so every row with
            // a matching goods_id is marked browsed and redrawn.
            if (TextUtils.isEmpty(goods_id)) {
                return;
            }
            List<CouponGoodsResponseDetailsBean> datas = flashSaleMainAdapter.getData();
            for (int i = 0; i < datas.size(); i++) {
                CouponGoodsResponseDetailsBean bean = datas.get(i);
                String id = bean.getGoods_id();
                if (goods_id.equals(id)) {
                    bean.setIs_browse(1);
                    flashSaleMainAdapter.notifyItemChanged(i);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

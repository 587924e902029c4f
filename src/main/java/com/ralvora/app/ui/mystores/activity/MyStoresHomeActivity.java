/*
 * Shows the user's store earnings totals and store list, or a purchase prompt when the response's
 * is_equity is 0. initEventAndData builds the list and pull-to-refresh, which both call
 * getClaimStoreList; the presenter answers through showClaimStoreList or showClaimStoreListError.
 * In the is_equity 0 case only the no-stock layout is shown, and the returned url is saved for the
 * buy button. That button opens the url with a token and a timestamp and sets isBuy, so onResume
 * reloads the data once when the user comes back. Rows open store details, and a row's reselect
 * action opens the claim screen.
 */
package com.ralvora.app.ui.mystores.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.mystores.MyStoresHomePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mystores.MyStoresHomeContract;
import com.ralvora.app.model.bean.response.MyStoreBean;
import com.ralvora.app.ui.mystores.adapter.MyStoresAdapter;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Shares the claim screen's contract, so the reset-list and reset-select callbacks are left empty
 * here.
 */
public class MyStoresHomeActivity extends BaseActivity<MyStoresHomePresenter> implements MyStoresHomeContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_main)
    RecyclerView viewMain;
    @BindView(R.id.tv_store_income)
    TextView tvStoreIncome;
    @BindView(R.id.tv_last_day_profit)
    TextView tvLastDayProfit;
    @BindView(R.id.tv_last_month_profit)
    TextView tvLastMonthProfit;
    @BindView(R.id.tv_all_tobalance)
    TextView tvAllTobalance;
    @BindView(R.id.tv_store_num_title)
    TextView tvStoreNumTitle;
    @BindView(R.id.layout_store_list)
    RLinearLayout layoutStoreList;
    @BindView(R.id.layout_no_stock)
    LinearLayout layoutNoStock;

    private MyStoresAdapter myStoresAdapter;

    /**
     * Set after the buy page is opened and cleared in onResume once the list has been requested
     * again.
     */
    private boolean isBuy;
    /**
     * Purchase page url saved from the last response with is_equity 0; while it is null or empty
     * the buy button does nothing.
     */
    private String mUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_mystores_home;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar).statusBarDarkFont(true).init();
    }

    @Override
    protected void intSmartRefreshLayout() {
    }

    @Override
    protected void initEventAndData() {
        isBuy = false;

        tvTitle.setText("店铺营收");
        initRecyclerView();
        initRefreshLayout();

    }

    private void initRecyclerView() {
        viewMain.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        viewMain.setLayoutManager(linearLayoutManager);
        myStoresAdapter = new MyStoresAdapter(R.layout.adapter_my_stores);
        myStoresAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyStoreBean bean = (MyStoreBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }

                // Passes the row's store id, last-month water and monthly fee as extras to the
                // details screen.
                new StartActivityUtil(mContext, MyStoreDetailsActivity.class)
                        .putExtra("store_id", bean.getStore_id())
                        .putExtra("last_month_water", bean.getLast_month_water())
                        .putExtra("month_fee", bean.getMonth_fee())
                        .startActivity(true);
            }
        });
        // The store id reported by the adapter becomes the "store_id" extra that the claim screen
        // needs; without it that screen closes straight away.
        myStoresAdapter.setOnStoreCallback(new MyStoresAdapter.OnStoreCallback() {
            @Override
            public void onStoreReselect(String storeId) {
                //门店认领
                new StartActivityUtil(mContext, MyStoresClaimActivity.class)
                        .putExtra("store_id", storeId)
                        .startActivity(true);

            }
        });
        viewMain.setAdapter(myStoresAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getClaimStoreList();
            }
        });
        LoadingDialogUtils.show(mContext);
        // Only this first load shows the loading dialog, which showClaimStoreList dismisses.
        mPresenter.getClaimStoreList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Refetches only after a return from the buy page, so ordinary resumes, such as coming
            // back from store details, do not reload.
            if (isBuy) {
                mPresenter.getClaimStoreList();
                isBuy = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the loading dialog and ends the refresh animation before any other check, so a
     * null bean still stops both spinners.
     */
    @Override
    public void showClaimStoreList(MyStoreBean bean) {
        try {
            //关闭加载
            LoadingDialogUtils.dismissDialog_ios();
            //刷新完成
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            if (bean == null) {
                return;
            }
            // With is_equity 0 the method returns early and leaves the totals and rows as they
            // were; any other value shows the data views and fills them.
            if (bean.getIs_equity() == 0) {
                //无权益
                layoutNoStock.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                mUrl = bean.getUrl();
                return;
            } else {
                //有权益
                layoutNoStock.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
            }
            //设置数据
            tvStoreIncome.setText(StringUtil.getNoNullString(bean.getStore_all_earnings()));
            // Yesterday's and last month's earnings get a leading "+", while the balance is shown
            // as formatNumW returns it.
            tvLastDayProfit.setText("+" + StringUtil.formatNumW(bean.getYesterday_earnings()));
            tvLastMonthProfit.setText("+" + StringUtil.formatNumW(bean.getLast_month_earnings()));
            tvAllTobalance.setText(StringUtil.formatNumW(bean.getAll_earnings_balance()));
            tvStoreNumTitle.setText(StringUtil.getNoNullString(bean.getDesc()));

            if (myStoresAdapter != null) {
                myStoresAdapter.setNewData(bean.getList());
            }
            // A null or empty row list hides the list container with INVISIBLE, which keeps its
            // space in the layout.
            if (bean.getList() == null || bean.getList().size() == 0) {
                layoutStoreList.setVisibility(View.INVISIBLE);
            } else {
                layoutStoreList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showClaimStoreListError() {
        try {
            //刷新完成
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            // Rows from an earlier load stay on screen; the container is hidden only when the
            // adapter holds no rows.
            if (myStoresAdapter.getData().size() == 0) {
                layoutStoreList.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showResetStoreList(List<MyStoreBean> list) {

    }

    @Override
    public void showResetStoreLisError() {

    }

    @Override
    public void refreshData() {
        try {
            // Reloads the summary and list through the same presenter call that pull-to-refresh
            // uses; any exception is only logged.
            mPresenter.getClaimStoreList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetSelectStoreSuccess() {
    }

    @OnClick({R.id.tv_now_buy, R.id.tv_look_info})
    public void doClick(View v) {
        if (AntiShake.check(v.getId())) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_now_buy) {
            if (TextUtils.isEmpty(mUrl)) {
                return;
            }
            // mUrl is joined with "?token=", the stored token, "&et=" and the current time in
            // milliseconds, so it becomes mUrl?token=<token>&et=<millis>.
            String token = App.getAppComponent().getDataManager().getToken();
            //立即购买
            new StartActivityUtil(mContext, MyWebviewActivity.class)
                    .putExtra("url", mUrl + "?token=" + token + "&et=" + TimeUtils.getNowMills())
                    .startActivity(true);
            // Makes the next onResume refetch the summary once.
            isBuy = true;
        } else if (id == R.id.tv_look_info) {
            // Opens the profit screen with no extras.
            new StartActivityUtil(mContext, MyStoreProfitActivity.class)
                    .startActivity(true);
        }

    }

}

/*
 * Lists one earnings channel as four summary rows: today, yesterday, this month and last month. On
 * start it reads the channel type and title from the intent, shows a loading dialog and asks the
 * presenter for getProfitCenterInfo. showProfitCenterInfo or showProfitCenterInfoError then closes
 * the dialog and ends any refresh in progress. Pulling down asks the presenter for
 * getPtiprofitCenter on the same channel.
 */
package com.ralvora.app.ui.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.ProfitCenterPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.ProfitCenterContract;
import com.ralvora.app.model.bean.response.EarningsInfoBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.ui.mine.adapter.RedProfitListAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益列表
 */
public class ProfitCenterDetailsActivity extends BaseActivity<ProfitCenterPresenter> implements ProfitCenterContract.View {
    @BindView(R.id.view_main)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read from the intent in initEventAndData and reused by the refresh listener. It may be null
     * if the extra is absent.
     */
    private String channel_type;
    /**
     * Shown as the subtitle of every row. A missing title goes through StringUtil.getNoNullString.
     */
    private String channel_title;
    private RedProfitListAdapter mRedProfitListAdapter;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    protected void initEventAndData() {
        // The refresh layout and the list are set up before the request, so the result callback
        // always finds an adapter to fill.
        initRefreshLayout();
        initRecyleview();
        channel_type = this.getIntent().getStringExtra("profit_channel_type");
        channel_title = this.getIntent().getStringExtra("profit_channel_title");
        LoadingDialogUtils.show(mContext);
        mPresenter.getProfitCenterInfo(channel_type);
    }


    //设置刷新
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is enabled. There is no paging, because the list is a fixed set of
        // four rows.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reads channel_type at the moment of the pull, which by then was set in
                // initEventAndData.
                mPresenter.getPtiprofitCenter(channel_type);
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecyleview() {
        // Nested scrolling is switched off so the list does not pass its scroll on to an enclosing
        // scrolling parent.
        recyclerview.setNestedScrollingEnabled(false);//禁止嵌套滑动
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerview.setLayoutManager(layoutManager);
        mRedProfitListAdapter = new RedProfitListAdapter(R.layout.item_red_profit_list);
        recyclerview.setAdapter(mRedProfitListAdapter);
    }

    //初始化列表数据
    private void initData(EarningsInfoBean result) {
        try{
            List<EarningsInfoBean> list = new ArrayList<>();
            EarningsInfoBean todayBean = result.getToday();//今天
            todayBean.setTitle("今日概况");
            todayBean.setSubTitle(StringUtil.getNoNullString(channel_title));
            list.add(todayBean);
            EarningsInfoBean yesterdayBean = result.getYesterday();//昨天
            yesterdayBean.setTitle("昨日概况");
            yesterdayBean.setSubTitle(StringUtil.getNoNullString(channel_title));
            list.add(yesterdayBean);
            EarningsInfoBean monthBean = result.getMonth();//本月
            monthBean.setTitle("本月概况");
            monthBean.setSubTitle(StringUtil.getNoNullString(channel_title));
            list.add(monthBean);
            EarningsInfoBean lastMonthBean = result.getLast_month();//上月
            lastMonthBean.setTitle("上月概况");
            lastMonthBean.setSubTitle(StringUtil.getNoNullString(channel_title));
            list.add(lastMonthBean);
            if(mRedProfitListAdapter != null){
                mRedProfitListAdapter.setNewData(list);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showContent(String result) {

    }

    @Override
    public void showMoreContent(String result) {

    }

    @Override
    public void showProfitCenterInfo(EarningsInfoBean result) {
        LoadingDialogUtils.dismissDialog_ios();
        // finishRefresh also covers the first load, where no refresh is running.
        refreshLayout.finishRefresh();
        // A null result leaves the current rows on screen.
        if(result == null){
            //没有返回数据
            return;
        }
        initData(result);
    }

    @Override
    public void showProfitCenterInfoError() {
        // Failures while closing the dialog or the refresh are caught and logged, so the error
        // callback itself cannot crash the screen.
        try{
            LoadingDialogUtils.dismissDialog_ios();
            refreshLayout.finishRefresh();
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showNewOtherListSuccess(RedBeanDetailsResponBean result) {

    }

    @Override
    public void showNewOtherListError() {

    }

    @Override
    public void showNewOtherDataError() {

    }

    @Override
    public void showNewOtherData(EarningsInfoBean result) {

    }

    @Override
    public void showPtiprofitCenter(EarningsInfoBean result) {

    }

    @Override
    public void showPtiprofitCenterError() {

    }



    @Override
    protected int getLayout() {
        return R.layout.activity_profitcenter_details;
    }

    @Override
    protected String getTitleStrText() {
        return "收益明细";
    }
}

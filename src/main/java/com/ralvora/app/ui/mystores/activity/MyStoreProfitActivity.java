/*
 * Shows a store's income records as a list grouped by month, with a month header row before each
 * new month and a sticky header showing the visible month's total income. A year-month string in
 * currentDate, defaulting to the current month, is passed with currentPage to the presenter.
 * Pull-to-refresh, load-more and the month picker all reset or advance the page before calling
 * getClaimStoreFundList. Responses are handled in showClaimStoreFundListSuccess and
 * showClaimStoreFundListError. These build header and item rows, replacing the list on page 1 and
 * appending on later pages. currentD carries the last month seen across pages so that a month
 * split over two pages gets only one header.
 */
package com.ralvora.app.ui.mystores.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.ralvora.app.R;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mystores.MyStoreDetailsContract;
import com.ralvora.app.model.bean.response.MyStoreDetailsBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.mystores.MyStoreDetailsPresenter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.CustomPickerView;
import com.ralvora.app.widget.stickyitemdecoration.OnItemClickListener;
import com.ralvora.app.widget.stickyitemdecoration.OnStickyChangeListener;
import com.ralvora.app.widget.stickyitemdecoration.StickyHeadContainer;
import com.ralvora.app.widget.stickyitemdecoration.StickyHeadEntity;
import com.ralvora.app.widget.stickyitemdecoration.StickyItemDecoration;
import com.ralvora.app.widget.stickyitemdecoration.StockAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收益明细
 */

public class MyStoreProfitActivity extends BaseActivity<MyStoreDetailsPresenter> implements MyStoreDetailsContract.View {
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.shc)
    StickyHeadContainer shc;
    /**
     * 自定义选择器
     */
    private TimePickerView pvCustomTime;
    /**
     * 1-based page index: refresh and a new month set it to 1, load-more increments it, and a
     * failed later page decrements it again.
     */
    private int currentPage=1;
    private StockAdapter mAdapter;
    //当前月份
    private String currentDate;
    //当前某月
    private String currentD;
    @Override
    protected void initEventAndData() {
        // The initial filter is the device's current month in "yyyy-MM" form, shown in tvDate and
        // sent with the first request.
        currentDate= TimeUtils.date2String(TimeUtils.getNowDate(),"yyyy-MM");
        tvDate.setText(StringUtil.getTrueDate(currentDate));
        intList();
    }

    /**
     * Left empty; the refresh layout is set up in intList instead.
     */
    @Override
    protected void intSmartRefreshLayout() {

    }

    private void intList(){
        LinearLayoutManager manager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        manager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(manager);
        // When the sticky header changes, it shows the month and total of the row at pos, which
        // must be a RedBeanDetailsResponBean.
        shc.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                // An out-of-range pos or a row whose data is not that bean throws here; the error
                // is printed and the header text is left unchanged.
                try{
                    RedBeanDetailsResponBean itemBean = (RedBeanDetailsResponBean) mAdapter.getData().get(pos).getData();
                    tvDate.setText(StringUtil.getTrueDate(itemBean.getYeay_month()));
                    tvIncome.setText("总收益："+StringUtil.formatNum(itemBean.getAll_income(),false));
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        // 7 is the item type given to month header rows by getRedBeanMonthInfoByMonth; detail rows
        // use 8.
        StickyItemDecoration itemDecoration = new StickyItemDecoration(shc, 7);
        itemDecoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int offset) {
                shc.scrollChild(offset);
                shc.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                // With no rows the header is left visible, so the "总收益：0" set on an empty result
                // stays on screen.
                if (mAdapter.getData() == null||mAdapter.getData().size()==0) {
                } else {
                    shc.reset();
                    shc.setVisibility(View.INVISIBLE);
                }
            }
        });
        recyclerView.addItemDecoration(itemDecoration);
        // Tapping any row opens the month picker; the clicked data and position are ignored.
        mAdapter = new StockAdapter(null,new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object data, int position) {
                initSwitchTimePick();
            }
        });
        recyclerView.setAdapter(mAdapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                currentPage++;
                getClaimStoreFundList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                currentPage = 1;
                // Clears a previous no-more-data state so load-more works again after a refresh.
                refreshLayout.resetNoMoreData();
                getClaimStoreFundList();
            }
        });
        // The first page is requested as soon as the list is set up, with the loading dialog shown
        // until a response arrives.
        LoadingDialogUtils.show(mContext);
        currentPage = 1;
        getClaimStoreFundList();
    }

    /**
     * 时间选择器
     */
    private void initSwitchTimePick() {
        // The picker is built once and reused; later calls just show it again.
        if (pvCustomTime != null) {
            pvCustomTime.show();
            return;
        } else {
            pvCustomTime = new CustomPickerView().getMyTimePick(mContext, new boolean[]{true, true, false, false, false, false}, new CustomPickerView.OnOptionsSureListener() {
                @Override
                public void onSureClickCallback(String currentTime, int dayPosition) {
                    // The picked string becomes the new month filter, and the list reloads from
                    // page 1 with load-more re-enabled.
                    currentDate = currentTime;
                    tvDate.setText(StringUtil.getTrueDate(currentDate));
                    //更改搜索时间
                    LoadingDialogUtils.show(mContext);
                    currentPage = 1;
                    refreshLayout.resetNoMoreData();
                    getClaimStoreFundList();
                }

                @Override
                public void onTimeSureSelect(Date date, View v) {

                }

                @Override
                public void onOptionsSureSelect(int option1, int option2, int options3, View v) {

                }

                @Override
                public void onSureOrCancel() {

                }
            });
        }
        pvCustomTime.show();
    }
    /**
     * 获取收益明细数据
     */
    public void getClaimStoreFundList() {
        if (currentPage==1){
            currentD="";
        }
        // currentDate is sent with every page, so all pages of one list share the same month
        // filter.
        mPresenter.getClaimStoreFundListWithout(currentPage,currentDate);
    }

    @Override
    public void showClaimStoreFundListSuccess(RedBeanDetailsResponBean bean) {
        try {
            // Dismissed first, so the dialog closes even if building the rows below throws.
            LoadingDialogUtils.dismissDialog_ios();
            List<RedBeanDetailsResponBean> itemData=new ArrayList<>();
            if (bean!=null){
                List<RedBeanDetailsResponBean> currentDayLists = bean.getList();
                if (currentDayLists!=null){
                    for (RedBeanDetailsResponBean beanDetailsResponBean : currentDayLists) {
                        // A row whose month matches the previous row's is added without a header;
                        // for months A, A, B this builds header A, row, row, header B, row.
                        if (currentD!=null&&currentD.equals(beanDetailsResponBean.getYeay_month())){
                            beanDetailsResponBean.setItemType(8);
                            itemData.add(beanDetailsResponBean);
                        }else{
                            // If the month has no entry in bean.getMonth() no header row is added
                            // and the row is shown without one.
                            RedBeanDetailsResponBean monthHeader=getRedBeanMonthInfoByMonth(beanDetailsResponBean.getYeay_month(),bean.getMonth());
                            if (monthHeader!=null){
                                itemData.add(monthHeader);
                            }
                            beanDetailsResponBean.setItemType(8);
                            itemData.add(beanDetailsResponBean);
                            // Updated only when a new month starts, so the next page continues the
                            // grouping from here.
                            currentD=beanDetailsResponBean.getYeay_month();
                        }
                    }
                }
            }
            List<StickyHeadEntity> datas = new ArrayList<>(itemData.size());
            for (RedBeanDetailsResponBean dataBean : itemData) {
                // The item type is passed on so the adapter and the sticky decoration can tell
                // header rows (7) from detail rows (8).
                StickyHeadEntity entity = new StickyHeadEntity(dataBean, dataBean.getItemType(), "");
                datas.add(entity);
            }
            // datas counts header rows as well as detail rows, so 20 or more built rows keeps
            // load-more enabled and fewer marks the end.
            if (currentPage == 1) {
                if (datas.size() < 20) {
                    refreshLayout.finishRefreshWithNoMoreData();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
                mAdapter.setData(datas);
            } else {
                if (datas.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                mAdapter.addMoreData(datas);
            }
            // With an empty list the sticky header is shown with a zero total instead of being
            // hidden.
            if (mAdapter.getData() == null||mAdapter.getData().size()<=0) {
                shc.setVisibility(View.VISIBLE);
                tvIncome.setText("总收益：0");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Builds a header row for month from the first monthInfoList entry with that month, copying
     * the month and its all_income and setting item type 7.
     */
    public RedBeanDetailsResponBean getRedBeanMonthInfoByMonth(String month,List<RedBeanDetailsResponBean.RedBeanMonthInfo> monthInfoList){
        if (monthInfoList==null){
            // A null list or no matching month gives null, and the caller then adds no header.
            return null;
        }
        try {
            for (RedBeanDetailsResponBean.RedBeanMonthInfo info:monthInfoList){
                // An entry with a null month throws here; the catch prints it and the method
                // returns null.
                if (info.getMonth().equals(month)){
                    RedBeanDetailsResponBean beanDetailsResponBean=new RedBeanDetailsResponBean();
                    beanDetailsResponBean.setYeay_month(month);
                    beanDetailsResponBean.setAll_income(info.getAll_income());
                    beanDetailsResponBean.setItemType(7);
                    return beanDetailsResponBean;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public void showClaimStoreFundListError() {
        try {
            // A failed first page clears the rows and stops the spinners; a failed later page
            // undoes the increment so the next load-more asks for the same page again.
            if (currentPage == 1) {
                mAdapter.setData(null);
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            } else {
                currentPage--;
                refreshLayout.finishLoadMore();
            }
            // After a failure with no rows left, the sticky header shows a zero total, as on an
            // empty success.
            if (mAdapter.getData() == null||mAdapter.getData().size()==0) {
                shc.setVisibility(View.VISIBLE);
                tvIncome.setText("总收益：0");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Places the title bar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this).titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initInject() {
        // Injects this activity's dependencies, including mPresenter, from the activity component.
        getActivityComponent().inject(this);
    }
    @OnClick({R.id.tv_date})
    public void doClick(final View view) {
        // A click on the date view opens the month picker, like a row click.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_date:
                initSwitchTimePick();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mystore_profit;
    }

    /**
     * Callbacks from the contract that this screen does not use; left empty.
     */
    @Override
    public void refreshData() {

    }
    @Override
    public void showStoreInfo(MyStoreDetailsBean bean) {

    }

    @Override
    protected String getTitleStrText() {
        return "收益明细";
    }

}

/*
 * Shows a wallet bill as a paged, month-grouped list with a sticky month header that shows that
 * month's income and spending. Each load goes through getFundsList to the presenter with the
 * current page, type filter, date and date granularity. The presenter answers through showFundList
 * or showFundListError. showFundList turns each record into a content row and puts a month header
 * row before the first record of each new month, using currentD to carry the last month across
 * pages. Pull-to-refresh, the type popup and the date picker each reset to page 1 before
 * reloading, while load-more moves to the next page.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.WalletBillPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.mine.WalletBillContract;
import com.ralvora.app.model.bean.response.FundRecordResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.CustomPickerView;
import com.ralvora.app.widget.popup.NewWalletClassifyPopup;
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

public class WalletBillActivity extends RootActivity<WalletBillPresenter> implements WalletBillContract.View {

    @BindView(R.id.view_main)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_classify)
    TextView tvClassify;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_classify_main)
    RelativeLayout layoutClassifyMain;
    @BindView(R.id.shc)
    StickyHeadContainer shc;
    /**
     * One-based page number sent to the presenter; every reload path resets it to 1 and load-more
     * increments it.
     */
    private int currentPage = 1;
    /**
     * currentDate is the selected date string sent as the query. currentD is the year-month of the
     * last row built, so a header is added only when the month changes.
     */
    private String currentDate, currentD;
    private StockAdapter mAdapter;
    /**
     * 时间选择器
     */
    private TimePickerView pvCustomTime;
    /**
     * Either "month" or "day", set from the picker's type, telling the presenter how to read
     * currentDate.
     */
    private String dateType;

    /**
     * Type filter chosen in the classify popup, starting at 0 and also used to preselect the
     * popup.
     */
    private int currentStatus = 0;
    @BindView(R.id.tv_income)
    TextView tvIncomeExpend;

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                currentPage++;
                getFundsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                LoadingDialogUtils.show(mContext);
                currentPage = 1;
                refreshlayout.resetNoMoreData();//设置上拉加载更多
                getFundsList();

            }
        });
    }

    /**
     * Clearing currentD on page 1 makes the first record of a fresh list always get a month
     * header. Later pages keep it, so a month that runs across a page boundary is not given a
     * second header.
     */
    public void getFundsList() {
        if (currentPage == 1) {
            currentD = "";
        }
        mPresenter.getFundList(currentPage, currentStatus, currentDate, dateType);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        mToolbar.setBackgroundResource(R.color.color_ff9f39);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_white);
        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        initRefreshLayout();
        initRecyleview();
        // Opens on the current month as a "yyyy-MM" string with month granularity, before the
        // first load.
        dateType = "month";
        currentDate = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM");
        tvClassify.setText("全部类型");
        tvDate.setText(StringUtil.getTrueDate(currentDate));
        LoadingDialogUtils.show(mContext);
        currentPage = 1;
        getFundsList();
    }

    @Override
    protected String getTitleStrText() {
        return "账单";
    }

    /**
     * Left empty; the refresh layout is set up by initRefreshLayout, called from initEventAndData.
     */
    @Override
    protected void intSmartRefreshLayout() {

    }

    private void initRecyleview() {
        recyclerview.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        recyclerview.setLayoutManager(manager);
        // When the sticky container switches to the header at pos, it copies that header's month
        // and totals into the pinned views. Any exception from the lookup or the cast is printed
        // and the pinned text stays as it was.
        shc.setDataCallback(new StickyHeadContainer.DataCallback() {
            @Override
            public void onDataChange(int pos) {
                try {
                    RedBeanDetailsResponBean redOrderListBean = ((StickyHeadEntity<RedBeanDetailsResponBean>) mAdapter.getData().get(pos)).getData();
                    tvDate.setText(StringUtil.getTrueDate(redOrderListBean.getYeay_month()));
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tvIncomeExpend.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tvIncomeExpend.setText("收入¥" + StringUtil.formatNum(redOrderListBean.getAll_income(),false) + "  支出¥" + StringUtil.formatNum(redOrderListBean.getAll_expend(),false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The 5 is the item type given to month header rows in getRedBeanMonthInfoByMonth, so only
        // those rows become sticky.
        StickyItemDecoration sticky = new StickyItemDecoration(shc, 5);
        sticky.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int pos) {
                shc.scrollChild(pos);
                shc.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                // The container is only hidden when there is data, so with an empty list it stays
                // visible with the zero totals set by showFundList.
                if (mAdapter.getData() != null && mAdapter.getData().size() != 0) {
                    shc.reset();
                    shc.setVisibility(View.INVISIBLE);
                }
            }
        });
        recyclerview.addItemDecoration(sticky);
        // Created with no data; it is filled by showFundList. Item clicks ignore the clicked data
        // and position and just open the date picker.
        mAdapter = new StockAdapter(null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int pos) {
                initSwitchTimePick();
            }
        });
        recyclerview.setAdapter(mAdapter);
    }

    @OnClick({R.id.layout_classify, R.id.tv_date})
    public void doClick(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.layout_classify:
                //显示全部类型对话框
                initNewClassify();
                break;
            case R.id.tv_date://选择日期
                initSwitchTimePick();
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(false).init();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_wallet_bill;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    private void initNewClassify() {
        NewWalletClassifyPopup newWalletClassifyPopup = new NewWalletClassifyPopup(mContext, new NewWalletClassifyPopup.WalletClassifyClickCallback() {
            @Override
            public void onSureCallback(int type, String string) {
                // A new filter starts again from page 1, and the no-more-data flag is cleared so
                // load-more works again.
                currentStatus = type;
                tvClassify.setText(StringUtil.getNoNullString(string));
                LoadingDialogUtils.show(mContext);
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                getFundsList();
            }
        });
        newWalletClassifyPopup.setPopupGravity(Gravity.BOTTOM);
        // Preselects the type currently in use.
        newWalletClassifyPopup.setFlexboxRecycleView(currentStatus);
        newWalletClassifyPopup.showPopupWindow();
    }

    private void initSwitchTimePick() {
        // The picker is built on first use and then reused; its callback only writes fields of
        // this activity, so it never needs rebuilding.
        if (pvCustomTime != null) {
            pvCustomTime.show();
            return;
        }
        boolean[] type = new boolean[]{true, true, false, false, false, false};
        pvCustomTime = new CustomPickerView().getMyTimePick(mContext, type, new CustomPickerView.OnOptionsSureListener() {
            @Override
            public void onTimeSureSelect(Date date, View v) {

            }

            @Override
            public void onOptionsSureSelect(int option1, int option2, int option3, View v) {

            }

            @Override
            public void onSureClickCallback(String time, int type) {
                // Type 1 means a whole month was chosen; any other value is treated as a single
                // day.
                if (type == 1) {
                    dateType = "month";
                } else {
                    dateType = "day";
                }
                currentDate = time;
                tvDate.setText(StringUtil.getTrueDate(currentDate));
                LoadingDialogUtils.show(mContext);
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                getFundsList();
            }

            @Override
            public void onSureOrCancel() {
            }
        });
        pvCustomTime.show();
    }

    @Override
    public void showFundList(FundRecordResponBean fundBeanList) {
        // The dialog is closed first so it goes away even when the response holds no rows.
        LoadingDialogUtils.dismissDialog_ios();
        List<RedBeanDetailsResponBean> redOrderListMainBeans = new ArrayList<>();
        if (fundBeanList != null) {
            List<FundRecordResponBean> fundBeans = fundBeanList.getList();
            if (fundBeans != null) {
                for (FundRecordResponBean item : fundBeans) {
                    // Worked example: records in months A, A, B give header A, row, row, header B,
                    // row, and currentD ends as B. A null currentD also starts a header.
                    if (currentD == null || !currentD.equals(item.getYeay_month())) {
                        // This may add null if the month has no summary in getMonth(); the null is
                        // skipped when the rows are wrapped below.
                        redOrderListMainBeans.add(getRedBeanMonthInfoByMonth(item.getYeay_month(), fundBeanList.getMonth()));
                        // Item type 6 marks a content row, as opposed to the type 5 header.
                        RedBeanDetailsResponBean redOrderListMainBean = new RedBeanDetailsResponBean();
                        // 6: content item
                        redOrderListMainBean.setItemType(6);
                        redOrderListMainBean.setTitle(item.getTitle());
                        redOrderListMainBean.setCreated_at(item.getCreated_at());
                        redOrderListMainBean.setStatus(item.getFund_status());
                        redOrderListMainBean.setFund_fee(item.getFund_fee());
                        redOrderListMainBean.setFund_target_type(item.getFund_target_type());
                        //目前显示详情
                        if (item.getFund_info() != null) {
                            redOrderListMainBean.setDesc(item.getFund_info().getSubtitle());
                            redOrderListMainBean.setRemake(item.getFund_info().getRemark());
                        }
                        redOrderListMainBeans.add(redOrderListMainBean);
                        currentD = item.getYeay_month();

                    } else {
                        // A record in the same month as the row before it gets only a content row,
                        // built the same way as above.
                        RedBeanDetailsResponBean redOrderListMainBean = new RedBeanDetailsResponBean();
                        redOrderListMainBean.setItemType(6);
                        redOrderListMainBean.setTitle(item.getTitle());
                        redOrderListMainBean.setCreated_at(item.getCreated_at());
                        redOrderListMainBean.setStatus(item.getFund_status());
                        redOrderListMainBean.setFund_fee(item.getFund_fee());
                        redOrderListMainBean.setFund_target_type(item.getFund_target_type());
                        //目前显示详情
                        if (item.getFund_info() != null) {
                            redOrderListMainBean.setDesc(item.getFund_info().getSubtitle());
                            redOrderListMainBean.setRemake(item.getFund_info().getRemark());
                        }
                        redOrderListMainBeans.add(redOrderListMainBean);
                    }
                }
            }
        }
        List<StickyHeadEntity<RedBeanDetailsResponBean>> datas = new ArrayList<>(redOrderListMainBeans.size());
        for (RedBeanDetailsResponBean item : redOrderListMainBeans) {
            if (item == null) {
                continue;
            }
            // The item type goes into the entity so the sticky decoration can tell header rows
            // from content rows.
            StickyHeadEntity<RedBeanDetailsResponBean> entity = new StickyHeadEntity(item, item.getItemType(), "");
            datas.add(entity);
        }
        // Page 1 replaces the list and ends both refresh and load-more indicators. Later pages
        // append to it.
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            mAdapter.setData(datas);

        } else {
            // The count includes header rows. For example, 20 records spread over two new months
            // give 22 rows and load-more stays open, while a page of 19 records in one continuing
            // month gives 19 rows and marks the end.
            if (datas.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            mAdapter.addMoreData(datas);
        }

        // With nothing to show, the pinned header stays visible and shows zero income and
        // spending.
        if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) {
            shc.setVisibility(View.VISIBLE);
            tvIncomeExpend.setText("收入¥0" + "  支出¥" + "0");
        }
    }

    /**
     * Returns a new type 5 header holding the month and its totals for the first summary whose
     * month matches, by linear search. Returns null when the list is null, when nothing matches,
     * or when an exception is thrown, for example by a null month in a summary.
     */
    public RedBeanDetailsResponBean getRedBeanMonthInfoByMonth(String month, List<RedBeanDetailsResponBean.RedBeanMonthInfo> redBeanMonthInfos) {
        if (redBeanMonthInfos == null) {
            return null;
        }
        try {
            for (RedBeanDetailsResponBean.RedBeanMonthInfo info : redBeanMonthInfos) {
                if (info.getMonth().equals(month)) {
                    RedBeanDetailsResponBean redBeanInfo = new RedBeanDetailsResponBean();
                    redBeanInfo.setYeay_month(month);
                    redBeanInfo.setAll_income(info.getAll_income());
                    redBeanInfo.setAll_expend(info.getAll_expend());
                    // 5: month header item
                    redBeanInfo.setItemType(5);
                    return redBeanInfo;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void showFundListError() {
        // A failed first page clears the list. A failed later page steps currentPage back, so the
        // next load-more asks for the same page again.
        if (currentPage == 1) {
            mAdapter.setData(null);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();

        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }

        if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
            shc.setVisibility(View.VISIBLE);
            tvIncomeExpend.setText("收入¥0" + "  支出¥" + "0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the picker so it is not held after the activity is destroyed.
        pvCustomTime = null;
    }
}

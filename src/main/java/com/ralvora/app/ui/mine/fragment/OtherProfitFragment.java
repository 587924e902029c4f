/*
 * Shows an earnings screen for a chosen month: three balance totals, a paged list grouped by month
 * with a sticky month header, and a month picker. Setup sets the month to the current "yyyy-MM",
 * builds the list and then the refresh layout (which sends the first page request), and asks the
 * presenter for the totals. Each page result comes back in showNewOtherListSuccess. It puts a
 * summary header row (type 3) before the first item of each month, marks items as type 4, and
 * wraps every row for the StockAdapter. The refresh listener, the picker callback and the result
 * handlers all share currentPage, currentDate and currentD.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.ProfitCenterPresenter;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.mine.ProfitCenterContract;
import com.ralvora.app.model.bean.response.EarningsInfoBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.ui.mine.activity.WalletCashActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the presenter's view contract, but it only uses the "NewOther" data and list
 * callbacks. Of the profit-center callbacks, only the error one does anything: it closes the
 * dialog and stops the refresh spinner.
 */
public class OtherProfitFragment extends BaseFragment<ProfitCenterPresenter> implements ProfitCenterContract.View {
    @BindView(R.id.tv_my_banlance)
    TextView tvMyBanlance;
    @BindView(R.id.view_main)
    RecyclerView recyclerview;
    @BindView(R.id.tv_have_withdrawal)
    TextView tvHaveWithdrawal;
    @BindView(R.id.tv_all_profit)
    TextView tvAllProfit;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.shc)
    StickyHeadContainer shc;
    /**
     * 1-based page index. Load-more increments it before sending the request, and a failed
     * load-more steps it back.
     */
    private int currentPage =1;
    /**
     * Created on the first picker request and reused after that.
     */
    private TimePickerView pvCustomTime;
    /**
     * The month sent with each list request, as "yyyy-MM". It is set at startup and again whenever
     * the picker is confirmed.
     */
    private String currentDate;
    private StockAdapter mAdapter;
    /**
     * Month of the last row added. It carries across pages, so a page that continues the same
     * month adds no second header. It is cleared to "" whenever page 1 is requested.
     */
    private String currentD;
    private List<RedBeanDetailsResponBean.RedBeanMonthInfo> redBeanMonthInfoList;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        currentDate = TimeUtils.date2String(TimeUtils.getNowDate(),"yyyy-MM");
        tvDate.setText(StringUtil.getTrueDate(currentDate));
        // initRecyleview must run before initRefreshLayout, because initRefreshLayout sends the
        // first request and its result writes into mAdapter.
        initRecyleview();
        initRefreshLayout();
        mPresenter.getNewOtherData();
    }

    /**
     * Sends the request for currentPage and currentDate. Clearing currentD on page 1 makes sure
     * the first row of a fresh list gets a month header.
     */
    public void getNewOtherList(){
        if(currentPage == 1){
            currentD =  "";
        }
        mPresenter.getNewOtherList(currentPage,currentDate);
    }

    @Override
    public void showProfitCenterInfo(EarningsInfoBean resbean) {

    }

    @Override
    public void showProfitCenterInfoError() {

    }

    @Override
    public void showPtiprofitCenter(EarningsInfoBean returnData) {

    }

    @Override
    public void showPtiprofitCenterError() {
        LoadingDialogUtils.dismissDialog_ios();
        refreshLayout.finishRefresh();
    }



    @Override
    public void showNewOtherData(EarningsInfoBean data) {
        // A null result leaves the labels as they were. Any exception while reading the fields is
        // printed and ignored.
        if(data == null){
            return;
        }
        try {
            tvMyBanlance.setText(StringUtil.getNoNullString(data.getBalance()));
            tvHaveWithdrawal.setText(StringUtil.getNoNullString(data.getHave_withdrawal()));
            tvAllProfit.setText(StringUtil.getNoNullString(data.getAll_income()));
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showNewOtherDataError() {

    }

    @Override
    public void showNewOtherListSuccess(RedBeanDetailsResponBean data) {
        LoadingDialogUtils.dismissDialog_ios();
        List<RedBeanDetailsResponBean> list = new ArrayList<RedBeanDetailsResponBean>();
        if(data != null){
            List<RedBeanDetailsResponBean>  returnList= data.getList();
            if(returnList !=null){
                for (RedBeanDetailsResponBean bean : returnList) {
                    // The item belongs to the same month as the previous row, so only the item is
                    // added.
                    if(currentD!=null && currentD.equals(bean.getYeay_month())){
                        bean.setItemType(4);
                        list.add(bean);
                    }else {
                        // a new month starts: insert its summary header before the item
                        RedBeanDetailsResponBean header = getRedBeanMonthInfoByMonth(bean.getYeay_month(), data.getMonth());
                        if(header != null){
                            list.add(header);
                        }
                        bean.setItemType(4);
                        list.add(bean);
                        // Remembered so the next item, on this page or the next one, can be
                        // compared against it.
                        currentD = bean.getYeay_month();
                    }
                }
            }
        }


        // Each row is wrapped with its item type so the adapter and the sticky decoration can tell
        // headers (3) from items (4).
        List<StickyHeadEntity> stickyHeadEntityList = new ArrayList<StickyHeadEntity>(list.size());


        for (RedBeanDetailsResponBean bean : list) {
            StickyHeadEntity stickyHeadEntity = new StickyHeadEntity(bean, bean.getItemType(),"");
            stickyHeadEntityList.add(stickyHeadEntity);
        }

        // A page with fewer than 20 rows is treated as the last page. The count includes inserted
        // headers, so 18 items spread over two months make 20 rows and load-more stays enabled.
        if(currentPage ==1) {
            if(stickyHeadEntityList.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // Page 1 replaces the adapter contents; later pages are appended.
            mAdapter.setData(stickyHeadEntityList);
        }
        else {
            if(stickyHeadEntityList.size() < 20)
                refreshLayout.finishLoadMoreWithNoMoreData();
            else
                refreshLayout.finishLoadMore();
            mAdapter.addMoreData(stickyHeadEntityList);
        }

        // When the list is empty, the sticky container is forced visible and shows a zero total.
        if(mAdapter.getData() == null || mAdapter.getData().size() == 0){
            shc.setVisibility(View.VISIBLE);
            tvIncome.setText("总收入¥0");
        }
    }

    /**
     * Returns a new type-3 row that carries the month, income and expense from the matching
     * summary. It returns null if the list is null or no entry matches. A null month on an entry
     * throws inside the try, and the method then returns null.
     */
    public RedBeanDetailsResponBean getRedBeanMonthInfoByMonth(String currentYear,List<RedBeanDetailsResponBean.RedBeanMonthInfo> list){
        if(list == null) return null;
        RedBeanDetailsResponBean monthBean = null;
        try {
            for (RedBeanDetailsResponBean.RedBeanMonthInfo info : list) {
                if(info.getMonth().equals(currentYear)){
                    monthBean = new RedBeanDetailsResponBean();
                    monthBean.setYeay_month(currentYear);
                    monthBean.setAll_income(info.getAll_income());
                    monthBean.setAll_expend(info.getAll_expend());
                    monthBean.setItemType(3);
                    return monthBean;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return monthBean;
    }

    @Override
    public void showNewOtherListError() {
        // If page 1 fails, the list is cleared. If a later page fails, currentPage steps back, so
        // the next load-more asks for the same page again.
        if(currentPage ==1) {
            mAdapter.setData(null);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        if(mAdapter.getData() == null || mAdapter.getData().size() == 0){
            shc.setVisibility(View.VISIBLE);
            tvIncome.setText("总收入¥0");
        }
    }


    /**
     * Each gesture shows the loading dialog before requesting. A refresh goes back to page 1 and
     * clears the no-more-data flag that finishRefreshWithNoMoreData may have set.
     */
    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                currentPage++;
                getNewOtherList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                currentPage = 1;
                refreshLayout.resetNoMoreData();
                getNewOtherList();
            }
        });
        // Sends the first list request right away, without waiting for a pull.
        LoadingDialogUtils.show(activity);
        currentPage =1;
        getNewOtherList();
    }

    private void initRecyleview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        //线性布局管理器  滚动条属性  设置为true
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerview.setLayoutManager(linearLayoutManager);
        // pos indexes the adapter data. The row stuck at pos is a header, so its month and income
        // fill tvDate and tvIncome. A failed cast or index is printed and ignored.
        shc.setDataCallback(new StickyHeadContainer.DataCallback() {

            @Override
            public void onDataChange(int pos) {
                //悬停的数据发生变化，更新View
                try {
                    RedBeanDetailsResponBean data = (RedBeanDetailsResponBean) mAdapter.getData().get(pos).getData();
                    tvDate.setText(StringUtil.getTrueDate(data.getYeay_month()));
                    tvIncome.setText("总收入¥"+StringUtil.formatNum(data.getAll_income(),false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // 3 is the item type given to month header rows in getRedBeanMonthInfoByMonth.
        StickyItemDecoration decoration = new StickyItemDecoration(shc, 3);
        decoration.setOnStickyChangeListener(new OnStickyChangeListener() {
            @Override
            public void onScrollable(int disPositionY) {
                shc.scrollChild(disPositionY);
                shc.setVisibility(View.VISIBLE);
            }

            @Override
            public void onInVisible() {
                // The container is hidden only when rows exist, so the zero-total empty state set
                // above stays visible.
                if (mAdapter.getData() != null && mAdapter.getData().size() != 0) {
                    shc.reset();
                    shc.setVisibility(View.INVISIBLE);
                }
            }
        });
        recyclerview.addItemDecoration(decoration);

        // Starts with no data. Tapping any row opens the month picker.
        mAdapter = new StockAdapter(null, new OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object item, int pos) {
                initSwitchTimePick();
            }
        });
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_other;
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void showContent(String data) {

    }

    @Override
    public void showMoreContent(String data) {

    }

    @OnClick({R.id.tv_date, R.id.tv_to_withdrawal})
    public void doClick(View view) {
        // A true result from AntiShake.check drops a repeated tap on the same view.
        if(AntiShake.check(view.getId())){
            return;
        }
        switch (view.getId()) {
            case R.id.tv_date:
                initSwitchTimePick();
                break;
            case R.id.tv_to_withdrawal:
                // The boolean passed to startActivity is handled by StartActivityUtil.
                StartActivityUtil walletCashActivity = new StartActivityUtil(activity, WalletCashActivity.class);
                walletCashActivity.startActivity(true);
                break;
        }
    }

    /**
     * Builds the picker once, with only the first two of its six column flags set, and then reuses
     * it.
     */
    private void initSwitchTimePick() {
        if(pvCustomTime!=null){
            pvCustomTime.show();
        }else {
            pvCustomTime = new CustomPickerView().getMyTimePick(activity, new boolean[]{true, true, false, false, false, false},new CustomPickerView.OnOptionsSureListener() {
                @Override
                public void onSureClickCallback(String time,int age) {
                    // Confirming a month resets to page 1, clears no-more-data and reloads the
                    // list for that month. The three totals are not reloaded.
                    currentDate = time;
                    tvDate.setText(StringUtil.getTrueDate(currentDate));
                    LoadingDialogUtils.show(activity);
                    currentPage =1;
                    refreshLayout.resetNoMoreData();
                    getNewOtherList();

                }

                @Override
                public void onOptionsSureSelect(int option1, int option2, int option3, View v) {
                }

                @Override
                public void onSureOrCancel() {

                }

                @Override
                public void onTimeSureSelect(Date date, View v) {

                }
            });
            pvCustomTime.show();
        }
    }
}

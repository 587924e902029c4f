/*
 * Shows a paged list of agent records for one month, with the month's total amount above it. On
 * start it reads the list type from the arguments, builds the list and the load-more behaviour,
 * sets the current month as "yyyy-MM" and asks the presenter for page 1. Loading more asks for the
 * next page. Picking a month from the picker goes back to page 1. The presenter answers through
 * showAreaAgentList or showAreaAgentListError. Both callbacks read the shared currentPage to
 * decide whether to replace the rows or append to them, and whether to roll the page back.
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
import com.ralvora.app.presenter.mine.AgentAreaPresenter;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.mine.AgentAreaContract;
import com.ralvora.app.model.bean.response.AgentAreaBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.ui.mine.adapter.RedBeanListAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.CustomPickerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 按月份分页加载的代理业绩列表
 */
public class AgentAreaFragment extends RootFragment<AgentAreaPresenter> implements AgentAreaContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    @BindView(R.id.tv_money)
    TextView tvMoney;

    private RedBeanListAdapter redBeanListAdapter;
    /**
     * 1-based page number sent with every request. It is raised before a load-more request and
     * lowered again if that request fails, so a retry asks for the same page.
     */
    private int currentPage = 1;
    /**
     * Month filter sent with every request. It starts as the current month in yyyy-MM form and is
     * then replaced by the string the picker returns.
     */
    private String currentDate;
    /**
     * Created on the first click and kept. Later clicks reuse it, and its listener still writes to
     * this fragment's fields.
     */
    private TimePickerView pvCustomTime;
    /**
     * Taken from the "agentarea_type" argument and passed unchanged with every list request.
     */
    private int mType;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_agentarea;
    }

    @Override
    public void refreshData() {

    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // The fragment must be created with an arguments bundle. If the key is missing, getInt
        // gives 0.
        mType = getArguments().getInt("agentarea_type");
        intList();
        initRefreshLayout();
        currentDate = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM");
        tvDate.setText(currentDate);
        // The loading dialog is shown before each request and dismissed in both the success and
        // the error callback.
        LoadingDialogUtils.show(activity);
        currentPage = 1;
        mPresenter.getAreaAgentList(currentPage, currentDate, mType);
    }


    private void intList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        redBeanListAdapter = new RedBeanListAdapter(R.layout.item_new_wallet_bill_list, 8, 1);
        recyclerView.setAdapter(redBeanListAdapter);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh is off, so paging only goes forward. A fresh first page is loaded only
        // by picking a month.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            LoadingDialogUtils.show(activity);
            // The page is raised before the request. showAreaAgentListError lowers it again if the
            // request fails.
            currentPage++;
            mPresenter.getAreaAgentList(currentPage, currentDate, mType);
        });
    }

    @Override
    public void initImmersionBar() {

    }

    @OnClick({R.id.tv_date, R.id.view_triangle})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())    //判断是否多次点击
        ) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_date:
            case R.id.view_triangle:
                initSwitchTimePick();
                break;
        }
    }

    private void initSwitchTimePick() {
        // The existing picker is shown again instead of building a second one.
        if (pvCustomTime != null) {
            pvCustomTime.show();
            return;
        }
        // Of the six flags, only the first two are true, so only the first two picker columns are
        // enabled.
        pvCustomTime = new CustomPickerView().getMyTimePick(context, new boolean[]{true, true, false, false,
                false, false}, new CustomPickerView.OnOptionsSureListener() {
            @Override
            public void onSureClickCallback(String pickerDate, int position) {
                currentDate = pickerDate;
                tvDate.setText(currentDate);
                LoadingDialogUtils.show(activity);
                currentPage = 1;
                // An earlier month may have ended with finishLoadMoreWithNoMoreData. Without this
                // reset, load-more would stay blocked for the new month.
                refreshLayout.resetNoMoreData();
                mPresenter.getAreaAgentList(currentPage, currentDate, mType);
            }

            @Override
            public void onSureOrCancel() {

            }

            @Override
            public void onOptionsSureSelect(int options1, int option2, int options3, View v) {

            }

            @Override
            public void onTimeSureSelect(Date date, View view) {

            }
        });
        pvCustomTime.show();
    }

    @Override
    public void showAreaAgentData(AgentAreaBean agentAreaBean) {

    }

    @Override
    public void showAreaAgentList(RedBeanDetailsResponBean redBeanDetailsResponBean) {
        // A null response, or a null list inside it, becomes an empty list so the adapter calls
        // below still work. The total text changes only when a response object arrived.
        LoadingDialogUtils.dismissDialog_ios();
        List<RedBeanDetailsResponBean> lists = new ArrayList<>();
        if (redBeanDetailsResponBean != null) {
            tvMoney.setText("共" + redBeanDetailsResponBean.getAll_money() + "元");
            if (redBeanDetailsResponBean.getList() != null) {
                lists = redBeanDetailsResponBean.getList();
            }
        }
        // The first page replaces all rows. The 20-row check is not applied here, so load-more
        // stays enabled even after a short first page.
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            redBeanListAdapter.setNewData(lists);
        } else {
            // For example, if page 3 returns 12 rows, paging stops. If it returns exactly 20,
            // another load-more is allowed.
            if (lists.size() < 20) {
                //数据少于20条时，提示没有更多数据
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            redBeanListAdapter.addData(lists);
        }
        // Empty versus content state is judged on every row now in the adapter, not only on this
        // page.
        if (redBeanListAdapter.getData().size() > 0) {
            stateMain();
        } else {
            stateEmpty();
        }
    }


    @Override
    public void showAreaAgentDataError() {

    }

    @Override
    public void showAreaAgentListError() {
        LoadingDialogUtils.dismissDialog_ios();
        // A failed first page clears the rows and the total, because they belong to a different
        // month.
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // Rows and total of another month must not stay under the newly selected month.
            redBeanListAdapter.setNewData(new ArrayList<>());
            tvMoney.setText("");
        } else {
            // The page is rolled back so a retry asks for the same page. For example, currentPage
            // 3 fails and becomes 2, and the next load-more asks for 3 again.
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        // The error state appears only when no rows are shown. A failed later page keeps the rows
        // already loaded.
        if (redBeanListAdapter == null || redBeanListAdapter.getData().size() == 0) {
            super.stateError();
        }
    }

}

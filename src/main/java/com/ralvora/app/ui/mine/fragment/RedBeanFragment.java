/*
 * Shows one paged bill list for a tab. The tab's kind is chosen by two integers read from the
 * fragment arguments. Setup builds the adapter and the refresh layout, then requests page 1 with
 * cursor 0. Results arrive in showContent, which replaces the list for page 1 or appends for later
 * pages, then switches between the main and empty states. showContentError rolls back the page
 * counter and shows the error state only when nothing is listed. A parent can call refreshData to
 * reload page 1.
 */
package com.ralvora.app.ui.mine.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.RedBeanHomePresenter;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.mine.RedBeanHomeContract;
import com.ralvora.app.model.bean.response.ConverseOpenGroupInfoResponBean;
import com.ralvora.app.model.bean.response.ConverseStockInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.ui.mine.adapter.RedBeanListAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 红豆详情
 */
public class RedBeanFragment extends RootFragment<RedBeanHomePresenter> implements RedBeanHomeContract.View {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_main)
    RecyclerView recyclerView;
    private RedBeanListAdapter redBeanListAdapter;
    /**
     * mType and detailsType are passed unchanged to the adapter and to every request.
     */
    private int mType;

    private int currentPage = 1;
    /**
     * The page in effect before a refresh, restored if that refresh fails. For example, while on
     * page 3 a failed refresh puts currentPage back to 3, so the next load-more asks for page 4
     * and not page 2.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Reset to 0 on every page-1 request; nothing in this class sets any other value.
     */
    private int cursorId = 0;
    private int detailsType =1;
    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Requires arguments to be set, otherwise getArguments() is null and this throws. A
        // missing key reads as 0.
        mType = getArguments().getInt("diamonds_or_redbean");
        detailsType = getArguments().getInt("redbean_type");
        intList();
    }

    /**
     * 列表
     */
    private void intList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        //线性布局管理器  滚动条属性  设置为true
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        redBeanListAdapter = new RedBeanListAdapter(R.layout.item_new_wallet_bill_list,mType,detailsType);
        recyclerView.setAdapter(redBeanListAdapter);

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                currentPage++;
                mPresenter.getData(mType,currentPage,cursorId,detailsType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                cursorId=0;
                refreshLayout.resetNoMoreData();
                mPresenter.getData(mType,currentPage,cursorId,detailsType);
            }
        });
        LoadingDialogUtils.show(activity);
        currentPage =1;
        cursorId=0;
        mPresenter.getData(mType,currentPage,cursorId,detailsType);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showContent(List<RedBeanDetailsResponBean> data) {
        // A null result is treated as an empty page. Fewer than 20 items ends paging. For example,
        // page 2 returning 7 items appends them and disables load-more.
        LoadingDialogUtils.dismissDialog_ios();

        if(data == null){
            data = new ArrayList<RedBeanDetailsResponBean>();
        }
        if(currentPage ==1) {
            if(data.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            redBeanListAdapter.setNewData(data);
        }
        else {
            if(data.size() < 20)
                refreshLayout.finishLoadMoreWithNoMoreData();
            else
                refreshLayout.finishLoadMore();
            redBeanListAdapter.addData(data);
        }

        // The state follows the total rows held after the merge, not the size of this page.
        if(redBeanListAdapter.getData().size()>0){
            stateMain();
        }else {
            stateEmpty();
        }
    }

    @Override
    public void showWaterContent(List<RedBeanDetailsResponBean> data) {

    }

    @Override
    public void showContentError() {
        // A failed page-1 load restores the earlier page number; a failed later page steps back
        // one.
        if(currentPage ==1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        if(redBeanListAdapter.getData().size() == 0)
            super.stateError();
    }

    @Override
    public void refreshData() {
        // A tab not shown yet has no list: it loads when first shown (onLazyInitView).
        if (!isInited) return;
        pageBeforeRefresh = currentPage;
        currentPage = 1;
        cursorId=0;
        refreshLayout.resetNoMoreData();
        mPresenter.getData(mType,currentPage,cursorId,detailsType);
    }


    @Override
    public void showStockDetail(RedBeanDetailsResponBean data) {

    }

    @Override
    public void ptiredeanProportion(BaseResponse resbean) {

    }

    @Override
    public void showConverseStockInfo(ConverseStockInfoResponBean data) {

    }

    @Override
    public void showBonusBeanDetail(RedBeanDetailsResponBean data) {
    }

    @Override
    public void showIntegralDetail(ConverseOpenGroupInfoResponBean data) {

    }
    @Override
    public void showIntegralOutSuccess() {

    }

    @Override
    public void increaseSuccess() {

    }

    /**
     * Only closes the loading dialog; the rule data is not used here.
     */
    @Override
    public void showPtiguize(RuleBean data) {
        LoadingDialogUtils.dismissDialog_ios();
    }

    @Override
    public void showWaterDetails(WaterDetailsResponBean resbean) {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_redbean;
    }


    @Override
    public void initImmersionBar() {

    }

}

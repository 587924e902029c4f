/*
 * Shows a paged list of fans or team members of the type given by the "my_fans" argument, and lets
 * the user edit a remark on each row. initEventAndData reads the type, sets up the RecyclerView
 * and adapter, and asks the presenter for page 1. onRefresh and onLoadMore move currentPage before
 * each request, and the result arrives in showMyteamList or showMyteamListError, which either
 * apply that page or roll it back. Refresh and load-more state lives in the hosting
 * MyFansActivity's refresh layout. A remark edit goes from the popup through editFansRemark to
 * showEditFansRemarkSuccess, which updates the row in place.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.mine.MyTeamContract;
import com.ralvora.app.model.bean.request.MyTeamListRequestBean;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.presenter.mine.MyTeamPresenter;
import com.ralvora.app.ui.mine.activity.MyFansActivity;
import com.ralvora.app.ui.mine.activity.MyFansDetailsActivity;
import com.ralvora.app.ui.mine.adapter.MyTeamListAdapter;
import com.ralvora.app.util.EncodeUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.widget.popup.EditFansRemarkBasePopup;
import com.ralvora.app.widget.popup.PopupItemClickCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝列表，类型由参数 my_fans 传入
 */
public class MyFansFragment extends RootFragment<MyTeamPresenter> implements MyTeamContract.View {
    @BindView(R.id.view_main)
    RecyclerView recyclerview;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private MyTeamListAdapter adapter;
    /**
     * One-based page number; it already holds the requested page while that request is in flight.
     */
    private int currentPage = 1;//分页加载
    /**
     * Page number saved by onRefresh so that a failed refresh can restore it.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Type 1 selects a different summary wording, and values of 4 and above show no summary at
     * all.
     */
    private int currentType = 0;// 列表类型

    /**
     * Never changed here, so every request sends an empty search.
     */
    private String searchText = "";
    /** 编辑备注 */
    private EditFansRemarkBasePopup editFansRemarkBasePopup;

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.setErrorResource(R.layout.view_empty_fans_report);
        super.initEventAndData();
        // The fragment must be created with arguments; a missing key yields type 0.
        currentType = getArguments().getInt("my_fans");
        initRecyleview();
        initRefreshLayout();
    }

    @Override
    public void refreshData() {

    }

    /**
     * 初始化加载状态
     */
    private void initRefreshLayout() {
        // pageBeforeRefresh stays 1 here, so a failed first load also leaves the page at 1.
        LoadingDialogUtils.show(activity);
        currentPage = 1;
        mPresenter.getMyteamList(currentPage, currentType, searchText);
    }

    //刷新
    public void onRefresh() {
        try {
            LoadingDialogUtils.show(activity);
            // Example: after two load-mores the page is 3; refresh saves 3 and asks for page 1,
            // and on failure the error callback restores 3, so the next load-more asks for page 4.
            pageBeforeRefresh = currentPage;
            currentPage = 1;
            mPresenter.getMyteamList(currentPage, currentType, searchText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onLoadMore() {
        try {
            LoadingDialogUtils.show(activity);
            // The page is advanced before the request; showMyteamListError steps it back on
            // failure.
            currentPage += 1;
            mPresenter.getMyteamList(currentPage, currentType, searchText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化 列表
     */
    private void initRecyleview() {
        //这里用线性显示 类似于listview
        recyclerview.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);

        manager.setSmoothScrollbarEnabled(true);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(manager);
        //设置适配器
        adapter = new MyTeamListAdapter(R.layout.item_my_team_list);
        // A row's edit-remark action opens the popup for that adapter position.
        adapter.setEditRemarkListener(new MyTeamListAdapter.EditRemarkListener() {
            @Override
            public void onEditRemark(int position) {
                showEditFansRemarkPopup(position);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                TeamInfoResponBean bean = (TeamInfoResponBean) baseQuickAdapter.getItem(position);
                // A null item at the tapped position is ignored.
                if (bean == null)
                    return;
                new StartActivityUtil(activity, MyFansDetailsActivity.class).putExtra("my_fans_mid", bean.getMid()).startActivity(true);
            }
        });
        adapter.setHasStableIds(true);
        //设置适配器
        recyclerview.setAdapter(adapter);
    }

    /**
     * 编辑备注
     * @param position
     */
    public void showEditFansRemarkPopup(int position){
        // Each call builds a new popup and replaces the field, so only the latest popup is
        // dismissed on success.
        editFansRemarkBasePopup = new EditFansRemarkBasePopup(activity, new PopupItemClickCallback() {
            @Override
            public void onSureCallback(String text) {
                // The row is read when the user confirms, not when the popup opened; a null row
                // gives a failure toast and sends no request.
                TeamInfoResponBean bean = adapter.getItem(position);
                if (bean == null){
                    showShortToast("修改失败");
                    return;
                }
                LoadingDialogUtils.show(activity);
                MyTeamListRequestBean requestBean = new MyTeamListRequestBean();
                // The position travels with the request so that the success callback can update
                // the same row.
                requestBean.setPosition(position);
                requestBean.setRemark(text);
                requestBean.setMid(bean.getMid());
                mPresenter.editFansRemark(requestBean);
            }

            @Override
            public void onTextChangedCallback(String text) {
            }
        });
        editFansRemarkBasePopup.setPopupGravity(Gravity.CENTER);
        editFansRemarkBasePopup.showPopupWindow();
    }


    // 布局
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_fans;
    }

    @Override
    public void showMyteamList(TeamInfoResponBean ResponData) {
        // The dialog is closed first, even when the response is null.
        LoadingDialogUtils.dismissDialog_ios();

        // Starts empty, so a null response or a null list counts as zero items; on page 1 that
        // clears the list and marks no more data.
        List<TeamInfoResponBean> teamInfoResponBeans = new ArrayList<>();
        if (ResponData != null) {
            try {
                // Failures while building the summary are caught, so the list below still updates.
                if (currentType < 4) {
                    if (currentType == 1) {
                        tvTip.setText(EncodeUtils.htmlDecode("共<font color='#FF5500'>" + ResponData.getData1() + "</font>人，普通会员<font color='#FF5500'>" + ResponData.getData2() + "</font>人，e网导购<font color='#FF5500'>" + ResponData.getData3() + "</font>人"));
                    } else {
                        tvTip.setText(EncodeUtils.htmlDecode("共<font color='#FF5500'>" + ResponData.getData1() + "</font>人，直推会员<font color='#FF5500'>" + ResponData.getData2() + "</font>人，间推会员<font color='#FF5500'>" + ResponData.getData3() + "</font>人"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ResponData.getList() != null) {
                teamInfoResponBeans = ResponData.getList();
            }
        }
        // Pages hold 20 items, and a shorter page means the last one. Example: page 1 returning 12
        // items finishes both refresh and load-more with no more data. Page 3 returning exactly 20
        // keeps load-more enabled, and the following empty page then marks the end.
        if (currentPage == 1) {//第一页
            if (teamInfoResponBeans.size() < 20) {//此时表示已经拿到所有数据
                onFinishRefreshWithNoMoreData();
                onFinishLoadMoreWithNoMoreData();
            } else {
                onFinishRefresh();
                onFinishLoadMore();
            }
            // setNewData replaces the list on page 1; later pages are appended with addData.
            adapter.setNewData(teamInfoResponBeans);
        } else {
            if (teamInfoResponBeans.size() < 20) {//此时表示已经拿到所有数据
                onFinishLoadMoreWithNoMoreData();
            } else {
                onFinishLoadMore();
            }
            adapter.addData(teamInfoResponBeans);
        }
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            // Shows the error layout, which initEventAndData set to the empty-fans view.
            super.stateError();
        }
    }


    @Override
    public void showMyteamListError() {
        // Page 1 here means a first load or a refresh failed, so the saved page comes back;
        // otherwise the load-more increment is undone.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            onFinishRefresh();
            onFinishLoadMore();
        } else {
            currentPage -= 1;
            onFinishLoadMore();
        }
        // Rows already shown are kept on failure; the error layout appears only when there are
        // none.
        if (adapter.getData().size() == 0) {
            super.stateError();
        }

    }

    @Override
    public void showMyteamInfo(TeamInfoResponBean ResponData) {

    }

    @Override
    public void showMyteamInfoError() {

    }

    @Override
    public void showEditFansRemarkSuccess(int position, String remark) {
        LoadingDialogUtils.dismissDialog_ios();
        // The popup is closed only here, after a successful edit.
        if (editFansRemarkBasePopup != null){
            editFansRemarkBasePopup.dismiss();
        }
        try {
            if (adapter != null){
                // If the list changed and the item is gone, the exception is caught and printed,
                // and the row is left as it was.
                adapter.getItem(position).setRemark(remark);
                // Redraws only the edited row.
                adapter.notifyItemChanged(position);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    @Override
    public void showFansInfo(TeamInfoResponBean list) {
    }

    @Override
    public void showFansReportSuccess(List<TeamInfoResponBean> list) {
    }

    @Override
    public void showFansReportError() {
    }

    /**
     * 关闭所有加载状态 没有更多
     */
    public void onFinishRefreshWithNoMoreData() {
        try {
            // Each of these four helpers casts the host to MyFansActivity; under any other host
            // the ClassCastException is caught and printed, and the refresh layout is not
            // finished.
            MyFansActivity activity = (MyFansActivity) this.activity;
            activity.getRefreshLayout().finishRefreshWithNoMoreData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭所有加载状态 没有更多
     */
    public void onFinishLoadMoreWithNoMoreData() {
        try {
            MyFansActivity activity = (MyFansActivity) this.activity;
            // Marks that no more pages exist, besides ending the load-more state.
            activity.getRefreshLayout().finishLoadMoreWithNoMoreData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭所有加载状态
     */
    public void onFinishRefresh() {
        try {
            MyFansActivity activity = (MyFansActivity) this.activity;
            // Ends only the pull-to-refresh state and leaves the no-more-data flag alone.
            activity.getRefreshLayout().finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭所有加载状态
     */
    public void onFinishLoadMore() {
        try {
            MyFansActivity activity = (MyFansActivity) this.activity;
            activity.getRefreshLayout().finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}

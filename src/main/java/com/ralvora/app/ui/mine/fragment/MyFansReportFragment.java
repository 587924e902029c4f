/*
 * Shows a paged list of fans in a RecyclerView inside a SmartRefreshLayout and lets the user edit
 * a fan's remark. initEventAndData reads the list type from the "my_fans" argument, builds the
 * adapter, wires pull-to-refresh and load-more, and requests page 1 from MyTeamPresenter. Results
 * come back through showMyteamList or showMyteamListError. These close the refresh indicators,
 * replace or append rows, and roll back currentPage on failure. A confirmed remark is sent through
 * editFansRemark, and showEditFansRemarkSuccess updates that row in place. A page of fewer than 20
 * rows marks the end of the data.
 */
package com.ralvora.app.ui.mine.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.MyTeamPresenter;
import com.ralvora.app.base.RootFragment;
import com.ralvora.app.base.contract.mine.MyTeamContract;
import com.ralvora.app.model.bean.request.MyTeamListRequestBean;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.ui.mine.activity.MyFansDetailsActivity;
import com.ralvora.app.ui.mine.adapter.MyTeamListAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.widget.popup.EditFansRemarkBasePopup;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyFansReportFragment extends RootFragment<MyTeamPresenter> implements MyTeamContract.View {
    @BindView(R.id.view_main)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MyTeamListAdapter adapter;
    /**
     * 1-based number of the page last requested. Load-more raises it before the request, and the
     * error callbacks roll it back.
     */
    private int currentPage = 1; //当前页数
    /**
     * Page to return to if a pull-to-refresh request for page 1 fails; showMyteamListError reads
     * it.
     */
    private int pageBeforeRefresh = 1;
    /**
     * List type passed with every page request, taken from the fragment's "my_fans" argument.
     */
    private int currentType = 0;
    //搜索内容
    private String searchText = "";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_fans_report;
    }
    /**
     * Most recently opened remark popup, kept so the success callback can dismiss it.
     */
    private EditFansRemarkBasePopup editFansRemarkBasePopup;
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // An empty or failed list shows this layout through stateError.
        setErrorResource(R.layout.view_empty_fans_report);
        super.initEventAndData();
        // The fragment must be created with arguments. A missing "my_fans" key gives type 0, the
        // Bundle default.
        currentType = getArguments().getInt("my_fans");
        initRecyleview();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                // The page is incremented first so the request asks for the next page; a failure
                // undoes it in showMyteamListError.
                currentPage++;
                mPresenter.getMyteamList(currentPage, currentType, searchText);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(activity);
                // Remembers the page reached so that a failed refresh can restore it instead of
                // leaving currentPage at 1.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears an earlier end-of-list state so that load-more works again after the
                // refresh.
                refreshLayout.resetNoMoreData();
                mPresenter.getMyteamList(currentPage, currentType, searchText);
            }
        });
        // Initial load of page 1 once the listeners are in place.
        LoadingDialogUtils.show(activity);
        currentPage = 1;
        mPresenter.getMyteamList(currentPage, currentType, searchText);
    }
    /**
     * Reloads page 1 for callers outside the pull gesture; any exception is printed rather than
     * thrown.
     */
    public void onRefresh() {
        try {
            LoadingDialogUtils.show(activity);
            currentPage = 1;
            mPresenter.getMyteamList(currentPage, currentType, searchText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page for callers outside the pull gesture, with the same
     * increment-then-request order as the listener.
     */
    public void onLoadMore() {
        try {
            LoadingDialogUtils.show(activity);
            currentPage++;
            mPresenter.getMyteamList(currentPage, currentType, searchText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化列表
     */
    private void initRecyleview() {
        recyclerview.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new MyTeamListAdapter(R.layout.item_my_team_list);
        adapter.setEditRemarkListener(new MyTeamListAdapter.EditRemarkListener() {
            @Override
            public void onEditRemark(int pos) {
                showEditFansRemarkPopup(pos);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The item is read from the adapter and skipped when null. Its mid is what the
                // details screen receives as "my_fans_mid".
                TeamInfoResponBean item = (TeamInfoResponBean) baseQuickAdapter.getItem(position);
                if(item==null)return;
                new StartActivityUtil(activity, MyFansDetailsActivity.class)
                        .putExtra("my_fans_mid",item.getMid())
                        .startActivity(true);
            }
        });
        adapter.setHasStableIds(true);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Contract hooks this screen has no use for are left as no-ops, here and in the empty methods
     * below.
     */
    @Override
    public void refreshData() {

    }

    /**
     * Opens a centered remark editor for the row at position. Each call builds a new popup and
     * replaces the stored reference.
     */
    public void showEditFansRemarkPopup(int position) {
        editFansRemarkBasePopup = new EditFansRemarkBasePopup(activity, new PopupItemClickCallback() {
            @Override
            public void onTextChangedCallback(String text) {

            }

            @Override
            public void onSureCallback(String data) {
                // The row is looked up when the user confirms, using the position captured when
                // the popup was opened.
                TeamInfoResponBean item = (TeamInfoResponBean) adapter.getItem(position);
                if (item == null) {
                    showShortToast("修改失败");
                    return;
                }
                LoadingDialogUtils.show(activity);
                MyTeamListRequestBean requestBean = new MyTeamListRequestBean();
                // The request carries the row position along with the new remark and the fan's
                // mid.
                requestBean.setPosition(position);
                requestBean.setRemark(data);
                requestBean.setMid(item.getMid());
                mPresenter.editFansRemark(requestBean);
            }
        });
        editFansRemarkBasePopup.setPopupGravity(Gravity.CENTER);
        editFansRemarkBasePopup.showPopupWindow();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void showMyteamInfo(TeamInfoResponBean data) {

    }

    @Override
    public void showMyteamInfoError() {

    }

    @Override
    public void showMyteamList(TeamInfoResponBean data) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null response or a null list is handled as an empty page.
        List<TeamInfoResponBean> list= new ArrayList<>();
        if(data!=null&&data.getList()!=null){
            list=data.getList();
        }
        // Page 1 replaces the rows and later pages append. Fewer than 20 rows ends paging: for
        // example, 7 rows on page 3 are appended and load-more closes with no more data, while 20
        // rows leave it open.
        if (currentPage == 1) {
            if (list.size() < 20) {
                onFinishRefreshWithNoMoreData();
                onFinishLoadMoreWithNoMoreData();
            } else {
                onFinishRefresh();
                onFinishLoadMore();
            }
            adapter.setNewData(list);
        } else {
            if (list.size() < 20) {
                onFinishLoadMoreWithNoMoreData();
            } else {
                onFinishLoadMore();
            }
            adapter.addData(list);
        }
        // The empty layout appears only when no rows remain after this update.
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            super.stateError();
        }
    }

    @Override
    public void showFansInfo(TeamInfoResponBean responseBean) {

    }

    @Override
    public void showMyteamListError() {
        // A failed first page restores the earlier page and closes the refresh indicators. A
        // failed later page also undoes the page increment so the same page is retried.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            onFinishRefresh();
            onFinishLoadMore();
        } else {
            currentPage--;
            onFinishLoadMore();
        }
        // Rows already on screen stay visible after a failure; the error layout is shown only for
        // an empty list.
        if (adapter.getData().size() == 0) {
            super.stateError();
        }
    }

    @Override
    public void showEditFansRemarkSuccess(int pos, String remark) {
        // Closes the loading dialog and the popup before touching the row.
        LoadingDialogUtils.dismissDialog_ios();
        if (editFansRemarkBasePopup != null) {
            editFansRemarkBasePopup.dismiss();
        }
        // A null item at pos makes setRemark throw. The exception is caught and printed, and the
        // list is left unchanged.
        try {
            if (adapter != null) {
                adapter.getItem(pos).setRemark(remark);
                adapter.notifyItemChanged(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same paging rules as showMyteamList, but calls refreshLayout directly and shows
     * stateEmpty instead of stateError when nothing is listed.
     */
    @Override
    public void showFansReportSuccess(List<TeamInfoResponBean> dataChildrens) {
        LoadingDialogUtils.dismissDialog_ios();
        //设置数据
        if(dataChildrens==null){
            dataChildrens=new ArrayList<>();
        }
        if (currentPage == 1) {
            if (dataChildrens.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            adapter.setNewData(dataChildrens);
        } else {
            if (dataChildrens.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(dataChildrens);
        }
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            setErrorResource(R.layout.view_empty_fans_report);
            stateEmpty();
        }
    }

    /**
     * Rolls back a failed later page as showMyteamListError does; a failed page 1 only closes the
     * indicators.
     */
    @Override
    public void showFansReportError() {
        if (currentPage == 1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        if (adapter.getData().size() == 0) {
            setErrorResource(R.layout.view_empty_fans_report);
            super.stateError();
        }
    }
    /**
     * Thin wrappers over refreshLayout, used by the showMyteamList callbacks.
     */
    public void onFinishRefreshWithNoMoreData() {
        refreshLayout.finishRefreshWithNoMoreData();
    }

    public void onFinishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    public void onFinishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void onFinishLoadMore() {
        refreshLayout.finishLoadMore();
    }
}

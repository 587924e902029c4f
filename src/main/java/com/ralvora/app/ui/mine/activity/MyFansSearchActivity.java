/*
 * Searches the user's fan list by the text entered, shows the matching fans page by page in a
 * pull-to-refresh list, and lets each entry's remark be edited. A search from the keyboard action
 * or the search button stores the text in searchText and calls autoRefresh. Its onRefresh resets
 * paging to page 1 and asks the presenter for that page, while onLoadMore asks for the next page
 * with the same text and type. The presenter answers through showMyteamList, which replaces or
 * appends the adapter rows, or through showMyteamListError, which rolls the page counter back.
 * Tapping a row opens its details, and a remark edit goes from a popup to the presenter and back
 * into the row through showEditFansRemarkSuccess.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.mine.MyTeamPresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.mine.MyTeamContract;
import com.ralvora.app.model.bean.request.MyTeamListRequestBean;
import com.ralvora.app.model.bean.response.TeamInfoResponBean;
import com.ralvora.app.ui.mine.adapter.MyTeamListAdapter;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.EditFansRemarkBasePopup;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyFansSearchActivity extends RootActivity<MyTeamPresenter> implements MyTeamContract.View {

    @BindView(R.id.view_main)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    private MyTeamListAdapter adapter;
    /**
     * 1-based number of the page last requested; load-more advances it before the request and
     * showMyteamListError rolls it back if that request fails.
     */
    private int currentPage = 1;
    /**
     * Page number saved when a refresh starts, so a failed refresh can restore it: after pages 1
     * to 3 have loaded, a failed refresh puts currentPage back to 3, and the next load-more then
     * asks for page 4.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Sent unchanged as the type argument of every list request; nothing in this class changes it
     * from 0.
     */
    private int currentType = 0;
    /**
     * Text sent with every page request; it is set only when a search is submitted, so load-more
     * keeps using the last submitted text even after the field has been edited.
     */
    private String searchText = "";

    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    protected void initEventAndData() {
        //暂无资源
        setErrorResource(R.layout.view_empty_fans);
        super.initEventAndData();
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware enter key can arrive with a different action id, which is why
                // KEYCODE_UNKNOWN is also accepted. For soft-keyboard actions event can be null,
                // so it is checked before it is read.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN)) {
                    // Trimmed, so input made only of spaces counts as empty and is rejected.
                    searchText = et_search.getText().toString().trim();
                    if (TextUtils.isEmpty(searchText)) {
                        showShortToast("请输入粉丝邀请码/粉丝备注搜索");
                        // Consumes the action without starting a search.
                        return true;
                    }
                    AutoSoftUtils.hideInput(et_search);
                    if (refreshLayout != null) {
                        // autoRefresh triggers the onRefresh callback below, which sends the
                        // actual request for page 1.
                        refreshLayout.autoRefresh();
                    }
                    return true;
                }
                // Other editor actions are not consumed, so they keep their default handling.
                return false;
            }
        });
        initRecyleview();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // Incremented before the request; if it fails, showMyteamListError decrements it
                // again.
                currentPage++;
                mPresenter.getMyteamList(currentPage, currentType, searchText);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // Saves the page reached so far before jumping back to page 1, so that an error
                // can undo the reset.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears a no-more-data state left by an earlier short result, so load-more works
                // again for the new search.
                refreshLayout.resetNoMoreData();
                mPresenter.getMyteamList(currentPage, currentType, searchText);
            }
        });
    }

    private void initRecyleview() {
        recyclerview.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        recyclerview.setLayoutManager(layoutManager);
        // Each row is inflated from item_my_team_list and carries its own remark-edit button,
        // which reports back through EditRemarkListener.
        adapter = new MyTeamListAdapter(R.layout.item_my_team_list);
        adapter.setEditRemarkListener(new MyTeamListAdapter.EditRemarkListener() {
            @Override
            public void onEditRemark(int position) {
                showEditFansRemarkPopup(position);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter.getItem returns null for a position outside the data, and the
                // tap is then ignored.
                TeamInfoResponBean teamInfoResponBean = (TeamInfoResponBean) adapter.getItem(position);
                if (teamInfoResponBean == null) {
                    return;
                }
                // The details screen receives only the fan's mid and looks up everything else from
                // that.
                new StartActivityUtil(mContext, MyFansDetailsActivity.class)
                        .putExtra("my_fans_mid", teamInfoResponBean.getMid())
                        .startActivity(true);
            }
        });
        adapter.setHasStableIds(true);
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_fans_search;
    }

    /**
     * Contract callbacks that this screen doesn't use are left empty.
     */
    @Override
    public void refreshData() {
    }

    @Override
    public void showMyteamInfo(TeamInfoResponBean teamInfoResponBean) {
    }

    @Override
    public void showMyteamInfoError() {
    }

    @Override
    public void showFansInfo(TeamInfoResponBean teamInfoResponBean) {

    }

    @Override
    public void showMyteamList(TeamInfoResponBean teamInfoResponBean) {
        LoadingDialogUtils.dismissDialog_ios();
        // Starts as an empty list, so a null response or a null inner list is treated as zero
        // rows.
        List<TeamInfoResponBean> list = new ArrayList<>();
        if (teamInfoResponBean != null) {
            if (teamInfoResponBean.getList() != null) {
                list = teamInfoResponBean.getList();
            }
        }
        // Page 1 means a new search or refresh. Fewer than 20 rows is taken as less than a full
        // page and ends paging: 13 rows marks no more data, while exactly 20 leaves load-more on,
        // and a following empty page then ends it.
        if (currentPage == 1) {
            if (list.size() < 20) {
                refreshLayout.finishRefreshWithNoMoreData();
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
            // setNewData replaces all rows from the previous search.
            adapter.setNewData(list);
        } else {
            if (list.size() < 20) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            // Later pages are appended after the rows already shown.
            adapter.addData(list);
        }
        // Checks all loaded rows rather than this page, so an empty later page doesn't hide rows
        // already on screen.
        if (adapter.getData().size() > 0) {
            stateMain();
        } else {
            super.stateError();
        }
    }

    @Override
    public void showMyteamListError() {
        // On a failed refresh the page counter returns to where it was before the refresh. On a
        // failed load-more it steps back one page: a failure while fetching page 4 leaves
        // currentPage at 3, so a retry asks for page 4 again.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else {
            --currentPage;
            refreshLayout.finishLoadMore();
        }
        // The empty state appears only when no rows are loaded, so rows from earlier pages stay
        // visible after an error.
        if (adapter.getData().size() == 0) {
            super.stateError();
        }
    }

    @Override
    public void showFansReportSuccess(List<TeamInfoResponBean> list) {

    }

    @Override
    public void showFansReportError() {

    }

    @Override
    public void showEditFansRemarkSuccess(int position, String remarkContent) {
        // Closes the loading dialog opened in onSureCallback and the popup that started the edit.
        LoadingDialogUtils.dismissDialog_ios();
        if (editFansRemarkBasePopup != null) {
            editFansRemarkBasePopup.dismiss();
        }
        // Updates the loaded row in place rather than reloading the list. The catch covers a
        // position that no longer maps to a row, where getItem returns null.
        try {
            if (adapter != null) {
                TeamInfoResponBean teamInfoResponBean = adapter.getItem(position);
                teamInfoResponBean.setRemark(remarkContent);
                // Redraws only the edited row.
                adapter.notifyItemChanged(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showEditFansRemarkPopup(int position) {
        // Kept in a field so showEditFansRemarkSuccess can dismiss it; each call replaces the
        // previous popup.
        editFansRemarkBasePopup = new EditFansRemarkBasePopup(mContext, new PopupItemClickCallback() {
            @Override
            public void onSureCallback(String content) {
                // Looks the row up again at confirm time; null means the position no longer maps
                // to a loaded row.
                TeamInfoResponBean teamInfoResponBean = adapter.getItem(position);
                if (teamInfoResponBean == null) {
                    showShortToast("修改失败");
                    return;
                }
                LoadingDialogUtils.show(mContext);
                MyTeamListRequestBean bean = new MyTeamListRequestBean();
                // The row position travels with the request so the success callback knows which
                // row to update.
                bean.setPosition(position);
                bean.setRemark(content);
                bean.setMid(teamInfoResponBean.getMid());
                mPresenter.editFansRemark(bean);
            }

            @Override
            public void onTextChangedCallback(String content) {

            }
        });
        editFansRemarkBasePopup.setPopupGravity(Gravity.CENTER);
        editFansRemarkBasePopup.showPopupWindow();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar pads the toolbar by the status bar height, and dark status bar icons suit a
        // light header.
        ImmersionBar.with(this)
                .titleBar(toolbar, true)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the keyboard before leaving so it doesn't stay open over the previous
                // screen.
                AutoSoftUtils.hideInput(et_search);
                onBackPressedSupport();
                break;
            case R.id.tv_search:
                // Unlike the keyboard path, this text is not trimmed, so leading or trailing
                // spaces are sent with the request.
                String keyStr = et_search.getText().toString();
                if (TextUtils.isEmpty(keyStr)) {
                    showShortToast("请输入粉丝邀请码/粉丝备注搜索");
                    return;
                }
                searchText = keyStr;
                AutoSoftUtils.hideInput(et_search);
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Popup currently or last shown for editing a remark; it stays null until a remark edit is
     * first opened.
     */
    private EditFansRemarkBasePopup editFansRemarkBasePopup;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

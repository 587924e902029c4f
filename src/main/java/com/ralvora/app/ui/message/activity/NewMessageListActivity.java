/*
 * Shows one category of message-center messages as a paged list with pull-to-refresh and
 * load-more. The category number comes from the intent, picks the title, and is sent with each
 * page request to the presenter. Results come back through showMessageMessageList or
 * showMessageMessageListError. currentPage and pageBeforeRefresh are shared between the refresh
 * listener and these callbacks: a request moves the page first, then the callback either replaces
 * or appends the adapter's rows, or rolls the page back on failure. A page shorter than 20 items
 * ends load-more.
 */
package com.ralvora.app.ui.message.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.message.NewMessagePresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.message.NewMessageContract;
import com.ralvora.app.model.bean.response.MessageCenterResponse;
import com.ralvora.app.model.bean.response.MessageDetailsResponse;
import com.ralvora.app.model.bean.response.MessageSetResponseBean;
import com.ralvora.app.ui.message.adapter.NewMessageListAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心-消息列表--消息类型（1优惠券2资金变动3徒子徒孙4升级5快递6系统
 */
public class NewMessageListActivity extends RootActivity<NewMessagePresenter> implements NewMessageContract.View {

    @BindView(R.id.view_main)
    RecyclerView recyclerViewMsg;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private NewMessageListAdapter newMessageListAdapter;

    /**
     * Page last requested. It is advanced or reset before each request, so the callbacks read it
     * to tell a first page from an appended one.
     */
    private int currentPage = 1;
    /**
     * Page held before the latest pull-to-refresh, put back if that refresh fails.
     */
    private int pageBeforeRefresh = 1;
    /**
     * Category sent with every page request; set once from the intent.
     */
    private int msgType;


    @Override
    protected void intSmartRefreshLayout() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_message_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        setErrorResource(R.layout.view_empty_message);
        super.initEventAndData();

        // Falls back to category 1 when the intent has no message_type extra.
        msgType = getIntent().getIntExtra("message_type", 1);
        tvTitle.setText(StringUtil.getMsgTitle(msgType));
        initMessageList();
        initRefreshLayout();
        // The loading dialog shown here and before each later request is dismissed in
        // showMessageMessageList.
        LoadingDialogUtils.show(mContext);
        currentPage = 1;
        mPresenter.messageMessageList(currentPage, msgType);
    }

    private void initRefreshLayout() {
        // 启用刷新
        refreshLayout.setEnableRefresh(true);
        //开启加载功能
        refreshLayout.setEnableLoadMore(true);
        // Both gestures use one listener that changes currentPage before calling the presenter, so
        // the response callbacks see the page that was asked for.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                currentPage++;
                mPresenter.messageMessageList(currentPage, msgType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                // Saved so a failed refresh can restore it. For example, with pages 1 to 3 loaded,
                // a failed refresh puts currentPage back to 3, so the next load-more asks for page
                // 4 while the list still shows the old rows.
                pageBeforeRefresh = currentPage;
                currentPage = 1;
                // Clears a no-more-data state left by an earlier short page, so load-more works
                // again after the refresh.
                refreshLayout.resetNoMoreData();
                mPresenter.messageMessageList(currentPage, msgType);
            }
        });
    }

    private void initMessageList() {
        // BaseQuickAdapter starts with an empty list when given null; rows arrive later through
        // setNewData or addData.
        newMessageListAdapter = new NewMessageListAdapter(null);
        newMessageListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageDetailsResponse messageDetailsResponse = (MessageDetailsResponse)newMessageListAdapter.getItem(position);
                // getItem gives null for a position outside the data, so such a click does
                // nothing.
                if (messageDetailsResponse == null){
                    return;
                }
                // Opening the message is handed to StringUtil.bannerToMake with the row's target
                // type, target address and auth flag.
                StringUtil.bannerToMake(mContext,messageDetailsResponse.getTarget_type(),messageDetailsResponse.getTarget_address(),messageDetailsResponse.getIs_auth());
            }
        });
        recyclerViewMsg.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        recyclerViewMsg.setAdapter(newMessageListAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showMessageCenter(List<MessageCenterResponse.ActList> messageCenter) {

    }

    @Override
    public void showMessageCenterError() {

    }

    @Override
    public void showMessageMessageList(List<MessageDetailsResponse> messageList) {
        LoadingDialogUtils.dismissDialog_ios();
        try {
            // A null page is treated as an empty one, so on page 1 it clears the list and on later
            // pages it adds nothing.
            if (messageList == null) {
                messageList = new ArrayList<>();
            }
            if (currentPage == 1) {
                // A short first page means nothing follows, so refresh and load-more both end in
                // the no-more-data state. For example, 12 items end load-more, while 20 items
                // leave it on.
                if (messageList.size() < 20) {  //已加载全部数据
                    refreshLayout.finishRefreshWithNoMoreData();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
                // Page 1 replaces the whole list, which is how a refresh drops the old rows.
                newMessageListAdapter.setNewData(messageList);
            } else {
                //数据小于pageSize进入，不能加载更多
                if (messageList.size() < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // Later pages append. For example, 20 rows followed by a page of 7 gives 27 rows
                // and stops load-more.
                newMessageListAdapter.addData(messageList);
            }

            // Switches to the empty-message layout set in initEventAndData when no rows remain,
            // otherwise to the list.
            if (newMessageListAdapter.getData().size() > 0) {
                super.stateMain();
            } else {
                super.stateError();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void messageClearSuccess(String hint) {

    }

    @Override
    public void showMessageMessageListError() {
        refreshLayout.finishRefresh();
        // currentPage 1 here means the first load or a refresh failed, so the saved page comes
        // back; after the first load that is still 1.
        if (currentPage == 1) {
            currentPage = pageBeforeRefresh;
            refreshLayout.finishRefresh();
        } else {
            // Undoes the increment from onLoadMore so the next load-more asks for the same page
            // again. For example, if page 4 fails, currentPage goes back to 3.
            currentPage--;
            refreshLayout.finishLoadMore();
        }
        // Rows already shown stay visible on failure; only an empty list switches to the error
        // layout.
        if (newMessageListAdapter.getData().size() == 0) {
            super.stateError();
        }
    }

    @Override
    public void showMessageSetMsgReceive(String hint) {

    }

    @Override
    public void showMessageSetMsgReceiveError(String errMsg) {

    }

    @Override
    public void showMemberMsgReceiveInfo(MessageSetResponseBean info) {

    }
}

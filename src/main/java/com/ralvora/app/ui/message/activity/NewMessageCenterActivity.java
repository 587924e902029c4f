/*
 * Message center home screen: it lists message categories from the presenter and opens a
 * category's message list on tap. It also offers mark-all-read, a link to settings and a
 * notification-permission banner. Each onResume and each pull-to-refresh resets currentPage to 1,
 * shows a loading dialog and calls mPresenter.messageCenter. The reply lands in showMessageCenter,
 * which fills the adapter and switches between the main and empty states; showMessageCenterError
 * shows the error state only when nothing is loaded. Confirming the clear popup calls
 * messageClear, and messageClearSuccess then marks the loaded items read locally.
 */
package com.ralvora.app.ui.message.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.presenter.message.NewMessagePresenter;
import com.ralvora.app.base.RootActivity;
import com.ralvora.app.base.contract.message.NewMessageContract;
import com.ralvora.app.model.bean.response.MessageCenterResponse;
import com.ralvora.app.model.bean.response.MessageDetailsResponse;
import com.ralvora.app.model.bean.response.MessageSetResponseBean;
import com.ralvora.app.ui.message.adapter.NewMessageHomeListAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.NotificationUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.NewCustomBasePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 消息中心
 */
public class NewMessageCenterActivity extends RootActivity<NewMessagePresenter> implements NewMessageContract.View {

    @BindView(R.id.view_main)
    RecyclerView recyclerViewMsg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_setting_msg)
    LinearLayout layoutSettingMsg;
    /**
     * The page number sent to messageCenter. Every assignment in this class sets it to 1, and
     * load-more is off, so only page 1 is requested.
     */
    private int currentPage = 1;
    private NewMessageHomeListAdapter newMessageHomeListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_message_home;
    }

    @Override
    protected String getTitleStrText() {
        return "消息";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Base setup runs first; stateMain, stateEmpty and stateError used below come from
        // RootActivity.
        super.initEventAndData();
        initMessageList();
        initRefreshLayout();
    }

    @OnClick({R.id.iv_message_clear, R.id.iv_message_setting, R.id.tv_open_message, R.id.iv_close})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_message_clear:
                // The popup asks whether to mark all messages read. Only the confirm button acts:
                // it opens the loading dialog that messageClearSuccess later closes.
                NewCustomBasePopup customBasePopup = new NewCustomBasePopup(mContext, "是否已读所有消息？", "", "", new NewCustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        LoadingDialogUtils.show(mContext);
                        mPresenter.messageClear("0");
                    }

                    @Override
                    public void cancelClickCallback() {

                    }
                });
                customBasePopup.setPopupGravity(Gravity.CENTER);
                customBasePopup.showPopupWindow();
                break;
            case R.id.iv_message_setting:
                new StartActivityUtil(mContext, MessageSetCenterActivity.class)
                        .startActivity(true);
                break;
            case R.id.tv_open_message:
                StringUtil.openMessagePermissions(mContext);
                break;
            case R.id.iv_close:
                // Hides the banner only until the next onResume, which sets its visibility again
                // from the notification permission.
                layoutSettingMsg.setVisibility(View.GONE);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is shown only while notifications are disabled for the app.
        if (NotificationUtils.isNotifyEnabled(mContext)) {
            layoutSettingMsg.setVisibility(View.GONE);
        } else {
            layoutSettingMsg.setVisibility(View.VISIBLE);
        }
        // The list is fetched again on every resume, so it reloads whenever the user returns from
        // a screen opened here.
        LoadingDialogUtils.show(mContext);
        currentPage = 1;
        mPresenter.messageCenter(currentPage);
    }

    private void initRefreshLayout() {
        refreshLayout.setEnableRefresh(true);
        // Paging is off, so pulling down is the only gesture that reloads the list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LoadingDialogUtils.show(mContext);
                currentPage = 1;
                // Clears any no-more-data flag on the layout before fetching page 1 again.
                refreshLayout.resetNoMoreData();
                mPresenter.messageCenter(currentPage);
            }
        });
    }

    @Override
    protected void intSmartRefreshLayout() {
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentStatusBar().init();
    }

    private void initMessageList() {
        newMessageHomeListAdapter = new NewMessageHomeListAdapter(R.layout.adapter_message_home_item);
        newMessageHomeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // The tapped item's msg_type is passed as the "message_type" extra to
                    // NewMessageListActivity. A failed cast or a null item is caught, and the tap
                    // does nothing.
                    MessageCenterResponse.ActList act = (MessageCenterResponse.ActList) adapter.getItem(position);
                    new StartActivityUtil(mContext, NewMessageListActivity.class).putExtra("message_type", act.getMsg_type()).startActivity(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        recyclerViewMsg.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        recyclerViewMsg.setAdapter(newMessageHomeListAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, a reply reaching showMessageCenter throws on the null adapter and the
        // exception is caught; messageClearSuccess checks for null itself.
        newMessageHomeListAdapter = null;
    }

    @Override
    public void showMessageCenter(List<MessageCenterResponse.ActList> data) {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            refreshLayout.finishRefresh();
            newMessageHomeListAdapter.setNewData(data);
            // The choice between the main and empty states is made from what the adapter holds
            // after the new data is set.
            if (newMessageHomeListAdapter.getData().size() > 0) {
                stateMain();
            } else {
                stateEmpty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessageCenterError() {
        refreshLayout.finishRefresh();
        // On a failed refresh, items already loaded stay visible; the error state replaces the
        // list only when it is empty.
        if (newMessageHomeListAdapter.getData().size() == 0) {
            super.stateError();
        }
    }

    @Override
    public void showMessageMessageList(List<MessageDetailsResponse> data) {

    }

    @Override
    public void showMessageMessageListError() {

    }

    @Override
    public void messageClearSuccess(String data) {
        LoadingDialogUtils.dismissDialog_ios();
        try {
            if (newMessageHomeListAdapter != null) {
                // Items are marked read locally instead of being fetched again: every loaded item
                // gets is_read 1 and the whole list is redrawn.
                for (MessageCenterResponse.ActList act : newMessageHomeListAdapter.getData()) {
                    act.setIs_read(1);
                }
                newMessageHomeListAdapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showMemberMsgReceiveInfo(MessageSetResponseBean data) {

    }

    @Override
    public void showMessageSetMsgReceive(String data) {

    }

    @Override
    public void showMessageSetMsgReceiveError(String message) {

    }
}

/*
 * Shows the user's on/off switch for each message category and whether the app may post
 * notifications. On start it opens a loading dialog and asks NewMessagePresenter for the member's
 * receive settings. showMemberMsgReceiveInfo then builds five rows from the title and description
 * arrays plus the returned flags, and gives them to the list adapter. Toggling a row keeps that
 * SwitchButton in a field and sends the new state to the presenter; if the request fails,
 * showMessageSetMsgReceiveError flips the stored switch back. onResume refreshes the permission
 * button's label each time the screen comes back to the foreground.
 */
package com.ralvora.app.ui.message.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.presenter.message.NewMessagePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.message.NewMessageContract;
import com.ralvora.app.model.bean.response.MessageCenterResponse;
import com.ralvora.app.model.bean.response.MessageDetailsResponse;
import com.ralvora.app.model.bean.response.MessageSetResponseBean;
import com.ralvora.app.ui.message.adapter.NewMessageSettingListAdapter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.NotificationUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息设置中心
 */
public class MessageSetCenterActivity extends BaseActivity<NewMessagePresenter> implements NewMessageContract.View {

    @BindView(R.id.rv_setting)
    RecyclerView rvSetting;
    @BindView(R.id.tv_open_message)
    RTextView tvOpenMessage;
    private NewMessageSettingListAdapter newMessageSettingListAdapter;
    /**
     * Holds only the last switch the user toggled. A second toggle before the first reply replaces
     * it, so a failure reverts whichever switch was stored last.
     */
    private SwitchButton switchButton;

    /**
     * Runs parallel to descArray: entry i gives the title for the row whose msg_type is i + 1.
     * Both arrays must keep the same order and hold at least five entries.
     */
    private String[] titleArray = {"优惠消息", "资产动态", "粉丝消息", "系统通知", "快递物流",};
    private String[] descArray = {"星河最新优惠活动将在此处发布", "不错过每一笔收益动态，做您的贴心记账本！",
            "这里是您的好友互动乐园，粉丝动态即刻掌握！", "降价通知、星河官方动态等服务提醒", "兑换商品后快速获取物流信息"};

    @Override
    protected int getLayout() {
        return R.layout.activity_message_set_center;
    }

    @Override
    protected String getTitleStrText() {
        return "消息设置";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // This dialog is closed in showMemberMsgReceiveInfo.
        LoadingDialogUtils.show(mContext);
        mPresenter.memberMsgReceiveInfo();
        newMessageSettingListAdapter = new NewMessageSettingListAdapter(R.layout.adapter_message_setting_item);
        newMessageSettingListAdapter.setMessageSettingCallback(new NewMessageSettingListAdapter.MessageSettingCallback() {
            @Override
            public void onSettingChanged(SwitchButton switchButton, int position, boolean isChecked) {
                MessageSetCenterActivity.this.switchButton=switchButton;
                // The switch state is sent as 1 for on and 0 for off. StringUtil.getMsgType turns
                // the row position into the message type the presenter sends.
                mPresenter.messageSetMsgReceive(StringUtil.getMsgType(position), isChecked ? 1 : 0);
            }
        });
        rvSetting.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rvSetting.setAdapter(newMessageSettingListAdapter);
    }

    @OnClick({R.id.tv_open_message,})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_open_message:
                StringUtil.openMessagePermissions(mContext);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The label reflects the system notification permission. It is rechecked on every resume,
        // so it updates after the user returns from changing the permission.
        if (NotificationUtils.isNotifyEnabled(mContext)) {
            tvOpenMessage.setText("已开启");
        } else {
            tvOpenMessage.setText("立即开启");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void showMessageCenter(List<MessageCenterResponse.ActList> data) {

    }

    @Override
    public void showMessageCenterError() {

    }

    @Override
    public void showMessageMessageList(List<MessageDetailsResponse> data) {

    }

    @Override
    public void showMessageMessageListError() {

    }

    @Override
    public void messageClearSuccess(String data) {

    }

    @Override
    public void showMemberMsgReceiveInfo(MessageSetResponseBean data) {
        // The dialog is dismissed before the null check, so a null reply still closes the loading
        // indicator.
        LoadingDialogUtils.dismissDialog_ios();
        if (data == null) {
            return;
        }
        List<MessageSetResponseBean> titleList = new ArrayList<>();
        // Rows are rebuilt from scratch each time. For i = 2, msg_type is 3, the row uses
        // titleArray[2] and descArray[2], and its flag comes from getIsOpen(data, 3).
        for (int i = 0; i < 5; i++) {
            MessageSetResponseBean messageSetBean = new MessageSetResponseBean();
            int msgType = i + 1;
            messageSetBean.setMsg_type(msgType);
            messageSetBean.setIs_open(getIsOpen(data, msgType));
            messageSetBean.setTitle(titleArray[i]);
            messageSetBean.setDesc(descArray[i]);
            titleList.add(messageSetBean);
        }
        if (newMessageSettingListAdapter != null) {
            newMessageSettingListAdapter.setNewData(titleList);
        }
    }

    /**
     * Maps a msg_type to the matching flag field of the reply. Null data, or a type outside 1 to
     * 6, yields 0, meaning off.
     */
    public int getIsOpen(MessageSetResponseBean data, int index) {
        if (data == null) {
            return 0;
        }
        int isOpen = 0;
        switch (index) {
            /**优惠消息*/
            case 1:
                isOpen = data.getActivity_notice();
                break;
            /**资产动态*/
            case 2:
                isOpen = data.getAssets_notice();
                break;
            case 3:
                /**粉丝消息*/
                isOpen = data.getFans_notice();
                break;
            case 4:
                /**系统通知*/
                isOpen = data.getSystem_notice();
                break;
            case 5:
                /**快递物流*/
                isOpen = data.getExpress_notice();
                break;
            case 6:
                isOpen = data.getStar_notice();
                break;
        }
        return isOpen;
    }


    @Override
    public void showMessageSetMsgReceive(String data) {
        // A successful update only closes the dialog, because the switch already shows the state
        // the user tapped.
        LoadingDialogUtils.dismissDialog_ios();
    }

    @Override
    public void showMessageSetMsgReceiveError(String message) {
        // Puts the tapped switch back to its state before the tap. If nothing has been toggled
        // yet, switchButton is null and the exception is caught and printed.
        try {
            switchButton.setChecked(!switchButton.isChecked());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

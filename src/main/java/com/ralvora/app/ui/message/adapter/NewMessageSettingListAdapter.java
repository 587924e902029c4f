/*
 * Binds the per-type message settings list. Each row shows a title, a description, a type icon, a
 * divider that is hidden on the last row, and a switch showing whether that type is open. Only
 * switch changes the user makes by touch are forwarded to the registered MessageSettingCallback,
 * along with the switch, the message type and the new state.
 */
package com.ralvora.app.ui.message.adapter;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.MessageSetResponseBean;
import com.ralvora.app.util.StringUtil;
import com.kyleduo.switchbutton.SwitchButton;

public class NewMessageSettingListAdapter extends BaseQuickAdapter<MessageSetResponseBean, BaseViewHolder> {
    /**
     * Optional; while it is unset, switch changes are not reported.
     */
    private MessageSettingCallback mMessageSettingCallback;

    public void setMessageSettingCallback(MessageSettingCallback messageSettingCallback) {
        this.mMessageSettingCallback = messageSettingCallback;
    }

    public NewMessageSettingListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageSetResponseBean item) {

        try {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_desc, item.getDesc());
            ImageView ivImage = helper.getView(R.id.iv_image);
            View view = helper.getView(R.id.view_line);
            // The row whose layout position equals getItemCount() minus one is treated as the last
            // row and loses its divider.
            if (helper.getLayoutPosition() == getItemCount() - 1) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            // The read flag is fixed at 1 when choosing the icon, unlike the home list, which
            // passes each item's own flag.
            ivImage.setImageResource(StringUtil.getMsgIcon(item.getMsg_type(), 1));
            final SwitchButton switchButton = helper.getView(R.id.sb_open);
            // setChecked can run while a listener from an earlier bind of this recycled holder is
            // still attached; the isPressed check in that listener keeps such code-driven changes
            // from reaching the callback.
            switchButton.setChecked(item.getIs_open() == 1);
            switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // 注意：这里一定要加这一行代码进行判断
                    if (!buttonView.isPressed()) {
                        ///这样开关闭时就只能由用户来触发;
                        return;
                    }
                    if (mMessageSettingCallback != null) {
                        // Passes the switch itself together with the message type, with is_open
                        // being the new checked state.
                        mMessageSettingCallback.onSettingChanged(switchButton,item.getMsg_type(), isChecked);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives each user toggle of a settings row.
     */
    public interface MessageSettingCallback {
        void onSettingChanged(SwitchButton switchButton, int msg_type, boolean is_open);
    }
}

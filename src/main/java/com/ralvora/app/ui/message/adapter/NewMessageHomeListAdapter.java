/*
 * Binds each row of the message-center home list from a MessageCenterResponse.ActList. Each row
 * gets the category title, the latest message text, a friendly update time, and an icon chosen
 * from the type and read flag. For type 1 rows that have both a message title and a description,
 * an extra detail box is shown. Clicking that box opens the message target through
 * StringUtil.bannerToMake.
 */
package com.ralvora.app.ui.message.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.MessageCenterResponse;
import com.ralvora.app.util.NoDoubleClickListener;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ruffian.library.widget.RRelativeLayout;

public class NewMessageHomeListAdapter extends BaseQuickAdapter<MessageCenterResponse.ActList, BaseViewHolder> {
    public NewMessageHomeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MessageCenterResponse.ActList item) {

        try {

            RRelativeLayout layoutCouponDetails = helper.getView(R.id.layout_coupon_details);
            // Hidden first because row views are recycled; only a type 1 row with both title and
            // description shows it again.
            layoutCouponDetails.setVisibility(View.GONE);
            //消息标题
            helper.setText(R.id.tv_title, item.getTitle());
            //消息内容
            helper.setText(R.id.tv_msg_title, StringUtil.getNoNullString(item.getMsg_title()));
            //时间
            helper.setText(R.id.tv_date,TextUtils.isEmpty(item.getUpdated_at()) ? "" : TimeUtils.getFriendlyTimeSpanByMsgDate(TimeUtils.string2Millis(item.getUpdated_at())));


            if (item.getMsg_type() == 1) {
                if (!TextUtils.isEmpty(item.getMsg_title()) && !TextUtils.isEmpty(item.getMsg_desc())){
                    layoutCouponDetails.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_message_details_title,item.getMsg_title());
                    helper.setText(R.id.tv_message_details_desc,StringUtil.getNoNullString(item.getMsg_desc()));
                    layoutCouponDetails.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            // mContext is cast to Activity, so this adapter must be attached to a
                            // RecyclerView inside an Activity.
                            StringUtil.bannerToMake((Activity)mContext,item.getTarget_type(),item.getTarget_address(),item.getIs_auth());
                        }
                    });
                }
            }

            ImageView ivImage = helper.getView(R.id.iv_image);
            // The icon depends on both the message type and the read flag, so read and unread rows
            // of one type can differ.
            ivImage.setImageResource(StringUtil.getMsgIcon(item.getMsg_type(), item.getIs_read()));

        } catch (Exception e) {
            // Any exception while binding is printed, and the row keeps whatever was set before
            // the failure.
            e.printStackTrace();
        }
    }
}

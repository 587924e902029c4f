/*
 * Binds the rows of one message list, choosing a layout per item type 1 to 6, where types 4 and 6
 * share one layout. Every row gets a title, an HH:mm time from created_at, and a day header that
 * shows only when its day label differs from the row above. The body then depends on the type: a
 * plain description, a description with a product image, or, for type 2, fields parsed from JSON
 * held in msg_desc. Those type 2 fields fill an amount line, an order number with a copy button,
 * and an order type line.
 */
package com.ralvora.app.ui.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.MessageDetailsResponse;
import com.ralvora.app.util.ClipboardUtils;
import com.ralvora.app.util.NoDoubleClickListener;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

import java.util.List;

public class NewMessageListAdapter extends BaseMultiItemQuickAdapter<MessageDetailsResponse, BaseViewHolder> {

    public NewMessageListAdapter(List<MessageDetailsResponse> data) {
        super(data);
        // BaseMultiItemQuickAdapter picks the layout from each item's type, so every item must
        // carry one of the keys registered here.
        addItemType(1, R.layout.adapter_message_list_coupon_item);
        addItemType(2, R.layout.adapter_message_list_assets_item);
        addItemType(3, R.layout.adapter_message_list_fans_item);
        addItemType(4, R.layout.adapter_message_list_star_item);
        addItemType(5, R.layout.adapter_message_list_express_item);
        // Type 6 reuses the type 4 layout, so both are bound the same way below.
        addItemType(6, R.layout.adapter_message_list_star_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageDetailsResponse item) {

        try {
            TextView tvDay = helper.getView(R.id.tv_day);
            String date = TimeUtils.getFriendlyTimeSpanByMsgListDate(TimeUtils.string2Millis(item.getCreated_at()));
            // The header shows only where the day differs from the row above.
            int index = helper.getLayoutPosition();
            // The first row compares against an empty label, so its header always shows. For
            // example, rows created at 10:00 and 09:00 on the same day show the header only on the
            // first, while a row from the day before shows its own.
            String prevDate = index > 0 ? TimeUtils.getFriendlyTimeSpanByMsgListDate(TimeUtils.string2Millis(getData().get(index - 1).getCreated_at())) : "";
            if (TextUtils.isEmpty(prevDate) || !prevDate.equals(date)) {
                tvDay.setVisibility(View.VISIBLE);
                tvDay.setText(date);
            } else {
                tvDay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        helper.setText(R.id.tv_title, item.getMsg_title());
        helper.setText(R.id.tv_date, TimeUtils.millis2String(TimeUtils.string2Millis(item.getCreated_at()),"HH:mm" ));
        // Branches on the view type registered in the constructor.
        switch (helper.getItemViewType()) {
            case 1:
            case 3:
            case 4:
            case 6:
                helper.setText(R.id.tv_desc, item.getMsg_desc());
                break;
            case 2:
                LinearLayout layoutPaymentAmount = helper.getView(R.id.layout_order_no);
                TextView tvPaymentLab = helper.getView(R.id.tv_payment_amount_lab);
                TextView tvPaymentAmount = helper.getView(R.id.tv_payment_amount);
                TextView tvOrderLab = helper.getView(R.id.tv_order_no_lab);
                TextView tvOrderTypeLab = helper.getView(R.id.tv_order_type_lab);
                TextView tvOrderType = helper.getView(R.id.tv_order_type);
                RTextView tvCopy = helper.getView(R.id.tv_copy);

                // All optional lines start hidden because holders are reused; each comes back only
                // if its field in the parsed JSON is non-empty.
                layoutPaymentAmount.setVisibility(View.GONE);

                tvPaymentLab.setVisibility(View.GONE);
                tvPaymentAmount.setVisibility(View.GONE);

                tvOrderTypeLab.setVisibility(View.GONE);
                tvOrderType.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(item.getMsg_desc())){
                    // For this type msg_desc holds a JSON object, parsed into the same response
                    // class to read the money, order and type fields.
                    final MessageDetailsResponse detail = new Gson().fromJson(item.getMsg_desc(),MessageDetailsResponse.class);
                    if (detail == null){
                        // With no parsed object, the row keeps its title and time and all optional
                        // lines stay hidden.
                        return;
                    }
                    if (!TextUtils.isEmpty(detail.getMsg_money_content())){
                        tvPaymentLab.setVisibility(View.VISIBLE);
                        tvPaymentAmount.setVisibility(View.VISIBLE);
                        tvPaymentLab.setText(StringUtil.getNoNullString(detail.getMsg_money_title()));
                        tvPaymentAmount.setText(detail.getMsg_money_content());
                    }

                    if (!TextUtils.isEmpty(detail.getMsg_order_content())){
                        // Only the order label is set here; the order content itself is reached
                        // through the copy button.
                        layoutPaymentAmount.setVisibility(View.VISIBLE);
                        tvOrderLab.setText(StringUtil.getNoNullString(detail.getMsg_order_title()));
                        // The listener captures this row's parsed detail, so the copy gives this
                        // row's order content.
                        tvCopy.setOnClickListener(new NoDoubleClickListener() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                ClipboardUtils.copyText(detail.getMsg_order_content(),"复制成功");
                            }
                        });
                    }

                    if (!TextUtils.isEmpty(detail.getMsg_type_content())){
                        tvOrderTypeLab.setVisibility(View.VISIBLE);
                        tvOrderType.setVisibility(View.VISIBLE);
                        tvOrderTypeLab.setText(StringUtil.getNoNullString(detail.getMsg_type_title()));
                        tvOrderType.setText(detail.getMsg_type_content());
                    }

                }
                break;
            case 5:
                helper.setText(R.id.tv_desc, item.getMsg_desc());
                RoundedImageView roundedImageView = helper.getView(R.id.riv_good_image);
                ImageLoader.load(mContext,item.getMsg_img(),roundedImageView);
                break;
        }
    }
}

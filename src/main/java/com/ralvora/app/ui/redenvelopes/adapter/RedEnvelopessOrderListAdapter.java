/*
 * Binds one red-envelope order row: pay fee, item count, title, image, unit price and spec, then a
 * status label and the action buttons that status allows. Delete, view-logistics and
 * confirm-receipt clicks are forwarded to an OnButtonClick registered through setButtonClick, each
 * with the bound item's order id. The order-again button instead posts a bus event and calls App's
 * finishActivityNoIncloud with MainActivity. All four listeners extend OnDoubleClickListener, and
 * their actions run in onNoDoubleClick.
 */
package com.ralvora.app.ui.redenvelopes.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.androidx.OnDoubleClickListener;

public class RedEnvelopessOrderListAdapter extends BaseQuickAdapter<RedEnvelopessOrderListResponBean, BaseViewHolder> {

    /**
     * Receiver for row actions. It may be null, and in that case delete, logistics and confirm
     * clicks do nothing.
     */
    private OnButtonClick mOnButtonClick;

    public RedEnvelopessOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopessOrderListResponBean item) {

        TextView tvRealityText = helper.getView(R.id.tv_reality_text);
        TextView tvOrderTitle = helper.getView(R.id.tv_order_title);
        TextView tvTotalSize = helper.getView(R.id.tv_total_size);
        TextView tvOrderNum = helper.getView(R.id.tv_order_num);

        // The purchase count fills two fields. For example, a count of 3 gives a total line of 3
        // items and a quantity of X3.
        tvRealityText.setText(StringUtil.getNoLastZero(item.getPay_fee()));
        tvTotalSize.setText("共" + item.getPurchase_count() + "件商品");
        tvOrderNum.setText("X" + item.getPurchase_count());
        tvOrderTitle.setText(item.getGood_title());

        RoundedImageView ivShopImg = helper.getView(R.id.iv_shop_img);
        ImageLoader.load(mContext, item.getGood_main_media_url(), ivShopImg);

        // Unit price and spec are set inside try, so a failure here leaves the rest of the row
        // bound. A null or empty spec title shows as blank, because TextUtils.isEmpty treats null
        // as empty.
        try {
            helper.setText(R.id.tv_price, item.getPay_unit_fee());
            helper.setText(R.id.tv_order_guige, TextUtils.isEmpty(item.getSpec_title()) ?
                    "" : item.getSpec_title());
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvLookWl = helper.getView(R.id.tv_look_wl);
        TextView tvSureSh = helper.getView(R.id.tv_sure_sh);
        TextView tvDeleteOrder = helper.getView(R.id.tv_delete_order);
        TextView tvAgainOrder = helper.getView(R.id.tv_again_order);

        // All four buttons are hidden first because rows are recycled. Each status case below then
        // shows only its own buttons.
        tvAgainOrder.setVisibility(View.GONE);
        tvDeleteOrder.setVisibility(View.GONE);
        tvSureSh.setVisibility(View.GONE);
        tvLookWl.setVisibility(View.GONE);

        TextView tvOrderState = helper.getView(R.id.tv_order_state);

        // Status 2 shows no buttons, 3 shows confirm-receipt and order-again, and 4 shows delete
        // and order-again. A status outside 2 to 4 shows no buttons and does not set the status
        // label.
        switch (item.getOrder_status()) {
            case 2:

                tvOrderState.setText("待发货");

                break;
            case 3:

                tvOrderState.setText("待收货");

                tvSureSh.setVisibility(View.VISIBLE);
                tvAgainOrder.setVisibility(View.VISIBLE);
                break;
            case 4:

                tvOrderState.setText("已完成");

                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvAgainOrder.setVisibility(View.VISIBLE);
                break;
        }

        // Listeners are reset on every bind and capture the current item, so after recycling they
        // act on the order now shown.
        tvDeleteOrder.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (mOnButtonClick != null) {
                    mOnButtonClick.onDeleteOrder(item.getOrder_id());
                }
            }
        });

        helper.getView(R.id.tv_look_wl).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (mOnButtonClick != null) {
                    mOnButtonClick.onViewLogistics(item.getOrder_id(), item);
                }
            }
        });

        helper.getView(R.id.tv_sure_sh).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (mOnButtonClick != null) {
                    mOnButtonClick.onConfirmReceipt(item.getOrder_id());
                }
            }
        });

        //再来一单
        tvAgainOrder.setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                try {
                    // Posts a SendEvent with an empty payload and code 2011 on the default RxBus
                    // before the activity call, so subscribers get the event first. An exception
                    // in either call is only printed.
                    RxBus.getDefault().post(new SendEvent<>("",2011));
                    App.getInstance().finishActivityNoIncloud(MainActivity.class);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, not the order id, so it changes when rows shift.
        return position;
    }

    public void setButtonClick(OnButtonClick onButtonClick) {
        mOnButtonClick = onButtonClick;
    }

    /**
     * Callbacks the host implements for order actions. Each order id passed is the bound item's
     * order_id.
     */
    public interface OnButtonClick {
        void onOrderRefresh();

        void onConfirmReceipt(int orderId);

        void onViewLogistics(int orderId, RedEnvelopessOrderListResponBean bean);

        void onDeleteOrder(int orderId);

    }

}

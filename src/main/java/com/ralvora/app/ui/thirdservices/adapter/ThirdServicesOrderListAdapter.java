/*
 * Binds one order row per ThirdServicesOrderListResponBean, for either fuel orders (type 2) or
 * phone credit orders (any other type); the type is fixed for the whole adapter at construction.
 * convert resets the reusable remark views, then fills date, title, order number, image, price and
 * state from the fields of that order kind. Failed orders show a remark, and failed fuel orders
 * also get a reupload button that opens OilcostUploadActivity. A red-packet area on every row
 * opens a bubble popup whose text also depends on the type.
 */
package com.ralvora.app.ui.thirdservices.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.cpiz.android.bubbleview.BubbleTextView;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;
import com.ralvora.app.ui.thirdservices.activity.OilcostUploadActivity;
import com.ralvora.app.util.NoDoubleClickListener;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

/**
 * 话费/油费订单列表适配器
 */
public class ThirdServicesOrderListAdapter extends BaseQuickAdapter<ThirdServicesOrderListResponBean, BaseViewHolder> {
    /**
     * Read on every bind and in the bubble click handler; all rows of one adapter share it.
     */
    private int mType;//1话费，2油费

    public ThirdServicesOrderListAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.mType = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, ThirdServicesOrderListResponBean item) {
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_order_state = helper.getView(R.id.tv_order_state);
        RoundedImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_order_title = helper.getView(R.id.tv_order_title);
        TextView tv_order_number = helper.getView(R.id.tv_order_number);
        LinearLayout layout_get_red = helper.getView(R.id.layout_get_red);
        RelativeLayout layout_remark = helper.getView(R.id.layout_reupload);
        TextView tv_remark = helper.getView(R.id.tv_remark);
        RTextView tv_reupload = helper.getView(R.id.tv_reupload);
        TextView tv_get_red = helper.getView(R.id.tv_get_red);
        TextView tv_rmb = helper.getView(R.id.tv_rmb);

        // Rows are recycled, so the remark and reupload views are reset to GONE and the remark text
        // cleared on every bind; only the failure branches show them again.
        layout_remark.setVisibility(View.GONE);
        tv_reupload.setVisibility(View.GONE);
        tv_remark.setText("");
        if (mType == 2) {
            // Only the fuel branch is wrapped: if a getter or the image load throws, the row keeps
            // whatever was set before the failure and the error is printed.
            try {
                tv_date.setText(StringUtil.getNoNullString(item.getCreated_at()));
                tv_order_title.setText("加油订单");
                tv_order_number.setText("订单号：" + item.getOil_order_no());
                ImageLoader.load(mContext, item.getOrder_image(), iv_goods_img);
                // For example, auth_status 1 with red_number 5 shows state 已结算 and price "5红包";
                // values other than 0, 1 or 2 leave both texts unchanged.
                if (item.getAuth_status() == 0) {//0待审核，1审核通过，2审核不通过
                    tv_order_state.setText("待结算");
                    tv_price.setText("审核中");
                } else if (item.getAuth_status() == 1) {//0待审核，1审核通过，2审核不通过
                    tv_order_state.setText("已结算");
                    tv_price.setText(item.getRed_number() + "红包");
                } else if (item.getAuth_status() == 2) {//0待审核，1审核通过，2审核不通过
                    tv_order_state.setText("待结算");
                    tv_price.setText("审核失败");
                    layout_remark.setVisibility(View.VISIBLE);
                    tv_reupload.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(item.getRemark())) {
                        tv_remark.setText("备注：" + item.getRemark());
                    }
                    // Set anew on each bind of a failed row, so the listener captures this row's
                    // item; the upload screen receives its order id and image to resubmit.
                    tv_reupload.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            //加油订单上传
                            new StartActivityUtil(mContext, OilcostUploadActivity.class)
                                    .putExtra("oil_order_id", item.getOil_order_id())
                                    .putExtra("oil_order_image", item.getOrder_image())
                                    .startActivity(true);
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tv_date.setText(StringUtil.getNoNullString(item.getCreated_at()));
            tv_order_title.setText("充值号码 " + item.getWeike_mobile());
            tv_order_number.setText("订单号：" + item.getOrder_no());
            ImageLoader.load(mContext, item.getImages_url(), iv_goods_img);
            // tv_rmb is shown only for phone orders, where the price is an amount of money rather
            // than a review status.
            tv_rmb.setVisibility(View.VISIBLE);
            tv_price.setText(StringUtil.getNoNullString(item.getWeike_money()));//充值金额
            if (item.getStatus() == 1) {//订单状态 1已结算 2待结算 3充值失败
                tv_order_state.setText("已结算");
            } else if (item.getStatus() == 2) {
                tv_order_state.setText("待结算");
            } else if (item.getStatus() == 3) {
                tv_order_state.setText("充值失败");
                // Status 3 shows the remark only when t_desc is non-empty; otherwise the remark
                // row stays hidden from the reset above.
                if (!TextUtils.isEmpty(item.getT_desc())) {
                    layout_remark.setVisibility(View.VISIBLE);
                    tv_remark.setText(item.getT_desc());
                }
            }
            // For example, red_envelope 10 gives "送10红包".
            tv_get_red.setText("送" + item.getRed_envelope() + "红包");
        }

        // Attached on rows of both types; each click inflates a fresh bubble view.
        layout_get_red.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                View simpleTextView = LayoutInflater.from(mContext).inflate(R.layout.simple_text_bubble, null);
                BubbleTextView popupBubble = simpleTextView.findViewById(R.id.popup_bubble);
                popupBubble.setText(mType == 2 ? "审核通过后可以获得红包奖励" : "红包可在红包商城中免费兑换商品，包邮到家");
                BubblePopupWindow bubblePopup = new BubblePopupWindow(simpleTextView, popupBubble);
                // Any touch, inside or outside the bubble, dismisses it.
                bubblePopup.setCancelOnTouch(true);
                bubblePopup.setCancelOnTouchOutside(true);
                // The arrow points up toward the tapped red-packet area.
                bubblePopup.showArrowTo(view, BubbleStyle.ArrowDirection.Up);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the adapter position, so an order's id changes whenever rows ahead of it are
        // inserted or removed.
        return position;
    }
}

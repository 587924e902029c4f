/*
 * Binds each order bean to one list row: the title, the type icon, the image, the price, the paid
 * time, the red-envelope count and a status label chosen from tk_status. On each bind the row
 * first hides every optional action view. It then shows only the ones that the status and the
 * adapter's mType allow. Logistics, confirm-receipt and delete clicks are passed to the
 * OnButtonClick set through setButtonClick. The join button instead opens the web activity itself,
 * using the stored token and the current time.
 */
package com.ralvora.app.ui.taobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.androidx.OnDoubleClickListener;

public class TbkOrderListAdapter extends BaseQuickAdapter<TbkOrderListResponBean, BaseViewHolder> {

    /**
     * Fixed at construction. A value of 0 enables the logistics and confirm-receipt buttons for
     * status 12. A value of 1 enables the join prompt driven by parent_is_area_agent. Any other
     * value enables neither.
     */
    private int mType;

    public TbkOrderListAdapter(int layoutResId, int type) {
        super(layoutResId);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, TbkOrderListResponBean item) {
        ((TextView) helper.getView(R.id.tv_order_title)).setText(item.getItem_title());
        ((ImageView) helper.getView(R.id.iv_order_type)).setImageResource(StringUtil.getTbkIconByType(item.getOrder_type()));
        RoundedImageView ivGoodsImg = helper.getView(R.id.iv_goods_img);
        ImageLoader.load(mContext, item.getItem_img(), ivGoodsImg);
        // A failure while setting the price or date is caught and printed, so the rest of the row
        // still gets bound.
        try {
            helper.setText(R.id.tv_price, item.getAlipay_total_price());
            helper.setText(R.id.tv_date, StringUtil.getNoNullString(item.getTb_paid_time()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tvLogistics = helper.getView(R.id.tv_look_wl);  //查看物流 按钮
        TextView tvConfirmReceipt = helper.getView(R.id.tv_sure_sh); // 确认收货 按钮
        TextView tvDeleteOrder = helper.getView(R.id.tv_delete_order); // 删除订单
        LinearLayout layoutTobeShoppers = helper.getView(R.id.layout_tobe_shoppers);
        LinearLayout layoutMake = helper.getView(R.id.layout_make);
        TextView tvShoppersText = helper.getView(R.id.tv_shoppers_text);
        TextView tvToBeShoppers = helper.getView(R.id.tv_tobe_shoppers);

        // Every optional view is reset to GONE because the holder may be recycled from a row with
        // another status. The switch and the mType check below only ever turn views on, so without
        // this reset, buttons from the previous item would stay visible.
        layoutTobeShoppers.setVisibility(View.GONE); //隐藏待成为店主布局
        tvShoppersText.setVisibility(View.GONE);  //隐藏待成为店主布局文字
        tvToBeShoppers.setVisibility(View.GONE);  //隐藏成为店主按钮
        layoutMake.setVisibility(View.GONE);
        tvConfirmReceipt.setVisibility(View.GONE);  //隐藏确认收货
        tvLogistics.setVisibility(View.GONE);  //隐藏查看物流
        tvDeleteOrder.setVisibility(View.GONE); //隐藏 删除订单按钮

        TextView tvOrderState = helper.getView(R.id.tv_order_state);  //订单状态
        TextView tvInvalid = helper.getView(R.id.tv_invalid);  //订单失效原因
        tvInvalid.setVisibility(View.GONE);
        TextView tvRedNumber = helper.getView(R.id.tv_red_envelop_number);  //红包数量
        // The red text and colour set here are the default. Status 13 later overrides them with
        // the grey colour and the text from StringUtil.setCenterLineText.
        tvRedNumber.setText("送" + item.getRed_envelope() + "红包");
        tvRedNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff5500));

        // Codes 0, 3, 12, 13 and 14 get labels, and any other code clears the label. Only 3 and 13
        // show the delete button. Code 12 shows logistics and confirm receipt only when mType is
        // 0.
        switch (item.getTk_status()) {
            case 0:
                tvOrderState.setText("待成团");
                break;
            case 3:
                tvOrderState.setText("已结算");
                layoutMake.setVisibility(View.VISIBLE);
                tvDeleteOrder.setVisibility(View.VISIBLE); //显示 删除按钮
                break;
            case 12:
                tvOrderState.setText("待收货");
                if (mType == 0) {
                    layoutMake.setVisibility(View.VISIBLE);
                    tvLogistics.setVisibility(View.VISIBLE);
                    tvConfirmReceipt.setVisibility(View.VISIBLE);
                }
                break;
            case 14:
                tvOrderState.setText("已收货");
                break;
            case 13:
                tvOrderState.setText("已失效");
                tvRedNumber.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
                StringUtil.setCenterLineText(tvRedNumber, "送" + item.getRed_envelope() + "红包");
                tvInvalid.setVisibility(View.VISIBLE);
                tvInvalid.setText("失效原因：" + "取消订单或已经退款");
                layoutMake.setVisibility(View.VISIBLE);
                tvDeleteOrder.setVisibility(View.VISIBLE); //显示 删除按钮
                break;
            default:
                tvOrderState.setText("");
                break;
        }

        // The prompt appears only for mType 1 with parent_is_area_agent 0 or 2. For example, with
        // mType 1 and value 2, the layout and text become visible while the join button stays
        // GONE. With value 0, the button is shown too.
        if (mType == 1 && (item.getParent_is_area_agent() == 0 || item.getParent_is_area_agent() == 2)) {
            layoutTobeShoppers.setVisibility(View.VISIBLE);  //显示待成为店主布局
            if (item.getParent_is_area_agent() == 0) {
                tvShoppersText.setVisibility(View.VISIBLE);  //显示待成为店主布局文字
                tvToBeShoppers.setVisibility(View.VISIBLE);  //显示成为店主按钮
                tvShoppersText.setText("分享收益需要成为云桥导购才能获得哦！");
            } else { //2 时
                tvShoppersText.setVisibility(View.VISIBLE);  //显示待成为店主布局文字
                tvShoppersText.setText("该订单在您成为云桥导购之前存在，将不会产生收益！");
            }

        }

        // Listeners are set again on every bind and replace the ones from the recycled view's
        // earlier item. A click does nothing until setButtonClick has supplied a callback.
        helper.getView(R.id.tv_look_wl).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mOnButtonClick != null) {
                    mOnButtonClick.onLogisticsClick();
                }
            }
        });
        helper.getView(R.id.tv_sure_sh).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mOnButtonClick != null) {
                    mOnButtonClick.onConfirmReceiptClick();
                }
            }
        });

        //成为店主
        helper.getView(R.id.tv_tobe_shoppers).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The token is read at click time rather than at bind time. The current time in
                // milliseconds is appended to the page address as the et parameter.
                String token = App.getAppComponent().getDataManager().getToken();
                StartActivityUtil activityUtil = new StartActivityUtil(mContext, MyWebviewActivity.class);
                activityUtil.putExtra("url", "https://shop.example/joinUs" + "?token=" + token + "&et=" + TimeUtils.getNowMills());
                activityUtil.putExtra("weburl_title", "加入我们");
                activityUtil.putExtra("web_type", 2);
                activityUtil.startActivity(true);
            }
        });


        //删除订单
        helper.getView(R.id.tv_delete_order).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mOnButtonClick != null) {
                    // The item is captured from this bind. Since the listener is replaced on every
                    // bind, the id sent is always that of the row's current item.
                    mOnButtonClick.onDeleteClick(item.getOrder_id());
                }
            }
        });

    }

    /**
     * 按钮点击监听
     */
    public interface OnButtonClick {
        void onDeleteClick(String order_id);  //删除订单

        void onLogisticsClick();   //物流点击

        void onConfirmReceiptClick(); //确认收货
    }

    /**
     * Stays null until setButtonClick is called, and every click handler checks for null before
     * using it.
     */
    private OnButtonClick mOnButtonClick;

    public void setButtonClick(OnButtonClick onButtonClick) {
        mOnButtonClick = onButtonClick;
    }

    /**
     * The id equals the adapter position, so an item's id changes whenever rows are inserted or
     * removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

/*
 * Binds one redeemed-goods order row: a fixed logo, goods image, title, creation time, pay price,
 * a fixed success label and a state text picked by status. Status 3 also shows a logistics button
 * that opens LogisticsInfoActivity for this order. Every row has a customer-service button that
 * opens MyWebviewActivity on a fixed service page.
 */
package com.ralvora.app.ui.redenvelopes.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.WaterOrderListResponBean;
import com.ralvora.app.ui.redenvelopes.activity.LogisticsInfoActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.stx.xhb.androidx.OnDoubleClickListener;

public class WaterOrderListAdapter extends BaseQuickAdapter<WaterOrderListResponBean, BaseViewHolder> {

    public WaterOrderListAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, WaterOrderListResponBean item) {

        ImageView mImageHead = helper.getView(R.id.iv_head);

        mImageHead.setBackgroundResource(R.mipmap.ic_order_logo);
        RoundedImageView roundedImageView = helper.getView(R.id.iv_shop_img);
        ImageLoader.load(mContext, item.getGoods_img(), roundedImageView);

        // Null or empty title, time and price each show as an empty string, because
        // TextUtils.isEmpty treats null as empty. The creation time is written into the
        // tv_shopname view.
        helper.setText(R.id.tv_title, TextUtils.isEmpty(item.getGoods_title()) ?
                "" : item.getGoods_title());
        helper.setText(R.id.tv_shopname, TextUtils.isEmpty(item.getCreate_time()) ?
                "" : item.getCreate_time());

        helper.setText(R.id.tv_price, !TextUtils.isEmpty(item.getPay_price()) ?
                item.getPay_price() : "");

        TextView tvStatus = helper.getView(R.id.tv_pintuan_status);
        TextView tvOrderState = helper.getView(R.id.tv_fukuan);
        TextView tvLookWl = helper.getView(R.id.tv_look_wl);
        // The logistics button is hidden on every bind, so a recycled row shows it only when its
        // own status is 3.
        tvLookWl.setVisibility(View.GONE);
        tvStatus.setText("兑换成功");

        // Statuses 1, 2 and 3 map to the three state texts. Any other value sets no state text.
        if (item.getStatus() == 1) {
            tvOrderState.setText("待发货");
        } else if (item.getStatus() == 2) {
            tvOrderState.setText("已发货");
        } else if (item.getStatus() == 3) {
            tvOrderState.setText("已完成");
            tvLookWl.setVisibility(View.VISIBLE);
            tvLookWl.setOnClickListener(new OnDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    // The spec is always sent as "x1", the numeric id is turned into a string by
                    // joining it with an empty string, and kuaidi_type is 2.
                    new StartActivityUtil(mContext, LogisticsInfoActivity.class)
                            .putExtra("good_title", item.getGoods_title())
                            .putExtra("good_main_image", item.getGoods_img())
                            .putExtra("good_spec","x1")
                            .putExtra("order_id",""+item.getId())
                            .putExtra("kuaidi_type",2)
                            .startActivity(true);
                }
            });
        }

        //客服
        helper.getView(R.id.tv_kf).setOnClickListener(new OnDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Passes the service page address, the title and a web_type of 100 to the web
                // activity.
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://app.example/serverCenter")
                        .putExtra("weburl_title", "客服")
                        .putExtra("web_type", 100)
                        .startActivity(true);
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

/*
 * Binds one earnings row per channel, setting the channel title, order count, prospective
 * red-envelope sum and red-envelope sum as text.
 */
package com.ralvora.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.EarningsInfoBean;

/**
 * 描述：收益界面适配器
 */

public class ProfitAdapter extends BaseQuickAdapter<EarningsInfoBean, BaseViewHolder> {

    public ProfitAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final EarningsInfoBean info) {

        try {
            // Titles of two characters or fewer get four trailing spaces, e.g. "ab" becomes "ab
            // "; a null title throws here, and the catch then skips the three figures as well.
            holder.setText(R.id.tv_channel_title, info.getChannel_title().length()<=2?info.getChannel_title()+"    ":info.getChannel_title());
            holder.setText(R.id.tv_order_count, info.getOrder_count());
            holder.setText(R.id.tv_red_envelope_prospect_sum, info.getRed_envelope_prospect_sum());
            holder.setText(R.id.tv_red_envelope_sum, info.getRed_envelope_sum());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Binds one earnings summary per row: title, subtitle, order count, and the projected and settled
 * envelope sums.
 */
package com.ralvora.app.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.EarningsInfoBean;

public class RedProfitListAdapter extends BaseQuickAdapter<EarningsInfoBean, BaseViewHolder> {


    public RedProfitListAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EarningsInfoBean item) {
        // Any exception during binding is printed and swallowed. The row then keeps the fields set
        // before the failing call, and the rest of the list still binds.
        try {

            helper.setText(R.id.tv_title,item.getTitle());

            helper.setText(R.id.tv_subtitle,item.getSubTitle());
            helper.setText(R.id.tv_order_count,item.getOrder_count());
            helper.setText(R.id.tv_red_envelope_prospect_sum,item.getRed_envelope_prospect_sum());
            helper.setText(R.id.tv_red_envelope_sum,item.getRed_envelope_sum());



        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

}

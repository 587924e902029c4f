/*
 * Binds each phone top-up option to a row: the gift red envelope count, a fast or slow charge
 * label, the fee in yuan, and a selected look. Selection is read from the bean's flag on every
 * bind, so changing the selected option means updating the flags and refreshing the rows.
 */
package com.ralvora.app.ui.mine.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.TelephoneChargesResponBean;
import com.ruffian.library.widget.RRelativeLayout;

public class RechargePhoneBillAdapter extends BaseQuickAdapter<TelephoneChargesResponBean, BaseViewHolder> {


    public RechargePhoneBillAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TelephoneChargesResponBean bean) {
        helper.setText(R.id.tv_red,"送"+bean.getRed_envelope_num()+"红包");
        // Type code 1 shows the fast-charge label. Every other value, including 0 or an unknown
        // code, shows slow charge.
        helper.setText(R.id.tv_recharge_type,bean.getWeike_huafei_recharge_type()==1?"快充":"慢充");
        TextView tv_money = helper.getView(R.id.tv_money);
        tv_money.setText(bean.getHuafei_fee()+"元");
        // Selected options get orange text and unselected ones dark grey text, set both ways so a
        // recycled row loses its old colour.
        tv_money.setTextColor(ContextCompat.getColor(mContext,bean.isSelected()?R.color.color_ff7e00:R.color.color_333));
        RRelativeLayout layout_recharge_content = helper.getView(R.id.layout_recharge_content);
        // setBackgroundColorNormal is called on the RRelativeLayout helper with the selected or transparent colour, so an
        // unselected row clears a tint left by a recycled view.
        layout_recharge_content.getHelper().setBackgroundColorNormal(ContextCompat.getColor(mContext,bean.isSelected()?R.color.color_fff7ea:R.color.transparent));
    }

    /**
     * The id is simply the adapter position, so it follows the slot rather than the bean when
     * items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

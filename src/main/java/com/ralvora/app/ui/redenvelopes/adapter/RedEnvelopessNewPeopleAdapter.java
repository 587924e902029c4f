/*
 * Binds a new-user product card: red-envelope price, struck-through original price, main image,
 * reward badge and, for type 1, a deduction label. The item type drives several texts. Type 2
 * shows the price with no red-envelope suffix and strikes through good_price; every other type
 * adds the suffix and strikes through min_spec_price. getItemId returns the position.
 */
package com.ralvora.app.ui.redenvelopes.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.FixImageview;

public class RedEnvelopessNewPeopleAdapter extends BaseQuickAdapter<RedEnvelopesGoodsDetailsBean, BaseViewHolder> {

    public RedEnvelopessNewPeopleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopesGoodsDetailsBean item) {

        FixImageview imageView = helper.getView(R.id.fiv_good);

        helper.setText(R.id.tv_title, item.getGood_title());
        helper.setText(R.id.tv_price, StringUtil.getNoLastZero(item.getRed_min_spec_price()) +(item.getType()==2?"":"红包"));

        // The original price is chosen by type in the same way as the price line above, trimmed by
        // getNoLastZero, and drawn with a line through it by setCenterLineText.
        StringUtil.setCenterLineText((TextView) helper.getView(R.id.tv_original_price), StringUtil.getNoLastZero(item.getType()==2?item.getGood_price():item.getMin_spec_price()));
        ImageLoader.load(mContext, item.getGood_main_media_url(), imageView);

        RelativeLayout mLayoutGiveWater=helper.getView(R.id.layout_give_water);
        TextView mGiveWaterNum=helper.getView(R.id.tv_red_envelope_num);

        if(item.getIs_browse()==0&& StringUtil.getFloatByString(item.getRed_envelope_num_unit()) >0){
            mLayoutGiveWater.setVisibility(View.VISIBLE);
            mGiveWaterNum.setText(StringUtil.getNoNullString(item.getRed_envelope_num_unit())+"红包");
        }else {
            // Unlike the mall card, the badge is hidden with INVISIBLE, so it keeps its space in
            // the layout when no reward applies.
            mLayoutGiveWater.setVisibility(View.INVISIBLE);
        }



        // The label is built inside try, so a failure here is only printed and the card fields
        // above stay bound.
        try {
            // Only type 1 shows the instant-deduction label. For other types the label is
            // cleared.
            TextView tvLjRed = helper.getView(R.id.tv_lj_red);
            if (item.getType() == 1) {
                tvLjRed.setText("立减" + item.getKnock_red_envelope() + "红包");
            } else {
                tvLjRed.setText("");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }
}

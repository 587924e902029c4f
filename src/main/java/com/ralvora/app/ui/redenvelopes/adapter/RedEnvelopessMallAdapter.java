/*
 * Binds one product card in the red-envelope mall grid: title, minimum spec price, a monthly-sales
 * line, main image, an optional red-envelope reward badge and one of two promotion labels.
 * getItemId returns the position, so item ids follow the card's place in the list rather than the
 * product.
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
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.widget.FixImageview;
import com.ruffian.library.widget.RTextView;

public class RedEnvelopessMallAdapter extends BaseQuickAdapter<RedEnvelopesGoodsDetailsBean, BaseViewHolder> {

    public RedEnvelopessMallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopesGoodsDetailsBean item) {

        FixImageview imageView = helper.getView(R.id.fiv_good);


        helper.setText(R.id.tv_title, item.getGood_title());
        helper.setText(R.id.tv_price, item.getMin_spec_price());
        helper.setText(R.id.tv_sale, "月销" + item.getFalse_sale_volume());
        ImageLoader.load(mContext, item.getGood_main_media_url(), imageView);

        RelativeLayout mLayoutGiveWater=helper.getView(R.id.layout_give_water);
        TextView mGiveWaterNum=helper.getView(R.id.tv_red_envelope_num);

        RTextView mTextGiveQuality=helper.getView(R.id.tv_quality_optimization);
        RTextView mTextGiveShoppingGuide=helper.getView(R.id.tv_shopping_guide);

        // The badge shows only when is_browse is 0 and red_envelope_num_unit parses to a positive
        // number. For example, "0.5" shows it, while "0" hides it with GONE, which also removes
        // its space.
        if(item.getIs_browse()==0&& StringUtil.getFloatByString(item.getRed_envelope_num_unit()) >0){
            mLayoutGiveWater.setVisibility(View.VISIBLE);
            mGiveWaterNum.setText(StringUtil.getNoNullString(item.getRed_envelope_num_unit())+"红包");
        }else {
            mLayoutGiveWater.setVisibility(View.GONE);
        }

        // The label is chosen by whether the current time in milliseconds is even at bind time.
        // Exactly one of the two labels is visible, and which one can change every time the row is
        // rebound.
        if(TimeUtils.getNowMills()%2==0){
            mTextGiveQuality.setVisibility(View.VISIBLE);
            mTextGiveShoppingGuide.setVisibility(View.GONE);
        }else {
            mTextGiveQuality.setVisibility(View.GONE);
            mTextGiveShoppingGuide.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

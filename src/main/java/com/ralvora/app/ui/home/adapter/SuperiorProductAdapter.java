/*
 * Binds one goods row per item: the image through ImageLoader, the title with an icon chosen by
 * user type, the subtitle, and prices with ¥ in front and a struck-through original price. It then
 * sets a reward line whose wording and colour depend on the browse state.
 */
package com.ralvora.app.ui.home.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.FixImageview;

/**
 * 好货优选: one row per goods with its picture, title, selling point, prices and the red
 * envelopes it brings. An unbrowsed goods with a browse reward shows "逛…红包" in purple; once
 * browsed it shows the buy reward.
 */
public class SuperiorProductAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {

    public SuperiorProductAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        FixImageview fivGood = helper.getView(R.id.fiv_good);
        ImageLoader.load(mContext, item.getPict_url(), fivGood);
        StringUtil.getTextStrWithIconFormat(mContext, (TextView) helper.getView(R.id.tv_title), item.getTitle(),
                StringUtil.getTbkIconByType(item.getUser_type()));
        helper.setText(R.id.tv_subhead_title, StringUtil.getNoNullString(item.getSubhead_title()));
        helper.setText(R.id.tv_price, "¥" + StringUtil.getNoLastZero(item.getPrice_after_discount()));
        StringUtil.setCenterLineText((TextView) helper.getView(R.id.tv_original_price),
                "¥" + StringUtil.getNoLastZero(item.getReserve_price()));
        TextView tvRedEnvelopeNum = helper.getView(R.id.tv_red_envelope_num);
        // Both conditions are needed: an unbrowsed goods whose unit reward parses to zero or less
        // still falls to the "送" line, so the purple "逛" line appears only when browsing earns
        // something.
        if (item.getIs_browse() == 0 && StringUtil.getFloatByString(item.getRed_envelope_num_unit()) > 0) {
            // Colour and text are set in both branches because a recycled row may still carry the
            // other style.
            tvRedEnvelopeNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_d503fe));
            tvRedEnvelopeNum.setText("逛" + StringUtil.getNoNullString(item.getRed_envelope_num_unit()) + "红包");
        } else {
            tvRedEnvelopeNum.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimaryNew));
            tvRedEnvelopeNum.setText("送" + StringUtil.getNoNullString(item.getRed_envelope_num()) + "红包");
        }
    }
}

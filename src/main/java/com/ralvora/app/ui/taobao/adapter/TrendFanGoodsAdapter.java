/*
 * Binds each coupon goods bean to a row: an icon chosen from the user type, the formatted title,
 * the discounted price, the reserve price passed through StringUtil.setCenterLineText, the
 * red-envelope count, the image, and a coupon badge shown only when has_coupon is true. All
 * binding runs inside one try block. An exception skips the remaining fields of that row but does
 * not break the list.
 */
package com.ralvora.app.ui.taobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.FixImageview;
import com.ruffian.library.widget.RRelativeLayout;

public class TrendFanGoodsAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {

    public TrendFanGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        try {
            ((ImageView) helper.getView(R.id.iv_icon)).setImageResource(StringUtil.getTbkIconByType(item.getUser_type()));
            StringUtil.getTextStrFormat(((TextView) helper.getView(R.id.tv_title)), "AA", item.getTitle());

            helper.setText(R.id.tv_price, StringUtil.getNoNullString(item.getPrice_after_discount()));
            StringUtil.setCenterLineText(((TextView) helper.getView(R.id.tv_original_price)), "¥" + item.getReserve_price());
            helper.setText(R.id.tv_red_envelope_num, StringUtil.getNoNullString(item.getRed_envelope_num()) + "红包");

            FixImageview fivGood = helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, item.getPict_url(), fivGood);
            RRelativeLayout layoutCoupons = helper.getView(R.id.layout_coupons);
            // The badge is set to VISIBLE or GONE on every bind, so a recycled row never keeps the
            // badge from its previous item.
            if (item.isHas_coupon()) {
                layoutCoupons.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_coupon_amount, StringUtil.getNoNullString(item.getCoupon_amount()) + "元");
            } else {
                layoutCoupons.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The id is the position, so ids shift when items are inserted or removed ahead of a row.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

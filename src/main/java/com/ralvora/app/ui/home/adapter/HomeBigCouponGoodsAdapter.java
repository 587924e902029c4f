/*
 * Fills each goods cell from a CouponGoodsResponseDetailsBean: the picture is loaded into a
 * FixImageview, and the coupon amount and the price after discount are shown with trailing zeros
 * trimmed by getNoLastZero. The layout must contain fiv_good, tv_coupon_amount and tv_price.
 */
package com.ralvora.app.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.FixImageview;

/**
 * 首页大额券 / 书签商品: picture, coupon amount and price after coupon.
 */
public class HomeBigCouponGoodsAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {

    public HomeBigCouponGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        FixImageview fivGood = helper.getView(R.id.fiv_good);
        ImageLoader.load(mContext, item.getPict_url(), fivGood);
        // The amount gets the suffix 元券 and the price the prefix ¥, both applied after trimming.
        helper.setText(R.id.tv_coupon_amount, StringUtil.getNoLastZero(item.getCoupon_amount()) + "元券");
        helper.setText(R.id.tv_price, "¥" + StringUtil.getNoLastZero(item.getPrice_after_discount()));
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they name a row, not a product, and shift when items are inserted
        // or removed above it.
        return position;
    }
}

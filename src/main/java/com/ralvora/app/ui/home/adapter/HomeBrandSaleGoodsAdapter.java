/*
 * Binds brand-sale goods rows: the picture, the price after discount with a ¥ prefix, and the
 * reserve price shown through setCenterLineText as the original price. Both prices are trimmed
 * with getNoLastZero, and the layout must contain fiv_good, tv_price and tv_original_price.
 */
package com.ralvora.app.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.FixImageview;

/**
 * 首页品牌特卖商品: picture, price after coupon and the struck-through original price.
 */
public class HomeBrandSaleGoodsAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {

    public HomeBrandSaleGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        FixImageview fivGood = helper.getView(R.id.fiv_good);
        ImageLoader.load(mContext, item.getPict_url(), fivGood);
        helper.setText(R.id.tv_price, "¥" + StringUtil.getNoLastZero(item.getPrice_after_discount()));
        // The reserve price is the figure shown as original; setCenterLineText receives the view
        // and the finished text together.
        StringUtil.setCenterLineText((TextView) helper.getView(R.id.tv_original_price),
                "¥" + StringUtil.getNoLastZero(item.getReserve_price()));
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so the same goods moved to another row get a different id.
        return position;
    }
}

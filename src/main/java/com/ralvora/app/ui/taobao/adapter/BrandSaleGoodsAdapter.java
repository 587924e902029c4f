/*
 * Binds one cell of a brand's product grid with the product image, title, discounted price and a
 * struck-through original price. StringUtil drops trailing zeros from both prices. Any exception
 * while binding is printed and swallowed, so a bad item leaves a partly filled cell rather than
 * breaking the list.
 */
package com.ralvora.app.ui.taobao.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.util.StringUtil;

public class BrandSaleGoodsAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {
    public BrandSaleGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        try {
            ImageView iv_good = helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, item.getPict_url(), iv_good);
            helper.setText(R.id.tv_title, StringUtil.getNoNullString(item.getTitle()));
            helper.setText(R.id.tv_price, StringUtil.getNoLastZero(item.getPrice_after_discount()));
            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            StringUtil.setCenterLineText(tv_original_price, StringUtil.getNoLastZero(item.getReserve_price()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Item ids equal the adapter position, so an id identifies a slot rather than a product.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

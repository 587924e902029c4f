/*
 * Binds one shop product card. It shows a title with an icon chosen from the user type, the shop
 * nick, the discounted price and monthly sales. It also shows a struck-through original price, the
 * image, an optional coupon badge and a red envelope badge. The red envelope badge has a browse
 * style and a default style, and each item picks one. All of the binding runs in one try block
 * whose exceptions are only printed.
 */
package com.ralvora.app.ui.taobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.FixImageview;
import com.ruffian.library.widget.RRelativeLayout;

public class BrandSaleShopGoodsAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {
    public BrandSaleShopGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        try {
            TextView tv_title = helper.getView(R.id.tv_title);
            StringUtil.getTextStrWithIconFormat(mContext, tv_title, item.getTitle(),
                    StringUtil.getTbkIconByType(item.getUser_type()));
            helper.setText(R.id.tv_shop_name, StringUtil.getNoNullString(item.getNick()));
            // The discounted price only goes through getNoNullString, so any trailing zeros stay
            // as given.
            helper.setText(R.id.tv_price, StringUtil.getNoNullString(item.getPrice_after_discount()));
            // The sales label is the 月销 prefix followed by the string form of the volume.
            helper.setText(R.id.tv_sale, "月销" + item.getVolume());
            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            // The original price gets a ¥ prefix and a strike-through line, with no zero trimming.
            StringUtil.setCenterLineText(tv_original_price, "¥" + item.getReserve_price());
            FixImageview fiv_good = helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, item.getPict_url(), fiv_good);
            RRelativeLayout layout_coupons = helper.getView(R.id.layout_coupons);
            // The coupon badge is shown or hidden on every bind, so a recycled card never keeps
            // another product's badge.
            if (item.isHas_coupon()) {
                layout_coupons.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_coupon_amount, StringUtil.getNoNullString(item.getCoupon_amount()) + "元");
            } else {
                layout_coupons.setVisibility(View.GONE);
            }
            //逛逛功能
            RelativeLayout layout_give_water = helper.getView(R.id.layout_give_water);
            TextView tv_red_envelope_num = helper.getView(R.id.tv_red_envelope_num);
            ImageView iv_give_water = helper.getView(R.id.iv_give_water);
            // The browse style is used only when is_browse is 0 and red_envelope_num_unit parses
            // to more than 0. For example, is_browse 0 with unit "1.5" gives the purple text and
            // "1.5红包". is_browse 1, or a unit of "0", falls through to the default style, which
            // shows red_envelope_num instead.
            if (item.getIs_browse() == 0 && StringUtil.getFloatByString(item.getRed_envelope_num_unit()) > 0) {
                tv_red_envelope_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_d503fe));
                iv_give_water.setImageResource(R.mipmap.icon_home_stroll);
                layout_give_water.setBackgroundResource(R.drawable.corner_ffebff_3);
                tv_red_envelope_num.setText(StringUtil.getNoNullString(item.getRed_envelope_num_unit()) + "红包");
            } else {
                tv_red_envelope_num.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                iv_give_water.setImageResource(R.mipmap.icon_home_give_water);
                layout_give_water.setBackgroundResource(R.drawable.shape_161616_646464_3);
                tv_red_envelope_num.setText(StringUtil.getNoNullString(item.getRed_envelope_num()) + "红包");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

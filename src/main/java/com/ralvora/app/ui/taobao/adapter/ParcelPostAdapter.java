/*
 * Binds each CouponGoodsResponseDetailsBean to a row with a user-type icon, title, prices, image,
 * an optional coupon tag and the red-envelope badge. Unlike the other goods adapters here, both
 * prices go through StringUtil.getNoLastZero before display. Everything runs in one try block, so
 * an exception is printed and the later steps for that row are skipped.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * 包邮
 */
public class ParcelPostAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {

    public ParcelPostAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        try {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            iv_icon.setImageResource(StringUtil.getTbkIconByType(item.getUser_type()));

            TextView tv_title = helper.getView(R.id.tv_title);
            StringUtil.getTextStrFormat(tv_title , "AA", item.getTitle());

            helper.setText(R.id.tv_price, StringUtil.getNoLastZero(item.getPrice_after_discount()));

            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            // The reserve price gets the ¥ prefix here, while the discounted price above is set
            // without one.
            StringUtil.setCenterLineText(tv_original_price, "¥" + StringUtil.getNoLastZero(item.getReserve_price()));

            RoundedImageView fiv_good = helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, item.getPict_url(), fiv_good);

            RRelativeLayout layout_coupons = helper.getView(R.id.layout_coupons);
            // Hiding the coupon layout in the else branch matters because recycled rows would
            // otherwise keep a tag from an earlier item.
            if (item.isHas_coupon()) {
                layout_coupons.setVisibility(View.VISIBLE);
                //优惠券
                helper.setText(R.id.tv_coupon_amount, StringUtil.getNoNullString(item.getCoupon_amount())+"元");
            } else
                layout_coupons.setVisibility(View.GONE);

            RelativeLayout layout_give_water = helper.getView(R.id.layout_give_water);
            TextView tv_red_envelope_num = helper.getView(R.id.tv_red_envelope_num);
            ImageView iv_give_water = helper.getView(R.id.iv_give_water);
            // The purple per-unit badge is shown only when is_browse is 0 and the parsed unit
            // amount is above zero. For is_browse 0 with unit "0", the white badge with
            // red_envelope_num is shown instead.
            if(item.getIs_browse()==0 && StringUtil.getFloatByString(item.getRed_envelope_num_unit())>0){
                tv_red_envelope_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_d503fe));
                iv_give_water.setImageResource(R.mipmap.icon_home_stroll);
                layout_give_water.setBackgroundResource(R.drawable.corner_ffebff_3);
                tv_red_envelope_num.setText(StringUtil.getNoNullString(item.getRed_envelope_num_unit())+"红包");
            }else {
                tv_red_envelope_num.setTextColor(ContextCompat.getColor(mContext, R.color.white));;
                iv_give_water.setImageResource(R.mipmap.icon_home_give_water);
                layout_give_water.setBackgroundResource(R.drawable.shape_161616_646464_3);
                tv_red_envelope_num.setText(StringUtil.getNoNullString(item.getRed_envelope_num())+"红包");
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Ids follow positions, so they shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

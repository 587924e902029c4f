/*
 * Binds a hot-sale product card, and the constructor's type decides between a ranking look and a
 * plain look. Each card shows a platform icon from the user type, a formatted title, prices, an
 * optional coupon badge and a red envelope badge styled by browse state. When type is 5, the first
 * three positions get medal images and every card shows a two-hour sales count. Any other type
 * restyles the buy button instead. Exceptions during binding are printed and swallowed.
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
import com.ruffian.library.widget.RTextView;

public class DailyExplosionAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {

    /**
     * The display mode is fixed at construction. Only the value 5 is checked, and every other
     * value takes the plain branch.
     */
    private int type;

    public DailyExplosionAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        try {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            iv_icon.setImageResource(StringUtil.getTbkIconByType(item.getUser_type()));
            TextView tv_title = helper.getView(R.id.tv_title);
            StringUtil.getTextStrFormat(tv_title, "AA", item.getTitle());
            helper.setText(R.id.tv_price, StringUtil.getNoLastZero(item.getPrice_after_discount()));
            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            StringUtil.setCenterLineText(tv_original_price, "¥" + StringUtil.getNoLastZero(item.getReserve_price()));
            // The browse block further down sets this same view again, so the text finally shown
            // comes from there.
            helper.setText(R.id.tv_red_envelope_num, StringUtil.getNoNullString(item.getRed_envelope_num()) + "红包");
            RoundedImageView fiv_good = helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, item.getPict_url(), fiv_good);
            RRelativeLayout layout_coupons = helper.getView(R.id.layout_coupons);
            if (item.isHas_coupon()) {
                layout_coupons.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_coupon_amount, StringUtil.getNoNullString(item.getCoupon_amount()) + "元");
            } else {
                layout_coupons.setVisibility(View.GONE);
            }
            //2小时热销
            ImageView iv_ranking = helper.getView(R.id.iv_ranking);
            RTextView tv_hot_sale = helper.getView(R.id.tv_hot_sale);
            TextView tv_now_buy = helper.getView(R.id.tv_now_buy);
            // The ranking image and hot-sale label are hidden first, so a recycled card is reset
            // before the type 5 branch shows them again.
            iv_ranking.setVisibility(View.GONE);
            tv_hot_sale.setVisibility(View.GONE);
            if (5 == type) {
                // The medal follows the on-screen slot. Positions 0, 1 and 2 get the first, second
                // and third images, and position 3 onward stays hidden from the reset above.
                if (helper.getLayoutPosition() == 0) {
                    iv_ranking.setVisibility(View.VISIBLE);
                    iv_ranking.setImageResource(R.mipmap.icon_daily_explosion_first);
                } else if (helper.getLayoutPosition() == 1) {
                    iv_ranking.setVisibility(View.VISIBLE);
                    iv_ranking.setImageResource(R.mipmap.icon_daily_explosion_second);
                } else if (helper.getLayoutPosition() == 2) {
                    iv_ranking.setVisibility(View.VISIBLE);
                    iv_ranking.setImageResource(R.mipmap.icon_daily_explosion_thrid);
                }
                tv_hot_sale.setVisibility(View.VISIBLE);
                // The label is 2小时热销, then the volume, then 件. For example, volume 37 gives
                // "2小时热销37件".
                tv_hot_sale.setText("2小时热销" + item.getVolume() + "件");
            }else {
                tv_now_buy.setBackgroundResource(R.drawable.corner_d1383e_50);
            }
            //逛逛功能
            RelativeLayout layout_give_water = helper.getView(R.id.layout_give_water);
            TextView tv_red_envelope_num = helper.getView(R.id.tv_red_envelope_num);
            ImageView iv_give_water = helper.getView(R.id.iv_give_water);
            // The browse style needs is_browse 0 and a unit amount that parses to more than 0.
            // Otherwise the card shows red_envelope_num in the default white style, and colour,
            // icon and background are all reset so recycled cards stay consistent.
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

/*
 * Binds each CouponGoodsResponseDetailsBean to a ranked row: user-type icon, 24-hour sales text,
 * title, discounted and reserve prices, image, optional coupon tag, red-envelope badge, and a
 * ranking icon for the top three rows. All binding in convert runs inside one try block. An
 * exception is printed, and the steps after the failing one are skipped for that row, leaving
 * those views as they were.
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

public class HotSaleGoodsAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean,BaseViewHolder> {

    public HotSaleGoodsAdapter(int layoutResId) {super(layoutResId);}

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        try {
            ImageView iv_icon = helper.getView(R.id.iv_icon);
            iv_icon.setImageResource(StringUtil.getTbkIconByType(item.getUser_type()));

            RTextView tv_sale = helper.getView(R.id.tv_sale);
            // Volume is concatenated as is between the fixed prefix and the 件 suffix; a count of
            // 35 shows as 近24小时销量35件.
            tv_sale.setText("近24小时销量" + item.getVolume()+"件");

            TextView tv_title = helper.getView(R.id.tv_title);
            StringUtil.getTextStrFormat(tv_title , "AA", item.getTitle());

            helper.setText(R.id.tv_price, StringUtil.getNoNullString(item.getPrice_after_discount()));

            TextView tv_original_price = helper.getView(R.id.tv_original_price);
            StringUtil.setCenterLineText(tv_original_price, "¥" + item.getReserve_price());

            RoundedImageView fiv_good = helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, item.getPict_url(), fiv_good);

            RRelativeLayout layout_coupons = helper.getView(R.id.layout_coupons);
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
            // amount is positive. Otherwise the white badge with red_envelope_num is shown, and
            // each branch sets all four properties so recycled rows switch cleanly.
            if(item.getIs_browse()==0 && StringUtil.getFloatByString(item.getRed_envelope_num_unit())>0){
                tv_red_envelope_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_d503fe));
                iv_give_water.setImageResource(R.mipmap.icon_home_stroll);
                layout_give_water.setBackgroundResource(R.drawable.corner_ffebff_3);
                tv_red_envelope_num.setText(StringUtil.getNoNullString(item.getRed_envelope_num_unit())+"红包");
            }else {
                tv_red_envelope_num.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                iv_give_water.setImageResource(R.mipmap.icon_home_give_water);
                layout_give_water.setBackgroundResource(R.drawable.shape_161616_646464_3);
                tv_red_envelope_num.setText(StringUtil.getNoNullString(item.getRed_envelope_num())+"红包");
            }

            ImageView iv_ranking = helper.getView(R.id.iv_ranking);
            // Hiding first is required because holders are recycled: a view that showed a medal at
            // position 0 would keep it when bound further down. getLayoutPosition then picks the
            // icon, so positions 0, 1 and 2 get the first, second and third icons, and position 4,
            // for example, stays hidden.
            iv_ranking.setVisibility(View.GONE);
            //前3名有排名图标显示
            if(helper.getLayoutPosition()==0){
                iv_ranking.setVisibility(View.VISIBLE);
                iv_ranking.setImageResource(R.mipmap.icon_hot_slale_first);
            }else if(helper.getLayoutPosition()==1){
                iv_ranking.setVisibility(View.VISIBLE);
                iv_ranking.setImageResource(R.mipmap.icon_hot_slale_second);
            }else if(helper.getLayoutPosition()==2){
                iv_ranking.setVisibility(View.VISIBLE);
                iv_ranking.setImageResource(R.mipmap.icon_hot_slale_third);
            }

        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Ids equal adapter positions, so they shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

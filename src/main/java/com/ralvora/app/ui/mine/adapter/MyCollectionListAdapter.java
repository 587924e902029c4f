/*
 * Renders a saved-goods row whose look is settled by three record fields, applied in order. A good
 * type of 3 gets an exchange layout: no platform icon or currency sign, a red-envelope price tag,
 * a "立即兑换" button and no coupon. Any other type gets a purchase layout with a platform icon,
 * discounted price, "立即购买" and an optional coupon badge. A red-envelope badge is then styled by
 * browse state and amount. Finally, a failure flag of 1 hides the buy button, price, badge and
 * coupon and greys the title. The host-set isShow flag toggles the selection icons for every row
 * at once.
 */
package com.ralvora.app.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.MyCollectionResponBean;
import com.ralvora.app.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class MyCollectionListAdapter extends BaseQuickAdapter<MyCollectionResponBean, BaseViewHolder> {

    public MyCollectionListAdapter( int layoutResId) {
        super(layoutResId);
    }

    /**
     * Shared by all rows; after changing it, the host must refresh the list for rows already bound
     * to update.
     */
    private boolean isShow;

    public  void setImageShow(boolean isShow){
        this.isShow=isShow;
    }
    public  boolean getImageShow(){
        return isShow;
    }
    @Override
    protected void convert(BaseViewHolder holder, final MyCollectionResponBean info) {

        ImageView ivSelected=holder.getView(R.id.iv_selected);

        // The icon follows each record's own selected flag even while hidden, so turning isShow on
        // reveals the current state at once.
        ivSelected.setImageResource(info.isSelected()? R.mipmap.icon_collection_selected:R.mipmap.icon_collection_unselected);
        ivSelected.setVisibility(isShow?View.VISIBLE:View.GONE);
        //图片
        RoundedImageView chooseCommodityImg=holder.getView(R.id.iv_goods_url);
        ImageLoader.load(mContext, info.getItem_img(), chooseCommodityImg);
        ImageView ivIcon=holder.getView(R.id.iv_icon);
        TextView tvTitle=holder.getView(R.id.tv_title);
        TextView tvRmb=holder.getView(R.id.tv_rmb);
        TextView tvPrice=holder.getView(R.id.tv_price);
        TextView tvRedEnvelop=holder.getView(R.id.tv_red_envelop);
        RTextView tvToBuy=holder.getView(R.id.tv_to_buy);
        RRelativeLayout layoutCoupons=holder.getView(R.id.layout_coupons);
        // Type 3 uses the plain good price and a raw title, while other types use the discounted
        // price and a title passed through StringUtil.getTextStrFormat with "AA".
        if (info.getGood_type()==3){

            ivIcon.setVisibility(View.GONE);
            tvRmb.setVisibility(View.GONE);
            tvRedEnvelop.setVisibility(View.VISIBLE);
            tvToBuy.setText("立即兑换");

            tvTitle.setText(StringUtil.getNoNullString(info.getItem_title()));
                layoutCoupons.setVisibility(View.GONE);

            tvPrice.setText(StringUtil.getNoNullString(info.getGood_price()));
        }else{

            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(StringUtil.getTbkIconByType(info.getUser_type()));
            tvRmb.setVisibility(View.VISIBLE);
            tvRedEnvelop.setVisibility(View.GONE);
            tvToBuy.setText("立即购买");

            StringUtil.getTextStrFormat(tvTitle,"AA", info.getItem_title());
            tvPrice.setText(StringUtil.getNoNullString(info.getPrice_after_discount()));

            //是否有优惠卷
            if (info.isHas_coupon()){
                layoutCoupons.setVisibility(View.VISIBLE);

                // The coupon amount is followed by "元", e.g. amount 5 shows "5元".
                holder.setText(R.id.tv_coupon_amount,info.getCoupon_amount()+"元");
            }else{
                layoutCoupons.setVisibility(View.GONE);
            }

        }
        RelativeLayout layoutGiveWater=holder.getView(R.id.layout_give_water);
        TextView tvRedEnvelopeNum=holder.getView(R.id.tv_red_envelope_num);
        ImageView ivGiveWater=holder.getView(R.id.iv_give_water);
        //未浏览  浏览后（立即购买）是否显示领红包
        layoutGiveWater.setVisibility(View.VISIBLE);
        // E.g. is_browse 0 with unit "0.5" parses to 0.5, which is above 0, so the highlighted
        // style shows "0.5红包". With is_browse 1 or unit "0" the row falls through to the else
        // branch, which shows the plain red_envelope_num instead of the per-unit value.
        if (info.getIs_browse()==0&&StringUtil.getFloatByString(info.getRed_envelope_num_unit()) >0){
            tvRedEnvelopeNum.setTextColor(ContextCompat.getColor(mContext,R.color.color_d503fe));
            ivGiveWater.setImageResource(R.mipmap.icon_home_stroll);
            layoutGiveWater.setBackgroundResource(R.drawable.corner_ffebff_3);
            tvRedEnvelopeNum.setText(StringUtil.getNoNullString(info.getRed_envelope_num_unit())+"红包");
        }else{
            if (info.getGood_type()==3){
                layoutGiveWater.setVisibility(View.GONE);
            }else{
                tvRedEnvelopeNum.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                ivGiveWater.setImageResource(R.mipmap.icon_home_give_water);
                layoutGiveWater.setBackgroundResource(R.drawable.shape_161616_646464_3);
                tvRedEnvelopeNum.setText(StringUtil.getNoNullString(info.getRed_envelope_num())+"红包");
            }
        }

       //失效的
        RTextView tvFail=holder.getView(R.id.tv_fail);
        LinearLayout layoutPrice=holder.getView(R.id.layout_price);
        // Runs last, so a failed record hides the badge and coupon even if they were made visible
        // above; the non-failed branch leaves those two untouched and keeps the earlier decisions.
        if (info.getIs_failure()==1){
            tvFail.setVisibility(View.VISIBLE);
            tvToBuy.setVisibility(View.GONE);
            layoutPrice.setVisibility(View.GONE);
            layoutGiveWater.setVisibility(View.GONE);
            layoutCoupons.setVisibility(View.GONE);
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_999));
        }else{
            tvFail.setVisibility(View.GONE);
            tvToBuy.setVisibility(View.VISIBLE);
            layoutPrice.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(ContextCompat.getColor(mContext,R.color.color_222));
        }
    }

    /**
     * Position doubles as item id, so ids follow the slot, not the saved item.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}

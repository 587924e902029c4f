/*
 * Binds a flash sale product card. The top half carries the title, a three-state red envelope
 * badge, the coupon badge, the image and the prices. The lower half depends on the isRush flag
 * given at construction. While a sale is live, it shows a buy button and a claimed-percentage bar
 * worked out from coupon counts. Otherwise it shows the follower count and a remind or
 * cancel-remind button. Follow taps go out through FlashSaleFollowListener with the row's layout
 * position, and the host handles the rest.
 */
package com.ralvora.app.ui.taobao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.util.NoDoubleClickListener;
import com.ralvora.app.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;

public class FlashSaleMainAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {
    /**
     * Only the value 1 means the sale is live; any other value renders the not-started state.
     */
    private int isRush;
    private FlashSaleFollowListener mFlashSaleFollowListener;

    public FlashSaleMainAdapter(int layoutResId, int isRush, FlashSaleFollowListener listener) {
        super(layoutResId);
        this.isRush = isRush;
        this.mFlashSaleFollowListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean goodsDetailsBean) {
        helper.setText(R.id.tv_title, StringUtil.getNoNullString(goodsDetailsBean.getTitle()));
        RelativeLayout layout_give_water = helper.getView(R.id.layout_give_water);
        TextView tv_red_envelope_num = helper.getView(R.id.tv_red_envelope_num);
        ImageView iv_give_water = helper.getView(R.id.iv_give_water);
        // The badge has three states: browse style when is_browse is 0 and the unit amount parses
        // to more than 0, default style when red_envelope_num parses to more than 0, and hidden
        // otherwise. For example, is_browse 1 with red_envelope_num "0" hides it. Each branch sets
        // visibility, so recycled cards never keep a stale badge.
        if (goodsDetailsBean.getIs_browse() == 0 && StringUtil.getFloatByString(goodsDetailsBean.getRed_envelope_num_unit()) > 0) {
            layout_give_water.setVisibility(View.VISIBLE);
            tv_red_envelope_num.setTextColor(ContextCompat.getColor(mContext, R.color.color_d503fe));
            iv_give_water.setImageResource(R.mipmap.icon_home_stroll);
            layout_give_water.setBackgroundResource(R.drawable.corner_ffebff_3);
            tv_red_envelope_num.setText(StringUtil.getNoNullString(goodsDetailsBean.getRed_envelope_num_unit()) + "红包");
        } else if (StringUtil.getFloatByString(goodsDetailsBean.getRed_envelope_num()) > 0) {
            layout_give_water.setVisibility(View.VISIBLE);
            tv_red_envelope_num.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            iv_give_water.setImageResource(R.mipmap.icon_home_give_water);
            layout_give_water.setBackgroundResource(R.drawable.shape_161616_646464_3);
            tv_red_envelope_num.setText(StringUtil.getNoNullString(goodsDetailsBean.getRed_envelope_num()) + "红包");
        } else {
            layout_give_water.setVisibility(View.GONE);
        }


        //优惠券
        RRelativeLayout layout_coupons = helper.getView(R.id.layout_coupons);
        if (goodsDetailsBean.isHas_coupon()) {
            layout_coupons.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_coupon_amount, StringUtil.getNoNullString(goodsDetailsBean.getCoupon_amount()) + "元");
        } else {
            layout_coupons.setVisibility(View.GONE);
        }
        //商品图片
        RoundedImageView iv_goods_img = helper.getView(R.id.riv_good_img);
        ImageLoader.load(mContext, goodsDetailsBean.getPict_url(), iv_goods_img);
        //商品价格
        helper.setText(R.id.tv_price, StringUtil.getNoLastZero(goodsDetailsBean.getPrice_after_discount()));
        //商品原价
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        StringUtil.setCenterLineText(tv_original_price, "¥" + StringUtil.getNoLastZero(goodsDetailsBean.getReserve_price()));

        RelativeLayout layout_progress = helper.getView(R.id.layout_progress);
        TextView tv_to_buy = helper.getView(R.id.tv_to_buy);
        RRelativeLayout layout_mask = helper.getView(R.id.layout_mask);
        TextView tv_follow_number = helper.getView(R.id.tv_follow_number);
        RelativeLayout layout_to_buy = helper.getView(R.id.layout_to_buy);
        TextView progress_tv = helper.getView(R.id.tv_progress);
        ProgressBar pb_progressbar = helper.getView(R.id.progressbar);
        //卖光了
        layout_mask.setVisibility(View.GONE);
        if (isRush == 1) {//疯抢中
            tv_to_buy.setText("去抢购");
            tv_to_buy.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            layout_to_buy.setBackgroundResource(R.drawable.shape_749bff_4378ff_5_bg);
            layout_progress.setVisibility(View.VISIBLE);
            tv_follow_number.setVisibility(View.GONE);
            // The bar counts in whole percent, so its maximum is 100.
            pb_progressbar.setMax(100);
            try {
                // The claimed count is total minus remaining. For example, total 200 and remaining
                // 50 give 150 claimed, and 150*100/200 = 75, shown as "75%". Integer division
                // truncates, so total 3 with 2 remaining shows 33%.
                int progress = goodsDetailsBean.getCoupon_total_count() - goodsDetailsBean.getCoupon_remain_count();
                if (goodsDetailsBean.getCoupon_remain_count() > 0) {
                    pb_progressbar.setProgress((progress * 100) / goodsDetailsBean.getCoupon_total_count());
                    if (goodsDetailsBean.getCoupon_total_count() == 0) {//100%禁止点击
                        progress_tv.setText("100%");
                        pb_progressbar.setProgress(100);
                        layout_mask.setVisibility(View.VISIBLE);
                    } else {
                        progress_tv.setText((progress * 100) / goodsDetailsBean.getCoupon_total_count() + "%");
                    }

                } else {
                    // When the remaining count is zero or below, the bar is full, the label reads
                    // 100% and the mask covers the card.
                    progress_tv.setText("100%");
                    pb_progressbar.setProgress(100);
                    layout_mask.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {//未开始状态
            layout_progress.setVisibility(View.GONE);
            tv_follow_number.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tv_follow_number.setVisibility(View.VISIBLE);
            // The label is the follower count followed by 人已关注. For example, 12 gives "12人已关注".
            tv_follow_number.setText(goodsDetailsBean.getItem_follow_count() + "人已关注");
            // is_follow 1 renders the outlined cancel-reminder button with blue text and a blue
            // count. Any other value renders the filled remind-me button with white text.
            if (goodsDetailsBean.getIs_follow() == 1) {
                tv_to_buy.setText("取消提醒");
                tv_to_buy.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
                tv_follow_number.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
                layout_to_buy.setBackgroundResource(R.drawable.corner_transparent_stroke_4378ff_5);
            } else {
                tv_to_buy.setText("提醒我");
                tv_to_buy.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                tv_follow_number.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                layout_to_buy.setBackgroundResource(R.drawable.shape_749bff_4378ff_5_bg);
            }
            // Taps go through NoDoubleClickListener into onNoDoubleClick. The layout position is
            // read at tap time, not bind time, so it matches the row's current place in the list.
            layout_to_buy.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (mFlashSaleFollowListener != null) {
                        mFlashSaleFollowListener.onFollowClick(helper.getLayoutPosition());
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * This callback receives follow and unfollow taps. Its argument is the tapped row's layout
     * position.
     */
    public interface FlashSaleFollowListener {
        void onFollowClick(int layoutPosition);
    }
}

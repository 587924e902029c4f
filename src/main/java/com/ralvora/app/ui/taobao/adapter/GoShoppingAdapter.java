/*
 * Binds each CouponGoodsResponseDetailsBean to one list row: shop name, discounted price, a title
 * with an icon picked from the user type, a red-envelope badge, price labels, a product image and
 * an optional coupon tag. The row layout comes from the resource id given to the constructor, and
 * BaseQuickAdapter calls convert once for each row it binds. The pType value set through
 * setPddType is read on every bind to choose between two price layouts, so all rows share it.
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

/**
 * 逛街购物
 */

public class GoShoppingAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {

    private int mType;

    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Read in convert. A value of 1 selects the first price layout, and any other value, including
     * the default 0, selects the second. Changing it does not refresh rows already bound; they
     * change only when they are bound again.
     */
    private int pType;

    public void setPddType(int type) {
        this.pType = type;
    }

    public GoShoppingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CouponGoodsResponseDetailsBean item) {
        helper.setText(R.id.tv_shop_name, StringUtil.getNoNullString(item.getNick()));
        helper.setText(R.id.tv_price, StringUtil.getNoNullString(item.getPrice_after_discount()));

        TextView tv_title = helper.getView(R.id.tv_title);
        StringUtil.getTextStrWithIconFormat(mContext, tv_title, item.getTitle(), StringUtil.getTbkIconByType(item.getUser_type()));

        RelativeLayout layout_give_water = helper.getView(R.id.layout_give_water);
        TextView tv_red_envelope_num = helper.getView(R.id.tv_red_envelope_num);
        ImageView iv_give_water = helper.getView(R.id.iv_give_water);
        // The purple style with the per-unit amount is used only when is_browse is 0 and the
        // parsed unit amount is above zero. For example, unit "0.5" with is_browse 0 shows
        // "0.5红包", while is_browse 1 falls to the white style showing red_envelope_num. Both
        // branches set color, icon, background and text, so a recycled row never keeps the other
        // style.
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

        TextView tv_sale = helper.getView(R.id.tv_sale);
        TextView tv_rmb = helper.getView(R.id.tv_rmb);
        TextView tv_original_price = helper.getView(R.id.tv_original_price);
        // In this branch the original-price view is hidden, and the reserve price goes into
        // tv_sale through setCenterLineText. The other branch writes the monthly sales figure into
        // tv_sale instead.
        if (pType == 1) {//拼多多
            tv_original_price.setVisibility(View.GONE);
            tv_rmb.setText("内部价¥");
            StringUtil.setCenterLineText(tv_sale, "¥" + item.getReserve_price());
        } else {//淘宝
            tv_original_price.setVisibility(View.VISIBLE);
            StringUtil.setCenterLineText(tv_original_price, "¥" + item.getReserve_price());
            tv_rmb.setText("¥");
            tv_sale.setText("月销" + item.getVolume());
        }

        com.ralvora.app.widget.FixImageview fiv_good = helper.getView(R.id.fiv_good);
        ImageLoader.load(mContext, item.getPict_url(), fiv_good);

        RRelativeLayout layout_coupons = helper.getView(R.id.layout_coupons);
        // The explicit GONE in the else branch is needed because rows are recycled; a row that
        // earlier showed a coupon would otherwise keep it.
        if (item.isHas_coupon()) {
            layout_coupons.setVisibility(View.VISIBLE);
            //优惠券
            helper.setText(R.id.tv_coupon_amount, StringUtil.getNoNullString(item.getCoupon_amount()) + "元");
        } else
            layout_coupons.setVisibility(View.GONE);

    }

    /**
     * Ids equal adapter positions, so an item's id changes when items before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

/*
 * Renders one mixed list of CouponGoodsResponseDetailsBean items. The constructor maps each item
 * type to a layout, and convert sends the holder to the banner binder or the goods binder by that
 * type. The banner binder gives the item's IndexRotation list to the banner, loads each page's
 * image, and passes a tapped page's target to StringUtil.bannerToMake. The goods binder fills the
 * price, title, sales and coupon views and picks one of two reward styles. Both binders set every
 * view on each call, because RecyclerView reuses holders across items.
 */
package com.ralvora.app.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.FixImageview;
import com.ralvora.app.widget.FixXbanner;
import com.stx.xhb.androidx.XBanner;

import java.util.List;

/**
 * 首页为你推荐: a staggered list of banner groups (item type 0, a banner whose pages open their
 * targets) and goods (item type 2, as in the goods lists).
 */
public class HomeRecommendAdapter extends BaseMultiItemQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {

    public static final int TYPE_BANNER = 0;
    public static final int TYPE_GOODS = 2;

    public HomeRecommendAdapter(List<CouponGoodsResponseDetailsBean> data) {
        super(data);
        // Each type is mapped to its layout here, so a new type must be registered before data
        // holding it is shown.
        addItemType(TYPE_BANNER, R.layout.adapter_home_recommend_item_banner);
        addItemType(TYPE_GOODS, R.layout.adapter_home_recommend_item_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        // Any type other than TYPE_BANNER falls to the goods binder, including a type with no
        // layout registered above.
        if (helper.getItemViewType() == TYPE_BANNER) {
            convertBanner(helper, item);
        } else {
            convertGoods(helper, item);
        }
    }

    private void convertBanner(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        FixXbanner banner = helper.getView(R.id.xbanner_recommend);
        // The item's banner list is set again on every bind, so a recycled holder never shows the
        // previous group's pages.
        banner.setBannerData(item.getGoods_banner());
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Every banner model is cast to IndexRotation, so getGoods_banner must hold only
                // IndexRotation entries or this throws ClassCastException.
                ImageLoader.load(mContext, ((IndexRotation) model).getImage_url(), (ImageView) view);
            }
        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                IndexRotation rotation = (IndexRotation) model;
                // mContext is cast to Activity, so the adapter must sit in a RecyclerView whose
                // context is an Activity.
                StringUtil.bannerToMake((Activity) mContext, rotation.getTarget_type(),
                        rotation.getTarget_address(), rotation.getIs_auth());
            }
        });
    }

    /**
     * Same row as the other goods lists: an unbrowsed goods with a browse reward shows the purple
     * "stroll" badge, otherwise the buy reward.
     */
    private void convertGoods(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {
        helper.setText(R.id.tv_shop_name, StringUtil.getNoNullString(item.getNick()));
        helper.setText(R.id.tv_price, StringUtil.getNoNullString(item.getPrice_after_discount()));
        StringUtil.getTextStrWithIconFormat(mContext, (TextView) helper.getView(R.id.tv_title), item.getTitle(),
                StringUtil.getTbkIconByType(item.getUser_type()));

        RelativeLayout layoutGiveWater = helper.getView(R.id.layout_give_water);
        TextView tvRedEnvelopeNum = helper.getView(R.id.tv_red_envelope_num);
        ImageView ivGiveWater = helper.getView(R.id.iv_give_water);
        // The browse style is used only when is_browse is 0 and the per-browse reward parses above
        // zero. For example, is_browse 0 with unit "0.5" shows "0.5红包" in purple, while is_browse
        // 1 shows red_envelope_num in white whatever the unit.
        if (item.getIs_browse() == 0 && StringUtil.getFloatByString(item.getRed_envelope_num_unit()) > 0) {
            tvRedEnvelopeNum.setTextColor(ContextCompat.getColor(mContext, R.color.color_d503fe));
            ivGiveWater.setImageResource(R.mipmap.icon_home_stroll);
            layoutGiveWater.setBackgroundResource(R.drawable.corner_ffebff_3);
            tvRedEnvelopeNum.setText(StringUtil.getNoNullString(item.getRed_envelope_num_unit()) + "红包");
        } else {
            tvRedEnvelopeNum.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            ivGiveWater.setImageResource(R.mipmap.icon_home_give_water);
            layoutGiveWater.setBackgroundResource(R.drawable.shape_161616_646464_3);
            tvRedEnvelopeNum.setText(StringUtil.getNoNullString(item.getRed_envelope_num()) + "红包");
        }

        StringUtil.setCenterLineText((TextView) helper.getView(R.id.tv_original_price), "¥" + item.getReserve_price());
        ((TextView) helper.getView(R.id.tv_rmb)).setText("¥");
        helper.setText(R.id.tv_sale, "月销" + StringUtil.getTrueNumber(item.getVolume()));

        FixImageview fivGood = helper.getView(R.id.fiv_good);
        ImageLoader.load(mContext, item.getPict_url(), fivGood);

        View layoutCoupons = helper.getView(R.id.layout_coupons);
        // Visibility is set in both branches so a recycled row does not keep the coupon strip of
        // an earlier item.
        if (item.isHas_coupon()) {
            layoutCoupons.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_coupon_amount, StringUtil.getNoNullString(item.getCoupon_amount()) + "元");
        } else {
            layoutCoupons.setVisibility(View.GONE);
        }
    }
}

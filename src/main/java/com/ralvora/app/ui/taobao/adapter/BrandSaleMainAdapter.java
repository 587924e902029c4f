/*
 * Binds one brand block: the brand's logo and title on top, and under them a nested three-column
 * grid of that brand's goods, driven by BrandSaleGoodsAdapter. Tapping a product in the grid opens
 * the coupon goods detail screen and passes the tapped bean as an extra.
 */
package com.ralvora.app.ui.taobao.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.local.PageTabInfo;
import com.ralvora.app.model.bean.response.BrandIndexResponBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.ui.taobao.activity.NewCouponGoodsDetailsActivity;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;

public class BrandSaleMainAdapter extends BaseQuickAdapter<BrandIndexResponBean, BaseViewHolder> {
    public BrandSaleMainAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandIndexResponBean item) {
        ImageView iv_brand_logo = helper.getView(R.id.iv_brand_logo);
        PageTabInfo pageTabInfo = item.getBrand();
        // When the brand info is null, the logo and title views are left untouched.
        if (pageTabInfo != null) {
            ImageLoader.load(mContext, pageTabInfo.getLogo(), iv_brand_logo);
            helper.setText(R.id.tv_brand_title, StringUtil.getNoNullString(pageTabInfo.getTitle()));
        }
        RecyclerView rv_brand_good = helper.getView(R.id.rv_brand_good);
        // With nested scrolling off, the inner grid does not dispatch nested scroll events, so
        // scrolling is handled by the outer list.
        rv_brand_good.setNestedScrollingEnabled(false);
        rv_brand_good.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A new inner adapter and layout manager are created on every bind, so the grid shows only
        // this brand's good_list and carries no state from the item the row showed before.
        BrandSaleGoodsAdapter brandSaleGoodsAdapter = new BrandSaleGoodsAdapter(R.layout.adapter_brand_sale_good);
        brandSaleGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponGoodsResponseDetailsBean details = (CouponGoodsResponseDetailsBean) adapter.getItem(position);
                // If the tapped position has no item, the click ends without opening the detail
                // screen.
                if (details == null) {
                    return;
                }
                new StartActivityUtil(mContext, NewCouponGoodsDetailsActivity.class)
                        .putExtra("coupon_goods_info", details)
                        .startActivity(true);
            }
        });
        // Stable ids here are the positions returned by BrandSaleGoodsAdapter.getItemId, one per
        // grid slot.
        brandSaleGoodsAdapter.setHasStableIds(true);
        rv_brand_good.setAdapter(brandSaleGoodsAdapter);
        // Each entry of good_list becomes one cell of the three-column grid.
        brandSaleGoodsAdapter.setNewData(item.getGood_list());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

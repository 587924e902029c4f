/*
 * Binds one promoted goods tile that shows only the item's cover image, loaded into the rounded
 * image view fiv_good. The load sits inside try so a failure is only printed, and getItemId
 * returns the position, so ids follow the tile's place rather than the goods.
 */
package com.ralvora.app.ui.redenvelopes.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class RedEnvelopessShoppingHomeGoodsAdapter extends BaseQuickAdapter<CouponGoodsResponseDetailsBean, BaseViewHolder> {

    public RedEnvelopessShoppingHomeGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponGoodsResponseDetailsBean item) {

        try {
            RoundedImageView  imageView=helper.getView(R.id.fiv_good);
            ImageLoader.load(mContext, item.getCover_img(), imageView);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

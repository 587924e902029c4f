/*
 * Fills each row with a good's title, a fixed price label, its minimum spec price and its main
 * image loaded through ImageLoader.
 */
package com.ralvora.app.ui.taobao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.util.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoShoppingShareGoodsAdapter extends BaseQuickAdapter<RedEnvelopesGoodsResponBean.Good, BaseViewHolder> {


    public GoShoppingShareGoodsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopesGoodsResponBean.Good item) {
        helper.setText(R.id.tv_title,  StringUtil.getNoNullString(item.getGood_title()));
        // The price label is the same constant text for every row. The item's minimum spec price
        // is shown in the red-envelope field on the next line.
        helper.setText(R.id.tv_price,  "0元购");
        helper.setText(R.id.tv_red_envelope_num, StringUtil.getNoNullString(item.getMin_spec_price()));
        RoundedImageView iv_goods_image = helper.getView(R.id.fiv_goods_image);
        ImageLoader.load(mContext, item.getGood_main_media_url(), iv_goods_image);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

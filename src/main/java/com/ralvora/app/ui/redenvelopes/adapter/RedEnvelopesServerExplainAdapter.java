/*
 * Lists service-guarantee entries, each with the Support item's title and description and an icon
 * picked by the row's position rather than by the item's content. setType should be called before
 * the data is shown, because convert reads mType on every bind.
 */
package com.ralvora.app.ui.redenvelopes.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;

/**
 *
 * 服务说明
 */
public class RedEnvelopesServerExplainAdapter extends BaseQuickAdapter<RedEnvelopesGoodsResponBean.Support, BaseViewHolder> {

    private int mType;

    public RedEnvelopesServerExplainAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int type) {
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopesGoodsResponBean.Support item) {

        ImageView imageView = helper.getView(R.id.image);
        helper.setText(R.id.tv_title, item.getService_title());
        helper.setText(R.id.tv_content, item.getService_desc());

        // With type 2, position 0 gets the freight icon and every later row the return-goods icon.
        // Any other type gives deliver-goods, freight, then after-sale for positions 0, 1 and 2
        // onward.
        if (mType == 2) {
            imageView.setBackgroundResource(helper.getLayoutPosition() == 0 ? R.mipmap.icon_server_freight : R.mipmap.icon_server_returngoods);
        } else {
            imageView.setBackgroundResource(helper.getLayoutPosition() == 0 ? R.mipmap.icon_server_deliver_goods : helper.getLayoutPosition() == 1 ? R.mipmap.icon_server_freight : R.mipmap.icon_server_after_sale);
        }
    }
}

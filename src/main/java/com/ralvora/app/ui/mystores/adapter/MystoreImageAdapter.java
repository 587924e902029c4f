/*
 * Binds a list of image URLs, loading each one into the row's rounded image view through
 * ImageLoader; exceptions thrown while binding are printed and ignored, and each row's position
 * serves as its item id.
 */
package com.ralvora.app.ui.mystores.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

public class MystoreImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MystoreImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String imageUrl) {
        try {
            RoundedImageView mRoundedImageView = helper.getView(R.id.image);
            ImageLoader.load(mContext, imageUrl, mRoundedImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}

/*
 * Binds one child category cell in the right-hand grid by putting the title in tv_title and
 * loading the icon URL into iv_classify through ImageLoader, with the title passed as it stands
 * rather than through StringUtil.getNoNullString.
 */
package com.ralvora.app.ui.redenvelopes.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;

public class RedEjClassifyRightAdapter extends BaseQuickAdapter<IndexCategoryResponseBean, BaseViewHolder> {

    public RedEjClassifyRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCategoryResponseBean item) {

        helper.setText(R.id.tv_title, item.getCategory_title());

        ImageView ivClassify = helper.getView(R.id.iv_classify);
        ImageLoader.load(mContext,item.getCategory_icon_url(),ivClassify);
    }
}

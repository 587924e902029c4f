/*
 * Binds shopping interest tags as chips. A tag with empty text is hidden; otherwise it shows its
 * text, and a selected tag gets a blue pill with white text.
 */
package com.ralvora.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.IntenestTagResponBean;

public class ShoppingPreferencesFlexboxAdapter extends BaseQuickAdapter<IntenestTagResponBean, BaseViewHolder> {


    public ShoppingPreferencesFlexboxAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntenestTagResponBean item) {
        TextView tv_tag_text = helper.getView(R.id.tv_tag_text);
        // Visibility is set both ways because views are recycled, so a chip hidden for one tag is
        // shown again when rebound to a tag that has text.
        if (TextUtils.isEmpty(item.getText())) {
            tv_tag_text.setVisibility(View.GONE);
        } else {
            tv_tag_text.setVisibility(View.VISIBLE);
            tv_tag_text.setText( item.getText());
        }
        // Unselected tags fall back to a light grey pill with dark text.
        if (item.isSelected()) {
            tv_tag_text.setBackgroundResource(R.drawable.corner_4378ff_50);
            tv_tag_text.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        } else {
            tv_tag_text.setBackgroundResource(R.drawable.corner_f7f7f7_50);
            tv_tag_text.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
        }
    }


    /**
     * The id is the position, so it tracks the slot rather than the tag.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}

/*
 * Renders feedback choice tags as chips. A tag with an empty or null title is hidden; otherwise
 * its title is shown. The selected flag chooses between a filled primary background with white
 * text and a grey background with grey text. The same flag is mirrored into the view's selected
 * state.
 */
package com.ralvora.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.FeedBackBean;

public class FeedBackFlexboxAdapter extends BaseQuickAdapter<FeedBackBean, BaseViewHolder> {

    public FeedBackFlexboxAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedBackBean item) {
        TextView textView = helper.getView(R.id.tv_flexbox_item);
        if (TextUtils.isEmpty(item.getTitle())) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getTitle());
        }

        if (item.isSelected()) {
            textView.setBackgroundResource(R.drawable.corner_primary_button_50);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.white));
        } else {
            textView.setBackgroundResource(R.drawable.corner_eee_50);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_999));
        }

        // Keeps View.isSelected in step with the model, so any state_selected resources match;
        // changing the bean flag takes effect only when the row is rebound.
        textView.setSelected(item.isSelected());
    }

    /**
     * Position doubles as item id, so ids are not tied to a particular tag.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}

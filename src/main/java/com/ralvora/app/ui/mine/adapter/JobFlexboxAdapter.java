/*
 * Renders job choice tags as outlined chips. A tag with an empty or null title is hidden;
 * otherwise its title is shown. The selected flag chooses between a blue stroke with blue text and
 * a grey stroke with grey text. The flag is also copied into the view's selected state.
 */
package com.ralvora.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.JobSelecteBean;

public class JobFlexboxAdapter extends BaseQuickAdapter<JobSelecteBean, BaseViewHolder> {

    public JobFlexboxAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobSelecteBean item) {
        TextView textView = helper.getView(R.id.tv_flexbox_item);
       if (TextUtils.isEmpty(item.getTitle())){
            textView.setVisibility(View.GONE);
       }else{
            textView.setVisibility(View.VISIBLE);
           textView.setText(item.getTitle());
       }

        // Both branches set background and colour, so a recycled chip never keeps the other
        // state's look.
        if (item.isSelected()) {
            textView.setBackgroundResource(R.drawable.corner_transparent_stroke_4378ff_50);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_4378ff));
        } else {
            textView.setBackgroundResource(R.drawable.corner_transparent_stroke_d2d2d2_50);
            textView.setTextColor(ContextCompat.getColor(mContext,R.color.color_999));
        }

        // Mirrors the model flag into View.setSelected; toggling the bean takes effect only when
        // the row is rebound.
        textView.setSelected(item.isSelected());
    }

    /**
     * Position doubles as item id.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }
}

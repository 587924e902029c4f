/*
 * Binds wallet category chips. An empty name hides the chip, and the bean's selected flag picks
 * the pill background and text colour.
 */
package com.ralvora.app.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.local.WalletClassifyBean;

public class WalletClassifyFlexboxAdapter extends BaseQuickAdapter<WalletClassifyBean, BaseViewHolder> {


    public WalletClassifyFlexboxAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletClassifyBean item) {
        TextView tv_flexbox_item = helper.getView(R.id.tv_flexbox_item);
        // Both visibility states are set, so a recycled chip hidden for an empty name reappears
        // when bound to a named one.
        if (TextUtils.isEmpty(item.getName())) {
            tv_flexbox_item.setVisibility(View.GONE);
        } else {
            tv_flexbox_item.setVisibility(View.VISIBLE);
            tv_flexbox_item.setText( item.getName());
        }
        if (item.isSelected()) {
            tv_flexbox_item.setBackgroundResource(R.drawable.corner_flowlayout_selected_50);
            tv_flexbox_item.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
        } else {
            tv_flexbox_item.setBackgroundResource(R.drawable.corner_f2f2f2_50);
            tv_flexbox_item.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
        }
        // The flag is also copied into the view's own selected state, which state-dependent
        // drawables and colour lists read. The explicit background and colour set above apply
        // either way.
        tv_flexbox_item.setSelected(item.isSelected());
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

}

/*
 * Binds selectable red-envelope type chips, drawing each chip's title and its selected or
 * unselected look from the bean's flag.
 */
package com.ralvora.app.ui.mine.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.JobSelecteBean;
import com.ralvora.app.util.StringUtil;
import com.ruffian.library.widget.RTextView;

public class SelectRedPackageTypeboxAdapter extends BaseQuickAdapter<JobSelecteBean, BaseViewHolder> {

    public SelectRedPackageTypeboxAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobSelecteBean item) {
        // The title is null-safe, and the colours are reapplied on every bind so a recycled chip
        // does not keep another item's look.
        RTextView tv_flexbox_item = helper.getView(R.id.tv_flexbox_item);
        tv_flexbox_item.setText(StringUtil.getNoNullString(item.getTitle()));
        // setBackgroundColorNormal and setBorderColorNormal are helper calls whose colours differ only when selected: light orange and
        // orange selected, both the same grey otherwise.
        com.ruffian.library.widget.helper.RBaseHelper helper2 = tv_flexbox_item.getHelper();
        // Selected chips also get orange text, and unselected chips dark grey text.
        if(item.isSelected()){
            tv_flexbox_item.setTextColor(ContextCompat.getColor(mContext,R.color.color_ff7e00));
            helper2.setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.color_ffe5cc));
            helper2.setBorderColorNormal(ContextCompat.getColor(mContext,R.color.color_ff7e00));
        }else{
            tv_flexbox_item.setTextColor(ContextCompat.getColor(mContext,R.color.color_333));
            helper2.setBackgroundColorNormal(ContextCompat.getColor(mContext,R.color.color_f3f3f3));
            helper2.setBorderColorNormal(ContextCompat.getColor(mContext,R.color.color_f3f3f3));
        }
    }


    /**
     * The id is the position, so it tracks the slot rather than the bean.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}

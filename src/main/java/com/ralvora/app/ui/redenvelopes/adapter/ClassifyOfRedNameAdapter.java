/*
 * Binds the left-hand category list, where each row shows the category title and takes a
 * highlighted or a plain style from the item's own isSelect flag. A separate currentPosition, set
 * through setDataChanged, marks the selected row so that the rows directly above and below it get
 * rounded-corner backgrounds. Callers must update the item flags and call setDataChanged together,
 * because the two drive different parts of the look.
 */
package com.ralvora.app.ui.redenvelopes.adapter;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;
import com.ralvora.app.util.StringUtil;

public class ClassifyOfRedNameAdapter extends BaseQuickAdapter<IndexCategoryResponseBean, BaseViewHolder> {

    /**
     * Layout position of the selected row. It starts at 0 and is used only to pick the neighbours'
     * corner drawables.
     */
    private int currentPosition = 0;

    public ClassifyOfRedNameAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCategoryResponseBean item) {

        TextView goodsTypeName = helper.getView(R.id.goods_type_name);

        goodsTypeName.setText(StringUtil.getNoNullString(item.getCategory_title()));

        LinearLayout classifyRoot = helper.getView(R.id.classify_root);

        if (item.getIsSelect()==1) {
            classifyRoot.setBackgroundColor(ContextCompat.getColor(mContext,R.color.white));
            helper.setVisible(R.id.classify_left_icon,true);
            goodsTypeName.setTextColor(mContext.getResources().getColor(R.color.color_222));
            goodsTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            classifyRoot.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_f5f6f9));
            helper.setVisible(R.id.classify_left_icon,false);
            goodsTypeName.setTextColor(mContext.getResources().getColor(R.color.color_666));
            goodsTypeName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // This runs after the colour branch so the drawable replaces the flat background. For
        // example, with currentPosition 3, row 2 gets the bottom-right corner, row 4 gets the
        // top-right corner, and row 3 keeps its colour.
        if (currentPosition==helper.getLayoutPosition()+1){
            classifyRoot.setBackgroundResource(R.drawable.corner_f5f6f9_bottom_right);
        }else if (currentPosition==helper.getLayoutPosition()-1){
            classifyRoot.setBackgroundResource(R.drawable.corner_f5f6f9_top_right);
        }
    }

    public void setDataChanged(int position) {
        currentPosition=position;
        // A full refresh is needed because the rows whose drawables change are both the old and
        // the new neighbours, not a single row.
        notifyDataSetChanged();
    }
}

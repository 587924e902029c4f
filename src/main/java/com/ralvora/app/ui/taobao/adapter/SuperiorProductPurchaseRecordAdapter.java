/*
 * Shows each record's text in a single TextView; the item type used by the details adapter is
 * ignored here.
 */
package com.ralvora.app.ui.taobao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.response.SuperiorProductDetailsBean;

public class SuperiorProductPurchaseRecordAdapter extends BaseQuickAdapter<SuperiorProductDetailsBean, BaseViewHolder> {

    public SuperiorProductPurchaseRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperiorProductDetailsBean item) {
        TextView tv_text = helper.getView(R.id.tv_text);
        //内容
        tv_text.setText(item.getText());
    }

    /**
     * Ids equal adapter positions, so they change when items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}

package com.ralvora.app.ui.taobao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.Interface.OnAdapterItemButtonClickListener;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.CreateShareResponBean;

/**
 * Shows share images with a toggle; the checked state lives on the bean itself.
 */
public class CreateShareAdapter extends BaseQuickAdapter<CreateShareResponBean, BaseViewHolder> {

    private OnAdapterItemButtonClickListener listener;

    public CreateShareAdapter(int layoutResId, OnAdapterItemButtonClickListener listener) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateShareResponBean item) {
        ImageView iv_select = helper.getView(R.id.iv_select);
        // The listener is re-created on each bind and reads the layout position at click time, so
        // it targets the row as currently placed.
        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling, redrawing the row, then notifying the listener lets the listener read
                // the already updated checked state.
                item.setChecked(!item.isChecked());
                notifyItemChanged(helper.getLayoutPosition());
                if (listener != null) {
                    listener.onItemButtonClick();
                }
            }
        });
        if (item.isChecked()) {
            iv_select.setBackgroundResource(R.mipmap.icon_share_tag_selected);
        } else {
            iv_select.setBackgroundResource(R.mipmap.icon_share_tag_unselected);
        }
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.load(mContext,item.getUrl(),iv_img);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

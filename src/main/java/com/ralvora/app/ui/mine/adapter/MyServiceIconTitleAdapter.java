/*
 * Binds a menu entry with a title, an icon taken from a resource id, and a count badge. The badge
 * is shown and filled through StringUtil.getTipByNum only when the number is above zero. It is
 * hidden for zero or any negative value.
 */
package com.ralvora.app.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.model.bean.local.Bibeibean;
import com.ralvora.app.util.StringUtil;

public class MyServiceIconTitleAdapter extends BaseQuickAdapter<Bibeibean, BaseViewHolder> {

    public MyServiceIconTitleAdapter( int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, Bibeibean iconTitleBean) {
        holder.setText(R.id.tv_item_name,iconTitleBean.getTitle());
        TextView tvCount=holder.getView(R.id.tv_count);
       // The badge is both shown and hidden here, so recycled rows never keep a stale count.
       if (iconTitleBean.getNumber()>0){
           tvCount.setVisibility(View.VISIBLE);


           StringUtil.getTipByNum(tvCount,iconTitleBean.getNumber());
        }else{
           tvCount.setVisibility(View.GONE);
        }

        ImageView ivItem=holder.getView(R.id.im_item_icon);
        // getImg supplies a resource id, not a URL or bitmap.
        ivItem.setImageResource(iconTitleBean.getImg());

    }
}

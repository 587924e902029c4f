/*
 * Shows each SuperiorProductDetailsBean either as an image or as text, depending on its type, and
 * opens a full-screen preview of selectList when an image is tapped. selectList is set separately
 * through setLocalMedia and is read only at tap time, so it can be supplied after binding.
 */
package com.ralvora.app.ui.taobao.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.SuperiorProductDetailsBean;
import com.ralvora.app.ui.home.adapter.pictureselector.PictureImageEngine;
import com.ralvora.app.util.NoDoubleClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SuperiorProductDetailsAdapter extends BaseQuickAdapter<SuperiorProductDetailsBean, BaseViewHolder> {

    private List<LocalMedia> selectList;

    public SuperiorProductDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuperiorProductDetailsBean item) {
        RoundedImageView iv_goods_url = helper.getView(R.id.iv_goods_url);
        LinearLayout layout_text = helper.getView(R.id.layout_text);
        TextView tv_text = helper.getView(R.id.tv_text);
        // Type 1 is the image branch; any other type shows text. Each branch sets the visibility
        // of both views, so a recycled row does not show the other kind.
        if(item.getType()==1){
            try {
                //显示图片
                iv_goods_url.setVisibility(View.VISIBLE);
                ImageLoader.load(mContext, item.getImgUrl(), iv_goods_url);
                //隐藏文字
                layout_text.setVisibility(View.GONE);
                //大图预览
                iv_goods_url.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // item.getRealPosition(), not the row position, indexes selectList. The
                        // preview opens only if the list is set and that index is in range; a list
                        // of 2 with real position 2, for example, does nothing. The context is
                        // cast to Activity when the tap happens, outside the surrounding try, so
                        // the adapter must be built with an Activity context.
                        if(selectList!=null && selectList.size()>item.getRealPosition())
                            PictureSelector.create((Activity) mContext)
                                    .themeStyle(R.style.picture_default_style)
                                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .isNotPreviewDownload(true)
                                    .loadImageEngine(PictureImageEngine.getInstance())
                                    .openExternalPreview(item.getRealPosition(),selectList );
                    }
                });
            }catch (Exception e){e.printStackTrace();}
        }else {
            //隐藏图片
            iv_goods_url.setVisibility(View.GONE);
            //显示文字
            layout_text.setVisibility(View.VISIBLE);
            //内容
            tv_text.setText(item.getText());
        }

    }


    /**
     * Stored by reference; the click handler reads it on each tap.
     */
    public void setLocalMedia(List<LocalMedia> selectList) {
        this.selectList=selectList;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}

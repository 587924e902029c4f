/*
 * Displays a store's qualification images, read from the comma-separated intent extra
 * "store_qualification", as a vertical list. Tapping an image opens a full-screen preview of all
 * of them, starting at that image. A text watermark is set as the background of a separate view.
 * Any exception during setup is printed, and the screen stays as far as it got.
 */
package com.ralvora.app.ui.mystores.activity;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralvora.app.R;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.ui.home.adapter.pictureselector.PictureImageEngine;
import com.ralvora.app.ui.mystores.adapter.MystoreImageAdapter;
import com.ralvora.app.widget.WaterMarkBg;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的门店-门店资质
 */

public class MyStoreQualificationActivity extends SimpleActivity {
    @BindView(R.id.rv_qualification)
    RecyclerView rvQualification;
    @BindView(R.id.view_watermark)
    View viewWatermark;

    private String qualificationImage;
    @Override
    protected void initEventAndData() {
        try {
            //营业资质
            qualificationImage  = getIntent().getStringExtra("store_qualification");
            // Stays null when the extra is missing or empty, so the adapter gets no rows.
            List<String> images=null;
            tvTitle.setText("营业资质");
            if (!TextUtils.isEmpty(qualificationImage)){
                // Each comma-separated part becomes one image path: "a,b" gives two rows, and
                // Arrays.asList makes a fixed-size list backed by the array.
                String[]  idCardPictures = qualificationImage.split(",");
                images=Arrays.asList(idCardPictures);
            }
            // With nested scrolling off, the list scrolls with its parent instead of on its own.
            rvQualification.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
            layoutManager.setSmoothScrollbarEnabled(true);
            rvQualification.setLayoutManager(layoutManager);
            MystoreImageAdapter adapter=new MystoreImageAdapter(R.layout.adapter_store_qualification);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The preview list is rebuilt on each tap from the adapter's current data, so
                    // position indexes the same images shown in the list.
                    List<LocalMedia> lists = new ArrayList<>();
                    for (String s : (List<String>) adapter.getData()) {
                        lists.add(new LocalMedia(s, 1000, PictureMimeType.ofImage(), null));
                    }
                    PictureSelector.create(mContext)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(PictureImageEngine.createImageEngine())
                            .openExternalPreview(position, lists);
                }
            });
            // Set before setAdapter, since RecyclerView does not allow changing stable ids once
            // observers are registered.
            adapter.setHasStableIds(true);
            rvQualification.setAdapter(adapter);
            adapter.setNewData(images);
            //水印
            List<String> waterMarks = new ArrayList<>();
            // The watermark text is fixed and does not depend on the store shown.
            waterMarks.add( "示例商城入住专用");
            viewWatermark.setBackground(new WaterMarkBg(mContext, waterMarks, -45, 15));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mystore_qualification;
    }

}

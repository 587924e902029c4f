/*
 * Shows a mix item with a title, a subtitle and an image, filled in through setViewData. Each
 * constructor that takes attributes inflates my_mix_item_view into this layout and keeps the three
 * child views. The one-argument constructor skips this, so the fields stay null and setViewData's
 * catch handles the failure. setViewData sets both texts, has ImageLoader load the URL into the
 * image, and recolours the subtitle only when a colour string is given.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;

public class MyMixItemView extends FrameLayout {
    private TextView tvMixTitle;
    private TextView tvMixSubtitle;
    private FixImageview ivMix;


    public MyMixItemView(@NonNull Context context) {
        super(context);
    }

    public MyMixItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MyMixItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MyMixItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        // attachToRoot true puts the layout's children inside this FrameLayout; attrs is passed in
        // but not read here.
        View view = LayoutInflater.from(context).inflate(R.layout.my_mix_item_view, (ViewGroup) this, true);
        tvMixTitle = view.findViewById(R.id.tv_mix_title);
        tvMixSubtitle = view.findViewById(R.id.tv_mix_subtitle);
        ivMix = view.findViewById(R.id.iv_mix);
    }

    /**
     * subTitleColor must be a string that Color.parseColor accepts, such as "#FF0000". Null or
     * empty keeps the current colour. An unparsable value throws after the texts and image request
     * are already applied, and the catch only logs it.
     */
    public void setViewData(Context context, String title, String subTitle, String imageUrl, String subTitleColor) {
        try {
            tvMixTitle.setText(title);
            tvMixSubtitle.setText(subTitle);
            ImageLoader.load(context, imageUrl, ivMix);
            if(!TextUtils.isEmpty(subTitleColor)) {
                tvMixSubtitle.setTextColor(Color.parseColor(subTitleColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

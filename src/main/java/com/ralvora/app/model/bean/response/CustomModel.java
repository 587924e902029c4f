/*
 * Adapts a title and an image URL to MyPageGridView.ItemModel, so the grid can ask each item for
 * its name and have it fill its icon. setIcon chooses a loader from the URL: a URL that
 * PictureUtils.isGif accepts goes through Glide's asGif so it animates, and any other goes through
 * ImageLoader.load.
 */
package com.ralvora.app.model.bean.response;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.util.PictureUtils;
import com.ralvora.app.widget.MyPageGridView;

public class CustomModel implements MyPageGridView.ItemModel {

    /**
     * Held for the item's lifetime and handed to whichever loader setIcon picks.
     */
    private Activity mActivity;
    public String title;
    public String mUrl;

    public CustomModel(Activity activity, String title, String url) {
        this.mActivity = activity;
        this.title = title;
        this.mUrl = url;
    }

    @Override
    public String getItemName() {
        return title;
    }

    @Override
    public void setIcon(ImageView icon) {
        if (PictureUtils.isGif(mUrl))
            Glide.with(mActivity).asGif().load(mUrl).into(icon);
        else
            ImageLoader.load(mActivity, mUrl, icon);
    }

    /**
     * Does nothing, so the grid's item view is left exactly as the grid built it.
     */
    @Override
    public void setItemView(View view) {

    }
}

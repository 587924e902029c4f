/*
 * The single entry point for image loading; Glide.with ties the request to the given context and
 * places the loaded image into the view.
 */
package com.ralvora.app.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads an image URL into an ImageView with Glide.
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }
}

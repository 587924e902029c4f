/*
 * Gives PictureSelector a single ImageEngine that loads any path or URL into an ImageView through
 * Glide, with the request scoped to the given context.
 */
package com.ralvora.app.ui.home.adapter.pictureselector;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image loader handed to PictureSelector: one shared instance that loads with Glide.
 */
public class PictureImageEngine implements ImageEngine {

    private static PictureImageEngine instance;

    private PictureImageEngine() {
    }

    /**
     * The instance is created on the first call; createEngine, createImageEngine and create all
     * return this same instance.
     */
    public static PictureImageEngine getInstance() {
        if (instance == null) {
            instance = new PictureImageEngine();
        }
        return instance;
    }

    public static PictureImageEngine createEngine() {
        return getInstance();
    }

    public static PictureImageEngine createImageEngine() {
        return getInstance();
    }

    public static PictureImageEngine create() {
        return getInstance();
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}

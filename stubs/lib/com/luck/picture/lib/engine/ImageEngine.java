/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

/** The app's image loader, handed in with loadImageEngine(). */
public interface ImageEngine {

    /**
     * The library's interface also declares loaders for grid, folder and GIF images; only this one
     * is declared here.
     */
    void loadImage(Context context, String url, ImageView imageView);
}

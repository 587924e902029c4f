/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib;

import android.app.Activity;

public final class PictureSelector {

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        this.mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(mActivity);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(mActivity);
    }

    /** Starts a model for the external preview with the given theme. */
    public PictureSelectionModel themeStyle(int themeStyle) {
        return new PictureSelectionModel(mActivity);
    }

    /** Plays an audio file in a small dialog. */
    public void externalPictureAudio(String path) {
        PicturePlayDialog.showAudio(mActivity, path);
    }
}

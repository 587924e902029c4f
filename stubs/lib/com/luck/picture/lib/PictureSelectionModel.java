/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The picker options. There is no media store to pick from or camera to take with here, so the
 * picking options are accepted and forResult reports onCancel, unless a test supplied the files. The external preview shows the
 * given items with the app's image engine.
 */
public class PictureSelectionModel {

    private final Activity mActivity;
    private ImageEngine imageEngine;
    private PictureParameterStyle style;

    PictureSelectionModel(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * The theme id is ignored here; the library applies it to its picker screens.
     */
    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        this.style = style;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    public PictureSelectionModel isUseCustomCamera(boolean isUseCustomCamera) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean isNotPreviewDownload) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int maxVideoSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean returnEmpty) {
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean isOriginalControl) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enablePreviewVideo) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /**
     * Ignored here, so picked items never get a compressPath; the library compresses picked images
     * when this is true.
     */
    public PictureSelectionModel compress(boolean isCompress) {
        return this;
    }

    public PictureSelectionModel compressQuality(int compressQuality) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel cutOutQuality(int cutOutQuality) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int size) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    /**
     * The listener hears onCancel, as when the user backs out, unless a test supplied files
     * (PictureSelector.setTestPick): then onResult with one item per file, as the library gives
     * them on Android Q and later (path a file Uri, realPath the file, not compressed).
     */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        final List<String> pick = PictureSelector.takeTestPick();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (pick == null) {
                    listener.onCancel();
                    return;
                }
                List<LocalMedia> result = new ArrayList<>();
                for (String file : pick) {
                    LocalMedia media = new LocalMedia(Uri.fromFile(new File(file)).toString(), 0, PictureMimeType.ofImage(), "image/jpeg");
                    media.setRealPath(file);
                    result.add(media);
                }
                listener.onResult(result);
            }
        });
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // The library opens a preview activity for this; here the preview is a dialog shown over
        // the current activity.
        new PictureExternalPreviewDialog(mActivity, position, medias, imageEngine, style).show();
    }

    /** The same preview as openExternalPreview. */
    public void openExternalPreviewWithLookmore(int position, List<LocalMedia> medias) {
        openExternalPreview(position, medias);
    }

    /** Plays a video file in a dialog. */
    public void externalPictureVideo(String path) {
        PicturePlayDialog.showVideo(mActivity, path);
    }
}

/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** Asks the media scanner to scan one file, so that the gallery shows it. */
public class PictureMediaScannerConnection implements MediaScannerConnection.MediaScannerConnectionClient {

    public interface ScanCallback {
        void onScanCompleted();
    }

    private final MediaScannerConnection mMs;
    private final String mPath;
    private final ScanCallback mListener;

    public PictureMediaScannerConnection(Context context, String path, ScanCallback l) {
        this.mPath = path;
        this.mListener = l;
        this.mMs = new MediaScannerConnection(context.getApplicationContext(), this);
        this.mMs.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        mMs.scanFile(mPath, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mMs.disconnect();
        if (mListener != null) {
            mListener.onScanCompleted();
        }
    }
}

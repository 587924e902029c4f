/* Stand-in for PictureSelector 2.x (not served): only the members the app calls. */
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

/** Plays a video or an audio file in a dialog; playback stops when the dialog closes. */
class PicturePlayDialog {

    static void showVideo(Activity activity, String path) {
        final VideoView videoView = new VideoView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                videoView.stopPlayback();
            }
        });
        dialog.show();
        videoView.setVideoPath(path);
        videoView.start();
    }

    static void showAudio(Activity activity, String path) {
        final MediaPlayer mediaPlayer = new MediaPlayer();
        TextView name = new TextView(activity);
        name.setText(path == null ? "" : new File(path).getName());
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        name.setPadding(padding, padding, padding, padding);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(name);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                mediaPlayer.release();
            }
        });
        dialog.show();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

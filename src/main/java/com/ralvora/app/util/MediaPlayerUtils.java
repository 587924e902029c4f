/*
 * Each call creates a new MediaPlayer for the default notification sound and starts it. The player
 * releases itself when it finishes, so callers keep no reference and have nothing to clean up.
 */
package com.ralvora.app.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

/**
 * Plays the short reward sound after a red envelope was collected; the phone's notification
 * sound is used.
 */
public class MediaPlayerUtils {

    public static void audioPlay(Context context) {
        // create returns null when the sound cannot be opened; then nothing is played.
        MediaPlayer player = MediaPlayer.create(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releasing here frees the player's native resources as soon as the sound ends.
                mp.release();
            }
        });
        player.start();
    }
}

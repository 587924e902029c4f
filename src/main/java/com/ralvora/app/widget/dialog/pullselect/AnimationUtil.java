/*
 * Runs two 300 ms animations at once: a fade on the shade view and a slide on the content view,
 * with the direction picked by show.
 */
package com.ralvora.app.widget.dialog.pullselect;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Animation of a pull-down selection list: the shade fades and the list slides down from its own
 * top edge when shown, and back up when hidden.
 */
public class AnimationUtil {

    private static final long DURATION = 300;

    public static void createAnimation(boolean show, View bgView, View contentView, Animation.AnimationListener listener) {
        AlphaAnimation alpha = show ? new AlphaAnimation(0f, 1f) : new AlphaAnimation(1f, 0f);
        alpha.setDuration(DURATION);
        bgView.startAnimation(alpha);

        // Y offsets are measured in content heights: -1 is one full height above, so show slides
        // from -1 to 0 and hide from 0 to -1.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, show ? -1f : 0f, Animation.RELATIVE_TO_SELF, show ? 0f : -1f);
        translate.setDuration(DURATION);
        // The listener is attached only to the slide; both animations share DURATION, so its end
        // also marks the end of the fade.
        translate.setAnimationListener(listener);
        contentView.startAnimation(translate);
    }
}

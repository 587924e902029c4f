/*
 * Shows the popup_pic_selected layout as a sheet that slides up from its bottom edge and slides
 * back down when closed. The constructor binds the content view, so the layout must contain
 * tv_camera, tv_album and tv_cancel. Any of the three dismisses the sheet, and camera or album
 * then calls the matching callback method.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet to pick a picture source: camera or album. Either choice closes the sheet and is
 * reported to the callback.
 */
public class PicSelectedPopup extends BasePopupWindow {

    /**
     * May be null; camera and album then only close the sheet.
     */
    private PicSelectedPopupCallback picSelectedPopupCallback;

    public PicSelectedPopup(Context context, PicSelectedPopupCallback picSelectedPopupCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.picSelectedPopupCallback = picSelectedPopupCallback;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pic_selected);
    }

    @OnClick({R.id.tv_camera, R.id.tv_album, R.id.tv_cancel})
    public void doClick(View view) {
        switch (view.getId()) {
            // dismiss is called before the callback, so the sheet is already closing when the
            // callback runs.
            case R.id.tv_camera:
                dismiss();
                if (picSelectedPopupCallback != null) {
                    picSelectedPopupCallback.cameraClickCallback();
                }
                break;
            case R.id.tv_album:
                dismiss();
                if (picSelectedPopupCallback != null) {
                    picSelectedPopupCallback.albumClickCallback();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // A from-Y of 1 and a to-Y of 0, relative to the view's own height, start the sheet one
        // full height below its place and raise it over 500 ms, slowing as it arrives.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // The reverse of the show animation: the sheet moves from 0 down to one full height of
        // itself in 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    /**
     * Receives the chosen source; for each accepted tap exactly one method runs, after dismiss has
     * been called.
     */
    public interface PicSelectedPopupCallback {
        void cameraClickCallback();

        void albumClickCallback();
    }
}

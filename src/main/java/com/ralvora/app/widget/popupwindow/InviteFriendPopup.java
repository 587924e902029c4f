/*
 * Presents a full-width share sheet that slides up from the bottom and lets the user pick a share
 * target, save an image or close. Each tap is first checked against AntiShake, then dismisses the
 * popup, and every option except close forwards to the matching ShareItemClickCallback method. The
 * callback is stored before binding, so it is in place before any listener exists.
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
import com.ralvora.app.util.nodoubleclick.AntiShake;

import razerdp.basepopup.BasePopupWindow;

public class InviteFriendPopup extends BasePopupWindow {

    private ShareItemClickCallback shareItemClickCallback;

    public InviteFriendPopup(Context context,
                            ShareItemClickCallback shareItemClickCallback) {
        super(context);
        setWidth(getScreenWidth());
        this.shareItemClickCallback = shareItemClickCallback;
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_invite_friend);
    }

    /**
     * These five ids must match the listeners the generated binding attaches; an id absent from
     * the layout makes binding throw.
     */
    @OnClick({R.id.tv_wx, R.id.popup_close, R.id.tv_baocun, R.id.tv_wb,R.id.tv_friend})
    public void doClick(View view) {
        // When AntiShake.check returns true for this view id the whole click is dropped, close
        // included.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_wx:
                dismiss();
                if (shareItemClickCallback != null) {
                    shareItemClickCallback.wxShare();
                }
                break;
            case R.id.tv_wb:
                dismiss();
                if (shareItemClickCallback != null) {
                    shareItemClickCallback.wbShare();
                }
                break;
            case R.id.tv_friend:
                dismiss();
                if (shareItemClickCallback != null) {
                    shareItemClickCallback.friendShare();
                }
                break;
            case R.id.popup_close:
                dismiss();
                break;
            case R.id.tv_baocun:
                dismiss();
                if (shareItemClickCallback != null) {
                    shareItemClickCallback.saveImage();
                }
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts one full own height below its resting place (y from 1.0 to 0 relative to self)
        // and moves up over 500 ms, slowing as it arrives.
        TranslateAnimation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(500);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        return showAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirrors the show animation: moves from the resting place down by its own full height
        // over 500 ms.
        TranslateAnimation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        showAnimation.setDuration(500);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        return showAnimation;
    }


    /**
     * Implemented by the caller; doClick invokes these methods only after the popup has been
     * dismissed.
     */
    public interface ShareItemClickCallback {
        void wxShare();

        void wbShare();

        void qqShare();

        void saveImage();

        void friendShare();
    }
}

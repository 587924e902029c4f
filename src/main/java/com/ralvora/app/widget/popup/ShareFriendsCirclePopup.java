/*
 * Centred dialog with cancel and confirm buttons whose clicks reach doClick through
 * ShareFriendsCirclePopup_ViewBinding, attached by ButterKnife.bind in the constructor. Both
 * buttons close it, and confirm then calls Tools.jumpWx with the popup's context. There is no
 * callback, so neither button reports back to the caller. It scales in and out with the library's
 * default animation.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.util.sharemoreimage.Tools;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * Shown after the share images were saved to the gallery: posting to Moments is done by hand in
 * WeChat, which the confirm button opens.
 */
public class ShareFriendsCirclePopup extends BasePopupWindow {

    public ShareFriendsCirclePopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_friends_circle);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                // Runs after dismiss, still using the popup's context.
                Tools.jumpWx(getContext());
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(false);
    }
}

/*
 * Asks for real-name authentication in a scaling dialog. Cancel just closes; confirm closes,
 * starts ChangeBodyWithCodeActivity with setting_type 6, then tells the optional callback with an
 * empty string.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.util.StartActivityUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * Tells the user that real-name authentication is needed; confirming opens the real-name entry
 * (ChangeBodyWithCodeActivity, setting_type 6).
 */
public class RealnameAuthenticationPopup extends BasePopupWindow {

    /**
     * Optional; checked for null before use.
     */
    private PopupItemClickCallback popupItemClickCallback;

    public RealnameAuthenticationPopup(Context context, PopupItemClickCallback popupItemClickCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_realname_authentication);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel closes without calling the callback, so the owner hears only about
                // confirms.
                dismiss();
                break;
            case R.id.tv_sure:
                // The dialog closes first, then the activity starts, then the callback runs, so
                // the callback sees the activity already requested.
                dismiss();
                new StartActivityUtil(getContext(), ChangeBodyWithCodeActivity.class)
                        .putExtra("setting_type", 6)
                        .startActivity(true);
                if (popupItemClickCallback != null) {
                    popupItemClickCallback.onSureCallback("");
                }
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Scales in on show and out on dismiss, using the library defaults.
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(false);
    }
}

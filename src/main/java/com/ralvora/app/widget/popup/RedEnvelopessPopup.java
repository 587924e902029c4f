/*
 * Centred dialog with cancel and confirm buttons whose clicks reach doClick through
 * RedEnvelopessPopup_ViewBinding, which ButterKnife.bind attaches in the constructor. Confirm
 * closes the dialog, starts RedPackageHomeActivity and only then tells the optional callback. Both
 * buttons close it, and it scales in and out with the library's default animation.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.ui.mine.activity.RedPackageHomeActivity;
import com.ralvora.app.util.StartActivityUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * Shown when the red envelopes are not enough for an exchange; confirming opens the red-package
 * centre, where more can be earned.
 */
public class RedEnvelopessPopup extends BasePopupWindow {

    private PopupItemClickCallback popupItemClickCallback;

    public RedEnvelopessPopup(Context context, PopupItemClickCallback popupItemClickCallback) {
        super(context);
        // Binds against the view built from onCreateContentView, so the layout must contain
        // tv_cancel and tv_sure or the bind fails.
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_red_envelopess);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                new StartActivityUtil(getContext(), RedPackageHomeActivity.class).startActivity(true);
                if (popupItemClickCallback != null) {
                    // No payload is carried: the empty string only signals that confirm was
                    // pressed, and a null callback just skips this step.
                    popupItemClickCallback.onSureCallback("");
                }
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

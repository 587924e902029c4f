/*
 * Shows a scale-animated confirmation popup whose single button dismisses it and then notifies an
 * optional callback with an empty string. Its layout is built by the base class and bound through
 * ButterKnife, so the button's click reaches doClick.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.widget.popup.PopupItemClickCallback;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class FeedBackSuccessPopup extends BasePopupWindow {

    private PopupItemClickCallback popupItemClickCallback;

    public FeedBackSuccessPopup(Context context,
                                PopupItemClickCallback popupItemClickCallback) {
        super(context);
        // Without this call the button has no click listener, since the generated binding is what
        // attaches it.
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_feed_back_success);
    }

    @OnClick({R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                dismiss();
                // A null callback is allowed; the tap then only dismisses.
                if (popupItemClickCallback != null){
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

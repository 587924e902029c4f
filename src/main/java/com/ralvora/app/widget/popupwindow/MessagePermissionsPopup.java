/*
 * Shows a scale-animated prompt with cancel and confirm buttons. Cancel only dismisses, while
 * confirm dismisses and then calls StringUtil.openMessagePermissions with the popup's context.
 * Nothing is reported back to the caller.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.util.StringUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class MessagePermissionsPopup extends BasePopupWindow {


    public MessagePermissionsPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_message_permissions);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Exceptions from dismissing or from the StringUtil call are printed and
                // swallowed, so a failure leaves no feedback for the user.
                try {
                    // Dismiss runs before the StringUtil call, so the popup is already closing
                    // when that call happens.
                    dismiss();
                    StringUtil.openMessagePermissions(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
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

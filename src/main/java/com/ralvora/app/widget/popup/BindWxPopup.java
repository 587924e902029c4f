/*
 * Shows a dialog with cancel and confirm buttons that scales in and out. Cancel only closes;
 * confirm closes, raises MainActivity.isWXLogin, starts the WeChat login through StringUtil, then
 * notifies the optional callback.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.util.StringUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * Asks the user to bind WeChat first. Confirming starts the WeChat authorization in bind mode,
 * the same way the Mine tab does.
 */
public class BindWxPopup extends BasePopupWindow {

    private PopupItemClickCallback popupItemClickCallback;

    public BindWxPopup(Context context, PopupItemClickCallback popupItemClickCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_bind_wx);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                dismiss();
                // The flag is set before wxLogin is called, so it is already in place for anything
                // that the login triggers.
                MainActivity.isWXLogin = true;
                StringUtil.wxLogin(getContext());
                if (popupItemClickCallback != null) {
                    // The callback gets an empty string because confirm carries no value.
                    popupItemClickCallback.onSureCallback("");
                }
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // SimpleAnimationUtils' default scale: in for show, out for dismiss.
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(false);
    }
}

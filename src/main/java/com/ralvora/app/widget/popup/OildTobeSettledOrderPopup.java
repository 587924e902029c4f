/*
 * Shows a notice dialog from its layout whose single tv_know button dismisses it, scaling in on
 * show and out on dismiss. Binding in the constructor routes that tap to doClick.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class OildTobeSettledOrderPopup extends BasePopupWindow {

    public OildTobeSettledOrderPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_oil_tobe_settled_order);
    }

    @OnClick(R.id.tv_know)
    public void doClick(View V) {
        // The switch holds only the one bound id, so any other view passed in is ignored.
        switch (V.getId()) {
            case R.id.tv_know:
                dismiss();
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

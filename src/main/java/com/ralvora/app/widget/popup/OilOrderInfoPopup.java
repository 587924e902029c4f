/*
 * Shows a scaling dialog with a close icon and a view button that opens MyAgentWebActivity.
 * ButterKnife.bind wires both taps to doClick, and the popup binds no view fields.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.ui.web.MyAgentWebActivity;
import com.ralvora.app.util.StartActivityUtil;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class OilOrderInfoPopup extends BasePopupWindow {


    public OilOrderInfoPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_oil_order_info);
    }

    @OnClick({R.id.iv_close_popup, R.id.tv_look})
    public void doClick(View V) {
        switch (V.getId()) {
            case R.id.iv_close_popup:
                dismiss();
                break;
            case R.id.tv_look:
                // Opens the web activity with a title extra and a web_type of 200, and dismisses
                // only if starting it did not throw. On failure the exception is printed and the
                // popup stays open.
                try {
                    new StartActivityUtil(getContext(), MyAgentWebActivity.class).putExtra("weburl_title", "加油").putExtra("web_type", 200).startActivity(true);
                    dismiss();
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

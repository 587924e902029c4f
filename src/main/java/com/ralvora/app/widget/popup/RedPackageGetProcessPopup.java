/*
 * Popup whose whole content is the static layout popup_red_package_get_process; it has no
 * bindings, callbacks or custom animations, so showing, placement and dismissal are left to the
 * caller and BasePopupWindow's defaults.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;

import com.ralvora.app.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Static explanation of how the shopping red package is obtained; it is shown above the bottom
 * bar of the goods detail and closes on an outside tap.
 */
public class RedPackageGetProcessPopup extends BasePopupWindow {

    public RedPackageGetProcessPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_red_package_get_process);
    }
}

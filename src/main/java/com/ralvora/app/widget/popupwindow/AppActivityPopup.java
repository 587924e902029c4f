/*
 * Shows a screen-wide popup with one image loaded from a URL. Tapping the image dismisses the
 * popup and then reports through the callback, while the close control only dismisses. The
 * constructor binds views before handing ivBackimage to Glide, because that field is only filled
 * by the binding.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralvora.app.R;
import com.ralvora.app.widget.popup.PopupItemClickCallback;

import razerdp.basepopup.BasePopupWindow;

/**
 * 活动提醒弹窗
 */

public class AppActivityPopup extends BasePopupWindow {

    @BindView(R.id.iv_backimage)
    ImageView ivBackimage;
    private PopupItemClickCallback popupItemClickCallback;

    public AppActivityPopup(Context context, PopupItemClickCallback popupItemClickCallback, String activityUrl) {
        super(context);
        // Stretches the popup across the full screen width.
        setWidth(getScreenWidth());
        // Must run before the Glide call below, otherwise ivBackimage is still null.
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
        // A null or empty URL skips loading, so the image view keeps what the layout gives it.
        if (!TextUtils.isEmpty(activityUrl)) {
            // DiskCacheStrategy.NONE keeps Glide's disk cache out of this load; a failed load
            // shows the error picture instead.
            Glide.with(context).load(activityUrl).centerCrop()
                    .error(R.mipmap.icon_error_picture).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivBackimage);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_app_activity);
    }

    @OnClick({R.id.iv_backimage, R.id.popup_close})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_backimage:
                // Dismisses before notifying, and the callback always receives an empty string.
                dismiss();
                if (popupItemClickCallback != null) {
                    popupItemClickCallback.onSureCallback("");
                }
                break;
            case R.id.popup_close:
                dismiss();
                break;
        }
    }
}

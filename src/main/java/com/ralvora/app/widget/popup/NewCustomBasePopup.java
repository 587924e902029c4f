/*
 * Shows a two-button confirmation dialog with a title and optional content text, scaling in on
 * show and out on dismiss. The constructor binds the layout's views, fills the title and button
 * labels, and keeps a PopupWindowCallback. setTitleText and setContentText can then change the
 * text before or while the popup is shown. Tapping either button dismisses the popup and then
 * calls the matching callback method, if a callback was supplied.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class NewCustomBasePopup extends BasePopupWindow {
    @BindView(R.id.tv_popup_title)
    TextView tvPopupTitle;
    @BindView(R.id.tv_popup_content)
    TextView tvPopupContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private PopupWindowCallback popupWindowCallback;

    public NewCustomBasePopup(Context context, String titleStr, String sure, String cancel, PopupWindowCallback popupWindowCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        // Null or empty inputs fall back to an empty title and to padded default labels, so
        // passing null for sure and cancel still gives both buttons their default text.
        tvPopupTitle.setText(TextUtils.isEmpty(titleStr) ? "" : titleStr);
        tvCancel.setText(TextUtils.isEmpty(cancel) ? "　取消　" : cancel);
        tvSure.setText(TextUtils.isEmpty(sure) ? "　确认　" : sure);
        this.popupWindowCallback = popupWindowCallback;
    }

    /**
     * 设置标题文字
     */
    public void setTitleText(String text) {
        // The field is null after the binding has been cleared, and the call is then ignored.
        if (tvPopupTitle != null) {
            tvPopupTitle.setText(text);
        }
    }

    /**
     * 设置提示文字
     */
    public void setContentText(String text) {
        if (tvPopupContent != null) {
            // The content view is forced visible here, so a layout that keeps it hidden shows it
            // only once text is supplied.
            tvPopupContent.setVisibility(View.VISIBLE);
            tvPopupContent.setText(text);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_new_custom_base);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void doClick(View v) {
        // Both branches dismiss before calling back, so the callback runs after the dismiss has
        // already started.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (popupWindowCallback != null) {
                    popupWindowCallback.cancelClickCallback();
                }
                break;
            case R.id.tv_sure:
                dismiss();
                if (popupWindowCallback != null) {
                    popupWindowCallback.sureClickCallback();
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

    public interface PopupWindowCallback {
        void sureClickCallback();

        void cancelClickCallback();
    }
}

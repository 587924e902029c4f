/*
 * Shows a confirm dialog with a title, optional content text and two buttons whose labels fall
 * back to defaults. Each button dismisses the popup first and then reports to PopupWindowCallback.
 * The content view becomes visible only after setContentText is called.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;

import razerdp.basepopup.BasePopupWindow;

public class CustomBasePopup extends BasePopupWindow {

    @BindView(R.id.tv_popup_title)
    TextView tvPopupTitle;
    @BindView(R.id.tv_giveup)
    TextView tvGiveup;
    @BindView(R.id.tv_gopay)
    TextView tvGopay;
    @BindView(R.id.tv_popup_content)
    TextView tvPopupContent;

    private PopupWindowCallback popupWindowCallback;

    /***
     * titleText:标题，可有可无
     * confirmText：确认，为空时显示默认文字
     * cancelText：取消，为空时显示默认文字
     */
    public CustomBasePopup(Context context, String titleText, String confirmText, String cancelText, PopupWindowCallback popupWindowCallback) {
        super(context);
        ButterKnife.bind(this, getContentView());
        // An empty title becomes empty text, and the default labels are padded with full-width
        // spaces.
        tvPopupTitle.setText(TextUtils.isEmpty(titleText) ? "" : titleText);
        tvGiveup.setText(TextUtils.isEmpty(cancelText) ? "　取消　" : cancelText);
        tvGopay.setText(TextUtils.isEmpty(confirmText) ? "　确认　" : confirmText);
        this.popupWindowCallback = popupWindowCallback;

    }

    /**
     * 设置标题
     */
    public void setTitleText(String titleText) {
        // The null check guards against calls made after the binding has cleared the field.
        if (tvPopupTitle != null) tvPopupTitle.setText(titleText);
    }

    /**
     * 设置内容
     */
    public void setContentText(String contentText) {
        if (tvPopupContent != null) {
            // Made visible on each call; nothing in this class hides it again.
            tvPopupContent.setVisibility(View.VISIBLE);
            tvPopupContent.setText(contentText);
        }
    }

    @OnClick({R.id.tv_giveup, R.id.tv_gopay})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_giveup:
                // Dismisses before the callback runs, so with a null callback both buttons act
                // only as close buttons.
                dismiss();
                if (popupWindowCallback != null) {
                    popupWindowCallback.cancelClickCallback();
                }
                break;
            case R.id.tv_gopay:
                dismiss();
                if (popupWindowCallback != null) {
                    popupWindowCallback.sureClickCallback();
                }
                break;
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pintuan_giveup_pay);
    }

    /**
     * Callers implement one method per button: cancelClickCallback for the give-up view and
     * sureClickCallback for the confirm view.
     */
    public interface PopupWindowCallback {
        void cancelClickCallback();

        void sureClickCallback();
    }

}

/*
 * Shows a scale-animated tip popup with a title, a body text and one confirm button, and reports
 * the confirm tap to the caller. The constructor builds the content view through the base class,
 * binds the three text views, then fills them. setPopupText and setSureText can change the texts
 * later.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.widget.popup.PopupItemClickCallback;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class CustomTipPopup extends BasePopupWindow {

    private PopupItemClickCallback popupItemClickCallback;
    @BindView(R.id.tv_popup_title)
    TextView tvPopupTitle;
    @BindView(R.id.tv_popup_content)
    TextView tvPopupContent;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    public CustomTipPopup(Context context, String title, String text, PopupItemClickCallback popupItemClickCallback) {
        super(context);
        // Binding must run before the setText calls below, because the text view fields stay null
        // until the generated binding assigns them.
        ButterKnife.bind(this, getContentView());
        // Null or empty input is shown as an empty string, so setText never receives null.
        tvPopupTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvPopupContent.setText(TextUtils.isEmpty(text) ? "" : text);
        this.popupItemClickCallback = popupItemClickCallback;
    }

    public void setSureText(String sure) {
        // Any exception from setText, for instance once the bindings are cleared and tvSure is
        // null, is printed and swallowed.
        try {
            tvSure.setText(sure);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setPopupText(String title, String text) {
        if (tvPopupTitle != null) {
            tvPopupTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        }
        if (tvPopupContent != null) {
            tvPopupContent.setText(TextUtils.isEmpty(text) ? "" : text);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_custom_tip);
    }

    @OnClick({R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // The popup is dismissed first, then the optional callback receives an empty
                // string; with no callback the tap only dismisses.
                dismiss();
                if (popupItemClickCallback != null) {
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

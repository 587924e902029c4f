/*
 * Edits a remark in a scaling dialog and streams it to the caller. Every text change is reported
 * through onTextChangedCallback, and confirm reports the whole current text through
 * onSureCallback. Only cancel closes the dialog from inside.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * Dialog for a fan's remark. Confirm reports the typed remark and leaves the dialog open; the
 * caller closes it once the remark is saved.
 */
public class EditFansRemarkBasePopup extends BasePopupWindow {
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Optional; both the watcher and confirm check it for null before calling.
     */
    private PopupItemClickCallback popupItemClickCallback;

    public EditFansRemarkBasePopup(Context context, PopupItemClickCallback popupItemClickCallback) {
        super(context);
        // Must run before etRemark is touched, since binding is what fills it.
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (EditFansRemarkBasePopup.this.popupItemClickCallback != null) {
                    EditFansRemarkBasePopup.this.popupItemClickCallback.onTextChangedCallback(s.toString());
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_edit_fans_remark);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                if (popupItemClickCallback != null) {
                    // Reads the field at click time, so the value matches the last text change
                    // reported.
                    popupItemClickCallback.onSureCallback(etRemark.getText().toString());
                }
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Uses the library's default scale animation in both directions.
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(false);
    }
}

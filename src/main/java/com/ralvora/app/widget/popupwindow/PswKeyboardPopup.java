/*
 * Collects a six-digit password from on-screen keys. A digit key appends its own label text to the
 * buffer and puts a dot in the next box. Delete removes the last character and blanks its box, and
 * the close icon only dismisses. After every click, boxes 0 to length-1 show a dot and the rest
 * are empty. Reaching six characters fires the finish listener once, and later digits are ignored
 * until a delete; this class never clears the buffer.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.widget.pswkeyboard.OnPasswordInputFinish;

import razerdp.basepopup.BasePopupWindow;

/**
 * Pay-password sheet: six masked boxes and a number pad. The sixth digit hands the whole password
 * to OnPasswordInputFinish; closing the sheet is left to the caller.
 */
public class PswKeyboardPopup extends BasePopupWindow {
    @BindView(R.id.tv_pass1)
    TextView tvPass1;
    @BindView(R.id.tv_pass2)
    TextView tvPass2;
    @BindView(R.id.tv_pass3)
    TextView tvPass3;
    @BindView(R.id.tv_pass4)
    TextView tvPass4;
    @BindView(R.id.tv_pass5)
    TextView tvPass5;
    @BindView(R.id.tv_pass6)
    TextView tvPass6;

    /**
     * Holds the boxes in input order and is built after binding, so it contains the bound views.
     * Its length of 6 is the password length used below.
     */
    private TextView[] passViews;
    /**
     * Digits typed so far; its length always stays between 0 and passViews.length.
     */
    private StringBuilder password = new StringBuilder();
    private OnPasswordInputFinish onPasswordInputFinish;

    public PswKeyboardPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
        passViews = new TextView[]{tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6};
    }

    /**
     * Optional; when it is null, the sixth digit is still accepted and shown, but no one is told.
     */
    public void setOnFinishInput(OnPasswordInputFinish onPasswordInputFinish) {
        this.onPasswordInputFinish = onPasswordInputFinish;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_psw_keyboard);
    }

    @OnClick({R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4, R.id.tv_key_5,
            R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9, R.id.tv_key_delete, R.id.iv_close})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_key_delete:
                if (password.length() > 0) {
                    // After the delete, the new length is the index of the box that held the
                    // removed digit: with 3 digits, the length becomes 2 and passViews[2] is
                    // blanked.
                    password.deleteCharAt(password.length() - 1);
                    passViews[password.length()].setText("");
                }
                break;
            default:
                if (password.length() < passViews.length) {
                    // The key's label text is what gets stored, so the layout's key texts decide
                    // which characters form the password.
                    password.append(((TextView) view).getText());
                    // The new length minus one is this digit's box: the first digit gives length 1
                    // and puts a dot in passViews[0].
                    passViews[password.length() - 1].setText("●");
                    // This fires only on the click that brings the length to 6, because the guard
                    // above rejects any further digit.
                    if (password.length() == passViews.length && onPasswordInputFinish != null) {
                        onPasswordInputFinish.inputFinish(password.toString());
                    }
                }
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }
}

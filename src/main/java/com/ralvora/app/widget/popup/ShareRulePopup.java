/*
 * Shows a full-width bottom popup with one text view for the share rule's red envelope count and a
 * close button that dismisses it. The caller constructs it and then calls setContent to fill the
 * text; showing and hiding slide vertically over 500 ms.
 */
package com.ralvora.app.widget.popup;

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
import com.ralvora.app.util.StringUtil;

import razerdp.basepopup.BasePopupWindow;

public class ShareRulePopup extends BasePopupWindow {
    @BindView(R.id.tv_red_envelope_num)
    TextView tvRedEnvelopeNum;

    public ShareRulePopup(Context context) {
        super(context);
        // Width is forced to the full screen width before the views are bound.
        setWidth(getScreenWidth());
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_share_rule);
    }

    public void setContent(String content) {
        // Only valid after construction, since tvRedEnvelopeNum is bound in the constructor.
        tvRedEnvelopeNum.setText(StringUtil.getNoNullString(content));
    }

    @OnClick({R.id.popup_close})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.popup_close:
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from one own height below its resting place, decelerating over 500 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                0f);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides out downward by one own height, the reverse of the show animation.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                1f);
        animation.setDuration(500);
        animation.setInterpolator(new DecelerateInterpolator());
        return animation;
    }
}

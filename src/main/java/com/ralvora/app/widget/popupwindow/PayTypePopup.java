/*
 * Presents a full-width payment method picker that slides up from the bottom. Tapping one of the
 * three icons puts the selected image on it and the unselected image on the other two, and records
 * a matching payType string. The pay button sends that string through onSureCallback. Neither pay
 * nor close dismisses the popup here, so closing is left to the callback's owner.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.widget.popup.PopupItemClickCallback;

import razerdp.basepopup.BasePopupWindow;

public class PayTypePopup extends BasePopupWindow {

    private PopupItemClickCallback popupItemClickCallback;
    @BindView(R.id.iv_balance)
    ImageView ivBalance;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;

    /**
     * Holds one of "banlance", "wechat" or "alipay", and starts as "banlance" until another icon
     * is tapped.
     */
    private String payType = "banlance";

    public PayTypePopup(Context context,
                        PopupItemClickCallback
                                popupItemClickCallback) {
        super(context);
        setWidth(getScreenWidth());
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pay_type);
    }

    @OnClick({R.id.tv_pay, R.id.popup_close, R.id.iv_balance, R.id.iv_wx, R.id.iv_zfb})
    public void doClick(View view) {
        switch (view.getId()) {
            // Every icon branch sets all three images, so after any icon tap exactly one shows as
            // selected; for example, tapping iv_wx then iv_zfb leaves only ivZfb selected and
            // payType "alipay".
            case R.id.iv_balance:
                ivBalance.setImageResource(R.mipmap.icon_share_img_selected);
                ivWx.setImageResource(R.mipmap.icon_share_img_unselected);
                ivZfb.setImageResource(R.mipmap.icon_share_img_unselected);
                payType = "banlance";
                break;
            case R.id.iv_wx:
                ivBalance.setImageResource(R.mipmap.icon_share_img_unselected);
                ivWx.setImageResource(R.mipmap.icon_share_img_selected);
                ivZfb.setImageResource(R.mipmap.icon_share_img_unselected);
                payType = "wechat";
                break;
            case R.id.iv_zfb:
                ivBalance.setImageResource(R.mipmap.icon_share_img_unselected);
                ivWx.setImageResource(R.mipmap.icon_share_img_unselected);
                ivZfb.setImageResource(R.mipmap.icon_share_img_selected);
                payType = "alipay";
                break;
            // Close reports through onTextChangedCallback with an empty string rather than
            // dismissing directly.
            case R.id.popup_close:
                if (popupItemClickCallback != null) {
                    popupItemClickCallback.onTextChangedCallback("");
                }
                break;
            case R.id.tv_pay:
                if (popupItemClickCallback != null) {
                    // Sends the current selection, for example "wechat" after the user last tapped
                    // iv_wx; with no callback the tap does nothing.
                    popupItemClickCallback.onSureCallback(payType);
                }
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Starts one own height below its resting place and moves up over 500 ms with
        // deceleration; the dismiss animation runs the opposite way.
        TranslateAnimation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        showAnimation.setDuration(500);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        return showAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        showAnimation.setDuration(500);
        showAnimation.setInterpolator(new DecelerateInterpolator());
        return showAnimation;
    }

}

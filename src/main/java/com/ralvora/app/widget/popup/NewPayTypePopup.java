/*
 * Shows a full-width bottom sheet for choosing among three payment options and confirming a fee.
 * setData fills the fee and balance labels and picks the default option by whether the fee exceeds
 * the balance. Taps on the option rows store a code in payType, and selectedPayType redraws the
 * three check icons from it. The pay button hands payType as a string to the
 * PopupItemClickCallback without dismissing, and only the close button dismisses. The sheet slides
 * up from its own height below on show and back down on dismiss, over 500 ms.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.util.StringUtil;

import razerdp.basepopup.BasePopupWindow;

public class NewPayTypePopup extends BasePopupWindow {

    @BindView(R.id.iv_balance)
    ImageView ivBalance;

    @BindView(R.id.iv_wx)
    ImageView ivWx;

    @BindView(R.id.iv_zfb)
    ImageView ivZfb;

    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;


    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_balance_no)
    TextView tvBalanceNo;
    @BindView(R.id.layout_balance)
    LinearLayout layoutBalance;


    private PopupItemClickCallback popupItemClickCallback;
    /**
     * Code of the chosen option: 1 for the balance row, 3 for layout_zfb and 5 for layout_wx. It
     * starts at 1, but the icons only match it after selectedPayType runs.
     */
    private int payType = 1;

    public NewPayTypePopup(Context context, PopupItemClickCallback popupItemClickCallback) {
        super(context);
        setWidth(getScreenWidth());
        ButterKnife.bind(this, getContentView());
        this.popupItemClickCallback = popupItemClickCallback;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pay_type_new);
    }

    @OnClick({R.id.popup_close, R.id.tv_pay, R.id.layout_wx, R.id.layout_zfb, R.id.layout_balance})
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.layout_balance:
                payType = 1;
                selectedPayType();
                break;
            case R.id.layout_wx:
                payType = 5;
                selectedPayType();
                break;
            case R.id.layout_zfb:
                payType = 3;
                selectedPayType();
                break;
            case R.id.tv_pay:
                if (popupItemClickCallback != null) {
                    // The code is sent as its decimal text, for example "5" after tapping
                    // layout_wx. The popup stays open, so closing it is left to the caller.
                    popupItemClickCallback.onSureCallback(payType + "");
                }
                break;
            case R.id.popup_close:
                dismiss();
                break;
        }
    }

    /**
     * 设置支付方式
     */
    public void selectedPayType() {
        // Only codes 1, 3 and 5 are handled, and any other value leaves the icons as they were.
        // Each branch marks one icon selected and the other two unselected.
        if (payType == 1) {
            ivWx.setImageResource(R.mipmap.icon_pay_type_unselected);
            ivZfb.setImageResource(R.mipmap.icon_pay_type_unselected);
            ivBalance.setImageResource(R.mipmap.icon_pay_type_selected);
        } else if (payType == 3) {
            ivBalance.setImageResource(R.mipmap.icon_pay_type_unselected);
            ivWx.setImageResource(R.mipmap.icon_pay_type_unselected);
            ivZfb.setImageResource(R.mipmap.icon_pay_type_selected);
        } else if (payType == 5) {
            ivBalance.setImageResource(R.mipmap.icon_pay_type_unselected);
            ivZfb.setImageResource(R.mipmap.icon_pay_type_unselected);
            ivWx.setImageResource(R.mipmap.icon_pay_type_selected);
        }
    }

    /**
     * 设置弹框数据
     *
     * @param balance （String）用户余额
     * @param fee     （String）付款金额
     */
    public void setData(String balance, String fee) {
        try {
            tvPayFee.setText(fee);
            tvBalance.setText("账户余额（"+balance+"元）");
            // For example, fee "12.5" and balance "10", as parsed by getFloatByString, compare as
            // 12.5 > 10. The balance row is then disabled, tvBalanceNo is shown, the text is
            // greyed and code 3 is preselected. An equal fee and balance keep the balance row
            // usable with code 1.
            if (StringUtil.getFloatByString(fee) > StringUtil.getFloatByString(balance)) {//超出余额
                // With clickable off, taps on the balance row no longer reach doClick, so code 1
                // cannot be picked while the fee exceeds the balance.
                layoutBalance.setClickable(false);
                tvBalanceNo.setVisibility(View.VISIBLE);
                tvBalance.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999));

                payType = 3;
                selectedPayType();
            } else {
                layoutBalance.setClickable(true);
                tvBalanceNo.setVisibility(View.INVISIBLE);
                tvBalance.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333));

                payType = 1;
                selectedPayType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // A from-Y of 1 relative to self starts the sheet one full own height lower, for example
        // 600 px down for a 600 px sheet, and eases it to its place.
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

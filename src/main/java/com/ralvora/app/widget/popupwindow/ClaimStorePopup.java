/*
 * Shows a store card filled from a MyStoreBean, with cancel and confirm buttons and a scale
 * animation in and out. Callers construct it, may set the callback, then call setMyStoreData to
 * fill the views that the constructor's binding has prepared. Confirm dismisses the popup and
 * sends an empty string to the callback, while cancel only dismisses.
 */
package com.ralvora.app.widget.popupwindow;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.MyStoreBean;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

/**
 * 我的店铺认领
 */

public class ClaimStorePopup extends BasePopupWindow {

    @BindView(R.id.iv_store_head)
    RoundedImageView ivStoreHead;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_business_type)
    RTextView tvBusinessType;
    @BindView(R.id.tv_last_month_flowing_water)
    TextView tvLastMonthFlowingWater;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    private PopupItemClickCallback mPopupItemClickCallback;

    public ClaimStorePopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
    }

    /**
     * May be left unset, because doClick checks for null before calling it.
     */
    public void setPopupItemClickCallback(PopupItemClickCallback popupItemClickCallback) {
        mPopupItemClickCallback = popupItemClickCallback;
    }

    /**
     * A null bean leaves the views as the layout defines them. An exception while filling them is
     * printed, and any field after the failing one stays unset.
     */
    public void setMyStoreData(MyStoreBean bean) {
        if (bean != null) {
            try {
                // Name, business text and address go through getNoNullString. Time and mobile are
                // concatenated directly, so a null value appears as the text "null".
                String storeName = StringUtil.getNoNullString(bean.getStore_name());
                tvStoreName.setText(storeName);
                com.ruffian.library.widget.helper.RBaseHelper helper = tvBusinessType.getHelper();
                // Only a status exactly equal to "营业中" gets the green border and text color; null
                // or any other status falls to the grey pair.
                if (bean.getBusiness() != null && bean.getBusiness().equals("营业中")) {
                    helper.setBorderColorNormal(ContextCompat.getColor(getContext(), R.color.color_00bd1b));
                    tvBusinessType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_00bd1b));
                } else {
                    helper.setBorderColorNormal(ContextCompat.getColor(getContext(), R.color.color_a0a0a0));
                    tvBusinessType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_a0a0a0));
                }
                tvBusinessType.setText(StringUtil.getNoNullString(bean.getBusiness()));
                // The fund fee goes through StringUtil.formatNum with false as its second
                // argument, behind a fixed label.
                tvLastMonthFlowingWater.setText("上月店铺流水: "+ StringUtil.formatNum(bean.getFund_fee(), false));
                tvTime.setText("营业时间：" + bean.getBusiness_hours_start() + "-" + bean.getBusiness_hours_end());
                tvMobile.setText("联系电话：" + bean.getMobile());
                tvAddress.setText(StringUtil.getNoNullString(bean.getAddress_detail()));
                ImageLoader.load(getContext(), bean.getStore_head_image_url(), ivStoreHead);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_claim_store);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // An exception from dismissing or from the callback is printed and swallowed
                // instead of escaping the click handler.
                try {
                    dismiss();
                    if (mPopupItemClickCallback != null) {
                        mPopupItemClickCallback.onSureCallback("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The same factory builds both animations, with true for showing here and false for
        // dismissing below.
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(false);
    }
}

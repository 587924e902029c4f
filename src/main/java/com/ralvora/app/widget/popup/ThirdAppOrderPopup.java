/*
 * Tells the user to go to the order page of another shopping app, with a hint chosen by pageType,
 * and offers to open that app. The constructor stores type, which doClick reads later: 2 selects
 * openPdd and any other value selects openTaobao. Each helper first checks that the package is
 * installed and shows a toast otherwise. Either button dismisses the popup.
 */
package com.ralvora.app.widget.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.util.EncodeUtils;
import com.ralvora.app.util.sharemoreimage.Tools;
import com.muddzdev.styleabletoast.StyleableToast;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class ThirdAppOrderPopup extends BasePopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private int mType = 1;//拼多多 2  淘宝 1

    /**
     * tvTitle is set only after ButterKnife.bind, since it is null before binding; if decoding or
     * setText throws, the trace is printed and this code sets no title.
     */
    public ThirdAppOrderPopup(Context context, int type, int pageType) {
        super(context);
        ButterKnife.bind(this, getContentView());
        try {
            mType = type;
            // pageType 2 shows the hint to confirm receipt under my orders; every other value
            // shows the hint to look up logistics information there.
            if (pageType == 2) {
                tvTitle.setText(EncodeUtils.htmlDecode("请在对应平台的【<font color='#FF7E00'>我的订单</font>”进行【<font color='#FF7E00'>确认收货</font>】操作”"));
            } else {
                tvTitle.setText(EncodeUtils.htmlDecode("请在对应平台的“<font color='#FF7E00'>我的订单</font>】中查询详细的“<font color='#FF7E00'>物流信息</font>”"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_third_app_order);
    }

    @OnClick({R.id.tv_wait, R.id.tv_go_third_app})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wait:
                dismiss();
                break;
            case R.id.tv_go_third_app://拼多多 2  淘宝 1
                // Only 2 goes to openPdd; 1 and any unexpected value go to openTaobao.
                if (mType == 2) {
                    openPdd(getContext());
                } else {
                    openTaobao(getContext());
                }
                // Dismiss runs even when the app is missing and only the toast was shown.
                dismiss();
                break;
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Library default scale animation; true is passed for showing and false for hiding.
        return SimpleAnimationUtils.getDefaultScaleAnimation(true);
    }


    @Override
    protected Animation onCreateDismissAnimation() {
        return SimpleAnimationUtils.getDefaultScaleAnimation(false);
    }

    /**
     * 打开淘宝
     */
    public void openTaobao(Context context) {
        // Returns early with a toast when the package is not installed, so the jump is not
        // attempted.
        if (!Tools.isAppAvilible(context, "com.taobao.taobao")) {
            StyleableToast.makeText(context, "您还没有安装淘宝", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        Tools.jumpTaobao(context);
    }

    /**
     * 打开拼多多
     */
    public void openPdd(Context context) {
        if (!Tools.isAppAvilible(context, "com.xunmeng.pinduoduo")) {
            StyleableToast.makeText(context, "您还没有安装拼多多", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        Tools.jumpPdd(context);
    }
}

/*
 * Tops up the wallet through WeChat Pay or Alipay. Clicks choose the channel stored in payType and
 * fill in preset amounts. Submitting requires the agreement box to be checked and an amount to be
 * entered, then asks the presenter for a payment sign. getPaySignSuccess decodes the returned
 * Base64 parameter and hands it to PayUtil with a channel code. showPaySuccess reports the
 * outcome, broadcasting an event and closing the screen on success.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.pay.PayResult;
import com.ralvora.app.pay.PayUtil;
import com.ralvora.app.presenter.mine.WalletRechargePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.WalletRechargeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

/**
 * 功能：钱包充值
 */


public class WalletRechargeActivity extends BaseActivity<WalletRechargePresenter> implements WalletRechargeContract.View {

    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.et_money)
    EditText etMoney;
    //默认微信
    private String payType = "wechat";
    @BindView(R.id.checkBox)
    AppCompatCheckBox checkBox;


    @Override
    protected int getLayout() {
        return R.layout.activity_wallet_recharge;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.recharge_title;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.iv_wx, R.id.iv_zfb, R.id.tv_money_100, R.id.tv_money_200,
            R.id.tv_money_500, R.id.tv_money_1000, R.id.tv_ljcz, R.id.tv_recharge_xy})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {//判断是否多次点击
            return;
        }
        switch (view.getId()) {
            // Each toggle swaps the two selection icons and sets payType, which getPaySignSuccess
            // reads again when the sign comes back.
            case R.id.iv_wx:
                ivZfb.setImageResource(R.mipmap.icon_share_img_unselected);
                ivWx.setImageResource(R.mipmap.icon_share_img_selected);
                payType = "wechat";
                break;
            case R.id.iv_zfb:
                ivWx.setImageResource(R.mipmap.icon_share_img_unselected);
                ivZfb.setImageResource(R.mipmap.icon_share_img_selected);
                payType = "alipay";
                break;
            // Preset amounts place the cursor at the end of the text. The selection index equals
            // the string length: 3 for "100" and 4 for "1000".
            case R.id.tv_money_100:
                etMoney.setText("100");
                etMoney.setSelection(3);

                break;
            case R.id.tv_money_200:
                etMoney.setText("200");
                etMoney.setSelection(3);

                break;
            case R.id.tv_money_1000:
                etMoney.setText("1000");
                etMoney.setSelection(4);

                break;
            case R.id.tv_money_500:
                etMoney.setText("500");
                etMoney.setSelection(3);

                break;
            case R.id.tv_ljcz:
                // The agreement box must be checked before anything is sent. The amount string is
                // passed on exactly as typed.
                if (!checkBox.isChecked()) {
                    StyleableToast.makeText(mContext, "请阅读并同意充值协议", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                String money = etMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    StyleableToast.makeText(mContext, "请输入金额", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                // This loading dialog is dismissed in getPaySignSuccess.
                LoadingDialogUtils.show(mContext);
                mPresenter.getPaySign(payType, money);
                break;
            // Opens the recharge agreement page in the in-app web view.
            case R.id.tv_recharge_xy:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://oss.files.example/protocol/Recharge_agreement.html")
                        .putExtra("weburl_title", "充值协议")
                        .startActivity(true);
                break;
            default:
                break;
        }

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    public void getPaySignSuccess(RechargeInfoResponBean rechargeInfoResponBean) {
        LoadingDialogUtils.dismissDialog_ios();
        // Both pay_source and pay_param must be present; otherwise a sign-failure toast is shown.
        if (rechargeInfoResponBean == null || TextUtils.isEmpty(rechargeInfoResponBean.getPay_source()) || TextUtils.isEmpty(rechargeInfoResponBean.getPay_param())) {
            StyleableToast.makeText(mContext, "获取支付签名失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        try {
            // pay_param is Base64 without line wrapping, and the decoded bytes become the string
            // PayUtil receives. A malformed value throws here and reaches the catch, which shows
            // the same failure toast.
            byte[] decode = Base64.decode(rechargeInfoResponBean.getPay_param(), Base64.NO_WRAP);
            // 1 = WeChat pay, 2 = Alipay
            if ("wechat".equals(payType)) {
                PayUtil.pay(mContext, 1, new String(decode));
            } else {
                PayUtil.pay(mContext, 2, new String(decode));
            }
        } catch (Exception e) {
            e.printStackTrace();
            StyleableToast.makeText(mContext, "获取支付签名失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }

    @Override
    public void showPaySuccess(PayResult events) {
        // A null result gets its own toast for an abnormal payment state.
        if (events == null) {
            StyleableToast.makeText(mContext, "支付状态异常", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // resultCode 0 posts event 1006 and closes the screen. -100 and all other codes only show
        // a toast and leave the screen open.
        if (events.resultCode == 0) {
            StyleableToast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
            RxBus.getDefault().post(new SendEvent("", 1006));
            onBackPressedSupport();
        } else if (events.resultCode == -100) {
            StyleableToast.makeText(mContext, "此状态无法支付", Toast.LENGTH_SHORT, R.style.mytoast).show();
        } else {
            StyleableToast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
    }
}

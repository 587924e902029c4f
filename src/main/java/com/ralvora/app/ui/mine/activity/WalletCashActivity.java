/*
 * Withdraws wallet balance to a bound Alipay account. On start it shows a loading dialog and asks
 * the presenter for account info; showAlipayinfo stores that in mZfbInfoBean, which the click
 * paths and the fee calculation all read, and switches between the bound and unbound layouts. As
 * an amount is typed, getServiceFee recomputes the fee and net amount into a highlighted line and
 * keeps the fee in wsfee. A withdrawal goes through a payment-password popup, or a prompt to set
 * one, and then presenter.withdraw. withdrawSuccess broadcasts an event and opens the result
 * screen with the submitted figures.
 */
package com.ralvora.app.ui.mine.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.mine.WalletCashPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.WalletCashContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.ZfbInfoBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.ralvora.app.widget.popupwindow.PswKeyboardPopup;
import com.ralvora.app.widget.pswkeyboard.OnPasswordInputFinish;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.List;

/**
 * 功能：提现
 */


public class WalletCashActivity extends BaseActivity<WalletCashPresenter> implements WalletCashContract.View {


    @BindView(R.id.iv_zfb_lab)
    ImageView ivZfbLab;
    @BindView(R.id.tv_zfb_name)
    TextView tvZfbName;
    @BindView(R.id.tv_zfb_account)
    TextView tvZfbAccount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_to_bind)
    TextView tvToBind;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_input_money)
    EditText etInputMoney;
    @BindView(R.id.tv_can_cash)
    TextView tvCanCash;
    @BindView(R.id.tv_tip_info)
    TextView tvTipInfo;
    @BindView(R.id.tv_service_charge_rate)
    TextView tvServiceChargeRate;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.layout_zfb_info)
    RelativeLayout layoutZfbInfo;
    /**
     * Null until showAlipayinfo runs. The click handlers check for null and getServiceFee returns
     * early, so nothing is computed before account info has arrived.
     */
    private ZfbInfoBean mZfbInfoBean;
    /**
     * Fee from the latest getServiceFee call, as a decimal string. It is passed on to the success
     * screen, so it reflects the last amount that was typed.
     */
    private String wsfee;

    @Override
    protected int getLayout() {
        return R.layout.activity_wallet_cash;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.cash_title;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    /**
     * The loading dialog shown first is dismissed in showAlipayinfo, so it stays up until the
     * account info arrives.
     */
    @Override
    protected void initEventAndData() {
        LoadingDialogUtils.show(mContext);
        etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any exception thrown here is printed and swallowed so editing carries on, for
                // example when the field is cleared before account info has loaded.
                try {
                    if(!TextUtils.isEmpty(s.toString())){
                        getServiceFee(s.toString());
                    }else{
                        // An empty field resets the line to the rate with a zero fee.
                        tvServiceChargeRate.setText("* 手续费" + mZfbInfoBean.getWithdraw_service_fee_rate() + "%，自动计算0.00");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mPresenter.getAlipayinfo();
        // Default rule text; showPtiguize replaces it if rule content arrives.
        tvTipInfo.setText(getString(R.string.withdraw_rule));
    }


    @OnClick({R.id.layout_zfb_info, R.id.tv_all_cash, R.id.tv_get_cash})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {//判断是否多次点击
            return;
        }
        switch (view.getId()) {
            // Opens ChangeBodyWithCodeActivity with setting_type 3 from the account row. nobindPwd
            // opens the same screen with setting_type 2.
            case R.id.layout_zfb_info:
                new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                        .putExtra("setting_type", 3)
                        .startActivity(true);
                break;
            case R.id.tv_all_cash:
                if (mZfbInfoBean == null || TextUtils.isEmpty(mZfbInfoBean.getBalance())) {
                    StyleableToast.makeText(mContext, "没有可提现余额", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }

                // Fills in the balance rounded down to a multiple of 10. A balance of 57.8 gives
                // 57.8 / 10 = 5.78, which is truncated to 5, so the field shows 50. Any balance
                // under 10 gives 0. Setting the text also fires the watcher, which recalculates
                // the fee.
                try {
                    float free = StringUtil.getFloatByString(mZfbInfoBean.getBalance());
                    int tens = (int) (free / 10);
                    etInputMoney.setText("" + 10 * tens);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_get_cash:
                //提现
                AutoSoftUtils.hideInput(etInputMoney);
                // Both account and name are required, which is the same test that selects the
                // unbound layout in showAlipayinfo.
                if (mZfbInfoBean == null || TextUtils.isEmpty(mZfbInfoBean.getAlipay())
                        || TextUtils.isEmpty(mZfbInfoBean.getAlipay_name())) {
                    StyleableToast.makeText(mContext, "请先绑定支付宝账号", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                String money = etInputMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    StyleableToast.makeText(mContext, "请输入提现金额", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                // Amounts above 50000 are rejected before any password is asked for.
                if(StringUtil.getFloatByString(money) > 50000){
                    StyleableToast.makeText(mContext, "单次提现最高5万，请重新输入！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    return;
                }
                UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
                // The password popup appears if either the cached user info or the Alipay info
                // flags a payment password as set. Otherwise nobindPwd offers to set one.
                if ((userInfoResponBean != null && userInfoResponBean.getIs_password() == 1) || mZfbInfoBean.getIs_pay_password() == 1) {
                    PswKeyboardPopup popup = new PswKeyboardPopup(mContext);
                    popup.setPopupGravity(Gravity.BOTTOM);
                    popup.setOnFinishInput(new OnPasswordInputFinish() {
                        @Override
                        public void inputFinish(String pwd) {
                            popup.dismiss();
                            // Only all-digit input is sent. The money value is the field text
                            // captured at click time.
                            if (!StringUtil.isInteger(pwd)) {
                                StyleableToast.makeText(mContext, "密码输入格式错误", Toast.LENGTH_SHORT, R.style.mytoast).show();
                                popup.dismiss();
                                return;
                            }
                            LoadingDialogUtils.show(mContext);
                            // The loading dialog shown just before this call is dismissed in
                            // withdrawSuccess.
                            mPresenter.withdraw(money, "alipay", mZfbInfoBean.getAlipay_name(),
                                    mZfbInfoBean.getAlipay(), pwd);
                        }
                    });
                    popup.showPopupWindow();
                } else {
                    nobindPwd();
                }
                break;
        }

    }

    /**
     * Builds the confirmation popup once and reuses it on later calls. Confirming opens the
     * settings screen with setting_type 2; cancelling does nothing.
     */
    public void nobindPwd() {
        if (customBasePopup != null) {
            customBasePopup.showPopupWindow();
        } else {
            customBasePopup = new CustomBasePopup(mContext, "前往设置支付密码？", "", "", new CustomBasePopup.PopupWindowCallback() {
                @Override
                public void sureClickCallback() {
                    new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                            .putExtra("setting_type", 2)
                            .startActivity(true);

                }

                @Override
                public void cancelClickCallback() {

                }
            });
            customBasePopup.setPopupGravity(Gravity.CENTER);
            customBasePopup.showPopupWindow();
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
    public void showAlipayinfo(ZfbInfoBean zfbInfoBean) {
        // Ends the loading dialog started in initEventAndData.
        LoadingDialogUtils.dismissDialog_ios();
        mZfbInfoBean = zfbInfoBean;
        // The account counts as unbound when the info is missing or either account or name is
        // empty. In that case only the bind prompt shows and the fee line is hidden.
        if (mZfbInfoBean == null || TextUtils.isEmpty(mZfbInfoBean.getAlipay()) || TextUtils.isEmpty(mZfbInfoBean.getAlipay_name())) {
            tvZfbName.setVisibility(View.GONE);
            tvZfbAccount.setVisibility(View.GONE);
            tvToBind.setVisibility(View.VISIBLE);
            tvServiceChargeRate.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        } else {
            tvZfbName.setVisibility(View.VISIBLE);
            tvZfbAccount.setVisibility(View.VISIBLE);
            tvToBind.setVisibility(View.GONE);
            tvZfbName.setText(zfbInfoBean.getAlipay_name());
            tvZfbAccount.setText(zfbInfoBean.getAlipay());
            // When bound, the fee line and its divider appear only for a positive rate.
            if(mZfbInfoBean.getWithdraw_service_fee_rate() > 0){
                tvServiceChargeRate.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            }else{
                tvServiceChargeRate.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }

        }
        // Balance and the zero-fee line are written in both cases. With a null result these calls
        // throw, the catch absorbs the exception, and the old texts stay.
        try {
            tvCanCash.setText("当前可提现余额" + zfbInfoBean.getBalance() + "元");
            tvServiceChargeRate.setText("* 手续费" + zfbInfoBean.getWithdraw_service_fee_rate() + "%，自动计算0.00");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Computes fee = amount × rate / 100 with BigDecimal, and net = amount − fee. With rate 2 and
     * input "100": am = 0.02, fee = 100 × 0.02 = "2.00", net = 100 − 2.00 = "98.00". A non-numeric
     * string makes new BigDecimal throw before wsfee is assigned, so both wsfee and the line keep
     * their previous values.
     */
    public void getServiceFee(String cash) {
        try {
            if (mZfbInfoBean == null) return;
            // The rate is a percentage. BigDecimal parses the double's text form, so rate 1
            // becomes "0.01".
            double am = (double) mZfbInfoBean.getWithdraw_service_fee_rate() / (double) 100;
            BigDecimal cashb = new BigDecimal(cash);
            wsfee = "" + cashb.multiply( new BigDecimal("" + am)).toString();
            BigDecimal finalcash = cashb.subtract(new BigDecimal("" + wsfee));
            String inittype = "* 手续费" + mZfbInfoBean.getWithdraw_service_fee_rate() + "%，自动计算";
            String inittype1 = "* 手续费" + mZfbInfoBean.getWithdraw_service_fee_rate() + "%，自动计算" + wsfee + "，到账金额为" + finalcash.toString();

            // highlight the fee amount
            SpannableString spannableString = new SpannableString(inittype1);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FA2D1A"));
            // inittype1 begins with inittype, so inittype's length is the index where the fee text
            // starts. Adding wsfee.length() ends the span right after the fee; for "2.00" exactly
            // four characters are colored.
            spannableString.setSpan(colorSpan, inittype.length(), inittype.length() + wsfee.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            tvServiceChargeRate.setText(spannableString);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Shows the unbound state, with the arrow visible and the account row clickable so the user
     * can go and bind an account.
     */
    @Override
    public void showAlipayinfoFail() {
        tvZfbName.setVisibility(View.GONE);
        tvZfbAccount.setVisibility(View.GONE);
        tvToBind.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.VISIBLE);
        tvServiceChargeRate.setVisibility(View.GONE);
        viewLine.setVisibility(View.GONE);
        layoutZfbInfo.setClickable(true);
    }

    @Override
    public void withdrawSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        // Event code 1006 is the same one WalletRechargeActivity posts after a successful top-up.
        RxBus.getDefault().post(new SendEvent("", 1006));
        try {
            // The amount is re-read from the field, which still holds the submitted text. The fee
            // comes from wsfee.
            String am = etInputMoney.getText().toString();
            new StartActivityUtil(mContext, WithdrawalSuccessActivity.class)
                    .putExtra("alipay_account", mZfbInfoBean.getAlipay())
                    .putExtra("service_charge", wsfee)
                    .putExtra("withdeawal_money", am)
                    .startActivity(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closes this screen after launching the success screen, then plays the slide-in
        // transition.
        onBackPressedSupport();
        slideRightIn();
    }

    @Override
    public void showContent(List<RedEnvelopesGoodsResponBean> redEnvelopesGoodsResponBeans) {

    }

    @Override
    public void showContentError() {

    }

    @Override
    public void showPtiguize(RuleBean content) {
        // Keeps the default rule text when no content comes back.
        if (content == null) return;
        tvTipInfo.setText(StringUtil.getStringByStringList(content.getContent()));
    }

    /**
     * Built lazily in nobindPwd and kept for reuse.
     */
    private CustomBasePopup customBasePopup;
}

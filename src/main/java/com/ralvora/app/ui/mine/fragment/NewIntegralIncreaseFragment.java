/*
 * Drives one points form in two modes chosen by an argument: giving points to a member, or
 * transferring them out. Arguments supply the balance, both fee rates and the per-point worth.
 * getRate picks the rate for the mode, and every fee, maximum and balance check goes through it.
 * Typing updates the fee and, for transfer out, the cash amount. The confirm button validates the
 * input, then either opens the password keyboard or sends the user to set a payment password. The
 * presenter reports success to showWaterDropOutSuccess, which closes the host activity and posts a
 * bus event.
 */
package com.ralvora.app.ui.mine.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.mine.NewWaterIncreaseContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.presenter.mine.WaterIncreasePresenter2;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popupwindow.PswKeyboardPopup;
import com.ralvora.app.widget.pswkeyboard.OnPasswordInputFinish;

/**
 * 积分转赠 / 转出. "water_increase_type" 0 gives points to another member's mobile, 1 transfers
 * them out to cash at "current_integral_worth" per point (no cash amount shows without it). The fee
 * rates are percentages.
 */
public class NewIntegralIncreaseFragment extends BaseFragment<WaterIncreasePresenter2> implements NewWaterIncreaseContract.View {

    private EditText etReceiveAccount;
    private EditText etIncreaseNumber;
    private TextView tvServiceCharge;
    private TextView tvReceiveText;

    /**
     * Read once from the arguments; every branch that differs between giving and transferring out
     * tests this value.
     */
    private int mType;//0积分转赠1积分转出
    /**
     * Balance, rates and worth stay as argument strings and are parsed with
     * StringUtil.getFloatByString at each use.
     */
    private String waterNumber;
    private String giveRate;
    private String outRate;
    private String currentIntegralWorth;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_increase;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // getArguments() must be non-null, so the fragment has to be created with a bundle holding
        // these keys.
        mType = getArguments().getInt("water_increase_type");
        waterNumber = getArguments().getString("water_number");
        giveRate = getArguments().getString("WATER_DROP_GIVE_RATE");
        outRate = getArguments().getString("WATER_DROP_OUT_RATE");
        currentIntegralWorth = getArguments().getString("current_integral_worth");

        etReceiveAccount = mRootView.findViewById(R.id.et_receive_account);
        etIncreaseNumber = mRootView.findViewById(R.id.et_increase_number);
        tvServiceCharge = mRootView.findViewById(R.id.tv_service_charge);
        tvReceiveText = mRootView.findViewById(R.id.tv_receive_text);
        TextView tvSureIncrease = mRootView.findViewById(R.id.tv_sure_increase);
        TextView tvTranNumberLab = mRootView.findViewById(R.id.tv_tran_number_lab);
        TextView tvTipText = mRootView.findViewById(R.id.tv_tip_text);
        TextView tvServiceChargeRate = mRootView.findViewById(R.id.tv_service_charge_rate);

        ((TextView) mRootView.findViewById(R.id.tv_integral_number)).setText(TextUtils.isEmpty(waterNumber) ? "0" : waterNumber);
        String rate = getRate();
        // The fee row appears only for a positive rate; with rate 5 it reads "* 手续费5%，自动计算".
        if (StringUtil.getFloatByString(rate) > 0) {
            mRootView.findViewById(R.id.layout_service_charge).setVisibility(View.VISIBLE);
            tvServiceChargeRate.setText("* 手续费" + rate + "%，自动计算");
        } else {
            mRootView.findViewById(R.id.layout_service_charge).setVisibility(View.GONE);
        }
        // Only giving needs a recipient, so its field and divider show only in mode 0, while the
        // payment method row shows only for transfer out.
        if (mType == 0) {
            mRootView.findViewById(R.id.tv_receive_account).setVisibility(View.VISIBLE);
            etReceiveAccount.setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.view_receive_account).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.layout_payment_method).setVisibility(View.GONE);
            tvSureIncrease.setText("确认转赠");
            tvTranNumberLab.setText("转赠数量");
            etIncreaseNumber.setHint("请输入转赠数量最少1个起");
            tvTipText.setText(getString(R.string.integral_increase_rule));
        } else {
            mRootView.findViewById(R.id.tv_receive_account).setVisibility(View.GONE);
            etReceiveAccount.setVisibility(View.GONE);
            mRootView.findViewById(R.id.view_receive_account).setVisibility(View.GONE);
            mRootView.findViewById(R.id.layout_payment_method).setVisibility(View.VISIBLE);
            tvSureIncrease.setText("确认转出");
            tvTranNumberLab.setText("转出数量");
            etIncreaseNumber.setHint("请输入转出数量最少1个起");
            tvTipText.setText(getString(R.string.integral_out_rule));
        }
        etIncreaseNumber.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence cs, int start, int before, int count) {
            }

            public void afterTextChanged(Editable edt) {
                // Runs on every edit, so the fee and cash amount track the typed number; for
                // example, 95 typed at rate 5 gives a fee of 4.75.
                float number = StringUtil.getFloatByString(edt.toString());
                // fee = amount * rate / 100
                tvServiceCharge.setText(StringUtil.getDoubleByFloat(number * StringUtil.getFloatByString(getRate()) / 100) + "");
                // Without a worth argument the cash label is never set.
                if (mType == 1 && !TextUtils.isEmpty(currentIntegralWorth)) {
                    float cash = number * StringUtil.getFloatByString(currentIntegralWorth);
                    // Cash is cut, not rounded, to two decimals: 7 points at worth 0.125 give
                    // 0.875, times 100 is 87.5, floored to 87, shown as 0.87.
                    tvReceiveText.setText(StringUtil.getDoubleByFloat((float) (Math.floor(cash * 100) / 100)) + "元");
                }
            }
        });
        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doClick(view);
            }
        };
        mRootView.findViewById(R.id.tv_all).setOnClickListener(onClick);
        tvSureIncrease.setOnClickListener(onClick);
    }

    /**
     * Mode 0 uses the give rate, any other value the out rate.
     */
    private String getRate() {
        return mType == 0 ? giveRate : outRate;
    }

    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_all:
                // The largest whole amount whose total with the fee fits the balance.
                etIncreaseNumber.setText((int) (StringUtil.getFloatByString(waterNumber) * 100 / (StringUtil.getFloatByString(getRate()) + 100)) + "");
                break;
            case R.id.tv_sure_increase:
                String receiveAccount = etReceiveAccount.getText().toString().trim();
                String increaseNumber = etIncreaseNumber.getText().toString().trim();
                // The recipient is checked only in giving mode; transfer out sends an empty mobile
                // instead.
                if (mType == 0 && TextUtils.isEmpty(receiveAccount)) {
                    showShortToast("请输入接收人账号");
                    return;
                }
                // Amounts below 1 are refused before the balance check.
                if (StringUtil.getFloatByString(increaseNumber) < 1) {
                    showShortToast(mType == 0 ? "请输入转赠数量最少1个起" : "请输入转出数量最少1个起");
                    return;
                }
                // The balance has to cover the amount plus its fee.
                if (StringUtil.getFloatByString(waterNumber) < StringUtil.getFloatByString(increaseNumber) * (StringUtil.getFloatByString(getRate()) + 100) / 100) {
                    showShortToast("积分可用数量不足");
                    return;
                }
                UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
                // The password keyboard opens only when the stored profile has is_password 1; a
                // missing profile or any other value leads to the setting screen with setting_type
                // 2, and nothing is sent.
                if (userInfoResponBean != null && userInfoResponBean.getIs_password() == 1) {
                    inputPassword(mType == 0 ? receiveAccount : "", increaseNumber);
                } else {
                    // 未设置支付密码时跳转设置页
                    new StartActivityUtil(activity, ChangeBodyWithCodeActivity.class)
                            .putExtra("setting_type", 2)
                            .startActivity(true);
                }
                break;
        }
    }

    /**
     * 弹出密码键盘，输入完成后提交转赠或转出
     */
    private void inputPassword(String mobile, String increaseNumber) {
        // The soft keyboard is hidden first so it does not cover the password keyboard popup.
        AutoSoftUtils.hideInput(etIncreaseNumber);
        PswKeyboardPopup popup = new PswKeyboardPopup(activity);
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String psw) {
                // The popup closes before the format check, so after a bad entry the user must tap
                // confirm again.
                popup.dismiss();
                if (!StringUtil.isInteger(psw)) {
                    showShortToast("密码输入格式错误");
                    return;
                }
                // The loading dialog stays until showWaterDropOutSuccess closes it.
                LoadingDialogUtils.show(activity);
                // The mode picks the presenter call; both pass the password, the mobile and the
                // amount text as entered.
                if (mType == 0) {
                    mPresenter.waterDropGive(psw, mobile, increaseNumber);
                } else {
                    mPresenter.waterDropOut(psw, mobile, increaseNumber);
                }
            }
        });
        popup.showPopupWindow();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public void showWaterDropOutSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast(mType == 0 ? "转赠成功" : "转出成功");
        // 1007 tells the points screens to reload.
        activity.finish();
        // finish() does not end this method, so the event is still posted after the close is
        // requested.
        RxBus.getDefault().post(new SendEvent<>("", 1007));
    }
}

/*
 * Form that moves diamond points in one of two ways: giving them to another account (type 0) or
 * transferring them out for cash (type 1). The "water_increase_type" argument picks the way. The
 * arguments also supply the balance and the cash worth of one unit. The fee rates are pushed in
 * later through setGiveServiceFeeRate and setOutServiceFeeRate, and all fee math reads those
 * fields. A text watcher keeps the fee and the expected cash up to date. Submitting checks the
 * input, then opens a password keypad that calls the presenter, or opens the password setup page.
 * A successful transfer shows a toast, finishes the host activity and posts RxBus event 1007.
 */
package com.ralvora.app.ui.mine.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.mine.RedBeanHomePresenter;
import com.ralvora.app.base.BaseFragment;
import com.ralvora.app.base.contract.mine.RedBeanHomeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.response.ConverseOpenGroupInfoResponBean;
import com.ralvora.app.model.bean.response.ConverseStockInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.TimeUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popupwindow.PswKeyboardPopup;
import com.ralvora.app.widget.pswkeyboard.OnPasswordInputFinish;
import com.muddzdev.styleabletoast.StyleableToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 钻石分数转增
 */
public class DiamondsIncreaseFragment extends BaseFragment<RedBeanHomePresenter> implements RedBeanHomeContract.View {
    @BindView(R.id.tv_sure_increase)
    TextView tvSureIncrease;
    @BindView(R.id.et_receive_account)
    EditText etReceiveAccount;
    @BindView(R.id.et_increase_number)
    EditText etIncreaseNumber;
    @BindView(R.id.tv_integral_number)
    TextView tvIntegralNumber;
    @BindView(R.id.tv_receive_text)
    TextView tvReceiveText;
    @BindView(R.id.tv_receive_account)
    TextView tvReceiveAccount;
    @BindView(R.id.tv_tran_number_lab)
    TextView tvTranNumberLab;
    @BindView(R.id.view_receive_account)
    View viewReceiveAccount;
    @BindView(R.id.tv_tip_text)
    TextView tvTipText;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_payment_method)
    RelativeLayout layoutPaymentMethod;
    @BindView(R.id.layout_service_charge)
    LinearLayout layoutServiceCharge;
    @BindView(R.id.tv_service_charge)
    TextView tvServiceCharge;
    @BindView(R.id.tv_service_charge_rate)
    TextView tvServiceChargeRate;

    private int mType;//0钻石转赠1钻石转出
    /**
     * Available balance as text, taken from the arguments. It is shown, and it must cover the
     * amount plus the fee.
     */
    private String integral;
    /**
     * Percentage value, for example "3" means 3%. It stays null until setGiveServiceFeeRate is
     * called.
     */
    private String transferServiceCharge;//转赠手续费
    /**
     * Percentage value, like the give rate. It is set only through setOutServiceFeeRate.
     */
    private String transferoutServiceCharge;//转出手续费
    /**
     * Cash worth of one unit, from the arguments. Only the transfer-out preview uses it.
     */
    private String current_integral_worth;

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
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(true);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        // All three arguments come from the bundle. The fragment needs a non-null arguments
        // bundle.
        mType = getArguments().getInt("water_increase_type");
        integral = getArguments().getString("water_number");
        current_integral_worth = getArguments().getString("current_integral_worth");
        // An empty or missing balance is shown as "0.00000".
        tvIntegralNumber.setText(TextUtils.isEmpty(integral) ? "0.00000" : integral);
        // Recomputes the preview on every edit, using whichever fee rate matches mType.
        etIncreaseNumber.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence cs, int start, int before, int count) {
            }

            public void afterTextChanged(Editable edt) {
                try {

                    if (mType == 0) {
                        if (!TextUtils.isEmpty(edt.toString())) {
                            // fee = amount × rate / 100. For example, 50 at rate 2 gives 1.0.
                            tvServiceCharge.setText(StringUtil.getDoubleByFloat(StringUtil.getFloatByString(edt.toString()) * StringUtil.getFloatByString(transferServiceCharge) / 100) + "");
                        } else {
                            tvServiceCharge.setText("0.00");
                        }
                    } else {
                        if (!TextUtils.isEmpty(edt.toString())) {
                            // Cash is amount × unit worth, floored to two decimals. For example, 3
                            // × 0.3333 = 0.9999, floor(99.99) / 100 gives 0.99.
                            float cashBalance = StringUtil.getFloatByString(edt.toString()) * StringUtil.getFloatByString(current_integral_worth);
                            // The expected arrival day is always today's month and day.
                            tvReceiveText.setText("" + StringUtil.getDoubleByFloat((float) (Math.floor(cashBalance * 100) / 100)) + "元，预计" + TimeUtils.millis2String(TimeUtils.getNowMills(), "MM月dd日") + " 24点前到账");
                            tvServiceCharge.setText(StringUtil.getDoubleByFloat(StringUtil.getFloatByString(edt.toString()) * StringUtil.getFloatByString(transferoutServiceCharge) / 100) + "");
                        } else {
                            tvServiceCharge.setText("0.00");
                            tvReceiveText.setText("0.00元");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Only type 0 shows the receiver account fields, and only the other type shows the payment
        // method row.
        if (mType == 0) {

            tvReceiveAccount.setVisibility(View.VISIBLE);
            etReceiveAccount.setVisibility(View.VISIBLE);
            viewReceiveAccount.setVisibility(View.VISIBLE);
            layoutPaymentMethod.setVisibility(View.GONE);
            tvSureIncrease.setText("确认转赠");
            tvTranNumberLab.setText("转赠数量");
            etIncreaseNumber.setHint("请输入转出数量最少1个起");
            tvTipText.setText(getString(R.string.integral_increase_rule));

        } else {
            tvReceiveAccount.setVisibility(View.GONE);
            etReceiveAccount.setVisibility(View.GONE);
            viewReceiveAccount.setVisibility(View.GONE);
            layoutPaymentMethod.setVisibility(View.VISIBLE);
            tvSureIncrease.setText("确认转出");
            tvTranNumberLab.setText("转出数量");
            etIncreaseNumber.setHint("请输入转出数量最少1个起");
            tvTipText.setText(getString(R.string.integral_out_rule));
        }
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void initImmersionBar() {

    }

    @OnClick({R.id.tv_all, R.id.tv_sure_increase})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())    //判断是否多次点击
        ) {
            return;
        }
        // User info is read once per click. A null result is treated as having no password.
        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        switch (view.getId()) {
            case R.id.tv_all:
                try {
                    if (mType == 0) {
                        // "All" fills in the largest whole amount whose total with the fee fits
                        // the balance: floor(balance × 100 / (rate + 100)). For example, balance
                        // 103 at rate 3 gives 100, which costs 103 and passes the check below.
                        etIncreaseNumber.setText((int) (StringUtil.getFloatByString(integral) * 100 / (StringUtil.getFloatByString(transferServiceCharge) + 100)) + "");
                    } else {
                        etIncreaseNumber.setText((int) (StringUtil.getFloatByString(integral) * 100 / (StringUtil.getFloatByString(transferoutServiceCharge) + 100)) + "");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_sure_increase:
                String receiveAccountNumber = etReceiveAccount.getText().toString();
                String increaseNumber = etIncreaseNumber.getText().toString();
                if (mType == 0) {
                    try {
                        if (TextUtils.isEmpty(receiveAccountNumber)) {
                            StyleableToast.makeText(context, "请输入接收人账号", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            return;
                        }
                        // Integer.parseInt rejects decimals such as "1.5". The
                        // NumberFormatException is caught below, only its trace is printed, and no
                        // request is sent.
                        if (TextUtils.isEmpty(increaseNumber) || Integer.parseInt(increaseNumber) <= 0) {
                            StyleableToast.makeText(context, "请输入转赠数量最少1个起", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            return;
                        }
                        // The balance must cover amount × (rate + 100) / 100. For example, 100 at
                        // 3% needs 103, so a balance of 102.5 shows the shortage toast.
                        if (StringUtil.getFloatByString(integral) < StringUtil.getFloatByString(increaseNumber) * (StringUtil.getFloatByString(transferServiceCharge) + 100) / 100) {
                            StyleableToast.makeText(context, "钻石可用数量不足", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            return;
                        }

                        // 是否有密码
                        if (userInfoResponBean != null && userInfoResponBean.getIs_password() == 1) {
                            isbindPwd(receiveAccountNumber, increaseNumber);
                        } else {
                            nobindPwd();
                        }


                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if (mType == 1) {
                    try {
                        if (TextUtils.isEmpty(increaseNumber) || Integer.parseInt(increaseNumber) <= 0) {
                            StyleableToast.makeText(context, "请输入转出数量最少1个起", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            return;
                        }
                        if (StringUtil.getFloatByString(integral) < StringUtil.getFloatByString(increaseNumber) * (StringUtil.getFloatByString(transferoutServiceCharge) + 100) / 100) {
                            StyleableToast.makeText(context, "钻石可用数量不足", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            return;
                        }
                        // 是否有密码
                        if (userInfoResponBean != null && userInfoResponBean.getIs_password() == 1) {
                            // A transfer out has no receiver, so an empty account is passed.
                            isbindPwd("", increaseNumber);
                        } else {
                            nobindPwd();
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * 弹出密码键盘，输入完成后提交转赠或转出
     */
    public void isbindPwd(String receiveAccountNumber, String increaseNumber) {
        // The system keyboard is hidden first so it does not stay open over the password keypad.
        AutoSoftUtils.hideInput(etIncreaseNumber);
        PswKeyboardPopup popup = new PswKeyboardPopup(activity);
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.setOnFinishInput(new OnPasswordInputFinish() {
            @Override
            public void inputFinish(String s) {
                popup.dismiss();
                // Input that StringUtil.isInteger rejects shows a format toast, and nothing is
                // sent.
                if (!StringUtil.isInteger(s)) {
                    StyleableToast.makeText(activity, "密码输入格式错误", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    popup.dismiss();
                    return;
                }
                LoadingDialogUtils.show(activity);
                if (mType == 0) {
                    mPresenter.integralGive(s, receiveAccountNumber, increaseNumber);
                } else if (mType == 1) {
                    // The receiver argument is empty for a transfer out, matching isbindPwd's
                    // caller.
                    mPresenter.integralOut(s, "", increaseNumber);
                }


            }
        });
        popup.showPopupWindow();

    }

    /**
     * 未设置密码时跳转设置页
     */
    public void nobindPwd() {
        // Opens ChangeBodyWithCodeActivity with setting_type 2. The pending transfer is not kept,
        // so the user must submit again afterwards.
        new StartActivityUtil(activity, ChangeBodyWithCodeActivity.class)
                .putExtra("setting_type", 2)
                .startActivity(true);
    }

    @Override
    public void showContent(List<RedBeanDetailsResponBean> list) {

    }

    @Override
    public void showContentError() {

    }

    @Override
    public void showPtiguize(RuleBean ruleBean) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null rule shows a toast and leaves the local rule text from initEventAndData in place.
        if (ruleBean == null) {
            StyleableToast.makeText(mActivity, "暂无数据", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // The server rule list replaces the tip text set from string resources.
        tvTipText.setText(StringUtil.getStringByStringList(ruleBean.getContent()));
    }

    @Override
    public void ptiredeanProportion(BaseResponse baseResponse) {

    }

    /**
     * Stores the give fee rate and shows the fee row only when the rate is above 0. The out setter
     * uses the same row and label, so whichever setter runs last decides what is shown.
     */
    public void setGiveServiceFeeRate(String service_charge) {
        transferServiceCharge = service_charge;
        try {
            if (StringUtil.getFloatByString(transferServiceCharge) > 0) {
                layoutServiceCharge.setVisibility(View.VISIBLE);
                tvServiceChargeRate.setText("* 手续费" + transferServiceCharge + "%，自动计算");
            } else {
                layoutServiceCharge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Transfer-out counterpart of setGiveServiceFeeRate. It also writes the shared fee row and
     * rate label.
     */
    public void setOutServiceFeeRate(String out_service_charge) {
        transferoutServiceCharge = out_service_charge;
        try {
            if (StringUtil.getFloatByString(transferoutServiceCharge) > 0) {
                layoutServiceCharge.setVisibility(View.VISIBLE);
                tvServiceChargeRate.setText("* 手续费" + transferoutServiceCharge + "%，自动计算");
            } else {
                layoutServiceCharge.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void increaseSuccess() {

    }

    @Override
    public void showIntegralDetail(ConverseOpenGroupInfoResponBean converseOpenGroupInfoResponBean) {

    }

    @Override
    public void showWaterContent(List<RedBeanDetailsResponBean> list) {

    }

    @Override
    public void showWaterDetails(WaterDetailsResponBean waterDetailsResponBean) {

    }

    @Override
    public void showIntegralOutSuccess() {
        // The toast text follows mType, then the host activity is finished.
        if (mType == 0) {
            StyleableToast.makeText(activity, "转赠成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        } else if (mType == 1) {
            StyleableToast.makeText(activity, "转出成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        }
        activity.finish();
        // Posts code 1007 with an empty payload so RxBus subscribers for that code learn the
        // transfer went through.
        RxBus.getDefault().post(new SendEvent<>("", 1007));
    }

    @Override
    public void showBonusBeanDetail(RedBeanDetailsResponBean redBeanDetailsResponBean) {

    }

    @Override
    public void showConverseStockInfo(ConverseStockInfoResponBean converseStockInfo) {

    }

    @Override
    public void showStockDetail(RedBeanDetailsResponBean stockDetails) {

    }
}

/*
 * Declares the recharge View and Presenter pair. getPaySign takes an amount and a pay type as
 * Strings, and the View receives a RechargeInfoResponBean through one callback and a PayResult
 * through a separate one.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.pay.PayResult;
import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;

/**
 * @描述: 充值。
 */
public interface WalletRechargeContract {
    interface View extends BaseView {

        void getPaySignSuccess(RechargeInfoResponBean signAliPay);

        void showPaySuccess(PayResult payResult);

    }

    interface Presenter extends BasePresenter<View> {
        void getPaySign(String moneyAdd, String paytype);

        void getData();
    }
}

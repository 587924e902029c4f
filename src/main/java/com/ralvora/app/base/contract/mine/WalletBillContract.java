/*
 * Declares the fund record View and Presenter pair. getFundList takes two ints and two Strings,
 * and the View receives either a FundRecordResponBean or a no-argument error callback.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.FundRecordResponBean;

/**
 * @描述: 资金记录
 */
public interface WalletBillContract {
    interface View extends BaseView {
        void showFundList(FundRecordResponBean fundRecord);

        void showFundListError();
    }

    interface Presenter extends BasePresenter<View> {
        void getFundList(int id, int status, String pay_password,String point);
    }
}

/*
 * One Presenter runs an interval and SMS code requests plus several account changes: mobile edit,
 * Alipay binding, password edit, real-name certification and pay password. Each change takes its
 * own request bean, and all return void. The View gets interval text and state, argument-free
 * success calls, and an error callback with an int and a message only for the pay password.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.AlipayBindRequestBean;
import com.ralvora.app.model.bean.request.MobileModifyRequestBean;
import com.ralvora.app.model.bean.request.PayPasswordRequestBean;
import com.ralvora.app.model.bean.request.PhoneRegistbindRequestBean;
import com.ralvora.app.model.bean.request.RealnameCertificationRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;

public interface ChangeBodyWithCodeContract {
    interface Presenter extends BasePresenter<View> {

        void startInterval();

        void stopInterval();

        void getCode(SmsCodeRequestBean smsCodeRequestBean);

        void mobileEdit(MobileModifyRequestBean mobileModifyRequestBean);

        /**
         * Named payPasswordRequestBean but typed AlipayBindRequestBean.
         */
        void bindAlipay(AlipayBindRequestBean payPasswordRequestBean);

        /**
         * Takes the same SmsCodeRequestBean type as getCode.
         */
        void getMsgLoginSuccess(SmsCodeRequestBean smsCodeRequestBean);

        void editpwd(PhoneRegistbindRequestBean phoneRegistbindRequestBean);

        void realNameCertification(RealnameCertificationRequestBean realnameCertificationRequestBean);

        void setPayPassword(PayPasswordRequestBean payPasswordRequestBean);

    }

    interface View extends BaseView {
        void showCodeText(String text);

        void showCodeComplete();

        void showCodeOn();

        void mobileEditSuccess();

        void bindAlipaySuccess();

        void editpwdSuccess();

        void realNameCertificationSuccess();

        void showPayPassword();

        void showPayPasswordError(int errno,String error);
    }
}

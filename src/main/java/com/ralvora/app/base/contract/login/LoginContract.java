/*
 * Defines a register and login pair. The Presenter sends SMS code requests, registration, mobile
 * binding, code checks, invitation lookups and WeChat login, all returning void. The View receives
 * each typed response bean, the interval's text and state, and int-plus-message errors for the
 * code check and for WeChat login.
 */
package com.ralvora.app.base.contract.login;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.InvitetionRequestBean;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.RegistRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.InvitetionInfoBean;
import com.ralvora.app.model.bean.response.LoginResponBean;
import com.ralvora.app.model.bean.response.SmsCodeResponseBean;

public interface  LoginContract {
    interface Presenter extends BasePresenter<View> {
        void clearSubscribe();

        void startInterval();

        void stopInterval();

        void memberGetSmsCode(SmsCodeRequestBean smsCodeRequestBean);

        /**
         * oldBindMobile and memberRegister take the same RegistRequestBean type, so one filled
         * bean can be passed to either call.
         */
        void oldBindMobile(RegistRequestBean registRequestBean);

        void memberRegister(RegistRequestBean registRequestBean);

        void memberCheckSmsCode(LoginRequestBean loginRequestBean);

        void memberGetInvitation(InvitetionRequestBean invitetionRequestBean);

        /**
         * Named checkSmsCodeRequestBean but typed LoginRequestBean, the same type
         * memberCheckSmsCode takes.
         */
        void memberWechatLogin(LoginRequestBean checkSmsCodeRequestBean);
    }

    interface View extends BaseView {
        void showCodeText(String text);

        void showCodeComplete();

        void showCodeOn();

        void showGetSmsCode(SmsCodeResponseBean smsCodeResponseBean);

        void showRegister(LoginResponBean loginResponBean);

        void showCheckSmsCode(LoginResponBean loginResponBean);

        void showCheckSmsCodeError(int errno,String msg);

        void showGetInvitation(InvitetionInfoBean invitetionInfoBean);

        void showWechatcode(String code);

        void showWechatLoginLogin(LoginResponBean loginResponBean);

        void showWechatLoginError(int errorNo,String errorMsg);
    }
}

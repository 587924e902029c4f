/*
 * Matches LoginContract member for member and type for type, except that its Presenter has no
 * oldBindMobile. Every Presenter request returns void, so results reach the screen only through
 * the View's typed bean callbacks, the interval's text and state calls, and the int-plus-message
 * error callbacks.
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

public interface NewLoginContract {
    interface Presenter extends BasePresenter<View> {
        void clearSubscribe();

        void startInterval();

        void stopInterval();

        void memberGetSmsCode(SmsCodeRequestBean smsCodeRequestBean);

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

        /**
         * showRegister, showCheckSmsCode and showWechatLoginLogin all take LoginResponBean, so one
         * handler shape can serve all three outcomes.
         */
        void showCheckSmsCode(LoginResponBean loginResponBean);

        void showCheckSmsCodeError(int errno,String msg);

        void showGetInvitation(InvitetionInfoBean invitetionInfoBean);

        /**
         * The presenter hands on the code that WXEntryActivity posts as SendEvent 2017.
         */
        void showWechatcode(String code);

        void showWechatLoginLogin(LoginResponBean loginResponBean);

        /**
         * Errors for the code check and for WeChat login both arrive as an int number plus a
         * message rather than as a bean.
         */
        void showWechatLoginError(int errorNo,String errorMsg);
    }
}

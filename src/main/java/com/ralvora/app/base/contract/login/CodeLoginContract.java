/*
 * Pairs a Presenter with a View. The Presenter starts and stops an interval, requests an SMS code,
 * logs in by phone and loads user info. The View receives interval text and state changes, the
 * login bean, a login error as a code and message, and the user info bean.
 */
package com.ralvora.app.base.contract.login;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.NewLoginRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.NewLoginResponseBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;

public interface CodeLoginContract {
    interface Presenter extends BasePresenter<View> {

        void startInterval();

        void stopInterval();

        void getCode(SmsCodeRequestBean smsCodeRequestBean);

        void phoneLogin(NewLoginRequestBean loginRequestBean);

        void getUserInfo();
    }

    interface View extends BaseView {
        void showCodeText(String text);

        void showCodeComplete();

        void showCodeOn();

        void showLogin(NewLoginResponseBean loginResponBean);

        /**
         * Carries an int code next to the message, so failures can be told apart by number instead
         * of by text.
         */
        void showLoginResponseMsg(int code,String msg);

        void showUserInfo(UserInfoResponBean userInfoResponBean);
    }
}

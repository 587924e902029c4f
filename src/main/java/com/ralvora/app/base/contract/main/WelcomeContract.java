/*
 * Pairs a Presenter whose only request is getRsaInfo with a View. The View shows a WelcomeBean and
 * an RsaInfoCbean, and also has two argument-free calls, getPermission and showAccep.
 */
package com.ralvora.app.base.contract.main;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.bean.response.WelcomeBean;

public interface WelcomeContract {
    interface Presenter extends BasePresenter<View> {
        void getRsaInfo();
    }

    interface View extends BaseView {

        void showContent(WelcomeBean responseBean);

        void getPermission();

        void showAccep();

        void showRsaInfo(RsaInfoCbean rsaInfoCbean);
    }
}

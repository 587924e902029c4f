/*
 * Each presenter call on the recharge screen has a matching view callback: the config goes to
 * showHuafeiConfig, and the number lookup goes to showMobileHomeLocation or its error method.
 * Order creation and order query each go to their own success method.
 */
package com.ralvora.app.base.contract.thirdservices;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.TelephoneChargesRequestBean;
import com.ralvora.app.model.bean.response.TelephoneChargesResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

/**
 * @描述: 话费充值。
 */
public interface RechargePhoneBillContract {

    interface View extends BaseView {

        void showHuafeiConfig(TelephoneChargesResponBean bean);

        /**
         * The lookup result uses the same bean type as the config.
         */
        void showMobileHomeLocation(TelephoneChargesResponBean bean);

        void showMobileHomeLocationError();

        /**
         * Order results arrive as the raw NewBaseResponse, not as a parsed bean.
         */
        void createWeikeMobileOrderSuccess(NewBaseResponse createMobileOrderBean);

        void queryWeikeMobileOrderSuccess(NewBaseResponse bean);
    }

    interface Presenter extends BasePresenter<View> {

        void getHuafeiConfig();

        void getMobileHomeLocation(String mobile);

        void createWeikeMobileOrder(TelephoneChargesRequestBean telephoneChargesRequestBean);

        void queryWeikeMobileOrder(String order_id);
    }
}

/*
 * Pairs a Presenter for order index and RSA info with a View. The View gets the index as a raw
 * NewBaseResponse and the RSA info as an RsaInfoCbean or an argument-free error.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.http.response.NewBaseResponse;

public interface OrderTabContract {
    interface Presenter extends BasePresenter<View> {

        void getOrderIndex();

        void getRsaInfo();
    }

    interface View extends BaseView {


        void showOrderIndex(NewBaseResponse newBaseResponse);
        void showRsaInfo(RsaInfoCbean rsaInfoCbean);

        void showRsaInfoError();
    }
}

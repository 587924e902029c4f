/*
 * Presenter calls for the web screen, most answered by a view callback: checkPddAuth, the
 * real-name info and the oil card URL each have their own. getData has no matching callback here,
 * and the view also receives a selected address and a pay order id.
 */
package com.ralvora.app.base.contract.web;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;

/**
 * @描述: 网页。
 */
public interface MyWebContract {

    interface View extends BaseView {

        void checkPddAuthSuccess(CouponGoodsTurnChain bean);

        void showRealNameCertificationInfo(RealNameCertificationResponBean responBean);

        void showOilCardUrl(String url);

        void showSelectedAddress(AddressListResponBean bean);

        void setWxPayOrderId(String orderId);
    }

    interface Presenter extends BasePresenter<View> {

        void checkPddAuth();

        void getRealNameCertificationInfo();

        void getOilCardUrl();

        void getData();
    }
}

/*
 * Declares the order confirmation View and Presenter pair, with the Presenter bound to this View
 * through BasePresenter<View>. createRedOrder takes seven Strings, and its first four match the
 * parameters of getConfirmOrder. Alongside getIsbindPwd, the View has two no-argument callbacks,
 * isbindPwd and nobindPwd, rather than a result bean.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

/**
 * @描述: 红包营养液-确认订单。
 */
public interface RedEnvelopessSureOrderContract {
    interface View extends BaseView {

        void showConfirmOrderSuccess(RedEnvelopesGoodsResponBean confirmOrder);

        void showPay(NewBaseResponse orderPay);
        void showPayError(int code,String msg);

        void showSelectedAddress(AddressListResponBean selectedAddress);

        void isbindPwd();
        void nobindPwd();
    }

    interface Presenter extends BasePresenter<View> {

        void getConfirmOrder(String itemId, String openGroupId, String skuId, String orderSn);

        void createRedOrder(String itemId, String openGroupId, String skuId, String orderSn, String type, String paypwd,String remark);

        void getIsbindPwd();
    }
}

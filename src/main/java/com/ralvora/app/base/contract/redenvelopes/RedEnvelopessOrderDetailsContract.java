/*
 * Declares the order details View and Presenter pair, with the Presenter bound to this View
 * through BasePresenter<View>. The Presenter covers detail, logistics, delete, take delivery,
 * cancel, share and two payment requests, and both payment requests take a PayInfoRequestBean.
 * Payment and logistics failures reach the View with an int code and a message. The View also has
 * a PayResult callback separate from the RechargeInfoResponBean pay info callback.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.pay.PayResult;
import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.local.LogisticsInfoBean;
import com.ralvora.app.model.bean.request.PayInfoRequestBean;
import com.ralvora.app.model.bean.response.PintuanOrderDetailsResponBean;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.bean.response.ShareResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

/**
 * @描述: 红包营养液-订单详情
 */
public interface RedEnvelopessOrderDetailsContract {
    interface View extends BaseView {

        void showContent(PintuanOrderDetailsResponBean orderDetail);

        void showMoreContent(String content);

        void showOrderPaySucess(NewBaseResponse response);

        void showOrderPayFail(int code, String msg);

        void showOrderCancelSuccess();

        void showOrderDeleteSuccess();

        void  showPayInfo(RechargeInfoResponBean orderDetail);

        void showLogisticsInfo(LogisticsInfoBean orderList);

        void showErrorLogisticsInfo(int code, String msg);

        void showPtiptGoodsShare(ShareResponBean share);

        /**
         * Has the same name as the Presenter's ptitakeDelivery(String), but this one takes no
         * argument.
         */
        void  ptitakeDelivery();

        void showPaySuccess(PayResult payResult);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(int id, String orderId);

        void getLogisticsInfo(int order, String id);

        void orderDelete(String itemId);
         void ptitakeDelivery(String itemId);
        void orderPaySucess(PayInfoRequestBean payInfoRequest);

        void payInfo(PayInfoRequestBean payInfoRequest);

        void getPtiptGoodsShare(String itemId,String openGroupId);
        void orderCancel(String itemId);
    }
}

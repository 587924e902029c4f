/*
 * Declares the order list View and Presenter pair, with the Presenter bound to this View through
 * BasePresenter<View>. Its payment, delete, cancel, share and take delivery members mirror those
 * in RedEnvelopessOrderDetailsContract. In place of the single detail and logistics callbacks,
 * this View has a list callback with a no-argument error callback and a refreshContent callback.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.pay.PayResult;
import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.PayInfoRequestBean;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.bean.response.ShareResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

/**
 * @描述: 我的红包-订单。
 */
public interface RedEnvelopessOrderListContract {
    interface View extends BaseView {
        void showRedOrderList(List<RedEnvelopessOrderListResponBean> orderList);

        void showRedOrderListError();

        void showOrderPaySucess(NewBaseResponse baseBean);

        void showOrderPayFail(int code, String msg);

        void showOrderCancelSuccess();

        void showOrderDeleteSuccess();

        void refreshContent();

        void showPtiptGoodsShare(ShareResponBean share);

        void showPayInfo(RechargeInfoResponBean orderDetail);

        void ptitakeDelivery();
        void showPaySuccess(PayResult payResult);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The parameters are named orderId, maxPoint and orderList but are typed int, int and
         * String, so callers must go by position.
         */
        void getRedOrderList(int orderId, int maxPoint, String orderList);

        void orderPaySucess(PayInfoRequestBean payInfoRequest);

        void orderDelete(String itemId);

        void payInfo(PayInfoRequestBean infoRequest);

        void orderCancel(String itemId);

        void getPtiptGoodsShare(String itemId,String openGroupId);

        void  ptitakeDelivery(String itemId);
    }
}

/*
 * Declares the presenter and view pair for a paged order list filtered by status, type and
 * orderType. It also has a tip request answered with the raw NewBaseResponse and per-order
 * delivery and delete actions.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

public interface TbkOrderListContract {

    interface Presenter extends BasePresenter<View> {
        //淘宝订单
        void getTbkOrderList(int page, int status, int type, String orderType);

        void getTbkOrdeTip();

        void ptitakeDelivery(String orderId);

        void orderDelete(String orderId, String goodType);
    }

    interface View extends BaseView {
        void showTbkOrderList(List<TbkOrderListResponBean> data);

        void showTbkOrderListError();

        /**
         * Carries no data, and ptitakeDelivery has no other result callback in this View.
         */
        void refreshContent();

        void showTbkOrdeTip(NewBaseResponse data);

        void showOrderDeleteSuccess();
    }

}

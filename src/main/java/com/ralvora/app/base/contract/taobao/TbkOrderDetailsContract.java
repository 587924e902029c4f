/*
 * Declares the presenter and view pair for an order detail screen. getTbkOrderInfo loads one
 * TbkOrderListResponBean by orderId and goTyperuleId. ptitakeDelivery and orderDelete act on order
 * ids and are answered by View methods that carry no data. None of the three requests has an error
 * callback.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;

public interface TbkOrderDetailsContract {

    interface Presenter extends BasePresenter<View> {
        //订单详情
        void getTbkOrderInfo(String orderId, String goTyperuleId);

        //拼多多确认收货
        void ptitakeDelivery(String orderId);

        //拼多多订单删除
        void orderDelete(String orderIds);

    }

    interface View extends BaseView {
        //订单详情
        void showTbkOrderInfo(TbkOrderListResponBean data);

        //拼多多确认收货
        void ptitakeDelivery();

        //拼多多订单删除
        void showOrderDeleteSuccess();

    }

}

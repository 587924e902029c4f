/*
 * Declares the order search View and Presenter pair, with the Presenter bound to this View through
 * BasePresenter<View>. The View has list callbacks for two order types,
 * RedEnvelopessOrderListResponBean and TbkOrderListResponBean, and each has its own no-argument
 * error callback.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;

import java.util.List;

/**
 * @描述: 红包营养液-订单搜索。
 */
public interface OrderSearchContract {
    interface View extends BaseView {
        void showRedOrderList(List<RedEnvelopessOrderListResponBean> orderList);
        void  showTbkOrderList(List<TbkOrderListResponBean> orderList);
        void showRedOrderListError();
        void showTbkOrderListError();

        void showOrderDeleteSuccess();
        void  ptitakeDelivery();
    }

    interface Presenter extends BasePresenter<View> {
        void getRedOrderList(int status,int type,String keyword);

        void  orderDelete(String orderId);
        /**
         * Takes thirdOrderField before the order id, while orderDelete takes only the order id.
         */
        void  orderThirdDelete(String thirdOrderField,String ordeId);

        void ptitakeDelivery(String itemId);
    }
}

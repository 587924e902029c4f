/*
 * Pairs the order detail screen with its presenter: getOrderInfo loads one order by its id, and
 * the result comes back through showOrderInfo.
 */
package com.ralvora.app.base.contract.thirdservices;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;

/**
 * @描述: 话费订单详情。
 */
public interface HuafeiOrderDetailsContract {

    interface View extends BaseView {

        void showOrderInfo(ThirdServicesOrderListResponBean orderInfo);
    }

    interface Presenter extends BasePresenter<View> {

        void getOrderInfo(String order_id);
    }
}

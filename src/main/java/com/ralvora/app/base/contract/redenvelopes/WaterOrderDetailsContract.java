/*
 * Declares the water order details View and Presenter pair. getData takes an id String, and the
 * View receives either a WaterOrderListResponBean or a plain String.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.WaterOrderListResponBean;

/**
 * @描述: 水能订单详情。
 */
public interface WaterOrderDetailsContract {
    interface View extends BaseView {

        void showContent(WaterOrderListResponBean address);

        void showMoreContent(String content);
    }

    interface Presenter extends BasePresenter<View> {
        void getData(String id);
    }
}

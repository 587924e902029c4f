/*
 * Declares the View and Presenter pair for the screen after a single order is paid, with the
 * Presenter bound to this View through BasePresenter<View>. The Presenter requests three kinds of
 * data: the order detail, goods by category and the banner. For each of the three, the View
 * declares a success callback and a no-argument error callback.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.model.bean.response.PintuanOrderDetailsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;

import java.util.List;

/**
 * @描述: 单独订单-购买成功
 */
public interface NewAloneOrderPaystatusContract {
    interface View extends BaseView {

        void showOrderDetail(PintuanOrderDetailsResponBean orderDetail);
        void showOrderDetailError();
        void showGoodByCategoryId(List<RedEnvelopesGoodsDetailsBean> goods);
        void showGoodByCategoryIdError();
        void  showRedOrderBanner(List<IndexRotation> orderDetail);
        void showRedOrderBannerError();

    }

    interface Presenter extends BasePresenter<View> {
        void getOrderDetail(String orderId);
        void getGoodByCategoryId(int categoryId,String orderId);
        void getRedOrderBanner();

    }
}

/*
 * The presenter submits an uploaded image either as a new order or against an existing order id;
 * each path reports back through its own success callback.
 */
package com.ralvora.app.base.contract.thirdservices;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;

/**
 * @描述: 加油凭证上传。
 */
public interface OilcostUploadContract {

    interface View extends BaseView {

        void createOilRderSuccess();

        void getAgainOilOrderSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void createOilRder(String order_image);

        void getAgainOilOrder(String order_id, String order_image);
    }
}

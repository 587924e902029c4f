/*
 * Declares a one-call View and Presenter pair. configIntegralServiceFee takes no arguments, and
 * the View's only callback receives a ConfigIntegralResponBean; no error callback is declared.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.ConfigIntegralResponBean;

/**
 * @描述: 进账水能
 */
public interface WaterIncreaseContract {
    interface View extends BaseView {
        void showConfigIntegralServiceFee(ConfigIntegralResponBean con);
    }

    interface Presenter extends BasePresenter<View> {
        void configIntegralServiceFee();

    }
}

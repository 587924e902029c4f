/*
 * Both Presenter calls take the same three strings in the same order: paypsw, tameId and mobile.
 * The View has only refreshData and an argument-free out-success callback.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;

public interface NewWaterIncreaseContract {
    interface Presenter extends BasePresenter<View> {

        void waterDropGive(String paypsw, String tameId, String mobile);

        void waterDropOut(String paypsw, String tameId, String mobile);
    }

    interface View extends BaseView {

        void refreshData();

        void showWaterDropOutSuccess();
    }
}

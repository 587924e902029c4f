/*
 * Couples a Presenter with a View. The Presenter loads water drop info, loads rules by departId,
 * and unlocks drops with a pay password string and an order list passed as a single string. The
 * View has the info bean, the rules, an argument-free unlock success and a refresh.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.NewWaterDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;

public interface NewIntegralDetailsHomeContract {
    interface Presenter extends BasePresenter<View> {
        void getConverseWaterDropInfo();

        void getPtiguize(String departId);

        void unlockWaterDrop(String payPwd, String orderList);
    }

    interface View extends BaseView {
        void showConverseWaterDropInfo(NewWaterDetailsResponBean waterDropInfo);

        void refreshData();

        void unlockWaterDropSuccess();

        void showPtiguize(RuleBean ruleBean);
    }
}

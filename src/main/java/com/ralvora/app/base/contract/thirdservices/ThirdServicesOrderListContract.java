/*
 * The presenter fetches orders filtered by type, status and settle_type from lastId on, plus a tip
 * for a type. The results return through showThirdServicesOrderList,
 * showThirdServicesOrderListError and showTip, and refreshContent asks the screen to reload.
 */
package com.ralvora.app.base.contract.thirdservices;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

/**
 * @描述: 话费/加油订单列表。
 */
public interface ThirdServicesOrderListContract {

    interface View extends BaseView {

        void refreshContent();

        void showThirdServicesOrderList(List<ThirdServicesOrderListResponBean> list);

        void showThirdServicesOrderListError();

        void showTip(NewBaseResponse tip);
    }

    interface Presenter extends BasePresenter<View> {

        void getThirdServicesOrderList(int type, int status, int settle_type, String lastId);

        void getTip(int type);
    }
}

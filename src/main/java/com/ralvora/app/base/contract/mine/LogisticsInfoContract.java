/*
 * Couples a Presenter with two lookups, logistics info by order type, delivery number and order
 * id, and goods by category id, to a View that has a content callback and an error callback for
 * each.
 */
package com.ralvora.app.base.contract.mine;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.local.LogisticsInfoBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;

import java.util.List;

public interface LogisticsInfoContract {
    interface Presenter extends BasePresenter<View> {
        void getLogisticsInfo(int orderType, String deliveryNo, int orderId);

        void getGoodByCategoryId(int categoryId,String id);
    }

    interface View extends BaseView {
        void showContent(LogisticsInfoBean logisticsInfoBean);

        /**
         * The logistics error carries an int number and text, while the goods error carries
         * nothing.
         */
        void showErrorContent(int errorNo, String s);

        void showGoodByCategoryId(List<RedEnvelopesGoodsDetailsBean>list);

        void showGoodByCategoryIdError();
    }
}

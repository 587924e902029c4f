/*
 * Declares the presenter and view pair for a goods area keyed by cataId. getPddBotStyle is
 * answered with a TaokeListHeadInfoResponBean. getPddBotStyleGoodList pages goods by cataId and
 * keyWord and is answered by a single CouponGoodsResponseDetailsBean rather than a list, or by an
 * error callback.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;

public interface PddSpecialAreaContract {

    interface Presenter extends BasePresenter<View> {
        void getPddBotStyle(int cataId);

        void getPddBotStyleGoodList(int page, int cataId, String keyWord);
    }

    interface View extends BaseView {
        void showPddBotStyle(TaokeListHeadInfoResponBean data);

        void showPddBotStyleGoodListSuccess(CouponGoodsResponseDetailsBean data);

        void showPddBotStyleGoodListError();

        void refreshData(String type);
    }

}

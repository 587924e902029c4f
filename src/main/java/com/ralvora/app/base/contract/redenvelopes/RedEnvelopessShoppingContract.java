/*
 * Declares the red envelope mall View and Presenter pair, with the Presenter bound to this View
 * through BasePresenter<View>. Five of the six Presenter requests take no arguments; only
 * getRedRedRecommend takes size, redType, homeType and moneyType. On the View, the index data,
 * recommendation and activity shopping callbacks each have a no-argument error callback. The
 * share, unread count and shared random goods callbacks have none.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.IndexResponseBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

/**
 * @描述: 我的红包-商城。
 */
public interface RedEnvelopessShoppingContract {
    interface View extends BaseView {
        void toExchge();
        void refreshData(String value);
        void showRedIndexData(IndexResponseBean home);
        void showRedIndexDataError();
        void showRedRedRecommendSuccess(List<RedEnvelopesGoodsDetailsBean> redrec);
        void showRedRedRecommendError();
        void showShareRandRedRnvelopeGood(RedRnvelopeGoodsResponseDetailsBean getRedIndexData);
        void showTbkActivityShopping(NewBaseResponse messageInfoResponBean);
        void showTbkActivityShoppingError();
        void showShareRedEnvelope(NewBaseResponse h5);
        void showUnreadMessageCount(NewBaseResponse unread);

    }

    interface Presenter extends BasePresenter<View> {
        void getRedIndex();

        void getRedRedRecommend(int size, String redType, String homeType, int moneyType);

        void getShareRandRedRnvelopeGood();

        void getUnreadMessageCount();

        void getTbkActivityShopping();

        void shareRedEnvelope();
    }
}

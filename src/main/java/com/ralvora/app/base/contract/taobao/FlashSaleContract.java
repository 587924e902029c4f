/*
 * Declares the presenter and view pair for a flash sale screen. getFlashInfo fills a
 * FlsahSaleIndexResponBean, and getFlashGoodList pages goods by channel and activeTimeType.
 * openFlashRemind sends a TaoKeGoodsListRequestBean and reports only success.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.TaoKeGoodsListRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.FlsahSaleIndexResponBean;

import java.util.List;

public interface FlashSaleContract {

    interface Presenter extends BasePresenter<View> {
        //抢购首页
        void getFlashInfo();

        //抢购商品列表
        void getFlashGoodList(int page, String channel, String activeTimeType);

        //提醒我
        void openFlashRemind(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean);

    }

    interface View extends BaseView {
        //抢购首页
        void showFlashInfo(FlsahSaleIndexResponBean data);

        //抢购商品列表
        void showFlashGoodListSuccess(List<CouponGoodsResponseDetailsBean> data);

        /**
         * Only the goods list has a failure path; the index and reminder requests report success
         * alone.
         */
        void showFlashGoodListError();

        //提醒我
        void openFlashRemindSuccess();

        void refreshData(String type);
    }

}

/*
 * Declares the presenter and view pair for four goods sections: trend fan, daily style, hot sale
 * and low price. Each section has an index request answered with a TaokeListHeadInfoResponBean,
 * plus a paged goods-list request with success and error callbacks. The last three list requests
 * also take costEffective and keyWord and are answered with a single
 * CouponGoodsResponseDetailsBean. The trend fan list is answered with a List.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;

import java.util.List;

public interface TrendFanContract {

    interface Presenter extends BasePresenter<View> {
        void getTrendFan();

        void getTrendFanGoodList(int page);

        /**
         * The daily style index takes an int type, which getDailyBotStyleGoodList takes again
         * alongside its paging and filter arguments.
         */
        void getDailyBotStyle(int type);

        void getDailyBotStyleGoodList(int page, int type, int costEffective, String keyWord);

        void getHotSale();

        void getHotSaleGoodList(int page, int costEffective, String keyWord);

        void getLowPriceIndex();

        void getLowPriceGoodIndex(int page, int costEffective, String keyWord);
    }

    interface View extends BaseView {
        void showTrendFan(TaokeListHeadInfoResponBean data);

        void showTrendFanGoodListSuccess(List<CouponGoodsResponseDetailsBean> data);

        void showTrendFanGoodListError();

        void showDailyBotStyle(TaokeListHeadInfoResponBean data);

        void showDailyBotStyleGoodListSuccess(CouponGoodsResponseDetailsBean data);

        void showDailyBotStyleGoodListError();

        void showHotSale(TaokeListHeadInfoResponBean data);

        void showHotSaleGoodListSuccess(CouponGoodsResponseDetailsBean data);

        void showHotSaleGoodListError();

        void showLowPriceIndex(TaokeListHeadInfoResponBean data);

        void showLowPriceGoodIndexSuccess(CouponGoodsResponseDetailsBean data);

        void showLowPriceGoodIndexError();

        //刷新
        void refreshData(String type);

    }

}

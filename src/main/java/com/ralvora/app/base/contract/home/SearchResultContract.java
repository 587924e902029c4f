/*
 * Declares one void Presenter query and a View with separate success and error callbacks for two
 * kinds of goods results. Only the first kind arrives as a single bean.
 */
package com.ralvora.app.base.contract.home;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;

import java.util.List;

public interface SearchResultContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * goodPriceMax comes before goodPriceMin in the argument list, the reverse of min-then-max
         * order, so positional callers must not swap the two price strings.
         */
        void getdata(int requestType, int page, int dtmhj, String goodTitKey, int sortType,int isTmall, int isHaveCoupon,int isBaoyou,int xiaoliang, String goodPriceMax, String goodPriceMin,String goodId);
    }

    interface View extends BaseView {
        void showTbkSearchSuccess(CouponGoodsResponseDetailsBean couponGoodsResponseBeanList);

        void showTbkSearchError();

        void refreshData(String message);

        void showSearchRedGoodSuccess(List<RedEnvelopesGoodsDetailsBean>list);

        void showSearchRedGoodError();
    }
}

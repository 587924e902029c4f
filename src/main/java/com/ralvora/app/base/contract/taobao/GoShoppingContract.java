/*
 * Declares the presenter and view pair for a shopping screen. It covers platform coupons, rebate
 * goods with a paged goods list filtered by couponId, pid and keyWord, and a profile update
 * through setMemberbase. Results come back through View. The rebate index and its goods list each
 * have an error callback, while the coupon and profile requests report success only.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.ShoppingIndexResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

public interface GoShoppingContract {

    interface Presenter extends BasePresenter<View> {

        //领取平台优惠券
        void shareRedEnvelope();

        //平台优惠券
        void getShareRandRedRnvelopeGood();

        //返点商品
        void getTbkActivityShopping(boolean b);

        //返点商品-商品列表
        void getTbkActivityShoppingGoodList(int page, String couponId, String pid, String keyWord);

        //用户更改隐私或者性别
        void setMemberbase(MemberbaseRequestBean request);
    }

    interface View extends BaseView {

        //已领取平台优惠券
        void showShareRedEnvelope(NewBaseResponse data);

        //平台优惠券
        void showShareRandRedRnvelopeGood(RedRnvelopeGoodsResponseDetailsBean data);

        //返点商品专区
        void showTbkActivityShopping(ShoppingIndexResponBean data, boolean tag);

        /**
         * Failure counterpart of showTbkActivityShopping. That callback is the only one here that
         * takes an extra boolean tag besides its data, and getTbkActivityShopping is likewise the
         * only request taking a boolean.
         */
        void showTbkActivityShoppingError();

        //返点商品专区商品列表
        void showTbkActivityShoppingGoodListSuccess(List<CouponGoodsResponseDetailsBean> data);

        void showTbkActivityShoppingGoodListError();

        //更改隐私成功
        void setMemberbaseSuccess();

        void refreshData(String type);

        /**
         * Takes a plain string and has no request on Presenter with a matching name.
         */
        void showWechatcode(String data);
    }

}

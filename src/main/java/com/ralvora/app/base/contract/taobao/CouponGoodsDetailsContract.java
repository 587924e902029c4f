/*
 * Declares the presenter and view pair for a goods detail screen. Presenter requests cover goods
 * info, same-kind recommendations, activity rewards, collecting and uncollecting, link conversion,
 * a timed shopping task and tbkAuth/checkPddAuth; View receives the results. Goods info and
 * recommendations both come back as a CouponGoodsResponseDetailsBean. Both link-conversion paths,
 * showIdPrivilege and ceatePddTglinkSuccess, come back as a CouponGoodsTurnChain. Several
 * callbacks take the raw NewBaseResponse instead of a parsed bean.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.http.response.NewBaseResponse;

public interface CouponGoodsDetailsContract {

    interface Presenter extends BasePresenter<View> {
        //商品列表详情
        void getTbkGoodInfo(String goodId, String couponId, String type, String openId);

        //商品列表详情推荐同类
        void getTbkRecommend(int first, String goodId, String couponId, String type, String openId);

        //活动返利
        void getTbkActivityShoppingReward(String type, String openId, String relationId);

        //点击淘系商品
        void stathopping(String memberId);

        //商品收藏
        void addMemberGoodCollect(CollectRequestBean collectRequestBean);

        //商品取消收藏
        void deleteMemberGoodCollectOne(CollectRequestBean collectRequestBean);

        //淘宝商品转链--tpwd
        void getIdPrivilege(String goodId, String goodsType, String pid, String title);

        //完成新手任务---淘系商品转链
        void shoppingTiming(String goodId, String couponId);

        //淘宝授权
        void tbkAuth(String openId);

        //拼多多转链
        void ceatePddTglink();

        //拼多多授权
        void checkPddAuth();
    }

    interface View extends BaseView {
        //商品列表详情
        void showTbkGoodInfo(CouponGoodsResponseDetailsBean data);

        /**
         * Failure counterpart of showTbkGoodInfo. Only goods info, recommendations and
         * shoppingTiming have error callbacks in this View.
         */
        void showTbkGoodInfoError();

        //商品列表详情推荐同类商品
        void showTbkRecommendSuccess(CouponGoodsResponseDetailsBean data);

        void showTbkRecommendError();

        //活动返利
        void tbkActivityShoppingRewardSuccess(NewBaseResponse data);

        //商品收藏
        void addMemberGoodCollectSuccess(NewBaseResponse data);

        //商品取消收藏
        void deleteMemberGoodCollectOneSuccess();

        //淘宝商品转链
        void showIdPrivilege(CouponGoodsTurnChain data);

        //完成新手任务---淘系商品转链
        void shoppingTimingSuccess();

        void shoppingTimingError();

        /**
         * Answers tbkAuth with the raw response. checkPddAuth is answered instead through
         * checkPddAuthSuccess with a CouponGoodsTurnChain, the same type the link-conversion
         * results use.
         */
        void showTbkAuth(NewBaseResponse data);

        /**
         * No Presenter method in this contract matches it by name, and it carries no data.
         */
        void setMemberbaseSuccess();

        //拼多多转链
        void ceatePddTglinkSuccess(CouponGoodsTurnChain data);

        //拼多多授权
        void checkPddAuthSuccess(CouponGoodsTurnChain data);

        //刷新
        void refreshData(String type);

    }

}

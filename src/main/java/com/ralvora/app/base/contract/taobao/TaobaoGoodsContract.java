/*
 * Declares the presenter and view pair for a goods listing screen that also handles link
 * conversion, tbkAuth and order lookup. Paged list requests return lists of
 * CouponGoodsResponseDetailsBean and have separate error callbacks. Category and selection
 * requests return header or GoodPreferredInfo beans. getTbkOrderBack looks up by tradeParentId,
 * and tbkOrderBack submits tbkOrderIds. Only the list and order flows have error callbacks.
 */
package com.ralvora.app.base.contract.taobao;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.GoodPreferredInfo;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

public interface TaobaoGoodsContract {

    interface Presenter extends BasePresenter<View> {
        //获取好券好物商品
        void getTaobaoGoodList(int page, int size, String startTime, String endTime);

        //好券好物分类
        void getTaobaoCateOne(int pid);

        //获取爱拼购、限时抢购商品
        void getGoodSelectionInfo(CollectRequestBean requestBean);

        //获取爱拼购、限时抢购商品
        void getGoodSelectionGoodList(int page);

        /**
         * Takes a goodType string and is answered by showGoodSelectionOrder with a list of the
         * nested GoodPreferredInfo.Message type.
         */
        void getGoodSelectionOrder(String goodType);

        //淘宝商品转链
        void getIdPrivilege(String goodId);

        //淘宝授权
        void tbkAuth(String openId);

        //pdd订单
        void getTbkOrderBack(String tradeParentId);

        //pdd订单提交
        void tbkOrderBack(String tbkOrderIds);

    }

    interface View extends BaseView {
        //好券好物商品
        void showTaobaoGoodListSuccess(List<CouponGoodsResponseDetailsBean> data);

        void showTaobaoGoodListError();

        //热销分类
        void showTaobaoCateOne(List<TaokeListHeadInfoResponBean> data);

        /**
         * Gets a single CouponGoodsResponseDetailsBean, unlike showTaobaoGoodListSuccess, which
         * gets a list; no Presenter method here matches it by name.
         */
        void showPddGoodListSuccess(CouponGoodsResponseDetailsBean data);

        void showGoodSelectionInfo(GoodPreferredInfo data);

        void showGoodSelectionOrder(List<GoodPreferredInfo.Message> data);

        void showGoodSelectionGoodListSuccess(List<CouponGoodsResponseDetailsBean> data);

        void showGoodSelectionGoodListError();

        //淘宝商品转链
        void showIdPrivilege(CouponGoodsTurnChain data);

        void showTbkAuth(NewBaseResponse data);

        //订单返回
        void showTbkOrderBackSuccess(TbkOrderListResponBean data);

        /**
         * Pairs with getTbkOrderBack, while tbkOrderBackError below pairs with the submit call, so
         * the lookup and submit steps report failure separately.
         */
        void showTbkOrderBackError();

        //订单返回
        void tbkOrderBackSuccess(NewBaseResponse data);

        void tbkOrderBackError();

        void refreshData(String type);
    }

}

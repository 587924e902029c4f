/*
 * Declares the goods details View and Presenter pair, with the Presenter bound to this View
 * through BasePresenter<View>. The Presenter covers goods info, SKU spec lookup, the address list,
 * order info, order confirmation, collecting and uncollecting, a shopping reward, sharing and an
 * order check. Several of these take itemId, openGroupId, skuId and orderSn Strings in that order.
 * The error callbacks for goods info and for the order check carry an int code and a message,
 * while the address list error callback takes no arguments.
 */
package com.ralvora.app.base.contract.redenvelopes;

import com.ralvora.app.base.BasePresenter;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.GroupOrderInfoResponse;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;

import java.util.List;

/**
 * @描述: 红包营养液-详情。
 */
public interface RedEnvelopesGoodsDetailsContract {
    interface View extends BaseView {

        void showRedGoodInfo(RedEnvelopesGoodsResponBean transactions);

        void showRedGoodInfoError(int code,String massage);

        void showGoodSpecDetail(RedEnvelopesGoodsResponBean.Good good, int position);

        void showAddressList(List<AddressListResponBean> addressList);

        void showAddressListError();

        void showOrderInfo(GroupOrderInfoResponse transactions);

        void refreshPtigroupList();

        void addMemberGoodCollectSuccess(NewBaseResponse checkAvatar);

        void deleteMemberGoodCollectOneSuccess();

        void setMemberbaseSuccess();


        void tbkActivityShoppingRewardSuccess(NewBaseResponse pace);

        void checkRedOrderSuccess();

        void showPticonfirmationOrder(GroupOrderInfoResponse transactions);

        void  checkRedOrderError(int code,String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getRedGoodInfo(String item_id, String order_sn);
        void getGoodSpecDetail(String skuId, int user_id, int status, String order_sn);

        void getAddressList();

        /**
         * getOrderInfo and pticonfirmationOrder share this exact seven-parameter list. The View
         * has a separate GroupOrderInfoResponse callback for each: showOrderInfo and
         * showPticonfirmationOrder.
         */
        void getOrderInfo(String itemId, String openGroupId, String skuId,String orderSn, int type, String addressId, String groupon_message);

        void addMemberGoodCollect(CollectRequestBean collectRequest);

        void deleteMemberGoodCollectOne(CollectRequestBean collectRequest);

        public void getTbkActivityShoppingReward(String itemId, String skuId, String type);

        public void shareGoods(String openGroupId,String itemId);

        void checkRedOrder(String itemId, String openGroupId, String skuId, String orderSn);

        void pticonfirmationOrder(String itemId, String openGroupId, String skuId,String orderSn, int type, String addressId, String groupon_message);
    }
}

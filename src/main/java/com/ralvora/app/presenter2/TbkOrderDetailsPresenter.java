/*
 * Drives an order-details screen: it fetches one order, confirms receipt and deletes an order
 * through DataManager. Each call builds its request bean, runs it through RxUtil.rxSchedulerHelper
 * and RxUtil.handleNewResultCannull, and registers the subscription with addSubscribe. Each
 * success goes to one view callback. In all three methods failures are left to CommonSubscriber
 * with no view error callback, and nothing is delivered when mView is null.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.TbkOrderDetailsContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.ConfirmReceiveRequestBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class TbkOrderDetailsPresenter extends RxPresenter<TbkOrderDetailsContract.View>implements TbkOrderDetailsContract.Presenter {
    /**
     * Set once in the injected constructor and used by all three requests.
     */
    private DataManager dataManager;

    @Inject
    public TbkOrderDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * order_id and good_type are copied into a BaseRequest as given. The returned
     * TbkOrderListResponBean is shown through showTbkOrderInfo.
     */
    @Override
    public void getTbkOrderInfo(String order_id, String good_type) {
        BaseRequest baseRequest=new BaseRequest();
        baseRequest.setOrder_id(order_id);
        baseRequest.setGood_type(good_type);
        addSubscribe(dataManager.getTbkOrderInfo(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<TbkOrderListResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<TbkOrderListResponBean> tbkOrderListResponBeanOptional) {
                        handleResult(tbkOrderListResponBeanOptional);
                    }
                    public void handleResult(Optional<TbkOrderListResponBean> tbkOrderListResponBeanOptional){
                        if(mView!=null){
                            mView.showTbkOrderInfo(tbkOrderListResponBeanOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Posts an orderReceive request carrying only order_id. The NewBaseResponse is not inspected;
     * reaching onNext is what triggers mView.ptitakeDelivery(), which takes no argument.
     */
    @Override
    public void ptitakeDelivery(String order_id) {
        ConfirmReceiveRequestBean confirmReceiveRequestBean=new ConfirmReceiveRequestBean();
        confirmReceiveRequestBean.setOrder_id(order_id);
        addSubscribe(dataManager.orderReceive(confirmReceiveRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                        handleResult(newBaseResponseOptional);
                    }
                    public void handleResult(Optional<NewBaseResponse> newBaseResponseOptional){
                        if(mView!=null){
                            mView.ptitakeDelivery();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Sends order_id alone to dataManager.orderDelete, so no good_type is set, unlike the list
     * presenter's delete. On success it calls showOrderDeleteSuccess without passing on the
     * response.
     */
    @Override
    public void orderDelete(String order_id) {
        ConfirmReceiveRequestBean confirmReceiveRequestBean=new ConfirmReceiveRequestBean();
        confirmReceiveRequestBean.setOrder_id(order_id);
        addSubscribe(dataManager.orderDelete(confirmReceiveRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                        handleResult(newBaseResponseOptional);
                    }
                    public void handleResult(Optional<NewBaseResponse> newBaseResponseOptional){
                        if(mView!=null){
                            mView.showOrderDeleteSuccess();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}

/*
 * Handles wallet top-up. getPaySign sends the recharge type and amount and hands the returned
 * recharge info to the view. A bus subscription made on attach turns type-1003 SendEvents into
 * showPaySuccess calls that carry a PayResult. The request goes through mDataManager with the
 * scheduler and handleNewResultCannull transformers, and both subscriptions register with
 * addSubscribe. The view has to be attached before the bus subscription is built, because
 * CommonSubscriber captures mView when it is created.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.pay.PayResult;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.WalletRechargeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.RechargeInfoRequestBean;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class WalletRechargePresenter extends RxPresenter<WalletRechargeContract.View> implements WalletRechargeContract.Presenter {

    private DataManager mDataManager;

    @Override
    public void getData() {

    }

    /**
     * Routes attach through attachRechargeView so the pay event subscription starts with the view.
     */
    @Override
    public void attachView(WalletRechargeContract.View view) {
        attachRechargeView((WalletRechargeContract.View) view);
    }

    @Inject
    public WalletRechargePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getPaySign(String recharge_type,String recharge_fee) {
        RechargeInfoRequestBean rechargeInfoRequestBean=new RechargeInfoRequestBean();
        // Both values are sent as the strings given, with no parsing or range check here.
        rechargeInfoRequestBean.setRecharge_type(recharge_type);
        rechargeInfoRequestBean.setRecharge_fee(recharge_fee);
        addSubscribe(mDataManager.getWalletRechargeInfo(rechargeInfoRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RechargeInfoResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RechargeInfoResponBean> responseBeanStatus) {
                        handlePaySign(responseBeanStatus);
                    }

                    public void handlePaySign(Optional<RechargeInfoResponBean> responseBeanStatus) {
                        if (mView != null) {
                            // The recharge info from getIncludeNull goes to getPaySignSuccess only
                            // while mView is set.
                            mView.getPaySignSuccess(responseBeanStatus.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach only CommonSubscriber's handling; the view gets no error
                        // call.
                        super.onError(e);
                    }
                }));
    }


    public void attachRechargeView(WalletRechargeContract.View view) {
        // super.attachView comes first so mView is set before the bus subscriber is constructed;
        // each attach adds another subscription.
        super.attachView(view);
        subscribeToPayEvents();
    }

    private void subscribeToPayEvents() {
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        // Only events of type 1003 pass; for example, the type-1006 events handled
                        // by WalletCashPresenter are dropped here.
                        return sendEvent.getType() == 1003;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView,"") {
                    @Override
                    public void onNext(SendEvent sendEvent) {
                        handlePaySuccess(sendEvent);
                    }
                    public void handlePaySuccess(SendEvent sendEvent) {
                        // The cast expects a type-1003 event to carry a PayResult: other data
                        // throws ClassCastException here, and null data reaches showPaySuccess as
                        // null.
                        PayResult result= (PayResult) sendEvent.getData();
                        if (mView != null) {
                            mView.showPaySuccess(result);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // resubscribe so later events are still received
                        subscribeToPayEvents();
                    }
                }));
    }
}

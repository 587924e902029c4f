/*
 * Serves a web screen. On attach it listens on RxBus for two SendEvent types and passes either a
 * selected address to showSelectedAddress or the event string to setWxPayOrderId. It also offers
 * one-shot requests: checkPddAuth, getRealNameCertificationInfo and getOilCardUrl. Each request
 * goes through the scheduler helper and handleNewResultCannull, is passed to addSubscribe, and
 * gives its result to the view only while mView is not null. getData is empty.
 */
package com.ralvora.app.web;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.web.MyWebContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class MyWebPresenter extends RxPresenter<MyWebContract.View> implements MyWebContract.Presenter {

    private DataManager dataManager;

    /**
     * Events of this type are read as address selections, and their data is cast to
     * AddressListResponBean.
     */
    private int addressEventType = 1002;

    @Inject
    public MyWebPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(MyWebContract.View view) {
        bindView(view);
    }

    /**
     * Every call to attachView goes through here, so each attach opens one more event
     * subscription. The superclass attach runs first, and the subscriber reads mView.
     */
    public void bindView(MyWebContract.View view) {
        super.attachView(view);
        subscribeEvents();
    }

    private void subscribeEvents() {
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return isWebEvent(sendEvent);
                    }

                    public boolean isWebEvent(SendEvent sendEvent) throws Exception {
                        // Only events of type addressEventType or 2012 pass. All others are
                        // dropped before onNext.
                        return sendEvent.getType() == addressEventType ||
                                sendEvent.getType() == 2012;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {

                    @Override
                    public void onNext(SendEvent sendEvent) {
                        handleWebEvent(sendEvent);
                    }

                    public void handleWebEvent(SendEvent sendEvent) {
                        // Senders of an addressEventType event must put an AddressListResponBean
                        // in its data, since the data is cast without a check. Because of the
                        // filter, only type 2012 reaches the else branch.
                        if (mView == null) return;
                        if (sendEvent.getType() == addressEventType) {
                            AddressListResponBean addressListResponBean = (AddressListResponBean) sendEvent.getData();
                            mView.showSelectedAddress(addressListResponBean);
                        } else {
                            mView.setWxPayOrderId(sendEvent.getString());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the base error handling, a new subscription replaces the ended
                        // one, so events keep arriving after a failure. Each failure adds one more
                        // subscription.
                        subscribeEvents();//事件异常关闭处理
                    }
                }));
    }

    @Override
    public void checkPddAuth() {
        addSubscribe(dataManager.checkPddAuth()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<CouponGoodsTurnChain>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<CouponGoodsTurnChain> couponTurnReturnGoodsBeanOptional) {
                        handleAuthResult(couponTurnReturnGoodsBeanOptional);
                    }

                    public void handleAuthResult(Optional<CouponGoodsTurnChain> couponTurnReturnGoodsBeanOptional) {
                        if (mView != null) {
                            mView.checkPddAuthSuccess(couponTurnReturnGoodsBeanOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures here, and in the two requests below, go only to the base error
                        // handling. The view gets no separate error callback.
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getRealNameCertificationInfo() {
        addSubscribe(dataManager.getRealNameCertificationInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RealNameCertificationResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RealNameCertificationResponBean> realNameCertificationResponBeanOptional) {
                        handleRealNameInfo(realNameCertificationResponBeanOptional);
                    }

                    public void handleRealNameInfo(Optional<RealNameCertificationResponBean> realNameCertificationResponBeanOptional) {
                        if (mView != null) {
                            mView.showRealNameCertificationInfo(realNameCertificationResponBeanOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getOilCardUrl() {
        addSubscribe(dataManager.getOilCardUrl()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<String>>(mView) {
                    @Override
                    public void onNext(Optional<String> stringOptional) {
                        handleOilCardUrl(stringOptional);
                    }

                    public void handleOilCardUrl(Optional<String> stringOptional) {
                        if (mView != null) {
                            mView.showOilCardUrl(stringOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                }));
    }

    @Override
    public void getData() {

    }
}

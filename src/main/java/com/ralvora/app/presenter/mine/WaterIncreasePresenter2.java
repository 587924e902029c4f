/*
 * Sends water-drop transfers for the "mine" section. waterDropGive and waterDropOut both build an
 * IntegralGiveRequestBean from mobile, amount and payment password, and they differ only in which
 * DataManager call carries it. Results arrive through CommonSubscriber subclasses registered with
 * addSubscribe, and view callbacks run only while mView is non-null. Attaching the view also
 * starts an RxBus subscription that asks the view to refresh, so any code posting the matching
 * SendEvent can make the page reload.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.NewWaterIncreaseContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.IntegralGiveRequestBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class WaterIncreasePresenter2 extends RxPresenter<NewWaterIncreaseContract.View> implements NewWaterIncreaseContract.Presenter {

    /**
     * Injected once, and both transfer methods send through it.
     */
    private DataManager dataManager;

    /**
     * The base-class entry point is routed through attachContractView so the refresh subscription
     * is set up on every attach.
     */
    @Override
    public void attachView(NewWaterIncreaseContract.View view) {
        attachContractView((NewWaterIncreaseContract.View) view);
    }

    @Inject
    public WaterIncreasePresenter2(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void waterDropGive(String payPwd, String mobile, String water_drop) {
        // water_drop is kept as the String given; this presenter does no amount parsing or
        // validation.
        IntegralGiveRequestBean payRequestbean = new IntegralGiveRequestBean();
        payRequestbean.setMobile(mobile);
        payRequestbean.setWater_drop(water_drop);
        // The payment password travels in the same bean as the transfer details.
        payRequestbean.setPay_password(payPwd);

        addSubscribe(dataManager.waterDropGive(payRequestbean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> response) {
                        onResult(response);
                    }

                    // The response body is not inspected, and receiving onNext is treated as
                    // success.
                    private void onResult(Optional<NewBaseResponse> response) {
                        if (mView != null) {
                            ((NewWaterIncreaseContract.View)mView).showWaterDropOutSuccess();
                        }
                    }

                    // On failure only the base handling runs, so the view receives no
                    // transfer-specific error callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }

    @Override
    public void waterDropOut(String payPwd, String mobile, String water_drop) {
        IntegralGiveRequestBean payRequestbean = new IntegralGiveRequestBean();
        payRequestbean.setMobile(mobile);
        payRequestbean.setWater_drop(water_drop);
        payRequestbean.setPay_password(payPwd);

        // Sends the same payload as waterDropGive, but to DataManager.waterDropOut.
        addSubscribe(dataManager.waterDropOut(payRequestbean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> response) {
                        onResult(response);
                    }

                    private void onResult(Optional<NewBaseResponse> response) {
                        if (mView != null) {
                            ((NewWaterIncreaseContract.View)mView).showWaterDropOutSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }


    /**
     * The base attach happens first, so the subscriber below is built after the view has been
     * handed to the base class. Each call adds one more bus subscription.
     */
    public void attachContractView(NewWaterIncreaseContract.View view) {
        super.attachView(view);
        subscribeRefreshEvent();
    }


    /**
     * 收到类型为 1007 的事件后刷新页面显示最新数据，出错后重新订阅
     */
    private void subscribeRefreshEvent(){
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 1007;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView,"") {
                    @Override
                    public void onNext(SendEvent event) {
                        onRefreshEvent(event);
                    }

                    private void onRefreshEvent(SendEvent event) {
                        if (mView!= null){
                            ((NewWaterIncreaseContract.View)mView).refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Resubscribing is needed because an error ends the stream. The
                        // replacement subscription is registered through addSubscribe like the
                        // first.
                        super.onError(e);
                        subscribeRefreshEvent();
                    }
                })
        );
    }
}

/*
 * Drives a screen that shows an operation rule and water drop details and that unlocks water
 * drops. It turns view requests into DataManager calls and passes the results back to the attached
 * view. Attaching a view through attachView or bindView also subscribes to RxBus SendEvent events
 * of type 1007, which ask the view to refresh. The bus listener and each request are registered
 * with addSubscribe. Every callback checks mView for null before using it.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.NewIntegralDetailsHomeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.OperationRuleRequestBean;
import com.ralvora.app.model.bean.request.UnlockWaterDropRequestBean;
import com.ralvora.app.model.bean.response.NewWaterDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class IntegralDetailsHomePresenter extends RxPresenter<NewIntegralDetailsHomeContract.View> implements NewIntegralDetailsHomeContract.Presenter {
    /**
     * Data source for all three requests. It is set once by the injected constructor and never
     * reassigned in this class.
     */
    private DataManager dataManager;

    @Inject
    public IntegralDetailsHomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Stores the view through the base attachView and then starts the bus listener. It must call
     * super.attachView and not attachView, because the override below routes back here and would
     * recurse without end. The view has to be set first, since the listener's CommonSubscriber is
     * built with mView.
     */
    public void bindView(NewIntegralDetailsHomeContract.View view) {
        super.attachView(view);
        subscribeRefreshEvent();
    }

    /**
     * Listens on the shared RxBus for SendEvent and forwards only type 1007 to the view as a
     * refreshData call.
     */
    private void subscribeRefreshEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return isTargetEvent(sendEvent);
                    }

                    // Matching uses the exact type number, so any other SendEvent is dropped
                    // before it reaches the subscriber.
                    public boolean isTargetEvent(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 1007;
                    }
                }).subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent o) {
                        handleRefresh(o);
                    }

                    public void handleRefresh(SendEvent sendEvent) {
                        if (mView != null) {
                            mView.refreshData();
                        }
                    }

                    // An Rx stream delivers nothing after onError, so a fresh stream is opened.
                    // Each failure therefore adds one more subscription through addSubscribe.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        //防止事件发送失败后后续绑定无法再次接收事件
                        subscribeRefreshEvent();
                    }
                }));
    }

    /**
     * Every attach goes through bindView, so the refresh listener starts whenever a view is
     * attached. Calling it again without detaching registers a second listener.
     */
    @Override
    public void attachView(NewIntegralDetailsHomeContract.View view) {
        bindView((NewIntegralDetailsHomeContract.View) view);
    }

    /**
     * Copies the given type string unchanged into the request bean. The result from getIncludeNull
     * is handed straight to showPtiguize without an absence check.
     */
    @Override
    public void getPtiguize(String type) {
        OperationRuleRequestBean bean = new OperationRuleRequestBean();
        bean.setType(type);
        addSubscribe(dataManager.getOperationRule(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<RuleBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RuleBean>>(mView) {
                    @Override
                    public void onNext(Optional<RuleBean> response) {
                        handlePtiguize(response);
                    }

                    public void handlePtiguize(Optional<RuleBean> optional) {
                        if (mView != null) {
                            mView.showPtiguize(optional.getIncludeNull());
                        }
                    }

                    // Only the base CommonSubscriber handling runs on failure; the view gets no
                    // dedicated error callback for this request.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }
                }));
    }

    /**
     * Takes no parameters and hands the unwrapped body from getIncludeNull directly to
     * showConverseWaterDropInfo.
     */
    @Override
    public void getConverseWaterDropInfo() {
        addSubscribe(dataManager.getConverseWaterDropInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewWaterDetailsResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewWaterDetailsResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<NewWaterDetailsResponBean> response) {
                        handleConverseWaterDrop(response);
                    }

                    public void handleConverseWaterDrop(Optional<NewWaterDetailsResponBean> optional) {
                        if (mView != null) {
                            mView.showConverseWaterDropInfo(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }
                }));
    }

    /**
     * Sends both advert fields, as given, in one request bean. The response body is never read:
     * any successful emission counts as success and triggers unlockWaterDropSuccess.
     */
    @Override
    public void unlockWaterDrop(String advert_id, String advert_type) {
        UnlockWaterDropRequestBean bean = new UnlockWaterDropRequestBean();
        bean.setAdvert_id(advert_id);
        bean.setAdvert_type(advert_type);
        addSubscribe(dataManager.unlockWaterDrop(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> response) {
                        handleUnlockResult(response);
                    }

                    public void handleUnlockResult(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            mView.unlockWaterDropSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }
                }));
    }
}

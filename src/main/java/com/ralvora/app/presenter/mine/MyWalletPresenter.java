/*
 * Loads wallet information for the MyWalletContract view and reloads it when a SendEvent of type
 * 1006 is posted on RxBus. Attaching a view subscribes to the bus. Each matching event calls
 * getWalletInfo, which starts a new request and shows its result through showWalletInfo.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.MyWalletContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.response.WalletInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class MyWalletPresenter extends RxPresenter<MyWalletContract.View> implements MyWalletContract.Presenter {
    private DataManager dataManager;

    @Inject
    public MyWalletPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Uses super.attachView, because attachView below delegates here. The view is set before the
     * listener's CommonSubscriber is built with mView.
     */
    public void bindView(MyWalletContract.View view) {
        super.attachView(view);
        subscribeRefreshEvent();
    }

    private void subscribeRefreshEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return isTargetEvent(sendEvent);
                    }

                    public boolean isTargetEvent(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 1006;
                    }
                }).subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent o) {
                        handleWalletRefresh(o);
                    }

                    // The event is not passed to the view, unlike the listeners in the other
                    // presenters. It starts a wallet request directly, so each event issues one
                    // network call.
                    public void handleWalletRefresh(SendEvent sendEvent) {
                        getWalletInfo();
                    }

                    // A failed stream delivers no more events, so a new subscription is opened in
                    // its place.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        //防止事件发送失败后后续绑定无法再次接收事件
                        subscribeRefreshEvent();
                    }
                }));
    }

    @Override
    public void attachView(MyWalletContract.View view) {
        bindView((MyWalletContract.View) view);
    }

    /**
     * Failures get only the base CommonSubscriber handling; this request has no view error
     * callback.
     */
    @Override
    public void getWalletInfo() {
        addSubscribe(dataManager.getWalletInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<WalletInfoResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<WalletInfoResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<WalletInfoResponBean> response) {
                        handleWalletInfo(response);
                    }

                    public void handleWalletInfo(Optional<WalletInfoResponBean> optional) {
                        if (mView != null) {
                            mView.showWalletInfo(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }
                }));
    }
}

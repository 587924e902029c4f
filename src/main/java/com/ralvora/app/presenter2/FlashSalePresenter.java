/*
 * Feeds a flash-sale screen. getFlashInfo loads the flash-sale info, getFlashGoodList loads one
 * page of goods for an aid and key, and openFlashRemind sends a caller-built reminder request,
 * each result going to a matching FlashSaleContract.View method. Every request runs through
 * rxSchedulerHelper and handleNewResultCannull, is held by addSubscribe, and checks mView for null
 * when its callback fires. From construction on, the presenter also forwards type 2008 bus events
 * to refreshData and subscribes again whenever that stream fails.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.FlashSaleContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.TaoKeGoodsListRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.FlsahSaleIndexResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class FlashSalePresenter extends RxPresenter<FlashSaleContract.View> implements FlashSaleContract.Presenter {
    /**
     * Set once by the constructor and used by all three request methods.
     */
    private DataManager dataManager;

    @Inject
    public FlashSalePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        // Starting the listener here makes it active before any request method runs, and the
        // CommonSubscriber gets mView as it stands at construction.
        registerEventSubscriber();
    }

    /**
     * Listens for refresh events on the bus; subscribes again after an error.
     */
    private void registerEventSubscriber() {
        // Only getType() == 2008 passes the filter. Such an event reaches refreshData with
        // event.getString(), and any other type is dropped before onNext.
        addSubscribe((io.reactivex.disposables.Disposable) RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object event) throws Exception {
                        return isRefreshEvent((SendEvent) event);
                    }

                    private boolean isRefreshEvent(SendEvent event) throws Exception {
                        return event.getType() == 2008;
                    }
                })
                .subscribeWith(new CommonSubscriber(mView, "") {
                    @Override
                    public void onNext(Object event1) {
                        handleEvent((SendEvent) event1);
                    }

                    void handleEvent(SendEvent event) {
                        if (event.getType() == 2008) {
                            // mView is read when the event is delivered, so an event that arrives
                            // while no view is set is dropped.
                            if (FlashSalePresenter.this.mView != null) {
                                FlashSalePresenter.this.mView.refreshData(event.getString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An RxJava stream is finished after onError, so this adds a fresh bus
                        // subscription to keep refresh events flowing. Each later error repeats
                        // the cycle.
                        registerEventSubscriber();
                    }
                }));
    }


    @Override
    public void getFlashInfo() {
        // Only success reaches the view, through showFlashInfo. Errors stop at super.onError.
        addSubscribe(dataManager.getFlashInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<FlsahSaleIndexResponBean>) o);
                    }

                    void handleResult(Optional<FlsahSaleIndexResponBean> response) {
                        if (FlashSalePresenter.this.mView != null) {
                            FlashSalePresenter.this.mView.showFlashInfo(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getFlashGoodList(int page, String aid, String key) {
        // A new bean is built on each call, so requests for different pages share no state. page,
        // aid and key are copied unchecked.
        TaoKeGoodsListRequestBean taoKeGoodsListRequestBean = new TaoKeGoodsListRequestBean();
        taoKeGoodsListRequestBean.setPage(page);
        taoKeGoodsListRequestBean.setAid(aid);
        taoKeGoodsListRequestBean.setKey(key);
        addSubscribe(dataManager.getFlashGoodList(taoKeGoodsListRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<List<CouponGoodsResponseDetailsBean>>) o);
                    }

                    void handleResult(Optional<List<CouponGoodsResponseDetailsBean>> response) {
                        if (FlashSalePresenter.this.mView != null) {
                            FlashSalePresenter.this.mView.showFlashGoodListSuccess(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (FlashSalePresenter.this.mView != null) {
                            // super.onError runs first and is followed by showFlashGoodListError,
                            // so the view hears of a failed page load.
                            FlashSalePresenter.this.mView.showFlashGoodListError();
                        }
                    }
                }));
    }

    @Override
    public void openFlashRemind(TaoKeGoodsListRequestBean taoKeGoodsListRequestBean) {
        // The caller supplies the whole request bean. Success calls openFlashRemindSuccess without
        // the payload, and failure only runs super.onError.
        addSubscribe(dataManager.openFlashRemind(taoKeGoodsListRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<NewBaseResponse>) o);
                    }

                    void handleResult(Optional<NewBaseResponse> response) {
                        if (FlashSalePresenter.this.mView != null) {
                            FlashSalePresenter.this.mView.openFlashRemindSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}

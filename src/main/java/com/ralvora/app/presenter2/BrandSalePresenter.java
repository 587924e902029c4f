/*
 * Loads brand-sale data through DataManager and hands each result or error to the attached
 * BrandSaleContract.View. The index request and the per-brand goods request share one chain:
 * rxSchedulerHelper for threading, handleNewResultCannull to wrap the payload in an Optional, and
 * a CommonSubscriber whose callbacks touch the view only if mView is non-null when they fire.
 * Every subscription is passed to addSubscribe, so the base presenter holds them together. The
 * constructor also starts an event-bus listener that forwards type 2008 events to the view's
 * refreshData, and that listener subscribes again whenever its stream fails.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.BrandSaleContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.BrandSaleRequestBean;
import com.ralvora.app.model.bean.response.BrandIndexResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class BrandSalePresenter extends RxPresenter<BrandSaleContract.View> implements BrandSaleContract.Presenter {
    /**
     * Set once by the constructor and used by both request methods.
     */
    private DataManager dataManager;

    @Inject
    public BrandSalePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        // Registering here starts the bus listener at construction, before any request method
        // runs, and hands the CommonSubscriber mView as it stands at this moment.
        registerEventSubscriber();
    }

    /**
     * Listens for refresh events on the bus; subscribes again after an error.
     */
    private void registerEventSubscriber() {
        // Only events whose getType() is 2008 pass the filter. A type 2008 SendEvent reaches
        // refreshData with event.getString(), while any other type, such as 2009, is dropped
        // before onNext. The cast hands subscribeWith's return value to addSubscribe as a
        // Disposable.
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
                            // mView is read when the event arrives, not when the subscriber was
                            // built, so an event that arrives while no view is set is dropped
                            // rather than queued.
                            if (BrandSalePresenter.this.mView != null) {
                                BrandSalePresenter.this.mView.refreshData(event.getString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An RxJava stream ends after onError, so without this call the presenter
                        // would stop hearing bus events. The new subscription is added through
                        // addSubscribe, and any later error repeats the same path.
                        registerEventSubscriber();
                    }
                }));
    }


    @Override
    public void getBrandIndexGoodList() {
        // Success passes the list from getIncludeNull() to the view. Failure runs super.onError
        // first and then showBrandIndexGoodListError.
        addSubscribe(dataManager.getBrandIndexGoodList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<List<BrandIndexResponBean>>) o);
                    }

                    void handleResult(Optional<List<BrandIndexResponBean>> response) {
                        if (BrandSalePresenter.this.mView != null) {
                            BrandSalePresenter.this.mView.showBrandIndexGoodListSuccess(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (BrandSalePresenter.this.mView != null) {
                            BrandSalePresenter.this.mView.showBrandIndexGoodListError();
                        }
                    }
                }));
    }

    @Override
    public void getBrandGoodList(int page, String bid) {
        // A fresh bean is built on every call. page and bid are copied exactly as given, with no
        // range or null checks here.
        BrandSaleRequestBean brandSaleRequestBean = new BrandSaleRequestBean();
        brandSaleRequestBean.setPage(page);
        brandSaleRequestBean.setBid(bid);
        addSubscribe(dataManager.getBrandGoodList(brandSaleRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<BrandIndexResponBean>) o);
                    }

                    void handleResult(Optional<BrandIndexResponBean> response) {
                        if (BrandSalePresenter.this.mView != null) {
                            BrandSalePresenter.this.mView.showBrandGoodListSuccess(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (BrandSalePresenter.this.mView != null) {
                            BrandSalePresenter.this.mView.showBrandGoodListError();
                        }
                    }
                }));
    }
}

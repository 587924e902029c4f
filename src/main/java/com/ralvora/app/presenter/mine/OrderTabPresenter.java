/*
 * Loads an order summary and a configuration response carrying RSA info for an order tab screen,
 * and hands each result to the view. Each method makes one DataManager request, passes it through
 * RxUtil's two transformers and subscribes with a CommonSubscriber built with the flags true and
 * false. The two calls are independent and can be made in either order.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.OrderTabContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class OrderTabPresenter extends RxPresenter<OrderTabContract.View> implements OrderTabContract.Presenter {

    /**
     * Set once by the constructor and read by both requests.
     */
    private DataManager dataManager;

    @Inject
    public OrderTabPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getOrderIndex() {
        addSubscribe(dataManager.getOrderIndex()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> responseOptional) {
                        handleResult(responseOptional);
                    }

                    // The value unwrapped by getIncludeNull goes to the view as is. The null check
                    // skips it when no view is attached.
                    public void handleResult(Optional<NewBaseResponse> responseOptional) {
                        if (mView != null) {
                            mView.showOrderIndex(responseOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getRsaInfo() {
        // The request carries only the fixed debug value set on the next line, and no other field
        // of BaseRequest is filled here.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setDebug("appdemo");
        addSubscribe(dataManager.startAppConfig(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RsaInfoCbean>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<RsaInfoCbean> rsaInfoCbeanOptional) {
                        handleResult(rsaInfoCbeanOptional);
                    }

                    // Hands the unwrapped RsaInfoCbean to the view unchanged.
                    public void handleResult(Optional<RsaInfoCbean> rsaInfoCbeanOptional) {
                        if (mView != null) {
                            mView.showRsaInfo(rsaInfoCbeanOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Does not call super.onError, so the base subscriber's own error handling
                        // is skipped. The view learns of the failure only through
                        // showRsaInfoError.
                        if (mView != null) {
                            mView.showRsaInfoError();
                        }
                    }
                }));
    }
}

/*
 * Sends a new or changed address to the data layer and tells the attached view to show its content
 * once the call succeeds. Adding and editing differ only in which DataManager call they make. Both
 * pass the result through the same RxUtil transformers into a CommonSubscriber bound to the
 * current view, register it with addSubscribe, and ignore the body of the response. A view must be
 * attached first so that mView is set when the subscriber is built.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.AddAddressContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.AddressRequestBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 类描述：添加和编辑地址共用同一个Presenter
 */
public class AddAddressPresenter extends RxPresenter<AddAddressContract.View> implements AddAddressContract.Presenter {

    /**
     * Set once by the injected constructor and shared by both requests.
     */
    private DataManager dataManager;

    @Inject
    public AddAddressPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Calls the superclass attachView directly, because calling this.attachView here would
     * re-enter the override below and recurse without end.
     */
    public void bindView(AddAddressContract.View view) {
        super.attachView(view);
    }

    @Override
    public void addData(AddressRequestBean addressRequestBean) {
        addSubscribe(dataManager.addressAdd(addressRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                        handleResult(newBaseResponseOptional);
                    }

                    // Only the success signal matters here and the response is not read. The null
                    // check skips the view update when no view is attached by the time the result
                    // arrives.
                    public void handleResult(Optional<NewBaseResponse> newBaseResponseOptional) {
                        if (mView != null) {
                            mView.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Leaves error display to CommonSubscriber.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void editData(AddressRequestBean addressRequestBean) {
        // Same chain as addData with only the endpoint changed, so a change to one flow usually
        // needs the same change here.
        addSubscribe(dataManager.modifyAddress(addressRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                        handleResult(newBaseResponseOptional);
                    }

                    public void handleResult(Optional<NewBaseResponse> newBaseResponseOptional) {
                        if (mView != null) {
                            mView.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Routes the contract's attach call through bindView, which reaches RxPresenter's attachView.
     */
    @Override
    public void attachView(AddAddressContract.View view) {
        bindView((AddAddressContract.View) view);
    }
}

/*
 * Drives the my-stores home screen: it loads the claimed-store list, loads candidate stores for
 * replacing a claimed store, and submits the chosen replacement. Attaching a view also subscribes
 * to SendEvent on RxBus, so an event of the matching type asks the view to reload its data. Each
 * request builds its payload, goes through DataManager and the RxUtil transformers, and is
 * registered with addSubscribe, and every view callback is skipped when mView is null. A typical
 * flow is getClaimStoreList, then getResetStoreList for one claimed store, then resetSelectStore,
 * after which the view is told the reset succeeded.
 */
package com.ralvora.app.mystores;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mystores.MyStoresHomeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.MyStoreRequestBean;
import com.ralvora.app.model.bean.response.MyStoreBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class MyStoresHomePresenter extends RxPresenter<MyStoresHomeContract.View> implements MyStoresHomeContract.Presenter {

    /**
     * Injected through the constructor and shared by all three request methods.
     */
    private DataManager dataManager;

    @Override
    public void attachView(MyStoresHomeContract.View view) {
        // Routes the base entry point through attachContractView so the bus subscription is made
        // on every attach.
        attachContractView((MyStoresHomeContract.View) view);
    }

    @Inject
    public MyStoresHomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void attachContractView(MyStoresHomeContract.View view) {
        // The view is handed to the base class before the bus subscription is built with mView.
        super.attachView(view);
        // Each call adds one more bus subscription. If an earlier one is still active, each
        // matching event refreshes the view once per subscription.
        subscribeRefreshEvent();
    }

    // Refreshes the view on events of type 2020; resubscribes after an error
    private void subscribeRefreshEvent() {

        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 2020;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent event) {
                        onRefreshEvent(event);
                    }

                    private void onRefreshEvent(SendEvent event) {
                        if (mView != null) {
                            mView.refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends an Rx stream, so without the call below the presenter
                        // would stop hearing refresh events while the view stays attached. The new
                        // subscription goes through addSubscribe like the first.
                        super.onError(e);
                        subscribeRefreshEvent();
                    }
                })
        );
    }


    @Override
    public void getClaimStoreList() {
        // No payload is built for this request, and the result is a single MyStoreBean wrapped in
        // Optional rather than a list.
        addSubscribe(dataManager.getClaimStoreList()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<MyStoreBean>>(mView) {
                    @Override
                    public void onNext(Optional<MyStoreBean> response) {
                        onResult(response);
                    }

                    private void onResult(Optional<MyStoreBean> response) {
                        if (mView != null) {
                            mView.showClaimStoreList(response.getIncludeNull());
                        }
                    }

                    // After the base error handling, showClaimStoreListError lets the view show
                    // its failure state.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showClaimStoreListError();
                        }
                    }
                }));

    }

    @Override
    public void getResetStoreList(String store_id) {
        // store_id is the claimed store whose replacements are listed. It travels as r_store_id,
        // the same field resetSelectStore uses for the claimed store.
        MyStoreRequestBean myStoreRequestBean = new MyStoreRequestBean();
        myStoreRequestBean.setR_store_id(store_id);
        addSubscribe(dataManager.getResetStoreList(myStoreRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<MyStoreBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<MyStoreBean>> response) {
                        onResult(response);
                    }

                    private void onResult(Optional<List<MyStoreBean>> response) {
                        if (mView != null) {
                            // The list is passed on whole and is neither filtered nor sorted here.
                            mView.showResetStoreList(response
                                    .getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showResetStoreLisError();
                        }
                    }
                }));

    }

    @Override
    public void resetSelectStore(String clam_store_id, String store_id) {
        // r_store_id holds the claimed store being replaced, and new_store_id holds the store
        // picked from the results of getResetStoreList.
        MyStoreRequestBean myStoreRequestBean = new MyStoreRequestBean();
        myStoreRequestBean.setR_store_id(clam_store_id);
        myStoreRequestBean.setNew_store_id(store_id);
        addSubscribe(dataManager.resetSelectStore(myStoreRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> response) {
                        onResult(response);
                    }

                    // The response payload is ignored, and receiving onNext alone counts as
                    // success.
                    private void onResult(Optional<NewBaseResponse> response) {
                        if (mView != null) {
                            mView.resetSelectStoreSuccess();
                        }
                    }

                    // A failure reaches only CommonSubscriber's default handling, so the view gets
                    // no reset-specific error callback.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));

    }
}

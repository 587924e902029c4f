/*
 * Loads the member's address list and sends set-default and delete requests for one address,
 * handing each result to the attached AddressContract.View. Every request goes through
 * mDataManager, then the RxUtil scheduler transformer and handleNewResultCannull, and its
 * subscription is registered with addSubscribe. Attaching a view also subscribes to SendEvent on
 * the RxBus, and events whose type equals refreshEventType run getData again, so another screen
 * can make this list reload. The view has to be attached before the bus subscription is built,
 * because each CommonSubscriber is constructed with the current mView.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.AddressContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.AddressRequestBean;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class AddressPresenter extends RxPresenter<AddressContract.View> implements AddressContract.Presenter {

    private DataManager mDataManager;
    /**
     * The filter in subscribeToRefreshEvents reads this field each time an event arrives, so a
     * later change to it changes which events trigger a reload.
     */
    private int refreshEventType = 1000;

    @Inject
    public AddressPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * Attaching any view starts the refresh subscription.
     */
    @Override
    public void attachView(AddressContract.View view) {
        // Every attach ends in attachAddressView, so a view attached through the contract method
        // still gets the refresh subscription.
        attachAddressView((AddressContract.View) view);
    }

    public void attachAddressView(AddressContract.View addressView){
        // super.attachView runs first so that mView is already set when subscribeToRefreshEvents
        // passes it to CommonSubscriber; each call adds one more bus subscription through
        // addSubscribe.
        super.attachView(addressView);
        subscribeToRefreshEvents();
    }

    private void subscribeToRefreshEvents() {
        // Only SendEvent objects from the bus reach the filter; with refreshEventType at 1000, an
        // event of type 1006 is dropped and one of type 1000 calls getData.
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == refreshEventType;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView,"搜索地址") {
                    @Override
                    public void onNext(SendEvent sendEvent) {
                        handleRefreshEvent(sendEvent);
                    }
                    public void handleRefreshEvent(SendEvent sendEvent) {
                        // The event's data is never read; any matching event reloads the whole
                        // list.
                        getData();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // resubscribe so later events are still received
                        subscribeToRefreshEvents();
                    }
                }));
    }

    @Override
    public void getData() {
        // No request body is built; the full list comes back and replaces what the view shows.
        addSubscribe(mDataManager.getAddress()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<AddressListResponBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<AddressListResponBean>> responseBeanStatus) {
                        handleAddressList(responseBeanStatus);
                    }

                    public void handleAddressList(Optional<List<AddressListResponBean>> responseBeanStatus) {
                        // mView is checked in each callback because it can be null by the time the
                        // response arrives.
                        if (mView != null) {
                            mView.showContent(responseBeanStatus.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            // On failure the view gets showContentError after CommonSubscriber's
                            // own error handling has run.
                            mView.showContentError();
                        }
                    }
                }));
    }

    @Override
    public void editMemberAddressDefault(int address_id) {
        // Only address_id and is_default are set, and is_default is sent as the string "1".
        AddressRequestBean addressRequestBean=new AddressRequestBean();
        addressRequestBean.setAddress_id(address_id);
        addressRequestBean.setIs_default("1");
        addSubscribe(mDataManager.editMemberAddressDefault(addressRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> responseBeanStatus) {
                        handleEditDefault(responseBeanStatus);
                    }

                    public void handleEditDefault(Optional<NewBaseResponse> responseBeanStatus) {
                        if (mView != null) {
                            // The response body is not read, and the list is not reloaded here;
                            // refreshing after the change is left to the view.
                            mView.editMemberAddressDefaultSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go only to CommonSubscriber's handling; unlike getData, the
                        // view gets no error call.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void deleteMemberAddress(int address_id) {
        AddressRequestBean addressRequestBean=new AddressRequestBean();
        // The request carries only the id of the address to delete.
        addressRequestBean.setAddress_id(address_id);
        addSubscribe(mDataManager.deleteMemberAddress(addressRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> responseBeanStatus) {
                        handleDeleteAddress(responseBeanStatus);
                    }
                    public void handleDeleteAddress(Optional<NewBaseResponse> responseBeanStatus) {
                        if (mView != null) {
                            // deleteMemberAddressSuccess gets no data, so removing the item or
                            // reloading is left to the view.
                            mView.deleteMemberAddressSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}

/*
 * Drives the home screen by fetching index data, paged recommendations and the unread message
 * count from DataManager and passing each result to the attached view. Every request runs through
 * the same chain: RxUtil.rxSchedulerHelper for threading, RxUtil.handleNewResultCannull to unwrap
 * the response into an Optional, and a CommonSubscriber whose onNext forwards the payload. Each
 * subscription is registered through addSubscribe from RxPresenter. The constructor also
 * subscribes to the shared RxBus, so from creation onward a SendEvent of type 2008 asks the view
 * to refresh with the event's string payload.
 */
package com.ralvora.app.presenter;

import android.text.TextUtils;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.home.HomeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.CouponGoodsRequestBean;
import com.ralvora.app.model.bean.response.HomeRecommendResponseBean;
import com.ralvora.app.model.bean.response.IndexResponseBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public HomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        // The bus subscription starts inside the constructor, before any request method is called,
        // so refresh events are observed from construction onward.
        subscribeToSendEvents();
    }

    @Override
    public void getIndexData() {
        addSubscribe(dataManager.getIndexData()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<IndexResponseBean>>(mView){
                    @Override
                    public void onNext(Optional<IndexResponseBean> value) {
                        handleIndexData(value);
                    }

                    public void handleIndexData(Optional<IndexResponseBean> value){
                        if (mView != null) {
                            // The payload taken from the Optional is handed on without a null
                            // check here; the mView check only skips delivery when mView is null.
                            mView.showIndexData(value.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                })
        );
    }

    @Override
    public void getIndexRecommend(int pageIndex, int typeIndex, String listId) {
        CouponGoodsRequestBean requestBean = new CouponGoodsRequestBean();
        requestBean.setPage(pageIndex);
        // Integer addition runs before string concatenation, so a zero-based typeIndex becomes a
        // one-based good_type string: typeIndex 0 gives "1", typeIndex 2 gives "3", never "01" or
        // "21".
        requestBean.setGood_type(typeIndex+1+"");
        // list_id is sent only for a non-empty listId; both null and "" leave it unset on the
        // request.
        if (!TextUtils.isEmpty(listId)) {
            requestBean.setList_id(listId);
        }
        addSubscribe(dataManager.getNewIndexRecommend(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<HomeRecommendResponseBean>>(mView){
                    @Override
                    public void onNext(Optional<HomeRecommendResponseBean> value) {
                        handleRecommendData(value);
                    }

                    public void handleRecommendData(Optional<HomeRecommendResponseBean> value){
                        if (mView != null) {
                            mView.showIndexRecommendSuccess(value.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Unlike the index and unread-count requests, a failed recommendation load
                        // also calls showIndexRecommendError after the shared CommonSubscriber
                        // error handling.
                        if (mView != null) {
                            mView.showIndexRecommendError();
                        }
                    }
                })
        );
    }

    @Override
    public void getUnreadMessageCount() {
        addSubscribe(dataManager.getUnreadMessageCount()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView,true,false){
                    @Override
                    public void onNext(Optional<NewBaseResponse> value) {
                        handleUnreadCount(value);
                    }

                    public void handleUnreadCount(Optional<NewBaseResponse> value){
                        if (mView != null) {
                            mView.showUnreadMessageCount(value.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                })
        );
    }

    /**
     * 订阅通知事件
     */
    private void subscribeToSendEvents() {
        // Only bus events of type 2008 pass the filter; everything else posted on the SendEvent
        // stream is dropped before reaching the subscriber.
        addSubscribe(
                RxBus.getDefault().toFlowable(SendEvent.class)
                        .compose(RxUtil.rxSchedulerHelper())
                        .filter(new Predicate<SendEvent>() {
                            @Override
                            public boolean test(SendEvent sendEvent) throws Exception {
                                return isRefreshEvent(sendEvent);
                            }

                            public boolean isRefreshEvent(SendEvent sendEvent) throws Exception {
                                return sendEvent.getType() == 2008;
                            }
                        })
                        .subscribeWith(new CommonSubscriber<SendEvent>(mView,"") {
                            @Override
                            public void onNext(SendEvent value) {
                                handleSendEvent(value);
                            }

                            public void handleSendEvent(SendEvent value){
                                // Repeats the filter's type check, so this handler still acts only
                                // on type 2008 if the filter is ever widened.
                                if (value.getType() == 2008) {
                                    if (mView != null) {
                                        // The payload is cast to String; an event of this type
                                        // carrying any other object type throws ClassCastException
                                        // here.
                                        mView.refreshData((String) value.getString());
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // An error ends the bus stream, so a fresh subscription is added
                                // to keep receiving refresh events; the ended one is not removed
                                // here.
                                subscribeToSendEvents();
                            }
                        })
        );
    }
}

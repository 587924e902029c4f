/*
 * Each load method calls one DataManager endpoint, unwraps the reply into an Optional with
 * handleNewResultCannull and hands the payload to a matching view method, with an error callback
 * where one is defined. Alongside these one-off requests, the constructor opens a long-lived RxBus
 * subscription that is renewed after any error. All subscriptions go through addSubscribe. mView
 * is checked before every view call because replies and events arrive after the call that started
 * them.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessShoppingContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.response.IndexResponseBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.ShoppingIndexResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the red-envelope shop tab: the shop index, recommendations, the unread count and
 * the share-to-claim red envelope. It also turns bus event 2015 (MainActivity opening this tab to
 * exchange) into toExchge, and 2008 into refreshData.
 */
public class RedEnvelopesShoppingPresenter extends RxPresenter<RedEnvelopessShoppingContract.View>
        implements RedEnvelopessShoppingContract.Presenter {

    private DataManager dataManager;

    @Inject
    public RedEnvelopesShoppingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        // Subscribing here means events are received from the moment the presenter exists; any
        // that arrive while mView is null are dropped in onNext.
        subscribeToSendEvents();
    }

    private void subscribeToSendEvents() {
        // toFlowable(SendEvent.class) yields raw SendEvent objects, so getString and getType are
        // read without a type argument.
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent event) throws Exception {
                        // All other event types, including the 1003 payment results posted by
                        // PayUtil, are filtered out before reaching onNext.
                        return event.getType() == 2015 || event.getType() == 2008;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent event) {
                        // Events are dropped rather than queued while no view is set, so a 2015
                        // that arrives then never triggers toExchge.
                        if (mView == null) {
                            return;
                        }
                        if (event.getType() == 2015) {
                            mView.toExchge();
                        } else {
                            // Given the filter, only 2008 can reach this branch; its string is
                            // passed to refreshData unchanged.
                            mView.refreshData(event.getString());
                        }
                    }

                    // An error ends the stream, so the bus is subscribed again.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Each error starts a fresh subscription, also added through addSubscribe,
                        // so the listener keeps running for as long as the presenter does.
                        subscribeToSendEvents();
                    }
                }));
    }

    @Override
    public void getRedIndex() {
        // Loads the shop index. A null payload is still passed to showRedIndexData, and a failure
        // calls showRedIndexDataError.
        addSubscribe(dataManager.getRedIndex()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<IndexResponseBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<IndexResponseBean>>(mView) {
                    @Override
                    public void onNext(Optional<IndexResponseBean> optional) {
                        if (mView != null) {
                            mView.showRedIndexData(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs first, so CommonSubscriber's shared handling happens
                        // before the screen-specific error call; every error override in this
                        // presenter uses the same order.
                        super.onError(throwable);
                        if (mView != null) {
                            mView.showRedIndexDataError();
                        }
                    }
                }));
    }

    @Override
    public void getRedRedRecommend(int size, String redType, String homeType, int moneyType) {
        // The four arguments map one to one onto size, red_type, home_type and money_type, with no
        // defaults or range checks applied here.
        GoodCategorySortRequestBean requestBean = new GoodCategorySortRequestBean();
        requestBean.setSize(size);
        requestBean.setRed_type(redType);
        requestBean.setHome_type(homeType);
        requestBean.setMoney_type(moneyType);
        addSubscribe(dataManager.getRedRedRecommend(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<RedEnvelopesGoodsDetailsBean>>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<RedEnvelopesGoodsDetailsBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<RedEnvelopesGoodsDetailsBean>> optional) {
                        if (mView != null) {
                            // The list is null when the reply carries no data, so the view must
                            // handle null as well as an empty list.
                            mView.showRedRedRecommendSuccess(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView != null) {
                            mView.showRedRedRecommendError();
                        }
                    }
                }));
    }

    @Override
    public void getShareRandRedRnvelopeGood() {
        // No onError override, so a failed fetch reaches only CommonSubscriber.
        addSubscribe(dataManager.getShareRandRedRnvelopeGood()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<RedRnvelopeGoodsResponseDetailsBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedRnvelopeGoodsResponseDetailsBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedRnvelopeGoodsResponseDetailsBean> optional) {
                        if (mView != null) {
                            mView.showShareRandRedRnvelopeGood(optional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void getUnreadMessageCount() {
        addSubscribe(dataManager.getUnreadMessageCount()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            // The unread count arrives as a NewBaseResponse, possibly null, and is
                            // passed through unchanged.
                            mView.showUnreadMessageCount(optional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void getTbkActivityShopping() {
        addSubscribe(dataManager.getTbkActivityShopping()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShoppingIndexResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<ShoppingIndexResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<ShoppingIndexResponBean> optional) {
                        // The view takes a NewBaseResponse, which this reply does not carry, so
                        // it is only told that the request succeeded.
                        if (mView != null) {
                            mView.showTbkActivityShopping(null);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView != null) {
                            mView.showTbkActivityShoppingError();
                        }
                    }
                }));
    }

    @Override
    public void shareRedEnvelope() {
        // Calls shareRedEnvelope with no request body. The NewBaseResponse reply, or null, goes to
        // showShareRedEnvelope, and failures are left to CommonSubscriber.
        addSubscribe(dataManager.shareRedEnvelope()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            mView.showShareRedEnvelope(optional.getIncludeNull());
                        }
                    }
                }));
    }
}

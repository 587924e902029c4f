/*
 * Fetches trend-fan, daily-style, allowance, low-price and hot-sale data through DataManager and
 * hands each result to the matching TrendFanContract.View method. Each request method builds the
 * same Rx chain: rxSchedulerHelper, then handleNewResultCannull, then a CommonSubscriber. That
 * subscriber's onNext unwraps the Optional and calls the view only when mView is not null, and the
 * subscription is passed to addSubscribe. Alongside these requests, the constructor starts a
 * standing RxBus listener that forwards SendEvent strings to refreshData. The parameterless
 * fetches and the paged list methods are independent calls, and the caller chooses the page and
 * tab index for each list request.
 */
package com.ralvora.app.presenter2;

import android.text.TextUtils;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.TrendFanContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

/**
 * The only state added here is the DataManager, and each call starts a new, separate subscription.
 * Calling a list method twice in quick succession therefore sends two requests, and both results
 * reach the view in whatever order they complete.
 */
public class TrendFanPresenter extends RxPresenter<TrendFanContract.View> implements TrendFanContract.Presenter {

    /**
     * Source of every network call in this class. It is set once in the constructor and never
     * reassigned.
     */
    private DataManager dataManager;

    /**
     * Subscribes to the event bus during construction, so the listener exists before the factory
     * runs member injection on the new instance.
     */
    @Inject
    public TrendFanPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        subscribeSendEvents();
    }

    // Listens for refresh events (type 2008) and resubscribes after an error
    private void subscribeSendEvents() {
        // rxSchedulerHelper is composed before the filter, so scheduling applies to all SendEvent
        // traffic. Only events whose type is 2008 reach the subscriber, and every other type is
        // dropped without any callback.
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent event) throws Exception {
                        return event.getType() == 2008;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {

                    @Override
                    public void onNext(SendEvent sendEvent) {
                        onSendEvent(sendEvent);
                    }

                    // Checks for type 2008 again, so an event of another type would be ignored
                    // here as well. The string from getString goes to refreshData unchanged, and
                    // nothing happens if mView is null when the event arrives.
                    public void onSendEvent(SendEvent event) {
                        if (event.getType() == 2008) {
                            if (mView != null) {
                                mView.refreshData(event.getString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A Flowable delivers nothing after onError, so this call builds a fresh
                        // chain and registers a new subscription. Without it, one failing event
                        // would end refresh handling for the rest of the presenter's life. Each
                        // error adds one more subscription through addSubscribe.
                        subscribeSendEvents();
                    }
                }));
    }

    /**
     * Requests the trend-fan data with no parameters and passes the unwrapped result to
     * showTrendFan. On failure only CommonSubscriber's default handling runs, so the view gets no
     * dedicated error callback.
     */
    @Override
    public void getTrendFan() {
        addSubscribe(
                dataManager.getTrendFan()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {
                            @Override
                            public void onNext(Optional<TaokeListHeadInfoResponBean> responBeanOptional) {
                                handleResult(responBeanOptional);
                            }

                            public void handleResult(Optional<TaokeListHeadInfoResponBean> responBeanOptional) {
                                if (mView != null) {
                                    mView.showTrendFan(responBeanOptional.getIncludeNull());
                                }
                            }


                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        }));
    }

    @Override
    public void getTrendFanGoodList(int page) {
        // Builds a new request bean on each call. Only the page is set; the other list methods
        // also send good_type and list_id.
        GoodCategorySortRequestBean categorySearchRequestBean = new GoodCategorySortRequestBean();
        categorySearchRequestBean.setPage(page);

        addSubscribe(
                dataManager.getTrendFanGoodList(categorySearchRequestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<List<CouponGoodsResponseDetailsBean>>>(mView) {
                            @Override
                            public void onNext(Optional<List<CouponGoodsResponseDetailsBean>> optional) {
                                handleResult(optional);
                            }

                            public void handleResult(Optional<List<CouponGoodsResponseDetailsBean>> optional) {
                                if (mView != null) {
                                    mView.showTrendFanGoodListSuccess(optional.getIncludeNull());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                // Failure runs the shared CommonSubscriber handling and then calls
                                // showTrendFanGoodListError, so the list gets its own error signal
                                // on top of the default handling.
                                super.onError(throwable);
                                if (mView != null) {
                                    mView.showTrendFanGoodListError();
                                }
                            }
                        })
        );
    }


    /**
     * Chooses the endpoint by type: 5 calls getDailyBotStyle and 6 calls getBillionAllowance, and
     * both results go to the same showDailyBotStyle. Any other value, such as 0 or 7, sends no
     * request and produces no callback at all.
     */
    @Override
    public void getDailyBotStyle(int type) {
        if (5 == type){
            addSubscribe(
                    dataManager.getDailyBotStyle()
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleNewResultCannull())
                            .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {
                                @Override
                                public void onNext(Optional<TaokeListHeadInfoResponBean> responBeanOptional) {
                                    handleResult(responBeanOptional);
                                }

                                public void handleResult(Optional<TaokeListHeadInfoResponBean> responBeanOptional) {
                                    if (mView != null) {
                                        mView.showDailyBotStyle(responBeanOptional.getIncludeNull());
                                    }
                                }


                                // No view callback on failure, the same as getTrendFan.
                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                }
                            }));
        } else if (6 == type){
            addSubscribe(
                    dataManager.getBillionAllowance()
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleNewResultCannull())
                            .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {
                                @Override
                                public void onNext(Optional<TaokeListHeadInfoResponBean> responBeanOptional) {
                                    handleResult(responBeanOptional);
                                }

                                public void handleResult(Optional<TaokeListHeadInfoResponBean> responBeanOptional) {
                                    if (mView != null) {
                                        mView.showDailyBotStyle(responBeanOptional.getIncludeNull());
                                    }
                                }


                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                }
                            }));
        }

    }

    /**
     * Builds one request bean that both branches share. It carries the page as given, good_type as
     * the one-based string of goodTypeIndex, and list_id only when listId is non-empty. For
     * example, page 1, goodTypeIndex 2 and listId null give page 1 and good_type "3", with list_id
     * left unset. The bean is still built when type is neither 5 nor 6, but then nothing is sent.
     */
    @Override
    public void getDailyBotStyleGoodList(int page, int type, int goodTypeIndex, String listId) {
        GoodCategorySortRequestBean categorySearchRequestBean = new GoodCategorySortRequestBean();
        categorySearchRequestBean.setPage(page);
        // The index is shifted by one before it becomes a string, so index 0 is sent as "1" and
        // index 4 as "5".
        categorySearchRequestBean.setGood_type((goodTypeIndex + 1) + "");
        // TextUtils.isEmpty treats null and "" alike, so either value leaves list_id unset instead
        // of sending an empty one.
        if (!TextUtils.isEmpty(listId)) {
            categorySearchRequestBean.setList_id(listId);
        }
        // Types 5 and 6 use different DataManager calls but feed the same success and error view
        // methods. The callback alone therefore does not tell the view which endpoint answered.
        if (5 == type){
            addSubscribe(
                    dataManager.getDailyBotStyleGoodListNew(categorySearchRequestBean)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleNewResultCannull())
                            .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                                @Override
                                public void onNext(Optional<CouponGoodsResponseDetailsBean> optional) {
                                    handleResult(optional);
                                }

                                public void handleResult(Optional<CouponGoodsResponseDetailsBean> optional) {
                                    if (mView != null) {
                                        mView.showDailyBotStyleGoodListSuccess(optional.getIncludeNull());
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // After the shared handling, showDailyBotStyleGoodListError
                                    // gives the list an explicit failure signal.
                                    super.onError(throwable);
                                    if (mView != null) {
                                        mView.showDailyBotStyleGoodListError();
                                    }
                                }
                            })
            );
        } else if (6 == type) {
            // Type 6 sends the identical bean to getBillionAllowanceGoodList.
            addSubscribe(
                    dataManager.getBillionAllowanceGoodList(categorySearchRequestBean)
                            .compose(RxUtil.rxSchedulerHelper())
                            .compose(RxUtil.handleNewResultCannull())
                            .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                                @Override
                                public void onNext(Optional<CouponGoodsResponseDetailsBean> optional) {
                                    handleResult(optional);
                                }

                                public void handleResult(Optional<CouponGoodsResponseDetailsBean> optional) {
                                    if (mView != null) {
                                        mView.showDailyBotStyleGoodListSuccess(optional.getIncludeNull());
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                    if (mView != null) {
                                        mView.showDailyBotStyleGoodListError();
                                    }
                                }
                            })
            );
        }

    }





    /**
     * Parameterless fetch whose result goes to showLowPriceIndex. Errors get only the shared
     * CommonSubscriber handling.
     */
    @Override
    public void getLowPriceIndex() {
        addSubscribe(
                dataManager.getLowPriceIndex()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {
                            @Override
                            public void onNext(Optional<TaokeListHeadInfoResponBean> taokeListHeadInfoResponBeanOptional) {
                                handleResult(taokeListHeadInfoResponBeanOptional);
                            }

                            public void handleResult(Optional<TaokeListHeadInfoResponBean> responBeanOptional) {
                                if (mView != null) {
                                    mView.showLowPriceIndex(responBeanOptional.getIncludeNull());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        }));
    }


    /**
     * Fills the bean by the same rules as getDailyBotStyleGoodList, but with no type switch: page,
     * one-based good_type, and list_id only when non-empty. The response goes to
     * showLowPriceGoodIndexSuccess, or to showLowPriceGoodIndexError on failure.
     */
    @Override
    public void getLowPriceGoodIndex(int page, int goodTypeIndex,String listId) {
        GoodCategorySortRequestBean categorySearchRequestBean = new GoodCategorySortRequestBean();
        categorySearchRequestBean.setPage(page);
        categorySearchRequestBean.setGood_type((goodTypeIndex + 1) + "");
        if (!TextUtils.isEmpty(listId)){
            categorySearchRequestBean.setList_id(listId);
        }

        addSubscribe(
                dataManager.getLowPriceGoodIndexNew(categorySearchRequestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                            @Override
                            public void onNext(Optional<CouponGoodsResponseDetailsBean> optional) {
                                handleResult(optional);
                            }

                            public void handleResult(Optional<CouponGoodsResponseDetailsBean> optional) {
                                if (mView != null) {
                                    mView.showLowPriceGoodIndexSuccess(optional.getIncludeNull());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                if (mView != null) {
                                    mView.showLowPriceGoodIndexError();
                                }
                            }
                        })
        );
    }




    /**
     * Fetches hot-sale data for showHotSale. As with the other parameterless fetches, a failure
     * reaches the view only through CommonSubscriber.
     */
    @Override
    public void getHotSale() {
        addSubscribe(
                dataManager.getHotSale()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {
                            @Override
                            public void onNext(Optional<TaokeListHeadInfoResponBean> responBeanOptional) {
                                handleResult(responBeanOptional);
                            }

                            public void handleResult(Optional<TaokeListHeadInfoResponBean> responBeanOptional) {
                                if (mView != null) {
                                    mView.showHotSale(responBeanOptional.getIncludeNull());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        })
        );

    }





    /**
     * Builds the bean the same way as getLowPriceGoodIndex; for example, page 3 with goodTypeIndex
     * 0 gives good_type "1". It then calls getHotSaleGoodListNew and sends success or error to the
     * hot-sale list callbacks.
     */
    @Override
    public void getHotSaleGoodList(int page, int goodTypeIndex,String listId) {
        GoodCategorySortRequestBean categorySearchRequestBean = new GoodCategorySortRequestBean();
        categorySearchRequestBean.setPage(page);
        categorySearchRequestBean.setGood_type((goodTypeIndex + 1) + "");
        if (!TextUtils.isEmpty(listId)){
            categorySearchRequestBean.setList_id(listId);
        }
        addSubscribe(
                dataManager.getHotSaleGoodListNew(categorySearchRequestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                            @Override
                            public void onNext(Optional<CouponGoodsResponseDetailsBean> responBeanOptional) {
                                handleResult(responBeanOptional);
                            }

                            public void handleResult(Optional<CouponGoodsResponseDetailsBean> responBeanOptional) {
                                if (mView != null) {
                                    mView.showHotSaleGoodListSuccess(responBeanOptional.getIncludeNull());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                if (mView != null) {
                                    mView.showHotSaleGoodListError();
                                }
                            }
                        })
        );
    }


}

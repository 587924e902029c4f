/*
 * Presenter for a special-area product screen with four variants, chosen by an int type from 1 to
 * 4. getPddBotStyle loads a variant's header data and getPddBotStyleGoodList loads a page of its
 * goods. Types 1 to 4 map in that order to the DataManager pairs getMorePurchase,
 * getEpidemicPrefecture, getNationalStrike and getBroupSubsidy, each with its GoodList
 * counterpart, so callers must pass the same type to both methods. Any other type sends no request
 * and leaves the view without a callback. Separately, an RxBus subscription started in the
 * constructor forwards the string of each SendEvent of type 2008 to the view's refreshData.
 */
package com.ralvora.app.presenter2;

import android.text.TextUtils;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.PddSpecialAreaContract;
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

import javax.inject.Inject;

public class PddSpecialAreaPresenter extends RxPresenter<PddSpecialAreaContract.View> implements PddSpecialAreaContract.Presenter {
    /**
     * Supplies every endpoint used below. It is assigned once in the constructor.
     */
    private DataManager dataManager;

    /**
     * Assigns the DataManager, then starts the bus subscription, so the listener exists before any
     * request method runs.
     */
    @Inject
    public PddSpecialAreaPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        subscribeToSendEvents();
    }

    /**
     * Keeps only SendEvent posts whose type is 2008; every other type is filtered out before
     * onNext.
     */
    private void subscribeToSendEvents() {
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
                    public void onNext(SendEvent event) {
                        handleSendEvent(event);
                    }
                     // For each delivered event, passes event.getString() to the view's
                     // refreshData, provided a view is attached.
                     public void handleSendEvent(final SendEvent event) {
                        if(event.getType()==2008){
                            if (mView != null) {
                                mView.refreshData(event.getString());
                            }
                        }
                    }
                    // An Rx stream ends after onError, so re-subscribing keeps refreshData
                    // receiving later events. Each failure adds one more subscription through
                    // addSubscribe.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        subscribeToSendEvents();
                    }
                }));
    }



    /**
     * Fetches the header data for the variant given by type. For example, type 3 calls
     * getNationalStrike and the result reaches showPddBotStyle, while type 0 or 5 matches no
     * branch and nothing is sent. All four branches report to the same view method, so the
     * callback does not show which endpoint answered.
     */
    @Override
    public void getPddBotStyle(int type) {
        if (1 ==type) {
            addSubscribe(dataManager.getMorePurchase()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<TaokeListHeadInfoResponBean>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {

                        @Override
                        public void onNext(Optional<TaokeListHeadInfoResponBean> baseResponse) {
                           handleResult( baseResponse);
                        }

                        public void handleResult(Optional<TaokeListHeadInfoResponBean> optional) {
                            // mView is read when the response arrives and is checked because it
                            // may be null by then.
                            if (mView != null) {
                                mView.showPddBotStyle(optional.getIncludeNull());
                            }
                        }

                        // Header failures stop at CommonSubscriber's base handling. Unlike the
                        // goods-list calls, no view error method is called.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }
        else if (2 ==type) {
            // Type 2 uses the same handling as type 1, against getEpidemicPrefecture.
            addSubscribe(dataManager.getEpidemicPrefecture()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<TaokeListHeadInfoResponBean>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {

                        @Override
                        public void onNext(Optional<TaokeListHeadInfoResponBean> baseResponse) {
                           handleResult( baseResponse);
                        }

                        public void handleResult(Optional<TaokeListHeadInfoResponBean> optional) {
                            if (mView != null) {
                                mView.showPddBotStyle(optional.getIncludeNull());
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }
        else if (3 ==type) {
            // Type 3 uses the same handling, against getNationalStrike.
            addSubscribe(dataManager.getNationalStrike()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<TaokeListHeadInfoResponBean>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {

                        @Override
                        public void onNext(Optional<TaokeListHeadInfoResponBean> baseResponse) {
                           handleResult( baseResponse);
                        }

                        public void handleResult(Optional<TaokeListHeadInfoResponBean> optional) {
                            if (mView != null) {
                                mView.showPddBotStyle(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }
        else if (4 ==type) {
            // Type 4 uses the same handling, against getBroupSubsidy. This is the last branch, so
            // any larger type does nothing.
            addSubscribe(dataManager.getBroupSubsidy()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<TaokeListHeadInfoResponBean>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {

                        @Override
                        public void onNext(Optional<TaokeListHeadInfoResponBean> baseResponse) {
                           handleResult( baseResponse);
                        }

                        public void handleResult(Optional<TaokeListHeadInfoResponBean> optional) {
                            if (mView != null) {
                                mView.showPddBotStyle(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }
    }

    /**
     * Loads one page of goods for the variant given by type, using the same type-to-endpoint
     * mapping as getPddBotStyle.
     */
    @Override
    public void getPddBotStyleGoodList(int type,int page, String listId) {

        // The request bean is built before type is checked. For a type outside 1 to 4 it is
        // created and then discarded without sending a request.
        GoodCategorySortRequestBean  goodCategorySortRequestBean = new GoodCategorySortRequestBean();
        goodCategorySortRequestBean.setPage(page);
        // list_id is set only for a non-null, non-empty listId. Null and zero-length values both
        // leave the field at the bean's own default.
        if(!TextUtils.isEmpty(listId)) {
            goodCategorySortRequestBean.setList_id(listId);
        }

        if (1 ==type) {
            addSubscribe(dataManager.getMorePurchaseGoodList(goodCategorySortRequestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<CouponGoodsResponseDetailsBean>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                        @Override
                        public void onNext(Optional<CouponGoodsResponseDetailsBean>     baseResponse) {
                            handleResult(baseResponse);
                        }

                        public void handleResult(Optional<CouponGoodsResponseDetailsBean>   optional) {
                            if (mView != null) {
                                mView.showPddBotStyleGoodListSuccess(optional.getIncludeNull());
                            }
                        }

                        // Unlike the header calls, a goods-list failure is reported to the view
                        // through showPddBotStyleGoodListError after the base handler runs.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mView != null) {
                                mView.showPddBotStyleGoodListError();
                            }
                        }
                    }));
        }
        else if (2 ==type) {
            // Type 2 sends the same bean to getEpidemicPrefectureGoodList, with the same success
            // and error callbacks.
            addSubscribe(dataManager.getEpidemicPrefectureGoodList(goodCategorySortRequestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<CouponGoodsResponseDetailsBean>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                        @Override
                        public void onNext(Optional<CouponGoodsResponseDetailsBean>     baseResponse) {
                            handleResult(baseResponse);
                        }

                        public void handleResult(Optional<CouponGoodsResponseDetailsBean>   optional) {
                            if (mView != null) {
                                mView.showPddBotStyleGoodListSuccess(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            if (mView != null) {
                                mView.showPddBotStyleGoodListError();
                            }
                        }
                    }));
        }else if (3 ==type) {
            // Type 3 sends the same bean to getNationalStrikeGoodList.
            addSubscribe(dataManager.getNationalStrikeGoodList(goodCategorySortRequestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<CouponGoodsResponseDetailsBean>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                        @Override
                        public void onNext(Optional<CouponGoodsResponseDetailsBean>     baseResponse) {
                            handleResult(baseResponse);
                        }

                        public void handleResult(Optional<CouponGoodsResponseDetailsBean>   optional) {
                            if (mView != null) {
                                mView.showPddBotStyleGoodListSuccess(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            if (mView != null) {
                                mView.showPddBotStyleGoodListError();
                            }
                        }
                    }));
        }else if (4 ==type) {
            // Type 4 sends the same bean to getBroupSubsidyGoodList. Its error path, like the
            // other three, ends in showPddBotStyleGoodListError.
            addSubscribe(dataManager.getBroupSubsidyGoodList(goodCategorySortRequestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.<CouponGoodsResponseDetailsBean>handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                        @Override
                        public void onNext(Optional<CouponGoodsResponseDetailsBean>     baseResponse) {
                            handleResult(baseResponse);
                        }

                        public void handleResult(Optional<CouponGoodsResponseDetailsBean>   optional) {
                            if (mView != null) {
                                mView.showPddBotStyleGoodListSuccess(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mView != null) {
                                mView.showPddBotStyleGoodListError();
                            }
                        }
                    }));
        }
    }

}

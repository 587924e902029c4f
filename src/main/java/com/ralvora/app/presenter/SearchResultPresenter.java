/*
 * Loads product search results in one of two request shapes and listens for refresh events.
 * getdata builds a GoodCategorySortRequestBean from the screen's filters and sort flags. With
 * searchType 1 it sends the bean to thirdSearch and reports through the showTbkSearch callbacks;
 * any other value sends it to searchRedGood and reports through the showSearchRedGood callbacks.
 * The sort flags are checked in a fixed priority order, so only the first flag that is set decides
 * the sort. The constructor subscribes to the app event bus immediately, and that subscription
 * asks the view to refresh when a type 2008 event arrives.
 */
package com.ralvora.app.presenter;

import android.text.TextUtils;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.home.SearchResultContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class SearchResultPresenter extends RxPresenter<SearchResultContract.View> implements SearchResultContract.Presenter {
    private DataManager dataManager;

    @Inject
    public SearchResultPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        // Subscribing here means the bus listener exists for the presenter's whole life, starting
        // before any view is attached.
        subscribeEvents();
    }


    @Override
    public void getdata(int goodType, int searchType, int page, String q, int priceSort, int popularSort, int hasCoupon, int recommendSort, int newSort, String sort_id, String listId, String searchLevel) {
        // This branch uses goodType, listId and hasCoupon; newSort and the category arguments are
        // ignored.
        if (1 == searchType) {
            GoodCategorySortRequestBean goodCategorySortRequestBean = new GoodCategorySortRequestBean();
            goodCategorySortRequestBean.setPage(page);
            goodCategorySortRequestBean.setQ(q);
            // One is added before the value becomes text, because int addition happens before
            // string concatenation; goodType 0 is sent as "1".
            goodCategorySortRequestBean.setGood_type(goodType+1+"");
            // The priority is recommend, then price, then popular. For example, recommendSort 1
            // with priceSort 2 still sends DEFAULT_TYPE. If no flag matches, type_sort is left
            // unset.
            if (recommendSort == 1) {
                goodCategorySortRequestBean.setType_sort(GoodCategorySortRequestBean.DEFAULT_TYPE);
            } else if (priceSort == 1) {
                goodCategorySortRequestBean.setType_sort(GoodCategorySortRequestBean.PRICE_ASC);
            } else if (priceSort == 2) {
                goodCategorySortRequestBean.setType_sort(GoodCategorySortRequestBean.PRICE_DES);
            } else if (popularSort == 1) {
                goodCategorySortRequestBean.setType_sort(GoodCategorySortRequestBean.TOTAL_SALES_ASC);
            } else if (popularSort == 2) {
                goodCategorySortRequestBean.setType_sort(GoodCategorySortRequestBean.TOTAL_SALES_DES);
            }
            if(!TextUtils.isEmpty(listId)){
                goodCategorySortRequestBean.setList_id(listId);
            }
            // hasCoupon is always sent as its decimal text, whatever its value.
            goodCategorySortRequestBean.setHas_coupon(hasCoupon+"");

            addSubscribe(dataManager.thirdSearch(goodCategorySortRequestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                @Override
                public void onNext(Optional<CouponGoodsResponseDetailsBean> data) {
                    handleResult(data);
                }
                public void handleResult(Optional<CouponGoodsResponseDetailsBean> data) {
                    if (mView!=null)
                        mView.showTbkSearchSuccess(data.getIncludeNull());
                }
                @Override
                public void onError(Throwable t) {
                    // Every failure reaches the view through showTbkSearchError after the base
                    // handler runs; the error itself is not passed on.
                    super.onError(t);
                    if (mView!=null)
                        mView.showTbkSearchError();
                }
            }));
        } else {
            // This branch does not use goodType, hasCoupon or listId; sort_id fills the category
            // fields instead.
            GoodCategorySortRequestBean goodCategorySortRequestBean = new GoodCategorySortRequestBean();
            goodCategorySortRequestBean.setPage(page);
            goodCategorySortRequestBean.setQ(q);
            // When a level is given, sort_id also becomes category_id. The next check sets
            // category_first_id from sort_id whenever sort_id is non-empty, so both fields can
            // carry the same id.
            if (!TextUtils.isEmpty(searchLevel)) {
                goodCategorySortRequestBean.setCategory_level(searchLevel);
                goodCategorySortRequestBean.setCategory_id(sort_id);
            }

            if (!TextUtils.isEmpty(sort_id))
                goodCategorySortRequestBean.setCategory_first_id(sort_id);
            // The priority is recommend, new, price, popular. recommendSort 1 sets ALL_TYPE with
            // no rule; each later choice pairs a type with a rule. For example, priceSort 2 with
            // the earlier flags at 0 gives RED_TYPE and DESC.
            if (recommendSort == 1) {
                goodCategorySortRequestBean.setType(GoodCategorySortRequestBean.ALL_TYPE);
            } else if (newSort == 1) {
                goodCategorySortRequestBean.setType(GoodCategorySortRequestBean.NEW_TYPE);
                goodCategorySortRequestBean.setRule(GoodCategorySortRequestBean.DESC);
            } else if (priceSort == 1) {
                goodCategorySortRequestBean.setType(GoodCategorySortRequestBean.RED_TYPE);
                goodCategorySortRequestBean.setRule(GoodCategorySortRequestBean.ASC);
            } else if (priceSort == 2) {
                goodCategorySortRequestBean.setType(GoodCategorySortRequestBean.RED_TYPE);
                goodCategorySortRequestBean.setRule(GoodCategorySortRequestBean.DESC);
            } else if (popularSort == 1) {
                goodCategorySortRequestBean.setType(GoodCategorySortRequestBean.SALE_TYPE);
                goodCategorySortRequestBean.setRule(GoodCategorySortRequestBean.ASC);
            } else if (popularSort == 2) {
                goodCategorySortRequestBean.setType(GoodCategorySortRequestBean.SALE_TYPE);
                goodCategorySortRequestBean.setRule(GoodCategorySortRequestBean.DESC);
            }

            addSubscribe(dataManager.searchRedGood(goodCategorySortRequestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<RedEnvelopesGoodsDetailsBean>>>(mView) {
                        @Override
                        public void onNext(Optional<List<RedEnvelopesGoodsDetailsBean>> data) {
                            handleResult(data);
                        }
                        public void handleResult(Optional<List<RedEnvelopesGoodsDetailsBean>> data) {
                            if (mView!=null)
                                mView.showSearchRedGoodSuccess(data.getIncludeNull());
                        }
                        @Override
                        public void onError(Throwable t) {
                            // As in the other branch, the base handler runs first, and then the
                            // view gets only a failure signal, not the error.
                            super.onError(t);
                            if (mView!=null)
                                mView.showSearchRedGoodError();
                        }
                    }));
        }

    }

    private void subscribeEvents() {
        addSubscribe(RxBus.getDefault()
                .toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent event) throws Exception {
                        return isRefreshEvent(event);
                    }

                    // 2008 is the event type that asks the search results to refresh
                    public boolean isRefreshEvent(SendEvent event) throws Exception {
                        return event.getType() == 2008;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView,"") {
                    @Override
                    public void onNext(SendEvent o) {
                        handleEvent(o);
                    }
                    public void handleEvent(SendEvent event) {
                        if (event.getType() == 2008) {
                            if (mView != null)
                                mView.refreshData(event.getString());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Resubscribing keeps the refresh listener alive after an error. The
                        // failed subscription has ended, so a new one is built and registered in
                        // its place, and this happens again on each error.
                        subscribeEvents();
                    }
                })
        );
    }

}

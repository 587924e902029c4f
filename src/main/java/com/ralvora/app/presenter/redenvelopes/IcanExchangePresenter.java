/*
 * Drives an exchangeable-goods list screen. It listens on the app's RxBus for SendEvent messages
 * and fetches pages of RedEnvelopesGoodsDetailsBean from DataManager. The bus subscription starts
 * in the constructor and sits alongside the per-request subscriptions, all registered through the
 * base presenter's addSubscribe. getdata turns the view's flag arguments into one sort type and
 * rule, sends the request, and hands the unwrapped list to showGoodsResult, or calls
 * showRedGoodError on failure. Every view call made here is skipped when mView is null.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.IcanExchangeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class IcanExchangePresenter extends RxPresenter<IcanExchangeContract.View>  implements IcanExchangeContract.Presenter{

    private DataManager dataManager;

    @Inject
    public IcanExchangePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        // Runs during construction, so bus events can reach the presenter as soon as it exists,
        // before the factory performs member injection.
        subscribeToSendEvents();
    }

    private void subscribeToSendEvents() {
        // Only events whose type equals 2008 pass the filter, and their string payload is
        // forwarded to the view's refreshData.
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent jpushEvent) throws Exception {
                        return jpushEvent.getType() == 2008;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent jpushEvent) {
                        if (jpushEvent.getType() == 2008) {
                            if (mView != null) {
                                mView.refreshData(jpushEvent.getString());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base error handling runs first, and then a new subscription with the
                        // same filter and handler is registered through addSubscribe.
                        super.onError(t);
                        // resubscribe so later events are still received
                        subscribeToSendEvents();
                    }
                })
        );
    }

    @Override
    public void getdata(int page, int price_type, int hot_type, int type, int all, int news) {

        // Precedence is all, then news, then price_type, then hot_type, and the first match wins.
        // For example, all=0, news=0, price_type=2, hot_type=1 gives RED_TYPE with DESC, and
        // hot_type is ignored. If no flag matches, this method sets only the page and leaves type
        // and rule alone.
        GoodCategorySortRequestBean bean = new GoodCategorySortRequestBean();
        bean.setPage(page);
        if (all == 1) {
            // The all branch sets a type but no rule; every other branch sets both.
            bean.setType(GoodCategorySortRequestBean.ALL_TYPE);
        } else if (news == 1) {
            bean.setType(GoodCategorySortRequestBean.NEW_TYPE);
            bean.setRule(GoodCategorySortRequestBean.DESC);
        } else if (price_type == 1) {
            bean.setType(GoodCategorySortRequestBean.RED_TYPE);
            bean.setRule(GoodCategorySortRequestBean.ASC);
        } else if (price_type == 2) {
            bean.setType(GoodCategorySortRequestBean.RED_TYPE);
            bean.setRule(GoodCategorySortRequestBean.DESC);
        } else if (hot_type == 1) {
            bean.setType(GoodCategorySortRequestBean.SALE_TYPE);
            bean.setRule(GoodCategorySortRequestBean.ASC);
        } else if (hot_type == 2) {
            bean.setType(GoodCategorySortRequestBean.SALE_TYPE);
            bean.setRule(GoodCategorySortRequestBean.DESC);
        }

        // The response arrives wrapped in Optional by handleNewResultCannull. Success goes to
        // showGoodsResult, and failure goes to the base handler and then to showRedGoodError.
        addSubscribe(dataManager.getCanIchange(bean)
                .compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.<List<RedEnvelopesGoodsDetailsBean>> handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<RedEnvelopesGoodsDetailsBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<RedEnvelopesGoodsDetailsBean>> result) {
                        showGoodsResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showRedGoodError();
                        }
                    }
                })
        );
    }

    /**
     * Unwraps the value with getIncludeNull and passes it to showRedGoodSuccess without inspecting
     * it.
     */
    private void showGoodsResult(Optional<List<RedEnvelopesGoodsDetailsBean>> optResults) {
        if (mView != null) {
            List<RedEnvelopesGoodsDetailsBean> results = optResults.getIncludeNull();
            mView.showRedGoodSuccess(results);
        }
    }

}

/*
 * Loads two kinds of data for the red-envelope goods list screen, chosen by flag: a header style
 * block and a paged goods list. A flag of 2 selects the hot-recommend endpoints and any other
 * value selects the new-people endpoints; both branches use the same view callbacks. The
 * constructor subscribes to RxBus SendEvent, so a type 2008 event makes the view refresh with the
 * event's string. Every request goes through the scheduler and result transformers and is
 * registered with addSubscribe.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessGoodsListContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class RedEnvelopesGoodsListPresenter extends RxPresenter<RedEnvelopessGoodsListContract.View>
        implements RedEnvelopessGoodsListContract.Presenter {

    /**
     * Set by the injected constructor before the event subscription starts.
     */
    private DataManager dataManager;

    @Inject
    public RedEnvelopesGoodsListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        // The bus subscription starts at construction, before any view is attached.
        subscribeToSendEvents();
    }

    private void subscribeToSendEvents() {
        // Listens on the shared RxBus; the filter lets only type 2008 through.
        addSubscribe((io.reactivex.disposables.Disposable) RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object o) throws Exception {
                        return isRefreshEvent((SendEvent) o);
                    }
                    public boolean isRefreshEvent(SendEvent event) throws Exception {
                        return event.getType() == 2008;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent event) {
                        handleEvent(event);
                    }

                    public void handleEvent(SendEvent event) {
                        // Repeats the filter's check, so only a 2008 event reaches refreshData,
                        // and the event's string is passed to it as is.
                        if (event.getType() == 2008) {
                            if(mView != null) {
                                mView.refreshData(event.getString());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // An error ends the RxJava stream, so subscribing again keeps later 2008
                        // events arriving.
                        subscribeToSendEvents();
                    }
                }));
    }

    @Override
    public void getRedEnvelopessEnvelopessBotStyle(int flag) {
        if (flag == 2) {
            addSubscribe(dataManager.getHotRecommend()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {
                        @Override
                        public void onNext(Optional<TaokeListHeadInfoResponBean> optional) {
                            handleResult(optional);
                        }

                        public void handleResult(Optional<TaokeListHeadInfoResponBean> optional) {
                            if (mView != null) {
                                mView.showRedEnvelopessBotStyle(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // The header has no view error callback; failures are left to
                            // CommonSubscriber.
                            super.onError(throwable);
                        }
                    }));
        } else {
            addSubscribe(dataManager.getNewPeople()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<TaokeListHeadInfoResponBean>>(mView) {
                        @Override
                        public void onNext(Optional<TaokeListHeadInfoResponBean> optional) {
                            handleResult(optional);
                        }

                        public void handleResult(Optional<TaokeListHeadInfoResponBean> optional) {
                            if (mView != null) {
                                mView.showRedEnvelopessBotStyle(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }
                    }));
        }
    }

    @Override
    public void getRedEnvelopessBotStyleGoodList(int flag, int page) {
        GoodCategorySortRequestBean requestBean = new GoodCategorySortRequestBean();
        requestBean.setPage(page);
        if (flag == 2) {
            addSubscribe(dataManager.getHotRecommendGoodList(requestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<RedEnvelopesGoodsDetailsBean>>>(mView) {
                        @Override
                        public void onNext(Optional<List<RedEnvelopesGoodsDetailsBean>> optional) {
                            handleResult(optional);
                        }

                        public void handleResult(Optional<List<RedEnvelopesGoodsDetailsBean>> optional) {
                            if (mView != null) {
                                mView.showRedEnvelopessBotStyleGoodListSuccess(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // After the base handling, the view gets a separate error callback, so
                            // a failed page is reported apart from a success.
                            super.onError(throwable);
                            if (mView != null) {
                                mView.showRedEnvelopessBotStyleGoodListError();
                            }
                        }
                    }));
        } else {
            addSubscribe(dataManager.getNewPeopleGoodList(requestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<RedEnvelopesGoodsDetailsBean>>>(mView) {
                        @Override
                        public void onNext(Optional<List<RedEnvelopesGoodsDetailsBean>> optional) {
                            handleResult(optional);
                        }

                        public void handleResult(Optional<List<RedEnvelopesGoodsDetailsBean>> optional) {
                            if (mView != null) {
                                mView.showRedEnvelopessBotStyleGoodListSuccess(optional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Same error path as the hot-recommend branch.
                            super.onError(throwable);
                            if (mView != null) {
                                mView.showRedEnvelopessBotStyleGoodListError();
                            }
                        }
                    }));
        }
    }

}

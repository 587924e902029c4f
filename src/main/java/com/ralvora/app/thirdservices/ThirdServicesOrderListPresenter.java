/*
 * Loads third-service order lists and a tip for a view, and reloads the view when a refresh event
 * arrives on RxBus. Attaching a view subscribes to SendEvent objects of type 2019. Each such event
 * calls refreshContent, and a stream error makes the subscription again. A type of 2 selects
 * getMyOilOrderList and getOilHint, and any other type selects getHuafeiOrderList and getTip.
 * Every request goes through the scheduler helper and handleNewResultCannull, is passed to
 * addSubscribe, and gives its result to the view only while mView is not null.
 */
package com.ralvora.app.thirdservices;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.thirdservices.ThirdServicesOrderListContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.GroupOrderListRequestBean;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class ThirdServicesOrderListPresenter extends RxPresenter<ThirdServicesOrderListContract.View> implements ThirdServicesOrderListContract.Presenter {

    /**
     * Set once by constructor injection and used for every request.
     */
    private DataManager dataManager;

    @Inject
    public ThirdServicesOrderListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(ThirdServicesOrderListContract.View view) {
        bindView(view);
    }

    /**
     * Every call to attachView goes through here, so each attach opens one more event
     * subscription.
     */
    public void bindView(ThirdServicesOrderListContract.View view) {
        // The superclass attach runs before the subscription is built, and that subscription reads
        // mView.
        super.attachView(view);
        subscribeRefreshEvents();
    }

    private void subscribeRefreshEvents() {
        // The filter lets through only type 2019 events. onNext checks the type again before
        // refreshing.
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return isRefreshEvent(sendEvent);
                    }

                    public boolean isRefreshEvent(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 2019;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {

                    @Override
                    public void onNext(SendEvent sendEvent) {
                        handleRefreshEvent(sendEvent);
                    }

                    public void handleRefreshEvent(SendEvent sendEvent) {
                        if (sendEvent.getType() == 2019) {
                            if (mView != null) {
                                mView.refreshContent();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the base error handling, a new subscription replaces the ended
                        // one, so refresh events keep arriving after a failure. Each failure adds
                        // one more subscription through addSubscribe.
                        subscribeRefreshEvents();//事件异常关闭处理
                    }
                }));
    }

    @Override
    public void getThirdServicesOrderList(int type, int status, int settle_type, String lastId) {
        if (type == 2) {
            GroupOrderListRequestBean requestBean = new GroupOrderListRequestBean();
            requestBean.setPage(status);
            requestBean.setType(settle_type + "");

            addSubscribe(dataManager.getMyOilOrderList(requestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<ThirdServicesOrderListResponBean>>>(mView) {
                        @Override
                        public void onNext(Optional<List<ThirdServicesOrderListResponBean>> listOptional) {
                            handleOrderList(listOptional);
                        }

                        public void handleOrderList(Optional<List<ThirdServicesOrderListResponBean>> listOptional) {
                            if (mView != null) {
                                mView.showThirdServicesOrderList(listOptional.getIncludeNull());
                            }
                        }

                        // The base error handling runs first. Then the view is told that the list
                        // failed, so it can react even though no list arrives.
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mView != null) {
                                mView.showThirdServicesOrderListError();
                            }
                        }
                    }));
        } else {
            // Same page and result handling as the type 2 branch. Only the endpoint and the
            // mapping of settle_type differ.
            GroupOrderListRequestBean requestBean = new GroupOrderListRequestBean();
            requestBean.setPage(status);
            requestBean.setType(getSettleType(settle_type));

            addSubscribe(dataManager.getHuafeiOrderList(requestBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<ThirdServicesOrderListResponBean>>>(mView) {
                        @Override
                        public void onNext(Optional<List<ThirdServicesOrderListResponBean>> listOptional) {
                            handleOrderList(listOptional);
                        }

                        public void handleOrderList(Optional<List<ThirdServicesOrderListResponBean>> listOptional) {
                            if (mView != null) {
                                mView.showThirdServicesOrderList(listOptional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (mView != null) {
                                mView.showThirdServicesOrderListError();
                            }
                        }
                    }));
        }
    }

    @Override
    public void getTip(int type) {
        // Both branches pass their result to showTip. A failure only reaches the base error
        // handling, and the view gets no separate callback.
        if (type == 2) {
            addSubscribe(dataManager.getOilHint()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                        @Override
                        public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                            handleTip(newBaseResponseOptional);
                        }

                        public void handleTip(Optional<NewBaseResponse> newBaseResponseOptional) {
                            if (mView != null) {
                                mView.showTip(newBaseResponseOptional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    }));
        } else {
            addSubscribe(dataManager.getTip()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                        @Override
                        public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                            handleTip(newBaseResponseOptional);
                        }

                        public void handleTip(Optional<NewBaseResponse> newBaseResponseOptional) {
                            if (mView != null) {
                                mView.showTip(newBaseResponseOptional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    }));
        }
    }

    /**
     * Maps 1 to "all", 2 to "d_settle" and 3 to "y_settle". Any value that no branch matches
     * yields the empty string, which is then sent as the request type.
     */
    public String getSettleType(int settleType) {
        String type = "";
        if (settleType == 1) {
            type = "all";
        } else if (settleType == 2) {
            type = "d_settle";
        } else if (settleType == 3) {
            type = "y_settle";
        }
        return type;
    }
}

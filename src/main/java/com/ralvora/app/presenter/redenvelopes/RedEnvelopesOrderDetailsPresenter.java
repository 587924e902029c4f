/*
 * Drives an order-details screen. Each public method builds a request bean, calls one DataManager
 * endpoint, runs the result through RxUtil's scheduler and response-unwrapping transformers, and
 * hands the unwrapped value to the bound view. Every subscription is registered with addSubscribe,
 * so the base presenter holds all of them together. The constructor also starts listening on the
 * RxBus for SendEvent objects of type 1003 and forwards their PayResult to the view, resubscribing
 * if that stream fails. getData and getLogisticsInfo each choose between two endpoints from an
 * integer flag; the other calls use one endpoint each.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessOrderDetailsContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.local.LogisticsInfoBean;
import com.ralvora.app.model.bean.request.ConfirmReceiveRequestBean;
import com.ralvora.app.model.bean.request.ExpressInfoRequestBean;
import com.ralvora.app.model.bean.request.GroupDetailRequestBean;
import com.ralvora.app.model.bean.request.PayInfoRequestBean;
import com.ralvora.app.model.bean.response.PintuanOrderDetailsResponBean;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.bean.response.ShareResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.exception.ApiException;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;
import com.ralvora.app.pay.PayResult;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

/**
 *  @desc 订单详情
 */

public class RedEnvelopesOrderDetailsPresenter extends RxPresenter<RedEnvelopessOrderDetailsContract.View> implements RedEnvelopessOrderDetailsContract.Presenter {
    /**
     * Source of every network call in this presenter; it is set once by the injected constructor
     * and never reassigned.
     */
    private DataManager dataManager;

    /**
     * Subscribes to bus events during construction, before any other method of this presenter
     * runs; the handlers check mView for null before each use.
     */
    @Inject
    public RedEnvelopesOrderDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        subscribePaySuccessEvent();
    }


    /**
     * 支付成功事件
     */
    private void subscribePaySuccessEvent() {
        // The filter lets only SendEvent objects whose type is 1003 reach the subscriber. For
        // example, an event of type 1005 is dropped here and never reaches onNext.
        addSubscribe(
                RxBus.getDefault().toFlowable(SendEvent.class)
                        .compose(RxUtil.rxSchedulerHelper())
                        .filter(new Predicate<SendEvent>() {
                            @Override
                            public boolean test(SendEvent sendEvent) throws Exception {
                                return sendEvent.getType() == 1003;
                            }
                        })
                        .subscribeWith(new CommonSubscriber<Object>(mView, "") {
                            @Override
                            public void onNext(Object event) {//发布对象为sendEvent
                                // Publishers of type-1003 events must put a PayResult in the data
                                // field, because any other payload makes the second cast throw a
                                // ClassCastException.
                                SendEvent sendEvent = (SendEvent) event;
                                PayResult payResult = (PayResult) sendEvent.getData();
                                if (mView != null) {
                                    mView.showPaySuccess(payResult);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // An error terminates the Flowable, so the method calls itself to
                                // build a fresh subscription. Without this, later events would
                                // never reach the view.
                                super.onError(e);
                                subscribePaySuccessEvent();
                            }
                        })
        );
    }


    /**
     * Loads one order's details. When redtype is 1, it fills group_order_id and calls
     * getGroupOrderDetail. Any other value fills order_id and calls getOrderDetail. Both paths
     * send the same bean type to showContent.
     */
    @Override
    public void getData(int redtype, String order_id) {
        GroupDetailRequestBean bean = new GroupDetailRequestBean();
        if (redtype == 1) {
            bean.setGroup_order_id(order_id);
            // handleNewResultCannull delivers the body wrapped in the project's Optional, and
            // handleResponse passes whatever getIncludeNull yields straight to the view.
            addSubscribe(dataManager.getGroupOrderDetail(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Object>(mView) {
                        @Override
                        public void onNext(Object goodss) {
                            // This is an unchecked generic cast, so the compiler cannot verify the
                            // element type. A mismatch would only fail later, when the view uses
                            // the value.
                            handleResponse((Optional<PintuanOrderDetailsResponBean>) goodss);
                        }

                        private void handleResponse(Optional<PintuanOrderDetailsResponBean> ptiOrderDetailsOptional) {
                            if (mView != null) {
                                mView.showContent(ptiOrderDetailsOptional.getIncludeNull());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the base handler runs on failure; the view gets no separate
                            // callback for a failed details load.
                            super.onError(e);


                        }
                    })
            );

        } else {
            // Every redtype other than 1, such as 0, 2 or a negative value, takes this path with
            // the plain order id.
            bean.setOrder_id(order_id);
            addSubscribe(dataManager.getOrderDetail(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Object>(mView) {
                        @Override
                        public void onNext(Object goodss) {
                            handleResponse((Optional<PintuanOrderDetailsResponBean>) goodss);
                        }

                        private void handleResponse(Optional<PintuanOrderDetailsResponBean> ptiOrderDetailsOptional) {
                            if (mView != null) {
                                mView.showContent(ptiOrderDetailsOptional.getIncludeNull());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);


                        }
                    })
            );

        }
    }

    /**
     * Confirms receipt by sending the order id to orderReceive. The response body is ignored, and
     * success is reported through the view's no-argument ptitakeDelivery.
     */
    @Override
    public void ptitakeDelivery(String orderid) {
        ConfirmReceiveRequestBean bean = new ConfirmReceiveRequestBean();
        bean.setOrder_id(orderid);
        addSubscribe(dataManager.orderReceive(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object goodss) {
                        handleResponse((Optional<NewBaseResponse>) goodss);
                    }

                    private void handleResponse(Optional<NewBaseResponse> baseOptional) {
                        if (mView != null) {
                            mView.ptitakeDelivery();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                    }
                })
        );


    }

    /**
     * Fetches share data for one goods line of an order. Unlike the other calls, it unwraps with
     * handleMyResultCannull, so the endpoint's reply must match what that transformer expects.
     */
    @Override
    public void getPtiptGoodsShare(String order_id, String order_gooods_id) {
        addSubscribe(dataManager.ptiptGoodsShare(order_id, order_gooods_id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResultCannull())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object goodss) {
                        handleResponse((Optional<ShareResponBean>) goodss);
                    }

                    private void handleResponse(Optional<ShareResponBean> shareResponobean) {
                        if (mView != null) {
                            mView.showPtiptGoodsShare(shareResponobean.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                    }
                })
        );

    }


    /**
     * Requests payment information for the given bean and passes the RechargeInfoResponBean to
     * showPayInfo. Errors get only the base handling.
     */
    @Override
    public void payInfo(PayInfoRequestBean payInfobean) {
        addSubscribe(dataManager.payInfo(payInfobean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object goodss) {
                        handleResponse((Optional<RechargeInfoResponBean>) goodss);
                    }

                    private void handleResponse(Optional<RechargeInfoResponBean> rechargeInfoOptional) {
                        if (mView != null) {
                            mView.showPayInfo(rechargeInfoOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                    }
                })
        );

    }

    /**
     * Reports a completed payment with the same PayInfoRequestBean type that payInfo uses. It is
     * the only details call that maps failures to a dedicated view callback with a code.
     */
    @Override
    public void orderPaySucess(PayInfoRequestBean paySucessbean) {
        addSubscribe(dataManager.orderPaySucess(paySucessbean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Object>(mView, true, false) {
                    @Override
                    public void onNext(Object goodss) {
                        handleResponse((Optional<NewBaseResponse>) goodss);
                    }

                    private void handleResponse(Optional<NewBaseResponse> baseOptional) {
                        if (mView != null) {
                            mView.showOrderPaySucess(baseOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError always runs first; the failure callback is skipped when no
                        // view is bound.
                        if (mView != null) {

                            // An ApiException carries the server's own code and message. Any other
                            // throwable, for example a connection failure, is reported as code 100
                            // with a fixed network-failure text.
                            if (e instanceof ApiException) {
                                mView.showOrderPayFail(((ApiException) e).getCode(), e.getMessage());
                            } else {
                                mView.showOrderPayFail(100, "网络加载失败");
                            }
                        }

                    }
                })
        );

    }

    /**
     * Deletes an order by id. ConfirmReceiveRequestBean is reused because only order_id is sent.
     * Success reaches the view as showOrderDeleteSuccess with no data.
     */
    @Override
    public void orderDelete(String order_id) {
        ConfirmReceiveRequestBean bean = new ConfirmReceiveRequestBean();
        bean.setOrder_id(order_id);
        addSubscribe(dataManager.orderDelete(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object goodss) {
                        handleResponse((Optional<NewBaseResponse>) goodss);
                    }

                    private void handleResponse(Optional<NewBaseResponse> baseOptional) {
                        if (mView != null) {
                            mView.showOrderDeleteSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                    }
                })
        );
    }

    /**
     * Cancels an order by id, built the same way as orderDelete. Success calls
     * showOrderCancelSuccess, and errors get only the base handling.
     */
    @Override
    public void orderCancel(String order_id) {
        ConfirmReceiveRequestBean bean = new ConfirmReceiveRequestBean();
        bean.setOrder_id(order_id);
        addSubscribe(dataManager.orderCancel(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object goodss) {
                        handleResponse((Optional<NewBaseResponse>) goodss);
                    }

                    private void handleResponse(Optional<NewBaseResponse> baseOptional) {
                        if (mView != null) {
                            mView.showOrderCancelSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);


                    }
                })
        );
    }

    /**
     * Fetches shipping info. When ordertype is 2 it uses getTeamOrderExpress; any other value uses
     * getOrderExpress. Both paths send the same ExpressInfoRequestBean with order_id set.
     */
    @Override
    public void getLogisticsInfo(int ordertype, String orderid) {
        ExpressInfoRequestBean bean = new ExpressInfoRequestBean();
        bean.setOrder_id(orderid);
        if (ordertype == 2) {
            addSubscribe(dataManager.getTeamOrderExpress(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Object>(mView) {
                        @Override
                        public void onNext(Object backtrackingOptional) {
                            handleResponse((Optional<LogisticsInfoBean>) backtrackingOptional);
                        }

                        private void handleResponse(Optional<LogisticsInfoBean> logisticsInfoBeanOptional) {
                            if (mView != null) {
                                mView.showLogisticsInfo(logisticsInfoBeanOptional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Whatever the exception type, the view receives code 100 and a fixed
                            // request-error text. orderPaySucess differs here, because it passes
                            // an ApiException's own code through.
                            super.onError(e);
                            if (mView != null) {
                                mView.showErrorLogisticsInfo(100, "请求出错");
                            }
                        }
                    })
            );
        } else {
            // Any ordertype other than 2, for example 0 or 1, is routed to the plain order express
            // endpoint.
            addSubscribe(dataManager.getOrderExpress(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Object>(mView) {
                        @Override
                        public void onNext(Object backtrackingOptional) {
                            handleResponse((Optional<LogisticsInfoBean>) backtrackingOptional);
                        }

                        private void handleResponse(Optional<LogisticsInfoBean> logisticsInfoBeanOptional) {
                            if (mView != null) {
                                mView.showLogisticsInfo(logisticsInfoBeanOptional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mView != null) {
                                mView.showErrorLogisticsInfo(100, "请求出错");
                            }
                        }
                    })
            );
        }


    }


}

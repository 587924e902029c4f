/*
 * Drives an order-list screen. getRedOrderList loads one page of orders filtered by status. The
 * other methods confirm receipt, fetch share data, load payment info, report a payment, or delete
 * or cancel an order; each calls one DataManager endpoint and forwards the unwrapped result to the
 * view. The RxBus listener starts when a view is attached, not in the constructor. It handles two
 * event types: 1005 asks the view to refresh, and 1003 forwards a PayResult. All subscriptions go
 * through addSubscribe.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessOrderListContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.ConfirmReceiveRequestBean;
import com.ralvora.app.model.bean.request.GroupOrderListRequestBean;
import com.ralvora.app.model.bean.request.PayInfoRequestBean;
import com.ralvora.app.model.bean.response.RechargeInfoResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopessOrderListResponBean;
import com.ralvora.app.model.bean.response.ShareResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.exception.ApiException;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;
import com.ralvora.app.pay.PayResult;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

/**
 *  @desc  订单列表
 */

public class RedEnvelopesOrderListPresenter extends RxPresenter<RedEnvelopessOrderListContract.View> implements RedEnvelopessOrderListContract.Presenter {


    /**
     * Assigned only by the injected constructor; every request in this presenter goes through it.
     */
    private DataManager dataManager;


    /**
     * Routes the contract's attachView through attachListView, so every attach also starts the bus
     * subscription.
     */
    @Override
    public void attachView(RedEnvelopessOrderListContract.View view) {
        attachListView((RedEnvelopessOrderListContract.View) view);
    }


    /**
     * Unlike the details presenter, construction only stores the DataManager; event listening
     * waits for a view.
     */
    @Inject
    public RedEnvelopesOrderListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;

    }



    /**
     * The base attach runs first, and only then is the bus subscriber created. Each call
     * subscribes again, so attaching twice creates two listeners on the bus.
     */
    public void attachListView(RedEnvelopessOrderListContract.View view) {
        super.attachView(view);
        subscribePaySuccessAndRefreshEvents();
    }

    /**
     * 支付成功和刷新事件
     */
    private void subscribePaySuccessAndRefreshEvents() {
        addSubscribe(
                RxBus.getDefault().toFlowable(SendEvent.class)
                        .compose(RxUtil.rxSchedulerHelper())
                        .filter(new Predicate<SendEvent>() {
                            @Override
                            public boolean test(SendEvent sendEvent) throws Exception {
                                // Only types 1005 and 1003 pass. onNext branches on the same two
                                // values, so adding a type means changing both places.
                                return sendEvent.getType() == 1005 || sendEvent.getType() == 1003;
                            }
                        })
                        .subscribeWith(new CommonSubscriber<Object>(mView, "") {
                            @Override
                            public void onNext(Object event) {//发布对象为sendEvent
                                SendEvent sendEvent = (SendEvent) event;
                                // Type 1005 carries no data that is read here; it only tells the
                                // view to reload its content.
                                if (sendEvent.getType() == 1005) {
                                    if (mView != null) {
                                        mView.refreshContent();
                                    }
                                } else if (sendEvent.getType() == 1003) {
                                    // A type-1003 event must carry a PayResult as its data, or
                                    // this cast throws.
                                    PayResult payResult = (PayResult) sendEvent.getData();
                                    if (mView != null) {
                                        mView.showPaySuccess(payResult);
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                //异常取消订阅后 需要重新订阅
                                subscribePaySuccessAndRefreshEvents();
                            }
                        })
        );
    }



    /**
     * Requests one page of orders. pageIndex is sent as page, and orderstatus is sent as its
     * decimal text; for example, status 3 is sent as "3". The resulting list reaches
     * showRedOrderList.
     */
    @Override
    public void getRedOrderList(int pageIndex, int orderstatus, String title) {
        GroupOrderListRequestBean bean = new GroupOrderListRequestBean();
        bean.setPage(pageIndex);
        // Concatenating with an empty string produces the decimal form, so a negative status such
        // as -1 is sent as "-1".
        bean.setOrder_status(orderstatus + "");
        addSubscribe(dataManager.getOrderlist(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object goodss) {
                        handleResponse((Optional<List<RedEnvelopessOrderListResponBean>>) goodss);
                    }

                    private void handleResponse(Optional<List<RedEnvelopessOrderListResponBean>> ptiOrderListResponBeanOptional) {
                        if (mView != null) {
                            mView.showRedOrderList(ptiOrderListResponBeanOptional.getIncludeNull());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handler, the view's list-error callback runs when a view
                        // is bound. This is the only list-presenter call besides orderPaySucess
                        // that reports failure to the view.
                        super.onError(e);

                        if (mView != null) {
                            mView.showRedOrderListError();
                        }


                    }
                })
        );
    }

    /**
     * Confirms receipt by sending the order id to orderReceive. The response body is ignored, and
     * success calls the view's ptitakeDelivery.
     */
    @Override
    public void ptitakeDelivery(String order_id) {
        ConfirmReceiveRequestBean bean=new ConfirmReceiveRequestBean();
        bean.setOrder_id(order_id);
        addSubscribe(dataManager.orderReceive( bean)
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
     * Fetches share data for one goods line of an order. It uses handleMyResultCannull rather than
     * handleNewResultCannull, unlike the other calls here.
     */
    @Override
    public void getPtiptGoodsShare(String order_id, String order_gooods_id) {
        addSubscribe(dataManager.ptiptGoodsShare( order_id, order_gooods_id)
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
     * Loads payment information for the bean and passes the RechargeInfoResponBean to showPayInfo.
     * Errors get only the base handling.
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
     * Reports a completed payment to the server. A failure is turned into a code and message for
     * showOrderPayFail.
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
                        if (mView != null) {

                            // An ApiException supplies the server's code and message. Any other
                            // error becomes code 100 with a fixed network-failure text.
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
     * Deletes an order by id, using ConfirmReceiveRequestBean because only order_id is needed.
     * Success calls showOrderDeleteSuccess with no data.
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
     * Cancels an order by id in the same way as orderDelete. Success calls showOrderCancelSuccess.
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

}

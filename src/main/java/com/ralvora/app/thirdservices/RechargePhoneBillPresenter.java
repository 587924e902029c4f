/*
 * Drives a phone-bill recharge screen: it loads configuration, resolves the home location of a
 * mobile number, creates an order, and queries an order. Each call goes through DataManager with
 * the shared scheduler and result transformers and uses a CommonSubscriber that forwards the
 * unwrapped result to the RechargePhoneBillContract.View. The presenter keeps no state between
 * calls, so any order id passed to queryWeikeMobileOrder comes from the caller.
 */
package com.ralvora.app.thirdservices;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.thirdservices.RechargePhoneBillContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.PayInfoRequestBean;
import com.ralvora.app.model.bean.request.TelephoneChargesRequestBean;
import com.ralvora.app.model.bean.response.TelephoneChargesResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class RechargePhoneBillPresenter extends RxPresenter<RechargePhoneBillContract.View> implements RechargePhoneBillContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RechargePhoneBillPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }


    /**
     * No parameters; the configuration goes to showHuafeiConfig, and a failure produces no view
     * callback.
     */
    @Override
    public void getHuafeiConfig() {
        addSubscribe(
                dataManager.getHuafeiConfig()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<TelephoneChargesResponBean>>(mView){
                            @Override
                            public void onNext(Optional<TelephoneChargesResponBean> optional) {
                                handleResult(optional);
                            }
                            public void handleResult(Optional<TelephoneChargesResponBean> optional){
                                if (mView != null){
                                    mView.showHuafeiConfig(optional.getIncludeNull());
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
     * Only mobile is set on the request. The number is not validated or trimmed here, so the view
     * must pass exactly the string it wants looked up.
     */
    @Override
    public void getMobileHomeLocation(String  mobile) {
        TelephoneChargesRequestBean telephoneChargesRequestBean = new TelephoneChargesRequestBean();
        telephoneChargesRequestBean.setMobile(mobile);

        addSubscribe(
                dataManager.getMobileHomeLocation(telephoneChargesRequestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<TelephoneChargesResponBean>>(mView){
                            @Override
                            public void onNext(Optional<TelephoneChargesResponBean> optional) {
                                handleResult(optional);
                            }
                            public void handleResult(Optional<TelephoneChargesResponBean> optional){
                                if (mView != null){
                                    mView.showMobileHomeLocation(optional.getIncludeNull());
                                }
                            }


                            // Of the four methods, only this one also calls a view error method on
                            // failure, so the view can react to a failed lookup.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                                if (mView != null){
                                    mView.showMobileHomeLocationError();
                                }
                            }
                        })
        );
    }




    /**
     * Takes a request bean the caller has already filled and sends it unchanged; this presenter
     * adds no fields to it.
     */
    @Override
    public void createWeikeMobileOrder(TelephoneChargesRequestBean telephoneChargesRequestBean) {
        addSubscribe(
                dataManager.createWeikeMobileOrder(telephoneChargesRequestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView){
                            @Override
                            public void onNext(Optional<NewBaseResponse> optional) {
                                handleResult(optional);
                            }

                            // Here the NewBaseResponse payload is forwarded to
                            // createWeikeMobileOrderSuccess rather than discarded.
                            public void handleResult(Optional<NewBaseResponse> optional){
                                if (mView != null){
                                    mView.createWeikeMobileOrderSuccess(optional.getIncludeNull());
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
     * Wraps order_id in a PayInfoRequestBean and forwards the response to
     * queryWeikeMobileOrderSuccess. Failures go only to the shared handling, with no view
     * callback.
     */
    @Override
    public void queryWeikeMobileOrder(String order_id) {
        PayInfoRequestBean payInfoRequestBean = new PayInfoRequestBean();
        payInfoRequestBean.setOrder_id(order_id);
        addSubscribe(
                dataManager.queryWeikeMobileOrder(payInfoRequestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView){
                            @Override
                            public void onNext(Optional<NewBaseResponse> optional) {
                                handleResult(optional);
                            }

                            public void handleResult(Optional<NewBaseResponse> optional){
                                if (mView != null){
                                    mView.queryWeikeMobileOrderSuccess(optional.getIncludeNull());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        })
        );
    }



}

/*
 * Drives the wallet withdrawal screen: it loads Alipay account info together with the balance,
 * loads rule text for a given type, and sends withdrawal requests through two different
 * DataManager endpoints. Every request applies the RxUtil scheduler transformer and a
 * result-handling transformer, and registers its subscription with addSubscribe. Attaching a view
 * also subscribes to SendEvent on the RxBus, and events of type 1006 reload the Alipay info. The
 * view must be attached before that subscription is built, since CommonSubscriber takes mView when
 * it is constructed.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.WalletCashContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.OperationRuleRequestBean;
import com.ralvora.app.model.bean.request.WithdrawRequestBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.ZfbInfoBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class WalletCashPresenter extends RxPresenter<WalletCashContract.View> implements WalletCashContract.Presenter {

    private DataManager mDataManager;

    /**
     * Reroutes the generic attach so the event subscription is set up on every attach.
     */
    @Override
    public void attachView(WalletCashContract.View view) {
        attachCashView((WalletCashContract.View) view);
    }

    @Inject
    public WalletCashPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getAlipayinfo() {
        // Only this request passes the two extra flags true and false to CommonSubscriber, so
        // CommonSubscriber can handle it differently from the other calls here.
        addSubscribe(mDataManager.getAlipayInfoWithBalance()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<ZfbInfoBean>>(mView,true,false) {
                    @Override
                    public void onNext(Optional<ZfbInfoBean> responseBeanStatus) {
                        handleAlipayInfo(responseBeanStatus);
                    }

                    public void handleAlipayInfo(Optional<ZfbInfoBean> responseBeanStatus) {
                        // The info from getIncludeNull is shown only while mView is set; on
                        // failure showAlipayinfoFail is called instead.
                        if (mView != null) {
                            mView.showAlipayinfo(responseBeanStatus.getIncludeNull());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showAlipayinfoFail();
                        }
                    }
                }));
    }

    @Override
    public void getPtiguize(String type) {
        OperationRuleRequestBean bean = new OperationRuleRequestBean();
        // The type string is sent as given and selects which rule the server returns.
        bean.setType(type);
        addSubscribe(mDataManager.getOperationRule(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RuleBean>>(mView) {
                    @Override
                    public void onNext(Optional<RuleBean> responseBeanStatus) {
                        handlePtiguize(responseBeanStatus);
                    }
                    public void handlePtiguize(Optional<RuleBean> responseBeanStatus) {
                        if (mView != null) {
                            mView.showPtiguize(responseBeanStatus.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed rule load reaches only CommonSubscriber; the view gets no call.
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void withdraw(String withdrawal,String bankCard,String name,String bank,String pwd) {
        WithdrawRequestBean requestBean=new WithdrawRequestBean();
        // The amount goes in as withdraw_fee and the password as pay_password, both as strings.
        requestBean.setWithdraw_fee(withdrawal);
        requestBean.setPay_password(pwd);
        addSubscribe(mDataManager.walletWithdraw(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> responseBeanStatus) {
                        handleWithdraw(responseBeanStatus);
                    }

                    public void handleWithdraw(Optional<NewBaseResponse> responseBeanStatus) {
                        if (mView != null) {
                            // Both withdraw paths end in withdrawSuccess, so the view cannot tell
                            // them apart by this callback.
                            mView.withdrawSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void earningsWithdraw(String withdrawal,String bankCard,String name,String bank,String pwd) {
        // All five values go straight to DataManager, and handleMyResultCannullWithToast replaces
        // handleNewResultCannull, so the result is typed BaseResponse instead of NewBaseResponse.
        addSubscribe(mDataManager.earningsWithdraw(withdrawal,bankCard,name,bank,pwd)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResultCannullWithToast())
                .subscribeWith(new CommonSubscriber<Optional<BaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<BaseResponse> responseBeanStatus) {
                        handleEarningsWithdraw(responseBeanStatus);
                    }

                    public void handleEarningsWithdraw(Optional<BaseResponse> responseBeanStatus) {
                        if (mView != null) {
                            mView.withdrawSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach only CommonSubscriber's handling; the view gets no error
                        // call.
                        super.onError(e);
                    }
                }));
    }

    public void attachCashView(WalletCashContract.View view) {
        // super.attachView runs first so mView is set when subscribeToPayEvents builds its
        // subscriber; each call adds one more bus subscription.
        super.attachView(view);
        subscribeToPayEvents();
    }

    private void subscribeToPayEvents() {
        // Only SendEvents of type 1006 pass the filter; for example, the type-1003 events that
        // WalletRechargePresenter listens for are dropped here.
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 1006;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView,"") {
                    @Override
                    public void onNext(SendEvent sendEvent) {
                        handlePayEvent(sendEvent);
                    }
                    public void handlePayEvent(SendEvent sendEvent) {
                        // The event's data is ignored; each matching event starts a new
                        // getAlipayinfo request, which adds its own subscription.
                        getAlipayinfo();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // resubscribe so later events are still received
                        subscribeToPayEvents();
                    }
                }));
    }
}

/*
 * Drives the red-envelope order confirmation view. Each request fills a GooddetailsRequestBean,
 * sends it through DataManager, moves it onto the schedulers from RxUtil, wraps the response in an
 * Optional and hands the content to mView. A bus subscription started in the constructor pushes
 * SendEvents of type 1002 to the view as the chosen address. The pay-password check reads the
 * cached user info synchronously, with no request. Every subscription goes through addSubscribe,
 * so RxPresenter holds and disposes all of them.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessSureOrderContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.GooddetailsRequestBean;
import com.ralvora.app.model.bean.response.AddressListResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.exception.ApiException;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

/**
 * Presenter of the red-envelope order confirmation: loads the order preview, creates the order
 * with the pay password, and passes on the address picked in the address list (bus event 1002).
 */
public class RedEnvelopesSureOrderPresenter extends RxPresenter<RedEnvelopessSureOrderContract.View>
        implements RedEnvelopessSureOrderContract.Presenter {

    /**
     * Set once in the constructor and used by both requests and by getIsbindPwd.
     */
    private DataManager dataManager;

    @Inject
    public RedEnvelopesSureOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        // Called from the constructor, so address events are listened for as soon as the presenter
        // exists, without waiting for any request method.
        subscribeToSendEvents();
    }

    private void subscribeToSendEvents() {
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent event) throws Exception {
                        // Only type 1002 passes, and other SendEvent types on the shared bus are
                        // dropped here; the cast in onNext relies on every 1002 event carrying an
                        // AddressListResponBean.
                        return event.getType() == 1002;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent event) {
                        if (mView != null) {
                            mView.showSelectedAddress((AddressListResponBean) event.getData());
                        }
                    }

                    // An error ends the stream, so the bus is subscribed again.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // The new subscription also goes through addSubscribe, so it is disposed
                        // together with the presenter like the first one.
                        subscribeToSendEvents();
                    }
                }));
    }

    /**
     * 确认订单信息
     */
    @Override
    public void getConfirmOrder(String goods_id, String spec_id, String address_id, String red_id) {
        // The preview sends only the goods, spec, address and red-envelope ids; purchase count,
        // password and remark stay unset, unlike in createRedOrder.
        GooddetailsRequestBean bean = new GooddetailsRequestBean();
        bean.setGoods_id(goods_id);
        bean.setSpec_id(spec_id);
        bean.setAddress_id(address_id);
        bean.setRed_id(red_id);
        addSubscribe(dataManager.getConfirmOrder(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<RedEnvelopesGoodsResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedEnvelopesGoodsResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedEnvelopesGoodsResponBean> optional) {
                        if (mView != null) {
                            mView.showConfirmOrderSuccess(optional.getIncludeNull());
                        }
                    }
                }));
    }

    /**
     * 生成订单
     */
    @Override
    public void createRedOrder(String goods_id, String spec_id, String purchase_count, String address_id,
                               String password, String order_remark, String red_id) {
        // Same bean type as the preview, now also carrying the purchase count, pay password and
        // remark; every value is passed on as the given string, with no validation here.
        GooddetailsRequestBean bean = new GooddetailsRequestBean();
        bean.setGoods_id(goods_id);
        bean.setSpec_id(spec_id);
        bean.setPurchase_count(purchase_count);
        bean.setAddress_id(address_id);
        bean.setPassword(password);
        bean.setOrder_remark(order_remark);
        bean.setRed_id(red_id);
        addSubscribe(dataManager.createRedOrder(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            // On success the view gets the NewBaseResponse unwrapped from the
                            // Optional.
                            mView.showPay(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Only ApiException errors reach showPayError with their code and message;
                        // any other error type gets nothing beyond the parent handler.
                        if (mView != null && throwable instanceof ApiException) {
                            mView.showPayError(((ApiException) throwable).getCode(), throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Reads the pay-password flag of the signed-in user from the local store: 1 means a pay
     * password is set.
     */
    @Override
    public void getIsbindPwd() {
        // Without a view there is no one to tell, so the stored user info is not read.
        if (mView == null) {
            return;
        }
        UserInfoResponBean userInfoResponBean = dataManager.getUserInfoResponBean();
        // A missing user record counts as no password set, and so does any flag value other than
        // 1.
        if (userInfoResponBean != null && userInfoResponBean.getIs_password() == 1) {
            mView.isbindPwd();
        } else {
            mView.nobindPwd();
        }
    }
}

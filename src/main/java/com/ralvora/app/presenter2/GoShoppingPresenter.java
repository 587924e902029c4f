/*
 * Presenter for a shopping screen that fetches data through DataManager and hands each result to
 * the GoShoppingContract view. Every request uses the same chain: the DataManager stream goes
 * through RxUtil's scheduler transformer, handleNewResultCannull turns it into an Optional, and a
 * CommonSubscriber passes the value from getIncludeNull to one view method. Each subscription is
 * registered with addSubscribe from RxPresenter. The constructor also starts listening on the
 * RxBus for SendEvent objects of type 2008, so that listener exists before any request method is
 * called.
 */
package com.ralvora.app.presenter2;

import android.text.TextUtils;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.GoShoppingContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.request.TaoKeGoodsListRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.RedRnvelopeGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.ShoppingIndexResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class GoShoppingPresenter extends RxPresenter<GoShoppingContract.View> implements GoShoppingContract.Presenter {
    /**
     * Source of every remote call in this presenter. It is assigned once in the constructor.
     */
    private DataManager dataManager;



    /**
     * The bus subscription starts inside the constructor, so it is already active when a factory
     * applies member injection afterwards.
     */
    @Inject
    public GoShoppingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        subscribeToSendEvents();

    }
    /**
     * Listens for SendEvent posts and keeps only those whose type is 2008. The filter drops every
     * other type before it reaches onNext.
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

                    // Events are received but not acted on here.
                    public void handleSendEvent(SendEvent event) {
                    }

                    // An Rx stream ends after onError, so subscribing again is what keeps this
                    // presenter receiving later bus events. Each failure adds one new subscription
                    // through addSubscribe.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        subscribeToSendEvents();
                    }
                }));
    }

    /**
     * Loads the activity-shopping data. The showDialog flag is captured by the anonymous
     * subscriber and handed to the view unchanged with the result.
     */
    @Override
    public void getTbkActivityShopping(boolean showDialog) {
        addSubscribe(dataManager.getTbkActivityShopping()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<ShoppingIndexResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<ShoppingIndexResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<ShoppingIndexResponBean>  baseResponse) {
                       handleResult( baseResponse);
                    }

                    public void handleResult(Optional<ShoppingIndexResponBean>   optional) {
                        // mView is read when the response arrives, not when the request starts, so
                        // it is checked before each use.
                        if (mView != null) {
                            mView.showTbkActivityShopping(optional.getIncludeNull(),showDialog);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the base handler runs first, and then the view is told
                        // through showTbkActivityShoppingError.
                        if (mView != null) {
                            mView.showTbkActivityShoppingError();
                        }

                    }
                }));
    }

    /**
     * Requests one page of goods for the given aid, bid and key.
     */
    @Override
    public void getTbkActivityShoppingGoodList(int page, String aid, String bid, String key) {
        // TextUtils.isEmpty is true for both a null and a zero-length key. With a view attached,
        // such a key reports the list error and returns before any request bean is built.
        if(TextUtils.isEmpty(key)&&mView!=null){
            mView.showTbkActivityShoppingGoodListError();
            return;
        }

        // Only key is checked. The page, aid and bid values are passed to the setters as received.
        TaoKeGoodsListRequestBean  taoKeGoodsListRequestBean=new TaoKeGoodsListRequestBean();
        taoKeGoodsListRequestBean.setPage(page);
        taoKeGoodsListRequestBean.setAid(aid);
        taoKeGoodsListRequestBean.setBid(bid);
        taoKeGoodsListRequestBean.setKey(key);
        addSubscribe(dataManager.getTbkActivityShoppingGoodList(taoKeGoodsListRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<CouponGoodsResponseDetailsBean>>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<CouponGoodsResponseDetailsBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<CouponGoodsResponseDetailsBean>>  baseResponse) {
                       handleResult( baseResponse);
                    }

                    public void handleResult(Optional<List<CouponGoodsResponseDetailsBean>>   optional) {
                        if (mView != null) {
                            mView.showTbkActivityShoppingGoodListSuccess(optional.getIncludeNull());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures reach the view through the same error method used for an empty
                        // key, so the view cannot tell the two cases apart.
                        super.onError(e);
                        if (mView != null) {
                            mView.showTbkActivityShoppingGoodListError();
                        }

                    }
                }));
    }

    /**
     * Fetches one red-envelope goods record and shows it. On failure only CommonSubscriber's own
     * onError runs, so the view gets no dedicated error call.
     */
    @Override
    public void getShareRandRedRnvelopeGood() {
        addSubscribe(dataManager.getShareRandRedRnvelopeGood()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<RedRnvelopeGoodsResponseDetailsBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedRnvelopeGoodsResponseDetailsBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedRnvelopeGoodsResponseDetailsBean>  baseResponse) {
                       handleResult( baseResponse);
                    }

                    public void handleResult(Optional<RedRnvelopeGoodsResponseDetailsBean>   optional) {
                        if (mView != null) {
                            mView.showShareRandRedRnvelopeGood(optional.getIncludeNull());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    /**
     * Sends the share action and hands the resulting NewBaseResponse to showShareRedEnvelope. As
     * above, errors stop at the base handler.
     */
    @Override
    public void shareRedEnvelope() {
        addSubscribe(dataManager.shareRedEnvelope()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse>  baseResponse) {
                       handleResult( baseResponse);
                    }

                    public void handleResult(Optional<NewBaseResponse>   optional) {
                        if (mView != null) {
                            mView.showShareRedEnvelope(optional.getIncludeNull());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

    /**
     * Sends the member data and reports only success to the view. setMemberbaseSuccess takes no
     * argument, so the response content is not passed on.
     */
    @Override
    public void setMemberbase(MemberbaseRequestBean memberbaseRequestBean) {
        addSubscribe(dataManager.setMemberbase(memberbaseRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse>  baseResponse) {
                       handleResult( baseResponse);
                    }

                    public void handleResult(Optional<NewBaseResponse>   optional) {
                        if (mView != null) {
                            mView.setMemberbaseSuccess();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed update produces no view callback, so the screen gets no signal
                        // that the change did not apply.
                        super.onError(e);

                    }
                }));
    }

}

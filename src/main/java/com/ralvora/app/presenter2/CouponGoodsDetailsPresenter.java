/*
 * Drives a goods detail screen. Each public method builds a request bean from its arguments, calls
 * one DataManager endpoint and forwards the unwrapped result to a matching
 * CouponGoodsDetailsContract.View method. All requests share one chain: rxSchedulerHelper for
 * threading, handleNewResultCannull to produce an Optional, and a CommonSubscriber whose callbacks
 * touch the view only while mView is non-null. The bus listener starts in attachView rather than
 * in the constructor, so type 2008 and type 2018 events reach the view only after a view has been
 * attached.
 */
package com.ralvora.app.presenter2;

import android.text.TextUtils;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.CouponGoodsDetailsContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.request.RewardRedEnvelopesRequestBean;
import com.ralvora.app.model.bean.request.TaoKeGoodsListRequestBean;
import com.ralvora.app.model.bean.request.TbkAuthRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class CouponGoodsDetailsPresenter extends RxPresenter<CouponGoodsDetailsContract.View> implements CouponGoodsDetailsContract.Presenter {
    /**
     * Injected through the constructor and shared by every request method below.
     */
    private DataManager dataManager;

    /**
     * Overrides the base attach so that attaching through attachView also starts the bus listener.
     */
    @Override
    public void attachView(CouponGoodsDetailsContract.View view) {
        attachDetailsView((CouponGoodsDetailsContract.View) view);
    }

    @Inject
    public CouponGoodsDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Each call adds one more bus subscription through addSubscribe.
     */
    public void attachDetailsView(CouponGoodsDetailsContract.View view) {
        // The base attach runs before registration, so the CommonSubscriber built in
        // registerEventSubscriber gets mView as it stands after attaching.
        super.attachView(view);
        registerEventSubscriber();
    }

    /**
     * Listens for refresh and member events on the bus; subscribes again after an error.
     */
    private void registerEventSubscriber() {
        // Only types 2008 and 2018 pass the filter. A type 2018 event skips the first branch of
        // handleEvent and calls setMemberbaseSuccess. A type 2008 event calls refreshData with
        // event.getString(). Any other type is dropped before onNext.
        addSubscribe((io.reactivex.disposables.Disposable) RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object event) throws Exception {
                        return isRelevantEvent((SendEvent) event);
                    }

                    private boolean isRelevantEvent(SendEvent event) throws Exception {
                        return event.getType() == 2018 || event.getType() == 2008;
                    }
                })
                .subscribeWith(new CommonSubscriber(mView, "") {
                    @Override
                    public void onNext(Object event) {
                        handleEvent((SendEvent) event);
                    }

                    void handleEvent(SendEvent event) {
                        if (event.getType() == 2008) {
                            // Both branches read mView at delivery time, so events that arrive
                            // while no view is set are dropped rather than queued.
                            if (CouponGoodsDetailsPresenter.this.mView != null) {
                                ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).refreshData(event.getString());
                            }
                        } else if (event.getType() == 2018) {
                            if (CouponGoodsDetailsPresenter.this.mView != null) {
                                ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).setMemberbaseSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Once onError fires the RxJava stream is finished, so this registers a
                        // fresh bus subscription to keep listening. Each later error repeats the
                        // same path.
                        registerEventSubscriber();
                    }
                }));
    }

    @Override
    public void getTbkGoodInfo(String goods_id, String good_type, String goods_sign, String search_id) {
        // getTbkActivityShoppingReward uses the same bean type but fills different fields: this
        // method sets goods_sign and search_id, and that one sets sid.
        RewardRedEnvelopesRequestBean rewardRedEnvelopesRequestBean = new RewardRedEnvelopesRequestBean();
        rewardRedEnvelopesRequestBean.setGoods_id(goods_id);
        rewardRedEnvelopesRequestBean.setGood_type(good_type);
        rewardRedEnvelopesRequestBean.setGoods_sign(goods_sign);
        rewardRedEnvelopesRequestBean.setSearch_id(search_id);
        addSubscribe(dataManager.getThirdGoodInfo(rewardRedEnvelopesRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<CouponGoodsResponseDetailsBean>) o);
                    }

                    void handleResult(Optional<CouponGoodsResponseDetailsBean> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).showTbkGoodInfo(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first and is followed by showTbkGoodInfoError, so the
                        // view hears of the failure even though no result arrives.
                        super.onError(e);
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).showTbkGoodInfoError();
                        }
                    }
                }));
    }

    @Override
    public void addMemberGoodCollect(CollectRequestBean collectRequestBean) {
        // Success hands the getIncludeNull() payload to addMemberGoodCollectSuccess. On error only
        // super.onError runs, and the view gets no failure callback of its own.
        addSubscribe(dataManager.addMemberGoodCollectNew(collectRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<NewBaseResponse>) o);
                    }

                    void handleResult(Optional<NewBaseResponse> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).addMemberGoodCollectSuccess(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void deleteMemberGoodCollectOne(CollectRequestBean collectRequestBean) {
        // Success calls deleteMemberGoodCollectOneSuccess without the response, so the view learns
        // only that onNext arrived.
        addSubscribe(dataManager.deleteMemberGoodCollect(collectRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<NewBaseResponse>) o);
                    }

                    void handleResult(Optional<NewBaseResponse> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).deleteMemberGoodCollectOneSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void tbkAuth(String session) {
        // Only the session string goes into the request. The result goes to showTbkAuth, and
        // errors stop at super.onError.
        TbkAuthRequestBean tbkAuthRequestBean = new TbkAuthRequestBean();
        tbkAuthRequestBean.setSession(session);
        addSubscribe(dataManager.tbkAuth2(tbkAuthRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<NewBaseResponse>) o);
                    }

                    void handleResult(Optional<NewBaseResponse> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).showTbkAuth(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getTbkActivityShoppingReward(String goods_id, String good_type, String sid) {
        // Sets sid instead of goods_sign or search_id. Success is reported through
        // tbkActivityShoppingRewardSuccess, and failure gives the view no call.
        RewardRedEnvelopesRequestBean rewardRedEnvelopesRequestBean = new RewardRedEnvelopesRequestBean();
        rewardRedEnvelopesRequestBean.setGoods_id(goods_id);
        rewardRedEnvelopesRequestBean.setGood_type(good_type);
        rewardRedEnvelopesRequestBean.setSid(sid);
        addSubscribe(dataManager.getActivityShoppingReward(rewardRedEnvelopesRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<NewBaseResponse>) o);
                    }

                    void handleResult(Optional<NewBaseResponse> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).tbkActivityShoppingRewardSuccess(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getTbkRecommend(int page, String goods_id, String good_type, String goods_sign, String list_id) {
        TaoKeGoodsListRequestBean taoKeGoodsListRequestBean = new TaoKeGoodsListRequestBean();
        taoKeGoodsListRequestBean.setPage(page);
        taoKeGoodsListRequestBean.setGoods_id(goods_id);
        taoKeGoodsListRequestBean.setGood_type(good_type);
        taoKeGoodsListRequestBean.setGoods_sign(goods_sign);
        // TextUtils.isEmpty is true for both null and an empty string, so in either case list_id
        // is left unset on the bean instead of being copied.
        if (!TextUtils.isEmpty(list_id)) {
            taoKeGoodsListRequestBean.setList_id(list_id);
        }
        // This request builds its CommonSubscriber with (mView, false, false) rather than (mView).
        // Its error path still calls showTbkRecommendError after super.onError.
        addSubscribe(dataManager.getTbkRecommendNew(taoKeGoodsListRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView, false, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<CouponGoodsResponseDetailsBean>) o);
                    }

                    void handleResult(Optional<CouponGoodsResponseDetailsBean> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).showTbkRecommendSuccess(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).showTbkRecommendError();
                        }
                    }
                }));
    }

    @Override
    public void getIdPrivilege(String good_type, String goods_id, String search_id, String goods_sign) {
        // Reuses the TaoKeGoodsListRequestBean type from getTbkRecommend without page or list_id,
        // and adds search_id. The Optional holds a CouponGoodsTurnChain, which goes to
        // showIdPrivilege.
        TaoKeGoodsListRequestBean taoKeGoodsListRequestBean = new TaoKeGoodsListRequestBean();
        taoKeGoodsListRequestBean.setGood_type(good_type);
        taoKeGoodsListRequestBean.setGoods_id(goods_id);
        taoKeGoodsListRequestBean.setSearch_id(search_id);
        taoKeGoodsListRequestBean.setGoods_sign(goods_sign);
        addSubscribe(dataManager.getIdPrivilegeNew(taoKeGoodsListRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<CouponGoodsTurnChain>) o);
                    }

                    void handleResult(Optional<CouponGoodsTurnChain> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).showIdPrivilege(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void stathopping(String sid) {
        // Only sid is set on the request.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setSid(sid);
        addSubscribe(dataManager.stathopping(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView, true, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<NewBaseResponse>) o);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleResult(Optional<NewBaseResponse> response) {
                    }
                }));
    }

    @Override
    public void ceatePddTglink() {
        // Takes no arguments and expects a CouponGoodsTurnChain in the Optional. Success goes to
        // ceatePddTglinkSuccess, and errors stop at super.onError.
        addSubscribe(dataManager.ceatePddTglink()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView, true, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<CouponGoodsTurnChain>) o);
                    }

                    void handleResult(Optional<CouponGoodsTurnChain> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).ceatePddTglinkSuccess(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void checkPddAuth() {
        // Like ceatePddTglink, this takes no arguments and reads a CouponGoodsTurnChain, but it
        // reports through checkPddAuthSuccess.
        addSubscribe(dataManager.checkPddAuth()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView, true, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<CouponGoodsTurnChain>) o);
                    }

                    void handleResult(Optional<CouponGoodsTurnChain> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).checkPddAuthSuccess(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void shoppingTiming(String goods_id, String good_type) {
        // Sends goods_id and good_type. Success calls shoppingTimingSuccess without the payload,
        // and failure calls shoppingTimingError after super.onError.
        TaoKeGoodsListRequestBean taoKeGoodsListRequestBean = new TaoKeGoodsListRequestBean();
        taoKeGoodsListRequestBean.setGoods_id(goods_id);
        taoKeGoodsListRequestBean.setGood_type(good_type);
        addSubscribe(dataManager.shoppingTiming(taoKeGoodsListRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView, true, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<NewBaseResponse>) o);
                    }

                    void handleResult(Optional<NewBaseResponse> response) {
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).shoppingTimingSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (CouponGoodsDetailsPresenter.this.mView != null) {
                            ((CouponGoodsDetailsContract.View) CouponGoodsDetailsPresenter.this.mView).shoppingTimingError();
                        }
                    }
                }));
    }
}

/*
 * Connects a goods-and-orders screen to DataManager. Each public method builds a request bean from
 * its arguments, sends it through a DataManager call, and hands the result to one view callback.
 * Every subscription is registered through addSubscribe, including the event-bus subscription made
 * in the constructor, so RxPresenter holds them all together. Results reach the view only while
 * mView is non-null. Several methods leave failures to CommonSubscriber with no view error
 * callback. The methods share only dataManager and mView, so they can be called in any order.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.TaobaoGoodsContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.request.CouponGoodsRequestBean;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.request.TaoKeGoodsListRequestBean;
import com.ralvora.app.model.bean.request.TbkAuthRequestBean;
import com.ralvora.app.model.bean.response.CouponGoodsResponseDetailsBean;
import com.ralvora.app.model.bean.response.CouponGoodsTurnChain;
import com.ralvora.app.model.bean.response.GoodPreferredInfo;
import com.ralvora.app.model.bean.response.TaokeListHeadInfoResponBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class TaobaoGoodsPresenter extends RxPresenter<TaobaoGoodsContract.View> implements TaobaoGoodsContract.Presenter {

    /**
     * Set once by the injected constructor and used by every request method. All network work goes
     * through it.
     */
    private DataManager dataManager;

    /**
     * Subscribes to the bus here, so the listener exists as soon as the object is built. That is
     * before the factory injects members and before any view is attached.
     */
    @Inject
    public TaobaoGoodsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        subscribeToSendEvents();
    }

    /**
     * Listens on the shared RxBus for SendEvent objects of type 2008 and forwards each one's
     * string to the view's refreshData. The filter drops other types before they reach the
     * subscriber, so handleEvent only ever receives type 2008. The disposable is added with
     * addSubscribe like the request subscriptions.
     */
    private void subscribeToSendEvents() {
        addSubscribe(RxBus.getDefault()
                .toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 2008;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent sendEvent) {
                        handleEvent(sendEvent);
                    }

                    // Passes sendEvent.getString() on unchanged. When mView is null the event is
                    // dropped, not queued, so nothing is refreshed later for it.
                    public void handleEvent(SendEvent sendEvent) {
                        if (sendEvent.getType() == 2008 &&
                                mView != null) {
                            mView.refreshData(sendEvent.getString());
                        }

                    }

                    // An error ends this Flowable, so after the base handling a fresh bus
                    // subscription is made to keep receiving later events. Each failure adds one
                    // new subscription through addSubscribe.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        subscribeToSendEvents();
                    }
                }));
    }

    /**
     * Requests one page of the good-selection list, with page copied into the bean unchanged.
     * Success passes the list to showGoodSelectionGoodListSuccess. A failure first runs
     * CommonSubscriber's handling and then calls showGoodSelectionGoodListError.
     */
    @Override
    public void getGoodSelectionGoodList(int page) {
        CouponGoodsRequestBean bean=new CouponGoodsRequestBean();
        bean.setPage(page);
        // Every request in this class runs through RxUtil.rxSchedulerHelper and then
        // RxUtil.handleNewResultCannull. The output of that second step is the Optional the
        // subscriber receives.
        addSubscribe(dataManager.getGoodSelectionGoodList(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<CouponGoodsResponseDetailsBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<CouponGoodsResponseDetailsBean>> listOptional) {
                        handleResult(listOptional);
                    }
                    // The value is taken with getIncludeNull and passed on without further checks
                    // here, so the view gets whatever the result carried.
                    public void handleResult(Optional<List<CouponGoodsResponseDetailsBean>> listOptional){
                        if(mView!=null){
                            mView.showGoodSelectionGoodListSuccess(listOptional.getIncludeNull());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mView!=null){
                            mView.showGoodSelectionGoodListError();
                        }
                    }
                }));
    }
    /**
     * Loads the first-level category tabs from one of two sources: tabType 2 calls
     * getPddGoodsCats, and every other value calls getTaobaoCateOne. For example, tabType 0 and
     * tabType 1 both take the else branch. Both branches deliver the same list type to
     * showTaobaoCateOne, so the view cannot tell which source answered.
     */
    @Override
    public void getTaobaoCateOne(int tabType) {
        if(tabType==2){
            addSubscribe(dataManager.getPddGoodsCats()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<TaokeListHeadInfoResponBean>>>(mView) {
                        @Override
                        public void onNext(Optional<List<TaokeListHeadInfoResponBean>> listOptional) {
                            handleResult(listOptional);
                        }

                        public void handleResult(Optional<List<TaokeListHeadInfoResponBean>> listOptional) {
                            if (mView != null) {
                                mView.showTaobaoCateOne(listOptional.getIncludeNull());
                            }
                        }

                        // Failures get only CommonSubscriber's handling; this method has no
                        // category error callback on the view, in either branch.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }else {
            addSubscribe(dataManager.getTaobaoCateOne()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<TaokeListHeadInfoResponBean>>>(mView) {
                        @Override
                        public void onNext(Optional<List<TaokeListHeadInfoResponBean>> listOptional) {
                            handleResult(listOptional);
                        }

                        public void handleResult(Optional<List<TaokeListHeadInfoResponBean>> listOptional) {
                            if (mView != null) {
                                mView.showTaobaoCateOne(listOptional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    }));
        }
    }

    /**
     * Loads a page of goods for a category. link_url is sent as cat in both branches, and list_id
     * passes through StringUtil.getNoNullString first. With tabType 2, link_url is also sent as
     * cat_id and the call goes to getPddGoodList, which yields a single
     * CouponGoodsResponseDetailsBean for showPddGoodListSuccess. Any other tabType uses
     * getTaobaoGoodList and delivers a list to showTaobaoGoodListSuccess.
     */
    @Override
    public void getTaobaoGoodList(int tabType,int page, String link_url, String list_id) {
        GoodCategorySortRequestBean bean=new GoodCategorySortRequestBean();
        bean.setPage(page);
        bean.setCat(link_url);
        bean.setList_id(StringUtil.getNoNullString(list_id));
        if(tabType==2){
            // Example: tabType 2, page 3, link_url "12" sends page 3 with cat and cat_id both set
            // to "12".
            bean.setCat_id(link_url);
            addSubscribe(dataManager.getPddGoodList(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<CouponGoodsResponseDetailsBean>>(mView) {
                        @Override
                        public void onNext(Optional<CouponGoodsResponseDetailsBean> listOptional) {
                            handleResult(listOptional);
                        }

                        public void handleResult(Optional<CouponGoodsResponseDetailsBean> listOptional) {
                            if (mView != null) {
                                mView.showPddGoodListSuccess(listOptional.getIncludeNull());
                            }
                        }

                        // Both branches report failures through showTaobaoGoodListError, so the
                        // view has one error path whichever source was asked.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mView != null) {
                                mView.showTaobaoGoodListError();
                            }
                        }
                    }));
        }else {
            addSubscribe(dataManager.getTaobaoGoodList(bean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleNewResultCannull())
                    .subscribeWith(new CommonSubscriber<Optional<List<CouponGoodsResponseDetailsBean>>>(mView) {
                        @Override
                        public void onNext(Optional<List<CouponGoodsResponseDetailsBean>> listOptional) {
                            handleResult(listOptional);
                        }

                        public void handleResult(Optional<List<CouponGoodsResponseDetailsBean>> listOptional) {
                            if (mView != null) {
                                mView.showTaobaoGoodListSuccess(listOptional.getIncludeNull());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mView != null) {
                                mView.showTaobaoGoodListError();
                            }
                        }
                    }));
        }
    }

    /**
     * Fetches order details for a trade id, which goes into BaseRequest as trade_parent_id. The
     * details are shown through showTbkOrderBackSuccess, and errors go to showTbkOrderBackError.
     * tbkOrderBack below builds the same request but sends it to a different DataManager call.
     */
    @Override
    public void getTbkOrderBack(String order_trade_id) {
        BaseRequest baseRequest=new BaseRequest();
        baseRequest.setTrade_parent_id(order_trade_id);
        addSubscribe(dataManager.getTbkOrderBack(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<TbkOrderListResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<TbkOrderListResponBean> tbkOrderListResponBeanOptional) {
                        handleResult(tbkOrderListResponBeanOptional);
                    }
                    public void handleResult(Optional<TbkOrderListResponBean> tbkOrderListResponBeanOptional){
                        if(mView!=null){
                            mView.showTbkOrderBackSuccess(tbkOrderListResponBeanOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mView!=null){
                            mView.showTbkOrderBackError();
                        }
                    }
                }));
    }

    /**
     * Sends the same trade_parent_id request as getTbkOrderBack, but to dataManager.tbkOrderBack.
     * The plain NewBaseResponse goes to tbkOrderBackSuccess, and a failure goes to
     * tbkOrderBackError.
     */
    @Override
    public void tbkOrderBack(String order_trade_id) {
        BaseRequest baseRequest=new BaseRequest();
        baseRequest.setTrade_parent_id(order_trade_id);
        addSubscribe(dataManager.tbkOrderBack(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                        handleResult(newBaseResponseOptional);
                    }

                    public void handleResult(Optional<NewBaseResponse> newBaseResponseOptional){
                        if(mView!=null){
                            mView.tbkOrderBackSuccess(newBaseResponseOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mView!=null){
                            mView.tbkOrderBackError();
                        }
                    }
                }));
    }

    /**
     * Unlike the other methods, this one passes the caller's CollectRequestBean through as given,
     * so the caller must fill every field. Failures reach only CommonSubscriber.
     */
    @Override
    public void getGoodSelectionInfo(CollectRequestBean collectRequestBean) {
        addSubscribe(dataManager.getGoodSelectionInfo(collectRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<GoodPreferredInfo>>(mView) {
                    @Override
                    public void onNext(Optional<GoodPreferredInfo> goodPreferredInfoOptional) {
                        handleResult(goodPreferredInfoOptional);
                    }

                    public void handleResult(Optional<GoodPreferredInfo> goodPreferredInfoOptional){
                        if(mView!=null){
                            mView.showGoodSelectionInfo(goodPreferredInfoOptional.getIncludeNull());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * The single good_id is written into both goods_id and item_id; for good_id "88", each field
     * is set to "88". The returned list of GoodPreferredInfo.Message goes to
     * showGoodSelectionOrder, and failures reach only CommonSubscriber.
     */
    @Override
    public void getGoodSelectionOrder(String good_id) {
        CollectRequestBean collectRequestBean=new CollectRequestBean();
        collectRequestBean.setGoods_id(good_id);
        collectRequestBean.setItem_id(good_id);
        addSubscribe(dataManager.getGoodSelectionOrder(collectRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<GoodPreferredInfo.Message>>>(mView) {
                    @Override
                    public void onNext(Optional<List<GoodPreferredInfo.Message>> messageOptional) {
                        handleResult(messageOptional);
                    }
                    public void handleResult(Optional<List<GoodPreferredInfo.Message>> messageOptional){
                        if(mView!=null){
                            mView.showGoodSelectionOrder(messageOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Wraps the session string in a TbkAuthRequestBean and sends it through dataManager.tbkAuth2.
     * The response goes to showTbkAuth; a failure produces no view callback beyond
     * CommonSubscriber's handling.
     */
    @Override
    public void tbkAuth(String session) {
        TbkAuthRequestBean tbkAuthRequestBean=new TbkAuthRequestBean();
        tbkAuthRequestBean.setSession(session);
        addSubscribe(dataManager.tbkAuth2(tbkAuthRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> responseOptional) {
                        handleResult(responseOptional);
                    }
                    public void handleResult(Optional<NewBaseResponse> responseOptional){
                        if(mView!=null){
                            mView.showTbkAuth(responseOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Sets good_id as goods_id on a TaoKeGoodsListRequestBean and sends it through getIdPrivilege.
     * The returned CouponGoodsTurnChain goes to showIdPrivilege, and errors reach only
     * CommonSubscriber.
     */
    @Override
    public void getIdPrivilege(String good_id) {
        TaoKeGoodsListRequestBean bean=new TaoKeGoodsListRequestBean();
        bean.setGoods_id(good_id);
        addSubscribe(dataManager.getIdPrivilege(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<CouponGoodsTurnChain>>(mView) {
                    @Override
                    public void onNext(Optional<CouponGoodsTurnChain> turnChainOptional) {
                        handleResult(turnChainOptional);
                    }

                    public void handleResult(Optional<CouponGoodsTurnChain> turnChainOptional){
                        if(mView!=null){
                            mView.showIdPrivilege(turnChainOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}

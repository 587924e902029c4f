/*
 * Backs an order-list screen: it loads pages of orders and a tip message, handles receipt
 * confirmation and deletion through DataManager, and refreshes the list when a bus event of type
 * 1005 arrives. Unlike the goods presenter, the bus subscription is made when a view is attached,
 * not in the constructor. attachView routes through attachListView, which attaches first and
 * subscribes second. Each request follows the same rxSchedulerHelper, handleNewResultCannull and
 * addSubscribe chain, and reaches the view only when mView is non-null.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.TbkOrderListContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.ConfirmReceiveRequestBean;
import com.ralvora.app.model.bean.request.GroupOrderListRequestBean;
import com.ralvora.app.model.bean.response.TbkOrderListResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class TbkOrderListPresenter extends RxPresenter<TbkOrderListContract.View> implements TbkOrderListContract.Presenter {
    private DataManager dataManager;

    /**
     * Overridden so that callers of the standard attach entry point also get the bus subscription.
     */
    @Override
    public void attachView(TbkOrderListContract.View view) {
        // Every attach goes through attachListView.
        attachListView((TbkOrderListContract.View) view);
    }

    @Inject
    public TbkOrderListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }
    /**
     * super.attachView runs before subscribing, so mView is already set when the CommonSubscriber
     * is built with it. Each call adds one more bus subscription. If an earlier one has not been
     * disposed, refreshContent runs once per live subscription.
     */
    public void attachListView(TbkOrderListContract.View view){
        super.attachView(view);
        subscribeToSendEvents();
    }


    /**
     * Listens for SendEvent type 1005 and calls refreshContent on the view; the event's payload is
     * not read.
     */
    private void subscribeToSendEvents() {
        addSubscribe(RxBus.getDefault()
                .toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 1005;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent sendEvent) {
                        handleEvent(sendEvent);
                    }

                    public void handleEvent(SendEvent sendEvent) {
                        if (sendEvent.getType() == 1005 &&
                                mView != null) {
                            mView.refreshContent();
                        }

                    }

                    // A failed bus stream is replaced by a new subscription, so later type 1005
                    // events still refresh the list.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        subscribeToSendEvents();
                    }
                }));
    }

    /**
     * Fetches the tip response and passes it to showTbkOrdeTip. Failures go only to
     * CommonSubscriber.
     */
    @Override
    public void getTbkOrdeTip() {
        addSubscribe(dataManager.getTbkOrdeTip()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                        handleResult(newBaseResponseOptional);
                    }
                    public void handleResult(Optional<NewBaseResponse> newBaseResponseOptional){
                        if(mView!=null){
                            mView.showTbkOrdeTip(newBaseResponseOptional.getIncludeNull());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Builds the list query. page goes through unchanged, order_status is a position mapped by
     * StringUtil.getTbkOrderStatusByPosition, and good_type is sent as given. order_type 0 becomes
     * "me" and any other value "fans"; for example page 2 with order_type 1 sends page 2 and
     * "fans". Success shows the list; failure calls showTbkOrderListError after the base handling.
     */
    @Override
    public void getTbkOrderList(int page,int order_type, int order_status,String good_type) {
        GroupOrderListRequestBean bean=new GroupOrderListRequestBean();
        bean.setPage(page);
        bean.setOrder_status(StringUtil.getTbkOrderStatusByPosition(order_status));
        bean.setOrder_type(order_type==0?"me":"fans");
        bean.setGood_type(good_type);
        addSubscribe(dataManager.getTbkOrderList(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<TbkOrderListResponBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<TbkOrderListResponBean>> listOptional) {
                        handleResult(listOptional);
                    }

                    public void handleResult(Optional<List<TbkOrderListResponBean>> listOptional){
                        if(mView!=null){
                            mView.showTbkOrderList(listOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(mView!=null){
                            mView.showTbkOrderListError();
                        }
                    }
                }));
    }

    /**
     * Posts an orderReceive request for order_id alone. Errors go only to CommonSubscriber.
     */
    @Override
    public void ptitakeDelivery(String order_id) {
        ConfirmReceiveRequestBean confirmReceiveRequestBean=new ConfirmReceiveRequestBean();
        confirmReceiveRequestBean.setOrder_id(order_id);
        addSubscribe(dataManager.orderReceive(confirmReceiveRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                        handleResult(newBaseResponseOptional);
                    }
                    public void handleResult(Optional<NewBaseResponse> newBaseResponseOptional){
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Deletes through deleteThirdOrder with both order_id and good_type set. On success it calls
     * showOrderDeleteSuccess; the response itself is not passed on.
     */
    @Override
    public void orderDelete(String order_id,String good_type) {
        ConfirmReceiveRequestBean confirmReceiveRequestBean=new ConfirmReceiveRequestBean();
        confirmReceiveRequestBean.setOrder_id(order_id);
        confirmReceiveRequestBean.setGood_type(good_type);
        addSubscribe(dataManager.deleteThirdOrder(confirmReceiveRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> newBaseResponseOptional) {
                        handleResult(newBaseResponseOptional);
                    }
                    public void handleResult(Optional<NewBaseResponse> newBaseResponseOptional){
                        if(mView!=null){
                            mView.showOrderDeleteSuccess();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

}

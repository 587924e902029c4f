/*
 * Lists and deletes the member's collected goods, and keeps the list fresh by listening for
 * SendEvent messages on the app's RxBus. attachView has to run before anything else, because it
 * sets mView through the parent and then opens the event subscription. Event type 2008 triggers
 * refreshData with the event's string, and type 1023 triggers refreshList. List and delete
 * requests go through DataManager and RxUtil's transformers into a CommonSubscriber bound to
 * mView. A failed list load is also reported to the view.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.MyCollectionContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.response.MyCollectionResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class MyCollectionPresenter
        extends RxPresenter<MyCollectionContract.View>
        implements MyCollectionContract.Presenter {

    private DataManager dataManager;


    @Inject
    public MyCollectionPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void attachView(MyCollectionContract.View baseView) {
        // super.attachView comes first so that mView is set before subscribeToEvents passes it to
        // a new CommonSubscriber.
        super.attachView(baseView);
        subscribeToEvents();
    }

    private void subscribeToEvents() {
        // The bus stream passes through the scheduler transformer before the filter, and only
        // types 1023 and 2008 reach onNext; every other SendEvent is dropped.
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent event) throws Exception {
                        return isRefreshEvent(event);
                    }

                    private boolean isRefreshEvent(SendEvent event) {
                        return event.getType() == 1023 || event.getType() == 2008;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent event) {
                        handleEvent(event);
                    }

                    private void handleEvent(SendEvent event) {
                        if (mView != null) {
                            // Type 2008 carries a string that is passed to refreshData. Type 1023,
                            // the only other type that passes the filter, reloads the whole list.
                            if (event.getType() == 2008) {
                                mView.refreshData(event.getString());
                            } else {
                                mView.refreshList();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error terminates an Rx stream, so without the call below no later bus
                        // event would reach this screen. Each retry registers one more
                        // subscription through addSubscribe.
                        super.onError(e);
                        //出错后重新订阅，一直监测着
                        subscribeToEvents();
                    }
                }));
    }

    /**
     * 我的收藏
     */
    @Override
    public void getCollectionList(int type) {
        // The int argument is sent as the page number of the request.
        CollectRequestBean bean = new CollectRequestBean();
        bean.setPage(type);
        addSubscribe(dataManager.getMemberGoodCollectList(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<MyCollectionResponBean>>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<MyCollectionResponBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<MyCollectionResponBean>> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs before the view is told that the list load
                        // failed.
                        super.onError(e);
                        if (mView != null) {
                            mView.showCollectionListError();
                        }
                    }

                    private void handleResult(Optional<List<MyCollectionResponBean>> bean) {
                        if (mView != null) {
                            // The list may be null when the response has no data.
                            mView.showCollectionList(bean.getIncludeNull());
                        }
                    }
                }));
    }

    /**
     * 删除收藏的物品
     */
    @Override
    public void deleteMemberGoodCollect(String id) {
        CollectRequestBean bean = new CollectRequestBean();
        bean.setId(id);
        // The id set above is the only field this request carries.
        addSubscribe(dataManager.deleteMemberGoodCollect(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void handleResult(Optional<NewBaseResponse> bean) {
                        if (mView != null) {
                            // The view gets only a success signal; the deleted id is not passed
                            // back.
                            mView.deleteMemberGoodCollectSuccess();

                        }
                    }
                }));
    }

}

/*
 * Serves the red package screen by turning RedPackageContract.Presenter calls into DataManager
 * requests and passing each result to the matching RedPackageContract.View method. Each request
 * goes through RxUtil.rxSchedulerHelper and RxUtil.handleNewResultCannull, is subscribed with a
 * CommonSubscriber and handed to addSubscribe, and checks mView for null before touching the view.
 * Only the two record list requests report failure through their own view methods; the others rely
 * on the base subscriber alone. attachView also subscribes to RxBus SendEvents of type 2006 so the
 * view reloads when one is posted.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.RedPackageContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.ExchangeRedPackageRequest;
import com.ralvora.app.model.bean.request.UnlockWaterDropRequestBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RedPackageResponBean;
import com.ralvora.app.model.bean.response.RedPackageTaskResponBean;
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

public class RedPackagePresenter extends RxPresenter<RedPackageContract.View> implements RedPackageContract.Presenter{
    /**
     * Assigned once in the constructor and used by every request method.
     */
    private DataManager dataManager;

    @Inject
    public RedPackagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(RedPackageContract.View view) {
        super.attachView(view);
        registerRefreshEvent();
    }

    /**
     * Only SendEvent type 2006 passes the filter and triggers refreshData; RedBeanHomePresenter
     * listens for 1007 instead.
     */
    private void registerRefreshEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent event) throws Exception {
                        return event.getType() == 2006;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView,"") {
                    @Override
                    public void onNext(SendEvent event) {
                        if (mView != null) {
                            mView.refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // subscribe again so later refresh events still arrive
                        registerRefreshEvent();
                    }
                }));
    }

    @Override
    public void getMemberRedEnvelope() {
        addSubscribe(dataManager.getMemberRedEnvelope()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedPackageResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedPackageResponBean> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<RedPackageResponBean> postListOptional) {
                        if (mView != null) {
                            mView.showMemberRedEnvelope(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void getRecordRedEnvelopeList(int page, int type) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setPage(page);
        baseRequest.setType(type == 6?"lock_red_envelope":"");

        addSubscribe(dataManager.getRecordRedEnvelopeList(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<RedBeanDetailsResponBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<RedBeanDetailsResponBean>> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base handling, so the view hears of a failed page load in
                        // addition to what CommonSubscriber does.
                        if(mView != null){
                            mView.showRecordRedEnvelopeListError();
                        }
                    }

                    void handleOptional(Optional<List<RedBeanDetailsResponBean>> postListOptional) {
                        if (mView != null) {
                            mView.showRecordRedEnvelopeListSuccess(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void exchangeRedEnvelope(ExchangeRedPackageRequest exchangeRedPackageRequest) {
        addSubscribe(dataManager.exchangeRedEnvelope(exchangeRedPackageRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<NewBaseResponse> postListOptional) {
                        if (mView != null) {
                            mView.showExchangeRedEnvelopeSuccess(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void getLockRedTask() {
        addSubscribe(dataManager.getLockRedTask()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedPackageTaskResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedPackageTaskResponBean> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<RedPackageTaskResponBean> postListOptional) {
                        if (mView != null) {
                            mView.showLockRedTask(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void addRecordAdvertView(String advertId, String type) {
        UnlockWaterDropRequestBean unlockWaterDropRequestBean = new UnlockWaterDropRequestBean();
        unlockWaterDropRequestBean.setAdvert_id(advertId);
        unlockWaterDropRequestBean.setAdvert_type(type);

        addSubscribe(dataManager.addRecordAdvertView(unlockWaterDropRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<NewBaseResponse> postListOptional) {
                        if (mView != null) {
                            mView.addRecordAdvertViewSuccess();
                        }
                    }
                }));
    }

    @Override
    public void getNewRecordRedEnvelopeList(int page, int itype, String enDtime,String time, String min, String max) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setPage(page);
        baseRequest.setEnd_at(StringUtil.getNoNullString(enDtime));
        // For example itype 4 is sent as red_envelope_consumption and itype 0 as all.
        baseRequest.setItype(convertItype(itype));
        baseRequest.setMin_red(StringUtil.getNoNullString(min));
        baseRequest.setMax_red(StringUtil.getNoNullString(max));

        addSubscribe(dataManager.getRecordRedEnvelopeListNew(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedBeanDetailsResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedBeanDetailsResponBean> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure here reaches showNewRecordRedEnvelopeListError, separate from
                        // the error callback of the older record list.
                        if(mView != null){
                            mView.showNewRecordRedEnvelopeListError();
                        }
                    }

                    void handleOptional(Optional<RedBeanDetailsResponBean> postListOptional) {
                        if (mView != null) {
                            mView.showNewRecordRedEnvelopeListSuccess(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    /**
     * Maps the filter index to the itype value sent to the server; any other index means "all".
     */
    private String convertItype(int type){
        // The fallback is assigned before the switch, so the empty default case returns it for an
        // index such as 0 or 9.
        String itype = "all";
        switch (type){
            case 1:
                itype = "top_up_deduct";
                break;
            case 2:
                itype = "shopping_for";
                break;
            case 3:
                itype = "fans_earnings";
                break;
            case 4:
                itype = "red_envelope_consumption";
                break;
            case 5:
                itype = "activities_for";
                break;
            case 6:
                // Index 6 here means red_envelope_back, while type 6 in getRecordRedEnvelopeList
                // means lock_red_envelope; the two numberings are independent.
                itype = "red_envelope_back";
                break;
            default:
                break;
        }
        return itype;
    }
}

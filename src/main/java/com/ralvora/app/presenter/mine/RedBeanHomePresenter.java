/*
 * Drives the red bean home screen by turning view requests into DataManager calls and pushing each
 * result back to the attached RedBeanHomeContract.View. Every request follows one pattern: build a
 * request bean if needed, pass the DataManager stream through RxUtil.rxSchedulerHelper and one of
 * RxUtil's result transformers, subscribe with a CommonSubscriber, and hand the subscription to
 * addSubscribe. The view is read from mView when a callback fires and is checked for null first,
 * so a response that arrives with no view attached does nothing. getData is the one branching
 * entry point, choosing among five list endpoints from status and redBeanType. attachView also
 * subscribes to the RxBus so that a SendEvent of type 1007 makes the view reload.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.RedBeanHomeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.BonusListRequestBean;
import com.ralvora.app.model.bean.request.ConverseStockRequestBean;
import com.ralvora.app.model.bean.request.IntegralGiveRequestBean;
import com.ralvora.app.model.bean.request.OperationRuleRequestBean;
import com.ralvora.app.model.bean.response.ConverseOpenGroupInfoResponBean;
import com.ralvora.app.model.bean.response.ConverseStockInfoResponBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.WaterDetailsResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds only the injected DataManager; everything view-related goes through mView, which comes
 * from the RxPresenter base.
 */
public class RedBeanHomePresenter extends RxPresenter<RedBeanHomeContract.View> implements RedBeanHomeContract.Presenter{

    /**
     * Source of every network call in this presenter; assigned once in the injected constructor
     * and never reassigned.
     */
    private DataManager dataManager;

    /**
     * Dagger calls this constructor; RedBeanHomePresenterFactory invokes it with the result of
     * dataManagerProvider.get().
     */
    @Inject
    public RedBeanHomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getData(int status, int page, int pageSize, int redBeanType) {
        BonusListRequestBean bonusListRequestBean = new BonusListRequestBean();
        bonusListRequestBean.setPage(page);
        // Only redBeanType 1 maps to BONUS_BEAN; 2, 3 and any other value map to STOCK. The field
        // stays set on the bean in the status 3 and fall-through branches too, because they reuse
        // this same object.
        bonusListRequestBean.setBonus_type(redBeanType == 1? BonusListRequestBean.BONUS_BEAN:BonusListRequestBean.STOCK);
        if(status == 1) {
            // redBeanType 3 reads the stock profit list, and the bean carries bonus_type STOCK
            // here.
            if(redBeanType == 3){
                addSubscribe(dataManager.getStockPofitList(bonusListRequestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<List<RedBeanDetailsResponBean>>>(mView) {
                            @Override
                            public void onNext(Optional<List<RedBeanDetailsResponBean>> userListOptional) {
                                handleOptional(userListOptional);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Runs the CommonSubscriber handling first, then also tells the
                                // view that the list load failed; the single-object requests
                                // further down skip this second step.
                                super.onError(e);
                                if(mView != null){
                                    mView.showContentError();
                                }
                            }

                            // Forwards the getIncludeNull payload to showContent only while a view
                            // is attached; with mView null the response is ignored.
                            void handleOptional(Optional<List<RedBeanDetailsResponBean>> postListOptional) {
                                if (mView != null) {
                                    mView.showContent(postListOptional.getIncludeNull());
                                }
                            }
                        }));
            }else if(redBeanType == 2){
                // redBeanType 2 reads the member stock list with the same STOCK bean.
                addSubscribe(dataManager.getMemberStockList(bonusListRequestBean)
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
                                if(mView != null){
                                    mView.showContentError();
                                }
                            }

                            void handleOptional(Optional<List<RedBeanDetailsResponBean>> postListOptional) {
                                if (mView != null) {
                                    mView.showContent(postListOptional.getIncludeNull());
                                }
                            }
                        }));
            }else{
                // Every other redBeanType reads the bonus list; for example type 1 sends
                // BONUS_BEAN, while type 4 lands here too but sends STOCK.
                addSubscribe(dataManager.getBonusList(bonusListRequestBean)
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
                                if(mView != null){
                                    mView.showContentError();
                                }
                            }

                            void handleOptional(Optional<List<RedBeanDetailsResponBean>> postListOptional) {
                                if (mView != null) {
                                    mView.showContent(postListOptional.getIncludeNull());
                                }
                            }
                        }));
            }
        } else if (status == 3){
            // water_type is redBeanType as decimal text, so 2 becomes "2"; the bonus_type set
            // above is still on this bean.
            bonusListRequestBean.setWater_type(redBeanType+"");
            addSubscribe(dataManager.getWaterDrop(bonusListRequestBean)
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
                            if(mView != null){
                                mView.showContentError();
                            }
                        }

                        void handleOptional(Optional<List<RedBeanDetailsResponBean>> postListOptional) {
                            if (mView != null) {
                                mView.showContent(postListOptional.getIncludeNull());
                            }
                        }
                    }));
        }else if (status == 4){
            // Status 4 builds a separate BaseRequest instead of reusing the bonus bean, so only
            // page and type are set for this call.
            BaseRequest baseRequest = new BaseRequest();
            baseRequest.setPage(page);
            // redBeanType 6 asks for lock_red_envelope records and any other value sends an empty
            // type. RedPackagePresenter.getRecordRedEnvelopeList builds the same request.
            baseRequest.setType(redBeanType == 6?"lock_red_envelope":"");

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
                            if(mView != null){
                                mView.showContentError();
                            }
                        }

                        void handleOptional(Optional<List<RedBeanDetailsResponBean>> postListOptional) {
                            if (mView != null) {
                                mView.showContent(postListOptional.getIncludeNull());
                            }
                        }
                    }));
        }
        else {
            // Reached for status 2 and for any status other than 1, 3 and 4, such as 0 or 5. Type
            // 1 selects integral_list, 2 selects integral_profit_list and any other value
            // history_integral_worth; bonus_type stays on the bean as set above.
            bonusListRequestBean.setType(redBeanType == 1?"integral_list":(redBeanType == 2? "integral_profit_list" :"history_integral_worth"));
            addSubscribe(dataManager.getIntegralList(bonusListRequestBean)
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
                            if(mView != null){
                                mView.showContentError();
                            }
                        }

                        void handleOptional(Optional<List<RedBeanDetailsResponBean>> postListOptional) {
                            if (mView != null) {
                                mView.showContent(postListOptional.getIncludeNull());
                            }
                        }
                    }));
        }
    }

    @Override
    public void ptiredeanProportion(String proportion) {
        addSubscribe(dataManager.ptiredeanProportion(proportion)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<BaseResponse>>(mView,true,false) {
                    @Override
                    public void onNext(Optional<BaseResponse> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<BaseResponse> postListOptional) {
                        if (mView != null) {
                            mView.ptiredeanProportion(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void increase(String stockNum, String bonusBeanNums) {
        ConverseStockRequestBean converseStockRequestBean = new ConverseStockRequestBean();
        converseStockRequestBean.setStock_num(stockNum);
        converseStockRequestBean.setBonus_bean_num(bonusBeanNums);
        addSubscribe(dataManager.converseStock(converseStockRequestBean)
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
                            mView.increaseSuccess();
                        }
                    }
                }));
    }

    @Override
    public void ptitransferIntegral(String integral, String auth_code) {
        addSubscribe(dataManager.ptitransferIntegral(integral,auth_code)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<BaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<BaseResponse> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<BaseResponse> postListOptional) {
                        if (mView != null) {
                            mView.increaseSuccess();
                        }
                    }
                }));
    }

    @Override
    public void getPtistocksInfo() {
        addSubscribe(dataManager.ptistocksInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<WaterDetailsResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<WaterDetailsResponBean> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<WaterDetailsResponBean> postListOptional) {
                        if (mView != null) {
                            mView.showWaterDetails(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void getPtiguize(String type) {
        OperationRuleRequestBean bean = new OperationRuleRequestBean();
        bean.setType(type);
        addSubscribe(dataManager.getOperationRule(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RuleBean>>(mView) {
                    @Override
                    public void onNext(Optional<RuleBean> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<RuleBean> postListOptional) {
                        if (mView != null) {
                            mView.showPtiguize(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void getBonusBeanDetail() {
        addSubscribe(dataManager.getBonusBeanDetail()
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
                    }

                    void handleOptional(Optional<RedBeanDetailsResponBean> postListOptional) {
                        if (mView != null) {
                            mView.showBonusBeanDetail(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void getConverseStockInfo() {
        addSubscribe(dataManager.getConverseStockInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<ConverseStockInfoResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<ConverseStockInfoResponBean> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<ConverseStockInfoResponBean> postListOptional) {
                        if (mView != null) {
                            mView.showConverseStockInfo(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void integralDetail() {
        addSubscribe(dataManager.integralDetail()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<ConverseOpenGroupInfoResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<ConverseOpenGroupInfoResponBean> userListOptional) {
                        handleOptional(userListOptional);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    void handleOptional(Optional<ConverseOpenGroupInfoResponBean> postListOptional) {
                        if (mView != null) {
                            mView.showIntegralDetail(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void integralGive(String payPassword, String mobile, String integral) {
        IntegralGiveRequestBean integralGiveRequestBean = new IntegralGiveRequestBean();
        integralGiveRequestBean.setMobile(mobile);
        integralGiveRequestBean.setIntegral(integral);
        integralGiveRequestBean.setPay_password(payPassword);

        addSubscribe(dataManager.integralGive(integralGiveRequestBean)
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
                            mView.showIntegralOutSuccess();
                        }
                    }
                }));
    }

    @Override
    public void integralOut(String payPassword, String mobile, String integral) {
        IntegralGiveRequestBean integralGiveRequestBean = new IntegralGiveRequestBean();
        integralGiveRequestBean.setMobile(mobile);
        integralGiveRequestBean.setIntegral(integral);
        integralGiveRequestBean.setPay_password(payPassword);

        addSubscribe(dataManager.integralOut(integralGiveRequestBean)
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
                            mView.showIntegralOutSuccess();
                        }
                    }
                }));
    }

    @Override
    public void getStockDetail() {
        addSubscribe(dataManager.getStockDetail()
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
                    }

                    void handleOptional(Optional<RedBeanDetailsResponBean> postListOptional) {
                        if (mView != null) {
                            mView.showStockDetail(postListOptional.getIncludeNull());
                        }
                    }
                }));
    }

    @Override
    public void attachView(RedBeanHomeContract.View view) {
        super.attachView(view);
        registerRefreshEvent();
    }

    /**
     * Listens on the RxBus for SendEvent and lets only type 1007 through, which makes the view
     * reload via refreshData. RedPackagePresenter uses the same pattern with type 2006, so an
     * event of one of these types reaches only one of the two presenters.
     */
    private void registerRefreshEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent event) throws Exception {
                        // Any other type, for example 2006, is dropped here before onNext.
                        return event.getType() == 1007;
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
                        // An Rx subscriber that has received onError is finished, so the call
                        // below creates a fresh subscription instead of reviving this one.
                        super.onError(e);
                        // subscribe again so later refresh events still arrive
                        registerRefreshEvent();
                    }
                }));
    }
}

/*
 * Loads one store's details and pages of its claim-fund records for the store-details screen. Each
 * request method fills a MyStoreRequestBean, sends it through DataManager, applies RxUtil's
 * scheduler and result transformers, and hands the subscription to addSubscribe from RxPresenter.
 * Results reach the view only through callbacks guarded by a null check on mView, so a response
 * that arrives after the view is gone is dropped. Unlike the home and water presenters, attaching
 * here subscribes to no bus events, so the view has to call the request methods itself.
 */
package com.ralvora.app.mystores;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mystores.MyStoreDetailsContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.MyStoreRequestBean;
import com.ralvora.app.model.bean.response.MyStoreDetailsBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class MyStoreDetailsPresenter extends RxPresenter<MyStoreDetailsContract.View> implements MyStoreDetailsContract.Presenter {

    /**
     * Set once by the injected constructor and used by every request method.
     */
    private DataManager dataManager;

    /**
     * No event subscription is set up here.
     */
    @Override
    public void attachView(MyStoreDetailsContract.View view) {
        attachContractView((MyStoreDetailsContract.View) view);
    }

    @Inject
    public MyStoreDetailsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Delegates straight to RxPresenter.attachView, and attachView above routes here, so both
     * entry points behave the same.
     */
    public void attachContractView(MyStoreDetailsContract.View view) {
        super.attachView(view);
    }


    @Override
    public void getStoreInfo(String store_id) {
        // Only store_id is set, so page and end_at keep whatever MyStoreRequestBean starts with.
        MyStoreRequestBean bean = new MyStoreRequestBean();
        bean.setStore_id(store_id);
        addSubscribe(dataManager.getStoreInfo(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<MyStoreDetailsBean>>(mView) {
                    @Override
                    public void onNext(Optional<MyStoreDetailsBean> response) {
                        onResult(response);
                    }

                    private void onResult(Optional<MyStoreDetailsBean> response) {
                        // mView is checked at delivery time because the response can land after
                        // the view has detached.
                        if (mView != null) {
                            mView.showStoreInfo(response.getIncludeNull());
                        }
                    }

                    // A failure gets only CommonSubscriber's default handling, so the view
                    // receives no store-info-specific error call.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void getClaimStoreFundList(int pageIndex, String clamStoreID, String option) {
        // The fund list is filtered by claimed store: r_store_id carries clamStoreID, and end_at
        // carries option after StringUtil.getNoNullString.
        MyStoreRequestBean bean = new MyStoreRequestBean();
        bean.setPage(pageIndex);
        bean.setEnd_at(StringUtil.getNoNullString(option));
        bean.setR_store_id(clamStoreID);
        addSubscribe(dataManager.getClaimStoreFundList(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedBeanDetailsResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedBeanDetailsResponBean> response) {
                        onResult(response);
                    }

                    private void onResult(Optional<RedBeanDetailsResponBean> response) {
                        if (mView != null) {
                            mView.showClaimStoreFundListSuccess(response.getIncludeNull());
                        }
                    }

                    // Unlike getStoreInfo, a failure also calls showClaimStoreFundListError after
                    // the base handling, so a paging view can react to a failed page.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showClaimStoreFundListError();
                        }
                    }
                }));
    }

    @Override
    public void getClaimStoreFundListWithout(int pageIndex, String option) {
        // Uses the same endpoint and callbacks as getClaimStoreFundList, but r_store_id is never
        // set, so the request carries no claimed-store filter and page and end_at are the only
        // fields filled.
        MyStoreRequestBean myStoreRequestBean = new MyStoreRequestBean();
        myStoreRequestBean.setPage(pageIndex);
        myStoreRequestBean.setEnd_at(StringUtil.getNoNullString(option));
        addSubscribe(dataManager.getClaimStoreFundList(myStoreRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedBeanDetailsResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedBeanDetailsResponBean> response) {
                        onResult(response);
                    }

                    private void onResult(Optional<RedBeanDetailsResponBean> response) {
                        if (mView != null) {
                            mView.showClaimStoreFundListSuccess(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showClaimStoreFundListError();
                        }
                    }
                }));
    }
}

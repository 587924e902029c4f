/*
 * Turns share actions into DataManager calls. getTbkTpwd sends the caller's CollectRequestBean as
 * given and shows the result with showTbkTpwd, and shareGoods sends goods_id and good_type in a
 * BaseRequest. Both use the shared chain of rxSchedulerHelper, handleNewResultCannull and a
 * CommonSubscriber held through addSubscribe. The constructor only stores the DataManager, and no
 * event-bus listener is registered.
 */
package com.ralvora.app.presenter2;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.taobao.CreateShareContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.CollectRequestBean;
import com.ralvora.app.model.bean.response.TbkTpwdResponse;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class CreateSharePresenter extends RxPresenter<CreateShareContract.View> implements CreateShareContract.Presenter {
    private DataManager dataManager;

    @Inject
    public CreateSharePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getData() {

    }

    @Override
    public void getTbkTpwd(CollectRequestBean collectRequestBean) {
        // The bean is sent exactly as passed in, so the caller must fill it. On error only
        // super.onError runs, and showTbkTpwd is not called.
        addSubscribe(dataManager.getTbkTpwd(collectRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<TbkTpwdResponse>) o);
                    }

                    void handleResult(Optional<TbkTpwdResponse> response) {
                        if (CreateSharePresenter.this.mView != null) {
                            CreateSharePresenter.this.mView.showTbkTpwd(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    @Override
    public void shareGoods(String goods_id, String good_type) {
        // A new BaseRequest carries only goods_id and good_type, and its subscriber is built with
        // (mView, false, false).
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setGoods_id(goods_id);
        baseRequest.setGood_type(good_type);
        addSubscribe(dataManager.shareGoods(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView, false, false) {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Optional<NewBaseResponse>) o);
                    }

                    void handleResult(Optional<NewBaseResponse> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}

/*
 * Loads the details of one order by id and shows them on a HuafeiOrderDetailsContract.View.
 * getOrderInfo wraps the id in a BaseRequest and sends it through DataManager.getHuafeiOrderInfo
 * with the shared scheduler and result transformers. It passes the unwrapped response to
 * showOrderInfo when a view is present.
 */
package com.ralvora.app.thirdservices;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.thirdservices.HuafeiOrderDetailsContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.response.ThirdServicesOrderListResponBean;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class HuafeiOrderDetailsPresenter extends RxPresenter<HuafeiOrderDetailsContract.View> implements HuafeiOrderDetailsContract.Presenter {
    private DataManager dataManager;

    @Inject
    public HuafeiOrderDetailsPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }



    @Override
    public void getOrderInfo(String order_id) {
        // Only order_id is set on the request, and a null or empty id is passed on unchanged with
        // no check here.
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setOrder_id(order_id);

        addSubscribe(
                dataManager.getHuafeiOrderInfo(baseRequest)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<ThirdServicesOrderListResponBean>>(mView){
                            @Override
                            public void onNext(Optional<ThirdServicesOrderListResponBean> optional) {
                                handleResult(optional);
                            }

                            // mView is checked because the response arrives asynchronously and the
                            // view reference may be null by then.
                            public void handleResult(Optional<ThirdServicesOrderListResponBean> optional){
                                if (mView != null){
                                    mView.showOrderInfo(optional.getIncludeNull());
                                }
                            }


                            // Failures go only to CommonSubscriber's default handling, and
                            // showOrderInfo is not called, so the view receives nothing from this
                            // presenter.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        })
        );
    }
}

/*
 * Submits an image reference either as a new oil order or as a resubmission for an existing order,
 * and tells the OilcostUploadContract.View when the request succeeds. Both methods fill an
 * OilRderRequestBean and run the DataManager call through the shared scheduler and result
 * transformers. On success they call a view method that takes no arguments, so the response body
 * is never read.
 */
package com.ralvora.app.thirdservices;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.thirdservices.OilcostUploadContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.OilRderRequestBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class OilcostUploadPresenter extends RxPresenter<OilcostUploadContract.View> implements OilcostUploadContract.Presenter {
    private DataManager dataManager;

    @Inject
    public OilcostUploadPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }



    /**
     * Sets only order_image, and the value is sent exactly as received.
     */
    @Override
    public void createOilRder(String order_image) {
        OilRderRequestBean oilRderRequestBean = new OilRderRequestBean();
        oilRderRequestBean.setOrder_image(order_image);
        addSubscribe(
                dataManager.createOilRder(oilRderRequestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView){
                            @Override
                            public void onNext(Optional<NewBaseResponse> optional) {
                                handleResult(optional);
                            }

                            // The Optional is not read; reaching onNext is itself what triggers
                            // createOilRderSuccess.
                            public void handleResult(Optional<NewBaseResponse> optional) {
                                if (mView != null){
                                    mView.createOilRderSuccess();
                                }
                            }

                            // No view callback on failure, so a view waiting for
                            // createOilRderSuccess gets no completion call when the request fails.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        })
        );
    }

    /**
     * Unlike createOilRder, this also sets oil_order_id, so the request names an existing order
     * next to the image.
     */
    @Override
    public void getAgainOilOrder(String order_id, String order_image) {
        OilRderRequestBean oilRderRequestBean = new OilRderRequestBean();
        oilRderRequestBean.setOil_order_id(order_id);
        oilRderRequestBean.setOrder_image(order_image);
        addSubscribe(
                dataManager.getAgainOilOrder(oilRderRequestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView){
                            @Override
                            public void onNext(Optional<NewBaseResponse> optional) {
                                handleResult(optional);
                            }

                            // As in createOilRder, the response content is ignored and only the
                            // arrival of onNext leads to getAgainOilOrderSuccess.
                            public void handleResult(Optional<NewBaseResponse> optional){
                                if (mView != null){
                                    mView.getAgainOilOrderSuccess();
                                }
                            }

                            // Failure reaches only the shared CommonSubscriber handling, with no
                            // view callback.
                            @Override
                            public void onError(Throwable throwable) {
                                super.onError(throwable);
                            }
                        })
        );
    }
}

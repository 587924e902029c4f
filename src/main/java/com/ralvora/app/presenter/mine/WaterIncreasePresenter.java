/*
 * Loads the integral service fee configuration for a WaterIncreaseContract.View.
 * configIntegralServiceFee calls mDataManager, applies the scheduler and handleNewResultCannull
 * transformers, registers the subscription with addSubscribe, and passes the value from
 * getIncludeNull to showConfigIntegralServiceFee.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.WaterIncreaseContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.response.ConfigIntegralResponBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class WaterIncreasePresenter extends RxPresenter<WaterIncreaseContract.View> implements WaterIncreaseContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WaterIncreasePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void configIntegralServiceFee() {
        // The request takes no parameters.
        addSubscribe(mDataManager.configIntegralServiceFee()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<ConfigIntegralResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<ConfigIntegralResponBean> responseBeanStatus) {
                        handleConfigIntegral(responseBeanStatus);
                    }

                    public void handleConfigIntegral(Optional<ConfigIntegralResponBean> responseBeanStatus) {
                        // The value is passed on only while mView is still set.
                        if (mView != null) {
                            mView.showConfigIntegralServiceFee(responseBeanStatus.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach only CommonSubscriber's handling; the view gets no error
                        // call.
                        super.onError(e);
                    }
                }));
    }
}

/*
 * Sends a request with only debug set, unwraps the reply envelope into an Optional and passes the
 * configuration, or null, to the view's showRsaInfo. Success and failure both end in that single
 * view call. The subscription is handed to addSubscribe, and mView is checked before use because
 * the reply arrives after getRsaInfo has returned.
 */
package com.ralvora.app.presenter;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.main.WelcomeContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter of the welcome screen: loads the start configuration (config/start_app_config).
 */
public class WelcomePresenter extends RxPresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public WelcomePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * A failed request reports a null configuration, so the welcome screen still moves on.
     */
    @Override
    public void getRsaInfo() {
        BaseRequest request = new BaseRequest();
        // Only the debug field is set; every other BaseRequest field stays null and page stays 0.
        request.setDebug("sampleshop");
        addSubscribe(dataManager.startAppConfig(request)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<RsaInfoCbean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RsaInfoCbean>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<RsaInfoCbean> optional) {
                        if (mView != null) {
                            mView.showRsaInfo(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError is not called, so CommonSubscriber's own error handling is
                        // skipped and the view sees only the null result.
                        if (mView != null) {
                            mView.showRsaInfo(null);
                        }
                    }
                }));
    }
}

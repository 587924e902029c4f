/*
 * Deletes the signed-in member's account. cancellationMember sends the request through the
 * DataManager and runs it with the shared scheduler and result transformers. On success it tells
 * the attached view. Failures go to CommonSubscriber's default error handling.
 */
package com.ralvora.app.presenter.setting;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.setting.LogooffUserContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * 注销账户
 */
public class LogoffPresenter extends RxPresenter<LogooffUserContract.View> implements LogooffUserContract.Presenter{

    /**
     * Supplied once through the injected constructor, and every request of this presenter goes
     * through it.
     */
    private DataManager dataManager;

    @Inject
    public LogoffPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void cancellationMember() {
        addSubscribe(dataManager.cancellationMember()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        // The cast relies on handleNewResultCannull wrapping each result in an
                        // Optional; the handler never reads the payload itself.
                        handleCancellationResult((Optional<NewBaseResponse>) o);
                    }

                    public void handleCancellationResult(Optional<NewBaseResponse> obj){
                        // The view can be detached before the response arrives, so mView is
                        // checked at delivery time rather than captured when subscribing.
                        if(LogoffPresenter.this.mView != null){
                            LogoffPresenter.this.mView.cancellationMemberSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

}

/*
 * Loads the category list for the red-envelope classify screen: getCategory asks DataManager for
 * categories, passes the stream through the scheduler and result transformers, and hands the
 * unwrapped list to the view.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessClassifyContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.response.IndexCategoryResponseBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class RedEnvelopesClassifyPresenter extends RxPresenter<RedEnvelopessClassifyContract.View>
        implements RedEnvelopessClassifyContract.Presenter {

    /**
     * Set by the injected constructor and the only data source this presenter calls.
     */
    private DataManager dataManager;

    @Inject
    public RedEnvelopesClassifyPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getCategory() {
        // The subscription is registered with addSubscribe. The result transformer yields an
        // Optional, which is why the subscriber is typed as Optional of the category list.
        addSubscribe(dataManager.getCategory()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<IndexCategoryResponseBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<IndexCategoryResponseBean>> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<List<IndexCategoryResponseBean>> optional) {
                        // The null check covers a response that arrives while no view is held; in
                        // that case nothing is shown.
                        if (mView != null) {
                            mView.showCategorySuccess(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // There is no screen-specific error callback, so a failure goes only to
                        // CommonSubscriber's own handling.
                        super.onError(throwable);
                    }
                }));
    }

}

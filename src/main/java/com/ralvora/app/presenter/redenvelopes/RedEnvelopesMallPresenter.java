/*
 * Serves the red-envelope mall screen with two independent requests: goodWaterIndex loads the
 * index block, and getWaterGoodList loads one page of goods for category_first_id. Each builds its
 * stream from DataManager, applies the scheduler and result transformers, registers it with
 * addSubscribe, and forwards the unwrapped value to the view when one is attached. Only the list
 * request has a view-level error callback.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.RedEnvelopessMallContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.bean.response.RedEnvelopesInfoBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class RedEnvelopesMallPresenter extends RxPresenter<RedEnvelopessMallContract.View>
        implements RedEnvelopessMallContract.Presenter {

    /**
     * Constructor-injected and the only data source for both requests.
     */
    private DataManager dataManager;

    @Inject
    public RedEnvelopesMallPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void goodWaterIndex() {
        // Takes no arguments; the unwrapped result goes to showGoodWaterIndex.
        addSubscribe(dataManager.goodWaterIndex()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedEnvelopesInfoBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedEnvelopesInfoBean> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<RedEnvelopesInfoBean> optional) {
                        if (mView != null) {
                            mView.showGoodWaterIndex(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures reach only CommonSubscriber's handling; the view gets no
                        // index-specific error.
                        super.onError(throwable);
                    }
                }));
    }

    @Override
    public void getWaterGoodList(int page, String category_first_id) {
        // Page and category_first_id go into one request bean, and category_first_id is set
        // exactly as given.
        GoodCategorySortRequestBean requestBean = new GoodCategorySortRequestBean();
        requestBean.setPage(page);
        requestBean.setCategory_first_id(category_first_id);
        addSubscribe(dataManager.getWaterGoodList(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<RedEnvelopesGoodsDetailsBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<RedEnvelopesGoodsDetailsBean>> optional) {
                        handleResult(optional);
                    }

                    public void handleResult(Optional<List<RedEnvelopesGoodsDetailsBean>> optional) {
                        if (mView != null) {
                            mView.showWaterGoodListSuccess(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base handling runs first, then showWaterGoodListError lets the view
                        // react to the failed page.
                        super.onError(throwable);
                        if (mView != null) {
                            mView.showWaterGoodListError();
                        }
                    }
                }));
    }

}

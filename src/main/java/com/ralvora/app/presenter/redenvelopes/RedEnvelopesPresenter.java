/*
 * getData asks DataManager for one exchange order by id and unwraps the reply into an Optional. It
 * passes the WaterOrderListResponBean, or null when the reply has no data, to showContent, and the
 * subscription is handed to addSubscribe.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.WaterOrderDetailsContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.response.WaterOrderListResponBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter of one exchange (water) order: loads it by id and hands it to the view.
 */
public class RedEnvelopesPresenter extends RxPresenter<WaterOrderDetailsContract.View>
        implements WaterOrderDetailsContract.Presenter {

    private DataManager dataManager;

    @Inject
    public RedEnvelopesPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getData(String id) {
        // The id goes to DataManager as given, with no null or empty check here.
        addSubscribe(dataManager.getIntegralconversioninfo(id)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<WaterOrderListResponBean>handleMyResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<WaterOrderListResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<WaterOrderListResponBean> optional) {
                        if (mView != null) {
                            mView.showContent(optional.getIncludeNull());
                        }
                    }
                }));
    }
}

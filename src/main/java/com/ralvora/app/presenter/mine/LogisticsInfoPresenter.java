/*
 * Loads courier tracking for an order, plus a paged list of recommended goods tied to that order,
 * both through DataManager. Each request passes through RxUtil's transformers into a
 * CommonSubscriber bound to mView. On success the possibly null payload goes to the view. On
 * failure the shared error handling runs first, followed by a view error method specific to that
 * request.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.LogisticsInfoContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.local.LogisticsInfoBean;
import com.ralvora.app.model.bean.request.ExpressInfoRequestBean;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

/**
 * 物流相关
 */
public class LogisticsInfoPresenter extends RxPresenter<LogisticsInfoContract.View>
        implements LogisticsInfoContract.Presenter {

    private DataManager dataManager;

    @Inject
    public LogisticsInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 物流信息
     */
    @Override
    public void getLogisticsInfo(int id, String orderid, int type) {

        // The request bean carries only the order id.
        ExpressInfoRequestBean bean = new ExpressInfoRequestBean();
        bean.setOrder_id(orderid);

        addSubscribe(dataManager.getOrderExpress(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<LogisticsInfoBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<LogisticsInfoBean>>(mView) {
                    @Override
                    public void onNext(Optional<LogisticsInfoBean> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so the base handling happens before the view
                        // switches to its error content.
                        super.onError(e);
                        if (mView != null) {
                            mView.showErrorContent(100, "请求出错");
                        }
                    }

                    private void handleResult(Optional<LogisticsInfoBean> bean) {
                        if (mView != null) {
                            // getIncludeNull may yield null, and showContent receives it as is.
                            mView.showContent(bean.getIncludeNull());
                        }
                    }
                }));
    }

    /**
     * 获取推荐商品
     */
    @Override
    public void getGoodByCategoryId(int page,String orderid) {
        // The caller's page value and the order id together select which page of recommendations
        // comes back.
        GoodCategorySortRequestBean bean = new GoodCategorySortRequestBean();
        bean.setPage(page);
        bean.setOrder_id(orderid);
        addSubscribe(dataManager.getRedRecommend(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<RedEnvelopesGoodsDetailsBean>>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<RedEnvelopesGoodsDetailsBean>>>(mView) {
                    @Override
                    public void onNext(Optional<List<RedEnvelopesGoodsDetailsBean>> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            // A separate callback from the tracking request's error path, so the
                            // view can tell the two failures apart.
                            mView.showGoodByCategoryIdError();
                        }
                    }

                    private void handleResult(Optional<List<RedEnvelopesGoodsDetailsBean>> bean) {
                        if (mView != null) {
                            // The list may be null when the response has no data.
                            mView.showGoodByCategoryId(bean.getIncludeNull());
                        }
                    }
                }));
    }
}

/*
 * Loads three kinds of data for an order-status screen through DataManager: recommended goods for
 * an order, the order's details, and a banner list. Each is a separate request. The three public
 * methods share no state apart from dataManager and the base presenter's subscriptions, so they
 * can be called in any order. Each response is unwrapped from its Optional by a matching private
 * show method that passes the value to the view. On failure, each request calls the base error
 * handling and then a view-specific error callback.
 */
package com.ralvora.app.presenter.redenvelopes;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.redenvelopes.NewAloneOrderPaystatusContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.GoodCategorySortRequestBean;
import com.ralvora.app.model.bean.request.GroupDetailRequestBean;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.model.bean.response.PintuanOrderDetailsResponBean;
import com.ralvora.app.model.bean.response.RedEnvelopesGoodsDetailsBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class NewAloneOrderPresenter extends RxPresenter<NewAloneOrderPaystatusContract.View> implements NewAloneOrderPaystatusContract.Presenter {

    private DataManager dataManager;

    @Inject
    public NewAloneOrderPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 红包订单页面推荐商品
     * @param page
     * @param id
     */
    @Override
    public void getGoodByCategoryId(int page, String id) {

        // The id argument is sent as the order id, together with the page.
        GoodCategorySortRequestBean bean = new GoodCategorySortRequestBean();
        bean.setPage(page);
        bean.setOrder_id(id);

        // This subscriber gets two extra flags, true and false; the other two requests in this
        // class pass only the view.
        addSubscribe(dataManager.getRedRecommend(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<RedEnvelopesGoodsDetailsBean>> handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<RedEnvelopesGoodsDetailsBean>>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<List<RedEnvelopesGoodsDetailsBean>> result) {
                        // Every view call in this class, including this one, is skipped when mView
                        // is null.
                        showGoodByCategoryIdResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showGoodByCategoryIdError();
                        }
                    }
                })
        );
    }

    /**
     * 订单详情
     * @param id
     */
    @Override
    public void getOrderDetail(String id) {
        // The order id is the only field set on this request.
        GroupDetailRequestBean bean = new GroupDetailRequestBean();
        bean.setOrder_id(id);
        // Success goes to showOrderDetailResult, and failure goes to the base handler and then to
        // showOrderDetailError.
        addSubscribe(dataManager.getOrderDetail(bean)
                .compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.<PintuanOrderDetailsResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<PintuanOrderDetailsResponBean>>(mView) {
                               @Override
                               public void onNext(Optional<PintuanOrderDetailsResponBean> detailsBean) {
                                   showOrderDetailResult(detailsBean);
                               }

                               @Override
                               public void onError(Throwable e) {
                                   super.onError(e);
                                   if (mView != null) {
                                       mView.showOrderDetailError();
                                   }
                               }
                           }
                )
        );
    }

    /**
     * banner
     */
    @Override
    public void getRedOrderBanner() {
        // No request bean is needed. The banner list is unwrapped by showRedOrderBannerResult, or
        // on failure reported through showRedOrderBannerError.
        addSubscribe(dataManager.getRedOrderBanner()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<IndexRotation>> handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<IndexRotation>>>(mView) {
                    @Override
                    public void onNext(Optional<List<IndexRotation>> result) {
                        showRedOrderBannerResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showRedOrderBannerError();
                        }
                    }
                })
        );
    }

    /**
     * The value from getIncludeNull goes to the view unchanged, with no check on its contents.
     */
    private void showRedOrderBannerResult(Optional<List<IndexRotation>> optional) {
        if (mView != null) {
            List<IndexRotation> bannerResult = optional.getIncludeNull();
            mView.showRedOrderBanner(bannerResult);
        }
    }

    /**
     * Like the banner handler, this forwards the unwrapped goods list as is.
     */
    private void showGoodByCategoryIdResult(Optional<List<RedEnvelopesGoodsDetailsBean>> optional) {
        if (mView != null) {
            List<RedEnvelopesGoodsDetailsBean> goodsResult = optional.getIncludeNull();
            mView.showGoodByCategoryId(goodsResult);
        }
    }

    /**
     * Forwards the single unwrapped detail bean rather than a list.
     */
    private void showOrderDetailResult(Optional<PintuanOrderDetailsResponBean> optional) {
        if (mView != null) {
            PintuanOrderDetailsResponBean detailsBean = optional.getIncludeNull();
            mView.showOrderDetail(detailsBean);
        }
    }
}

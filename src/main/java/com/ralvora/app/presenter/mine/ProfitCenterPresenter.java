/*
 * Fetches earnings summaries and a paged list of detail records for a profit center screen, and
 * passes each result or failure to the view. Every method builds its request, calls one
 * DataManager endpoint, passes the stream through RxUtil's two transformers and registers a
 * CommonSubscriber with addSubscribe. On success the unwrapped value goes to a matching show
 * method. On error the base handler runs first and then a matching error method on the view. The
 * four calls share no state besides dataManager and can run in any order.
 */
package com.ralvora.app.presenter.mine;

import android.text.TextUtils;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.ProfitCenterContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.ProfitCenterDetailRequestBean;
import com.ralvora.app.model.bean.response.EarningsInfoBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class ProfitCenterPresenter extends RxPresenter<ProfitCenterContract.View> implements ProfitCenterContract.Presenter {

    /**
     * Injected once, and every request goes through it.
     */
    private DataManager dataManager;

    @Inject
    public ProfitCenterPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getPtiprofitCenter(String channel_type) {
        ProfitCenterDetailRequestBean profitCenterDetailRequestBean = new ProfitCenterDetailRequestBean();
        // Worked cases: for "abc" the else branch sends itype "red_channel" and channel_type
        // "abc". For null, isEmpty is true, so the else branch sends itype "red_channel" with a
        // null channel_type.
        if (!TextUtils.isEmpty(channel_type) && "other".equals(channel_type)) {
            profitCenterDetailRequestBean.setItype(channel_type);
        } else {
            profitCenterDetailRequestBean.setItype("red_channel");
            profitCenterDetailRequestBean.setChannel_type(channel_type);
        }
        addSubscribe(dataManager.getProfitCenterDetail(profitCenterDetailRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<EarningsInfoBean>>(mView) {
                    @Override
                    public void onNext(Optional<EarningsInfoBean> earningsInfoBeanOptional) {
                        handleResult(earningsInfoBeanOptional);
                    }

                    public void handleResult(Optional<EarningsInfoBean> earningsInfoBeanOptional) {
                        if (mView != null) {
                            mView.showPtiprofitCenter(earningsInfoBeanOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs before the view's own error callback, so the base
                        // subscriber's handling always comes first.
                        super.onError(e);
                        if (mView != null) {
                            mView.showPtiprofitCenterError();
                        }
                    }
                }));
    }

    @Override
    public void getProfitCenterInfo(String channelType) {
        // Unlike getPtiprofitCenter, no itype is set here, and only the channel type goes into the
        // request.
        ProfitCenterDetailRequestBean profitCenterDetailRequestBean = new ProfitCenterDetailRequestBean();
        profitCenterDetailRequestBean.setChannel_type(channelType);
        addSubscribe(dataManager.getProfitCenterInfo(profitCenterDetailRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<EarningsInfoBean>>(mView) {
                    @Override
                    public void onNext(Optional<EarningsInfoBean> earningsInfoBeanOptional) {
                        handleResult(earningsInfoBeanOptional);
                    }

                    public void handleResult(Optional<EarningsInfoBean> earningsInfoBeanOptional) {
                        if (mView != null) {
                            mView.showProfitCenterInfo(earningsInfoBeanOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showProfitCenterInfoError();
                        }
                    }
                }));
    }

    @Override
    public void getNewOtherData() {
        // Takes no parameters, so the request is defined entirely by the DataManager endpoint.
        addSubscribe(dataManager.getNewOtherData()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<EarningsInfoBean>>(mView) {
                    @Override
                    public void onNext(Optional<EarningsInfoBean> earningsInfoBeanOptional) {
                        handleResult(earningsInfoBeanOptional);
                    }

                    public void handleResult(Optional<EarningsInfoBean> earningsInfoBeanOptional) {
                        if (mView != null) {
                            mView.showNewOtherData(earningsInfoBeanOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showNewOtherDataError();
                        }
                    }
                }));
    }

    @Override
    public void getNewOtherList(int page, String endAt) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.setPage(page);
        baseRequest.setEnd_at(StringUtil.getNoNullString(endAt));
        addSubscribe(dataManager.getNewOtherList(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedBeanDetailsResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedBeanDetailsResponBean> detailsResponBeanOptional) {
                        handleResult(detailsResponBeanOptional);
                    }

                    public void handleResult(Optional<RedBeanDetailsResponBean> detailsResponBeanOptional) {
                        if (mView != null) {
                            // The whole response bean returned by getIncludeNull goes to the view
                            // unchanged.
                            mView.showNewOtherListSuccess(detailsResponBeanOptional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other methods, the base handler runs first and then
                        // showNewOtherListError.
                        super.onError(e);
                        if (mView != null) {
                            mView.showNewOtherListError();
                        }
                    }
                }));
    }
}

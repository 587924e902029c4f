/*
 * Loads the wallet's fund records page by page for a WalletBillContract.View. getFundList fills a
 * FundListRequestBean, turning the numeric type into a text code through fundTypeName. It sends
 * the bean through mDataManager with the scheduler and handleNewResultCannull transformers, then
 * shows either the result or an error on the view.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.WalletBillContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.FundListRequestBean;
import com.ralvora.app.model.bean.response.FundRecordResponBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class WalletBillPresenter extends RxPresenter<WalletBillContract.View> implements WalletBillContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WalletBillPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getFundList(int page, int type, String start_at,String end_at) {
        FundListRequestBean fundListRequestBean = new FundListRequestBean();
        // The page number is passed unchanged.
        fundListRequestBean.setPage(page);
        fundListRequestBean.setEnd_at(start_at);
        // For example, type 3 sends itype "withdrawal" and type 0 sends "all".
        fundListRequestBean.setItype(fundTypeName(type));
        addSubscribe(mDataManager.getFundList(fundListRequestBean).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<FundRecordResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<FundRecordResponBean> responseBeanStatus) {
                        handleFundList(responseBeanStatus);
                    }

                    public void handleFundList(Optional<FundRecordResponBean> responseBeanStatus) {
                        if (mView != null) {
                            // The record page from getIncludeNull goes to the view only if mView
                            // is still set.
                            mView.showFundList(responseBeanStatus.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            // On failure the view gets showFundListError after CommonSubscriber
                            // has handled the error.
                            mView.showFundListError();
                        }
                    }
                }));
    }

    /**
     * Maps the type index to an itype code: 1 gives income, 2 pay, 3 withdrawal and 4 refund,
     * while 0 and any value outside 0 to 4, such as -1 or 7, keep the default "all".
     */
    private String fundTypeName(int type) {
        String codeName = "all";
        switch (type) {
            case 0:

                break;
            case 1:
                codeName = "income";
                break;
            case 2:
                codeName = "pay";
                break;
            case 3:
                codeName = "withdrawal";
                break;
            case 4:
                codeName = "refund";
                break;
        }
        return codeName;
    }

}

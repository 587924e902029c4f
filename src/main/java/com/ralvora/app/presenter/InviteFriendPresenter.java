/*
 * Loads the invite-friend screen's data: share information, and a rule text chosen by a type
 * string, both fetched through DataManager. Each call sends one request through the shared RxUtil
 * scheduler and result-unwrapping transformers, then forwards the unwrapped payload to the view
 * when mView is not null. Nothing is subscribed at construction; work starts only when getData or
 * getPtiguize is called.
 */
package com.ralvora.app.presenter;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.home.InviteFriendContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.OperationRuleRequestBean;
import com.ralvora.app.model.bean.response.RuleBean;
import com.ralvora.app.model.bean.response.ShareInfoResponseBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class InviteFriendPresenter extends RxPresenter<InviteFriendContract.View> implements InviteFriendContract.Presenter {

    private DataManager dataManager;

    @Inject
    public InviteFriendPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getData() {
        addSubscribe(dataManager.getShareInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<ShareInfoResponseBean>>(mView){
                    @Override
                    public void onNext(Optional<ShareInfoResponseBean> value) {
                        handleShareInfo(value);
                    }

                    public void handleShareInfo(Optional<ShareInfoResponseBean> value){
                        if (mView != null) {
                            // The payload from the Optional goes to showContent without a null
                            // check here.
                            mView.showContent(value.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures get only CommonSubscriber's default handling; the view receives
                        // no separate error callback from this presenter.
                        super.onError(t);
                    }
                })
        );
    }

    @Override
    public void getPtiguize(String type) {
        OperationRuleRequestBean requestBean = new OperationRuleRequestBean();
        // The type string is sent as given; no null or empty check is made before the request.
        requestBean.setType(type);
        addSubscribe(dataManager.getOperationRule(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RuleBean>>(mView){
                    @Override
                    public void onNext(Optional<RuleBean> value) {
                        handleRuleData(value);
                    }

                    public void handleRuleData(Optional<RuleBean> value){
                        if (mView != null) {
                            // As with share info, the rule payload is passed on without a null
                            // check, and errors get only the default handling.
                            mView.showPtiguize(value.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                })
        );
    }
}

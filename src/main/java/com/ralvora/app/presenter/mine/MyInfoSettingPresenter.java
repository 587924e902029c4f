/*
 * Sends the member's basic profile settings through DataManager. When the call succeeds the
 * presenter tells the view via setMemberbaseSuccess; failures get only CommonSubscriber's shared
 * handling.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.MyInfoSettingContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class MyInfoSettingPresenter extends RxPresenter<MyInfoSettingContract.View>
        implements MyInfoSettingContract.Presenter {

    private DataManager dataManager;


    @Inject
    public MyInfoSettingPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 设置用户基本信息
     */
    @Override
    public void setMemberbase(MemberbaseRequestBean bean) {
        // Same order as the other presenters: the scheduler transformer first, then the result
        // transformer that wraps the value in Optional.
        addSubscribe(dataManager.setMemberbase(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void handleResult(Optional<NewBaseResponse> bean) {
                        // The response payload is never read; reaching onNext is itself the
                        // success signal.
                        mView.setMemberbaseSuccess();
                    }
                }));
    }
}

/*
 * Loads agent-area data for an AgentAreaContract.View: getAreaAgentData fetches a summary and
 * getAreaAgentList fetches one page of a list for a month and a type. Both requests go through
 * mDataManager with the RxUtil scheduler and handleNewResultCannull transformers and register
 * their subscription with addSubscribe. On success the value from getIncludeNull goes to a
 * matching show method on the view, and on failure a matching error method is called.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.AgentAreaContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.response.AgentAreaBean;
import com.ralvora.app.model.bean.response.RedBeanDetailsResponBean;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import javax.inject.Inject;

public class AgentAreaPresenter extends RxPresenter<AgentAreaContract.View> implements AgentAreaContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public AgentAreaPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void getAreaAgentData() {
        // The summary request takes no parameters.
        addSubscribe(mDataManager.getAreaAgentData()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<AgentAreaBean>>(mView) {
                    @Override
                    public void onNext(Optional<AgentAreaBean> responseBeanStatus) {
                        handleAgentAreaData(responseBeanStatus);
                    }

                    public void handleAgentAreaData(Optional<AgentAreaBean> responseBeanStatus) {
                        if (mView != null) {
                            mView.showAreaAgentData(responseBeanStatus.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            // This error callback is separate from showAreaAgentListError, so the
                            // view can tell a failed summary apart from a failed list.
                            mView.showAreaAgentDataError();
                        }
                    }
                }));
    }

    @Override
    public void getAreaAgentList(int page,String date,int type) {
        BaseRequest baseRequest=new BaseRequest();
        baseRequest.setPage(page);
        // The date string is sent unchanged as month_at.
        baseRequest.setMonth_at(date);
        // type becomes a string code: 0 sends "1" and every other value sends "2", so both 1 and 5
        // send "2".
        baseRequest.setType(type==0?"1":"2");
        addSubscribe(mDataManager.getAreaAgentList(baseRequest)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RedBeanDetailsResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<RedBeanDetailsResponBean> responseBeanStatus) {
                        handleAgentAreaList(responseBeanStatus);
                    }

                    public void handleAgentAreaList(Optional<RedBeanDetailsResponBean> responseBeanStatus) {
                        // mView can be null when the response comes back, so it is checked before
                        // use.
                        if (mView != null) {
                            mView.showAreaAgentList(responseBeanStatus.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mView != null) {
                            mView.showAreaAgentListError();
                        }
                    }
                }));
    }
}

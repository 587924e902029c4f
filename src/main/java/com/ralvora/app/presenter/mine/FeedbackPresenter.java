/*
 * Backs the feedback screen: it fetches OSS upload details, loads the list of advice types, and
 * submits feedback, all through DataManager. Each call passes through RxUtil's scheduler and
 * result transformers into a CommonSubscriber bound to mView. Successful results are unwrapped
 * with getIncludeNull, so the view can receive null when the response carried no value. Of the
 * three calls, only the submission also reports its failure to the view.
 */
package com.ralvora.app.presenter.mine;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.FeedbackContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.FeedBackRequestBean;
import com.ralvora.app.model.bean.request.OssInfoRequestBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

public class FeedbackPresenter extends RxPresenter<FeedbackContract.View>
        implements FeedbackContract.Presenter {

    private DataManager dataManager;

    @Inject
    public FeedbackPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取oss
     */
    @Override
    public void getOsstoken(String type) {
        // Only oss_type is set on the request before it is sent.
        OssInfoRequestBean bean = new OssInfoRequestBean();
        bean.setOss_type("andirod");
        addSubscribe(dataManager.getOssInfo(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<OssInfoResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<OssInfoResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<OssInfoResponBean> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void handleResult(Optional<OssInfoResponBean> bean) {
                        if (mView != null) {
                            // getIncludeNull passes the wrapped value on even when it is null, so
                            // showOsstoken has to cope with null.
                            mView.showOsstoken(bean.getIncludeNull());
                        }
                    }
                }));
    }

    /**
     * 获取建议类型
     */
    @Override
    public void getConfigAdviseType() {
        // Needs no request bean; the server decides which advice types come back.
        addSubscribe(dataManager.getConfigAdviseType()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<String>>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<String>>>(mView) {
                    @Override
                    public void onNext(Optional<List<String>> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void handleResult(Optional<List<String>> bean) {
                        if (mView != null) {
                            // The list handed to the view may be null, not just empty, when the
                            // response has no data.
                            mView.showConfigAdviseType(bean.getIncludeNull());
                        }
                    }
                }));
    }

    /**
     * 提交建议
     */
    @Override
    public void memberAdvise(FeedBackRequestBean bean) {
        addSubscribe(dataManager.memberAdvise(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, and then showMemberAdviseError tells
                        // the screen that the submission failed. The other two calls give the view
                        // no such signal.
                        super.onError(e);
                        if (mView != null) {
                            mView.showMemberAdviseError();
                        }
                    }

                    private void handleResult(Optional<NewBaseResponse> bean) {
                        if (mView != null) {
                            // The response is forwarded as it is, possibly null, rather than being
                            // reduced to a success flag.
                            mView.showMemberAdvise(bean.getIncludeNull());
                        }
                    }
                }));
    }

}

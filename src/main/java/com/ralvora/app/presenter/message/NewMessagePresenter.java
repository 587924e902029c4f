/*
 * Each method builds a request where one is needed, calls the matching DataManager endpoint,
 * unwraps the reply into an Optional with handleNewResultCannull and forwards the payload, which
 * may be null, to one view method. Every subscription is handed to addSubscribe. The requests are
 * independent and share no state besides dataManager and the view. Where an error branch exists,
 * it first lets CommonSubscriber handle the error and then tells the view; methods without one
 * leave errors to CommonSubscriber alone.
 */
package com.ralvora.app.presenter.message;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.message.NewMessageContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.MessageRequestBean;
import com.ralvora.app.model.bean.response.MessageCenterResponse;
import com.ralvora.app.model.bean.response.MessageDetailsResponse;
import com.ralvora.app.model.bean.response.MessageSetResponseBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the message centre, the message lists and the message settings.
 */
public class NewMessagePresenter extends RxPresenter<NewMessageContract.View> implements NewMessageContract.Presenter {

    private DataManager dataManager;

    @Inject
    public NewMessagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 消息设置
     */
    @Override
    public void messageSetMsgReceive(String receiveType, int messageSwitch) {
        // receiveType becomes notice_type and messageSwitch becomes notice_status; the int switch
        // is sent as given, with no range check.
        MessageRequestBean requestBean = new MessageRequestBean();
        requestBean.setNotice_type(receiveType);
        requestBean.setNotice_status(messageSwitch);
        addSubscribe(dataManager.messageSetMsgReceive(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            // The reply body is ignored. The view gets back the receiveType it
                            // asked to change, captured from the parameter, so it can update that
                            // one setting.
                            mView.showMessageSetMsgReceive(receiveType);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView != null) {
                            // The view gets the exception's message text, which is null for
                            // exceptions built without one.
                            mView.showMessageSetMsgReceiveError(throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * 获取消息接收配置
     */
    @Override
    public void memberMsgReceiveInfo() {
        // Takes no request body; the result is the receive settings, possibly null, shown through
        // showMemberMsgReceiveInfo.
        addSubscribe(dataManager.memberMsgReceiveInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<MessageSetResponseBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<MessageSetResponseBean>>(mView) {
                    @Override
                    public void onNext(Optional<MessageSetResponseBean> optional) {
                        if (mView != null) {
                            mView.showMemberMsgReceiveInfo(optional.getIncludeNull());
                        }
                    }
                }));
    }

    /**
     * 消息清除
     */
    @Override
    public void messageClear(String userId) {
        MessageRequestBean requestBean = new MessageRequestBean();
        // The userId parameter is sent as msg_id, and the same value is returned to
        // messageClearSuccess so the view knows which entry was cleared.
        requestBean.setMsg_id(userId);
        addSubscribe(dataManager.messageClear(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            // Success is reported from the id passed in, not from the reply, whose
                            // payload is ignored.
                            mView.messageClearSuccess(userId);
                        }
                    }
                }));
    }

    /**
     * 获取消息详情列表
     */
    @Override
    public void messageMessageList(int page, int type) {
        MessageRequestBean requestBean = new MessageRequestBean();
        // page and msg_type together select one page of one message category; both are sent
        // unchanged.
        requestBean.setPage(page);
        requestBean.setMsg_type(type);
        addSubscribe(dataManager.messageMessageList(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<MessageDetailsResponse>>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<MessageDetailsResponse>>>(mView) {
                    @Override
                    public void onNext(Optional<List<MessageDetailsResponse>> optional) {
                        if (mView != null) {
                            mView.showMessageMessageList(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView != null) {
                            // Unlike the settings call, no error text is passed on; the view only
                            // learns that loading failed.
                            mView.showMessageMessageListError();
                        }
                    }
                }));
    }

    /**
     * 获取消息列表
     */
    @Override
    public void messageCenter(int page) {
        MessageRequestBean requestBean = new MessageRequestBean();
        requestBean.setPage(page);
        addSubscribe(dataManager.messageCenter(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<MessageCenterResponse.ActList>>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<MessageCenterResponse.ActList>>>(mView) {
                    @Override
                    public void onNext(Optional<List<MessageCenterResponse.ActList>> optional) {
                        if (mView != null) {
                            mView.showMessageCenter(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView != null) {
                            mView.showMessageCenterError();
                        }
                    }
                }));
    }
}

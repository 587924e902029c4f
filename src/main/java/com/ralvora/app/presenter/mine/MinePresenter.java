/*
 * Backs the personal page. It loads member info, order status, banner images and the unread
 * message count, uploads the avatar and member settings, and fetches app configuration, passing
 * each result to the MyContract view. Attaching a view also subscribes to RxBus SendEvent events
 * of type 2018, which report to the view the same success flag a head image update produces. Each
 * request is an independent stream registered with addSubscribe. getData only reloads member info.
 */
package com.ralvora.app.presenter.mine;

import android.text.TextUtils;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.MyContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.IndexRotation;
import com.ralvora.app.model.bean.response.MemberMyResponseBean;
import com.ralvora.app.model.bean.response.OrderStatusResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class MinePresenter extends RxPresenter<MyContract.View> implements MyContract.Presenter {
    /**
     * Source of every network call made here. It is assigned once by the injected constructor.
     */
    private DataManager dataManager;

    @Inject
    public MinePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Sets the view through the base attachView before subscribing, because subscribeRefreshEvent
     * builds its CommonSubscriber with mView. Calling this class's attachView here would loop back
     * into bindView.
     */
    public void bindView(MyContract.View view) {
        super.attachView(view);
        subscribeRefreshEvent();
    }

    /**
     * Listens for SendEvent of type 2018 on the shared RxBus. On a match it calls
     * setMemberbaseSuccess(true), the same call setMemberbase makes after a HEAD_IMAGE_URL update.
     */
    private void subscribeRefreshEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) throws Exception {
                        return isTargetEvent(sendEvent);
                    }

                    public boolean isTargetEvent(SendEvent sendEvent) throws Exception {
                        return sendEvent.getType() == 2018;
                    }
                }).subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent o) {
                        handleRefresh(o);
                    }

                    // A null event is ignored, as is a missing view.
                    public void handleRefresh(SendEvent sendEvent) {
                        if (mView != null && sendEvent != null) {
                            mView.setMemberbaseSuccess(true);
                        }
                    }

                    // After an error the old stream is finished, so a new one is opened. Each
                    // error adds another subscription to the presenter.
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        //防止事件发送失败后后续绑定无法再次接收事件
                        subscribeRefreshEvent();
                    }
                }));
    }

    /**
     * On failure the base handling runs first and then showUserInfoError, if a view is still
     * attached.
     */
    @Override
    public void getUserInfo() {
        addSubscribe(dataManager.memberGetMemberInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<MemberMyResponseBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<MemberMyResponseBean>>(mView) {
                    @Override
                    public void onNext(Optional<MemberMyResponseBean> response) {
                        handleUserInfo(response);
                    }

                    public void handleUserInfo(Optional<MemberMyResponseBean> optional) {
                        if (mView != null) {
                            mView.showUserInfo(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView != null) {
                            mView.showUserInfoError();
                        }
                    }
                }));
    }

    /**
     * Routes the generic attach through bindView. This way every attach also starts the refresh
     * event listener.
     */
    @Override
    public void attachView(MyContract.View view) {
        bindView(view);
    }

    /**
     * Reloads member info only. Order status, banner and message count are not requested here.
     */
    @Override
    public void getData() {
        getUserInfo();
    }

    /**
     * Edits user info with the literal arguments "1", the thumbnail value and an empty string. It
     * unwraps with handleMyResultCannull to match this endpoint's BaseResponse type, while most
     * other calls here use handleNewResultCannull.
     */
    @Override
    public void settingAvater(String header_thumb) {
        addSubscribe(dataManager.userinfo_edit("1", header_thumb, "")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<BaseResponse>handleMyResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<BaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<BaseResponse> response) {
                        handleAvaterResult(response);
                    }

                    // The response content is ignored, so any successful emission reports success.
                    public void handleAvaterResult(Optional<BaseResponse> response) {
                        if (mView != null) {
                            mView.settingAvaterSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }
                }));
    }

    /**
     * 获取我的订单状态
     */
    @Override
    public void getPtiorderStatus() {
        // Also unwrapped with handleMyResultCannull. The order status object goes to
        // showPtiorderStatus exactly as getIncludeNull returns it.
        addSubscribe(dataManager.getPtiorderStatus()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<OrderStatusResponBean>handleMyResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<OrderStatusResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<OrderStatusResponBean> response) {
                        handlePtiorderStatus(response);
                    }

                    public void handlePtiorderStatus(Optional<OrderStatusResponBean> optional) {
                        mView.showPtiorderStatus(optional.getIncludeNull());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);

                    }
                }));
    }

    /**
     * Loads the banner list. On failure the view hears showPersonBannerError after the base
     * handling.
     */
    @Override
    public void getPersonBanner() {
        addSubscribe(dataManager.getPersonBanner()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<List<IndexRotation>>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<List<IndexRotation>>>(mView) {
                    @Override
                    public void onNext(Optional<List<IndexRotation>> response) {
                        handlePersonBanner(response);
                    }

                    public void handlePersonBanner(Optional<List<IndexRotation>> optional) {
                        if (mView != null) {
                            mView.showPersonBanner(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (mView != null) {
                            mView.showPersonBannerError();
                        }
                    }
                }));
    }

    @Override
    public void taokeGetlbimg(int moduleid) {

    }

    /**
     * Built with the three-argument CommonSubscriber constructor, as getRsaInfo is, unlike the
     * other requests here. The whole NewBaseResponse is passed to the view as is.
     */
    @Override
    public void getUnreadMessageCount() {
        addSubscribe(dataManager.getUnreadMessageCount()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> response) {
                        handleUnreadCount(response);
                    }

                    public void handleUnreadCount(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            mView.showUnreadMessageCount(optional.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    /**
     * The bean is final so the success callback can read its type after the request returns. The
     * view's flag is true only when the type is non-empty and equals HEAD_IMAGE_URL. A null or
     * empty type, or any other type, yields false.
     */
    @Override
    public void setMemberbase(final MemberbaseRequestBean bean) {
        addSubscribe(dataManager.setMemberbase(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<NewBaseResponse>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView) {
                    @Override
                    public void onNext(Optional<NewBaseResponse> response) {
                        handleMemberbase(response);
                    }

                    public void handleMemberbase(Optional<NewBaseResponse> optional) {
                        if (mView != null) {
                            mView.setMemberbaseSuccess(!TextUtils.isEmpty(bean.getType()) && bean.getType()
                                    .equals(MemberbaseRequestBean.HEAD_IMAGE_URL));
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }
                }));
    }

    /**
     * Requests app start configuration with a BaseRequest whose debug field is set to
     * "sampleshop". The RsaInfoCbean result goes to showRsaInfo.
     */
    @Override
    public void getRsaInfo() {
        BaseRequest request = new BaseRequest();
        request.setDebug("sampleshop");
        addSubscribe(dataManager.startAppConfig(request)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<RsaInfoCbean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<RsaInfoCbean>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<RsaInfoCbean> response) {
                        handleRsaInfo(response);
                    }

                    public void handleRsaInfo(Optional<RsaInfoCbean> optional) {
                        if (mView != null) {
                            mView.showRsaInfo(optional.getIncludeNull());
                        }
                    }

                    // This override does not call super.onError, so only showRsaInfoError runs on
                    // failure. Every other error handler in this class calls super.onError first.
                    @Override
                    public void onError(Throwable throwable) {
                        if (mView != null) {
                            mView.showRsaInfoError();
                        }
                    }
                }));
    }

    @Override
    public void getUpgradeInfo(String version, String versionCode) {

    }

    @Override
    public void bindWx(String openId, String unionId, String nickName) {

    }

    @Override
    public void unBindWx(String openId) {

    }
}

/*
 * Drives the account settings screen. Each request method builds one request, sends it through the
 * DataManager and applies the shared scheduler and result transformers. It then hands the
 * unwrapped result to the matching SettingContract.View callback, after checking that a view is
 * still attached. Attaching a view also starts a listener on the RxBus SendEvent stream, which
 * filters four event type codes and turns each into a view update; that listener restarts itself
 * after an error. Every disposable is registered through the base presenter's addSubscribe.
 */
package com.ralvora.app.presenter.setting;

import android.text.TextUtils;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.setting.SettingContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.BindWechatRequestBean;
import com.ralvora.app.model.bean.request.MemberPrivateSettingRequestBean;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.request.OssInfoRequestBean;
import com.ralvora.app.model.bean.request.RegisterIdRequestBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.bean.response.SettingResponseBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

public class SettingPresenter extends RxPresenter<SettingContract.View> implements SettingContract.Presenter {

    /**
     * Injected through the constructor and shared by every request below; clearUserInfo is the
     * only place that checks it for null.
     */
    private DataManager dataManager;

    @Inject
    public SettingPresenter(DataManager dataManager){
        this.dataManager = dataManager;
    }

    @Override
    public void getOsstoken(String ossType) {
        OssInfoRequestBean ossInfoRequestBean = new OssInfoRequestBean();
        ossInfoRequestBean.setOss_type("andirod");
        // The result goes through handleNewResultCannull, so onNext receives an Optional, and
        // showOsstoken is given the value of its getIncludeNull.
        addSubscribe(dataManager.getOssInfo(ossInfoRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        // The cast relies on the transformer above wrapping each result in an
                        // Optional.
                        handleOsstokenResult((Optional<OssInfoResponBean>) o);
                    }

                    public void handleOsstokenResult(Optional<OssInfoResponBean> obj){
                        // Checked on every response because the view may have been detached while
                        // the request was in flight.
                        if(SettingPresenter.this.mView != null){
                            ((SettingContract.View) SettingPresenter.this.mView).showOsstoken(obj.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the default CommonSubscriber error handling runs here; unlike
                        // memberLoginOut, the view gets no failure callback of its own.
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void getUpgradeInfo(String version, String ossType) {

    }

    @Override
    public void settingAvater(String shead_image) {
        // Unlike most requests here, this one is unwrapped by handleMyResultCannull and yields an
        // Optional of BaseResponse rather than NewBaseResponse; the fixed first and third
        // arguments are passed as they stand.
        addSubscribe(dataManager.userinfo_edit("1",shead_image,"")
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleSettingAvaterResult((Optional<BaseResponse>) o);
                    }

                    public void handleSettingAvaterResult(Optional<BaseResponse> obj){
                        // Success is reported without reading the response body.
                        if(SettingPresenter.this.mView != null){
                            ((SettingContract.View) SettingPresenter.this.mView).settingAvaterSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void bindWx(String unionId) {
        // The union id is the only field set on the bind request.
        BindWechatRequestBean info = new BindWechatRequestBean();
        info.setUnionid(unionId);
        addSubscribe(dataManager.bindWechat(info)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleBindWxResult((Optional<NewBaseResponse>) o);
                    }

                        public void handleBindWxResult(Optional<NewBaseResponse> obj){
                            if(SettingPresenter.this.mView != null){
                                ((SettingContract.View) SettingPresenter.this.mView).bindWxSuccess();
                            }
                        }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void unBindWx(String unionId) {

    }

    @Override
    public void setMemberbase(MemberbaseRequestBean requestBean) {
        // requestBean is read again when the response arrives, because the handler below decides
        // its flag from it. If the caller changes that same object in between, the flag passed to
        // the view changes too.
        addSubscribe(dataManager.setMemberbase(requestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleMemberbaseResult((Optional<NewBaseResponse>) o);
                    }

                    public void handleMemberbaseResult(Optional<NewBaseResponse> obj){
                        if(SettingPresenter.this.mView != null){
                            // res is true only when the request type is non-empty and equals
                            // HEAD_IMAGE_URL. For example, a HEAD_IMAGE_URL request yields
                            // setMemberbaseSuccess(true), while a null, empty or any other type
                            // yields false.
                            boolean res = false;
                            // TextUtils.isEmpty is true for null as well as for an empty string,
                            // so equals is never called on a null type.
                            if(!TextUtils.isEmpty(requestBean.getType())
                                    && requestBean.getType().equals(MemberbaseRequestBean.HEAD_IMAGE_URL)){
                                res = true;
                            }
                            ((SettingContract.View) SettingPresenter.this.mView).setMemberbaseSuccess(res);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    /**
     * Attaches through the base class and then subscribes to SendEvents. Calling super.attachView
     * rather than attachView keeps the overriding attachView from looping back into this method.
     */
    public void attachSettingView(SettingContract.View view) {
        super.attachView(view);
        // Runs after super.attachView because the subscriber built below takes mView as it is at
        // that moment.
        subscribeToSendEvents();
    }

    /**
     * Listens for SendEvents on the shared schedulers. The filter lets through only the type codes
     * that handleSendEvent has a branch for, so the two lists must change together.
     */
    private void subscribeToSendEvents() {
        addSubscribe((io.reactivex.disposables.Disposable) RxBus.getDefault()
                .toFlowable(SendEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .filter(new Predicate(){

                    @Override
                    public boolean test(Object o) throws Exception {
                        return matchesEvent((SendEvent) o);
                    }

                    public boolean matchesEvent(SendEvent event) throws Exception{
                        // Every other type code is dropped here before reaching the subscriber:
                        // for example, an event of type 1010 passes, while one of type 1011 is
                        // discarded.
                        if(event.getType() == 1010
                                || event.getType() == 1006
                                || event.getType() == 2010
                                || event.getType() == 2018){
                            return true;
                        }else {
                            return false;
                        }
                    }
                })
                .subscribeWith(new CommonSubscriber(mView,"") {
                    @Override
                    public void onNext(Object o){
                        handleSendEvent((SendEvent) o);
                    }

                    public void handleSendEvent(SendEvent ssevent){
                        // Types 1010 and 2010 only trigger view refreshes, 1006 carries data for
                        // the view, and 2018 reuses the head-image success callback.
                        if(ssevent.getType() == 1010){
                            if(SettingPresenter.this.mView != null)
                                ((SettingContract.View) SettingPresenter.this.mView).refreshMemberSetting();
                        }else if(ssevent.getType() == 1006){

                            try {
                                // The cast sits inside the try, so a type 1006 event carrying some
                                // other data type is caught and printed instead of reaching
                                // onError; null data is skipped.
                                SettingResponseBean zfb = (SettingResponseBean)ssevent.getData();
                                if(SettingPresenter.this.mView != null && zfb != null)
                                    ((SettingContract.View) SettingPresenter.this.mView).setZfbInfo(zfb.getAlipay(),zfb.getAlipay_name());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }else if(ssevent.getType() == 2010){
                            if(SettingPresenter.this.mView != null)
                                ((SettingContract.View) SettingPresenter.this.mView).refreshMemberHeadImage();
                        }else if(ssevent.getType() == 2018){
                            // Same view call as a head-image update finished through
                            // setMemberbase, with the flag fixed to true.
                            if(SettingPresenter.this.mView != null)
                                ((SettingContract.View) SettingPresenter.this.mView).setMemberbaseSuccess(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends this Flowable subscription, so a fresh one is created to
                        // keep the screen receiving later events.
                        subscribeToSendEvents();
                    }
                })
        );
    }

    @Override
    public void attachView(SettingContract.View view) {
        // Routes the plain attach through attachSettingView so the event subscription starts
        // however the view is attached.
        this.attachSettingView((SettingContract.View) view);
    }

    @Override
    public void clearUserInfo() {
        // Does nothing when no DataManager was injected.
        if(dataManager != null)
            dataManager.deleteUserInfoResponBean();
    }

    @Override
    public void memberLoginOut(RegisterIdRequestBean arg) {
        // Uses the three-argument CommonSubscriber constructor. On failure it also calls
        // loginOutError, so the view gets its own failure callback on top of the default error
        // handling.
        addSubscribe(dataManager.memberLoginOut(arg)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView,true,false) {
                    @Override
                    public void onNext(Object o) {
                        handleLoginOutResult((Optional<NewBaseResponse>) o);
                    }

                    public void handleLoginOutResult(Optional<NewBaseResponse> obj){
                        // loginOutSuccess receives the value of getIncludeNull on the result
                        // Optional.
                        if(SettingPresenter.this.mView != null){
                            ((SettingContract.View) SettingPresenter.this.mView).loginOutSuccess(obj.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError runs first, and the view is told only if it is still
                        // attached.
                        if(SettingPresenter.this.mView != null){
                            ((SettingContract.View) SettingPresenter.this.mView).loginOutError();
                        }
                    }
                })
        );
    }

    @Override
    public void memberSetMemberPrivacy(MemberPrivateSettingRequestBean arg) {
        // Sends the privacy settings object as given; success is reported without reading the
        // response.
        addSubscribe(dataManager.memberSetMemberPrivacy(arg)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handlePrivacyResult((Optional<NewBaseResponse>) o);
                    }

                    public void handlePrivacyResult(Optional<NewBaseResponse> obj){
                        if(SettingPresenter.this.mView != null){
                            ((SettingContract.View) SettingPresenter.this.mView).setMemberPrivacySuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void memberGetProfessionName() {
        // Fetches a list of strings and passes it to showGetProfessionName through getIncludeNull;
        // memberGetLikeName below follows the same path with showGetLikeName.
        addSubscribe(dataManager.memberGetProfessionName()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleProfessionNameResult((Optional<List<String>>) o);
                    }

                    public void handleProfessionNameResult(Optional<List<String>> obj){
                        if(SettingPresenter.this.mView != null){
                            ((SettingContract.View) SettingPresenter.this.mView).showGetProfessionName(obj.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void memberGetLikeName() {
        addSubscribe(dataManager.memberGetLikeName()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        // Same Optional cast and unwrapping as the profession-name lookup above.
                        handleLikeNameResult((Optional<List<String>>) o);
                    }

                    public void handleLikeNameResult(Optional<List<String>> obj){
                        if(SettingPresenter.this.mView != null){
                            ((SettingContract.View) SettingPresenter.this.mView).showGetLikeName(obj.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    @Override
    public void getRealNameCertificationInfo() {
        // Same request shape as the list lookups, but the payload is a
        // RealNameCertificationResponBean shown through showRealNameCertificationInfo.
        addSubscribe(dataManager.getRealNameCertificationInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleRealNameResult((Optional<RealNameCertificationResponBean>) o);
                    }

                    public void handleRealNameResult(Optional<RealNameCertificationResponBean> obj){
                        if(SettingPresenter.this.mView != null){
                            ((SettingContract.View) SettingPresenter.this.mView).showRealNameCertificationInfo(obj.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }

    //账户注销
    @Override
    public void cancellationMember() {
        // Same request and transformer chain as LogoffPresenter.cancellationMember. Success is
        // reported through this presenter's view contract instead.
        addSubscribe(dataManager.cancellationMember()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber(mView) {
                    @Override
                    public void onNext(Object o) {
                        handleCancellationResult((Optional<NewBaseResponse>) o);
                    }

                    public void handleCancellationResult(Optional<NewBaseResponse> obj){
                        if(SettingPresenter.this.mView != null){
                            ((SettingContract.View) SettingPresenter.this.mView).cancellationMemberSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                })
        );
    }
}

/*
 * Backs the main screen: it refreshes the cached user profile from the server, uploads recorded
 * behavior data, submits member base information, and turns RxBus events into WeChat-code display
 * or navigation on the view. getUserInfo and setMemberbase both update the UserInfoResponBean
 * cached through DataManager in the same way: read the cached object or create one, change fields,
 * then insert it back. The bus subscription starts in the constructor and re-subscribes itself
 * after an error. Exceptions thrown inside the success and event handlers are caught and printed,
 * so they never reach the subscriber's onError.
 */
package com.ralvora.app.presenter;

import com.ralvora.app.app.App;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.MainContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.MemberMyResponseBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.request.BaseRequest;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.MmkvUtils;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class MainPresenter extends RxPresenter<MainContract.View> implements MainContract.Presenter {

    private DataManager dataManager;

    @Inject
    public MainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
        // Subscribing here means navigation events are handled from construction onward, without
        // any separate start call.
        subscribeToSendEvents();
    }

    @Override
    public void getUserInfo() {
        addSubscribe(
                dataManager.memberGetMemberInfo()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<MemberMyResponseBean>>(mView,true,false){
                            @Override
                            public void onNext(Optional<MemberMyResponseBean> value) {
                                handleUserInfo(value);
                            }

                            public void handleUserInfo(Optional<MemberMyResponseBean> value){
                                // Any exception while copying fields is caught and printed, so a
                                // malformed profile leaves the cache as it was instead of reaching
                                // onError.
                                try {
                                    MemberMyResponseBean memberMyResponseBean = value.getIncludeNull();
                                    // When the payload or its member_info is null, nothing is
                                    // written and the cached profile stays unchanged.
                                    if (memberMyResponseBean != null && memberMyResponseBean.getMember_info() != null) {
                                        MemberMyResponseBean.MemberInfo memberInfo = memberMyResponseBean.getMember_info();

                                        // This DataManager comes from the application component,
                                        // not from the presenter's field, and the local variable
                                        // shadows that field for the rest of the block.
                                        DataManager dataManager = App.getAppComponent().getDataManager();
                                        UserInfoResponBean userInfoResponBean = dataManager.getUserInfoResponBean();
                                        // Merging into the cached object keeps any fields not
                                        // copied below; a new object is created only when nothing
                                        // is cached yet.
                                        if (userInfoResponBean == null) {
                                            userInfoResponBean = new UserInfoResponBean();
                                        }
                                        userInfoResponBean.setHeadimg(memberInfo.getHead_image_url());
                                        userInfoResponBean.setNickname(memberInfo.getNickname());
                                        userInfoResponBean.setMobile(memberInfo.getMobile());
                                        userInfoResponBean.setWx_card(memberInfo.getWechat_account());
                                        userInfoResponBean.setIs_password(memberInfo.getIs_pay_password());
                                        userInfoResponBean.setAlipay(memberInfo.getAlipay());
                                        userInfoResponBean.setAlipay_name(memberInfo.getAlipay_name());
                                        userInfoResponBean.setCreate_time(memberInfo.getCreated_at());
                                        userInfoResponBean.setGender(memberInfo.getGender());
                                        userInfoResponBean.setBirthday(memberInfo.getBirthday());
                                        userInfoResponBean.setAddress(memberInfo.getAddress());
                                        userInfoResponBean.setMember_like(memberInfo.getMember_like());
                                        userInfoResponBean.setMember_profession(memberInfo.getProfession());
                                        userInfoResponBean.setIs_show_mobile(memberInfo.getIs_show_mobile());
                                        userInfoResponBean.setIs_show_wechat_account(memberInfo.getIs_show_wechat_account());

                                        userInfoResponBean.setIs_unionid(memberInfo.getIs_unionid());
                                        userInfoResponBean.setIs_shoppers(memberInfo.getIs_shoppers());
                                        // setMember_like was already called with getMember_like;
                                        // this second call with getLike replaces that value, so
                                        // getLike decides what is stored.
                                        userInfoResponBean.setMember_like(memberInfo.getLike());
                                        userInfoResponBean.setIs_tbk_auth(memberInfo.getIs_tbk_auth());
                                        userInfoResponBean.setIs_pdd_auth(memberInfo.getIs_pdd_auth());
                                        userInfoResponBean.setIs_real_name(memberInfo.getIs_real_name());
                                        // The object is written back only after every field has
                                        // been copied, so a partly updated profile is never
                                        // inserted.
                                        dataManager.insertUserInfoResponBean(userInfoResponBean);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        })
        );
    }

    @Override
    public void recordBehaviorDetail(String data) {
        BaseRequest requestBean = new BaseRequest();
        requestBean.setData(StringUtil.getNoNullString(data));
        addSubscribe(
                dataManager.recordBehaviorDetail(requestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView,true,false){
                            @Override
                            public void onNext(Optional<NewBaseResponse> baseResponse) {
                                handleRecordResult(baseResponse);
                            }

                            public void handleRecordResult(Optional<NewBaseResponse> baseResponse){
                                try {
                                    // Stored behavior detail is cleared only in onNext, after the
                                    // upload succeeded; on error it stays stored for a later
                                    // upload, and a failure to clear is just printed.
                                    MmkvUtils.clearBehaviorDetail();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        })
        );
    }

    @Override
    public void setMemberbase(MemberbaseRequestBean requestBean) {
        addSubscribe(
                dataManager.setMemberbase(requestBean)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleNewResultCannull())
                        .subscribeWith(new CommonSubscriber<Optional<NewBaseResponse>>(mView){
                            @Override
                            public void onNext(Optional<NewBaseResponse> value) {
                                handleMemberbaseResult(value);
                            }

                            public void handleMemberbaseResult(Optional<NewBaseResponse> value){
                                    try {
                                        // Reads the cache through the application component, the
                                        // same way getUserInfo does, instead of the presenter's
                                        // field.
                                        DataManager dataManager2 = App.getAppComponent().getDataManager();
                                        UserInfoResponBean userInfoResponBean = dataManager2.getUserInfoResponBean();
                                        if (userInfoResponBean == null) {
                                            userInfoResponBean = new UserInfoResponBean();
                                        }
                                        // A successful submission changes only is_unionid, setting
                                        // it to 1; all other cached fields are kept, or left at
                                        // defaults when the object is new.
                                        userInfoResponBean.setIs_unionid(1);
                                        dataManager2.insertUserInfoResponBean(userInfoResponBean);
                                        // Posts event type 2018 with an empty string payload; 2018
                                        // is not among the types this presenter's own bus filter
                                        // passes.
                                        RxBus.getDefault().post(new SendEvent("", 2018));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                            }
                        })
        );
    }

    /**
     * 订阅通知事件
     */
    private void subscribeToSendEvents() {
        addSubscribe(
                RxBus.getDefault().toFlowable(SendEvent.class)
                        .compose(RxUtil.rxSchedulerHelper())
                        .filter(new Predicate<SendEvent>() {
                            @Override
                            public boolean test(SendEvent sendEvent) throws Exception {
                                return isJumpEvent(sendEvent);
                            }

                            public boolean isJumpEvent(SendEvent sendEvent) throws Exception {
                                // Only types 2017, 2009, 2010, 2011 and 2014 reach the handler;
                                // any other SendEvent is dropped here.
                                return sendEvent.getType() == 2017
                                        || sendEvent.getType() == 2009
                                        || sendEvent.getType() == 2010
                                        || sendEvent.getType() == 2011
                                        || sendEvent.getType() == 2014;
                            }
                        })
                        .subscribeWith(new CommonSubscriber<SendEvent>(mView,"") {
                            @Override
                            public void onNext(SendEvent value) {
                                handleSendEvent(value);
                            }

                            public void handleSendEvent(SendEvent value){
                                try {
                                    if (mView != null) {
                                        if (value.getType() == 2017) {
                                            // Type 2017 carries a String payload for
                                            // showWechatcode; a payload of another type throws
                                            // ClassCastException, which the surrounding catch
                                            // prints.
                                            mView.showWechatcode((String) value.getString());
                                        } else {
                                            // Maps the event type to the first argument of
                                            // jumpToMian: 2009 gives 0, 2010 gives 3, and 2011
                                            // falls through to 1; 2014 also computes 1 but is
                                            // handled by its own call below.
                                            int go_index = value.getType() == 2009 ? 0 :
                                                    value.getType() == 2010 ? 3 : 1;

                                            if (value.getType() == 2014) {
                                                // Type 2014 jumps with arguments 1 and 2, while
                                                // 2009, 2010 and 2011 pass 0 as the second argument;
                                                // for example, 2010 becomes jumpToMian(3, 0).
                                                mView.jumpToMian(1, 2);
                                            } else {
                                                mView.jumpToMian(go_index, 0);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                super.onError(t);
                                // An error ends the bus stream, so a fresh subscription is added
                                // to keep navigation events flowing; the ended one is not removed
                                // here.
                                subscribeToSendEvents();
                            }
                        })
        );
    }
}

/*
 * Runs the login screen's network calls and its resend countdown for a NewLoginContract view. Each
 * request method takes a request bean, fetches through DataManager, and applies RxUtil's scheduler
 * and result transformers. It then hands the view the unwrapped result, or an ApiException's code
 * and message. attachView also listens on RxBus for the WeChat code. The countdown and the
 * invitation lookup keep their own disposables so each can be stopped on its own, and every
 * subscription is also passed to addSubscribe.
 */
package com.ralvora.app.login;

import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.login.NewLoginContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.InvitetionRequestBean;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.RegistRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.InvitetionInfoBean;
import com.ralvora.app.model.bean.response.LoginResponBean;
import com.ralvora.app.model.bean.response.SmsCodeResponseBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.exception.ApiException;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Presenter of the main login screen (NewLoginContract): SMS code, code check, registration,
 * invitation lookup and WeChat login, plus the resend countdown.
 */
public class LoginPresenter2 extends RxPresenter<NewLoginContract.View> implements NewLoginContract.Presenter {

    /**
     * Set once by the constructor; every request below goes through it.
     */
    private DataManager dataManager;
    /**
     * The countdown subscription: null until the first startInterval and still non-null after
     * disposal, so checks test isDisposed as well as null.
     */
    private Disposable disposable;
    /**
     * The latest invitation lookup; each call overwrites it, so clearSubscribe reaches only the
     * most recent one.
     */
    private Disposable invitationDisposable;

    @Inject
    public LoginPresenter2(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The WeChat auth code reaches the view as SendEvent 2017, posted by WXEntryActivity.
     */
    @Override
    public void attachView(NewLoginContract.View view) {
        super.attachView(view);
        // Every SendEvent posted on RxBus passes through here, whatever its type, and is filtered
        // below; a new subscription is made on each attachView call.
        addSubscribe(RxBus.getDefault().toFlowable(SendEvent.class)
                .compose(RxUtil.<SendEvent>rxSchedulerHelper())
                .filter(new Predicate<SendEvent>() {
                    @Override
                    public boolean test(SendEvent sendEvent) {
                        return sendEvent.getType() == 2017;
                    }
                })
                .subscribeWith(new CommonSubscriber<SendEvent>(mView, "") {
                    @Override
                    public void onNext(SendEvent sendEvent) {
                        // Checked at delivery time, as in every callback below, so results that
                        // arrive while mView is null are dropped.
                        if (mView != null) {
                            mView.showWechatcode(sendEvent.getString());
                        }
                    }
                }));
    }

    /**
     * 会员微信登录
     */
    @Override
    public void memberWechatLogin(LoginRequestBean loginRequestBean) {
        addSubscribe(dataManager.memberWechatLogin(loginRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<LoginResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<LoginResponBean>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<LoginResponBean> obj) {
                        if (mView != null) {
                            mView.showWechatLoginLogin(obj.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base handling always runs first; only an ApiException also reports its
                        // server code and message, and any other failure reaches the view only
                        // through CommonSubscriber.
                        super.onError(t);
                        if (mView != null && t instanceof ApiException) {
                            mView.showWechatLoginError(((ApiException) t).getCode(), t.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * 短信确认
     */
    @Override
    public void memberCheckSmsCode(LoginRequestBean loginRequestBean) {
        // Same flow as the WeChat login, but it uses the one-argument CommonSubscriber and reports
        // failures through showCheckSmsCodeError.
        addSubscribe(dataManager.memberCheckSmsCode(loginRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<LoginResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<LoginResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<LoginResponBean> obj) {
                        if (mView != null) {
                            mView.showCheckSmsCode(obj.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mView != null && t instanceof ApiException) {
                            mView.showCheckSmsCodeError(((ApiException) t).getCode(), t.getMessage());
                        }
                    }
                })
        );
    }

    /**
     * 获取验证码
     */
    @Override
    public void memberGetSmsCode(SmsCodeRequestBean smsCodeRequestBean) {
        // No onError override, so a failed code request is handled by CommonSubscriber alone; the
        // resend countdown is started separately through startInterval.
        addSubscribe(dataManager.memberGetSmsCode(smsCodeRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<SmsCodeResponseBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<SmsCodeResponseBean>>(mView) {
                    @Override
                    public void onNext(Optional<SmsCodeResponseBean> obj) {
                        if (mView != null) {
                            mView.showGetSmsCode(obj.getIncludeNull());
                        }
                    }
                })
        );
    }

    /**
     * 获取邀请人的信息
     */
    @Override
    public void memberGetInvitation(InvitetionRequestBean invitetionRequestBean) {
        // Kept so that clearSubscribe can cancel just this lookup.
        invitationDisposable = dataManager.memberGetInvitation(invitetionRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<InvitetionInfoBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<InvitetionInfoBean>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<InvitetionInfoBean> obj) {
                        if (mView != null) {
                            mView.showGetInvitation(obj.getIncludeNull());
                        }
                    }
                });
        // Registered like the other calls; the field keeps the handle that clearSubscribe removes.
        addSubscribe(invitationDisposable);
    }

    /**
     * 注册
     */
    @Override
    public void memberRegister(RegistRequestBean registRequestBean) {
        addSubscribe(dataManager.memberRegister(registRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<LoginResponBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<LoginResponBean>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<LoginResponBean> obj) {
                        if (mView != null) {
                            mView.showRegister(obj.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Register failures are reported through showWechatLoginError. An
                        // ApiException passes its own code; anything else becomes code 100 with a
                        // fixed network-failure message, so the view hears of every failure.
                        if (mView != null && t instanceof ApiException) {
                            mView.showWechatLoginError(((ApiException) t).getCode(), t.getMessage());
                        } else if (mView != null) {
                            mView.showWechatLoginError(100, "网络加载失败");
                        }
                    }
                })
        );
    }

    /**
     * Counts down from 60 once a second: 60 turns the button off, 59 to 1 update its text and 0
     * restores it.
     */
    @Override
    public void startInterval() {
        // A call while a countdown is running does nothing, so repeated taps cannot start parallel
        // timers; once the previous run has completed or been stopped, isDisposed is true and a
        // new one starts.
        if (disposable == null || disposable.isDisposed()) {
            // interval(0, 1s) emits 0 at once, then 1, 2 and so on; take(61) keeps 0 to 60 and
            // then completes, so one run lasts 60 seconds.
            disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .take(61)
                    .onBackpressureDrop()
                    .compose(RxUtil.<Long>rxSchedulerHelper())
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long l) throws Exception {
                            // Turns elapsed ticks into seconds left: tick 0 gives 60, tick 15
                            // gives 45 (text 重新获取(45s)), and tick 60 gives 0.
                            return 60 - l;
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Ticks that arrive with no view attached are skipped, but the timer
                            // keeps running.
                            if (mView == null)
                                return;
                            // Since the mapped values run from 60 down to 0, >= 60 matches only
                            // the first value and <= 0 only the last.
                            if (aLong >= 60) {
                                mView.showCodeOn();
                                mView.showCodeText("重新获取(" + aLong + "s)");
                            } else if (aLong <= 0) {
                                mView.showCodeComplete();
                            } else {
                                mView.showCodeText("重新获取(" + aLong + "s)");
                            }
                        }
                    });
            addSubscribe(disposable);
        }
    }

    @Override
    public void stopInterval() {
        // Leaves the field non-null, which startInterval accepts because it also tests isDisposed;
        // showCodeComplete is not called, so the view keeps the text it last showed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Cancels only the invitation lookup.
     */
    @Override
    public void clearSubscribe() {
        // Nothing to remove before the first lookup; the field is never reset, so a repeat call
        // passes the same, possibly finished, disposable.
        if (invitationDisposable != null) {
            removeSubscribe(invitationDisposable);
        }
    }
}

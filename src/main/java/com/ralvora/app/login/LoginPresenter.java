/*
 * Presents the whole login flow: WeChat login, SMS code request and check, inviter lookup,
 * registration, binding a phone to an account, and a 60-second resend countdown. Each request goes
 * through the data layer, the shared scheduler and result transformers, and a CommonSubscriber.
 * That subscriber checks mView and forwards the unwrapped result to a matching view callback.
 * Registration and phone binding share showRegister and showWechatLoginError for their outcomes.
 * The inviter lookup is the one network request whose handle is also kept in a field, which lets
 * clearSubscribe cancel it alone while the other requests keep running.
 */
package com.ralvora.app.login;

import com.ralvora.app.base.BaseView;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.login.LoginContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.InvitetionRequestBean;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.RegistRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.InvitetionInfoBean;
import com.ralvora.app.model.bean.response.LoginResponBean;
import com.ralvora.app.model.bean.response.SmsCodeResponseBean;
import com.ralvora.app.model.http.exception.ApiException;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Login presenter for WeChat login, SMS check, registration and phone binding.
 */
public class LoginPresenter extends RxPresenter<LoginContract.View> implements LoginContract.Presenter {

    private DataManager dataManager;
    /**
     * Countdown handle. It is null until startInterval first runs and disposed after the countdown
     * ends or stopInterval is called.
     */
    private Disposable disposable;
    /**
     * Handle of the latest inviter lookup. Each memberGetInvitation call overwrites it, so
     * clearSubscribe can only reach the most recent one.
     */
    private Disposable invitationDisposable;

    /**
     * Every attached view goes through bindView.
     */
    @Override
    public void attachView(LoginContract.View view) {
        // Delegating leaves bindView as the single path to the base attachView, so a subclass that
        // overrides bindView changes every attach.
        bindView((LoginContract.View) view);
    }

    @Inject
    public LoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void bindView(LoginContract.View view) {
        // The base version is named explicitly; calling attachView here would re-enter the
        // override above and recurse without end.
        super.attachView(view);
    }

    /**
     * 会员微信登录
     */
    @Override
    public void memberWechatLogin(LoginRequestBean loginRequestBean) {
        addSubscribe(dataManager.memberWechatLogin(loginRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<LoginResponBean>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<LoginResponBean> obj) {
                        handleResult(obj);
                    }

                    public void handleResult(Optional<LoginResponBean> response) {
                        if (mView != null) {
                            mView.showWechatLoginLogin(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Base error handling runs first. Only an ApiException reaches
                        // showWechatLoginError, carrying the server code and message; any other
                        // exception gets no login-specific callback here.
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
        addSubscribe(dataManager.memberCheckSmsCode(loginRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<LoginResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<LoginResponBean> obj) {
                        handleResult(obj);
                    }
                    public void handleResult(Optional<LoginResponBean> response) {
                        if (mView != null) {
                            mView.showCheckSmsCode(response.getIncludeNull());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // As with WeChat login, only an ApiException carries a code, so other
                        // exceptions are left to the base handler alone.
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
        // Unlike getCode in CodeLoginPresenter, this does not start the countdown; the view
        // receives showGetSmsCode and startInterval has to be called separately.
        addSubscribe(dataManager.memberGetSmsCode(smsCodeRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<SmsCodeResponseBean>>(mView) {
                    @Override
                    public void onNext(Optional<SmsCodeResponseBean> obj) {
                        handleResult(obj);
                    }

                    public void handleResult(Optional<SmsCodeResponseBean> response) {
                        if (mView != null) {
                            mView.showGetSmsCode(response.getIncludeNull());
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
     * 获取邀请人的信息
     */
    @Override
    public void memberGetInvitation(InvitetionRequestBean invitetionRequestBean) {
        // The handle is stored before it is registered, so clearSubscribe can later cancel this
        // one request.
        invitationDisposable = dataManager.memberGetInvitation(invitetionRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<InvitetionInfoBean>>(mView,true,false) {
                    @Override
                    public void onNext(Optional<InvitetionInfoBean> obj) {
                        handleResult(obj);
                    }

                    public void handleResult(Optional<InvitetionInfoBean> response) {
                        if (mView != null) {
                            mView.showGetInvitation(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
        addSubscribe(invitationDisposable);

    }

    /**
     * 注册
     */
    @Override
    public void memberRegister(RegistRequestBean registRequestBean) {
        addSubscribe(dataManager.memberRegister(registRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<LoginResponBean>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<LoginResponBean> obj) {
                        handleResult(obj);
                    }

                    public void handleResult(Optional<LoginResponBean> response) {
                        if (mView != null) {
                            mView.showRegister(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Every failure reaches the view. An ApiException passes its own code and
                        // message, and any other Throwable is reported as code 100 with a fixed
                        // network-failure text.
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
     * 绑定手机号
     */
    @Override
    public void oldBindMobile(RegistRequestBean registRequestBean) {
        addSubscribe(dataManager.oldBindMobile(registRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<LoginResponBean>>(mView, true, false) {
                    @Override
                    public void onNext(Optional<LoginResponBean> obj) {
                        handleResult(obj);
                    }

                    public void handleResult(Optional<LoginResponBean> response) {
                        if (mView != null) {
                            // Binding reports success through showRegister, the same callback as
                            // registration, so the view cannot tell the two apart by callback.
                            mView.showRegister(response.getIncludeNull());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Uses the same error mapping as memberRegister, including the code 100
                        // fallback for anything that is not an ApiException.
                        if (mView != null && t instanceof ApiException) {
                            mView.showWechatLoginError(((ApiException) t).getCode(), t.getMessage());
                        } else if (mView != null) {
                            mView.showWechatLoginError(100, "网络加载失败");
                        }
                    }
                })
        );
    }

    @Override
    public void startInterval() {
        // A new countdown starts only when none exists or the previous one has been disposed, so
        // timers never stack.
        if (disposable == null || disposable.isDisposed()) {
            // Ticks 0 to 60, limited by take(61), become 60 down to 0 after the map, one per
            // second starting at once. Ticks are dropped if the subscriber falls behind, which
            // avoids a backpressure failure.
            disposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                    .take(61)
                    .onBackpressureDrop()
                    .compose(RxUtil.rxSchedulerHelper())
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long l) throws Exception {
                            return 60 - l;
                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (mView == null)
                                return;
                            // 60 is only ever the first tick: it calls showCodeOn and shows the
                            // label. Ticks 59 to 1 only update the label; for example, tick index
                            // 15 maps to 45 and shows 45s. Tick 0 ends with showCodeComplete.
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
            // The timer is also registered with the presenter's subscriptions, so it is cleaned up
            // with them as well as through stopInterval.
            addSubscribe(disposable);
        }
    }

    @Override
    public void stopInterval() {
        // After disposing, the guard in startInterval passes again, and a fresh countdown starts
        // from 60.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


    @Override
    public void clearSubscribe() {
        // Removes only the inviter request, leaving the other requests and the countdown alone.
        // Any exception from the removal is printed and swallowed, so the caller always continues.
        try {
            removeSubscribe(invitationDisposable);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Drives an SMS-code login screen: it requests a code, logs in with a phone request, loads the
 * user profile and runs a 60-second resend countdown. Each network call passes through the same
 * scheduler and result transformers. It then hands its unwrapped result to the attached view and
 * is registered through addSubscribe. A successful code request starts the countdown itself, so
 * the view only has to call getCode. The countdown's handle is kept in a field so it can be
 * stopped and later restarted.
 */
package com.ralvora.app.login;

import android.widget.Toast;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.login.CodeLoginContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.NewLoginRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.NewLoginResponseBean;
import com.ralvora.app.model.bean.response.SmsCodeResponseBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;
import com.muddzdev.styleabletoast.StyleableToast;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CodeLoginPresenter extends RxPresenter<CodeLoginContract.View> implements CodeLoginContract.Presenter {
    private DataManager dataManager;

    /**
     * Handle of the running countdown. It is null before the first start and disposed once the
     * countdown finishes or stopInterval runs, which is what lets startInterval begin a new one.
     */
    private Disposable disposable;

    @Inject
    public CodeLoginPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取个人信息
     */
    @Override
    public void getUserInfo() {
        addSubscribe(dataManager.getUserInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<UserInfoResponBean>>(mView) {
                    @Override
                    public void onNext(Optional<UserInfoResponBean> obj) {
                        handleResult(obj);
                    }
                    public void handleResult(Optional<UserInfoResponBean> response) {
                        if (mView != null) {
                            // The profile is cached through the data layer only when it is
                            // present, but the view is told in both cases, so showUserInfo must
                            // accept null.
                            if(response.getIncludeNull()!=null)
                                dataManager.insertUserInfoResponBean(response.getIncludeNull());
                            mView.showUserInfo(response.getIncludeNull());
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
     * 手机登陆
     */
    @Override
    public void phoneLogin(NewLoginRequestBean mobileVerifyBean) {
        addSubscribe(dataManager.login(mobileVerifyBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<NewLoginResponseBean>>(mView) {
                    @Override
                    public void onNext(Optional<NewLoginResponseBean> obj) {
                        handleResult(obj);
                    }
                    public void handleResult(Optional<NewLoginResponseBean> response) {
                        if (mView != null) {
                            mView.showLogin(response.getIncludeNull());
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
     * 获取验证码
     */
    @Override
    public void getCode(SmsCodeRequestBean smsCodeRequestBean) {
        addSubscribe(dataManager.smsCode(smsCodeRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<SmsCodeResponseBean>>(mView) {
                    @Override
                    public void onNext(Optional<SmsCodeResponseBean> obj) {
                        handleResult(obj);
                    }
                    public void handleResult(Optional<SmsCodeResponseBean> response) {
                        // This runs without checking mView and uses the application context, so
                        // the toast shows and the countdown starts even if the screen is no longer
                        // attached.
                        StyleableToast.makeText(App.getInstance(), "验证码获取成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        startInterval();
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                })
        );
    }

    /**
     * 按钮倒计时
     */
    @Override
    public void startInterval() {
        // A countdown starts only when none is running, so repeated taps or repeated successful
        // code requests don't stack timers.
        if (disposable == null || disposable.isDisposed()) {
            // interval with no initial delay emits 0, 1, 2 and so on once a second, with the first
            // tick at once. take(61) keeps 0 to 60, and the map turns those into 60 down to 0, so
            // the countdown lasts about a minute. Ticks the subscriber is not ready for are
            // dropped rather than raising a backpressure error.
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
                            // Only the first tick is 60; it calls showCodeOn once and shows the
                            // label with 60s. Ticks 59 to 1 only update the label, so tick value
                            // 45 shows 45s. The last tick, 0, calls showCodeComplete instead of a
                            // label.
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
            // The timer is registered with the presenter's subscriptions as well as kept in the
            // local handle, so it shares their cleanup.
            addSubscribe(disposable);
        }
    }

    @Override
    public void stopInterval() {
        // Once disposed, the guard in startInterval passes again, and the next call starts a fresh
        // countdown from 60 rather than resuming.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

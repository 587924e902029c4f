/*
 * Drives a screen that changes account details guarded by an SMS code. It sends requests through
 * DataManager to change the mobile number, set the pay password, bind an Alipay account, certify a
 * real name, or fetch a code. Every request runs through the same two RxUtil transformers into a
 * CommonSubscriber bound to mView, and on success it calls one matching view method without
 * reading the response body. Both code-fetching methods start a shared 60-second countdown on
 * success. intervalDisposable is the only state shared between startInterval and stopInterval, and
 * it keeps at most one countdown running at a time.
 */
package com.ralvora.app.presenter.mine;

import android.widget.Toast;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.RxPresenter;
import com.ralvora.app.base.contract.mine.ChangeBodyWithCodeContract;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.AlipayBindRequestBean;
import com.ralvora.app.model.bean.request.MobileModifyRequestBean;
import com.ralvora.app.model.bean.request.PayPasswordRequestBean;
import com.ralvora.app.model.bean.request.PhoneRegistbindRequestBean;
import com.ralvora.app.model.bean.request.RealnameCertificationRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.SmsCodeResponseBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;
import com.ralvora.app.widget.CommonSubscriber;
import com.muddzdev.styleabletoast.StyleableToast;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ChangeBodyWithCodePresenter extends RxPresenter<ChangeBodyWithCodeContract.View>
        implements ChangeBodyWithCodeContract.Presenter {

    /**
     * The source of every network call in this presenter, supplied once through the injected
     * constructor.
     */
    private DataManager dataManager;
    /**
     * Handle of the current countdown. It stays null until the first startInterval, and it reads
     * as disposed after stopInterval or once all 61 ticks have arrived, which is what lets a new
     * countdown start.
     */
    private Disposable intervalDisposable;

    @Inject
    public ChangeBodyWithCodePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * 设置新手机
     */
    @Override
    public void mobileEdit(MobileModifyRequestBean bean) {
        // Reaching onNext is the whole success signal: the Optional payload is ignored and the
        // view only gets mobileEditSuccess. Failures get CommonSubscriber's shared handling and
        // nothing extra here.
        addSubscribe(dataManager.mobileModify(bean)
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
                        // mView can be null if no view is attached when the response arrives, in
                        // which case the callback is skipped.
                        if (mView != null) {
                            mView.mobileEditSuccess();
                        }
                    }
                }));
    }

    /**
     * 设置支付密码
     */
    @Override
    public void setPayPassword(PayPasswordRequestBean bean) {
        // Follows the same pattern as mobileEdit, with showPayPassword as the only success signal.
        addSubscribe(dataManager.payPasswordSet(bean)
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
                        if (mView != null) {
                            mView.showPayPassword();
                        }
                    }
                }));
    }

    /**
     * 绑定支付宝
     */
    @Override
    public void bindAlipay(AlipayBindRequestBean bean) {
        // Follows the same pattern as mobileEdit, with bindAlipaySuccess as the only success
        // signal.
        addSubscribe(dataManager.alipayBind(bean)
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
                        if (mView != null) {
                            mView.bindAlipaySuccess();
                        }
                    }
                }));
    }

    /**
     * 实名认证
     */
    @Override
    public void realNameCertification(RealnameCertificationRequestBean bean) {
        // Follows the same pattern as mobileEdit, with realNameCertificationSuccess as the only
        // success signal.
        addSubscribe(dataManager.realNameCertification(bean)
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
                        if (mView != null) {
                            mView.realNameCertificationSuccess();
                        }
                    }
                }));
    }

    @Override
    public void editpwd(PhoneRegistbindRequestBean bean) {

    }

    @Override
    public void getMsgLoginSuccess(SmsCodeRequestBean bean) {
        // Differs from getCode only in which DataManager endpoint issues the code; both show the
        // same toast and start the same countdown.
        addSubscribe(dataManager.memberGetSmsCode(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<SmsCodeResponseBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<SmsCodeResponseBean>>(mView) {
                    @Override
                    public void onNext(Optional<SmsCodeResponseBean> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void handleResult(Optional<SmsCodeResponseBean> bean) {
                        // The toast uses the application instance rather than mView, so it appears
                        // even with no view attached. A second success within the minute calls
                        // startInterval again, but its guard keeps the running countdown instead
                        // of restarting it.
                        StyleableToast.makeText(App.getInstance(), "获取验证码成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        startInterval();
                    }
                }));
    }

    /**
     * 获取验证码
     */
    @Override
    public void getCode(SmsCodeRequestBean bean) {

        addSubscribe(dataManager.smsCode(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<SmsCodeResponseBean>handleNewResultCannull())
                .subscribeWith(new CommonSubscriber<Optional<SmsCodeResponseBean>>(mView) {
                    @Override
                    public void onNext(Optional<SmsCodeResponseBean> bean) {
                        handleResult(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    private void handleResult(Optional<SmsCodeResponseBean> bean) {
                        StyleableToast.makeText(App.getInstance(), "获取验证码成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        startInterval();
                    }
                }));
    }

    /**
     * 倒计时
     */
    @Override
    public void startInterval() {
        // Returns early while a countdown is still live, so repeated code requests never run two
        // timers writing to the same view.
        if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
            return;
        }

        // Ticks 0, 1, …, 60 arrive one second apart, the first one immediately. take(61L)
        // completes after the 61st tick, and the map turns the ticks into 60, 59, …, 0, so the
        // label counts down over 60 seconds. onBackpressureDrop discards ticks the consumer cannot
        // keep up with instead of signalling an error.
        intervalDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(61L)
                .onBackpressureDrop()
                .compose(RxUtil.<Long>rxSchedulerHelper())
                .map(Long -> 60L - Long)
                .subscribe(Long -> {
                    if (mView == null) return;

                    // Only the first value, 60, calls showCodeOn as well as setting the text.
                    // Values 59 down to 1 update only the text, and the final 0 calls
                    // showCodeComplete instead of showing a text.
                    if (Long >= 60L) {
                        mView.showCodeOn();
                        mView.showCodeText("重新获取(" + Long + "s)");
                    } else if (Long <= 0) {
                        mView.showCodeComplete();
                    } else {
                        mView.showCodeText("重新获取(" + Long + "s)");
                    }
                });

        // Also handed to addSubscribe, as every request stream in this presenter is.
        addSubscribe(intervalDisposable);
    }

    @Override
    public void stopInterval() {
        // Once disposed, the guard in startInterval lets the next call begin a fresh 60-second
        // run.
        if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
            intervalDisposable.dispose();
        }
    }

}

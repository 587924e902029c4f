/*
 * Turns the errors of an RxJava Flowable request into feedback on a BaseView, and can report
 * device and app-version details to the server. Subclasses supply onNext; onError picks one
 * message, hands it to the view with the toast flag, and then may switch the view into its error
 * state. The constructors only choose the view, a fixed message and the two display flags.
 * getAppErrorInfo starts a nested request, and addSubscribe keeps its Disposable in a composite
 * that is created lazily on this subscriber.
 */
package com.ralvora.app.widget;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseView;
import com.ralvora.app.model.http.exception.ApiException;
import com.ralvora.app.model.http.response.BaseResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.util.RxUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subscribers.ResourceSubscriber;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

  private BaseView mView;

  /**
   * A non-empty value here wins over every message onError would otherwise derive from the
   * exception type.
   */
  private String mErrorMsg;

  /**
   * 请求错误时，状态重置接口，定义该属性，可不显示空布局
   */
  private boolean isShowErrorState = true;

  /**
   * Passed through unchanged as the second argument of each showErrorMsg call, so the view decides
   * what a false value means.
   */
  private boolean isShowToast = true;

  /**
   * Stays null until addSubscribe runs for the first time, so any code that reads it has to check
   * for null first.
   */
  protected CompositeDisposable mCompositeDisposable; //可取消订阅


  protected CommonSubscriber(BaseView view) {
    mView = view;
  }

  protected CommonSubscriber(BaseView view, String errorMsg) {
    mView = view;
    this.mErrorMsg = errorMsg;
  }

  protected CommonSubscriber(BaseView view, String errorMsg, boolean isShowErrorState) {
    mView = view;
    this.mErrorMsg = errorMsg;
    this.isShowErrorState = isShowErrorState;
  }

  protected CommonSubscriber(BaseView view, boolean isShowErrorState) {
    mView = view;
    this.isShowErrorState = isShowErrorState;
  }

  protected CommonSubscriber(BaseView view, boolean isShowErrorState, boolean isShowToast) {
    mView = view;
    this.isShowErrorState = isShowErrorState;
    this.isShowToast = isShowToast;
  }


  @Override
  public void onError(Throwable e) {
      // With no view the error is dropped: no message is shown and stateError is not called.
      if(mView == null){
          return;
      }
    // Checks run in a fixed order: a preset message, then ApiException's own message, then HTTP
    // and unknown-host failures sharing one network text, then a generic text. TextUtils.isEmpty
    // treats both null and "" as no preset.
    if (!TextUtils.isEmpty(mErrorMsg)) {
      mView.showErrorMsg(mErrorMsg, isShowToast);
    } else if (e instanceof ApiException) {
      mView.showErrorMsg(e.getMessage(), isShowToast);
    } else if (e instanceof HttpException) {
      mView.showErrorMsg("网络加载失败", isShowToast);
    } else if (e instanceof UnknownHostException) {
      mView.showErrorMsg("网络加载失败", isShowToast);
    } else {
      mView.showErrorMsg("请求出错", isShowToast);
    }

    // Runs after the message in every case, so the message is shown even when the error state is
    // switched off.
    if (isShowErrorState) {
      mView.stateError();
    }
  }

  @Override
  public void onComplete() {
  }

  //设置请求版本BUG信息
  public String collectCrashDeviceInfo() {
    try {
      PackageManager pm = App.getInstance().getPackageManager();
      PackageInfo pi = pm.getPackageInfo(App.getInstance().getPackageName(), PackageManager.GET_ACTIVITIES);
      return pi.versionName + "  " + Build.MODEL + "  " + Build.VERSION.RELEASE +"  "+Build.MANUFACTURER;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * 把Android 本地bug 上传
   */
  public void getAppErrorInfo(String info) {
      // Sends the report on the schedulers from rxSchedulerHelper and lets handleMyResultCannull
      // accept an empty body as Optional. The anonymous subscriber's own clear calls run on
      // success and on failure, and its onError does not run the parent's message handling.
      addSubscribe(App.getAppComponent().getDataManager().getAppErrorInfo(info)
              .compose(RxUtil.rxSchedulerHelper())
              .compose(RxUtil.handleMyResultCannull())
              .subscribeWith(new CommonSubscriber<Optional<BaseResponse>>(mView) {
                  @Override
                  public void onNext(Optional<BaseResponse> o) {
                      if (mCompositeDisposable != null) {
                          mCompositeDisposable.clear();
                      }
                  }
                  @Override
                  public void onError(Throwable t) {
                      if (mCompositeDisposable != null) {
                          mCompositeDisposable.clear();
                      }
                  }
              })
      );
  }

    /**
     * 解绑报错: 取消订阅处理
     */
    protected void addSubscribe(Disposable disposable) {
        // Creates the composite the first time a Disposable is added, and every later call adds to
        // the same one.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}

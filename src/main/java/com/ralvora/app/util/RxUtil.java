/*
 * Adapts RxJava 2 Flowable streams for network calls. One transformer moves subscription to the io
 * scheduler and delivery to the Android main thread. Several others unwrap a MyHttpResponse
 * envelope by its status code: a success code becomes a one-item Flowable holding the data, bare
 * or wrapped in Optional, and other codes become an ApiException error. Some error codes first
 * trigger a side effect, such as opening the login screen, showing a popup or starting an APK
 * download through startUpdate. These side effects run on whichever thread emits the response, so
 * composing rxSchedulerHelper before them puts them on the main thread.
 */
package com.ralvora.app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.ralvora.app.app.App;
import com.ralvora.app.model.bean.response.VersionResponBean;
import com.ralvora.app.model.http.exception.ApiException;
import com.ralvora.app.model.http.response.MyHttpResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.ralvora.app.ui.main.activity.WelcomeActivity;
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popupwindow.CustomTipPopup;
import com.muddzdev.styleabletoast.StyleableToast;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * Holds only static factories and no fields, so each call returns a new transformer or Flowable
 * with nothing shared between streams.
 */
public class RxUtil {


    /**
     * subscribeOn runs the upstream request on the io scheduler pool, and observeOn hands every
     * item, error and completion to the main looper. Because observeOn affects everything
     * downstream, operators composed after this transformer, including the flatMap bodies below,
     * also run on the main thread.
     */
    public static <T> FlowableTransformer<T, T> rxSchedulerHelper() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Flowable<T> apply(Flowable<T> upstream) {
                return upstream
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }


    /**
     * Only code 0 counts as success, and the bare data object is emitted. An absent data field
     * therefore cannot pass (see createData); the Optional-based variants below exist for
     * responses without data.
     */
    public static <T> FlowableTransformer<MyHttpResponse<T>, T> handleMyResult() {
        return new FlowableTransformer<MyHttpResponse<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<MyHttpResponse<T>> upstream) {
                // The try covers only building the chain. An exception thrown per response inside
                // apply is routed by flatMap to the subscriber's onError, not to this catch.
                try {
                    return upstream.flatMap(
                            new Function<MyHttpResponse<T>, Flowable<T>>() {
                                @Override
                                public Flowable<T> apply(MyHttpResponse<T> response) {
                                    if (response.getCode() == 0) {
                                        return createData(response.getData());
                                    } else {
                                        // Code 403 finishes the activity through the App instance
                                        // and opens the login screen. FLAG_ACTIVITY_NEW_TASK is
                                        // needed because the start comes from the application
                                        // context rather than an activity. The ApiException is
                                        // still emitted afterwards, so the caller's error handler
                                        // also runs.
                                        if (response.getCode() == 403) {
                                            App.getInstance().finishActivity();
                                            Intent intent = new Intent(App.getInstance(), LoginMainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            App.getInstance().startActivity(intent);
                                        }
                                        return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
                                    }
                                }
                            }
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    // Fallback error with code 500, returned only if assembling the flatMap chain
                    // itself throws.
                    return Flowable.error(new ApiException("出现错误", 500));
                }
            }
        };
    }


    /**
     * Same code-0 success rule as handleMyResult, but response.transform() supplies an Optional,
     * so a missing data field still yields one item. There is no 403 branch here: every non-zero
     * code simply becomes an ApiException carrying the server message and code.
     */
    public static <T> FlowableTransformer<MyHttpResponse<T>, Optional<T>> handleMyResultCannull() {
        return new FlowableTransformer<MyHttpResponse<T>, Optional<T>>() {
            @Override
            public Publisher<Optional<T>> apply(Flowable<MyHttpResponse<T>> upstream) {
                try {

                    return upstream.flatMap(
                            new Function<MyHttpResponse<T>, Flowable<Optional<T>>>() {
                                @Override
                                public Flowable<Optional<T>> apply(MyHttpResponse<T> response) {
                                    if (response.getCode() == 0) {

                                        return createDataCannull(response.transform());
                                    } else {
                                        return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
                                    }
                                }
                            }
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    return Flowable.error(new ApiException("出现错误", 500));
                }
            }
        };
    }

    /**
     * 新接口处理
     */
    public static <T> FlowableTransformer<MyHttpResponse<T>, Optional<T>> handleNewResultCannull() {
        // Uses a separate code table in which 2000 is success and every other code ends as an
        // ApiException. The switch rewrites the message on the response before the error is built,
        // so callers see the rewritten text rather than the server's.
        return new FlowableTransformer<MyHttpResponse<T>, Optional<T>>() {
            @Override
            public Publisher<Optional<T>> apply(Flowable<MyHttpResponse<T>> upstream) {
                try {

                    return upstream.flatMap(
                            new Function<MyHttpResponse<T>, Flowable<Optional<T>>>() {
                                @Override
                                public Flowable<Optional<T>> apply(MyHttpResponse<T> response) {

                                    // 错误弹出接口
                                    switch (response.getCode()) {
                                        // 2001 replaces the message and opens the login screen
                                        // from the application context, hence
                                        // FLAG_ACTIVITY_NEW_TASK. Unlike the 403 path in
                                        // handleMyResult, no activity is finished first.
                                        case 2001: // 未登录
                                            response.setMsg("请登录");
                                            Intent intent = new Intent(App.getInstance(), LoginMainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            App.getInstance().startActivity(intent);
                                            break;
                                        case 3000: // 请求太频繁
                                            response.setMsg("请求频繁，请稍后再试");
                                            break;
                                        // 3001 shows the server's own message in a centred tip
                                        // popup built on the application instance, padded on both
                                        // sides with full-width spaces. Its confirm and text
                                        // callbacks are empty, and the back key and outside taps
                                        // do not dismiss it. The message is then replaced with a
                                        // fixed marker string before the error is emitted.
                                        case 3001:
                                            CustomTipPopup customTipPopup =
                                                    new CustomTipPopup(App.getInstance(),
                                                            "提示",
                                                            "　　" + response.getMsg() + "　　", new PopupItemClickCallback() {
                                                        @Override
                                                        public void onSureCallback(String content) {

                                                        }

                                                        @Override
                                                        public void onTextChangedCallback(String content) {

                                                        }
                                                    });
                                            customTipPopup.setPopupGravity(Gravity.CENTER);
                                            customTipPopup.setBackPressEnable(false);
                                            customTipPopup.setOutSideDismiss(false);
                                            customTipPopup.showPopupWindow();
                                            response.setMsg("#########");
                                            break;
                                        // 3002 blanks the message and passes the response's
                                        // VersionResponBean to startUpdate. That method may return
                                        // without doing anything (see its early returns), and the
                                        // stream still ends in an error either way.
                                        case 3002: // app update
                                            response.setMsg("");
                                            startUpdate(response.getInfo());
                                            break;
                                        // 2000 leaves the message as sent, because it is the
                                        // success code tested after the switch.
                                        case 2000:
                                            break;
                                        // Any other code keeps a non-empty server message, or
                                        // falls back to a generic text. For example, code 500 with
                                        // an empty msg produces ApiException("请求出错", 500).
                                        default:
                                            response.setMsg(TextUtils.isEmpty(response.getMsg()) ? "请求出错" : response.getMsg());
                                            break;
                                    }

                                    // Success is tested after the switch, so only code 2000 emits
                                    // data, as one Optional item. Every other code is an error;
                                    // for example, code 3000 yields an ApiException with the
                                    // rate-limit text and code 3000.
                                    if (response.getCode() == 2000) {
                                        return createDataCannull(response.transform());
                                    } else {

                                        return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
                                    }
                                }
                            }
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    return Flowable.error(new ApiException("出现错误", 500));
                }
            }
        };
    }

    /**
     * Same code rules as handleMyResult (0 is success, 403 goes to login) but emits Optional data.
     * On success it first shows a short styled toast with the server message, or a default text
     * when that message is empty. The toast is created inside flatMap, on whichever thread emits
     * the response.
     */
    public static <T> FlowableTransformer<MyHttpResponse<T>, Optional<T>> handleMyResultCannullWithToast() {
        return new FlowableTransformer<MyHttpResponse<T>, Optional<T>>() {
            @Override
            public Publisher<Optional<T>> apply(Flowable<MyHttpResponse<T>> upstream) {
                try {

                    return upstream.flatMap(
                            new Function<MyHttpResponse<T>, Flowable<Optional<T>>>() {
                                @Override
                                public Flowable<Optional<T>> apply(MyHttpResponse<T> response) {
                                    if (response.getCode() == 0) {
                                        StyleableToast.makeText(App.getInstance(), TextUtils.isEmpty(response.getMsg()) ? "成功" : response.getMsg(), Toast.LENGTH_SHORT, com.ralvora.app.R.style.mytoast).show();
                                        return createDataCannull(response.transform());
                                    } else {
                                        if (response.getCode() == 403) {
                                            App.getInstance().finishActivity();
                                            Intent intent = new Intent(App.getInstance(), LoginMainActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            App.getInstance().startActivity(intent);
                                        }
                                        return Flowable.error(new ApiException(response.getMsg(), response.getCode()));
                                    }
                                }
                            }
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    return Flowable.error(new ApiException("出现错误", 500));
                }
            }
        };
    }


    /**
     * 创建成功的数据
     */
    public static <T> Flowable<Optional<T>> createDataCannull(final Optional<T> t) {
        // Emits the given Optional once and then completes. BUFFER only has to hold that single
        // item until the subscriber requests it. Anything thrown by onNext is routed to onError
        // instead of escaping subscribe.
        return Flowable.create(new FlowableOnSubscribe<Optional<T>>() {
            @Override
            public void subscribe(FlowableEmitter<Optional<T>> emitter) throws Exception {
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    /**
     * Same one-shot emission for a bare value. A null data value reaches onNext, and RxJava 2
     * emitters turn that into a NullPointerException error. This is how a code-0 response without
     * data fails in handleMyResult.
     */
    public static <T> Flowable<T> createData(final T data) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(data);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }


    /**
     * 新接口-app升级弹出
     */
    private static void startUpdate(VersionResponBean bean) {

        // The download manager below is obtained from the current activity, so with no current
        // activity the update is skipped and nothing is reported.
        Activity currentActivity = App.getInstance().getCurrentActivity();
        if (currentActivity == null) {
            return;
        }

        // 避免欢迎页弹出升级
        if (currentActivity instanceof WelcomeActivity) {
            // Returning here leaves the update unstarted; handleNewResultCannull still emits its
            // 3002 error afterwards.
            return;
        }

        // A missing version payload also returns without starting a download.
        if (bean == null) {
            return;
        }

        // Enables forced upgrade, the jump to the install page, a notification and a background
        // toast. The dialog button and progress bar share one orange accent colour.
        com.azhon.appupdate.config.UpdateConfiguration config = new com.azhon.appupdate.config.UpdateConfiguration()
                .setEnableLog(false)
                .setJumpInstallPage(true)
                .setDialogImage(com.ralvora.app.R.mipmap.icon_upgrad_dialog_bg)
                .setDialogButtonColor(Color.parseColor("#FF7E00"))
                .setDialogProgressBarColor(Color.parseColor("#FF7E00"))
                .setDialogButtonTextColor(Color.WHITE)
                .setShowNotification(true)
                .setShowBgdToast(true)
                .setForcedUpgrade(true);
        // Fills the download from the server payload and starts it with download(). When apk_name
        // is empty, the file is named with the current millisecond count followed by .apk, so
        // successive fallback names differ.
        com.azhon.appupdate.manager.DownloadManager
                .getInstance(currentActivity)
                .setApkName(TextUtils.isEmpty(bean.getApk_name()) ? System.currentTimeMillis() + ".apk" : bean.getApk_name())
                .setApkUrl(bean.getDownload())
                .setSmallIcon(com.ralvora.app.R.mipmap.icon_logo)
                .setShowNewerToast(true)
                .setConfiguration(config)
                .setApkVersionCode(bean.getVersion_code())
                .setApkVersionName(bean.getVersion())
                .setApkSize(bean.getApk_size())
                .setApkDescription(bean.getContent())
                .download();
    }

    /**
     * 处理搜索的 接口返回
     */
    public static <T> FlowableTransformer<T, T> handleSearchResultCannull() {
        // Unlike the other transformers, this reads no status code. Each upstream item is
        // re-emitted unchanged through createSearchDataCannull, so any errors come only from
        // upstream.
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(Flowable<T> upstream) {
                try {

                    return upstream.flatMap(
                            new Function<T, Flowable<T>>() {
                                @Override
                                public Flowable<T> apply(T response) {
                                    return createSearchDataCannull(response);
                                }
                            }
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    return Flowable.error(new ApiException("出现错误", 500));
                }
            }
        };
    }

    /**
     * 创建成功的数据
     */
    public static <T> Flowable<T> createSearchDataCannull(final T t) {
        // Behaves like createData: one onNext, then onComplete, with the item buffered until it is
        // requested.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> emitter) throws Exception {
                try {
                    emitter.onNext(t);
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

}

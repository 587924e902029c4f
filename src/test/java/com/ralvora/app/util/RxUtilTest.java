/*
 * Feeds RxUtil's transformers single envelopes parsed by Gson and checks what reaches the
 * subscriber. On success that is the data. Otherwise it is an ApiException whose code and message
 * are asserted, plus side effects: starting login, finishing the current activity, a tip popup or
 * the update dialog. Each case composes a one-item Flowable with the transformer and subscribes
 * with a TestSubscriber, so the outcome is checked right after test(). Started screens are read
 * through nextStartedActivity and dialogs through ShadowDialog.
 */
package com.ralvora.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvora.app.AppTestBase;
import com.ralvora.app.model.bean.response.LoginResponBean;
import com.ralvora.app.model.http.exception.ApiException;
import com.ralvora.app.model.http.response.MyHttpResponse;
import com.ralvora.app.model.http.response.Optional;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.ralvora.app.ui.main.activity.GuideActivity;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * RxUtil's envelope handling, fed replies the way Retrofit builds them (Gson over the envelope):
 * handleNewResultCannull for NewApis (2000 ok), handleMyResult / handleMyResultCannullWithToast
 * for MyTestApis (0 ok).
 */
public class RxUtilTest extends AppTestBase {

    @Test
    public void successPassesTheData() {
        TestSubscriber<Optional<LoginResponBean>> ok = newResult("{\"code\":2000,\"msg\":\"success\",\"data\":{\"token\":\"t1\"}}");
        ok.assertComplete();
        // handleNewResultCannull wraps the data in Optional, read back with getIncludeNull, while
        // handleMyResult emits the bean itself.
        assertEquals("t1", ok.values().get(0).getIncludeNull().getToken());

        TestSubscriber<LoginResponBean> okOld = Flowable.just(envelope("{\"code\":0,\"msg\":\"\",\"data\":{\"token\":\"t2\"}}"))
                .compose(RxUtil.<LoginResponBean>handleMyResult()).test();
        okOld.assertComplete();
        assertEquals("t2", okOld.values().get(0).getToken());
        // Success must not start any screen.
        assertNull(nextStartedActivity(0));
    }

    @Test
    public void notLoggedIn2001GoesToLogin() {
        TestSubscriber<Optional<LoginResponBean>> reply = newResult("{\"code\":2001,\"msg\":\"token失效\",\"data\":null}");

        // Code 2001 gets a local message instead of the server's text.
        assertApiError(reply, 2001, "请登录");
        assertLoginStarted();
    }

    @Test
    public void forbidden403ClosesTheScreenAndGoesToLogin() {
        // A live activity is built so the 403 handling can be seen finishing it.
        Activity screen = Robolectric.buildActivity(GuideActivity.class).setup().get();
        TestSubscriber<LoginResponBean> reply = Flowable.just(envelope("{\"code\":403,\"msg\":\"登录已过期\",\"data\":null}"))
                .compose(RxUtil.<LoginResponBean>handleMyResult()).test();

        assertApiError(reply, 403, "登录已过期");
        assertTrue(screen.isFinishing());
        assertLoginStarted();

        TestSubscriber<Optional<LoginResponBean>> withToast = Flowable.just(envelope("{\"code\":403,\"msg\":\"登录已过期\",\"data\":null}"))
                .compose(RxUtil.<LoginResponBean>handleMyResultCannullWithToast()).test();
        assertApiError(withToast, 403, "登录已过期");
        // The toast variant also starts login on 403, while keeping the server's message as the
        // error text.
        assertLoginStarted();

        // handleMyResultCannull has no redirect
        TestSubscriber<Optional<LoginResponBean>> cannull = Flowable.just(envelope("{\"code\":403,\"msg\":\"登录已过期\",\"data\":null}"))
                .compose(RxUtil.<LoginResponBean>handleMyResultCannull()).test();
        assertApiError(cannull, 403, "登录已过期");
        assertNull(nextStartedActivity(0));
    }

    @Test
    public void tooFrequent3000GivesTheRewrittenMessage() {
        // For 3000 the server's message is replaced by the local rate-limit text.
        assertApiError(newResult("{\"code\":3000,\"msg\":\"rate limited\",\"data\":null}"), 3000, "请求频繁，请稍后再试");
    }

    @Test
    public void otherCodesKeepTheServersMessageOrSayRequestFailed() {
        assertApiError(newResult("{\"code\":4001,\"msg\":\"验证码错误\",\"data\":null}"), 4001, "验证码错误");
        // An empty server message falls back to the generic failure text.
        assertApiError(newResult("{\"code\":5000,\"msg\":\"\",\"data\":null}"), 5000, "请求出错");
    }

    @Test
    public void tip3001ShowsTheServerTextAndTheCallerGetsTheMarker() {
        TestSubscriber<Optional<LoginResponBean>> reply = newResult("{\"code\":3001,\"msg\":\"账户已冻结，请联系客服\",\"data\":null}");

        // For 3001 the server's text goes to a popup that can't be cancelled, padded with
        // ideographic spaces on both sides. The error carries the fixed marker so callers can tell
        // this case apart.
        assertApiError(reply, 3001, "#########");
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertTrue(texts(popup).contains("提示"));
        assertTrue(texts(popup).contains("　　账户已冻结，请联系客服　　"));
        assertFalse(shadowOf(popup).isCancelable());
    }

    @Test
    public void update3002OpensTheUpdateDialogWithTheReplysInfo() {
        // An activity is set up first for the update dialog to be shown over.
        Robolectric.buildActivity(GuideActivity.class).setup();
        TestSubscriber<Optional<LoginResponBean>> reply = newResult("{\"code\":3002,\"msg\":\"请升级\",\"data\":null,"
                + "\"info\":{\"is_update\":1,\"version\":\"5.4.0\",\"version_code\":540,\"content\":\"修复若干问题\","
                + "\"download\":\"https://download.shop.example/app-5.4.0.apk\",\"apk_name\":\"app-5.4.0.apk\",\"apk_size\":\"25.3M\"}}");

        // The update reply's info block fills the dialog, and the error message is empty.
        assertApiError(reply, 3002, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String shown = String.join("\n", texts(dialog));
        assertTrue(shown, shown.contains("发现新版v5.4.0"));
        assertTrue(shown, shown.contains("新版本大小：25.3M"));
        assertTrue(shown, shown.contains("修复若干问题"));
        // a forced upgrade: no way to put it off
        assertFalse(shown, shown.contains("以后再说"));

        // Clicking upgrade starts a download whose log line names the apk file and its download
        // address.
        find(dialog.getWindow().getDecorView(), "升级").performClick();
        assertTrue(ShadowLog.getLogsForTag("AppUpdate.DownloadManager").get(0).msg
                .contains("app-5.4.0.apk from https://download.shop.example/app-5.4.0.apk"));
    }

    private static MyHttpResponse<LoginResponBean> envelope(String json) {
        // The anonymous TypeToken keeps the generic type, so data parses as LoginResponBean rather
        // than as a map.
        return new Gson().fromJson(json, new TypeToken<MyHttpResponse<LoginResponBean>>() {
        }.getType());
    }

    private static TestSubscriber<Optional<LoginResponBean>> newResult(String json) {
        // Uses the NewApis transformer, whose success code is 2000.
        return Flowable.just(envelope(json)).compose(RxUtil.<LoginResponBean>handleNewResultCannull()).test();
    }

    private static void assertApiError(TestSubscriber<?> reply, int code, String msg) {
        // The error path must emit no value, and the first error must be the ApiException checked.
        reply.assertNoValues();
        reply.assertError(ApiException.class);
        ApiException error = (ApiException) reply.errors().get(0);
        assertEquals(code, error.getCode());
        assertEquals(msg, error.getMessage());
    }

    private static void assertLoginStarted() {
        Intent next = nextStartedActivity(0);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        // The login intent must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    private static java.util.List<String> texts(Dialog dialog) {
        return visibleTexts(dialog.getWindow().getDecorView());
    }

    private static View find(View view, String text) {
        // Depth-first search for the first TextView whose text equals the given one; contentEquals
        // compares with the CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

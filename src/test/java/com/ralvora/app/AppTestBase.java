/*
 * Shared harness for Robolectric tests against a local StandInBackend: one static backend per JVM,
 * reset before each test together with the app's static tap guards and RxBus. The helpers all
 * drive the main looper the same way: they idle it, sleep 10 ms so background threads can answer,
 * and check again until a condition holds or a deadline passes. await, nextStartedActivity,
 * waitForText and awaitPopupView build on that loop, while launchApp and open build activities
 * through Robolectric's full setup.
 */
package com.ralvora.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvora.app.di.module.HttpModule;
import com.ralvora.backend.StandInBackend;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.LoginResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.dp.RealmHelper;
import com.ralvora.app.app.App;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Base of the app's tests: starts the stand-in backend once and points the app at it (system
 * property ralvora.api.base) before the App builds its component; every test starts from the
 * seeded backend state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static, so one backend serves every test class in the JVM; it is started once here, and this
     * class never stops it.
     */
    protected static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = new StandInBackend().start();
        }
        // Set for every test class, also when the backend was already running, so the property
        // always carries the current base URL.
        System.setProperty(HttpModule.API_BASE_PROPERTY, backend.baseUrl());
    }

    /**
     * Every test starts from the seeded backend state, and with AntiShake's static queue of taps
     * empty, as on a freshly started app (Robolectric's clock starts again with every test, so a
     * tap remembered from an earlier test would swallow the next one on the same view). ButterKnife's
     * click debounce is one static flag that a posted runnable sets again: a test that ended before
     * that runnable ran would leave every bound click of the next one ignored. RxBus gets a fresh
     * processor, so screens of earlier tests no longer answer this test's events.
     */
    @Before
    public void resetBackend() throws ReflectiveOperationException {
        backend.reset();
        forgetEarlierTaps();
        // The private field bus is replaced through reflection with a new serialized
        // PublishProcessor. Subscriptions made in earlier tests stay on the old processor and
        // never see posts made from now on.
        java.lang.reflect.Field bus = com.ralvora.app.component.RxBus.class.getDeclaredField("bus");
        bus.setAccessible(true);
        bus.set(com.ralvora.app.component.RxBus.getDefault(), io.reactivex.processors.PublishProcessor.create().toSerialized());
    }

    /** Empties AntiShake's queue of taps and lets ButterKnife's bound clicks through again. */
    protected static void forgetEarlierTaps() throws ReflectiveOperationException {
        java.lang.reflect.Field queue = com.ralvora.app.util.nodoubleclick.AntiShake.class.getDeclaredField("queue");
        queue.setAccessible(true);
        // A new, empty LimitQueue of size 20 replaces AntiShake's static queue, so no tap recorded
        // earlier is compared with this test's taps.
        queue.set(null, new com.ralvora.app.util.nodoubleclick.LimitQueue<>(20));
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The flag is static, so setting it true re-enables every ButterKnife-bound click at once,
        // whether or not the re-enabling runnable ever ran.
        enabled.setBoolean(null, true);
    }

    /**
     * Subscribes the way the presenters do (request on an io thread, result on the main thread)
     * and idles the main looper until the result arrives.
     */
    protected static <T> T await(Flowable<T> flowable) {
        // AtomicReference carries the value out of the callbacks. Because of observeOn the main
        // thread, the callbacks run only when the test thread idles the main looper.
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        Disposable disposable = flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::set, error::set);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // Each turn idles the looper, then sleeps 10 ms so the io thread can progress. The loop
        // stops at the first value or error, or after 10 s. An interrupt restores the thread's
        // flag and stops the waiting.
        while (result.get() == null && error.get() == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        // The final idle can still deliver further values, so the result is the last one delivered
        // before dispose. dispose also cancels a request that is still running after a timeout.
        shadowOf(Looper.getMainLooper()).idle();
        disposable.dispose();
        if (error.get() != null) {
            throw new AssertionError("request failed", error.get());
        }
        // A Flowable that completes without any value ends up here, but only after the full 10 s.
        if (result.get() == null) {
            throw new AssertionError("no reply within 10 s");
        }
        return result.get();
    }

    /**
     * Starts the app as the launcher does: the activity the manifest declares as MAIN/LAUNCHER,
     * then every activity it (or the one after it) starts, until none starts another within a
     * second. Returns the activity the app lands on.
     */
    protected static Activity launchApp() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // resolveActivity picks this package's MAIN/LAUNCHER activity. setClassName then makes the
        // intent explicit, which activityClass needs.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        if (launcher == null) {
            throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        }
        intent.setClassName(context, launcher.activityInfo.name);
        Activity activity = null;
        // Each intent is built through create, start and resume. After each build the loop waits
        // up to 10000 ms for another started intent and ends at the first wait that returns null.
        // Earlier activities are not finished here.
        while (intent != null) {
            activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
            intent = nextStartedActivity(10000);
        }
        return activity;
    }

    /**
     * The next activity started (by an activity or the application), idling the main looper while
     * background requests answer; null when none is started within the given time.
     */
    protected static Intent nextStartedActivity(long millis) {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitUntil(() -> {
            // getNextStartedActivity removes the intent it returns from Robolectric's queue, so
            // each started activity is returned by one call only.
            next.set(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            return next.get() != null;
        }, millis);
        return next.get();
    }

    /**
     * Logs the seed member in as the login screens do (code sent, code checked, token and user
     * info stored as EnterVerificationCodeActivity stores them, guide already seen); returns the token.
     */
    protected static String loginAs(String mobile) {
        // Needs a built App component and a backend that records the code it sends, because the
        // check reads that code back with lastSmsCode. Each await fails the test on a request
        // error.
        DataManager dataManager = App.getAppComponent().getDataManager();
        SmsCodeRequestBean sms = new SmsCodeRequestBean();
        sms.setType(SmsCodeRequestBean.MOBILE);
        sms.setIs_login("0");
        sms.setMobile(mobile);
        await(dataManager.memberGetSmsCode(sms));
        LoginRequestBean check = new LoginRequestBean();
        check.setMobile(mobile);
        check.setCode(backend.lastSmsCode(mobile));
        LoginResponBean response = await(dataManager.memberCheckSmsCode(check)).getData();
        dataManager.setToken(response.getToken());
        RealmHelper helper = App.getAppComponent().getRealmHelper();
        // A user already stored is updated rather than replaced, so fields that are not copied
        // from the login reply keep their stored values.
        UserInfoResponBean user = helper.getUserInfoResponBean();
        if (user == null) {
            user = new UserInfoResponBean();
        }
        user.setIs_password(response.getIs_pay_password());
        user.setMobile(response.getMobile());
        user.setIs_tbk_auth(response.getIs_tbk_auth());
        user.setIs_pdd_auth(response.getIs_pdd_auth());
        user.setRelation_id(response.getRelation_id());
        user.setSpecial_id(response.getSpecial_id());
        user.setMid(response.getMid());
        helper.insertUserInfoResponBean(user);
        dataManager.setIsFirst(true);
        return response.getToken();
    }

    /** Starts the activity with the intent's extras (as its caller starts it) and lets its first requests answer. */
    protected static <A extends Activity> A open(Class<A> activityClass, Intent intent) {
        // setClassName replaces any component already in the intent, so an intent taken from
        // nextStartedActivity opens as the given class with its extras; 300 ms of idling follows.
        intent.setClassName(RuntimeEnvironment.getApplication(), activityClass.getName());
        A activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle(300);
        return activity;
    }

    protected static <A extends Activity> A open(Class<A> activityClass) {
        return open(activityClass, new Intent());
    }

    /** Idles the main looper for the given time, so that background requests answer and their results show. */
    protected static void idle(long millis) {
        // The condition never holds, so this always idles for the full time.
        waitUntil(() -> false, millis);
    }

    /** Idles the main looper until the condition holds (true) or the time is up (false). */
    protected static boolean waitUntil(BooleanSupplier condition, long millis) {
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(millis);
        // A do-while loop: the condition is checked after at least one idle even when millis is 0.
        // So waitUntil(c, 0) idles once, checks once, sleeps 10 ms and returns false. An interrupt
        // ends the wait with false.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.nanoTime() < deadline);
        return false;
    }

    /** Idles until a visible text under the view equals the given one; true when it showed within 5 s. */
    protected static boolean waitForText(View view, String text) {
        // Compares the whole text of single TextViews, not substrings, and waits up to 15000 ms.
        return waitUntil(() -> visibleTexts(view).contains(text), 15000);
    }

    /** The visible texts of the activity's window. */
    protected static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    protected static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is hidden, so a hidden group drops its
        // whole subtree. TextViews with empty text are skipped; EditTexts count because they are
        // TextViews.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name a component. A class missing from the classpath becomes an
            // AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view with the id in the newest showing popup (BasePopupWindow shows in a dialog); null when none. */
    protected static View popupView(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches from the most recently shown dialog backwards and skips dialogs no longer
        // showing, so a newer popup wins when two show the same id.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            View view = dialog.isShowing() ? dialog.getWindow().getDecorView().findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Waits for the popup view with the id. */
    protected static View awaitPopupView(int id) {
        waitUntil(() -> popupView(id) != null, 15000);
        // Looked up again after the wait because waitUntil's result is not kept; a miss after
        // 15000 ms fails with the id.
        View view = popupView(id);
        if (view == null) {
            throw new AssertionError("no popup shows view " + id);
        }
        return view;
    }
}

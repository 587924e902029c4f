package com.ralvora.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ralvora.app.di.module.HttpModule;
import com.ralvora.backend.StandInBackend;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: starts the stand-in backend once and points the app at it (system
 * property ralvora.api.base) before the App builds its component; every test starts from the
 * seeded backend state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = new StandInBackend().start();
        }
        System.setProperty(HttpModule.API_BASE_PROPERTY, backend.baseUrl());
    }

    @Before
    public void resetBackend() {
        backend.reset();
    }

    /**
     * Subscribes the way the presenters do (request on an io thread, result on the main thread)
     * and idles the main looper until the result arrives.
     */
    protected static <T> T await(Flowable<T> flowable) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        Disposable disposable = flowable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::set, error::set);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (result.get() == null && error.get() == null && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        disposable.dispose();
        if (error.get() != null) {
            throw new AssertionError("request failed", error.get());
        }
        if (result.get() == null) {
            throw new AssertionError("no reply within 10 s");
        }
        return result.get();
    }
}

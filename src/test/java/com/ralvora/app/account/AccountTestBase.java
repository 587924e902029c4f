package com.ralvora.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ralvora.app.AppTestBase;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.util.nodoubleclick.LimitQueue;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;

/**
 * Account-area tests. The screens guard taps with AntiShake (one tap per id per second, remembered
 * in a static queue, while Robolectric's clock starts again with every test) and with ButterKnife's
 * debouncer (one tap per main-loop turn). Each test starts and ends with AntiShake's queue empty,
 * as on a freshly started app, and {@link #click} lets a user's second pass before tapping.
 */
public abstract class AccountTestBase extends AppTestBase {

    @Before
    @After
    public void forgetEarlierTaps() throws ReflectiveOperationException {
        Field queue = AntiShake.class.getDeclaredField("queue");
        queue.setAccessible(true);
        queue.set(null, new LimitQueue<>(20));
    }

    protected static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }
}

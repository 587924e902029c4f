/*
 * Adds one tap helper for the tests of the account screens; everything else comes from
 * AppTestBase.
 */
package com.ralvora.app.account;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ralvora.app.AppTestBase;

import java.time.Duration;

/**
 * Account-area tests. The screens guard taps with AntiShake (one tap per id per second, remembered
 * in a static queue, while Robolectric's clock starts again with every test) and with ButterKnife's
 * debouncer (one tap per main-loop turn). AppTestBase starts each test with both reset, as on a
 * freshly started app, and {@link #click} lets a user's second pass before tapping.
 */
public abstract class AccountTestBase extends AppTestBase {

    protected static void click(View view) {
        // Advances the main looper's clock by 1100 ms, longer than AntiShake's one second, and
        // runs the pending posts on the way. Both guards therefore take the tap as a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
    }
}

/*
 * Shared helpers for the wallet tests, on top of AppTestBase. `tap` waits out the one-second
 * AntiShake window before each click and idles after it so replies can arrive. The wait helpers
 * allow up to 15 s, and balances are read from `backend` as plain strings so they compare directly
 * with screen text.
 */
package com.ralvora.app.wallet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralvora.app.AppTestBase;
import com.ralvora.app.R;

import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet-area helpers: taps past AntiShake's one-second window, the pay-password keypad, texts. */
abstract class WalletTestBase extends AppTestBase {

    /**
     * Two seeded members: MEMBER logs in, OTHER receives transfers.
     */
    static final String MEMBER = "13800000001";
    static final String OTHER = "13800000002";

    /**
     * Indexed by digit, so KEYS[c - '0'] maps '5' to tv_key_5; a non-digit gives an out-of-range
     * index and throws.
     */
    private static final int[] KEYS = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4,
            R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};

    /** Taps the view as a user does, a second after any earlier tap, and lets requests answer. */
    static void tap(View view) {
        // 1100 ms is just over the one-second window, so a tap right after another is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        view.performClick();
        // Gives the click's request 300 ms to answer before the caller checks.
        idle(300);
    }

    /** Types the pay password on the keypad popup that is showing. */
    static void typePayPassword(String password) {
        Dialog keypad = ShadowDialog.getLatestDialog();
        for (char c : password.toCharArray()) {
            keypad.findViewById(KEYS[c - '0']).performClick();
            idle(10); // ButterKnife takes the next click once the main looper has run
        }
        idle(300);
    }

    /** Waits until the activity shows the text; fails with what it shows (and the last toast) instead. */
    static void assertShows(Activity activity, String text) {
        // Searches the whole decor view, so any text in the window counts.
        if (!waitForText(activity.getWindow().getDecorView(), text)) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + visibleTexts(activity)
                    + ", toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits until a toast with the text has shown (other screens' refreshes may toast after it). */
    static boolean waitForToast(String text) {
        // showedToast matches any toast shown so far, not just the latest; it returns false after
        // 15 s instead of throwing, so callers wrap it in assertTrue.
        return waitUntil(() -> ShadowToast.showedToast(text), 15000);
    }

    static String balance(String mobile, String kind) {
        // toPlainString keeps the scale and avoids exponent form, so 300.00 stays "300.00" as the
        // screens show it.
        return backend.balance(mobile, kind).toPlainString();
    }
}

/*
 * Helpers for the main screen, home, search and Mine tests, built on AppTestBase's waitUntil,
 * open, loginAs, backend and nextStartedActivity. openMain logs in the seed member before opening
 * MainActivity, and shownTab picks the visible root fragment out of the tab container. countOf
 * derives expected numbers from the backend's lists, so assertions follow the seed data. settle
 * differs from waitUntil in that it moves the main looper's clock, and the After hook idles
 * briefly so a click left pending by one test does not carry into the next.
 */
package com.ralvora.app.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvora.app.AppTestBase;
import com.ralvora.app.R;
import com.ralvora.app.ui.main.activity.MainActivity;

import org.junit.After;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Helpers of the main screen, home, search and Mine tests. */
abstract class HomeTestBase extends AppTestBase {

    /** Lets what the last click posted run (ButterKnife re-enables clicks that way), also when a test failed. */
    @After
    public void settleClicks() {
        idle(50);
    }

    /** Like waitUntil, but the main looper's clock moves on too, so delayed posts and animations run. */
    static boolean settle(BooleanSupplier condition, long millis) {
        // Each round moves the looper 50 ms, then checks the condition for 10 ms of real time; a
        // 3000 ms limit gives 60 rounds. The first check comes only after the first step, so even
        // a condition that already holds costs one round.
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (waitUntil(condition, 10)) {
                return true;
            }
        }
        return false;
    }

    /** The main screen as a logged-in start opens it. */
    static MainActivity openMain(Intent intent) {
        // The login comes before open, so the activity starts with that member's token already
        // stored.
        loginAs("13800000001");
        return open(MainActivity.class, intent);
    }

    /** The root fragment of the class that the main screen shows, or null when it shows another. */
    static <F extends Fragment> F shownTab(MainActivity main, Class<F> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only fragments placed directly in the tab container count, and only while their view
            // is shown, since the hidden tabs stay added.
            if (fragment.getId() == R.id.fl_container && type.isInstance(fragment)
                    && fragment.getView() != null && fragment.getView().isShown()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Lays the list out and taps its item at the position. */
    static void clickItem(RecyclerView list, int position) {
        // The width is fixed at 1080, but the height is AT_MOST 5000, so the list takes its
        // content's height up to 5000 and is then laid out at exactly that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A missing row fails with its position in the message instead of throwing on the next
        // line.
        assertNotNull("no item at " + position, holder);
        holder.itemView.performClick();
    }

    /** The first view of the type under the view, or null. */
    static <V extends View> V find(View view, Class<V> type) {
        // Depth first, the view itself before its children; the first match in child order wins,
        // and leaves that are not ViewGroups end the search down that branch.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The stand-in's items of the list (of the member when mid is not null) whose field has the value. */
    static int countOf(String list, String mid, String field, String value) {
        int n = 0;
        for (JsonObject item : backend.list(list)) {
            // A null mid counts every member's items; otherwise items without a mid are skipped.
            // Values are compared as strings, so a JSON number 0 matches "0".
            if ((mid == null || item.has("mid") && mid.equals(item.get("mid").getAsString()))
                    && item.has(field) && value.equals(item.get(field).getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** The class name of the next activity started within two seconds. */
    static Intent started() {
        // Callers get the Intent itself and read its component and extras; a null after two
        // seconds fails with the message.
        Intent intent = nextStartedActivity(2000);
        assertNotNull("no screen opened", intent);
        return intent;
    }
}

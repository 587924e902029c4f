/*
 * Base for the red-envelope mall tests: every test starts logged in as the seed member. Its
 * helpers pick started activities by class, lay views out on a fixed screen so that lists bind
 * rows, find rows and order-tab lists, and advance the main looper's clock. click and passTime
 * also wait after acting, so the requests they trigger can answer before the next assertion.
 */
package com.ralvora.app.redshop;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvora.app.AppTestBase;
import com.ralvora.app.R;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderListActivity;
import com.ralvora.app.ui.redenvelopes.fragment.RedEnvelopessOrderListFragment;


import org.junit.Before;

import java.time.Duration;

/** Red-envelope mall tests: logged in as the seed member, with helpers for popups and list rows. */
public abstract class RedShopTestBase extends AppTestBase {

    /**
     * Used both to log in and as the key for backend.balance.
     */
    protected static final String MEMBER = "13800000001";

    /**
     * Runs before every test. Tests for another member call loginAs again.
     */
    @Before
    public void logIn() {
        loginAs(MEMBER);
    }

    /** The next started activity of that class, skipping others (e.g. a screen left by an earlier test). */
    protected static Intent startedActivity(Class<?> activityClass) {
        Intent next;
        // Started intents of other classes are taken and dropped for good. So if two activities
        // start, asking for the later one first loses the earlier one.
        do {
            next = nextStartedActivity(10000);
        } while (next != null && !activityClass.getName().equals(next.getComponent().getClassName()));
        if (next == null) {
            throw new AssertionError(activityClass.getSimpleName() + " not started");
        }
        return next;
    }

    /** Lays the view out on a phone-sized screen, so that lists bind their rows. */
    protected static void layOut(View root) {
        // A fixed 1080 × 1920 exact size gives the same layout in every run, whatever the window
        // had before.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        idle(50);
    }

    /** The row of the list whose texts include the given one. */
    protected static View row(RecyclerView list, String text) {
        // Only attached children are searched, so the row must be within the laid-out screen. A
        // row further down is not found.
        layOut(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + visibleTexts(list));
    }

    /** Lets the given time pass on the main looper's clock (delayed posts run). */
    protected static void passTime(long millis) {
        // Moves the main looper's clock forward, then idles 100 ms for the work that the delayed
        // posts start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle(100);
    }

    /** The order list of the status tab at the position. */
    protected static RecyclerView statusList(RedEnvelopessOrderListActivity activity, int position) {
        // Tabs are matched by their red_envelopes_type argument, the same key the activity's
        // intent uses, not by pager order.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof RedEnvelopessOrderListFragment && f.getArguments().getInt("red_envelopes_type") == position) {
                return f.getView().findViewById(R.id.view_main);
            }
        }
        throw new AssertionError("no tab " + position);
    }

    protected static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** Clicks the view and lets the requests it starts answer. */
    protected static void click(View view) {
        // The 300 ms after the click let the started requests answer before the caller asserts.
        view.performClick();
        idle(300);
    }
}

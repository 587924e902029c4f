/*
 * Gives the team tests shared view helpers over Robolectric. Lists are laid out at a fixed phone
 * size so their rows bind, and rows are found by any visible text they hold. The latest dialog's
 * content is reachable for clicks. Polling and text collection come from AppTestBase's waitUntil
 * and visibleTexts, and the main looper is drained after each test.
 */
package com.ralvora.app.team;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvora.app.AppTestBase;


import org.junit.After;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Helpers of the team, area agent, stores and messages tests: list rows and the popup on top. */
abstract class TeamTestBase extends AppTestBase {

    /** Lets the posts of the test's last actions run (ButterKnife's debouncer among them). */
    @After
    public void runPendingPosts() {
        // Draining here keeps posts queued by one test from running during the next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out at phone size, so that its rows are bound. */
    static RecyclerView laidOut(RecyclerView list) {
        // Without a measure and layout, a RecyclerView under Robolectric has no children; the
        // 10000-pixel height binds long lists fully instead of one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    /** The row of the list that shows the text (waits for it). */
    static View row(RecyclerView list, String text) {
        // laidOut is rerun on each poll so rows bound after data arrives are seen. The wait's
        // result is ignored, and the assertion reports failure with the texts found.
        waitUntil(() -> findRow(laidOut(list), text) != null, 15000);
        View row = findRow(list, text);
        assertNotNull("no row shows " + text + " in " + visibleTexts(list), row);
        return row;
    }

    private static View findRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Returns the first child whose visible texts contain the text exactly, so when two
            // rows share a text the upper one wins.
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The view with the id inside the row that shows the text. */
    static <V extends View> V inRow(RecyclerView list, String text, int id) {
        return row(list, text).findViewById(id);
    }

    /** The content of the popup or dialog shown last. */
    static View popup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no popup shown", dialog);
        // Returns the decor view, so ids and texts anywhere in the dialog window can be searched.
        return dialog.getWindow().getDecorView();
    }

    /** Lets the refresh layout's pull animation (autoRefresh) run to its refresh. */
    static void pullAnimation() {
        // Twenty steps of 100 ms advance the looper clock by two seconds in total.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    static String text(View parent, int id) {
        // Casts to TextView, so a view of another kind fails with ClassCastException and a missing
        // id with NullPointerException.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** True when some view under the parent that shows the text is visible. */
    static boolean shows(View parent, String text) {
        return visibleTexts(parent).contains(text);
    }

    static boolean isVisible(View view) {
        // isShown is false when any ancestor is hidden or the view is detached; null also counts
        // as not visible.
        return view != null && view.isShown();
    }
}

/*
 * Starts the app from its launcher through AppTestBase.launchApp and checks the first screen. With
 * no stored token that is the guide, whose banner pager has four pages with an image on the first.
 * After loginAs it is MainActivity with four tab labels, the shopping tab hidden and home shown.
 * Each tab tap must then leave exactly one of the four container fragments visible, which
 * assertShown checks.
 */
package com.ralvora.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralvora.app.AppTestBase;
import com.ralvora.app.R;
import com.ralvora.app.ui.home.fragment.HomeFragment;
import com.ralvora.app.ui.main.activity.GuideActivity;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.mine.activity.OrderTabFragment;
import com.ralvora.app.ui.mine.fragment.MyFragment;

import org.junit.Test;

/**
 * The app started from its launcher: the guide on a first run, the main screen once a token is
 * stored.
 */
public class StartTest extends AppTestBase {

    @Test
    public void firstRunLandsOnTheGuideWithItsFourPages() {
        Activity activity = launchApp();

        assertTrue(activity instanceof GuideActivity);
        View banner = activity.findViewById(R.id.xbanner);
        assertTrue(banner.isShown());
        ViewPager pager = findPager(banner);
        assertEquals(4, pager.getAdapter().getCount());
        // Child 0 must be an ImageView page whose image is already set.
        ImageView page = (ImageView) pager.getChildAt(0);
        assertNotNull(page.getDrawable());
    }

    @Test
    public void withAStoredTokenLandsOnMainWithFourTabs() {
        loginAs("13800000001");

        // The cast fails unless a stored token leads straight to the main screen.
        MainActivity main = (MainActivity) launchApp();

        assertEquals("首页", text(main, R.id.tv_main_tab_home));
        assertEquals("红包商城", text(main, R.id.tv_main_tab_shopping));
        assertEquals("订单", text(main, R.id.tv_main_tab_order));
        assertEquals("我的", text(main, R.id.tv_main_tab_my));
        // the screen hides the red-envelope mall tab itself (initEventAndData)
        assertEquals(View.GONE, main.findViewById(R.id.ll_main_tab_shopping).getVisibility());
        assertShown(main, HomeFragment.class);

        // Order, then Mine, then home: every visible tab is switched to once, ending back where
        // the screen started.
        main.findViewById(R.id.ll_main_tab_order).performClick();
        assertShown(main, OrderTabFragment.class);
        main.findViewById(R.id.ll_main_tab_my).performClick();
        assertShown(main, MyFragment.class);
        main.findViewById(R.id.ll_main_tab_home).performClick();
        assertShown(main, HomeFragment.class);
    }

    /** Of the four root fragments in the container, only the given one shows. */
    private static void assertShown(MainActivity main, Class<? extends Fragment> shown) {
        nextStartedActivity(0);
        int roots = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Fragments outside the tab container are skipped by their id.
            if (fragment.getId() == R.id.fl_container) {
                roots++;
                // The message is the class name, so a failure names the fragment; the wanted class
                // must be shown and each other root hidden.
                assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == shown,
                        fragment.getView() != null && fragment.getView().isShown());
            }
        }
        // All four roots stay added while hidden, so a tab switch hides fragments rather than
        // removing them.
        assertEquals(4, roots);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static ViewPager findPager(View view) {
        // Depth first, the view itself before its children; null when no ViewPager lies below it.
        if (view instanceof ViewPager) {
            return (ViewPager) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = findPager(group.getChildAt(i));
                if (pager != null) {
                    return pager;
                }
            }
        }
        return null;
    }
}

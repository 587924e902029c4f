/* Stand-in for NewbieGuide (not served): only the members the app calls. */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.List;

/**
 * Shows the guide pages one after another as an overlay on the activity's decor view. Without
 * alwaysShow a label is shown only once: the first show() is remembered in shared preferences.
 */
public class Controller {

    private static final String PREFS_NAME = "NewbieGuide";

    private final Activity activity;
    private final String label;
    private final boolean alwaysShow;
    private final List<GuidePage> guidePages;
    private final ViewGroup decorView;
    private final SharedPreferences sp;

    private int current;
    private GuideLayout currentLayout;

    Controller(Builder builder) {
        this.activity = builder.activity;
        this.label = builder.label;
        this.alwaysShow = builder.alwaysShow;
        this.guidePages = builder.guidePages;
        this.decorView = (ViewGroup) activity.getWindow().getDecorView();
        this.sp = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    void show() {
        if (!alwaysShow && sp.getBoolean(label, false)) {
            return;
        }
        sp.edit().putBoolean(label, true).apply();
        // Posted so that the highlighted views have been laid out.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                if (!guidePages.isEmpty() && !activity.isFinishing()) {
                    showPage(0);
                }
            }
        });
    }

    public void showPage(int position) {
        if (position < 0 || position >= guidePages.size()) {
            throw new IllegalArgumentException("The Guide page position is out of range. current:" + position
                    + ", range: [ 0, " + guidePages.size() + " )");
        }
        removeCurrentLayout();
        current = position;
        currentLayout = new GuideLayout(activity, guidePages.get(position), this);
        decorView.addView(currentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Goes on to the next page, or removes the guide after the last one. */
    void showNextPage() {
        if (current < guidePages.size() - 1) {
            showPage(current + 1);
        } else {
            remove();
        }
    }

    public void remove() {
        removeCurrentLayout();
    }

    private void removeCurrentLayout() {
        if (currentLayout != null && currentLayout.getParent() != null) {
            ((ViewGroup) currentLayout.getParent()).removeView(currentLayout);
        }
        currentLayout = null;
    }
}

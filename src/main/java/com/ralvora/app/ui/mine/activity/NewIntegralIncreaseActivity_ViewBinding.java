/*
 * Looks up the tab layout and pager of NewIntegralIncreaseActivity by id, stores them in its
 * fields, and clears them again in unbind.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;

public class NewIntegralIncreaseActivity_ViewBinding implements Unbinder {
    private NewIntegralIncreaseActivity target;

    public NewIntegralIncreaseActivity_ViewBinding(NewIntegralIncreaseActivity target) {
        // The window's decor view is used as the search root, so the ids may sit anywhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewIntegralIncreaseActivity_ViewBinding(NewIntegralIncreaseActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // string names the field in that error.
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewIntegralIncreaseActivity target = this.target;
        // A second unbind fails here because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xtabLayout = null;
        target.viewpage = null;
    }
}

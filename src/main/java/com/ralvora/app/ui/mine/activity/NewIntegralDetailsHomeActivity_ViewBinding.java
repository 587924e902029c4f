/*
 * Binds NewIntegralDetailsHomeActivity's annotated fields to views in its layout through
 * ButterKnife. Taps on the title-right, unlock and increase views are routed to the activity's
 * doClick, matching the three ids in its @OnClick. The constructor throws if any required id is
 * missing, and it keeps the three clicked views so that unbind can detach their listeners. unbind
 * clears every field and listener once and throws on a second call.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.ralvora.app.R;

public class NewIntegralDetailsHomeActivity_ViewBinding implements Unbinder {
    private NewIntegralDetailsHomeActivity target;

    /**
     * These three are the same views as the activity's tvTitleRight, tvUnlocking and tvIncrease.
     * They are kept here because unbind nulls the activity fields before it removes the listeners.
     */
    private View tvTitleRightView;
    private View tvUnlockingView;
    private View tvIncreaseView;

    public NewIntegralDetailsHomeActivity_ViewBinding(NewIntegralDetailsHomeActivity target) {
        // The decor view is the search root, so all ids must be present in the activity's content
        // view.
        this(target, target.getWindow().getDecorView());
    }

    public NewIntegralDetailsHomeActivity_ViewBinding(final NewIntegralDetailsHomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is absent, so a layout
        // mismatch surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'doClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.xtabLayout = Utils.findRequiredViewAsType(source, R.id.xtabLayout, "field 'xtabLayout'", XTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        target.tvMyWater = Utils.findRequiredViewAsType(source, R.id.tv_my_water, "field 'tvMyWater'", TextView.class);
        target.tvMyWaterLab = Utils.findRequiredViewAsType(source, R.id.tv_my_water_lab, "field 'tvMyWaterLab'", TextView.class);
        target.tvFrozeWater = Utils.findRequiredViewAsType(source, R.id.tv_froze_water, "field 'tvFrozeWater'", TextView.class);
        target.layoutLockedWater = Utils.findRequiredViewAsType(source, R.id.layout_locked_water, "field 'layoutLockedWater'", LinearLayout.class);
        target.tvRatio = Utils.findRequiredViewAsType(source, R.id.tv_ratio, "field 'tvRatio'", TextView.class);
        // tv_unlocking is bound both as a field and as a click target. The activity can then
        // change its text, background and clickability during a countdown while still receiving
        // taps through doClick.
        view = Utils.findRequiredView(source, R.id.tv_unlocking, "field 'tvUnlocking' and method 'doClick'");
        target.tvUnlocking = Utils.castView(view, R.id.tv_unlocking, "field 'tvUnlocking'", TextView.class);
        tvUnlockingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        // tv_increase gets a field as well as a listener, even though the activity only reads it
        // through clicks.
        view = Utils.findRequiredView(source, R.id.tv_increase, "field 'tvIncrease' and method 'doClick'");
        target.tvIncrease = Utils.castView(view, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
        tvIncreaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewIntegralDetailsHomeActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleRight = null;
        target.xtabLayout = null;
        target.viewpage = null;
        target.tvMyWater = null;
        target.tvMyWaterLab = null;
        target.tvFrozeWater = null;
        target.layoutLockedWater = null;
        target.tvRatio = null;
        target.tvUnlocking = null;
        target.tvIncrease = null;

        // Removing the listeners stops the retained views from reaching the activity through the
        // target captured in each anonymous listener.
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        tvUnlockingView.setOnClickListener(null);
        tvUnlockingView = null;
        tvIncreaseView.setOnClickListener(null);
        tvIncreaseView = null;
    }
}

/*
 * Wires ProfitCenterActivity to its layout through ButterKnife. It looks up the tab strip, pager
 * and toolbar, and routes the back and rule views to the activity's doClick through debouncing
 * listeners. unbind then clears all of it.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.flyco.tablayout.SegmentTabLayout;

public class ProfitCenterActivity_ViewBinding implements Unbinder {
    private ProfitCenterActivity target;

    private View ivBackView;

    private View tvRuleView;

    /**
     * Binds against the activity's whole decor view.
     */
    public ProfitCenterActivity_ViewBinding(ProfitCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProfitCenterActivity_ViewBinding(final ProfitCenterActivity target, View source) {
        this.target = target;

        View view;
        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        // The view is kept in a field so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'doClick'");
        ivBackView = view;
        // DebouncingOnClickListener drops extra clicks that arrive before the current one is
        // handled, before the activity's own AntiShake check runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rule, "method 'doClick'");
        tvRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProfitCenterActivity target = this.target;
        // A second unbind throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segmentTabLayout = null;
        target.viewpage = null;
        target.toolbar = null;

        // Removing the listeners ends the anonymous listeners' reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
    }
}

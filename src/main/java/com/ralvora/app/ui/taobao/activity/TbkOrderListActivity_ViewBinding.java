/*
 * Connects TbkOrderListActivity's four view fields and its two click targets to views found under
 * a root view, and undoes this in unbind. The one-argument constructor uses the window's decor
 * view as the root. Both clickable views send their clicks to the activity's doClick, which tells
 * them apart by view id.
 */
package com.ralvora.app.ui.taobao.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.NoScrollViewPager;
import com.flyco.tablayout.SegmentTabLayout;

public class TbkOrderListActivity_ViewBinding implements Unbinder {
    private TbkOrderListActivity target;

    /**
     * Kept only so unbind can remove the click listeners set in the constructor.
     */
    private View ivBackView;
    private View ivOrderSearchView;

    public TbkOrderListActivity_ViewBinding(TbkOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TbkOrderListActivity_ViewBinding(final TbkOrderListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when the id is missing or the view has another type, so the
        // layout must contain all of these views.
        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
        target.viewpage = Utils.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", NoScrollViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'doClick'");
        ivBackView = view;
        // Forwards each click the debouncing listener passes on to the activity's doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_order_search, "method 'doClick'");
        ivOrderSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TbkOrderListActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.segmentTabLayout = null;
        target.viewpage = null;
        target.toolbar = null;
        target.tvTitle = null;

        // Listeners are removed before the references are dropped, so the views stop pointing back
        // at the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivOrderSearchView.setOnClickListener(null);
        ivOrderSearchView = null;
    }
}

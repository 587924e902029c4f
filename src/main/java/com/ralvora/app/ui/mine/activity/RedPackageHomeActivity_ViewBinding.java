/*
 * Connects RedPackageHomeActivity to its layout. The two-argument constructor looks up each
 * required view under the source view, stores the typed ones in the activity's fields, and sends
 * clicks on seven views to the activity's single doClick method through debouncing listeners. The
 * clickable views are also kept here so that unbind can detach their listeners later. unbind works
 * once: it nulls the activity's bound fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.stickyitemdecoration.StickyHeadContainer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity being bound plus one reference per clicked view; target becomes null after
 * unbind, which is how a repeated unbind is detected.
 */
public class RedPackageHomeActivity_ViewBinding implements Unbinder {
    private RedPackageHomeActivity target;
    /**
     * Each of these view fields exists only so unbind can clear the listener set on it; they are
     * not exposed to the activity.
     */
    private View titleRightView;
    private View dateView;
    private View redPackageTaskView;
    private View rechargeView;
    private View huaxiaView;
    private View selectRedPackageTypeView;
    private View howGetView;

    public RedPackageHomeActivity_ViewBinding(RedPackageHomeActivity RedPackageHomeActivity) {
        // Uses the window's decor view as the search root, so the whole window is searched; the
        // activity's content view must already be set, or each required lookup fails and throws.
        this(RedPackageHomeActivity, RedPackageHomeActivity.getWindow().getDecorView());
    }

    public RedPackageHomeActivity_ViewBinding(RedPackageHomeActivity target, View source) {
        this.target = target;

        View view;
        // The description string only feeds the exception message when the ID is absent or
        // castView finds a different view type.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'doClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        // A debouncing listener drops a repeated click that arrives before the previous one has
        // been handed off, so a fast double tap on the title's right-hand text calls doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        // These lookups bind fields only and attach no click listener, so taps on them never reach
        // doClick.
        target.tvRedPackage = Utils.findRequiredViewAsType(source, R.id.tv_red_package, "field 'tvRedPackage'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'doClick'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        dateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.tvSelectRedPackageType = Utils.findRequiredViewAsType(source, R.id.tv_select_red_package_type, "field 'tvSelectRedPackageType'", TextView.class);
        target.tvExpenditure = Utils.findRequiredViewAsType(source, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
        target.tvIncome = Utils.findRequiredViewAsType(source, R.id.tv_income, "field 'tvIncome'", TextView.class);
        target.shc = Utils.findRequiredViewAsType(source, R.id.shc, "field 'shc'", StickyHeadContainer.class);
        // The views from here on bind no field, only a click, so the activity's doClick must tell
        // them apart by v.getId().
        view = Utils.findRequiredView(source, R.id.tv_red_package_task, "method 'doClick'");
        redPackageTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'doClick'");
        rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_huaxia, "method 'doClick'");
        huaxiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_select_red_package_type, "method 'doClick'");
        selectRedPackageTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_how_get, "method 'doClick'");
        howGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so the activity's fields can still be cleared after this.target
        // is nulled.
        RedPackageHomeActivity target = this.target;
        // Guards against a second unbind, where the nulled field references below would fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleRight = null;
        target.tvRedPackage = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.tvDate = null;
        target.tvSelectRedPackageType = null;
        target.tvExpenditure = null;
        target.tvIncome = null;
        target.shc = null;

        // Listeners are removed before the references are dropped; otherwise the views would keep
        // anonymous listeners pointing at the activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        dateView.setOnClickListener(null);
        dateView = null;
        redPackageTaskView.setOnClickListener(null);
        redPackageTaskView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        huaxiaView.setOnClickListener(null);
        huaxiaView = null;
        selectRedPackageTypeView.setOnClickListener(null);
        selectRedPackageTypeView = null;
        howGetView.setOnClickListener(null);
        howGetView = null;
    }
}

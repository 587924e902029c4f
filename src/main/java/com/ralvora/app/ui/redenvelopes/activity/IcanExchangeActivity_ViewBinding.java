/*
 * Connects IcanExchangeActivity to its layout. It looks up each view the activity uses by id,
 * stores it in the activity's fields, and routes taps on the five filter layouts to the activity's
 * doClick. The lookups happen once in the constructor, so the views must already be in the given
 * root. unbind then clears the fields and listeners so the activity no longer holds the views, and
 * it can succeed only once per binding.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IcanExchangeActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null after unbind, which is how a second unbind is detected.
     */
    private IcanExchangeActivity target;

    /**
     * These are kept so unbind can remove the click listeners; the comp, price and sales-volume
     * layouts are held only here, because the activity has no fields for them.
     */
    private View layoutNewView;
    private View layoutCouponView;
    private View layoutCompView;
    private View layoutPriceView;
    private View layoutSalesVolumeView;

    public IcanExchangeActivity_ViewBinding(IcanExchangeActivity target) {
        // Uses the window's decor view as the search root, so this form works only after the
        // activity's content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public IcanExchangeActivity_ViewBinding(final IcanExchangeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing or the view has another type, instead of leaving the field null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_main, "field 'recyclerView'", XRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layoutScreenMain = Utils.findRequiredViewAsType(source, R.id.layout_screen_main, "field 'layoutScreenMain'", LinearLayout.class);
        target.tvScreenComp = Utils.findRequiredViewAsType(source, R.id.tv_screen_comp, "field 'tvScreenComp'", TextView.class);
        target.tvScreenPrice = Utils.findRequiredViewAsType(source, R.id.tv_screen_price, "field 'tvScreenPrice'", TextView.class);
        target.ivScreenPrice = Utils.findRequiredViewAsType(source, R.id.iv_screen_price, "field 'ivScreenPrice'", ImageView.class);
        target.tvScreenSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_screen_sales_volume, "field 'tvScreenSalesVolume'", TextView.class);
        target.ivScreenSalesVolume = Utils.findRequiredViewAsType(source, R.id.iv_screen_sales_volume, "field 'ivScreenSalesVolume'", ImageView.class);
        target.tvScreenCoupon = Utils.findRequiredViewAsType(source, R.id.tv_screen_coupon, "field 'tvScreenCoupon'", TextView.class);
        target.ivScreenCoupon = Utils.findRequiredViewAsType(source, R.id.iv_screen_coupon, "field 'ivScreenCoupon'", ImageView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
        View view;
        // Layouts that are both fields and click targets are found once, cast for the field, and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.layout_new, "field 'layoutNew' and method 'doClick'");
        target.layoutNew = Utils.castView(view, R.id.layout_new, "field 'layoutNew'", LinearLayout.class);
        layoutNewView = view;
        // DebouncingOnClickListener ignores further taps until the current one is handled; the
        // activity's AntiShake check runs after it as a second guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon' and method 'doClick'");
        target.layoutCoupon = Utils.castView(view, R.id.layout_coupon, "field 'layoutCoupon'", LinearLayout.class);
        layoutCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        // These three layouts have no activity field, so only their click listener is bound.
        view = Utils.findRequiredView(source, R.id.layout_comp, "method 'doClick'");
        layoutCompView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_price, "method 'doClick'");
        layoutPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sales_volume, "method 'doClick'");
        layoutSalesVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IcanExchangeActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutScreenMain = null;
        target.tvScreenComp = null;
        target.tvScreenPrice = null;
        target.ivScreenPrice = null;
        target.tvScreenSalesVolume = null;
        target.ivScreenSalesVolume = null;
        target.tvScreenCoupon = null;
        target.ivScreenCoupon = null;
        target.tvNew = null;
        target.layoutNew = null;
        target.layoutCoupon = null;
        // Each listener is removed before its view reference is cleared, because the listener
        // holds the activity through target.
        layoutNewView.setOnClickListener(null);
        layoutNewView = null;
        layoutCouponView.setOnClickListener(null);
        layoutCouponView = null;
        layoutCompView.setOnClickListener(null);
        layoutCompView = null;
        layoutPriceView.setOnClickListener(null);
        layoutPriceView = null;
        layoutSalesVolumeView.setOnClickListener(null);
        layoutSalesVolumeView = null;
    }
}

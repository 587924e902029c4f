/*
 * Looks up the order details screen's views by resource id, stores them in the activity's fields,
 * and sends clicks on six of those views to the activity's single doClick handler. A binding is
 * made once, through either constructor, and is undone by exactly one call to unbind, which nulls
 * every activity field it set and detaches every listener it added. The six clickable views are
 * also kept in private fields, because four of them are never stored on the activity and unbind
 * still has to reach them.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewWaterOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, and that null is how a second unbind call is
     * detected.
     */
    private NewWaterOrderDetailsActivity target;
    /**
     * Each of these six fields holds a view that got a click listener, so unbind can remove that
     * listener later.
     */
    private View lookWuliuView;
    private View sureShView;
    private View kdnoCopyView;
    private View orderNoCopyView;
    private View kefuView;
    private View shopInfoView;

    public NewWaterOrderDetailsActivity_ViewBinding(NewWaterOrderDetailsActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required: if an id is missing from source, ButterKnife throws an
     * IllegalStateException whose message includes the quoted description, so a layout mismatch
     * fails at bind time rather than as a later null field.
     */
    public NewWaterOrderDetailsActivity_ViewBinding(final NewWaterOrderDetailsActivity target, View source) {
        this.target = target;

        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RoundedImageView.class);
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvOrderGuige = Utils.findRequiredViewAsType(source, R.id.tv_order_guige, "field 'tvOrderGuige'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
        target.tvSpePrice = Utils.findRequiredViewAsType(source, R.id.tv_spe_price, "field 'tvSpePrice'", TextView.class);
        target.tvTruePrice = Utils.findRequiredViewAsType(source, R.id.tv_true_price, "field 'tvTruePrice'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
        target.layoutKd = Utils.findRequiredViewAsType(source, R.id.layout_kd, "field 'layoutKd'", LinearLayout.class);
        target.tvKdName = Utils.findRequiredViewAsType(source, R.id.tv_kd_name, "field 'tvKdName'", TextView.class);
        target.tvKdNo = Utils.findRequiredViewAsType(source, R.id.tv_kd_no, "field 'tvKdNo'", TextView.class);
        target.tvKdFhtime = Utils.findRequiredViewAsType(source, R.id.tv_kd_fhtime, "field 'tvKdFhtime'", TextView.class);
        // Finding and casting are separate steps here because this one view both fills a field and
        // receives a click listener, which the description string reflects.
        View view = Utils.findRequiredView(source, R.id.tv_look_wuliu, "field 'tvLookWuliu' and method 'doClick'");
        target.tvLookWuliu = Utils.castView(view, R.id.tv_look_wuliu, "field 'tvLookWuliu'", TextView.class);
        lookWuliuView = view;
        // The debouncing listener drops a click that arrives while an earlier debounced click is
        // still pending, so a rapid double tap runs doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The target is the final constructor parameter captured by this anonymous class,
                // and the clicked view is passed on so doClick can tell the six sources apart by
                // id.
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure_sh, "field 'tvSureSh' and method 'doClick'");
        target.tvSureSh = Utils.castView(view, R.id.tv_sure_sh, "field 'tvSureSh'", TextView.class);
        sureShView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvOrderRemarks = Utils.findRequiredViewAsType(source, R.id.tv_order_remarks, "field 'tvOrderRemarks'", TextView.class);
        target.layoutOrderRemarks = Utils.findRequiredViewAsType(source, R.id.layout_order_remarks, "field 'layoutOrderRemarks'", RelativeLayout.class);
        target.layoutOrderRemarksLine = Utils.findRequiredViewAsType(source, R.id.layout_order_remarks_line, "field 'layoutOrderRemarksLine'", LinearLayout.class);
        target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'tvAddressText'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.layoutPayTime = Utils.findRequiredViewAsType(source, R.id.layout_pay_time, "field 'layoutPayTime'", LinearLayout.class);
        target.layoutPayType = Utils.findRequiredViewAsType(source, R.id.layout_pay_type, "field 'layoutPayType'", LinearLayout.class);
        // This view only gets a listener and no activity field, so kdnoCopyView is the only
        // reference the binding keeps for it.
        view = Utils.findRequiredView(source, R.id.tv_kdno_copy, "method 'doClick'");
        kdnoCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order_no_copy, "method 'doClick'");
        orderNoCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'doClick'");
        kefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        // Like the three views before it, the shop info view is click-only and has no field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.cv_shop_info, "method 'doClick'");
        shopInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the target to a local first, so the field can be cleared before the activity's
        // fields are nulled.
        NewWaterOrderDetailsActivity target = this.target;
        // A second call finds the target already null and throws instead of clearing the bindings
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field keeps the activity from holding the view tree once the binding
        // is cleared, and any later use of these fields by the activity will hit null.
        target.tvOrderName = null;
        target.tvOrderNumber = null;
        target.rvShop = null;
        target.tvOrderTitle = null;
        target.tvOrderGuige = null;
        target.tvTitle = null;
        target.tvAddressDetails = null;
        target.tvSpePrice = null;
        target.tvTruePrice = null;
        target.tvOrderNo = null;
        target.tvCreateTime = null;
        target.tvPayTime = null;
        target.layoutKd = null;
        target.tvKdName = null;
        target.tvKdNo = null;
        target.tvKdFhtime = null;
        target.tvLookWuliu = null;
        target.tvSureSh = null;
        target.tvPayType = null;
        target.tvOrderRemarks = null;
        target.layoutOrderRemarks = null;
        target.layoutOrderRemarksLine = null;
        target.tvAddressText = null;
        target.tvOrderNum = null;
        target.layoutPayTime = null;
        target.layoutPayType = null;

        // Removing each listener releases the anonymous listener classes that capture the
        // activity, and clicks on these views do nothing after unbind.
        lookWuliuView.setOnClickListener(null);
        lookWuliuView = null;
        sureShView.setOnClickListener(null);
        sureShView = null;
        kdnoCopyView.setOnClickListener(null);
        kdnoCopyView = null;
        orderNoCopyView.setOnClickListener(null);
        orderNoCopyView = null;
        kefuView.setOnClickListener(null);
        kefuView = null;
        shopInfoView.setOnClickListener(null);
        shopInfoView = null;
    }
}

/*
 * Binds RechargePhoneBillActivity's annotated view fields and its click handler to the views under
 * a root view. The constructor looks up each required view by id with its expected type and
 * assigns it to the activity. It also attaches a DebouncingOnClickListener to each of five views,
 * and every listener forwards to target.doClick. Those five views are kept so that unbind can
 * detach their listeners, and unbind works once before throwing.
 */
package com.ralvora.app.ui.thirdservices.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.LockableNestedScrollView;
import com.ralvora.app.widget.LockableRecyleView;
import com.ralvora.app.widget.NumberFormatEditText;
import com.ruffian.library.widget.RTextView;

/**
 * 话费充值
 */
public class RechargePhoneBillActivity_ViewBinding implements Unbinder {
    /**
     * Remains set until unbind; null marks bindings that are already cleared.
     */
    private RechargePhoneBillActivity target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View viewClear;
    private View viewTitleRight;
    private View viewTxl;
    private View viewOut;
    private View viewRule;

    public RechargePhoneBillActivity_ViewBinding(RechargePhoneBillActivity target) {
        // Uses the window's decor view as the root, so the activity's content view has to be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public RechargePhoneBillActivity_ViewBinding(final RechargePhoneBillActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the description string names the field in that error.
        target.tvWxts = Utils.findRequiredViewAsType(source, R.id.tv_wxts, "field 'tvWxts'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", RTextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", NumberFormatEditText.class);
        target.layoutInputPhone = Utils.findRequiredViewAsType(source, R.id.layout_input_phone, "field 'layoutInputPhone'", RelativeLayout.class);
        target.popupRecyclerView = Utils.findRequiredViewAsType(source, R.id.popup_recyclerView, "field 'popupRecyclerView'", LockableRecyleView.class);
        target.layoutPopup = Utils.findRequiredViewAsType(source, R.id.layout_popup, "field 'layoutPopup'", LinearLayout.class);
        target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
        target.LockableNes = Utils.findRequiredViewAsType(source, R.id.Lockable_nes, "field 'LockableNes'", LockableNestedScrollView.class);

        // Each clickable view is looked up, remembered, and given a listener that forwards to
        // doClick. This debouncing comes on top of the AntiShake check inside doClick.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'doClick'");
        viewTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_txl, "method 'doClick'");
        viewTxl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.view_out, "method 'doClick'");
        viewOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'doClick'");
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_rule, "method 'doClick'");
        viewRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RechargePhoneBillActivity target = this.target;
        // A second unbind throws IllegalStateException, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from referring to views after unbinding.
        target.tvWxts = null;
        target.recyclerView = null;
        target.tvTip = null;
        target.tvLocation = null;
        target.etPhone = null;
        target.layoutInputPhone = null;
        target.popupRecyclerView = null;
        target.layoutPopup = null;
        target.layoutContent = null;
        target.LockableNes = null;

        // Removing the listeners drops the anonymous classes, which hold the final target
        // parameter.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTxl.setOnClickListener(null);
        viewTxl = null;
        viewOut.setOnClickListener(null);
        viewOut = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewRule.setOnClickListener(null);
        viewRule = null;
    }
}

/*
 * Connects NewMyWalletActivity's ten label fields and ten tappable views to its view tree. Labels
 * are looked up by id and cast to TextView. Each tappable view gets a DebouncingOnClickListener
 * that forwards to the activity's doClick, and the view is kept in a field here so unbind can
 * detach that listener. tv_title_right is both a field and a tap target, so it is found once and
 * used for both.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class NewMyWalletActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind, which marks the bindings as released.
     */
    private NewMyWalletActivity target;

    /**
     * These view fields are kept only so unbind can remove each listener, because every anonymous
     * listener holds the activity through the captured target.
     */
    private View titleRightView;
    private View storeRevenueLookView;
    private View toWithdrawalView;
    private View redBeanLookView;
    private View stockLookView;
    private View redPackLookView;
    private View stockRightLookView;
    private View integralTranView;
    private View diamondsLookView;
    private View digitalStoreLookView;

    public NewMyWalletActivity_ViewBinding(NewMyWalletActivity target) {
        // The window's decor view is used as the root, so the ids are searched across the
        // activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    public NewMyWalletActivity_ViewBinding(final NewMyWalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the description string names the
        // field and method in that error. The same view is then cast for the field and given the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'doClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        // DebouncingOnClickListener adds ButterKnife's click debouncing in front of the AntiShake
        // check inside doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        // These labels only receive text, so they get no listener and no extra field here.
        target.tvMyBanlance = Utils.findRequiredViewAsType(source, R.id.tv_my_banlance, "field 'tvMyBanlance'", TextView.class);
        target.tvTitleStock = Utils.findRequiredViewAsType(source, R.id.tv_title_stock, "field 'tvTitleStock'", TextView.class);
        target.tvTitleRedBean = Utils.findRequiredViewAsType(source, R.id.tv_title_red_bean, "field 'tvTitleRedBean'", TextView.class);
        target.tvTitleRedPack = Utils.findRequiredViewAsType(source, R.id.tv_title_red_pack, "field 'tvTitleRedPack'", TextView.class);
        target.tvTitleStockRight = Utils.findRequiredViewAsType(source, R.id.tv_title_stock_right, "field 'tvTitleStockRight'", TextView.class);
        target.tvTitleIntegral = Utils.findRequiredViewAsType(source, R.id.tv_title_integral, "field 'tvTitleIntegral'", TextView.class);
        target.tvTitleDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_title_diamonds, "field 'tvTitleDiamonds'", TextView.class);
        target.tvTitleStoreRevenue = Utils.findRequiredViewAsType(source, R.id.tv_title_store_revenue, "field 'tvTitleStoreRevenue'", TextView.class);
        target.tvTitleDigitalStore = Utils.findRequiredViewAsType(source, R.id.tv_title_digital_store, "field 'tvTitleDigitalStore'", TextView.class);

        // The views from here on are bound only for clicks. The local view variable is reused, so
        // each view is stored in its own field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.tv_store_revenue_look, "method 'doClick'");
        storeRevenueLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_to_withdrawal, "method 'doClick'");
        toWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_red_bean_look, "method 'doClick'");
        redBeanLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_stock_look, "method 'doClick'");
        stockLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_red_pack_look, "method 'doClick'");
        redPackLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_stock_right_look, "method 'doClick'");
        stockRightLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_integral_tran, "method 'doClick'");
        integralTranView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_diamonds_look, "method 'doClick'");
        diamondsLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_digital_store_look, "method 'doClick'");
        digitalStoreLookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        NewMyWalletActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleRight = null;
        target.tvMyBanlance = null;
        target.tvTitleStock = null;
        target.tvTitleRedBean = null;
        target.tvTitleRedPack = null;
        target.tvTitleStockRight = null;
        target.tvTitleIntegral = null;
        target.tvTitleDiamonds = null;
        target.tvTitleStoreRevenue = null;
        target.tvTitleDigitalStore = null;

        // Removing the listeners ends their hold on the activity once bindings are released, and
        // each kept view field is then cleared.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        storeRevenueLookView.setOnClickListener(null);
        storeRevenueLookView = null;
        toWithdrawalView.setOnClickListener(null);
        toWithdrawalView = null;
        redBeanLookView.setOnClickListener(null);
        redBeanLookView = null;
        stockLookView.setOnClickListener(null);
        stockLookView = null;
        redPackLookView.setOnClickListener(null);
        redPackLookView = null;
        stockRightLookView.setOnClickListener(null);
        stockRightLookView = null;
        integralTranView.setOnClickListener(null);
        integralTranView = null;
        diamondsLookView.setOnClickListener(null);
        diamondsLookView = null;
        digitalStoreLookView.setOnClickListener(null);
        digitalStoreLookView = null;
    }
}

/*
 * Connects a WalletRechargeActivity to its layout. The constructor looks up each required view by
 * id and stores the ones the activity exposes as fields. It then attaches a debouncing click
 * listener to each clickable view, and every listener forwards to the activity's single
 * doClick(View) handler. The binder keeps its own references to those clickable views so that
 * unbind can detach the listeners and clear the activity's fields, which it allows only once.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class WalletRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private WalletRechargeActivity target;

    /**
     * These are kept only so unbind can remove the listeners. The views tv_ljcz, the four amount
     * views and tv_recharge_xy have no activity field, so these references are the only way to
     * reach them.
     */
    private View viewIvWx;
    private View viewIvZfb;
    private View viewTvLjcz;
    private View viewTvMoney100;
    private View viewTvMoney200;
    private View viewTvMoney500;
    private View viewTvMoney1000;
    private View viewTvRechargeXy;

    /**
     * The window's decor view is the search root, so ids are looked up across the whole activity
     * window.
     */
    public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletRechargeActivity_ViewBinding(final WalletRechargeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, so a
        // layout mismatch fails here at bind time.
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        // One lookup fills the ivWx field and also receives the click listener; the description
        // string appears in the exception if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'doClick'");
        target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", ImageView.class);
        viewIvWx = view;
        // The anonymous listener captures target, so the view holds a reference to the activity
        // until unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zfb, "field 'ivZfb' and method 'doClick'");
        target.ivZfb = Utils.castView(view, R.id.iv_zfb, "field 'ivZfb'", ImageView.class);
        viewIvZfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatCheckBox.class);
        // The views from here on are bound for clicks only, so the activity must switch on the
        // view id inside doClick to tell them apart.
        view = Utils.findRequiredView(source, R.id.tv_ljcz, "method 'doClick'");
        viewTvLjcz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money_100, "method 'doClick'");
        viewTvMoney100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money_200, "method 'doClick'");
        viewTvMoney200 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money_500, "method 'doClick'");
        viewTvMoney500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money_1000, "method 'doClick'");
        viewTvMoney1000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_recharge_xy, "method 'doClick'");
        viewTvRechargeXy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        WalletRechargeActivity target = this.target;
        // A repeated call fails fast here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etMoney = null;
        target.ivWx = null;
        target.ivZfb = null;
        target.checkBox = null;

        // Removing each listener breaks the view-to-activity reference, and nulling the field lets
        // the binder drop the view.
        viewIvWx.setOnClickListener(null);
        viewIvWx = null;
        viewIvZfb.setOnClickListener(null);
        viewIvZfb = null;
        viewTvLjcz.setOnClickListener(null);
        viewTvLjcz = null;
        viewTvMoney100.setOnClickListener(null);
        viewTvMoney100 = null;
        viewTvMoney200.setOnClickListener(null);
        viewTvMoney200 = null;
        viewTvMoney500.setOnClickListener(null);
        viewTvMoney500 = null;
        viewTvMoney1000.setOnClickListener(null);
        viewTvMoney1000 = null;
        viewTvRechargeXy.setOnClickListener(null);
        viewTvRechargeXy = null;
    }
}

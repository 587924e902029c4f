/*
 * Connects the confirmation activity's view fields and its click handler to a layout, and
 * disconnects them on unbind. The one-argument constructor uses the window's decor view as the
 * source. The two-argument constructor looks up each view by id, casts it to the field's type, and
 * writes it into the target. The pay button and the address area each get a
 * DebouncingOnClickListener that forwards to target.doClick. Both views are kept in fields so
 * unbind can remove those listeners after clearing the target's fields.
 */
package com.ralvora.app.ui.redenvelopes.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class RedEnvelopessSureOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private RedEnvelopessSureOrderActivity target;

    /**
     * Kept only so unbind can detach the listeners. The address area has no field on the target.
     */
    private View viewOrderTopay;
    private View viewAddressMain;

    public RedEnvelopessSureOrderActivity_ViewBinding(RedEnvelopessSureOrderActivity target) {
        // Uses the activity's whole window as the lookup root, so this works only after the
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public RedEnvelopessSureOrderActivity_ViewBinding(final RedEnvelopessSureOrderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted field name when the id is missing from the
        // layout or the view has another type. The layout must therefore contain every id bound
        // here.
        target.ivPosition = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'ivPosition'", ImageView.class);
        target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.rvShop = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'rvShop'", RoundedImageView.class);
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvOrderPaymoney = Utils.findRequiredViewAsType(source, R.id.tv_order_paymoney, "field 'tvOrderPaymoney'", TextView.class);
        target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'tvAddressText'", TextView.class);
        target.layoutAddressPhone = Utils.findRequiredViewAsType(source, R.id.layout_address_phone, "field 'layoutAddressPhone'", LinearLayout.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.etOrderRemarks = Utils.findRequiredViewAsType(source, R.id.et_order_remarks, "field 'etOrderRemarks'", EditText.class);
        target.btnSkuQuantityMinus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_minus, "field 'btnSkuQuantityMinus'", TextView.class);
        target.etSkuQuantityInput = Utils.findRequiredViewAsType(source, R.id.et_sku_quantity_input, "field 'etSkuQuantityInput'", EditText.class);
        target.btnSkuQuantityPlus = Utils.findRequiredViewAsType(source, R.id.btn_sku_quantity_plus, "field 'btnSkuQuantityPlus'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_spec_price, "field 'tvSpecPrice'", TextView.class);
        target.tvSpecTitle = Utils.findRequiredViewAsType(source, R.id.tv_spec_title, "field 'tvSpecTitle'", TextView.class);
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvTruePrice = Utils.findRequiredViewAsType(source, R.id.tv_true_price, "field 'tvTruePrice'", TextView.class);
        target.tvDistributionTip = Utils.findRequiredViewAsType(source, R.id.tv_distribution_tip, "field 'tvDistributionTip'", TextView.class);
        // The pay button is both a field and a click source, so it is looked up once as a plain
        // View, then cast for the field and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_order_topay, "field 'tvOrderTopay' and method 'doClick'");
        target.tvOrderTopay = Utils.castView(view, R.id.tv_order_topay, "field 'tvOrderTopay'", TextView.class);
        viewOrderTopay = view;
        // Forwards each tap to the activity's doClick, where tv_order_topay selects the pay
        // branch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.tvOrderYunfei = Utils.findRequiredViewAsType(source, R.id.tv_order_yunfei, "field 'tvOrderYunfei'", TextView.class);
        // The address area is bound for its click only and is not stored on the target.
        view = Utils.findRequiredView(source, R.id.layout_address_main, "method 'doClick'");
        viewAddressMain = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RedEnvelopessSureOrderActivity target = this.target;
        // A second unbind fails here because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the activity is no longer
        // reachable through this binding.
        this.target = null;

        target.ivPosition = null;
        target.tvOrderName = null;
        target.tvOrderNumber = null;
        target.rvShop = null;
        target.tvOrderTitle = null;
        target.tvOrderPaymoney = null;
        target.tvAddressText = null;
        target.layoutAddressPhone = null;
        target.tvDefault = null;
        target.etOrderRemarks = null;
        target.btnSkuQuantityMinus = null;
        target.etSkuQuantityInput = null;
        target.btnSkuQuantityPlus = null;
        target.tvTotal = null;
        target.tvSpecPrice = null;
        target.tvSpecTitle = null;
        target.tvOrderNum = null;
        target.tvTruePrice = null;
        target.tvDistributionTip = null;
        target.tvOrderTopay = null;
        target.tvOrderYunfei = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it.
        viewOrderTopay.setOnClickListener(null);
        viewOrderTopay = null;
        viewAddressMain.setOnClickListener(null);
        viewAddressMain = null;
    }
}

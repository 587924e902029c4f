/*
 * Connects a WaterAndRedbeanIncreaseActivity to its layout. Each view field the activity declares
 * is filled by id lookup. The confirm and all views also get a debouncing listener that forwards
 * to the activity's doClick, matching the ids in its @OnClick. References to those two views are
 * kept so that unbind can remove the listeners after clearing every field.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class WaterAndRedbeanIncreaseActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind call sees null and throws.
     */
    private WaterAndRedbeanIncreaseActivity target;

    private View viewTvSureIncrease;
    private View viewTvAll;

    public WaterAndRedbeanIncreaseActivity_ViewBinding(WaterAndRedbeanIncreaseActivity target) {
        // Looks up ids across the whole window through the decor view.
        this(target, target.getWindow().getDecorView());
    }

    public WaterAndRedbeanIncreaseActivity_ViewBinding(final WaterAndRedbeanIncreaseActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws at bind time if the id is missing or the type differs, so the fields
        // initEventAndData reads are non-null once construction returns.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etSharesNum = Utils.findRequiredViewAsType(source, R.id.et_shares_num, "field 'etSharesNum'", EditText.class);
        target.etRedBeanNum = Utils.findRequiredViewAsType(source, R.id.et_red_bean_num, "field 'etRedBeanNum'", EditText.class);
        target.tvNumberText = Utils.findRequiredViewAsType(source, R.id.tv_number_text, "field 'tvNumberText'", TextView.class);
        target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
        target.tvReceiveLab = Utils.findRequiredViewAsType(source, R.id.tv_receive_lab, "field 'tvReceiveLab'", TextView.class);
        target.tvNumberLab = Utils.findRequiredViewAsType(source, R.id.tv_number_lab, "field 'tvNumberLab'", TextView.class);
        // One lookup fills tvSureIncrease and also registers the click; doClick tells it apart
        // from tv_all by id.
        view = Utils.findRequiredView(source, R.id.tv_sure_increase, "field 'tvSureIncrease' and method 'doClick'");
        target.tvSureIncrease = Utils.castView(view, R.id.tv_sure_increase, "field 'tvSureIncrease'", TextView.class);
        viewTvSureIncrease = view;
        // The listener captures target, so unbind must remove it to drop the view's reference to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.tvTipText = Utils.findRequiredViewAsType(source, R.id.tv_tip_text, "field 'tvTipText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'doClick'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        target.tvWaterSum = Utils.findRequiredViewAsType(source, R.id.tv_water_sum, "field 'tvWaterSum'", TextView.class);
        // layoutWaterNumber must be a LinearLayout in the layout, or the cast fails here.
        target.layoutWaterNumber = Utils.findRequiredViewAsType(source, R.id.layout_water_number, "field 'layoutWaterNumber'", LinearLayout.class);
        target.tvWaterNumber = Utils.findRequiredViewAsType(source, R.id.tv_water_number, "field 'tvWaterNumber'", TextView.class);
        target.tvWaterNumberLab = Utils.findRequiredViewAsType(source, R.id.tv_water_number_lab, "field 'tvWaterNumberLab'", TextView.class);
    }

    @Override
    public void unbind() {
        WaterAndRedbeanIncreaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are cleared, any activity code that reads the views gets null.
        target.tvTitle = null;
        target.etSharesNum = null;
        target.etRedBeanNum = null;
        target.tvNumberText = null;
        target.tvServiceCharge = null;
        target.tvReceiveLab = null;
        target.tvNumberLab = null;
        target.tvSureIncrease = null;
        target.tvTipText = null;
        target.tvAll = null;
        target.tvWaterSum = null;
        target.layoutWaterNumber = null;
        target.tvWaterNumber = null;
        target.tvWaterNumberLab = null;

        // Listeners are removed last, and the stored views are released with them.
        viewTvSureIncrease.setOnClickListener(null);
        viewTvSureIncrease = null;
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
    }
}

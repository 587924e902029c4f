/*
 * Binds CommonSearchPopup's eight view fields from its content view and hooks the ignore and
 * search views to the popup's doClick. unbind clears the fields, the listeners and the target, and
 * may run only once.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.FixImageview;
import com.ruffian.library.widget.RRelativeLayout;

public class CommonSearchPopup_ViewBinding implements Unbinder {
    private CommonSearchPopup target;

    private View view7f090998;
    private View view7f090a8a;

    public CommonSearchPopup_ViewBinding(final CommonSearchPopup target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing or the view has another class, so a
        // layout change surfaces here and not later as a null field.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.layoutGoods = Utils.findRequiredViewAsType(source, R.id.layout_goods, "field 'layoutGoods'", RelativeLayout.class);
        target.fixImageview = Utils.findRequiredViewAsType(source, R.id.fix_imageview, "field 'fixImageview'", FixImageview.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
        target.layoutCoupons = Utils.findRequiredViewAsType(source, R.id.layout_coupons, "field 'layoutCoupons'", RRelativeLayout.class);
        // Ignore and search are click targets only, not fields of the popup, and each is kept here
        // so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.tv_ignore, "method 'doClick'");
        view7f090998 = view;
        // Debounced like the search listener below, so a burst of taps reaches doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'doClick'");
        view7f090a8a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommonSearchPopup target = this.target;
        // A second call finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field the binding filled, so the popup no longer holds the layout's
        // views.
        target.tvContent = null;
        target.ivIcon = null;
        target.tvTitle = null;
        target.layoutGoods = null;
        target.fixImageview = null;
        target.tvPrice = null;
        target.tvCouponAmount = null;
        target.layoutCoupons = null;

        // Removing the listeners drops the anonymous instances that keep a reference to the popup.
        view7f090998.setOnClickListener(null);
        view7f090998 = null;
        view7f090a8a.setOnClickListener(null);
        view7f090a8a = null;
    }
}

/*
 * Binds ClaimStorePopup's seven view fields from its content view and routes clicks on the cancel
 * and confirm views to the popup's doClick. The two clickable views are kept only for unbind,
 * which clears every field, removes both listeners and may run just once.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

public class ClaimStorePopup_ViewBinding implements Unbinder {
    private ClaimStorePopup target;

    private View view7f09093e;
    private View view7f090ac3;

    public ClaimStorePopup_ViewBinding(final ClaimStorePopup target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up the id and checks the view's class. It fails with the
        // quoted field name if either the id is missing or the class is wrong.
        target.ivStoreHead = Utils.findRequiredViewAsType(source, R.id.iv_store_head, "field 'ivStoreHead'", RoundedImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_business_type, "field 'tvBusinessType'", RTextView.class);
        target.tvLastMonthFlowingWater = Utils.findRequiredViewAsType(source, R.id.tv_last_month_flowing_water, "field 'tvLastMonthFlowingWater'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // Cancel and confirm are not fields of the popup, so only the method appears in the
        // lookup's description.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'doClick'");
        view7f09093e = view;
        // Both listeners forward to the same doClick, which tells the two views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'doClick'");
        view7f090ac3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ClaimStorePopup target = this.target;
        // A cleared target means unbind already ran, and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the popup from holding the layout's views after
        // unbinding.
        target.ivStoreHead = null;
        target.tvStoreName = null;
        target.tvBusinessType = null;
        target.tvLastMonthFlowingWater = null;
        target.tvTime = null;
        target.tvMobile = null;
        target.tvAddress = null;

        // Detaches the listeners so the views no longer reference the popup.
        view7f09093e.setOnClickListener(null);
        view7f09093e = null;
        view7f090ac3.setOnClickListener(null);
        view7f090ac3 = null;
    }
}

/*
 * Binds CustomBasePopup's four text views from its content view. The two button views are also
 * stored as fields and given debounced listeners that forward to the popup's doClick. unbind
 * clears everything once and throws on a repeat call.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class CustomBasePopup_ViewBinding implements Unbinder {
    private CustomBasePopup target;

    private View view7f090985;
    private View view7f09098a;

    public CustomBasePopup_ViewBinding(final CustomBasePopup target, View source) {
        this.target = target;

        View view;
        target.tvPopupTitle = Utils.findRequiredViewAsType(source, R.id.tv_popup_title, "field 'tvPopupTitle'", TextView.class);
        // The give-up view is both a field and a click target, so one lookup feeds the cast and
        // the listener.
        view = Utils.findRequiredView(source, R.id.tv_giveup, "field 'tvGiveup' and method 'doClick'");
        target.tvGiveup = Utils.castView(view, R.id.tv_giveup, "field 'tvGiveup'", TextView.class);
        view7f090985 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        // Same pattern for the confirm view, whose id doClick uses to choose sureClickCallback.
        view = Utils.findRequiredView(source, R.id.tv_gopay, "field 'tvGopay' and method 'doClick'");
        target.tvGopay = Utils.castView(view, R.id.tv_gopay, "field 'tvGopay'", TextView.class);
        view7f09098a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        // The content view is looked up without a listener; the popup only sets its text and
        // visibility.
        target.tvPopupContent = Utils.findRequiredViewAsType(source, R.id.tv_popup_content, "field 'tvPopupContent'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomBasePopup target = this.target;
        // A null target means bindings were already cleared, and a second call fails loudly here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPopupTitle = null;
        target.tvGiveup = null;
        target.tvGopay = null;
        target.tvPopupContent = null;

        // Detaching both listeners releases their references to the popup.
        view7f090985.setOnClickListener(null);
        view7f090985 = null;
        view7f09098a.setOnClickListener(null);
        view7f09098a = null;
    }
}

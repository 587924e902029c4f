/*
 * Connects AppActivityPopup to its content view. It looks up the image and close views, stores the
 * image in the popup's field, and routes clicks on both views to the popup's doClick. unbind
 * reverses all of this and may run only once.
 */
package com.ralvora.app.widget.popupwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class AppActivityPopup_ViewBinding implements Unbinder {
    private AppActivityPopup target;

    /**
     * Held only so unbind can detach this view's listener.
     */
    private View view7f090217;
    private View view7f09077d;

    public AppActivityPopup_ViewBinding(final AppActivityPopup target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, and the quoted text names
        // what needed the view in that error.
        view = Utils.findRequiredView(source, R.id.iv_backimage, "field 'ivBackimage' and method 'doClick'");
        target.ivBackimage = Utils.castView(view, R.id.iv_backimage, "field 'ivBackimage'", ImageView.class);
        view7f090217 = view;
        // The debouncing listener collapses rapid repeated taps so doClick is not run several
        // times for one burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.popup_close, "method 'doClick'");
        view7f09077d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AppActivityPopup target = this.target;
        // A null target marks an unbind that has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackimage = null;

        // Removing the listeners drops the anonymous instances that still reference the popup.
        view7f090217.setOnClickListener(null);
        view7f090217 = null;
        view7f09077d.setOnClickListener(null);
        view7f09077d = null;
    }
}

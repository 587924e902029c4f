/*
 * Connects LoginMainActivity's view fields and click handler to its layout. The constructor looks
 * up the checkbox and phone field, then attaches a DebouncingOnClickListener to each of the four
 * clickable views, and each listener forwards to target.doClick. References to those views are
 * kept so that unbind can remove the listeners and clear the activity's fields.
 */
package com.ralvora.app.ui.login.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.EditTextWithDel;

public class LoginMainActivity_ViewBinding implements Unbinder {
    private LoginMainActivity target;

    private View view2131298882;
    private View view2131299080;
    private View view2131299085;
    private View view2131299087;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must already be
     * set when this runs.
     */
    public LoginMainActivity_ViewBinding(LoginMainActivity loginMainActivity) {
        this(loginMainActivity, loginMainActivity.getWindow().getDecorView());
    }

    public LoginMainActivity_ViewBinding(final LoginMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent or the view has another type, and the
        // quoted description names the field in that error.
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditTextWithDel.class);
        view = Utils.findRequiredView(source, R.id.tv_wx_login, "method 'doClick'");
        view2131299080 = view;
        // The debouncing listener filters rapid taps before doClick, which then applies its own
        // AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_login, "method 'doClick'");
        view2131299085 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'doClick'");
        view2131298882 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'doClick'");
        view2131299087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LoginMainActivity target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkbox = null;
        target.etPhone = null;

        // Listeners are removed so the views no longer reference the activity through the
        // anonymous listener classes.
        view2131299080.setOnClickListener(null);
        view2131299080 = null;
        view2131299085.setOnClickListener(null);
        view2131299085 = null;
        view2131298882.setOnClickListener(null);
        view2131298882 = null;
        view2131299087.setOnClickListener(null);
        view2131299087 = null;
    }
}

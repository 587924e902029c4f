/*
 * Binds the three text views of RealnameAuthenticationActivity through ButterKnife and clears them
 * in unbind. Each view is required, so a layout without one of these ids fails when the binding is
 * created.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralvora.app.R;

public class RealnameAuthenticationActivity_ViewBinding implements Unbinder {
    private RealnameAuthenticationActivity target;

    public RealnameAuthenticationActivity_ViewBinding(RealnameAuthenticationActivity target) {
        // Looks the views up under the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RealnameAuthenticationActivity_ViewBinding(RealnameAuthenticationActivity target, View source) {
        this.target = target;

        target.tvRealNameCertificationName = Utils.findRequiredViewAsType(source, R.id.tv_real_name_certification_name, "field 'tvRealNameCertificationName'", TextView.class);
        target.tvRealNameCertificationPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_real_name_certification_phone_no, "field 'tvRealNameCertificationPhoneNo'", TextView.class);
        target.tvRealNameCertificationIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_real_name_certification_id_number, "field 'tvRealNameCertificationIdNumber'", TextView.class);
    }

    @Override
    public void unbind() {
        RealnameAuthenticationActivity target = this.target;
        // Guards against a repeat unbind, which would otherwise null already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views after unbind.
        target.tvRealNameCertificationName = null;
        target.tvRealNameCertificationPhoneNo = null;
        target.tvRealNameCertificationIdNumber = null;
    }
}

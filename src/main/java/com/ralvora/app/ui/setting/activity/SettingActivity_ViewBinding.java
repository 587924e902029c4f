/*
 * Connects SettingActivity's layout to its fields and click handler for ButterKnife. The
 * constructor looks up eight views and assigns them to the activity's fields, then finds fourteen
 * clickable views and gives each a DebouncingOnClickListener that forwards to target.doClick.
 * unbind reverses this: it nulls the activity's fields, removes each listener and drops the held
 * views. It may run only once, since a second call throws.
 */
package com.ralvora.app.ui.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null to detect a second call.
     */
    private SettingActivity target;

    /**
     * These fourteen views are held only so unbind can detach the listeners from the same view
     * objects.
     */
    private View layoutVesion;
    private View layoutPhoneNumber;
    private View layoutUserInfo;
    private View tvLoginOut;
    private View layoutShInfo;
    private View layoutBindZfb;
    private View layoutPayPwd;
    private View layoutHideSet;
    private View layoutClearCache;
    private View layoutBindWx;
    private View layoutRealNameCertification;
    private View layoutLogoffUser;
    private View layoutUserXieyi;
    private View layoutPrivatePolicy;

    /**
     * Binds against the window's decor view, so each id is looked up across the whole activity
     * window. The content view must already be set, or the required lookups fail.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the view has another type. The
        // quoted text names the field in that error message.
        target.tvCacheText = Utils.findRequiredViewAsType(source, R.id.tv_cache_text, "field 'tvCacheText'", TextView.class);
        target.tvBindwxLab = Utils.findRequiredViewAsType(source, R.id.tv_bindwx_lab, "field 'tvBindwxLab'", TextView.class);
        target.tvBindzfbLab = Utils.findRequiredViewAsType(source, R.id.tv_bindzfb_lab, "field 'tvBindzfbLab'", TextView.class);
        target.rivUserHead = Utils.findRequiredViewAsType(source, R.id.riv_user_head, "field 'rivUserHead'", RoundedImageView.class);
        target.tvPhoneNumberLab = Utils.findRequiredViewAsType(source, R.id.tv_phone_number_lab, "field 'tvPhoneNumberLab'", TextView.class);
        target.tvPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_pay_password, "field 'tvPayPassword'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.tvRealNameCertificationLab = Utils.findRequiredViewAsType(source, R.id.tv_real_name_certification_lab, "field 'tvRealNameCertificationLab'", TextView.class);

        // Each of the fourteen rows gets its own listener, but all of them forward to the same
        // doClick, which tells them apart by view id. ButterKnife's DebouncingOnClickListener
        // drops further clicks until it re-enables itself on the main thread, before AntiShake
        // applies its own check.
        layoutVesion = Utils.findRequiredView(source, R.id.layout_vesion, "method 'doClick'");
        layoutVesion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutPhoneNumber = Utils.findRequiredView(source, R.id.layout_phone_number, "method 'doClick'");
        layoutPhoneNumber.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutUserInfo = Utils.findRequiredView(source, R.id.layout_user_info, "method 'doClick'");
        layoutUserInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        tvLoginOut = Utils.findRequiredView(source, R.id.tv_login_out, "method 'doClick'");
        tvLoginOut.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutShInfo = Utils.findRequiredView(source, R.id.layout_sh_info, "method 'doClick'");
        layoutShInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutBindZfb = Utils.findRequiredView(source, R.id.layout_bind_zfb, "method 'doClick'");
        layoutBindZfb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutPayPwd = Utils.findRequiredView(source, R.id.layout_pay_pwd, "method 'doClick'");
        layoutPayPwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutHideSet = Utils.findRequiredView(source, R.id.layout_hide_set, "method 'doClick'");
        layoutHideSet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutClearCache = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'doClick'");
        layoutClearCache.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutBindWx = Utils.findRequiredView(source, R.id.layout_bind_wx, "method 'doClick'");
        layoutBindWx.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutRealNameCertification = Utils.findRequiredView(source, R.id.layout_real_name_certification, "method 'doClick'");
        layoutRealNameCertification.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutLogoffUser = Utils.findRequiredView(source, R.id.layout_logoff_user, "method 'doClick'");
        layoutLogoffUser.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutUserXieyi = Utils.findRequiredView(source, R.id.layout_user_xieyi, "method 'doClick'");
        layoutUserXieyi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        layoutPrivatePolicy = Utils.findRequiredView(source, R.id.layout_private_policy, "method 'doClick'");
        layoutPrivatePolicy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the field to a local lets it be cleared first, so a second unbind throws
        // IllegalStateException instead of nulling the fields twice.
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the eight fields stops the activity from holding the bound views after
        // unbinding.
        target.tvCacheText = null;
        target.tvBindwxLab = null;
        target.tvBindzfbLab = null;
        target.rivUserHead = null;
        target.tvPhoneNumberLab = null;
        target.tvPayPassword = null;
        target.tvVersion = null;
        target.tvRealNameCertificationLab = null;

        // Each listener is removed before its view is released, so the views no longer reach the
        // activity through the target captured in the listener.
        layoutVesion.setOnClickListener(null);
        layoutVesion = null;
        layoutPhoneNumber.setOnClickListener(null);
        layoutPhoneNumber = null;
        layoutUserInfo.setOnClickListener(null);
        layoutUserInfo = null;
        tvLoginOut.setOnClickListener(null);
        tvLoginOut = null;
        layoutShInfo.setOnClickListener(null);
        layoutShInfo = null;
        layoutBindZfb.setOnClickListener(null);
        layoutBindZfb = null;
        layoutPayPwd.setOnClickListener(null);
        layoutPayPwd = null;
        layoutHideSet.setOnClickListener(null);
        layoutHideSet = null;
        layoutClearCache.setOnClickListener(null);
        layoutClearCache = null;
        layoutBindWx.setOnClickListener(null);
        layoutBindWx = null;
        layoutRealNameCertification.setOnClickListener(null);
        layoutRealNameCertification = null;
        layoutLogoffUser.setOnClickListener(null);
        layoutLogoffUser = null;
        layoutUserXieyi.setOnClickListener(null);
        layoutUserXieyi = null;
        layoutPrivatePolicy.setOnClickListener(null);
        layoutPrivatePolicy = null;
    }
}

/*
 * Connects PhoneRegistbindActivity to its layout. The constructor finds each annotated view by id
 * under the given root, casts it to the field's type and stores it on the activity. Five views
 * (code, login, help, agreement and privacy) get a debouncing listener that forwards to doClick.
 * Those five views are also kept here, so unbind can detach their listeners after nulling the
 * activity's fields; calling unbind a second time throws.
 */
package com.ralvora.app.ui.login.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.EditTextWithDel;
import com.makeramen.roundedimageview.RoundedImageView;

public class PhoneRegistbindActivity_ViewBinding implements Unbinder {
  private PhoneRegistbindActivity activity;

  private View tvCodeView;

  private View tvLoginView;

  private View ivYiwenView;

  private View tvYhxyView;

  private View tvYszcView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public PhoneRegistbindActivity_ViewBinding(PhoneRegistbindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneRegistbindActivity_ViewBinding(final PhoneRegistbindActivity activity, View source) {
    this.activity = activity;

    // ButterKnife's findRequiredViewAsType fails with the quoted field description if the id is
    // missing from the layout or the view has another type.
    activity.mEtphone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtphone'", EditTextWithDel.class);
    activity.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditTextWithDel.class);
    activity.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    View view;
    // A view bound to both a field and the click method is looked up once, cast for the field, and
    // kept in tvCodeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'doClick'");
    activity.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.doClick(p0);
      }
    });
    activity.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    activity.ivInvitehead = Utils.findRequiredViewAsType(source, R.id.iv_invitehead, "field 'ivInvitehead'", RoundedImageView.class);
    activity.tvInviteName = Utils.findRequiredViewAsType(source, R.id.tv_invite_name, "field 'tvInviteName'", TextView.class);
    activity.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    activity.layoutInviteInfo = Utils.findRequiredViewAsType(source, R.id.layout_invite_info, "field 'layoutInviteInfo'", LinearLayout.class);
    activity.mEtinvitecode = Utils.findRequiredViewAsType(source, R.id.et_invitecode, "field 'mEtinvitecode'", EditTextWithDel.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'doClick'");
    activity.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.doClick(p0);
      }
    });
    activity.layoutPhoneCode = Utils.findRequiredViewAsType(source, R.id.layout_phone_code, "field 'layoutPhoneCode'", LinearLayout.class);
    activity.layoutXieyi = Utils.findRequiredViewAsType(source, R.id.layout_xieyi, "field 'layoutXieyi'", LinearLayout.class);
    // viewInvitecode is declared as a plain View, so it is stored without a cast.
    activity.viewInvitecode = Utils.findRequiredView(source, R.id.view_invitecode, "field 'viewInvitecode'");
    view = Utils.findRequiredView(source, R.id.iv_yiwen, "field 'ivYiwen' and method 'doClick'");
    activity.ivYiwen = Utils.castView(view, R.id.iv_yiwen, "field 'ivYiwen'", TextView.class);
    ivYiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.doClick(p0);
      }
    });
    // The agreement and privacy links have no activity field; only their listener and the saved
    // view exist.
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'doClick'");
    tvYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.doClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'doClick'");
    tvYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.doClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRegistbindActivity activity = this.activity;
    // The activity reference also serves as the bound flag: it is null after the first unbind, so
    // a repeated call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mEtphone = null;
    activity.et_code = null;
    activity.loginText = null;
    activity.tvCode = null;
    activity.checkbox = null;
    activity.ivInvitehead = null;
    activity.tvInviteName = null;
    activity.tvInviteCode = null;
    activity.layoutInviteInfo = null;
    activity.mEtinvitecode = null;
    activity.tvLogin = null;
    activity.layoutPhoneCode = null;
    activity.layoutXieyi = null;
    activity.viewInvitecode = null;
    activity.ivYiwen = null;

    // Listeners are removed through the saved views because the activity fields were just nulled,
    // and two of these views have no field at all.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    ivYiwenView.setOnClickListener(null);
    ivYiwenView = null;
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;
  }
}

/*
 * Binds ChangeBodyWithCodeActivity's fields to views under a root view: input fields and
 * phone-number labels for several forms, the containers of those forms, and five clickable text
 * views. All five clickable views forward to the one target.doClick, so that method has to tell
 * them apart by view id. Every id is required in the same view tree, so a layout missing any one
 * of them makes the constructor fail. unbind nulls every field, detaches the five listeners and
 * may run only once.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvora.app.R;
import com.ralvora.app.widget.EditTextWithDel;

public class ChangeBodyWithCodeActivity_ViewBinding implements Unbinder {
  private ChangeBodyWithCodeActivity target;

  /**
   * These five view fields keep the clickable views so unbind can remove their listeners after the
   * activity's own fields are nulled.
   */
  private View zfbCodeView;

  private View changePwdCodeView;

  private View sureChangeView;

  private View changePhoneGetcodeView;

  private View setPayPwdCodeView;

  public ChangeBodyWithCodeActivity_ViewBinding(ChangeBodyWithCodeActivity target) {
    // Searches the whole window through its decor view, so it must run after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBodyWithCodeActivity_ViewBinding(final ChangeBodyWithCodeActivity target,
      View source) {
    this.target = target;

    // A single local is reused for each clickable lookup. Each result is copied into its own field
    // before the next lookup overwrites the local.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etBindZfbAccount = Utils.findRequiredViewAsType(source, R.id.et_bind_zfb_account, "field 'etBindZfbAccount'", EditTextWithDel.class);
    target.etZfbAccountName = Utils.findRequiredViewAsType(source, R.id.et_zfb_account_name, "field 'etZfbAccountName'", EditTextWithDel.class);
    target.etInputZfbCode = Utils.findRequiredViewAsType(source, R.id.et_input_zfb_code, "field 'etInputZfbCode'", EditTextWithDel.class);
    // This one lookup feeds both the typed field and the click wiring.
    view = Utils.findRequiredView(source, R.id.tv_zfb_code_text, "field 'tvZfbCodeText' and method 'doClick'");
    target.tvZfbCodeText = Utils.castView(view, R.id.tv_zfb_code_text, "field 'tvZfbCodeText'", TextView.class);
    zfbCodeView = view;
    // Each clickable view gets its own debouncing listener, but they all call the same target
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // The container for the "zfb" form is bound like the other form containers. Their inputs and
    // labels are bound beside them, so each container and its fields come from the one layout.
    target.layoutBindZfb = Utils.findRequiredViewAsType(source, R.id.layout_bind_zfb, "field 'layoutBindZfb'", LinearLayout.class);
    target.tvYuanPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_yuan_phone_no, "field 'tvYuanPhoneNo'", TextView.class);
    target.etChangePhoneInputNew = Utils.findRequiredViewAsType(source, R.id.et_change_phone_input_new, "field 'etChangePhoneInputNew'", EditTextWithDel.class);
    target.etChangePhoneInputCode = Utils.findRequiredViewAsType(source, R.id.et_change_phone_input_code, "field 'etChangePhoneInputCode'", EditTextWithDel.class);
    target.layoutChangePhone = Utils.findRequiredViewAsType(source, R.id.layout_change_phone, "field 'layoutChangePhone'", LinearLayout.class);
    target.tvChangePwdPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_phone_no, "field 'tvChangePwdPhoneNo'", TextView.class);
    target.etInputChangePwdCode = Utils.findRequiredViewAsType(source, R.id.et_input_change_pwd_code, "field 'etInputChangePwdCode'", EditTextWithDel.class);
    // This is the code button of the change-password form, which has phone-label, code,
    // new-password and confirm fields.
    view = Utils.findRequiredView(source, R.id.tv_change_pwd_code_text, "field 'tvChangePwdCodeText' and method 'doClick'");
    target.tvChangePwdCodeText = Utils.castView(view, R.id.tv_change_pwd_code_text, "field 'tvChangePwdCodeText'", TextView.class);
    changePwdCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.etChangePwdNewPwd = Utils.findRequiredViewAsType(source, R.id.et_change_pwd_new_pwd, "field 'etChangePwdNewPwd'", EditTextWithDel.class);
    target.etChangePwdSurePwd = Utils.findRequiredViewAsType(source, R.id.et_change_pwd_sure_pwd, "field 'etChangePwdSurePwd'", EditTextWithDel.class);
    target.layoutChangePwd = Utils.findRequiredViewAsType(source, R.id.layout_change_pwd, "field 'layoutChangePwd'", LinearLayout.class);
    target.tvSettingPaypwdPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_setting_paypwd_phone_no, "field 'tvSettingPaypwdPhoneNo'", TextView.class);
    target.etInputSettingPaypwdPaypwd = Utils.findRequiredViewAsType(source, R.id.et_input_setting_paypwd_paypwd, "field 'etInputSettingPaypwdPaypwd'", EditTextWithDel.class);
    target.etSettingPaypwdSurePwd = Utils.findRequiredViewAsType(source, R.id.et_setting_paypwd_sure_pwd, "field 'etSettingPaypwdSurePwd'", EditTextWithDel.class);
    target.layoutSettingPaypwd = Utils.findRequiredViewAsType(source, R.id.layout_setting_paypwd, "field 'layoutSettingPaypwd'", LinearLayout.class);
    // The confirm button is shared rather than tied to one form container, so doClick receives it
    // whichever form is shown.
    view = Utils.findRequiredView(source, R.id.tv_sure_change, "field 'tvSureChange' and method 'doClick'");
    target.tvSureChange = Utils.castView(view, R.id.tv_sure_change, "field 'tvSureChange'", TextView.class);
    sureChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    // The get-code button of the change-phone form is bound here, after the confirm button, rather
    // than next to its form's inputs.
    view = Utils.findRequiredView(source, R.id.tv_change_phone_getcode, "field 'tvChangePhoneGetcode' and method 'doClick'");
    target.tvChangePhoneGetcode = Utils.castView(view, R.id.tv_change_phone_getcode, "field 'tvChangePhoneGetcode'", TextView.class);
    changePhoneGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.etSetPayPwdCode = Utils.findRequiredViewAsType(source, R.id.et_set_pay_pwd_code, "field 'etSetPayPwdCode'", EditTextWithDel.class);
    // This is the code button for the pay-password setting; it is bound after that form's
    // container and password fields.
    view = Utils.findRequiredView(source, R.id.tv_set_pay_pwd_code_text, "field 'tvSetPayPwdCodeText' and method 'doClick'");
    target.tvSetPayPwdCodeText = Utils.castView(view, R.id.tv_set_pay_pwd_code_text, "field 'tvSetPayPwdCodeText'", TextView.class);
    setPayPwdCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doClick(v);
      }
    });
    target.tvZfbPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_zfb_phone_no, "field 'tvZfbPhoneNo'", TextView.class);
    // The real-name form has name, phone and id-number inputs but no clickable view bound here.
    target.layoutRealNameCertification = Utils.findRequiredViewAsType(source, R.id.layout_real_name_certification, "field 'layoutRealNameCertification'", LinearLayout.class);
    target.etRealNameCertificationName = Utils.findRequiredViewAsType(source, R.id.et_real_name_certification_name, "field 'etRealNameCertificationName'", EditTextWithDel.class);
    target.etRealNameCertificationPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_real_name_certification_phone_no, "field 'etRealNameCertificationPhoneNo'", EditTextWithDel.class);
    target.etRealNameCertificationIdNumber = Utils.findRequiredViewAsType(source, R.id.et_real_name_certification_id_number, "field 'etRealNameCertificationIdNumber'", EditTextWithDel.class);
    target.layoutWxts = Utils.findRequiredViewAsType(source, R.id.layout_wxts, "field 'layoutWxts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeBodyWithCodeActivity target = this.target;
    // Second and later calls throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released. Activity code that touches them
    // after unbind sees null.
    target.tvTitle = null;
    target.etBindZfbAccount = null;
    target.etZfbAccountName = null;
    target.etInputZfbCode = null;
    target.tvZfbCodeText = null;
    target.layoutBindZfb = null;
    target.tvYuanPhoneNo = null;
    target.etChangePhoneInputNew = null;
    target.etChangePhoneInputCode = null;
    target.layoutChangePhone = null;
    target.tvChangePwdPhoneNo = null;
    target.etInputChangePwdCode = null;
    target.tvChangePwdCodeText = null;
    target.etChangePwdNewPwd = null;
    target.etChangePwdSurePwd = null;
    target.layoutChangePwd = null;
    target.tvSettingPaypwdPhoneNo = null;
    target.etInputSettingPaypwdPaypwd = null;
    target.etSettingPaypwdSurePwd = null;
    target.layoutSettingPaypwd = null;
    target.tvSureChange = null;
    target.tvChangePhoneGetcode = null;
    target.etSetPayPwdCode = null;
    target.tvSetPayPwdCodeText = null;
    target.tvZfbPhoneNo = null;
    target.layoutRealNameCertification = null;
    target.etRealNameCertificationName = null;
    target.etRealNameCertificationPhoneNo = null;
    target.etRealNameCertificationIdNumber = null;
    target.layoutWxts = null;

    // The listeners come off in the same order the views were bound, and each stored view is then
    // dropped.
    zfbCodeView.setOnClickListener(null);
    zfbCodeView = null;
    changePwdCodeView.setOnClickListener(null);
    changePwdCodeView = null;
    sureChangeView.setOnClickListener(null);
    sureChangeView = null;
    changePhoneGetcodeView.setOnClickListener(null);
    changePhoneGetcodeView = null;
    setPayPwdCodeView.setOnClickListener(null);
    setPayPwdCodeView = null;
  }
}

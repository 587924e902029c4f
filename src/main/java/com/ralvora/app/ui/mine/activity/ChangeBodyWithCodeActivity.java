/*
 * Runs one account-settings screen whose mode comes from the "setting_type" intent extra. The
 * modes are pay password, payment-account binding, phone change, login password change and
 * real-name certification. initEventAndData shows the matching layout and fills it from the
 * locally stored user record. The shared submit button sends the tap to a validation method for
 * the current mode; that method shows a loading dialog and passes a request bean to the presenter.
 * The presenter calls back through showCodeOn, showCodeText and showCodeComplete to disable,
 * relabel and restore the code button, and the success callbacks persist the edited user record,
 * post RxBus events and close the screen.
 */
package com.ralvora.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.presenter.mine.ChangeBodyWithCodePresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.ChangeBodyWithCodeContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.request.AlipayBindRequestBean;
import com.ralvora.app.model.bean.request.MobileModifyRequestBean;
import com.ralvora.app.model.bean.request.PayPasswordRequestBean;
import com.ralvora.app.model.bean.request.PhoneRegistbindRequestBean;
import com.ralvora.app.model.bean.request.RealnameCertificationRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.SettingResponseBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.dp.RealmHelper;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.EditTextWithDel;
import com.gyf.immersionbar.ImmersionBar;
import com.muddzdev.styleabletoast.StyleableToast;

public class ChangeBodyWithCodeActivity extends BaseActivity<ChangeBodyWithCodePresenter> implements ChangeBodyWithCodeContract.View {



    /**
     * Views injected by ButterKnife; each mode only reads the fields inside the layout it makes
     * visible, so fields of other modes stay empty.
     */
    @BindView(R.id.et_change_phone_input_code)
    EditTextWithDel etChangePhoneInputCode;
    @BindView(R.id.et_input_change_pwd_code)
    EditTextWithDel etInputChangePwdCode;
    @BindView(R.id.et_input_zfb_code)
    EditTextWithDel etInputZfbCode;
    @BindView(R.id.et_set_pay_pwd_code)
    EditTextWithDel etSetPayPwdCode;
    @BindView(R.id.et_change_pwd_new_pwd)
    EditTextWithDel etChangePwdNewPwd;
    @BindView(R.id.et_change_pwd_sure_pwd)
    EditTextWithDel etChangePwdSurePwd;
    @BindView(R.id.et_bind_zfb_account)
    EditTextWithDel etBindZfbAccount;
    @BindView(R.id.et_zfb_account_name)
    EditTextWithDel etZfbAccountName;
    @BindView(R.id.et_input_setting_paypwd_paypwd)
    EditTextWithDel etInputSettingPaypwdPaypwd;
    @BindView(R.id.et_setting_paypwd_sure_pwd)
    EditTextWithDel etSettingPaypwdSurePwd;
    @BindView(R.id.tv_change_phone_getcode)
    TextView tvChangePhoneGetcode;
    @BindView(R.id.tv_change_pwd_code_text)
    TextView tvChangePwdCodeText;
    @BindView(R.id.tv_zfb_code_text)
    TextView tvZfbCodeText;
    @BindView(R.id.tv_set_pay_pwd_code_text)
    TextView tvSetPayPwdCodeText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sure_change)
    TextView tvSureChange;
    @BindView(R.id.tv_yuan_phone_no)
    TextView tvYuanPhoneNo;
    @BindView(R.id.et_change_phone_input_new)
    EditTextWithDel etChangePhoneInputNew;
    @BindView(R.id.tv_change_pwd_phone_no)
    TextView tvChangePwdPhoneNo;
    @BindView(R.id.layout_wxts)
    LinearLayout layoutWxts;
    @BindView(R.id.tv_setting_paypwd_phone_no)
    TextView tvSettingPaypwdPhoneNo;
    @BindView(R.id.layout_bind_zfb)
    LinearLayout layoutBindZfb;

    @BindView(R.id.layout_change_phone)
    LinearLayout layoutChangePhone;

    @BindView(R.id.layout_change_pwd)
    LinearLayout layoutChangePwd;
    @BindView(R.id.layout_setting_paypwd)
    LinearLayout layoutSettingPaypwd;
    @BindView(R.id.tv_zfb_phone_no)
    TextView tvZfbPhoneNo;

    @BindView(R.id.et_real_name_certification_name)
    EditTextWithDel etRealNameCertificationName;
    @BindView(R.id.et_real_name_certification_phone_no)
    EditTextWithDel etRealNameCertificationPhoneNo;
    @BindView(R.id.et_real_name_certification_id_number)
    EditTextWithDel etRealNameCertificationIdNumber;
    @BindView(R.id.layout_real_name_certification)
    LinearLayout layoutRealNameCertification;


    /**
     * Set once in initEventAndData and then read by the submit routing and all three code-button
     * callbacks, which pick their target button from it rather than from the view that was tapped.
     */
    private int mType;//1设置昵称 2设置支付密码 3绑定支付宝 4修改手机号 5修改登录密码 6立即认证

    /**
     * Replaced by resetUserInfo before each edit that changes it, and written back to storage by
     * insertUserInfo only from the success callbacks.
     */
    private UserInfoResponBean userInfoResponBean;//用户信息
    /**
     * Used only during initEventAndData to read the stored user record; cleared in onDestroy.
     */
    private RealmHelper realmHelper;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_boywithcode;
    }

    @Override
    protected void initEventAndData() {
        // A missing extra gives 1, whose submit branch issues no request.
        mType = getIntent().getIntExtra("setting_type", 1);
        realmHelper = App.getAppComponent().getRealmHelper();
        // May be null when no user record is stored; every later read of it in this method is
        // guarded.
        this.userInfoResponBean = realmHelper.getUserInfoResponBean();
        if (mType == 1) {
            tvTitle.setText(R.string.setting_nickname_set);
        } else if (mType == 2) {
            if (userInfoResponBean != null) {
                // The phone shown is formatted by StringUtil before display; the raw number stays
                // in the user record.
                tvSettingPaypwdPhoneNo.setText(StringUtil.getFormatePhone(userInfoResponBean.getMobile()));
                // An is_password value of 1 means a pay password already exists, so the title
                // reads as a change; any other value shows the set-password title.
                if (userInfoResponBean.getIs_password() == 1) {
                    tvTitle.setText(R.string.change_pay_pw);
                } else {
                    tvTitle.setText(R.string.setting_pay_pw);
                }
            }
            // Shown even when the user record is null, leaving the phone label and title at their
            // layout defaults.
            layoutSettingPaypwd.setVisibility(View.VISIBLE);
        } else if (mType == 3) {
            tvTitle.setText("绑定支付宝");
            tvSureChange.setText("确定绑定");
            layoutBindZfb.setVisibility(View.VISIBLE);
            if (userInfoResponBean != null) {
                tvZfbPhoneNo.setText(StringUtil.getFormatePhone(userInfoResponBean.getMobile()));
            }
            UserInfoResponBean bindUserInfo = userInfoResponBean;
            // With a stored alipay value the screen switches to a modify title and pre-fills the
            // account. The name is filled only when it is non-empty too.
            if (bindUserInfo != null && !TextUtils.isEmpty(bindUserInfo.getAlipay())) {
                tvTitle.setText("修改支付宝账号");
                etBindZfbAccount.setText(userInfoResponBean.getAlipay());//支付宝账号
                if (!TextUtils.isEmpty(userInfoResponBean.getAlipay_name())) {
                    etZfbAccountName.setText(userInfoResponBean.getAlipay_name());//支付宝姓名
                }
            }
        } else if (mType == 4) {
            tvTitle.setText(R.string.setting_change_phone);
            layoutChangePhone.setVisibility(View.VISIBLE);
            layoutWxts.setVisibility(View.VISIBLE);
            if (userInfoResponBean != null) {
                tvYuanPhoneNo.setText(StringUtil.getFormatePhone(userInfoResponBean.getMobile()));
            }
        } else if (mType == 5) {
            tvTitle.setText(R.string.setting_change_login_pwd);
            layoutChangePwd.setVisibility(View.VISIBLE);
            if (userInfoResponBean != null) {
                tvChangePwdPhoneNo.setText(StringUtil.getFormatePhone(userInfoResponBean.getMobile()));
            }
        } else if (mType == 6) {
            // Unlike the other modes, nothing is pre-filled here; name, phone and ID number all
            // come from user input.
            layoutRealNameCertification.setVisibility(View.VISIBLE);
            tvTitle.setText(R.string.setting_real_name_certification);
            tvSureChange.setText("立即认证");
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    /**
     * All code buttons and the submit button share this handler; the switch below picks the SMS
     * type by button id.
     */
    @OnClick({R.id.tv_change_pwd_code_text, R.id.tv_zfb_code_text, R.id.tv_change_phone_getcode, R.id.tv_set_pay_pwd_code_text, R.id.tv_sure_change})
    public void doClick(View view) {
        // AntiShake.check returns true for a repeated tap on the same id, and that tap is dropped
        // before any dialog or request starts.
        if (AntiShake.check(view.getId())) {     //判断是否多次点击
            return;
        }
        // Built on every tap but only sent by the code-button cases; the submit case ignores it.
        SmsCodeRequestBean requestBean = new SmsCodeRequestBean();
        switch (view.getId()) {
            case R.id.tv_zfb_code_text:
                // The loading dialog opened here is closed by showCodeOn once the presenter
                // reports the code was sent.
                LoadingDialogUtils.show(mContext);
                requestBean.setType(SmsCodeRequestBean.SET_ALIPAY);
                requestBean.setIs_login("1");
                mPresenter.getMsgLoginSuccess(requestBean);
                break;
            case R.id.tv_change_phone_getcode:
                LoadingDialogUtils.show(mContext);
                requestBean.setType(SmsCodeRequestBean.MODIFY_MOBILE);
                requestBean.setIs_login("1");
                mPresenter.getMsgLoginSuccess(requestBean);
                break;
            case R.id.tv_set_pay_pwd_code_text:
                LoadingDialogUtils.show(mContext);
                requestBean.setType(SmsCodeRequestBean.SET_PAY_PASSWORD);
                requestBean.setIs_login("1");
                mPresenter.getMsgLoginSuccess(requestBean);
                break;
            case R.id.tv_sure_change:
                // Routes by screen mode, not by field content, so the submit button always
                // validates only the currently visible layout.
                if (mType == 1) {

                } else if (mType == 2) {
                    setPayPwd();
                } else if (mType == 3) {
                    bindZfb();
                } else if (mType == 4) {
                    changePhoneNumber();
                } else if (mType == 5) {
                    changeLoginPwd();
                } else if (mType == 6) {
                    realnameCertification();
                }
                break;
        }
    }

    /**
     * 实名认证
     */
    private void realnameCertification() {
        // Checks run in screen order, and the first failure shows a toast and returns without a
        // request or dialog.
        String name = etRealNameCertificationName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showShortToast(getString(R.string.change_input_name_lab));
            return;
        }
        String phone = etRealNameCertificationPhoneNo.getText().toString();
        // The trimmed phone is validated, but the untrimmed text is what goes into the request.
        if (!StringUtil.isPhone(phone.trim())) {
            showShortToast("请输入正确手机号");
            return;
        }
        String idNumber = etRealNameCertificationIdNumber.getText().toString();
        if (!StringUtil.isIdcard(idNumber)) {
            showShortToast("请输入正确身份证号");
            return;
        }

        LoadingDialogUtils.show(mContext);
        // Reloads the stored record, then marks it as certified in memory; this only reaches
        // storage if realNameCertificationSuccess runs insertUserInfo.
        resetUserInfo();
        if (userInfoResponBean != null) {
            userInfoResponBean.setIs_real_name(1);
        }

        RealnameCertificationRequestBean requestBean = new RealnameCertificationRequestBean();
        requestBean.setName(name);
        requestBean.setMobile(phone);
        requestBean.setId_num(idNumber);

        mPresenter.realNameCertification(requestBean);
    }

    /**
     * 修改登录密码
     */
    private void changeLoginPwd() {
        // The request uses the stored phone, not a typed one, so without a stored mobile this mode
        // cannot proceed.
        if (userInfoResponBean == null || TextUtils.isEmpty(userInfoResponBean.getMobile())) {
            StyleableToast.makeText(mContext, "未获取到手机号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        String verifyCode = etInputChangePwdCode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            StyleableToast.makeText(mContext, getString(R.string.change_sure_input_code), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        String pass_word = etChangePwdNewPwd.getText().toString();
        if (TextUtils.isEmpty(pass_word)) {
            StyleableToast.makeText(mContext, getString(R.string.change_pwd_input_new_pwd), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // Format rules live in StringUtil.isPassWord; the confirm field is only checked for
        // equality after this.
        if (!StringUtil.isPassWord(pass_word)) {
            StyleableToast.makeText(mContext, "密码格式不正确", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        String sure_pass_word = etChangePwdSurePwd.getText().toString();
        if (TextUtils.isEmpty(sure_pass_word)) {
            StyleableToast.makeText(mContext, getString(R.string.change_pwd_input_new_pwd), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (!pass_word.equals(sure_pass_word)) {
            StyleableToast.makeText(mContext, "两次输入密码不一致", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        LoadingDialogUtils.show(mContext);
        PhoneRegistbindRequestBean requestBean = new PhoneRegistbindRequestBean();
        // Both pwd and pwd1 carry the first entry; the confirmation value is only compared locally
        // above. No resetUserInfo call is made, since nothing in the record is edited.
        requestBean.setMobile(userInfoResponBean.getMobile());
        requestBean.setCode(verifyCode);
        requestBean.setPwd(pass_word);
        requestBean.setPwd1(pass_word);
        mPresenter.editpwd(requestBean);
    }

    /**
     * 修改手机号
     */
    private void changePhoneNumber() {
        // Only the new number is entered; the current one was shown read-only from the stored
        // record during init.
        String verifyCode = etChangePhoneInputCode.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            StyleableToast.makeText(mContext, getString(R.string.change_sure_input_code), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        String new_mobile = etChangePhoneInputNew.getText().toString();
        if (TextUtils.isEmpty(new_mobile)) {
            StyleableToast.makeText(mContext, getString(R.string.change_input_phone_no), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (!StringUtil.isPhone(new_mobile)) {
            StyleableToast.makeText(mContext, "请输入正确手机号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }

        LoadingDialogUtils.show(mContext);
        // Reloads the stored record and puts the new number into it so the success callback can
        // persist it without another fetch.
        resetUserInfo();
        if (userInfoResponBean != null) {
            userInfoResponBean.setMobile(new_mobile);
        }

        MobileModifyRequestBean requestBean = new MobileModifyRequestBean();
        requestBean.setNew_mobile(new_mobile);
        requestBean.setCode(verifyCode);
        mPresenter.mobileEdit(requestBean);
    }

    /**
     * 绑定支付宝
     */
    private void bindZfb() {
        String alipay = etBindZfbAccount.getText().toString();
        if (TextUtils.isEmpty(alipay)) {
            StyleableToast.makeText(mContext, "请输入支付宝账号", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        String alipay_name = etZfbAccountName.getText().toString();
        if (TextUtils.isEmpty(alipay_name)) {
            StyleableToast.makeText(mContext, "请输入姓名", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        String verify_code = etInputZfbCode.getText().toString();
        if (TextUtils.isEmpty(verify_code)) {
            StyleableToast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }

        LoadingDialogUtils.show(mContext);
        // Same pattern as the other modes: fresh record, optimistic edit in memory, persisted only
        // on success.
        resetUserInfo();
        if (userInfoResponBean != null) {
            userInfoResponBean.setAlipay(alipay);
            userInfoResponBean.setAlipay_name(alipay_name);
        }

        AlipayBindRequestBean requestBean = new AlipayBindRequestBean();
        requestBean.setAlipay(alipay);
        requestBean.setAlipay_name(alipay_name);
        requestBean.setCode(verify_code);
        mPresenter.bindAlipay(requestBean);
    }

    /**
     * Checks the code first, then the password and its confirmation; for example "12a456" fails
     * isInteger and stops before the confirm check.
     */
    public void setPayPwd() {
        String paypassword = etInputSettingPaypwdPaypwd.getText().toString();
        String paypassword1 = etSettingPaypwdSurePwd.getText().toString();
        String code = etSetPayPwdCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            StyleableToast.makeText(mContext, getString(R.string.change_sure_input_code), Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (TextUtils.isEmpty(paypassword)) {
            StyleableToast.makeText(mContext, "请输入支付密码", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        // Only StringUtil.isInteger is applied here; no separate length check is made in this
        // method.
        if (!StringUtil.isInteger(paypassword)) {
            StyleableToast.makeText(mContext, "支付密码必须为6位数字", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (TextUtils.isEmpty(paypassword1)) {
            StyleableToast.makeText(mContext, "请确认支付密码", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }
        if (!paypassword.equals(paypassword1)) {
            StyleableToast.makeText(mContext, "2次输入的密码不一致，请重新输入", Toast.LENGTH_SHORT, R.style.mytoast).show();
            return;
        }

        LoadingDialogUtils.show(mContext);
        // Marks the record as having a pay password, which makes the title read as a change on the
        // next visit to mode 2.
        resetUserInfo();
        if (userInfoResponBean != null) {
            userInfoResponBean.setIs_password(1);
        }

        PayPasswordRequestBean requestBean = new PayPasswordRequestBean();
        requestBean.setPay_password(paypassword);
        // Both fields carry the first entry, since equality with the confirm entry was already
        // checked.
        requestBean.setPay_password_again(paypassword);
        requestBean.setCode(code);
        mPresenter.setPayPassword(requestBean);
    }

    @Override
    public void showPayPassword() {
        StyleableToast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        insertUserInfo();
        RxBus.getDefault().post(new SendEvent<>("", 1010));
        onBackPressedSupport();
    }

    @Override
    public void showPayPasswordError(int status_code, String message) {
        // Falls back to a generic error toast when the server message is empty; the status code is
        // not used.
        StyleableToast.makeText(mContext, TextUtils.isEmpty(message) ? "出现错误" : message, Toast.LENGTH_SHORT, R.style.mytoast).show();
    }

    /**
     * Called with each new label for the code button; a mode without a code button (1 or 6)
     * ignores it.
     */
    @Override
    public void showCodeText(String comment) {
        if (mType == 2) {
            // Skips the update if the bound view is null.
            if (tvSetPayPwdCodeText != null) {
                tvSetPayPwdCodeText.setText(comment);
            }
        } else if (mType == 3) {
            if (tvZfbCodeText != null) {
                tvZfbCodeText.setText(comment);
            }
        } else if (mType == 4) {
            if (tvChangePhoneGetcode != null) {
                tvChangePhoneGetcode.setText(comment);
            }
        } else if (mType == 5) {
            if (tvChangePwdCodeText != null) {
                tvChangePwdCodeText.setText(comment);
            }
        }
    }

    @Override
    public void showCodeComplete() {
        if (mType == 2) {
            if (tvSetPayPwdCodeText != null) {
                tvSetPayPwdCodeText.setText("获取验证码");
                tvSetPayPwdCodeText.setClickable(true);
                tvSetPayPwdCodeText.setBackgroundResource(R.drawable.corner_white_stroke_ff7e00_50);
                tvSetPayPwdCodeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff7e00));
            }
        } else if (mType == 3) {
            if (tvZfbCodeText != null) {
                tvZfbCodeText.setText("获取验证码");
                tvZfbCodeText.setClickable(true);
                tvZfbCodeText.setBackgroundResource(R.drawable.corner_white_stroke_ff7e00_50);
                tvZfbCodeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff7e00));
            }
        } else if (mType == 4) {
            if (tvChangePhoneGetcode != null) {
                tvChangePhoneGetcode.setText("获取验证码");
                tvChangePhoneGetcode.setClickable(true);
                tvChangePhoneGetcode.setBackgroundResource(R.drawable.corner_white_stroke_ff7e00_50);
                tvChangePhoneGetcode.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff7e00));
            }
        } else if (mType == 5) {
            if (tvChangePwdCodeText != null) {
                tvChangePwdCodeText.setText("获取验证码");
                tvChangePwdCodeText.setClickable(true);
                tvChangePwdCodeText.setBackgroundResource(R.drawable.corner_white_stroke_ff7e00_50);
                tvChangePwdCodeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff7e00));

            }
        }
    }

    @Override
    public void showCodeOn() {
        LoadingDialogUtils.dismissDialog_ios();
        if (mType == 2) {
            if (tvSetPayPwdCodeText != null) {
                tvSetPayPwdCodeText.setClickable(false);
                tvSetPayPwdCodeText.setBackgroundResource(R.drawable.corner_eee_50);
                tvSetPayPwdCodeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            }
        } else if (mType == 3) {
            if (tvZfbCodeText != null) {
                tvZfbCodeText.setClickable(false);
                tvZfbCodeText.setBackgroundResource(R.drawable.corner_eee_50);
                tvZfbCodeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            }
        } else if (mType == 4) {
            if (tvChangePhoneGetcode != null) {
                tvChangePhoneGetcode.setClickable(false);
                tvChangePhoneGetcode.setBackgroundResource(R.drawable.corner_eee_50);
                tvChangePhoneGetcode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            }
        } else if (mType == 5) {
            if (tvChangePwdCodeText != null) {
                tvChangePwdCodeText.setClickable(false);
                tvChangePwdCodeText.setBackgroundResource(R.drawable.corner_eee_50);
                tvChangePwdCodeText.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
            }
        }
    }

    @Override
    public void bindAlipaySuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        insertUserInfo();
        RxBus.getDefault().post(new SendEvent<>("", 1010));
        SettingResponseBean responseBean = new SettingResponseBean();
        // An exception while building or posting event 1006 is logged and skipped, so the screen
        // still closes below.
        try {
            String alipay = etBindZfbAccount.getText().toString();
            String alipay_name = etZfbAccountName.getText().toString();
            responseBean.setAlipay(alipay);
            responseBean.setAlipay_name(alipay_name);
            RxBus.getDefault().post(new SendEvent<>("", 1006, responseBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
        onBackPressedSupport();
    }

    @Override
    public void mobileEditSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        insertUserInfo();
        RxBus.getDefault().post(new SendEvent<>("", 1010));
        onBackPressedSupport();
    }

    @Override
    public void editpwdSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        insertUserInfo();
        RxBus.getDefault().post(new SendEvent<>("", 1010));
        onBackPressedSupport();
    }

    @Override
    public void realNameCertificationSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "认证成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        insertUserInfo();
        RxBus.getDefault().post(new SendEvent<>("", 1010));
        onBackPressedSupport();
    }

    /**
     * Replaces the cached record with the one held by the DataManager, discarding any in-memory
     * edits from an earlier submit.
     */
    public void resetUserInfo() {
        userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
    }

    /**
     * 用户信息
     */
    public void insertUserInfo() {
        try {
            App.getAppComponent().getDataManager().insertUserInfoResponBean(userInfoResponBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.stopInterval();
        }
        userInfoResponBean = null;
        realmHelper = null;
    }

}

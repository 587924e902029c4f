/*
 * Drives the login screen, where the user must tick the agreement checkbox before either login
 * path. Phone login validates the number and asks the presenter for an SMS code. When
 * showGetSmsCode fires, it opens the code entry screen with that number. Wx login hands off to
 * StringUtil.wxLogin and later receives an authorization code through showWechatcode, which sends
 * a login request carrying the push registration id fetched at startup. A successful login saves
 * the token and user flags, then moves to MainActivity, while two error codes route to the phone
 * bind screen with the saved wechat code. Every launch passing through startActivityForResult is
 * also filtered against quick repeats of the same target.
 */
package com.ralvora.app.ui.login.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.login.LoginPresenter2;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.login.NewLoginContract;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.InvitetionInfoBean;
import com.ralvora.app.model.bean.response.LoginResponBean;
import com.ralvora.app.model.bean.response.SmsCodeResponseBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.dp.RealmHelper;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.EditTextWithDel;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;

/**
 * The presenter is injected in initInject, and the NewLoginContract.View callbacks below are how
 * its request results come back to this screen.
 */
public class LoginMainActivity extends BaseActivity<LoginPresenter2> implements NewLoginContract.View {

    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.et_phone)
    EditTextWithDel etPhone;
    /**
     * Static and public, so the flag outlives this instance and can be read without a reference to
     * it; it is set to true just before the wx login hand-off and is never reset here.
     */
    public static boolean isWXLogin = false;
    /**
     * Holds the uptime of the last launch for checkDoubleClick; it starts at 0 and
     * mActivityJumpTag starts at null, so the first launch always passes.
     */
    private long mClickTime;
    private String mActivityJumpTag;
    private String mUnionid;
    private String mHeadimgurl;
    private String mNickname;

    /**
     * Filled asynchronously by the MobPush callback, so it may still be null when a login request
     * is built.
     */
    private String registrationId;
    /**
     * Kept from showWechatcode so that error handling can forward the same code to the bind
     * screen.
     */
    private String wechatCode;
    /**
     * Set in doClick before the SMS request and read again in showGetSmsCode, so the next screen
     * gets the number that was actually sent.
     */
    private String phoneNum;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login_main;
    }

    @Override
    protected void initEventAndData() {
        finishAnim = false;

        // The registration id arrives in a callback rather than as a return value, so it is stored
        // for later use instead of being waited on.
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String s) {
                setRegistrationId(s);
            }

            // The parameter shadows the outer field, hence the explicit LoginMainActivity.this
            // qualifier; without it the assignment would only write back to the parameter.
            public void setRegistrationId(String registrationId) {
                LoginMainActivity.this.registrationId = registrationId;
            }
        });

        // finishActivityNoIncloud is called with this class before this instance is added to App's
        // list; any exception is printed and swallowed so screen setup still completes.
        try {
            App.getInstance().finishActivityNoIncloud(LoginMainActivity.class);
            App.getInstance().addActivity(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @OnClick({R.id.tv_wx_login, R.id.tv_yhxy, R.id.tv_yszc, R.id.tv_phone_login})
    public void doClick(View view) {
        // Taps that AntiShake.check flags for the same view id are dropped before any branch runs.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_wx_login: {
                // Both login paths refuse to proceed until the agreement checkbox is ticked; the
                // two document links do not need it.
                if (!checkbox.isChecked()) {
                    showShortToast("请先阅读且同意协议");
                    return;
                }
                // The flag is set before calling wxLogin so it is already true when the
                // authorization result comes back.
                isWXLogin = true;
                StringUtil.wxLogin(mContext);
                break;
            }
            case R.id.tv_yhxy: {
                // Opens the agreement in MyWebviewActivity with a title and web_type 100; the
                // privacy branch below does the same with its own page and title.
                new StartActivityUtil(mContext, MyWebviewActivity.class).putExtra("url", "https://cdn.example/protocol/User_Agreement.html").putExtra("weburl_title", "用户协议").putExtra("web_type", 100).startActivity(true);
                break;
            }
            case R.id.tv_yszc: {
                new StartActivityUtil(mContext, MyWebviewActivity.class).putExtra("url", "https://cdn.example/protocol/Privacy_Policy.html").putExtra("weburl_title", "隐私政策").putExtra("web_type", 100).startActivity(true);
                break;
            }
            case R.id.tv_phone_login: {
                if (!checkbox.isChecked()) {
                    showShortToast("请先阅读且同意协议");
                    return;
                }
                // Checks run in order: null text, empty text, then StringUtil.isPhone; each
                // failure shows its own toast and stops before the loading dialog appears.
                if (etPhone.getText() == null || TextUtils.isEmpty(etPhone.getText().toString())) {
                    showShortToast("请输入手机号");
                    return;
                }
                phoneNum = etPhone.getText().toString();
                if (!StringUtil.isPhone(phoneNum)) {
                    showShortToast("请输入正确手机号");
                    return;
                }
                // The loading dialog stays up until showGetSmsCode dismisses it.
                LoadingDialogUtils.show(mContext);
                SmsCodeRequestBean smsCodeRequestBean = new SmsCodeRequestBean();
                smsCodeRequestBean.setType(SmsCodeRequestBean.MOBILE);
                smsCodeRequestBean.setIs_login("0");
                smsCodeRequestBean.setMobile(phoneNum);
                mPresenter.memberGetSmsCode(smsCodeRequestBean);
                break;
            }
        }
    }

    //微信授权
    @Override
    public void showWechatcode(String code) {
        // A null or empty code is treated as a failed authorization, and no request is sent.
        if (TextUtils.isEmpty(code)) {
            showShortToast("微信授权失败!");
            return;
        }
        wechatCode = code;
        LoginRequestBean wxLoginRequestBean = new LoginRequestBean();
        wxLoginRequestBean.setType(LoginRequestBean.WECHAT_CODE);
        wxLoginRequestBean.setWechat_code(code);
        // getNoNullString guards the case where the push callback has not yet delivered an id.
        wxLoginRequestBean.setRegister_id(StringUtil.getNoNullString(registrationId));
        mPresenter.memberWechatLogin(wxLoginRequestBean);
    }

    @Override
    public void showGetInvitation(InvitetionInfoBean bean) {

    }

    @Override
    public void showRegister(LoginResponBean bean) {

    }

    @Override
    public void showWechatLoginLogin(LoginResponBean bean) {
        try {
            // The loading dialog is dismissed first, so it closes even when the response carries
            // no token and nothing else happens.
            LoadingDialogUtils.dismissDialog_ios();
            if (bean != null && !TextUtils.isEmpty(bean.getToken())) {
                App.getAppComponent().getPreferencesHelper().setToken(bean.getToken());
                RealmHelper realmHelper = App.getAppComponent().getRealmHelper();
                // When a cached user record exists it is updated in place, so fields not copied
                // here keep their stored values; otherwise the code starts from an empty bean.
                UserInfoResponBean userInfoResponBean = realmHelper.getUserInfoResponBean();
                if (userInfoResponBean == null) {
                    userInfoResponBean = new UserInfoResponBean();
                }
                // The record's is_password flag is taken from the response's is_pay_password
                // value.
                userInfoResponBean.setIs_password(bean.getIs_pay_password());
                userInfoResponBean.setMobile(bean.getMobile());
                userInfoResponBean.setIs_tbk_auth(bean.getIs_tbk_auth());
                userInfoResponBean.setIs_pdd_auth(bean.getIs_pdd_auth());
                userInfoResponBean.setRelation_id(bean.getRelation_id());
                userInfoResponBean.setSpecial_id(bean.getSpecial_id());
                userInfoResponBean.setMid(bean.getMid());
                realmHelper.insertUserInfoResponBean(userInfoResponBean);
                showShortToast("登录成功");
                // MainActivity is started before this screen closes via onBackPressedSupport, and
                // then slideRightIn plays the transition.
                new StartActivityUtil(mContext, MainActivity.class).startActivity(false);
                onBackPressedSupport();
                slideRightIn();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void showWechatLoginError(int code, String msg) {
        // Codes 6001 and 6007 open PhoneRegistbindActivity with bind_userinfo 2 or 3 respectively.
        // For 6007 the msg string is forwarded as bind_unionid instead of being shown. Any other
        // code only shows msg when it is non-empty.
        if (6001 == code) {
            new StartActivityUtil(mContext, PhoneRegistbindActivity.class).putExtra("bind_userinfo", 2).putExtra("bind_wechatcode", wechatCode).startActivity(true);
        } else if (6007 == code) {
            new StartActivityUtil(mContext, PhoneRegistbindActivity.class).putExtra("bind_userinfo", 3).putExtra("bind_wechatcode", wechatCode).putExtra("bind_unionid", msg).startActivity(true);
        } else {
            try {
                if (!TextUtils.isEmpty(msg)) {
                    showShortToast(msg);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void showCheckSmsCode(LoginResponBean bean) {

    }

    @Override
    public void showCheckSmsCodeError(int code, String msg) {

    }

    @Override
    public void showGetSmsCode(SmsCodeResponseBean bean) {
        LoadingDialogUtils.dismissDialog_ios();
        // phoneNum is the value that was validated and sent in doClick.
        new StartActivityUtil(mContext, EnterVerificationCodeActivity.class).putExtra("login_phone", phoneNum).startActivity(true);
    }

    @Override
    public void showCodeText(String time) {

    }

    @Override
    public void showCodeOn() {

    }

    @Override
    public void showCodeComplete() {

    }

    /**
     * On Android the startActivity variants route through startActivityForResult, so this override
     * filters launches made from this activity; a refused launch is silently ignored.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    //判断是否重复点击事件
    protected boolean checkDoubleClick(Intent value) {
        // The tag is the target class name for explicit intents, or the action otherwise; an
        // intent with neither is always allowed.
        String nowClickTag;
        ComponentName component = value.getComponent();
        if (component != null) {
            nowClickTag = value.getComponent().getClassName();    //获取类的名字
        } else if (value.getAction() != null) {
            nowClickTag = value.getAction();                    //获取隐式意图
        } else {
            return true;
        }
        // Example: launching the same class at uptime 1000 and then 1300 compares 1000 < 800 and
        // is refused. A third launch at 1600 compares 1300 < 1100 and is refused too, and one at
        // 1900 passes with 1300 < 1400. A different target always passes.
        boolean isSameActivity = nowClickTag.equals(mActivityJumpTag);

        /**判断是否重复点击的依据： 1.两次点击的Activity是否相同    2.两次点击Activity的时间是否小于500ms 不符合条件就不让调起
         */

        boolean result = !isSameActivity || mClickTime < (SystemClock.uptimeMillis() - 500);
        // Both fields are updated even when the launch is refused, so rapid repeated taps keep
        // pushing the 500 ms window forward.
        mActivityJumpTag = nowClickTag;         //mActivityJumpTag 上一次点击事件类名
        mClickTime = SystemClock.uptimeMillis();    //mClickTime 上一次点击的时间
        return result;
    }
}

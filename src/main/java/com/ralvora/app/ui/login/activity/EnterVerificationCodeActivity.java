/*
 * Second step of phone sign-in. It shows where the code was sent, starts the presenter's interval
 * at once and opens the keyboard on a split code input. When input completes, the phone number
 * from the intent, the typed code and the push registration id go to the presenter for checking. A
 * check with check_mobile and a token stores the session and opens the main screen. A null
 * response or check_mobile false leads to the bind screen; an error clears the input. Resending
 * reuses the same phone and restarts the interval.
 */
package com.ralvora.app.ui.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.al.open.OnInputListener;
import com.al.open.SplitEditTextView;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.login.LoginContract;
import com.ralvora.app.login.LoginPresenter;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.InvitetionInfoBean;
import com.ralvora.app.model.bean.response.LoginResponBean;
import com.ralvora.app.model.bean.response.SmsCodeResponseBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.dp.RealmHelper;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.EncodeUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;

public class EnterVerificationCodeActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    @BindView(R.id.splitEdit)
    SplitEditTextView splitEdit;

    /**
     * The MobPush callback fills this field asynchronously. It may still be null when a code is
     * submitted, which is why it passes through getNoNullString.
     */
    private String registrationId;
    private String phoneNumber;
    private String verificationCode;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(mToolbar, true)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enter_verification_code;
    }

    @Override
    protected void initEventAndData() {
        // Nothing waits for this callback; later code reads whatever value it has stored by then.
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String version) {
                storeRegistrationId(version);
            }

            public void storeRegistrationId(String cid) {
                registrationId = cid;

            }
        });
        // The number comes from the launching screen's login_phone extra and is not validated
        // again here.
        phoneNumber = getIntent().getStringExtra("login_phone");

        // The number is formatted and wrapped in a font tag, and htmlDecode turns the markup into
        // styled text so that only the number is coloured.
        String verifiedText = "验证码已发送至：<font color='#333333'>" + StringUtil.getFormatePhone(phoneNumber) + "</font>";
        tvVerificationCode.setText(EncodeUtils.htmlDecode(verifiedText));
        // The interval starts as soon as the screen opens, before any resend.
        mPresenter.startInterval();

        splitEdit.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String input) {
                // An empty completion is ignored. Otherwise the code is kept in verificationCode
                // so that it can be handed on to the bind screen.
                if (TextUtils.isEmpty(input)) {
                    return;
                }
                verificationCode = input;
                LoadingDialogUtils.show(mContext);
                LoginRequestBean requestBean = new LoginRequestBean();
                requestBean.setMobile(phoneNumber);
                requestBean.setCode(input);
                requestBean.setRegister_id(StringUtil.getNoNullString(registrationId));
                mPresenter.memberCheckSmsCode(requestBean);
            }

            @Override
            public void onInputChanged(String input) {

            }
        });
        AutoSoftUtils.showSoftInput(splitEdit);
    }

    @OnClick({R.id.tv_code, R.id.tv_no_get_verification_code})
    public void doClick(View view) {
        if (AntiShake.check(view.getId())) {  // 判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_code: //获取验证码
                getCode();
                break;
            case R.id.tv_no_get_verification_code: //无法获取验证码
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://web.example/rule/unCode")
                        .startActivity(true);
                break;
        }
    }

    private void getCode() {
        LoadingDialogUtils.show(mContext);
        SmsCodeRequestBean requestBean = new SmsCodeRequestBean();
        // Type MOBILE with is_login "0" differs from the LOGIN-type request sent by the code-login
        // screen.
        requestBean.setType(SmsCodeRequestBean.MOBILE);
        requestBean.setIs_login("0");
        requestBean.setMobile(phoneNumber);

        mPresenter.memberGetSmsCode(requestBean);
    }

    @Override
    public void showCheckSmsCode(LoginResponBean response) {
        LoadingDialogUtils.dismissDialog_ios();
        // A null response is handled like an unlinked number and goes to the bind screen.
        if (response == null) {
            toBindInviteCode();
            return;
        }
        if (response.isCheck_mobile()) { //该手机号可用
            try {
                // If check_mobile is true but the token is empty, neither branch navigates and the
                // screen stays as it is.
                if (!TextUtils.isEmpty(response.getToken())) {
                    //第一步保存token
                    App.getAppComponent().getDataManager().setToken(response.getToken());
                    //保存用户信息,取出来之前有值就更新,没有就新插入
                    RealmHelper helper = App.getAppComponent().getRealmHelper();
                    // Any existing user record is updated in place, or a new one is created, with
                    // the pay-password flag, mobile, the two auth flags and the relation, special
                    // and mid values.
                    UserInfoResponBean userBean = helper.getUserInfoResponBean();
                    if (userBean == null) {
                        userBean = new UserInfoResponBean();
                    }
                    userBean.setIs_password(response.getIs_pay_password());
                    userBean.setMobile(response.getMobile());
                    userBean.setIs_tbk_auth(response.getIs_tbk_auth());
                    userBean.setIs_pdd_auth(response.getIs_pdd_auth());

                    userBean.setRelation_id(response.getRelation_id());
                    userBean.setSpecial_id(response.getSpecial_id());
                    userBean.setMid(response.getMid());

                    helper.insertUserInfoResponBean(userBean);
                    //直接进入主页面
                    showShortToast("登录成功");
                    new StartActivityUtil(mContext, MainActivity.class).startActivity(false);
                    onBackPressedSupport();
                    slideRightIn();
                }
            } catch (Exception e) {
                // A storage failure is only logged, so the user stays here with the dialog already
                // dismissed.
                e.printStackTrace();
            }
        } else {    //没绑定过,进绑定页
            toBindInviteCode();
        }
    }

    private void toBindInviteCode() {
        // Hands on bind_userinfo 1, the phone and the code just typed, then closes this screen.
        new StartActivityUtil(mContext, PhoneRegistbindActivity.class)
                .putExtra("bind_userinfo", 1)
                .putExtra("login_phone", phoneNumber)
                .putExtra("verification_code", verificationCode)
                .startActivity(false);
        onBackPressedSupport();
        slideRightIn();
    }

    @Override
    public void showCheckSmsCodeError(int code, String msg) {
        // Clears the typed code and reopens the keyboard for another attempt.
        if (splitEdit != null) {
            splitEdit.setText("");
            AutoSoftUtils.showSoftInput(splitEdit);
        }
    }

    @Override
    public void showGetSmsCode(SmsCodeResponseBean resposne) {
        // A successful resend restarts the interval.
        mPresenter.startInterval();
    }

    @Override
    public void showRegister(LoginResponBean response) {

    }

    @Override
    public void showWechatcode(String wxCode) {

    }

    @Override
    public void showWechatLoginLogin(LoginResponBean response) {

    }

    @Override
    public void showWechatLoginError(int code, String msg) {

    }

    @Override
    public void showGetInvitation(InvitetionInfoBean invitationBean) {

    }

    @Override
    public void showCodeText(String strCode) {
        if (tvCode != null) {
            tvCode.setText(strCode);
        }
    }

    @Override
    public void showCodeComplete() {
        if (tvCode != null) {
            tvCode.setText("重新获取");
            tvCode.setClickable(true);
            // When re-enabled, the button reads 重新获取 and takes the color_4378ff colour, unlike the
            // code-login screen's button.
            tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
        }
    }

    @Override
    public void showCodeOn() {
        LoadingDialogUtils.dismissDialog_ios();
        if (tvCode != null) {
            tvCode.setClickable(false);
            tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mPresenter != null) {
            mPresenter.stopInterval();  //停止定时器
        }
    }
}

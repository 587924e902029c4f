/*
 * Signs a user in with a phone number and an SMS code. Clicks are filtered by AntiShake and then
 * dispatched by view id. Input is checked in a fixed order (agreement box, phone present, phone
 * format, code present) and then passed to the injected presenter as request beans. The presenter
 * answers through the view callbacks: showCodeOn disables the code button, showCodeText sets its
 * text and showCodeComplete restores it. showLogin stores the token and user record before opening
 * the main screen and closing this one. The presenter's interval is stopped in onDestroy.
 */
package com.ralvora.app.ui.login.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.login.CodeLoginContract;
import com.ralvora.app.login.CodeLoginPresenter;
import com.ralvora.app.model.bean.request.NewLoginRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.NewLoginResponseBean;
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

/**
 * Description:验证码登录
 */
public class CodeLoginActivity extends BaseActivity<CodeLoginPresenter> implements CodeLoginContract.View {

    @BindView(R.id.et_phone)
    EditTextWithDel etPhone;
    @BindView(R.id.et_code)
    EditTextWithDel etCode;
    /**
     * The binding class fills this field and sets it back to null on unbind, which is why each
     * code-button callback checks it for null before use.
     */
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;

    /**
     * Only loginByPhoneCode sets this field; getCode reads the number into a local variable of the
     * same name.
     */
    private String phoneNum;

    @OnClick({R.id.tv_code, R.id.tv_login, R.id.tv_yhxy, R.id.tv_yszc,R.id.tv_regist})
    public void doClick(View view) {
        // When AntiShake.check returns true for this view id, the handler ends before dispatch, so
        // a click it treats as a repeat starts nothing.
        if (AntiShake.check(view.getId())) {  // 判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.tv_code:
                getCode();
                break;
            case R.id.tv_login:
                loginByPhoneCode();
                break;
            case R.id.tv_regist:  //注册
                // Passes login_type 1 to the registration screen; no onBackPressedSupport call
                // follows, unlike after a successful login.
                new StartActivityUtil(mContext, PhoneRegistbindActivity.class).putExtra("login_type", 1).startActivity(true);
                break;
            case R.id.tv_yhxy:  //用户协议
                // Both policy links open the same web screen with web_type 100 and differ only in
                // URL and title.
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://static.example/protocol/User_Agreement.html")
                        .putExtra("weburl_title", "用户协议")
                        .putExtra("web_type", 100)
                        .startActivity(true);
                break;
            case R.id.tv_yszc:   //隐私政策
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://static.example/protocol/Privacy_Policy.html")
                        .putExtra("weburl_title", "隐私政策")
                        .putExtra("web_type", 100)
                        .startActivity(true);
                break;
            default:
                break;
        }
    }

    private void getCode() {
        // The agreement box gates both the code request and the login. It is checked before the
        // phone, so an unticked box is reported even when the number is empty.
        if(!checkbox.isChecked()){
            showShortToast("请选择用户协议");
            return;
        }
        String phoneNum = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            showShortToast("请输入手机号");
            return;
        }
        if (!StringUtil.isPhone(phoneNum)) {
            showShortToast("请输入正确手机号");
            return;
        }

        // showCodeOn dismisses this loading dialog.
        LoadingDialogUtils.show(mContext);

        SmsCodeRequestBean request = new SmsCodeRequestBean();
        // The request carries the trimmed number and the LOGIN type, which marks it as a sign-in
        // code.
        request.setMobile(phoneNum.trim());
        request.setType(SmsCodeRequestBean.LOGIN);
        mPresenter.getCode(request);
    }

    //手机号验证码登录
    private void loginByPhoneCode() {
        if(!checkbox.isChecked()){
            showShortToast("请选择用户协议");
            return;
        }
        phoneNum = etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            showShortToast("请输入手机号");
            return;
        }
        if (!StringUtil.isPhone(phoneNum)) {
            showShortToast("请输入正确手机号");
            return;
        }

        String codeed = etCode.getText().toString();


        // The code is only checked for emptiness before it is sent.
        if (TextUtils.isEmpty(codeed)) {
            showShortToast("请输入验证码");
            return;
        }

        LoadingDialogUtils.show(mContext);
        // Mobile and code are nested in a LoginInfo under type MOBILE rather than set on the outer
        // bean.
        NewLoginRequestBean requestBean = new NewLoginRequestBean();
        requestBean.setType(NewLoginRequestBean.MOBILE);
        NewLoginRequestBean.LoginInfo loginInfo = new NewLoginRequestBean.LoginInfo();
        loginInfo.setMobile(phoneNum.trim());
        loginInfo.setCode(codeed.trim());
        requestBean.setInfo(loginInfo);
        mPresenter.phoneLogin(requestBean);
    }

    //手机号登录结果
    @Override
    public void showLogin(NewLoginResponseBean response) {
        //关闭dialog
        LoadingDialogUtils.dismissDialog_ios();

        // A non-null response without a token still counts as a failure, so nothing is stored and
        // the screen stays open.
        if (response == null || TextUtils.isEmpty(response.getToken())) {
            showShortToast("登录失败");
            return;
        }

        //存储token和用户信息
        try {
            //第一步保存token
            App.getAppComponent().getDataManager().setToken(response.getToken());
            //保存用户信息,取出来之前有值就更新,没有就新插入
            RealmHelper helper = App.getAppComponent().getRealmHelper();
            // Any stored user record is reused, so its other fields survive. Only the password
            // flag (taken from the pay-password value) and the mobile are overwritten before the
            // record is written back.
            UserInfoResponBean userBean = helper.getUserInfoResponBean();
            if (userBean == null) {
                userBean = new UserInfoResponBean();
            }
            userBean.setIs_password(response.getIs_pay_password());
            userBean.setMobile(response.getMobile());
            helper.insertUserInfoResponBean(userBean);
            //直接进入主页面
            showShortToast("登录成功");
            // Opens the main screen, then closes this one and plays the slide transition;
            // showUserInfo repeats the same three steps.
            new StartActivityUtil(mContext, MainActivity.class).startActivity(false);
            onBackPressedSupport();
            slideRightIn();

        } catch (Exception e) {
            // An exception while saving skips navigation, which leaves the screen open with the
            // dialog already dismissed.
            e.printStackTrace();
        }

    }

    @Override
    public void showLoginResponseMsg(int code, String msg) {

    }

    @Override
    public void showUserInfo(UserInfoResponBean response) {
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("登录成功");
        new StartActivityUtil(mContext, MainActivity.class).startActivity(false);
        onBackPressedSupport();
        slideRightIn();

    }

    @Override
    public void showCodeText(String strCode) {
        // Guards against interval callbacks that arrive after the bindings were cleared.
        if (tvCode != null) {
            tvCode.setText(strCode);
        }
    }

    @Override
    public void showCodeComplete() {
        if (tvCode != null) {
            tvCode.setText("获取验证码");
            tvCode.setClickable(true);
            // Restores the clickable state and primary colour that showCodeOn removed.
            tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.text_primary));
        }
    }

    @Override
    public void showCodeOn() {
        LoadingDialogUtils.dismissDialog_ios();
        if (tvCode != null) {
            // Blocks further code requests from this button until showCodeComplete re-enables it.
            tvCode.setClickable(false);
            tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Stops the presenter's interval so that it no longer drives tvCode after the screen
            // is gone.
            mPresenter.stopInterval();  //停止定时器
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses the base class toolbar as the title bar and switches the status bar to dark icons.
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
        return R.layout.activity_code_login;
    }

    @Override
    protected void initEventAndData() {

    }
}

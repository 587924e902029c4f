/*
 * Finishes account setup in one of two modes, chosen by the "bind_userinfo" intent extra. Modes 2
 * and 3 collect a phone number and SMS code on this screen and send them together with a WeChat
 * code. Any other value asks only for an invitation code and reuses the phone and code passed in
 * the intent. Typing an invitation code starts an inviter lookup through the presenter. Its
 * answers come back through the LoginContract.View callbacks below, which fill the inviter card,
 * drive the code button and, once a token arrives, cache the user data and open the main screen.
 */
package com.ralvora.app.ui.login.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.login.LoginPresenter;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.login.LoginContract;
import com.ralvora.app.model.bean.request.InvitetionRequestBean;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.RegistRequestBean;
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
import com.ralvora.app.widget.popup.PopupItemClickCallback;
import com.ralvora.app.widget.popupwindow.CustomTipPopup;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;

/**
 * Fields annotated with BindView are filled by PhoneRegistbindActivity_ViewBinding and set back to
 * null by its unbind, which is why the code-button callbacks check tvCode for null.
 */
public class PhoneRegistbindActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_phone)
    EditTextWithDel mEtphone;
    @BindView(R.id.et_code)
    EditTextWithDel et_code;
    @BindView(R.id.login_text)
    TextView loginText;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    @BindView(R.id.iv_invitehead)
    RoundedImageView ivInvitehead;
    @BindView(R.id.tv_invite_name)
    TextView tvInviteName;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.layout_invite_info)
    LinearLayout layoutInviteInfo;
    @BindView(R.id.et_invitecode)
    EditTextWithDel mEtinvitecode;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.layout_phone_code)
    LinearLayout layoutPhoneCode;
    @BindView(R.id.layout_xieyi)
    LinearLayout layoutXieyi;
    @BindView(R.id.view_invitecode)
    View viewInvitecode;
    @BindView(R.id.iv_yiwen)
    TextView ivYiwen;

    /**
     * Mode from the intent, default 1. Modes 2 and 3 bind a phone after WeChat login; mode 3 skips
     * the invitation code and calls oldBindMobile. Any other value registers with the phone and
     * code from the intent.
     */
    private int mType; //注册类型
    /**
     * In mode 1 this comes from the intent; in modes 2 and 3 registByWx replaces it with the phone
     * field's text.
     */
    private String phoneNum;  //手机号
    private String verificationCode; //验证码
    private String wechatCode;
    private CustomTipPopup mCustomTipPopup;
    /**
     * Set only by a non-null inviter lookup result and cleared on every edit of the invitation
     * field, so an empty value means the current text is not confirmed.
     */
    private String invitationId; //邀请码
    /**
     * Filled later by the push SDK callback and possibly still null when the user registers, so it
     * is always sent through getNoNullString.
     */
    private String registrationId; //推送注册ID
    /**
     * Stays empty unless mode 3 reads the bind_unionid extra; it is sent with every WeChat
     * request.
     */
    private String unionid = "";
    @Override
    protected int getLayout() {
        return R.layout.activity_phone_registbind;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The lookup is not awaited: the mode is read and the screen set up right away, and the ID
        // arrives through the callback whenever the SDK answers.
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String s) {
                setRegistrationId(s);
            }

            public void setRegistrationId(String s) {
               registrationId =s;
            }
        });
        mType=getIntent().getIntExtra("bind_userinfo",1);
        phoneNum=getIntent().getStringExtra("login_phone");
        //2、3：微信登录后绑定手机号，3 为老用户绑定
        if(mType==2||mType==3){
            loginText.setText("绑定手机号");
            layoutPhoneCode.setVisibility(View.VISIBLE);
            wechatCode=getIntent().getStringExtra("bind_wechatcode");
            layoutXieyi.setVisibility(View.VISIBLE);
            // Mode 3 never checks invitationId, so the invitation field, its divider and the help
            // icon are hidden.
            if(mType==3){
                unionid=getIntent().getStringExtra("bind_unionid");
                mEtinvitecode.setVisibility(View.GONE);
                viewInvitecode.setVisibility(View.GONE);
                ivYiwen.setVisibility(View.GONE);
            }else{
                mEtinvitecode.setVisibility(View.VISIBLE);
                viewInvitecode.setVisibility(View.VISIBLE);
                ivYiwen.setVisibility(View.VISIBLE);
            }
        }else {
            // Mode 1 already has the phone and SMS code from an earlier step, so only the
            // invitation row stays visible.
            loginText.setText("绑定邀请码");
            layoutPhoneCode.setVisibility(View.GONE);
            verificationCode=getIntent().getStringExtra("verification_code");
            layoutXieyi.setVisibility(View.GONE);
        }
        mEtinvitecode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit first resets the lookup state: it hides the inviter card, clears
                // invitationId and disables the login button. Only a showGetInvitation answer for
                // the current text can enable the button again.
                try {
                    mPresenter.clearSubscribe();
                    layoutInviteInfo.setVisibility(View.GONE);
                    invitationId = "";
                    tvLogin.setBackgroundResource(R.drawable.corner_ccc_30);
                    tvLogin.setClickable(false);
                    //邀请码超过3位时查询邀请人信息
                    if (s.toString().length() > 3) {
                        // A lookup starts from four characters: "ABCD" queries the server, while
                        // "ABC" only leaves the reset state.
                        InvitetionRequestBean bean = new InvitetionRequestBean();
                        bean.setInvitation_number(s.toString());
                        mPresenter.memberGetInvitation(bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // In mode 3 the invitation field is hidden, so no lookup would ever enable the button; it
        // starts enabled there and disabled in the other modes.
        if(mType !=3) {
            tvLogin.setBackgroundResource(R.drawable.corner_ccc_30);
            tvLogin.setClickable(false);
        }


    }

    @OnClick({R.id.tv_code, R.id.tv_login,R.id.tv_yhxy,R.id.tv_yszc,R.id.iv_yiwen})
    public void doClick(View view) {
        // A click flagged by AntiShake for this view id is dropped, in addition to the debouncing
        // listener that the binding installs.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_code:
                //获取验证码
                getCode();
                break;
            case R.id.tv_login:
                //注册
                if (mType == 2||mType ==3) {
                    registByWx();
                } else {
                    registByPhoneCode();
                }
                break;
            case R.id.iv_yiwen:
                //邀请码说明提示
                if (mCustomTipPopup != null) {
                    // The help popup is built on the first click and reused afterwards; onDestroy
                    // drops the reference.
                    mCustomTipPopup.showPopupWindow();
                    return;
                }
                mCustomTipPopup = new CustomTipPopup(mContext, getString(R.string.popup_tip_code_title), getString(R.string.popup_tip_code_content), null);
                mCustomTipPopup.setPopupGravity(Gravity.CENTER);
                mCustomTipPopup.showPopupWindow();
                break;

            case R.id.tv_yhxy:
                // Opens the agreement page in the in-app web view; the privacy case below differs
                // only in URL and title.
                new StartActivityUtil(mContext,MyWebviewActivity.class).putExtra("url", "https://oss.company.example/protocol/User_Agreement.html")
                        .putExtra("weburl_title","用户协议").putExtra("web_type",100)
                        .startActivity(true);
                break;
            case R.id.tv_yszc:
                new StartActivityUtil(mContext,MyWebviewActivity.class).putExtra("url", "https://oss.company.example/protocol/Privacy_Policy.html")
                        .putExtra("weburl_title","隐私政策").putExtra("web_type",100)
                        .startActivity(true);
                break;
        }

    }

    /***
     * 获取验证码
     */
    private void getCode() {
        // Checks run in order: agreement box, empty phone, phone format. The first failure shows a
        // toast and returns before the loading dialog appears.
        if(!checkbox.isChecked()){
            showShortToast("请选择用户协议");
            return;
        }
        String userPhone = mEtphone.getText().toString();
        if (TextUtils.isEmpty(userPhone)) {
            showShortToast("请输入手机号");
            return;
        }
        if (!StringUtil.isPhone(userPhone)) {
            showShortToast("请输入正确手机号");
            return;
        }
        LoadingDialogUtils.show(mContext);
        SmsCodeRequestBean bean = new SmsCodeRequestBean();
        // Mode 3 requests the old-account binding SMS type and every other mode the ordinary
        // mobile type; is_login is always "0" here.
        bean.setType(mType==3?SmsCodeRequestBean.OLD_BIND_MOBILE:SmsCodeRequestBean.MOBILE);
        bean.setIs_login("0");
        bean.setMobile(userPhone);
        mPresenter.memberGetSmsCode(bean);
    }


    /***
     * 手机 验证码注册
     */
    private void registByPhoneCode() {
        // This check depends on invitationId being set only by a successful lookup, so a code that
        // was edited or shortened afterwards is rejected.
        if (TextUtils.isEmpty(invitationId)) {
            showShortToast("请输入正确的邀请码");
            return;
        }
        LoadingDialogUtils.show(mContext);
        RegistRequestBean requestBean = new RegistRequestBean();
        requestBean.setType(RegistRequestBean.MOBILE);
        requestBean.setMobile(phoneNum);
        // Both phoneNum and verificationCode here are the intent values read in initEventAndData,
        // not field contents.
        requestBean.setCode(verificationCode);
        requestBean.setInvitation_id(invitationId);
        requestBean.setRegister_id(StringUtil.getNoNullString(registrationId));
        mPresenter.memberRegister(requestBean);
    }

    /***
     * 微信登录绑定手机号
     */
    private void registByWx() {
        // phoneNum is cleared first, so a return at the agreement check leaves it empty rather
        // than holding a number from an earlier attempt.
        phoneNum="";
        if(!checkbox.isChecked()){
            showShortToast("请选择用户协议");
            return;
        }
        phoneNum = mEtphone.getText().toString();
        // 判断手机是否合法
        if (TextUtils.isEmpty(phoneNum)) {
            showShortToast("请输入手机号");
            return;
        }
        if (!StringUtil.isPhone(phoneNum)) {
            showShortToast("请输入正确手机号");
            return;
        }

        String codeStr = et_code.getText().toString();
        if (TextUtils.isEmpty(codeStr)) {
            showShortToast("请输入验证码");
            return;
        }
        // Mode 2 needs a confirmed inviter; mode 3 may send an empty invitationId.
        if(mType !=3) {
            //如果邀请码为空
            if (TextUtils.isEmpty(invitationId)) {
                showShortToast("请输入正确的邀请码");
                return;
            }
        }
        LoadingDialogUtils.show(mContext);
        //注册和登录
        RegistRequestBean requestBean = new RegistRequestBean();
        requestBean.setType(LoginRequestBean.WECHAT_CODE);
        requestBean.setWechat_code(wechatCode);
        requestBean.setMobile(phoneNum);
        requestBean.setCode(codeStr);
        requestBean.setInvitation_id(invitationId);
        requestBean.setRegister_id(StringUtil.getNoNullString(registrationId));
        requestBean.setUnionid(unionid);
        // Both modes build the same request body and differ only in the presenter call.
        if(mType ==3){
            mPresenter.oldBindMobile(requestBean);
        }else{
           mPresenter.memberRegister(requestBean);
        }
    }

    @Override
    public void showRegister(LoginResponBean bean) {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            // The user is logged in only when the response has a non-empty token; otherwise the
            // loading dialog closes and the screen stays as it is.
            if (bean != null && !TextUtils.isEmpty(bean.getToken())) {
                App.getAppComponent().getDataManager().setToken(bean.getToken());
                //查找缓存
                RealmHelper helper = App.getAppComponent().getRealmHelper();
                UserInfoResponBean userInfoResponBean = helper.getUserInfoResponBean();
                if (userInfoResponBean == null) {
                    userInfoResponBean = new UserInfoResponBean();
                }
                userInfoResponBean.setIs_password(bean.getIs_pay_password());
                userInfoResponBean.setMobile(bean.getMobile());
                userInfoResponBean.setIs_tbk_auth(bean.getIs_tbk_auth());
                userInfoResponBean.setIs_pdd_auth(bean.getIs_pdd_auth());
                userInfoResponBean.setRelation_id(bean.getRelation_id());
                userInfoResponBean.setSpecial_id(bean.getSpecial_id());
                userInfoResponBean.setMid(bean.getMid());
                helper.insertUserInfoResponBean(userInfoResponBean);
                showShortToast("登录成功");
                // The main screen is started before this activity closes itself with the slide
                // transition.
                new StartActivityUtil(mContext,MainActivity.class).startActivity(false);
                onBackPressedSupport();
                slideRightIn();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGetSmsCode(SmsCodeResponseBean bean) {
        try {
            // Starts the presenter's interval, which onDestroy stops.
            mPresenter.startInterval();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showGetInvitation(InvitetionInfoBean bean) {
        // A null answer leaves the reset state from the text watcher in place, so the login button
        // stays disabled.
        if (bean != null) {
            invitationId = bean.getInvitation_id();
            layoutInviteInfo.setVisibility(View.VISIBLE);
            tvInviteName.setText(bean.getNickname());
            tvInviteCode.setText(bean.getInvitation_number());
            Glide.with(mContext).load(bean.getHead_image_url()).placeholder(R.mipmap.icon_ewhj_big).error(R.mipmap.icon_ewhj_big).into(ivInvitehead);
            // The blue background and the clickable flag together mark the login button as active
            // again.
            tvLogin.setBackgroundResource(R.drawable.corner_4378ff_50);
            tvLogin.setClickable(true);
        }

    }


    @Override
    public void showWechatLoginLogin(LoginResponBean bean) {

    }

    @Override
    public void showCodeText(String str) {
        // tvCode is null-checked because the binding's unbind sets it to null.
        if (tvCode != null) {
            tvCode.setText(str);
        }
    }

    @Override
    public void showCodeComplete() {
        // Makes the code button a clickable resend action again, in the accent color.
        if (tvCode != null) {
            tvCode.setText("重新获取");
            tvCode.setClickable(true);
            tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_4378ff));
        }
    }

    @Override
    public void showCodeOn() {
        // Closes the loading dialog opened in getCode, then greys out the code button and makes it
        // unclickable.
        LoadingDialogUtils.dismissDialog_ios();
        if (tvCode != null) {
            tvCode.setClickable(false);
            tvCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        }
    }

    @Override
    public void showWechatcode(String wechatcode) {

    }

    @Override
    public void showWechatLoginError(int code, String msg) {
        // Code 2002 shows a centered dialog whose confirm button, labelled for phone login, leaves
        // this screen; all other codes only show a toast.
        if (code == 2002) {
            // Short messages are centered by padding: a message of up to 15 characters gets seven
            // ideographic spaces before it and eight after. For example, a 10-character message
            // becomes 25 characters long; longer messages are shown unchanged.
            CustomTipPopup customTipPopup = new CustomTipPopup(mContext, "提示", msg == null ||
                    msg.length() <= 15 ? "\u3000\u3000\u3000\u3000\u3000\u3000\u3000" + msg + "\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000" : msg, new PopupItemClickCallback() {
                @Override
                public void onSureCallback(String txt) {
                    onBackPressedSupport();
                }

                @Override
                public void onTextChangedCallback(String txt) {

                }
            });
            customTipPopup.setSureText("手机号登录");
            customTipPopup.setPopupGravity(Gravity.CENTER);
            customTipPopup.showPopupWindow();
        } else {
            try {
                // A message equal to this fixed marker string is not shown.
                if (!"#########".equals(msg)) {
                    showShortToast(msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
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
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Stops the interval started in showGetSmsCode, so it does not keep running for a
            // destroyed screen.
            mPresenter.stopInterval();
        }
        mCustomTipPopup = null;
    }
}

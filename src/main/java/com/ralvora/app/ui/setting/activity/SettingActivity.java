/*
 * Drives a settings screen: on start it shows the app version and fills status labels from the
 * user profile held by the app's data manager, then sends each tapped row either to another screen
 * through StartActivityUtil or to a presenter call. The presenter answers through the
 * SettingContract.View callbacks, which dismiss the loading dialog the click path showed and then
 * navigate, update labels or sign out. userInfoResponBean is the shared state:
 * refreshMemberSetting and refreshMemberHeadImage reload it, and several click branches read it to
 * pick a destination. Logout success, logout failure and account cancellation all end in loginOut,
 * which clears the stored session and address values and opens the login screen.
 */
package com.ralvora.app.ui.setting.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.setting.SettingContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.request.RegisterIdRequestBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.VersionResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.presenter.setting.SettingPresenter;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.mine.activity.AddressListActivity;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.ui.mine.activity.PrivateSettingActivity;
import com.ralvora.app.ui.mine.activity.RealnameAuthenticationActivity;
import com.ralvora.app.ui.mine.activity.ZfbInfoActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popup.NewCustomBasePopup;
import com.gyf.immersionbar.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muddzdev.styleabletoast.StyleableToast;
import com.tencent.smtt.sdk.WebStorage;

import java.util.List;

/**
 * The presenter type comes from the BaseActivity generic, and initInject hands this activity to
 * the activity component for dependency injection.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {
    @BindView(R.id.tv_cache_text)
    TextView tvCacheText;
    @BindView(R.id.tv_bindwx_lab)
    TextView tvBindwxLab;
    @BindView(R.id.tv_bindzfb_lab)
    TextView tvBindzfbLab;
    @BindView(R.id.riv_user_head)
    RoundedImageView rivUserHead;
    @BindView(R.id.tv_phone_number_lab)
    TextView tvPhoneNumberLab;
    @BindView(R.id.tv_pay_password)
    TextView tvPayPassword;
    /**
     * Cached copy of the stored user profile. It is null until refreshMemberSetting or
     * refreshMemberHeadImage runs, and it stays null if the data manager holds none; every branch
     * that reads it then takes its not-set path.
     */
    private UserInfoResponBean userInfoResponBean;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_real_name_certification_lab)
    TextView tvRealNameCertificationLab;

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected int getTitleIntText() {
        return R.string.setting_title;
    }

    @Override
    protected void initEventAndData() {
        // Reads versionName from the package manager and prefixes it with V, so 2.1.0 shows as
        // V2.1.0. Any failure is only logged, and tvVersion keeps its layout text.
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 1);
            tvVersion.setText("V" + info.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run before the avatar load below, because it is what fills userInfoResponBean. With
        // no stored profile, both the labels and the image are skipped.
        refreshMemberSetting();
        if (userInfoResponBean != null) {
            // Memory and disk caching are both turned off, so a changed avatar at the same URL is
            // always fetched again. The same placeholder covers both loading and error.
            Glide.with(mContext)
                    .load(userInfoResponBean.getHeadimg())
                    .placeholder(R.mipmap.icon_ewhj_big)
                    .error(R.mipmap.icon_ewhj_big)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(rivUserHead);
        }
    }

    @OnClick({R.id.layout_vesion,
            R.id.layout_phone_number,
            R.id.layout_user_info,
            R.id.tv_login_out,
            R.id.layout_sh_info,
            R.id.layout_bind_zfb,
            R.id.layout_pay_pwd,
            R.id.layout_hide_set,
            R.id.layout_clear_cache,
            R.id.layout_bind_wx,
            R.id.layout_real_name_certification,
            R.id.layout_logoff_user,
            R.id.layout_user_xieyi,
            R.id.layout_private_policy})
    public void doClick(View view) {
        // When AntiShake.check returns true for this id, the click is dropped. This check sits on
        // top of the debounce that the view binding already applies to each listener.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.layout_vesion:
                showShortToast("已是最新版本");
                break;
            // ChangeBodyWithCodeActivity is opened from several rows, each passing a different
            // setting_type extra: 4 here, 3 for the zfb row, 2 for pay password, and 6 from
            // showRealNameCertificationInfo.
            case R.id.layout_phone_number:
                new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                        .putExtra("setting_type", 4)
                        .startActivity(true);
                break;
            case R.id.layout_user_info:
                new StartActivityUtil(mContext, UserInfoActivity.class)
                        .startActivity(true);
                break;
            case R.id.tv_login_out:
                // The popup is built once and kept in customBasePopup. Later taps only show it
                // again, so the text and callbacks set here are reused until onDestroy clears the
                // field.
                try {
                    if (customBasePopup != null) {
                        customBasePopup.showPopupWindow();
                        return;
                    }
                    customBasePopup = new NewCustomBasePopup(
                            mContext, "是否退出登录？", "", "",
                            new NewCustomBasePopup.PopupWindowCallback() {
                        @Override
                        public void cancelClickCallback() {

                        }

                        // Confirming shows a loading dialog and sends a logout request with an
                        // empty register id. Both loginOutSuccess and loginOutError route to
                        // loginOut, so the local session is cleared however the request ends.
                        @Override
                        public void sureClickCallback() {
                            LoadingDialogUtils.show(mContext);
                            RegisterIdRequestBean idRequestBean = new RegisterIdRequestBean();
                            idRequestBean.setRegister_id("");
                            mPresenter.memberLoginOut(idRequestBean);
                        }
                    });
                    customBasePopup.setPopupGravity(Gravity.CENTER);
                    customBasePopup.showPopupWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.layout_sh_info:
                new StartActivityUtil(mContext, AddressListActivity.class)
                        .startActivity(true);
                break;
            case R.id.layout_bind_zfb:
                // With a profile whose getAlipay value is non-empty, ZfbInfoActivity opens. A null
                // profile or an empty value falls through to the code screen with setting_type 3.
                if (userInfoResponBean != null) {
                    if (!TextUtils.isEmpty(userInfoResponBean.getAlipay())) {
                        new StartActivityUtil(mContext, ZfbInfoActivity.class)
                                .startActivity(true);
                        return;
                    }
                }
                new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                        .putExtra("setting_type", 3)
                        .startActivity(true);
                break;
            case R.id.layout_pay_pwd:
                new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                        .putExtra("setting_type", 2)
                        .startActivity(true);
                break;
            case R.id.layout_hide_set:
                new StartActivityUtil(mContext, PrivateSettingActivity.class)
                        .startActivity(true);
                break;
            case R.id.layout_clear_cache:   //清除缓存
                // Only the web storage is wiped. Any failure is logged, and the confirmation toast
                // still shows afterwards.
                try {
                    WebStorage webStorage = WebStorage.getInstance();
                    webStorage.deleteAllData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StyleableToast.makeText(mContext, "缓存已清空", Toast.LENGTH_SHORT, R.style.mytoast).show();
                break;
            case R.id.layout_bind_wx:
                // An account whose is_unionid is 1 stops here with a toast. Otherwise the static
                // MainActivity.isWXLogin flag is set before StringUtil.wxLogin runs, and
                // setMemberbaseSuccess later marks the label and cached profile as bound.
                if (userInfoResponBean != null) {
                    if (userInfoResponBean.getIs_unionid() == 1) {
                        showShortToast("该账号已绑定微信");
                        return;
                    }
                }
                MainActivity.isWXLogin = true;
                StringUtil.wxLogin(mContext);
                break;
            case R.id.layout_real_name_certification:
                // Nothing is opened directly here. The loading dialog stays up until
                // showRealNameCertificationInfo picks the destination from the response.
                LoadingDialogUtils.show(mContext);
                mPresenter.getRealNameCertificationInfo();
                break;
            case R.id.layout_logoff_user:
                new StartActivityUtil(mContext, LogooffUserActivity.class)
                        .startActivity(true);
                break;
            // Both document rows open the same web screen with web_type 100; only the url and
            // title extras differ.
            case R.id.layout_user_xieyi:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://oss.shop.example/protocol/User_Agreement.html")
                        .putExtra("weburl_title", "用户协议")
                        .putExtra("web_type", 100)
                        .startActivity(true);
                break;
            case R.id.layout_private_policy:
                new StartActivityUtil(mContext, MyWebviewActivity.class)
                        .putExtra("url", "https://oss.shop.example/protocol/Privacy_Policy.html")
                        .putExtra("weburl_title", "隐私政策")
                        .putExtra("web_type", 100)
                        .startActivity(true);
                break;
        }
    }

    /**
     * Created lazily in the logout branch of doClick and released in onDestroy.
     */
    private NewCustomBasePopup customBasePopup ;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup; it places the toolbar under the status bar and uses dark
        // status-bar icons.
        ImmersionBar.with(this).titleBar(mToolbar, true)
                .statusBarDarkFont(true).init();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Posts event code 1010 on RxBus after a bind; unBindWxSuccess posts 1004 after an unbind.
     * Subscribers must match these codes to react.
     */
    @Override
    public void bindWxSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "绑定成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        RxBus.getDefault().post(new SendEvent("", 1010));
    }

    @Override
    public void unBindWxSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        StyleableToast.makeText(mContext, "解绑成功", Toast.LENGTH_SHORT, R.style.mytoast).show();
        RxBus.getDefault().post(new SendEvent("", 1004));
    }

    @Override
    public void setZfbInfo(String s, String s1) {

    }

    /**
     * Unlike bindWxSuccess, this updates the screen itself. The wx label shows bound and the
     * cached profile's is_unionid becomes 1, so a later tap on the bind row stops at the
     * already-bound toast.
     */
    @Override
    public void setMemberbaseSuccess(boolean savenicknameShow) {
        try {
            LoadingDialogUtils.dismissDialog_ios();
            tvBindwxLab.setText("已绑定");
            if (userInfoResponBean != null) {
                userInfoResponBean.setIs_unionid(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMemberPrivacySuccess() {

    }

    @Override
    public void settingAvaterSuccess() {

    }

    @Override
    public void showOsstoken(OssInfoResponBean response) {

    }

    /**
     * Success and failure of the logout request are handled alike, so the user is signed out
     * locally even when the server call fails.
     */
    @Override
    public void loginOutSuccess(NewBaseResponse responseInfo) {
        loginOut();
    }

    @Override
    public void loginOutError() {
        loginOut();
    }

    @Override
    public void showGetLikeName(List<String> result) {

    }

    @Override
    public void showGetProfessionName(List<String> result) {

    }

    @Override
    public void refreshMemberSetting() {
        // Reloads the profile from the data manager on each call and rewrites all five labels.
        // With no profile, the labels keep whatever they showed. The flags are compared only
        // against 1, so a value of 0 or anything else reads as not set or not certified.
        this.userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        if (userInfoResponBean != null) {
            tvPhoneNumberLab.setText(TextUtils.isEmpty(userInfoResponBean.getMobile()) ? getString(R.string.setting_no_set) : userInfoResponBean.getMobile());
            tvPayPassword.setText(userInfoResponBean.getIs_password() == 1 ? getString(R.string.setting_have_set) : getString(R.string.setting_no_set));
            tvBindzfbLab.setText(TextUtils.isEmpty(userInfoResponBean.getAlipay()) ? getString(R.string.setting_no_set) : getString(R.string.setting_change_set));
            tvBindwxLab.setText(userInfoResponBean.getIs_unionid() == 1 ? "已绑定" : getString(R.string.setting_no_set));
            tvRealNameCertificationLab.setText(userInfoResponBean.getIs_real_name() == 1 ? "已认证" : "未认证");
        }
    }

    @Override
    public void refreshMemberHeadImage() {
        userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        if (userInfoResponBean != null) {
            Glide.with(mContext)
                    .load(userInfoResponBean.getHeadimg())
                    .placeholder(R.mipmap.icon_ewhj_big)
                    .error(R.mipmap.icon_ewhj_big)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(rivUserHead);
        }
    }

    @Override
    public void showRealNameCertificationInfo(RealNameCertificationResponBean junioreInfo) {
        LoadingDialogUtils.dismissDialog_ios();
        if (junioreInfo != null) {
            if (junioreInfo.getIs_real() != 0) {
                new StartActivityUtil(mContext, RealnameAuthenticationActivity.class)
                        .putExtra("REALNAME_CERTIFICATION", junioreInfo.getInfo())
                        .startActivity(true);
                return;
            }
        }
        new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                .putExtra("setting_type", 6)
                .startActivity(true);
    }

    @Override
    public void showUpgradeInfo(VersionResponBean receiverAddressResponBean) {

    }

    @Override
    public void cancellationMemberSuccess() {
        // Account cancellation ends the same way as logout.
        loginOut();
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // Sets the token and every saved address and region value to empty strings before starting
        // the login screen, so that screen opens with no saved session. FLAG_ACTIVITY_NEW_TASK is
        // set on the intent. Any exception is only logged.
        try {
            LoadingDialogUtils.dismissDialog_ios();
            ImplPreferencesHelper preferencesHelper = App.getAppComponent().getPreferencesHelper();
            preferencesHelper.setToken("");
            preferencesHelper.saveSelectedAddress("");
            preferencesHelper.saveProvinceCode("");
            preferencesHelper.saveCityCode("");
            preferencesHelper.saveDistrictCode("");
            preferencesHelper.saveCurrentProvince("");
            preferencesHelper.saveCurrentCity("");
            preferencesHelper.saveCurrentDistrict("");
            preferencesHelper.saveCurrentAddress("");
            preferencesHelper.saveSelectedAddressId("");
            Intent intent = new Intent(mContext, LoginMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Dropping the reference lets the popup be collected with the activity; a new one
            // would be built on the next logout tap.
            customBasePopup = null ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

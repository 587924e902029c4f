/*
 * Shows the two privacy switches from the stored user profile and sends both flags to the
 * presenter whenever either switch is tapped. The presenter reports back through
 * setMemberPrivacySuccess. That callback closes the loading dialog and writes the switch states
 * into the stored profile, so later reads and the next opening of this screen see them.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.setting.SettingContract;
import com.ralvora.app.model.bean.request.MemberPrivateSettingRequestBean;
import com.ralvora.app.model.bean.response.OssInfoResponBean;
import com.ralvora.app.model.bean.response.RealNameCertificationResponBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.bean.response.VersionResponBean;
import com.ralvora.app.model.http.response.NewBaseResponse;
import com.ralvora.app.presenter.setting.SettingPresenter;
import com.ralvora.app.util.LoadingDialogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

/**
 * 隐私设置: whether fans may see the mobile number and the WeChat account. Each switch tap sends
 * both values; 1 means shown.
 */
public class PrivateSettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    private SwitchButton sbShowMobile;
    private SwitchButton sbShowWechat;

    @Override
    protected int getLayout() {
        return R.layout.activity_private_setting;
    }

    @Override
    protected String getTitleStrText() {
        return "隐私设置";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        sbShowMobile = findViewById(R.id.sb_show_mobile);
        sbShowWechat = findViewById(R.id.sb_show_wechat);
        // Without a stored profile the switches keep their layout defaults.
        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        if (userInfoResponBean != null) {
            sbShowMobile.setChecked(userInfoResponBean.getIs_show_mobile() == 1);
            sbShowWechat.setChecked(userInfoResponBean.getIs_show_wechat_account() == 1);
        }
        // Being a click listener, it is not fired by the setChecked calls above, so loading the
        // saved states sends no request; only a tap does.
        View.OnClickListener onSwitchClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both flags go in every request, so tapping one switch also resends the other
                // switch's current state.
                MemberPrivateSettingRequestBean bean = new MemberPrivateSettingRequestBean();
                bean.setIs_show_mobile(sbShowMobile.isChecked() ? 1 : 0);
                bean.setIs_show_wechat_account(sbShowWechat.isChecked() ? 1 : 0);
                // The dialog opened here is closed in setMemberPrivacySuccess.
                LoadingDialogUtils.show(mContext);
                mPresenter.memberSetMemberPrivacy(bean);
            }
        };
        sbShowMobile.setOnClickListener(onSwitchClick);
        sbShowWechat.setOnClickListener(onSwitchClick);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void setMemberPrivacySuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("设置成功");
        // The stored profile changes only after the server accepts, using the switch states at
        // that moment, and is written back with insertUserInfoResponBean; with no stored profile
        // nothing is saved locally.
        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        if (userInfoResponBean != null) {
            userInfoResponBean.setIs_show_mobile(sbShowMobile.isChecked() ? 1 : 0);
            userInfoResponBean.setIs_show_wechat_account(sbShowWechat.isChecked() ? 1 : 0);
            App.getAppComponent().getDataManager().insertUserInfoResponBean(userInfoResponBean);
        }
    }

    @Override
    public void showUpgradeInfo(VersionResponBean data) {

    }

    @Override
    public void showOsstoken(OssInfoResponBean data) {

    }

    @Override
    public void setMemberbaseSuccess(boolean isAvatar) {

    }

    @Override
    public void showGetLikeName(List<String> data) {

    }

    @Override
    public void showGetProfessionName(List<String> data) {

    }

    @Override
    public void settingAvaterSuccess() {

    }

    @Override
    public void loginOutSuccess(NewBaseResponse data) {

    }

    @Override
    public void loginOutError() {

    }

    @Override
    public void cancellationMemberSuccess() {

    }

    @Override
    public void setZfbInfo(String zfbNum, String userName) {

    }

    @Override
    public void showRealNameCertificationInfo(RealNameCertificationResponBean data) {

    }

    @Override
    public void refreshMemberHeadImage() {

    }

    @Override
    public void refreshMemberSetting() {

    }

    @Override
    public void bindWxSuccess() {

    }

    @Override
    public void unBindWxSuccess() {

    }
}

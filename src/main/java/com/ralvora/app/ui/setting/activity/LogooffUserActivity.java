/*
 * Cancels the user's account after a confirmation popup and then returns the app to the login
 * screen. A tap on the button opens a centered popup, and only its confirm callback shows the
 * loading dialog and calls the presenter. On success the dialog is closed, the token and every
 * stored address and region value are set to empty, and LoginMainActivity starts in a new task.
 */
package com.ralvora.app.ui.setting.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.setting.LogooffUserContract;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.presenter.setting.LogoffPresenter;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.ralvora.app.widget.popupwindow.CustomBasePopup;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 注销账户: after a confirmation the account is cancelled, the stored login is cleared and the
 * login screen opens, as on log out.
 */
public class LogooffUserActivity extends BaseActivity<LogoffPresenter> implements LogooffUserContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_logoff_user;
    }

    @Override
    protected String getTitleStrText() {
        return "注销账户";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.tv_logoff_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When AntiShake.check reports the id as a repeat, no second popup opens.
                if (AntiShake.check(view.getId())) return;
                CustomBasePopup customBasePopup = new CustomBasePopup(mContext, "注销后账户将无法恢复，是否确认注销？",
                        "\u3000 是\u3000", "\u3000否\u3000 ", new CustomBasePopup.PopupWindowCallback() {
                    @Override
                    public void sureClickCallback() {
                        // The loading dialog goes up before the request; in this class only the
                        // success callback closes it.
                        LoadingDialogUtils.show(mContext);
                        mPresenter.cancellationMember();
                    }

                    // Declining just closes the popup without calling the presenter.
                    @Override
                    public void cancelClickCallback() {

                    }
                });
                customBasePopup.setPopupGravity(Gravity.CENTER);
                customBasePopup.showPopupWindow();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void cancellationMemberSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        ImplPreferencesHelper preferencesHelper = App.getAppComponent().getPreferencesHelper();
        // Emptying the token comes first; the lines after it clear the stored address and the
        // selected province, city and district codes and names.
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
        // FLAG_ACTIVITY_NEW_TASK is needed because the login screen is started from this
        // activity's context as the start of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}

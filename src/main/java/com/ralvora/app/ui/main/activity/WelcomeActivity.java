/*
 * Starts the RSA info request when the screen opens. When the presenter reports back through
 * showRsaInfo, it routes to the next screen from stored preferences and closes itself.
 */
package com.ralvora.app.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.main.WelcomeContract;
import com.ralvora.app.model.bean.local.RsaInfoCbean;
import com.ralvora.app.model.bean.response.WelcomeBean;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;
import com.ralvora.app.presenter.WelcomePresenter;
import com.ralvora.app.ui.login.activity.LoginMainActivity;

/**
 * Launcher. Once the start configuration has answered (or failed), it opens the guide on a first
 * run, the login screen when no token is stored, and the main screen otherwise.
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Nothing else here starts navigation, so the screen stays until showRsaInfo is called.
        mPresenter.getRsaInfo();
    }

    @Override
    public void showRsaInfo(RsaInfoCbean rsaInfoCbean) {
        ImplPreferencesHelper preferencesHelper = App.getAppComponent().getPreferencesHelper();
        Class<?> next;
        // Order matters: the getIsFirst check runs before the token check, so while it returns
        // false the guide opens even when a token is stored.
        if (!preferencesHelper.getIsFirst()) {
            next = GuideActivity.class;
        } else if (TextUtils.isEmpty(preferencesHelper.getToken())) {
            next = LoginMainActivity.class;
        } else {
            next = MainActivity.class;
        }
        // finish removes this screen from the back stack, so Back from the next screen does not
        // return here.
        startActivity(new Intent(mContext, next));
        finish();
    }

    @Override
    public void showContent(WelcomeBean responseBean) {
    }

    @Override
    public void getPermission() {
    }

    @Override
    public void showAccep() {
    }
}

/*
 * Edits one text of the user's profile, chosen by the "setting_type" extra, and saves it through
 * the presenter. initEventAndData fills the field from the stored profile and wires the save
 * button. save trims and checks the text, builds a request carrying only the matching field, and
 * shows a loading dialog. setMemberbaseSuccess then writes the same text into the stored profile,
 * posts the refresh event and closes the screen. The field value carries the text from save to the
 * success callback.
 */
package com.ralvora.app.ui.setting.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.BaseActivity;
import com.ralvora.app.base.contract.mine.MyInfoSettingContract;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.bean.request.MemberbaseRequestBean;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.presenter.mine.MyInfoSettingPresenter;
import com.ralvora.app.util.AutoSoftUtils;
import com.ralvora.app.util.LoadingDialogUtils;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Edits one profile text: "setting_type" 1 is the WeChat account, 2 the nickname. A saved value is
 * written to the stored profile and event 1010 asks the profile screens to reload.
 */
public class MyInfoSettingActivity extends BaseActivity<MyInfoSettingPresenter> implements MyInfoSettingContract.View {

    private EditText etInfo;
    private int settingType;
    /**
     * The trimmed text of the last save, kept so the success callback stores exactly what was
     * sent.
     */
    private String value;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_info_setting;
    }

    @Override
    protected String getTitleStrText() {
        // The title reads the extra again with the same default, so a missing extra titles the
        // screen as the nickname editor.
        return getIntent().getIntExtra("setting_type", 2) == 1 ? "设置微信号" : "设置昵称";
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Any type other than 1, including a missing extra, edits the nickname.
        settingType = getIntent().getIntExtra("setting_type", 2);
        etInfo = findViewById(R.id.et_info);
        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        if (settingType == 1) {
            etInfo.setHint("请输入微信号");
            if (userInfoResponBean != null) {
                etInfo.setText(StringUtil.getNoNullString(userInfoResponBean.getWx_card()));
            }
        } else {
            etInfo.setHint("请输入昵称");
            if (userInfoResponBean != null) {
                etInfo.setText(StringUtil.getNoNullString(userInfoResponBean.getNickname()));
            }
        }
        // Puts the cursor after the prefilled text.
        etInfo.setSelection(etInfo.getText().length());
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AntiShake.check(view.getId())) return;
                save();
            }
        });
    }

    private void save() {
        // Whitespace-only input trims to empty, so "  " shows the hint toast and sends nothing.
        value = etInfo.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            showShortToast(settingType == 1 ? "请输入微信号" : "请输入昵称");
            return;
        }
        // The keyboard is hidden only once the input has passed the check.
        AutoSoftUtils.hideInput(etInfo);
        MemberbaseRequestBean memberbaseRequestBean = new MemberbaseRequestBean();
        if (settingType == 1) {
            // The request's type constant and the single field set on it must match; the other
            // field stays unset.
            memberbaseRequestBean.setType(MemberbaseRequestBean.WX_CARD);
            memberbaseRequestBean.setWx_card(value);
        } else {
            memberbaseRequestBean.setType(MemberbaseRequestBean.NICKNAME);
            memberbaseRequestBean.setNickname(value);
        }
        LoadingDialogUtils.show(mContext);
        mPresenter.setMemberbase(memberbaseRequestBean);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }

    @Override
    public void setMemberbaseSuccess() {
        LoadingDialogUtils.dismissDialog_ios();
        showShortToast("设置成功");
        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        // The stored profile changes only if one exists, while the toast, event and back
        // navigation happen either way.
        if (userInfoResponBean != null) {
            if (settingType == 1) {
                userInfoResponBean.setWx_card(value);
            } else {
                userInfoResponBean.setNickname(value);
            }
            App.getAppComponent().getDataManager().insertUserInfoResponBean(userInfoResponBean);
        }
        // Posted after the profile is saved, so screens reacting to the event read the new value.
        RxBus.getDefault().post(new SendEvent<>("", 1010));
        onBackPressedSupport();
    }
}

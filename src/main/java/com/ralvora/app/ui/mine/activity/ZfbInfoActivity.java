/*
 * Shows the Alipay account and real name held in the stored user profile, and opens
 * ChangeBodyWithCodeActivity to rebind them. The labels are filled in onResume, and
 * initEventAndData only wires the button.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.model.bean.response.UserInfoResponBean;
import com.ralvora.app.util.StartActivityUtil;
import com.ralvora.app.util.StringUtil;
import com.ralvora.app.util.nodoubleclick.AntiShake;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The bound Alipay account from the stored profile; changing it goes through the SMS-checked
 * binding (setting_type 3).
 */
public class ZfbInfoActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_zfb_info;
    }

    @Override
    protected String getTitleStrText() {
        return "支付宝账户";
    }

    @Override
    protected void initEventAndData() {
        // Label text is left to onResume, which also runs after this on first start.
        findViewById(R.id.tv_change_zfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that AntiShake.check flags as repeats are ignored, so only one binding
                // screen opens.
                if (AntiShake.check(view.getId())) return;
                new StartActivityUtil(mContext, ChangeBodyWithCodeActivity.class)
                        .putExtra("setting_type", 3)
                        .startActivity(true);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each return, so a new binding shows at once.
        UserInfoResponBean userInfoResponBean = App.getAppComponent().getDataManager().getUserInfoResponBean();
        // With no stored profile the labels keep their layout text.
        if (userInfoResponBean != null) {
            ((TextView) findViewById(R.id.tv_zfb_account)).setText("支付宝账号：" + StringUtil.getNoNullString(userInfoResponBean.getAlipay()));
            ((TextView) findViewById(R.id.tv_zfb_name)).setText("真实姓名：" + StringUtil.getNoNullString(userInfoResponBean.getAlipay_name()));
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}

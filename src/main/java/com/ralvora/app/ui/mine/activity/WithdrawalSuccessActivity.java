/*
 * Fills three labels from string extras set by the launching screen and closes itself through the
 * complete button.
 */
package com.ralvora.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Result of a withdrawal: amount, fee and the Alipay account from the cash screen's extras.
 */
public class WithdrawalSuccessActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawal_success;
    }

    @Override
    protected String getTitleStrText() {
        return "提现结果";
    }

    @Override
    protected void initEventAndData() {
        TextView tvWithdrawalMoney = findViewById(R.id.tv_withdrawal_money);
        TextView tvServiceCharge = findViewById(R.id.tv_service_charge);
        TextView tvAlipayAccount = findViewById(R.id.tv_alipay_account);
        // Keys must match the sender exactly, including the spelling "withdeawal_money"; each
        // extra goes through StringUtil.getNoNullString before its prefix is joined.
        tvWithdrawalMoney.setText("¥" + StringUtil.getNoNullString(getIntent().getStringExtra("withdeawal_money")));
        tvServiceCharge.setText("手续费：" + StringUtil.getNoNullString(getIntent().getStringExtra("service_charge")));
        tvAlipayAccount.setText("到账账户：支付宝 " + StringUtil.getNoNullString(getIntent().getStringExtra("alipay_account")));
        // The complete button runs the same back handling as the system back key.
        findViewById(R.id.tv_complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}

/*
 * Displays a rule handed over in intent extras: the title goes to the bar and the text to a single
 * TextView. Both extras pass through getNoNullString instead of being set directly, so the screen
 * does not depend on the caller always supplying them.
 */
package com.ralvora.app.ui.home.activity;

import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.base.SimpleActivity;
import com.ralvora.app.util.StringUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Shows one rule: the title from "rule_title" in the bar and the text from "rule_content".
 */
public class RuleActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_rule;
    }

    @Override
    protected String getTitleStrText() {
        // Read from the intent whenever the base class asks for the title; callers must use the
        // key rule_title.
        return StringUtil.getNoNullString(getIntent().getStringExtra("rule_title"));
    }

    @Override
    protected void initEventAndData() {
        TextView tvRuleContent = findViewById(R.id.tv_rule_content);
        // The content has to arrive already joined into one string, since only a single string
        // extra is read.
        tvRuleContent.setText(StringUtil.getNoNullString(getIntent().getStringExtra("rule_content")));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(mToolbar, true).statusBarDarkFont(true).init();
    }
}

/*
 * Logs in as a second seeded member and opens the invite screen with no extras, then checks three
 * things in order: the screen shows that member's own code, the rule link opens a rule screen with
 * the invite rules, and the invite button opens a share sheet whose first channel closes it.
 */
package com.ralvora.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.ralvora.app.R;
import com.ralvora.app.ui.home.activity.InviteFriendActivity;
import com.ralvora.app.ui.home.activity.RuleActivity;

import org.junit.Test;

/** Invite friends, opened as the Mine tab opens it (no extras). */
public class InviteFriendTest extends ServicesTestBase {

    @Test
    public void showsTheMembersOwnCodeItsRulesAndTheShareSheet() {
        loginAs("13800000002");
        InviteFriendActivity activity = open(InviteFriendActivity.class);
        assertTrue(waitForText(activity.getWindow().getDecorView(), "RV10002"));

        activity.findViewById(R.id.tv_rule).performClick();
        // The rule screen is not launched automatically; the captured intent is opened by hand so
        // its body can be read, and its title arrives only as the rule_title extra.
        Intent toRule = nextStartedActivity(10000);
        assertEquals("邀请规则", toRule.getStringExtra("rule_title"));
        RuleActivity rule = open(RuleActivity.class, toRule);
        assertTrue(visibleTexts(rule).toString().contains("好友通过您的邀请码注册"));

        activity.findViewById(R.id.tv_invite).performClick();
        // The popup helper waits for the latest dialog that holds this channel view, so the sheet
        // must already be open from the invite tap above.
        Dialog sheet = popup(R.id.tv_wx);
        // WeChat is not installed: the Umeng stand-in reports the share cancelled, and the sheet is gone
        sheet.findViewById(R.id.tv_wx).performClick();
        assertFalse(sheet.isShowing());
    }
}

/*
 * Checks the shared confirm dialog as the settings screen opens it to log out. Cancel must close
 * it, start nothing and keep the saved token. A second open then takes the confirm path, which
 * must start the login screen and empty the token. The popup helper finds the dialog by a view it
 * holds.
 */
package com.ralvora.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.ralvora.app.ui.setting.activity.SettingActivity;

import org.junit.Test;

/** The shared confirm dialog (NewCustomBasePopup) as the settings screen opens it to log out. */
public class SharedDialogsTest extends ServicesTestBase {

    @Test
    public void confirmDialogCancelKeepsTheMemberAndConfirmLogsOut() throws Exception {
        // The token returned by the login is kept to show that cancel leaves it untouched.
        String token = loginAs(MEMBER);
        SettingActivity activity = open(SettingActivity.class);
        activity.findViewById(R.id.tv_login_out).performClick();
        Dialog confirm = popup(R.id.tv_cancel);
        assertEquals("是否退出登录？", ((TextView) confirm.findViewById(R.id.tv_popup_title)).getText().toString());
        // The cancel label is padded by a full-width space on each side, so it is compared
        // exactly.
        assertEquals("　取消　", ((TextView) confirm.findViewById(R.id.tv_cancel)).getText().toString());
        confirm.findViewById(R.id.tv_cancel).performClick();
        assertFalse(confirm.isShowing());
        idle(200);
        // A null within 200 ms shows that cancel started no screen.
        assertNull(nextStartedActivity(200));
        assertEquals(token, App.getAppComponent().getPreferencesHelper().getToken());

        // Cleared before pressing log out a second time, so that earlier taps recorded in this
        // test do not count against the new one.
        forgetEarlierTaps();
        activity.findViewById(R.id.tv_login_out).performClick();
        assertTrue(popup(R.id.tv_sure).isShowing());
        // popup is called again since each call waits and returns the newest dialog.
        popup(R.id.tv_sure).findViewById(R.id.tv_sure).performClick();
        Intent next = nextStartedActivity(10000);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        // Logging out leaves the saved token as an empty string.
        assertEquals("", App.getAppComponent().getPreferencesHelper().getToken());
    }
}

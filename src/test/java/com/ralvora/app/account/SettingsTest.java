/*
 * Exercises the settings screen of a logged-in member. Its rows must start the right screens, the
 * privacy switch must write to the member, and log-out must clear the stored token so the backend
 * no longer accepts it. The second test drives ChangeBodyWithCodeActivity in four modes carried as
 * the setting_type extra: 2 for pay password, 3 for Alipay, 6 for real-name entry and 4 for phone.
 * Each check reads the code most recently sent with backend.lastSmsCode. Later steps record the
 * previous code and wait for a different one, so they know a new SMS went out before using it. The
 * phone change comes last because it moves the member to a new number, after which
 * backend.member(MEMBER) is null.
 */
package com.ralvora.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.ralvora.app.ui.mine.activity.ChangeBodyWithCodeActivity;
import com.ralvora.app.ui.mine.activity.PrivateSettingActivity;
import com.ralvora.app.ui.mine.activity.RealnameAuthenticationActivity;
import com.ralvora.app.ui.setting.activity.LogooffUserActivity;
import com.ralvora.app.ui.setting.activity.SettingActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings and log-out, the SMS-checked changes in each mode, the real-name state. */
public class SettingsTest extends AccountTestBase {

    /**
     * Phone number used to log in and as the backend member key until the phone change at the end
     * of the second test.
     */
    private static final String MEMBER = "13800000001";

    @Test
    public void settingsOpenTheirScreensAndLogOutEndsTheToken() throws Exception {
        // The token returned by the login is kept so the backend can be asked about it after
        // log-out.
        String token = loginAs(MEMBER);
        SettingActivity setting = open(SettingActivity.class);
        // The version label must appear among the screen's visible texts.
        assertTrue(visibleTexts(setting).contains("V5.3.0"));

        click(setting.findViewById(R.id.layout_hide_set));
        PrivateSettingActivity privacy = open(PrivateSettingActivity.class, nextStartedActivity(10000));
        // Only the appearance of the is_show_mobile key is checked, not the value it was given.
        click(privacy.findViewById(R.id.sb_show_mobile));
        assertTrue(waitUntil(() -> backend.member(MEMBER).has("is_show_mobile"), 15000));
        // The settings screen is still usable after the privacy screen opens; for the log-off row
        // only the started class is compared and the screen is not opened.
        click(setting.findViewById(R.id.layout_logoff_user));
        assertEquals(LogooffUserActivity.class.getName(), nextStartedActivity(10000).getComponent().getClassName());

        click(setting.findViewById(R.id.tv_login_out));
        // Log-out needs confirming with tv_sure in the dialog that the log-out tap opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        Intent next = nextStartedActivity(10000);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        // After log-out the token kept in preferences must be the empty string.
        assertEquals("", App.getAppComponent().getPreferencesHelper().getToken());
        assertEquals(2001, memberInfoCode(token));
    }

    @Test
    public void smsCheckedChangesInEachModeAndTheRealNameState() throws Exception {
        loginAs(MEMBER);
        SettingActivity setting = open(SettingActivity.class);

        // pay password: a code that is not the last one sent is refused
        ChangeBodyWithCodeActivity pay = openRow(setting, R.id.layout_pay_pwd, 2);
        click(pay.findViewById(R.id.tv_set_pay_pwd_code_text));
        // Waits until a code has been sent to the member before any code is typed.
        assertTrue(waitUntil(() -> backend.lastSmsCode(MEMBER) != null, 15000));
        text(pay, R.id.et_input_setting_paypwd_paypwd, "654321");
        text(pay, R.id.et_setting_paypwd_sure_pwd, "654321");
        // Chooses a code that cannot match the one sent: "111111" if the sent code is "000000",
        // otherwise "000000". For example, a sent code of "482913" gives "000000".
        text(pay, R.id.et_set_pay_pwd_code, backend.lastSmsCode(MEMBER).equals("000000") ? "111111" : "000000");
        click(pay.findViewById(R.id.tv_sure_change));
        // The wrong code must produce the toast 验证码错误, and the pay password must stay at its
        // seeded "123456".
        assertTrue(waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals("123456", backend.member(MEMBER).get("pay_password").getAsString());
        // Retries on the same screen with the code actually sent, keeping the password fields as
        // typed.
        text(pay, R.id.et_set_pay_pwd_code, backend.lastSmsCode(MEMBER));
        click(pay.findViewById(R.id.tv_sure_change));
        assertTrue(waitUntil(pay::isFinishing, 15000));
        assertEquals("654321", backend.member(MEMBER).get("pay_password").getAsString());
        // Besides the new password, the is_pay_password flag must be set to 1.
        assertEquals(1, backend.member(MEMBER).get("is_pay_password").getAsInt());

        // Alipay
        ChangeBodyWithCodeActivity alipay = openRow(setting, R.id.layout_bind_zfb, 3);
        // The pay-password code is remembered so the wait below can tell when a new code has been
        // sent for the Alipay form.
        String before = backend.lastSmsCode(MEMBER);
        click(alipay.findViewById(R.id.tv_zfb_code_text));
        assertTrue(waitUntil(() -> !backend.lastSmsCode(MEMBER).equals(before), 15000));
        text(alipay, R.id.et_bind_zfb_account, "xiaolu@example.com");
        text(alipay, R.id.et_zfb_account_name, "小鹿");
        text(alipay, R.id.et_input_zfb_code, backend.lastSmsCode(MEMBER));
        click(alipay.findViewById(R.id.tv_sure_change));
        assertTrue(waitUntil(alipay::isFinishing, 15000));
        assertEquals("xiaolu@example.com", backend.member(MEMBER).get("alipay").getAsString());

        // real name: not certified yet, so the row opens the entry mode; then it shows the state
        click(setting.findViewById(R.id.layout_real_name_certification));
        Intent entry = nextStartedActivity(10000);
        assertEquals(6, entry.getIntExtra("setting_type", 0));
        ChangeBodyWithCodeActivity realName = open(ChangeBodyWithCodeActivity.class, entry);
        text(realName, R.id.et_real_name_certification_name, "陆小鹿");
        text(realName, R.id.et_real_name_certification_phone_no, MEMBER);
        text(realName, R.id.et_real_name_certification_id_number, "11010519491231002X");
        click(realName.findViewById(R.id.tv_sure_change));
        assertTrue(waitUntil(realName::isFinishing, 15000));
        // After submission the settings row itself must show 已认证.
        assertTrue(waitForText(setting.getWindow().getDecorView(), "已认证"));
        // Tapping the same row now starts RealnameAuthenticationActivity instead of the entry
        // form.
        click(setting.findViewById(R.id.layout_real_name_certification));
        Intent shown = nextStartedActivity(10000);
        assertEquals(RealnameAuthenticationActivity.class.getName(), shown.getComponent().getClassName());
        RealnameAuthenticationActivity state = open(RealnameAuthenticationActivity.class, shown);
        // The status screen must show the name, the phone and the ID number that were entered.
        assertTrue(visibleTexts(state).containsAll(java.util.Arrays.asList("陆小鹿", MEMBER, "11010519491231002X")));

        // phone: the code goes to the current phone; the member moves to the new one
        ChangeBodyWithCodeActivity phone = openRow(setting, R.id.layout_phone_number, 4);
        // Code sent before this step, so the wait below can detect the new one.
        String last = backend.lastSmsCode(MEMBER);
        click(phone.findViewById(R.id.tv_change_phone_getcode));
        assertTrue(waitUntil(() -> !backend.lastSmsCode(MEMBER).equals(last), 15000));
        text(phone, R.id.et_change_phone_input_new, "13900091102");
        text(phone, R.id.et_change_phone_input_code, backend.lastSmsCode(MEMBER));
        click(phone.findViewById(R.id.tv_sure_change));
        assertTrue(waitUntil(phone::isFinishing, 15000));
        // The member record moves keys: the old number finds nothing, while the new number holds
        // the same mid 10001.
        assertNull(backend.member(MEMBER));
        assertEquals("10001", backend.member("13900091102").get("mid").getAsString());
        // The settings screen shows the new number without being reopened.
        assertTrue(waitForText(setting.getWindow().getDecorView(), "13900091102"));
    }

    /** Taps the settings row and opens the SMS-checked screen it starts, in the given mode. */
    private static ChangeBodyWithCodeActivity openRow(SettingActivity setting, int row, int mode) {
        // getIntExtra falls back to 0, so a missing setting_type extra fails the mode check for
        // every mode used here (2, 3, 4).
        click(setting.findViewById(row));
        Intent next = nextStartedActivity(10000);
        assertEquals(mode, next.getIntExtra("setting_type", 0));
        return open(ChangeBodyWithCodeActivity.class, next);
    }

    /**
     * Sets text through TextView, which also covers the EditText fields of the form.
     */
    private static void text(ChangeBodyWithCodeActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The code member/get_member_info answers for the token. */
    private static int memberInfoCode(String token) throws Exception {
        // POSTs to member/get_member_info with the token in a "token" request header and no body.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + "member/get_member_info").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("token", token);
        // HttpURLConnection's getInputStream throws for an HTTP error status, so the answer for an
        // ended token has to arrive with a success status for its code to be read.
        try (InputStream in = connection.getInputStream()) {
            // The whole body is decoded as UTF-8 and parsed as one JSON object whose "code" field
            // gives the result.
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return reply.get("code").getAsInt();
        }
    }
}

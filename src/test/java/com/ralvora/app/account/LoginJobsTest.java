/*
 * Drives the login screens end to end against the backend. Each test opens or launches a screen,
 * types into its views by id and taps through click. It then takes the next started activity from
 * nextStartedActivity and opens that intent with open. Codes come from backend.lastSmsCode.
 * Success is judged by assertLoggedIn: the main screen starts, a token is stored and the success
 * toast shows.
 */
package com.ralvora.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.ui.login.activity.CodeLoginActivity;
import com.ralvora.app.ui.login.activity.EnterVerificationCodeActivity;
import com.ralvora.app.ui.login.activity.LoginMainActivity;
import com.ralvora.app.ui.login.activity.PhoneRegistbindActivity;
import com.ralvora.app.ui.main.activity.GuideActivity;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Guide, SMS login, WeChat login with registration, and the login's input errors. */
public class LoginJobsTest extends AccountTestBase {

    /**
     * The seeded member's mobile; the login helpers and the backend's code lookup are keyed by it.
     */
    private static final String MEMBER = "13800000001";

    @Test
    public void guidePagesLeadToLogin() {
        // The cast holds only when launching from a fresh state ends on the guide.
        GuideActivity guide = (GuideActivity) launchApp();
        ViewPager pager = find(guide.getWindow().getDecorView(), ViewPager.class);
        // Jumps to page index 3 without animation. The page on screen is the child whose left edge
        // equals the pager's scrollX, for example 3240 when pages are 1080 wide.
        pager.setCurrentItem(3, false);
        idle(100);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                click(pager.getChildAt(i)); // the last page
            }
        }
        assertEquals(LoginMainActivity.class.getName(), nextStartedActivity(10000).getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertTrue(App.getAppComponent().getDataManager().getIsFirst());
    }

    @Test
    public void smsLoginFromTheMainLoginScreen() {
        LoginMainActivity login = open(LoginMainActivity.class);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_phone)).setText(MEMBER);
        click(login.findViewById(R.id.tv_phone_login));
        Intent next = nextStartedActivity(10000);
        // The number reaches the next screen in the login_phone extra, and the code is read from
        // the backend, which records what it sent.
        assertEquals(MEMBER, next.getStringExtra("login_phone"));
        String code = backend.lastSmsCode(MEMBER);
        assertNotNull(code);

        // Setting the whole code in splitEdit is enough to start the check; no button is tapped.
        EnterVerificationCodeActivity enter = open(EnterVerificationCodeActivity.class, next);
        ((TextView) enter.findViewById(R.id.splitEdit)).setText(code);
        assertLoggedIn(nextStartedActivity(10000));
    }

    @Test
    public void wrongPhoneOrCodeIsRefusedWithItsMessage() {
        LoginMainActivity login = open(LoginMainActivity.class);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_phone)).setText("1380000");
        // A seven-digit number is refused on the phone: the toast shows, and the backend never
        // records a code for that number.
        click(login.findViewById(R.id.tv_phone_login));
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.lastSmsCode("1380000"));

        ((TextView) login.findViewById(R.id.et_phone)).setText(MEMBER);
        click(login.findViewById(R.id.tv_phone_login));
        EnterVerificationCodeActivity enter = open(EnterVerificationCodeActivity.class, nextStartedActivity(10000));
        // Picks a code that surely differs from the one sent: 111111 if the real code is 000000,
        // otherwise 000000.
        String wrong = backend.lastSmsCode(MEMBER).equals("000000") ? "111111" : "000000";
        ((TextView) enter.findViewById(R.id.splitEdit)).setText(wrong);
        assertTrue(waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 15000));
        // After a wrong code the field is cleared, no token is stored and no screen starts within
        // 300 ms.
        assertEquals("", ((TextView) enter.findViewById(R.id.splitEdit)).getText().toString());
        assertEquals("", App.getAppComponent().getPreferencesHelper().getToken());
        assertEquals(null, nextStartedActivity(300));
    }

    @Test
    public void codeLoginScreenLogsIn() {
        CodeLoginActivity login = open(CodeLoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        ((TextView) login.findViewById(R.id.et_phone)).setText(MEMBER);
        // tv_code asks for the code in the background, so the test waits until the backend has
        // recorded it before typing it.
        click(login.findViewById(R.id.tv_code));
        assertTrue(waitUntil(() -> backend.lastSmsCode(MEMBER) != null, 15000));
        ((TextView) login.findViewById(R.id.et_code)).setText(backend.lastSmsCode(MEMBER));
        click(login.findViewById(R.id.tv_login));
        assertLoggedIn(nextStartedActivity(10000));
    }

    @Test
    public void wechatCodeOfANewUserRegistersWithAnInviteCode() {
        LoginMainActivity login = open(LoginMainActivity.class);
        // WeChat answers the app's auth request by starting its WXEntryActivity, as the SDK's channel does
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth9101";
        resp.state = "wechat_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent fromWechat = nextStartedActivity(10000);
        assertEquals(WXEntryActivity.class.getName(), fromWechat.getComponent().getClassName());
        // Opening WXEntryActivity posts the code on RxBus. Only this test's screens hear that
        // post, because AppTestBase gave the bus a fresh processor.
        open(WXEntryActivity.class, fromWechat);

        // unknown WeChat user: the login screen opens the bind/register screen with the code
        Intent next = nextStartedActivity(10000);
        assertEquals(PhoneRegistbindActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("bind_userinfo", 0));
        assertEquals("auth9101", next.getStringExtra("bind_wechatcode"));
        PhoneRegistbindActivity bind = open(PhoneRegistbindActivity.class, next);
        String mobile = "13900091101";
        ((CheckBox) bind.findViewById(R.id.checkbox)).setChecked(true);
        ((TextView) bind.findViewById(R.id.et_phone)).setText(mobile);
        click(bind.findViewById(R.id.tv_code));
        assertTrue(waitUntil(() -> backend.lastSmsCode(mobile) != null, 15000));
        ((TextView) bind.findViewById(R.id.et_code)).setText(backend.lastSmsCode(mobile));
        ((TextView) bind.findViewById(R.id.et_invitecode)).setText("RV10001");
        // Waits until the inviter looked up for RV10001 shows by name, then taps login.
        assertTrue(waitForText(bind.getWindow().getDecorView(), "小鹿"));
        click(bind.findViewById(R.id.tv_login));

        assertLoggedIn(nextStartedActivity(10000));
        // The new member is stored with the inviter's mid, 10001, and with a unionid built from
        // the auth code: wx_ followed by auth9101.
        assertEquals("10001", backend.member(mobile).get("inviter_mid").getAsString());
        assertEquals("wx_auth9101", backend.member(mobile).get("unionid").getAsString());
    }

    /** The token is stored and the main screen starts. */
    private static void assertLoggedIn(Intent next) {
        // Checks an intent the caller has already taken from the queue. Only the latest toast is
        // checked, so any toast after the success one would hide it.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(App.getAppComponent().getPreferencesHelper().getToken().isEmpty());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first search that checks the view itself first; returns the first match in child
        // order, or null.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

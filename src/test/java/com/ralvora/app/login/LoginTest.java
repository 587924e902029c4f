/*
 * Runs the SMS login calls through the app's own DataManager against the backend, reading each
 * sent code back from the backend. The first test uses the member send and check calls and stores
 * the returned token through the preferences helper. The second uses smsCode and login and shows
 * that a second code replaces the first. 2000 is the code of a successful reply; 4001 comes back
 * for a wrong code, with its message and null data.
 */
package com.ralvora.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.ralvora.app.AppTestBase;
import com.ralvora.app.app.App;
import com.ralvora.app.model.DataManager;
import com.ralvora.app.model.bean.request.LoginRequestBean;
import com.ralvora.app.model.bean.request.NewLoginRequestBean;
import com.ralvora.app.model.bean.request.SmsCodeRequestBean;
import com.ralvora.app.model.bean.response.LoginResponBean;
import com.ralvora.app.model.bean.response.NewLoginResponseBean;
import com.ralvora.app.model.http.response.MyHttpResponse;
import com.ralvora.app.model.prefs.ImplPreferencesHelper;

import org.junit.Test;

/**
 * SMS-code login through the app's DataManager against the stand-in backend.
 */
public class LoginTest extends AppTestBase {

    /** A member in the seed data. */
    private static final String MEMBER = "13800000001";

    @Test
    public void smsCodeThenCheckLogsInAndTheTokenIsStored() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        // await blocks until the call finishes; 2000 means the code was sent.
        assertEquals(2000, await(dataManager.memberGetSmsCode(smsRequest(MEMBER))).getCode());

        LoginRequestBean check = new LoginRequestBean();
        check.setMobile(MEMBER);
        // The backend keeps the last code it sent to each number, so the test reads it there.
        check.setCode(backend.lastSmsCode(MEMBER));
        MyHttpResponse<LoginResponBean> reply = await(dataManager.memberCheckSmsCode(check));

        assertEquals(2000, reply.getCode());
        assertTrue(reply.getData().isCheck_mobile());
        String token = reply.getData().getToken();
        assertFalse(TextUtils.isEmpty(token));
        // what EnterVerificationCodeActivity does with it
        dataManager.setToken(token);
        // A new ImplPreferencesHelper reads the same token back, so the value outlives the object
        // that stored it.
        assertEquals(token, new ImplPreferencesHelper().getToken());
    }

    @Test
    public void wrongCodeComesBackAsTheServersErrorEnvelope() {
        DataManager dataManager = App.getAppComponent().getDataManager();
        // Two sends in a row: firstCode is read between them, so by the login it is no longer the
        // latest.
        await(dataManager.smsCode(smsRequest(MEMBER)));
        String firstCode = backend.lastSmsCode(MEMBER);
        await(dataManager.smsCode(smsRequest(MEMBER)));

        // only the last code sent counts
        MyHttpResponse<NewLoginResponseBean> refused = await(dataManager.login(loginRequest(MEMBER, firstCode)));
        // The refusal comes back as an ordinary reply, not as a failed call, so await returns it
        // and its fields can be checked.
        assertEquals(4001, refused.getCode());
        assertEquals("验证码错误", refused.getMsg());
        assertNull(refused.getData());

        MyHttpResponse<NewLoginResponseBean> ok = await(dataManager.login(loginRequest(MEMBER, backend.lastSmsCode(MEMBER))));
        assertEquals(2000, ok.getCode());
        assertFalse(TextUtils.isEmpty(ok.getData().getToken()));
    }

    private static SmsCodeRequestBean smsRequest(String mobile) {
        SmsCodeRequestBean request = new SmsCodeRequestBean();
        // Both send calls in this class take the same request: MOBILE type, is_login "0" and the
        // number.
        request.setType(SmsCodeRequestBean.MOBILE);
        request.setIs_login("0");
        request.setMobile(mobile);
        return request;
    }

    private static NewLoginRequestBean loginRequest(String mobile, String code) {
        NewLoginRequestBean request = new NewLoginRequestBean();
        request.setType(NewLoginRequestBean.MOBILE);
        NewLoginRequestBean.LoginInfo info = new NewLoginRequestBean.LoginInfo();
        info.setMobile(mobile);
        info.setCode(code);
        request.setInfo(info);
        return request;
    }
}

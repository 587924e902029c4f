package com.ralvora.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ralvora.app.R;
import com.ralvora.app.ui.home.activity.InviteFriendActivity;
import com.ralvora.app.ui.web.MyWebviewActivity;
import com.ralvora.app.ui.web.X5WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/** J50: an in-app H5 page, opened as the Mine tab opens the sign-in page, and its JavaScript bridge. */
public class WebPageTest extends ServicesTestBase {

    @Test
    public void pageUrlCarriesTheTokenAndTheBridgeOpensInviteFriends() {
        String token = loginAs(MEMBER);
        Intent intent = new Intent().putExtra("url", "https://app.example/sign?p=android&token=" + token + "&et=1")
                .setClassName(RuntimeEnvironment.getApplication(), MyWebviewActivity.class.getName());
        ActivityController<MyWebviewActivity> controller = Robolectric.buildActivity(MyWebviewActivity.class, intent).setup();
        MyWebviewActivity activity = controller.get();
        WebView page = (WebView) ((X5WebView) activity.findViewById(R.id.x5webView)).getView();
        ShadowWebView shadow = shadowOf(page);
        assertEquals("https://app.example/sign?p=android&token=" + token + "&et=1", shadow.getLastLoadedUrl());

        // the page calls window.AndroidWebView.inviteFriend()
        MyWebviewActivity.JsBridge bridge = (MyWebviewActivity.JsBridge) shadow.getJavascriptInterface("AndroidWebView");
        bridge.inviteFriend();
        Intent next = nextStartedActivity(1000);
        assertEquals(InviteFriendActivity.class.getName(), next.getComponent().getClassName());

        // back on the page after another screen: the sign-in page is told to refresh its tasks
        controller.pause().resume();
        assertEquals("javascript:window._glob.refreshSignTaskList()", shadow.getLastLoadedUrl());
    }
}

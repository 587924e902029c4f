/*
 * Robolectric tests open MyWebviewActivity on an address and reach its X5WebView through the
 * shadow of the system view inside it. The first test follows a signed-in page calling the
 * JsBridge: it opens invite friends, enters a pay password that goes back as a javascript:
 * address, and gets a refresh sent when the screen resumes. The second checks that the bridge
 * exists only while the view is on one of X5WebView's app hosts, both after following a link away
 * and after going back.
 */
package com.ralvora.app.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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

/** An in-app H5 page, opened as the Mine tab opens the sign-in page, and its JavaScript bridge. */
public class WebPageTest extends ServicesTestBase {

    @Test
    public void pageUrlCarriesTheTokenAndTheBridgeOpensInviteFriends() {
        String token = loginAs(MEMBER);
        // The login token goes into the address, which must load unchanged.
        Intent intent = new Intent().putExtra("url", "https://app.example/sign?p=android&token=" + token + "&et=1")
                .setClassName(RuntimeEnvironment.getApplication(), MyWebviewActivity.class.getName());
        ActivityController<MyWebviewActivity> controller = Robolectric.buildActivity(MyWebviewActivity.class, intent).setup();
        MyWebviewActivity activity = controller.get();
        WebView page = page(activity);
        ShadowWebView shadow = shadowOf(page);
        assertEquals("https://app.example/sign?p=android&token=" + token + "&et=1", shadow.getLastLoadedUrl());

        // the page calls window.AndroidWebView.inviteFriend()
        MyWebviewActivity.JsBridge bridge = (MyWebviewActivity.JsBridge) shadow.getJavascriptInterface("AndroidWebView");
        // The bridge method is called directly on the Java object, as the page's script would call
        // it.
        bridge.inviteFriend();
        Intent next = nextStartedActivity(10000);
        assertEquals(InviteFriendActivity.class.getName(), next.getComponent().getClassName());

        // the page asks for the pay password: the keyboard's six digits go back to the page
        bridge.getPayPassword();
        Dialog keyboard = popup(R.id.tv_key_1);
        // Tapping keys 1 to 6 in order gives 123456, and the keyboard closes after the sixth
        // digit.
        for (int key : new int[]{R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4, R.id.tv_key_5, R.id.tv_key_6}) {
            tap(keyboard.findViewById(key));
        }
        assertFalse(keyboard.isShowing());
        // X5WebView.loadUrl skips the bridge check for javascript: addresses, so sending the
        // result back does not change what the page can reach.
        assertEquals("javascript:window._glob.setPayPassword('123456')", shadow.getLastLoadedUrl());

        // back on the page after another screen: the sign-in page is told to refresh its tasks
        controller.pause().resume();
        assertEquals("javascript:window._glob.refreshSignTaskList()", shadow.getLastLoadedUrl());
    }

    @Test
    public void onlyTheAppsOwnPagesReachTheBridge() {
        loginAs(MEMBER);
        MyWebviewActivity coupon = open(MyWebviewActivity.class, new Intent().putExtra("url", "https://uland.taobao.example/coupon?item_id=1"));
        // Another site's host fails isAppPage, so no object is exposed.
        assertNull(shadowOf(page(coupon)).getJavascriptInterface("AndroidWebView"));

        // an app page links to another site, and the user comes back to it
        MyWebviewActivity rules = open(MyWebviewActivity.class, new Intent().putExtra("url", "https://app.example/rule/integral"));
        WebView page = page(rules);
        ShadowWebView shadow = shadowOf(page);
        assertNotNull(shadow.getJavascriptInterface("AndroidWebView"));
        // Two history entries, the app page and then the other site, give going back a previous
        // app page to return to.
        shadow.pushEntryToHistory("https://app.example/rule/integral");
        // For an http(s) address the client loads it in the same view, where X5WebView.loadUrl
        // removes the bridge before the other site loads.
        shadow.getWebViewClient().shouldOverrideUrlLoading(page, "https://mobile.pdd.example/goods?goods_id=1");
        shadow.pushEntryToHistory("https://mobile.pdd.example/goods?goods_id=1");
        assertEquals("https://mobile.pdd.example/goods?goods_id=1", shadow.getLastLoadedUrl());
        assertNull(shadow.getJavascriptInterface("AndroidWebView"));
        tap(rules.findViewById(R.id.titleBack));
        // goBack re-exposes the bridge from the previous history entry's address before going
        // back.
        assertEquals("https://app.example/rule/integral", page.getUrl());
        assertNotNull(shadow.getJavascriptInterface("AndroidWebView"));
    }

    private static WebView page(MyWebviewActivity activity) {
        // The shadow inspects the system WebView that X5WebView's getView returns, not the
        // X5WebView itself.
        return (WebView) ((X5WebView) activity.findViewById(R.id.x5webView)).getView();
    }
}

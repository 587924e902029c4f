/*
 * Checks what picks the main screen's tab and what a push or a newer release brings up. The first
 * test opens with extras asking for the fourth tab, then posts an RxBus event with code 2009 that
 * must bring back the home tab. It then feeds a push message through the push SDK's test hook and
 * expects a web screen showing the message's address. The second test adds a newer release to the
 * backend's app_versions and expects the update dialog after the Mine tab is tapped.
 */
package com.ralvora.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.ralvora.app.R;
import com.ralvora.app.component.RxBus;
import com.ralvora.app.model.event.SendEvent;
import com.ralvora.app.ui.home.fragment.HomeFragment;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.mine.fragment.MyFragment;
import com.ralvora.app.ui.web.MyWebviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/** The main screen's tabs, the extras and events that pick one, push routing and the update dialog. */
public class MainScreenTest extends HomeTestBase {

    @Test
    public void anExtraOrAnEventPicksTheTabAndAPushOpensItsTarget() {
        // TO_MAIN_TYPE 2 together with TO_MAIN FOUR must land on the Mine tab, which is what the
        // next line waits for.
        MainActivity main = openMain(new Intent().putExtra("TO_MAIN_TYPE", 2).putExtra("TO_MAIN", MainActivity.FOUR));
        assertTrue(settle(() -> shownTab(main, MyFragment.class) != null, 3000));

        RxBus.getDefault().post(new SendEvent<>("", 2009));
        assertTrue(settle(() -> shownTab(main, HomeFragment.class) != null, 3000));
        // Any screen that the tab switch started is dropped here, so started() below reads the one
        // the push opens.
        nextStartedActivity(500);

        MobPushNotifyMessage message = new MobPushNotifyMessage();
        HashMap<String, String> extras = new HashMap<>();
        // The payload is a JSON string under pushData; with target_type h5 the test expects
        // target_address to reach the web screen as its url.
        extras.put("pushData", "{\"target_type\":\"h5\",\"target_address\":\"https://app.example/sign\",\"is_auth\":0}");
        message.setExtrasMap(extras);
        MobPush.testOpenNotification(main, message);
        Intent opened = started();
        assertEquals(MyWebviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://app.example/sign", opened.getStringExtra("url"));
    }

    @Test
    public void theUpdateDialogShowsOnlyWhenANewerVersionIsOut() {
        MainActivity main = openMain(new Intent());
        // With no newer release yet, the dialog must not appear within half a second.
        assertFalse(waitUntil(() -> updateDialogShown("5.4.0"), 500));

        // Copying the first release keeps all its other fields, so only version and version_code
        // differ; deepCopy leaves the stored entry unchanged.
        JsonObject release = backend.list("app_versions").get(0).deepCopy();
        release.addProperty("version", "5.4.0");
        release.addProperty("version_code", 540);
        backend.list("app_versions").add(release);
        // The dialog is expected only after this tap, so the version check must run again when the
        // Mine tab opens.
        main.findViewById(R.id.ll_main_tab_my).performClick();
        assertTrue(waitUntil(() -> updateDialogShown("5.4.0"), 15000));
    }

    private static boolean updateDialogShown(String version) {
        // Only dialogs still showing count, and the version must appear inside the exact prompt
        // text.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && visibleTexts(dialog.getWindow().getDecorView()).contains("发现新版v" + version + "可以下载啦！")) {
                return true;
            }
        }
        return false;
    }
}

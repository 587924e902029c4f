/*
 * Drives the message center screens against the backend's message and member records and checks
 * read state through those records. The first test counts unread rows by member and type three
 * times: before anything opens, after one group opens, and after clearing all. This shows that
 * only the opened type of the logged-in member turns read, and that another member's count never
 * moves. The second test toggles the platform notification setting through the Robolectric shadow
 * and checks three things: the center's hint, the settings label, and a per-type receive switch
 * whose off state must reach the member record and survive reopening the screen.
 */
package com.ralvora.app.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.kyleduo.switchbutton.SwitchButton;
import com.ralvora.app.R;
import com.ralvora.app.ui.message.activity.MessageSetCenterActivity;
import com.ralvora.app.ui.message.activity.NewMessageCenterActivity;
import com.ralvora.app.ui.message.activity.NewMessageListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Message groups, a group's messages (read once shown), clearing, receive switches, notification state. */
public class MessagesTest extends TeamTestBase {

    @Test
    public void openingAGroupMarksItsMessagesReadAndClearingReadsTheRest() {
        loginAs("13800000001");
        // The gap between the all-type and type-1 counts is what must stay unread after the type-1
        // group opens. Member 10002's count is the control showing that other members are
        // untouched.
        int otherTypesUnread = unread("10001", 0) - unread("10001", 1);
        int othersUnread = unread("10002", 0);
        assertTrue(unread("10001", 1) > 0);
        assertTrue(otherTypesUnread > 0);
        NewMessageCenterActivity center = open(NewMessageCenterActivity.class);
        RecyclerView groups = center.findViewById(R.id.view_main);
        // These calls only wait for the group rows to appear; row fails the test when none shows
        // the text.
        row(groups, "资产动态");
        row(groups, "粉丝消息");

        row(groups, "优惠消息").performClick();
        // The group row starts the list screen with message_type 1 instead of showing it, so the
        // test opens that intent itself.
        Intent group = nextStartedActivity(10000);
        assertEquals(1, group.getIntExtra("message_type", 0));
        NewMessageListActivity list = open(NewMessageListActivity.class, group);
        // Waiting for both rows means the list has loaded, and the checks below rely on the shown
        // type being read by then.
        row(list.findViewById(R.id.view_main), "限时秒杀提醒");
        row(list.findViewById(R.id.view_main), "双十二满减券已到账");
        assertEquals(0, unread("10001", 1));
        assertEquals(otherTypesUnread, unread("10001", 0));
        assertEquals(othersUnread, unread("10002", 0));

        // Clearing first asks for confirmation in a popup; idle lets the popup show before its
        // sure button is clicked.
        center.findViewById(R.id.iv_message_clear).performClick();
        idle(100);
        popup().findViewById(R.id.tv_sure).performClick();
        // Clearing completes asynchronously, so the test polls until every message of member 10001
        // is read, while member 10002 keeps its count.
        assertTrue(waitUntil(() -> unread("10001", 0) == 0, 15000));
        assertEquals(othersUnread, unread("10002", 0));
    }

    @Test
    public void aSwitchedOffTypeStaysOffAndTheScreensFollowTheNotificationState() {
        NotificationManager notifications = (NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are switched off before any screen opens, so the center shows its hint
        // layout and the settings label offers to turn them on.
        shadowOf(notifications).setNotificationsEnabled(false);
        loginAs("13800000001");
        NewMessageCenterActivity center = open(NewMessageCenterActivity.class);
        assertTrue(center.findViewById(R.id.layout_setting_msg).isShown());
        center.findViewById(R.id.tv_open_message).performClick();
        // The open button leads to the system's app notification settings, not to a screen of the
        // app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextStartedActivity(10000).getAction());

        MessageSetCenterActivity settings = open(MessageSetCenterActivity.class);
        assertEquals("立即开启", text(settings.getWindow().getDecorView(), R.id.tv_open_message));
        SwitchButton assets = inRow(settings.findViewById(R.id.rv_setting), "资产动态", R.id.sb_open);
        assertTrue(assets.isChecked());
        // Pressing and then unchecking mimics a tap; the expected effect is that the member record
        // gains assets_notice with the value 0.
        assets.setPressed(true);
        assets.setChecked(false);
        assertTrue(waitUntil(() -> backend.member("13800000001").has("assets_notice"), 15000));
        assertEquals(0, backend.member("13800000001").get("assets_notice").getAsInt());

        // A fresh settings screen after enabling notifications shows two things: the label follows
        // the platform state, and the switch follows the saved member value, while the fans row
        // stays on.
        shadowOf(notifications).setNotificationsEnabled(true);
        MessageSetCenterActivity again = open(MessageSetCenterActivity.class);
        assertEquals("已开启", text(again.getWindow().getDecorView(), R.id.tv_open_message));
        SwitchButton assetsAgain = inRow(again.findViewById(R.id.rv_setting), "资产动态", R.id.sb_open);
        assertTrue(!assetsAgain.isChecked());
        assertTrue(((SwitchButton) inRow(again.findViewById(R.id.rv_setting), "粉丝消息", R.id.sb_open)).isChecked());
    }

    /** The member's unread messages in the stand-in, of one message type (0: of all types). */
    private static int unread(String mid, int type) {
        // Counts message records of the member whose is_read is 0; type 0 matches every msg_type,
        // any other type only that msg_type. For example, unread messages of types 1, 1 and 2 give
        // 3 for type 0, 2 for type 1 and 0 for type 3.
        int unread = 0;
        for (JsonObject message : backend.list("messages")) {
            if (mid.equals(message.get("mid").getAsString()) && message.get("is_read").getAsInt() == 0
                    && (type == 0 || type == message.get("msg_type").getAsInt())) {
                unread++;
            }
        }
        return unread;
    }
}

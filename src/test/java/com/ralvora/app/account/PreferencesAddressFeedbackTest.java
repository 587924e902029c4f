/*
 * Tests three account screens against the data the backend keeps. After loginAs, each test drives
 * a screen with taps and typed text. It then compares what the backend stores (the member record,
 * the addresses and advises lists, the uploads) with what the screens show. The helpers read the
 * backend's address list filtered to mid 10001, and laidOut forces a RecyclerView to lay out so
 * its rows can be tapped by index.
 */
package com.ralvora.app.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.ralvora.app.R;
import com.ralvora.app.ui.mine.activity.AddAddressActivity;
import com.ralvora.app.ui.mine.activity.AddressListActivity;
import com.ralvora.app.ui.mine.activity.FeedbackActivity;
import com.ralvora.app.ui.mine.activity.ShoppingPreferencesActivity;
import com.ralvora.app.ui.setting.activity.UserInfoActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Shopping preferences, addresses, feedback. */
public class PreferencesAddressFeedbackTest extends AccountTestBase {

    /**
     * Logged in through loginAs; the helpers below treat mid 10001 as this member's.
     */
    private static final String MEMBER = "13800000001";

    @Test
    public void chosenPreferencesAreSavedAndShownChosenOnReopening() throws ReflectiveOperationException {
        loginAs(MEMBER);
        UserInfoActivity info = open(UserInfoActivity.class);
        click(info.findViewById(R.id.layout_shopping_preferences));
        ShoppingPreferencesActivity prefs = open(ShoppingPreferencesActivity.class, nextStartedActivity(10000));
        RecyclerView tags = laidOut(prefs.findViewById(R.id.recyclerView));
        assertEquals("服饰", ((TextView) tags.getChildAt(0).findViewById(R.id.tv_tag_text)).getText().toString());
        // Taps tags 0, 2, 4 and 5. The backend stores their names joined with commas in list
        // order, and the info screen shows the same names joined with slashes.
        for (int i : new int[]{0, 2, 4, 5}) {
            click(tags.getChildAt(i));
        }
        click(prefs.findViewById(R.id.tv_submit));
        assertTrue(waitUntil(prefs::isFinishing, 15000));
        assertEquals("服饰,数码,美食,家居", backend.member(MEMBER).get("like").getAsString());
        assertTrue(waitForText(info.getWindow().getDecorView(), "服饰/数码/美食/家居"));
        // Drains every queued started activity: with millis 0 each call idles once and takes one
        // intent, and the loop ends at the first null.
        for (Intent started; (started = nextStartedActivity(0)) != null; ) {
            assertNotEquals("saving leaves the screen without opening it again",
                    new ComponentName(info, ShoppingPreferencesActivity.class), started.getComponent());
        }

        // Empties AntiShake's queue again before the second tap on the same view in this test.
        forgetEarlierTaps();
        click(info.findViewById(R.id.layout_shopping_preferences));
        ShoppingPreferencesActivity again = open(ShoppingPreferencesActivity.class, nextStartedActivity(10000));
        List<String> chosen = new ArrayList<>();
        RecyclerView shown = laidOut(again.findViewById(R.id.recyclerView));
        for (int i = 0; i < shown.getChildCount(); i++) {
            TextView tag = shown.getChildAt(i).findViewById(R.id.tv_tag_text);
            // A chosen tag is recognised only by its text colour, opaque white (0xFFFFFFFF).
            if (tag.getCurrentTextColor() == 0xFFFFFFFF) {
                chosen.add(tag.getText().toString());
            }
        }
        // The order follows the rows, so the reopened list must show the tags in the same order as
        // before.
        assertEquals(java.util.Arrays.asList("服饰", "数码", "美食", "家居"), chosen);
    }

    @Test
    public void addEditSetDefaultAndDeleteAddresses() {
        loginAs(MEMBER);
        List<String> before = new ArrayList<>();
        String seededDefault = null;
        // Collects all of the member's address ids. If several addresses were default,
        // seededDefault would end as the last of them.
        for (JsonObject address : mine()) {
            before.add(address.get("address_id").getAsString());
            seededDefault = "1".equals(address.get("is_default").getAsString())
                    ? address.get("address_id").getAsString() : seededDefault;
        }
        assertEquals("9101", seededDefault); // 小鹿's, the list shows it
        AddressListActivity list = open(AddressListActivity.class);
        assertTrue(waitForText(list.getWindow().getDecorView(), "小鹿"));

        // add, as the new default, with a place from the city picker
        click(list.findViewById(R.id.tv_create_address));
        AddAddressActivity add = open(AddAddressActivity.class, nextStartedActivity(10000));
        ((TextView) add.findViewById(R.id.et_name)).setText("阿青");
        ((TextView) add.findViewById(R.id.et_phone_no)).setText("13800000002");
        click(add.findViewById(R.id.layout_area));
        // The test reuses the ListView found once for all three levels and taps position 0 at each
        // level. tv_city then shows the three chosen names run together.
        ListView places = find(ShadowDialog.getLatestDialog());
        for (int level = 0; level < 3; level++) {
            places.performItemClick(null, 0, 0);
        }
        assertEquals("北京市北京市东城区", ((TextView) add.findViewById(R.id.tv_city)).getText().toString());
        ((TextView) add.findViewById(R.id.et_address_details)).setText("长安街 1 号");
        ((CompoundButton) add.findViewById(R.id.mSwitchButton)).setChecked(true);
        click(add.findViewById(R.id.tv_lj_save));
        assertTrue(waitUntil(add::isFinishing, 15000));
        assertEquals(before.size() + 1, mine().size());
        JsonObject added = null;
        for (JsonObject address : mine()) {
            // The added address is the one whose id was not there before; if there were several
            // new ones, the last would win.
            added = before.contains(address.get("address_id").getAsString()) ? added : address;
        }
        String addedId = added.get("address_id").getAsString();
        assertEquals("阿青", added.get("address_receiver").getAsString());
        // The province is stored as a code, not as the name shown in tv_city.
        assertEquals("110000", added.get("province").getAsString());
        // Turning the switch on made the new address the only default, so the seeded one lost its
        // flag.
        assertEquals(java.util.Collections.singletonList(addedId), defaults());
        assertTrue(waitForText(list.getWindow().getDecorView(), "阿青"));

        // edit it from its row
        click(row(list, "阿青").findViewById(R.id.iv_change));
        AddAddressActivity edit = open(AddAddressActivity.class, nextStartedActivity(10000));
        ((TextView) edit.findViewById(R.id.et_address_details)).setText("长安街 2 号");
        click(edit.findViewById(R.id.layout_area));
        // At the first level, position 1 is tapped on the latest dialog. The ListView is then
        // looked up again in the newest dialog and tapped at 0, then at 1, for the next two
        // levels.
        find(ShadowDialog.getLatestDialog()).performItemClick(null, 1, 1);
        ListView again = find(ShadowDialog.getLatestDialog());
        again.performItemClick(null, 0, 0);
        again.performItemClick(null, 1, 1);
        click(edit.findViewById(R.id.tv_lj_save));
        assertTrue(waitUntil(edit::isFinishing, 15000));
        assertEquals("长安街 2 号", address(addedId).get("address_detail").getAsString());
        assertEquals("上海市上海市徐汇区", address(addedId).get("address_area_detail").getAsString());
        // Editing keeps the same id and count: no new address is created.
        assertEquals(before.size() + 1, mine().size());

        // the seeded one back as the only default
        String seeded = seededDefault;
        // The seeded address is made default again from its row. seeded is a copy of seededDefault
        // because the lambda below can only read effectively final locals.
        click(row(list, "小鹿").findViewById(R.id.tv_selecte_default));
        assertTrue(waitUntil(() -> java.util.Collections.singletonList(seeded).equals(defaults()), 15000));

        // delete the added one, after confirming
        idle(300);
        click(row(list, "阿青").findViewById(R.id.tv_delete));
        // Delete asks for confirmation first; tapping the dialog's tv_sure sends the request.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(waitUntil(() -> address(addedId) == null, 15000));
        assertEquals(before.size(), mine().size());
        assertTrue(waitUntil(() -> !visibleTexts(list).contains("阿青"), 15000));
    }

    @Test
    public void feedbackWithAnImageIsKeptAndAcknowledged() throws Exception {
        loginAs(MEMBER);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        RecyclerView types = laidOut(feedback.findViewById(R.id.rv_feedback_type));
        assertEquals("购物问题", ((TextView) types.getChildAt(1).findViewById(R.id.tv_flexbox_item)).getText().toString());
        click(types.getChildAt(1));
        ((TextView) feedback.findViewById(R.id.et_feed_back_text)).setText("订单页打不开");
        ((TextView) feedback.findViewById(R.id.et_call_me)).setText("13800000001");

        // A few bytes are written to a temp file; the feedback's upload is later compared with
        // them byte for byte.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 9, 1, 0, 1};
        File file = File.createTempFile("advise", ".png");
        Files.write(file.toPath(), picture);
        // The path is handed to PictureSelector.setTestPick before the add tile is tapped; the
        // grid adapter then holds exactly one picture.
        PictureSelector.setTestPick(file.getPath());
        click(laidOut(feedback.findViewById(R.id.recycler)).getChildAt(0)); // the add tile
        idle(100);
        assertEquals(1, ((com.ralvora.app.ui.home.adapter.pictureselector.GridImageAdapter)
                ((RecyclerView) feedback.findViewById(R.id.recycler)).getAdapter()).getData().size());

        click(feedback.findViewById(R.id.tv_commit));
        assertTrue(waitUntil(() -> !backend.list("advises").isEmpty(), 10000));
        JsonObject advise = backend.list("advises").get(0);
        assertEquals("10001", advise.get("mid").getAsString());
        assertEquals("购物问题", advise.get("advise_type").getAsString());
        assertEquals("订单页打不开", advise.get("advise_desc").getAsString());
        String url = advise.get("advise_img").getAsString();
        // The upload key is the url without the prefix formed by baseUrl and demo-bucket/: with
        // the url BASEdemo-bucket/k, the key is k.
        assertArrayEquals(picture, backend.uploaded(url.substring((backend.baseUrl() + "demo-bucket/").length())));
        // The acknowledgement dialog must show tv_sure before it is tapped; the tap finishes the
        // screen.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null, 15000));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertTrue(waitUntil(feedback::isFinishing, 15000));
    }

    /** The member's addresses as the stand-in keeps them. */
    private static List<JsonObject> mine() {
        // Reads the backend's whole addresses list on every call, so each helper sees the current
        // state.
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject address : backend.list("addresses")) {
            if ("10001".equals(address.get("mid").getAsString())) {
                mine.add(address);
            }
        }
        return mine;
    }

    /** The ids of the member's addresses the stand-in keeps as default. */
    private static List<String> defaults() {
        List<String> ids = new ArrayList<>();
        for (JsonObject address : mine()) {
            // is_default is compared as the string "1".
            if ("1".equals(address.get("is_default").getAsString())) {
                ids.add(address.get("address_id").getAsString());
            }
        }
        return ids;
    }

    /** The member's address of that id as the stand-in keeps it, or null. */
    private static JsonObject address(String id) {
        for (JsonObject address : mine()) {
            if (id.equals(address.get("address_id").getAsString())) {
                return address;
            }
        }
        return null;
    }

    /** The list row that shows the receiver's name. */
    private static View row(AddressListActivity list, String name) {
        RecyclerView rows = laidOut(list.findViewById(R.id.view_main));
        // Matches a row by one whole visible text, in child order; the first row that shows the
        // name is returned.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(name)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row for " + name);
    }

    private static RecyclerView laidOut(View view) {
        RecyclerView list = (RecyclerView) view;
        // Measures the list exactly 1080 wide and at most 1920 high, and lays it out again on
        // every check until it has a child. The wait's result is ignored, so after 15000 ms an
        // empty list is returned as it is.
        waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() > 0;
        }, 15000);
        return list;
    }

    private static ListView find(Dialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    private static ListView find(View view) {
        // Depth-first search; the first ListView found under the given view is taken.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

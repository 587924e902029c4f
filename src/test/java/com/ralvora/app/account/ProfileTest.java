/*
 * Drives the user-info screen of a logged-in member through three edits and checks each one both
 * on the backend record and on screen. The avatar path sets a temporary file as PictureSelector's
 * test pick, taps the head row and then the album entry in the dialog that opens. It then checks
 * that the member gains a head_image_url under the header prefix, that the stored object holds
 * exactly the picked bytes, and that the app's cached user info carries the same URL. The nickname
 * is saved through the MyInfoSettingActivity that its row starts, and the job is picked from a
 * popup list. A freshly opened info screen must show both values again. Every step waits with a
 * timeout because the saves finish asynchronously, and the steps run in order on the same
 * logged-in session.
 */
package com.ralvora.app.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.ralvora.app.R;
import com.ralvora.app.app.App;
import com.ralvora.app.ui.setting.activity.MyInfoSettingActivity;
import com.ralvora.app.ui.setting.activity.UserInfoActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Profile (avatar through PictureSelector and OSS, nickname, job). */
public class ProfileTest extends AccountTestBase {

    /**
     * Phone number used both to log in and as the key for backend.member lookups.
     */
    private static final String MEMBER = "13800000001";

    @Test
    public void avatarNicknameAndJobAreSavedAndShownAgain() throws Exception {
        loginAs(MEMBER);
        UserInfoActivity info = open(UserInfoActivity.class);

        // avatar: the user picks a file from the album; it goes to OSS and its URL to the member
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        File file = File.createTempFile("head", ".jpg");
        Files.write(file.toPath(), picture);
        // The pick is registered before the two taps below that lead to the album choice.
        PictureSelector.setTestPick(file.getPath());
        click(info.findViewById(R.id.layout_user_head));
        // The latest dialog is the one opened by tapping the head row, and its tv_album entry
        // starts the pick.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        assertTrue(waitUntil(() -> backend.member(MEMBER).has("head_image_url"), 10000));
        String url = backend.member(MEMBER).get("head_image_url").getAsString();
        // The URL itself is passed as the assertion message, so a failure shows what was actually
        // stored.
        assertTrue(url, url.startsWith(backend.baseUrl() + "demo-bucket/temp/app/header/Head_"));
        // Cuts the base URL plus "demo-bucket/" off the front to get the object key. For example,
        // base + "demo-bucket/temp/app/header/Head_…" leaves "temp/app/header/Head_…", and the
        // bytes stored under that key must equal the picked file.
        assertArrayEquals(picture, backend.uploaded(url.substring((backend.baseUrl() + "demo-bucket/").length())));
        // The app's cached user info is checked separately from the backend record and is given
        // the longer 15000 ms wait.
        assertTrue(waitUntil(() -> url.equals(App.getAppComponent().getDataManager().getUserInfoResponBean().getHeadimg()), 15000));

        // nickname, in the screen the row opens
        click(info.findViewById(R.id.layout_nickname));
        // The intent the row started is opened as is, so any extras it carries reach the nickname
        // screen.
        Intent next = nextStartedActivity(10000);
        MyInfoSettingActivity nickname = open(MyInfoSettingActivity.class, next);
        ((EditText) nickname.findViewById(R.id.et_info)).setText("新昵称");
        click(nickname.findViewById(R.id.tv_save));
        // Saving is considered done once the nickname screen finishes itself.
        assertTrue(waitUntil(nickname::isFinishing, 15000));
        assertEquals("新昵称", backend.member(MEMBER).get("nickname").getAsString());
        // The still-open info screen must show the new nickname without being reopened.
        assertTrue(waitForText(info.getWindow().getDecorView(), "新昵称"));

        // job, from the stand-in's list
        click(info.findViewById(R.id.layout_job));
        RecyclerView jobs = waitForPopupList();
        // The list order is fixed: entry 0 must read 学生, and the tap on entry 2 below is expected
        // to save 医生.
        assertEquals("学生", ((TextView) jobs.getChildAt(0).findViewById(R.id.tv_flexbox_item)).getText().toString());
        click(jobs.getChildAt(2));
        // has is checked first because Gson's get returns null for a missing key, and getAsString
        // on it would throw inside the lambda.
        assertTrue(waitUntil(() -> backend.member(MEMBER).has("profession")
                && "医生".equals(backend.member(MEMBER).get("profession").getAsString()), 15000));
        assertTrue(waitForText(info.getWindow().getDecorView(), "医生"));

        // shown again on reopening
        UserInfoActivity again = open(UserInfoActivity.class);
        // A new UserInfoActivity instance must show both saved values, not just the one that was
        // edited in place.
        assertTrue(visibleTexts(again).containsAll(java.util.Arrays.asList("新昵称", "医生")));
    }

    /**
     * Waits until the latest dialog is showing and holds a recyclerView, then lays that list out
     * so its rows exist. The wait's result is not asserted, so a timeout surfaces as a failure on
     * the following lines.
     */
    private static RecyclerView waitForPopupList() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null, 15000);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // A measure spec of 0 is UNSPECIFIED with size 0; the layout into a 1080×1920 box that
        // follows makes RecyclerView create its child rows, so getChildAt returns views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}

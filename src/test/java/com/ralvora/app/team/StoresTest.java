/*
 * Checks the store claim flow, and the claimed store's profit and details screens, against the
 * backend's stores list. The first test keeps two members' screens alive at once. Member 10002
 * opens a claim list first, then member 10001 re-claims a store. Member 10002's stale list then
 * tries to claim the same store, which must be refused with a toast while both claims stay as set.
 * The second test follows the home screen's links to the profit, details and qualification
 * screens, checking the shown amounts and the extras passed along.
 */
package com.ralvora.app.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvora.app.R;
import com.ralvora.app.ui.mystores.activity.MyStoreDetailsActivity;
import com.ralvora.app.ui.mystores.activity.MyStoreProfitActivity;
import com.ralvora.app.ui.mystores.activity.MyStoreQualificationActivity;
import com.ralvora.app.ui.mystores.activity.MyStoresClaimActivity;
import com.ralvora.app.ui.mystores.activity.MyStoresHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Claimed stores, re-claiming another store (one member per store), profit and details. */
public class StoresTest extends TeamTestBase {

    @Test
    public void reclaimingMovesTheStoreToTheMemberAndAnotherMemberCannotClaimIt() {
        loginAs("13800000002");
        MyStoresClaimActivity other = open(MyStoresClaimActivity.class, new Intent().putExtra("store_id", "14103"));
        RecyclerView otherList = other.findViewById(R.id.view_main);
        // Waits until the other member's list shows the store, so that screen is loaded before the
        // claim changes.
        row(otherList, "古荡鲜果");

        loginAs("13800000001");
        MyStoresHomeActivity home = open(MyStoresHomeActivity.class);
        RecyclerView stores = home.findViewById(R.id.view_main);
        inRow(stores, "西溪小厨", R.id.tv_select).performClick();
        Intent claim = nextStartedActivity(10000);
        // Selecting a claimed store passes that store's id to the claim screen.
        assertEquals("14101", claim.getStringExtra("store_id"));
        MyStoresClaimActivity activity = open(MyStoresClaimActivity.class, claim);
        RecyclerView candidates = activity.findViewById(R.id.view_main);
        // laidOut binds every row first, so the absence of this store among the candidates is
        // checked over the whole list.
        assertFalse(shows(laidOut(candidates), "翠苑便利店"));
        inRow(candidates, "古荡鲜果", R.id.tv_now_claim).performClick();
        assertEquals("古荡鲜果", text(popup(), R.id.tv_store_name));
        popup().findViewById(R.id.tv_sure).performClick();

        // A successful claim finishes the claim screen. The record at index 1 then holds member
        // 10001, and the previously claimed record at index 0 has an empty claim_mid.
        assertTrue(waitUntil(activity::isFinishing, 15000));
        assertEquals("10001", backend.list("stores").get(1).get("claim_mid").getAsString());
        assertEquals("", backend.list("stores").get(0).get("claim_mid").getAsString());
        // The home list opened before the claim shows the new store as selected without being
        // reopened.
        assertEquals("已选择", text(row(stores, "古荡鲜果"), R.id.tv_select));

        // Back as member 10002, the list from the start still offers the store. The claim must be
        // rejected with the already-claimed toast and change no record.
        loginAs("13800000002");
        inRow(otherList, "古荡鲜果", R.id.tv_now_claim).performClick();
        popup().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitUntil(() -> "该门店已被认领".equals(ShadowToast.getTextOfLatestToast()), 15000));
        assertEquals("10001", backend.list("stores").get(1).get("claim_mid").getAsString());
        assertEquals("10002", backend.list("stores").get(2).get("claim_mid").getAsString());
    }

    @Test
    public void storeProfitDetailsAndQualificationShowTheClaimedStore() {
        loginAs("13800000001");
        MyStoresHomeActivity home = open(MyStoresHomeActivity.class);
        // The income text fills in asynchronously; 89.10 is the sum of the two profit rows, 52.30
        // and 36.80.
        assertTrue(waitForText(home.findViewById(R.id.tv_store_income), "89.10"));

        home.findViewById(R.id.tv_look_info).performClick();
        MyStoreProfitActivity profit = open(MyStoreProfitActivity.class, nextStartedActivity(10000));
        RecyclerView profits = profit.findViewById(R.id.view_main);
        // Profit rows are found by date and store name joined with three spaces, as the row shows
        // them.
        assertEquals("+52.30", text(row(profits, "11-06   西溪小厨"), R.id.tv_amount));
        assertEquals("+36.80", text(row(profits, "10-12   西溪小厨"), R.id.tv_amount));

        // The home screen opened earlier still serves clicks, and its store row leads to the
        // details screen.
        row(home.findViewById(R.id.view_main), "西溪小厨").performClick();
        MyStoreDetailsActivity details = open(MyStoreDetailsActivity.class, nextStartedActivity(10000));
        View screen = details.getWindow().getDecorView();
        assertTrue(waitForText(screen, "店主：陈老板"));
        details.findViewById(R.id.tv_store_qualification).performClick();
        Intent qualification = nextStartedActivity(10000);
        // The qualification screen receives the licence image address as an extra, and opening it
        // with that intent must not fail.
        assertEquals(MyStoreQualificationActivity.class.getName(), qualification.getComponent().getClassName());
        assertEquals("https://img.shop.example/store/14101-licence.jpg", qualification.getStringExtra("store_qualification"));
        open(MyStoreQualificationActivity.class, qualification);
    }
}

/*
 * Robolectric tests cover a logged-in member's fuel-card service. The home screen opens the card
 * web page, whose AndroidWebView bridge acts only while the page is on one of the app's hosts. An
 * uploaded voucher image creates a service order that holds that image. A rejected order is
 * resubmitted from the order list. Each upload ends in a popup whose confirm closes the upload
 * screen, after which the list must show the order.
 */
package com.ralvora.app.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.ralvora.app.R;
import com.ralvora.app.ui.thirdservices.activity.OilcostHomeActivity;
import com.ralvora.app.ui.thirdservices.activity.OilcostUploadActivity;
import com.ralvora.app.ui.thirdservices.activity.ThirdServicesOrderListActivity;
import com.ralvora.app.ui.web.AndroidWebViewInterface;
import com.ralvora.app.ui.web.MyAgentWebActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** Fuel card home, its purchase page and the voucher of a fuel order. */
public class OilcostTest extends ServicesTestBase {

    @Test
    public void fuelHomeOpensTheMembersCardPage() {
        loginAs(MEMBER);
        OilcostHomeActivity home = open(OilcostHomeActivity.class);
        home.findViewById(R.id.tv_ljjy).performClick();
        Intent toWeb = nextStartedActivity(10000);
        // The intent carries web_type 200, the same value the rejected order's look button sends
        // further down.
        assertEquals(200, toWeb.getIntExtra("web_type", 0));
        MyAgentWebActivity web = open(MyAgentWebActivity.class, toWeb);
        // AgentWeb adds its frame to layout_container later, so the test waits for a child; the
        // page is the frame's first child.
        assertTrue(waitUntil(() -> ((ViewGroup) web.findViewById(R.id.layout_container)).getChildCount() > 0, 15000));
        ViewGroup frame = (ViewGroup) ((ViewGroup) web.findViewById(R.id.layout_container)).getChildAt(0);
        WebView page = (WebView) frame.getChildAt(0);
        // Host oil.shop.example ends with ".shop.example", so X5WebView.isAppPage accepts it.
        assertEquals("https://oil.shop.example/card?mid=10001", shadowOf(page).getLastLoadedUrl());

        // the page's "back to the mall" reaches the app only from the app's own pages
        AndroidWebViewInterface bridge = (AndroidWebViewInterface) shadowOf(page).getJavascriptInterface("AndroidWebView");
        // On another site's host, gotoIndex's address check fails, so nothing is posted and the
        // web screen is still open after idling.
        page.loadUrl("https://mobile.pdd.example/goods?goods_id=1");
        bridge.gotoIndex();
        idle(300);
        assertFalse(web.isFinishing());
        // Back on the app host the check passes, so gotoIndex posts event 2009 and calls App's
        // finishActivityNoIncloud with MainActivity, which must end with the web screen finishing.
        page.loadUrl("https://oil.shop.example/card?mid=10001");
        bridge.gotoIndex();
        assertTrue(waitUntil(web::isFinishing, 15000));
    }

    @Test
    public void anUploadedVoucherCreatesAFuelOrderWithItsKey() throws Exception {
        loginAs(MEMBER);
        ThirdServicesOrderListActivity list = open(ThirdServicesOrderListActivity.class, new Intent().putExtra("third_services_type", 2));
        tap(list.findViewById(R.id.iv_oilcost_order_upload));
        OilcostUploadActivity upload = open(OilcostUploadActivity.class, nextStartedActivity(10000));
        // Seven bytes serve as the voucher image; the backend must later return exactly this array
        // under the order's object_key.
        byte[] voucher = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        File file = File.createTempFile("voucher", ".jpg");
        Files.write(file.toPath(), voucher);
        // This is set before the taps so that the album choice gets this file's path.
        PictureSelector.setTestPick(file.getPath());
        tap(upload.findViewById(R.id.iv_take_pic));
        tap(popup(R.id.tv_album).findViewById(R.id.tv_album));
        tap(upload.findViewById(R.id.tv_re_upload));

        Dialog done = popup(R.id.tv_popup_title);
        assertEquals("上传成功", ((TextView) done.findViewById(R.id.tv_popup_title)).getText().toString());
        JsonObject order = lastOrder();
        // service_type 2 matches the third_services_type 2 the list was opened with, and
        // auth_status 0 is the state of an order still in review.
        assertEquals(2, order.get("service_type").getAsInt());
        assertEquals(0, order.get("auth_status").getAsInt());
        assertArrayEquals(voucher, backend.uploaded(order.get("object_key").getAsString()));
        tap(done.findViewById(R.id.tv_sure));
        assertTrue(upload.isFinishing());
        // the list hears of it (event 2019): the new order is to be settled, in review
        assertTrue(waitUntil(() -> visibleTexts(row(ServiceOrderListTest.statusList(list, 1), 0))
                .contains("订单号：OIL" + order.get("id").getAsString()), 15000));
        ((ViewPager) list.findViewById(R.id.viewpage)).setCurrentItem(1);
        // Pager item 1 shows status list 2, where the same order must also appear, marked as in
        // review.
        assertTrue(waitUntil(() -> visibleTexts(row(ServiceOrderListTest.statusList(list, 2), 0))
                .contains("订单号：OIL" + order.get("id").getAsString()), 15000));
        assertTrue(visibleTexts(row(ServiceOrderListTest.statusList(list, 2), 0)).contains("审核中"));
    }

    @Test
    public void aRejectedFuelOrderIsResubmittedFromTheList() {
        loginAs(MEMBER);
        Intent intent = new Intent().putExtra("third_services_type", 2);
        ThirdServicesOrderListActivity list = open(ThirdServicesOrderListActivity.class, intent);
        // The tip icon opens a notice that tv_know must close before the rows are used.
        list.findViewById(R.id.iv_third_services_order_tip).performClick();
        Dialog notice = popup(R.id.tv_know);
        tap(notice.findViewById(R.id.tv_know));
        assertFalse(notice.isShowing());
        // Row 0 of status list 1 is the rejected order; tapping it opens a popup whose tv_look
        // starts the web page.
        View rejected = row(ServiceOrderListTest.statusList(list, 1), 0);
        assertTrue(visibleTexts(rejected).contains("审核失败"));
        rejected.performClick();
        popup(R.id.tv_look).findViewById(R.id.tv_look).performClick();
        assertEquals(200, nextStartedActivity(10000).getIntExtra("web_type", 0));
        rejected.findViewById(R.id.tv_reupload).performClick();
        Intent toUpload = nextStartedActivity(10000);
        // The reupload intent names the rejected order 15104, so the upload screen resubmits it
        // without a new picture.
        assertEquals(15104, toUpload.getIntExtra("oil_order_id", 0));

        OilcostUploadActivity upload = open(OilcostUploadActivity.class, toUpload);
        upload.findViewById(R.id.tv_re_upload).performClick();
        Dialog done = popup(R.id.tv_popup_title);
        assertEquals("上传成功", ((TextView) done.findViewById(R.id.tv_popup_title)).getText().toString());
        // Index 3 of the backend's service orders must be back at auth_status 0 once it is
        // resubmitted.
        assertEquals(0, backend.list("service_orders").get(3).get("auth_status").getAsInt());
        done.findViewById(R.id.tv_sure).performClick();
        assertTrue(upload.isFinishing());
        // the list hears of it (event 2019) and shows the order in review
        assertTrue(waitUntil(() -> visibleTexts(row(ServiceOrderListTest.statusList(list, 1), 0)).contains("审核中"), 15000));
    }
}

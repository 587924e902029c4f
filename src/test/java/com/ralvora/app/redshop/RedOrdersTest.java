/*
 * Robolectric tests drive the red-envelope order screens and check both their visible text and the
 * records of the base class's test backend. One test confirms receipt of an order and then deletes
 * it. One leaves the order list while an image save is still waiting. One follows an order's
 * details to its logistics page. Each step polls with a 15000 ms limit rather than assuming the
 * screen has already changed.
 */
package com.ralvora.app.redshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.redenvelopes.activity.LogisticsInfoActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderDetailsActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderListActivity;
import com.ralvora.app.ui.redenvelopes.fragment.RedEnvelopessOrderListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;

/** Order lists and confirm receipt, the order's logistics. */
public class RedOrdersTest extends RedShopTestBase {

    @Test
    public void confirmingReceiptMovesTheOrderToFinished() {
        RedEnvelopessOrderListActivity orders = open(RedEnvelopessOrderListActivity.class,
                new Intent().putExtra("red_envelopes_type", 2));
        // Tab 2 holds the order awaiting receipt and must not list the second order; if it does,
        // the message shows what was visible.
        RecyclerView toReceive = statusList(orders, 2);
        assertTrue(waitForText(toReceive, "竹纤维毛巾三条装"));
        assertTrue(visibleTexts(toReceive).toString(), !visibleTexts(toReceive).contains("东北有机大米"));

        // The row's tv_sure_sh opens a confirm popup whose tv_gopay button confirms; the same
        // button id also confirms the delete further down.
        click(row(toReceive, "竹纤维毛巾三条装").findViewById(R.id.tv_sure_sh));
        click(awaitPopupView(R.id.tv_gopay));
        // The toast marks the end of the request, so the backend is read only after it appears.
        waitUntil(() -> "收货成功".equals(ShadowToast.getTextOfLatestToast()), 15000);
        // Only order 12101 is checked, and status 4 is the value the backend must hold once
        // receipt is confirmed.
        for (JsonObject order : backend.list("orders")) {
            if (order.get("order_id").getAsInt() == 12101) {
                assertEquals(4, order.get("order_status").getAsInt());
            }
        }

        RecyclerView finished = statusList(orders, 3);
        assertTrue(waitForText(finished, "竹纤维毛巾三条装"));
        // statusList is called inside the condition, so each poll reads the to-receive tab anew
        // while the order leaves it.
        assertTrue(waitUntil(() -> !visibleTexts(statusList(orders, 2)).contains("竹纤维毛巾三条装"), 15000));

        // The count is taken before deleting, so exactly one record must vanish.
        int count = backend.list("orders").size();
        click(row(finished, "竹纤维毛巾三条装").findViewById(R.id.tv_delete_order));
        click(awaitPopupView(R.id.tv_gopay));
        assertTrue(waitUntil(() -> backend.list("orders").size() == count - 1, 15000));
        assertTrue(waitUntil(() -> !visibleTexts(finished).contains("竹纤维毛巾三条装"), 15000));
    }

    @Test
    public void leavingTheListWhileAnImageIsSavingShowsTheFailureWithoutACrash() throws Exception {
        // The activity is built through a controller rather than open, so the test can pause, stop
        // and destroy it itself.
        ActivityController<RedEnvelopessOrderListActivity> controller = Robolectric.buildActivity(RedEnvelopessOrderListActivity.class,
                new Intent().putExtra("red_envelopes_type", 2)).setup();
        idle(300);
        RedEnvelopessOrderListFragment list = (RedEnvelopessOrderListFragment) controller.get().getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof RedEnvelopessOrderListFragment).findFirst().get();
        // Port 0 gets a free loopback port and the socket never answers, so the image request
        // hangs until try-with-resources closes the socket after the activity is destroyed.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // the image server never answers while the user leaves the list
            list.saveNetImageToLoacl("http://localhost:" + silent.getLocalPort() + "/poster.png");
            controller.pause().stop().destroy();
        }
        // The failure toast must still appear once the request fails against the closed socket,
        // although the list is gone.
        assertTrue(waitUntil(() -> "图片保存失败".equals(ShadowToast.getTextOfLatestToast()), 15000));
    }

    @Test
    public void logisticsShowTheOrdersOwnTracking() {
        RedEnvelopessOrderDetailsActivity detail = open(RedEnvelopessOrderDetailsActivity.class,
                new Intent().putExtra("pintuanorder_no", "12101").putExtra("pintuanorder_from", 2));
        View root = detail.getWindow().getDecorView();
        assertTrue(waitForText(root, "待收货"));
        assertTrue(waitForText(root, "【北京市】快件已到达东城区景山营业点，正在派送"));

        // Robolectric records a started activity without launching it, so the intent is fetched
        // and opened by hand.
        click(detail.findViewById(R.id.tv_look_wuliu));
        Intent next = startedActivity(LogisticsInfoActivity.class);
        LogisticsInfoActivity logistics = open(LogisticsInfoActivity.class, next);
        View page = logistics.getWindow().getDecorView();
        assertTrue(waitForText(page, "SF1210100001"));
        layOut(page);
        List<String> texts = visibleTexts(page);
        assertTrue(texts.toString(), texts.containsAll(List.of("物流公司：顺丰速运", "竹纤维毛巾三条装",
                "【杭州市】快件已从杭州转运中心发出", "【杭州市】商家已发货")));
    }
}

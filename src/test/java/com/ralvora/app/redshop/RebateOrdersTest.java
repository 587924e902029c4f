/*
 * Drives the Taobao rebate-order screens as the seed member and checks what they show against the
 * backend's tbk_orders records. The search test starts from the order list, follows its search
 * button to the search screen and expects only the order whose text matches. The retrieval test
 * claims an order by number and polls the backend until that order belongs to the member. It then
 * finds the order in the list of the matching type and status tab and opens its detail.
 */
package com.ralvora.app.redshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.redenvelopes.activity.OrderSearchActivity;
import com.ralvora.app.ui.taobao.activity.OrderRetrievalActivity;
import com.ralvora.app.ui.taobao.activity.TbkOrderDetailsActivity;
import com.ralvora.app.ui.taobao.activity.TbkOrderListActivity;

import org.junit.Test;

/** Order search, rebate order list and order retrieval. */
public class RebateOrdersTest extends RedShopTestBase {

    /**
     * Scans the backend's tbk_orders records for the one whose order_id matches. Returns null when
     * none does.
     */
    private static JsonObject tbkOrder(String id) {
        for (JsonObject order : backend.list("tbk_orders")) {
            if (id.equals(order.get("order_id").getAsString())) {
                return order;
            }
        }
        return null;
    }

    @Test
    public void searchFindsTheMembersOrderByItsText() {
        // good_type 1 is the list's order type, and the search button has to pass it on as
        // ORDER_TYPE, which is checked two lines down.
        TbkOrderListActivity list = open(TbkOrderListActivity.class, new Intent().putExtra("good_type", 1));
        click(list.findViewById(R.id.iv_order_search));
        Intent next = startedActivity(OrderSearchActivity.class);
        assertEquals(1, next.getIntExtra("ORDER_TYPE", 0));
        OrderSearchActivity search = open(OrderSearchActivity.class, next);
        View root = search.getWindow().getDecorView();

        ((TextView) search.findViewById(R.id.et_search)).setText("T恤");
        click(search.findViewById(R.id.tv_search));
        // Searching "T恤" must show the T-shirt order and must not show the towel order, so the
        // screen really filters and does not just list everything.
        assertTrue(waitForText(root, "纯棉短袖T恤男款"));
        assertFalse(visibleTexts(root).contains("运动速干毛巾"));
    }

    @Test
    public void retrievalClaimsAnOrderThatThenShowsInTheList() {
        OrderRetrievalActivity retrieval = open(OrderRetrievalActivity.class);
        View root = retrieval.getWindow().getDecorView();
        ((TextView) retrieval.findViewById(R.id.et_search)).setText("3300121030003");
        click(retrieval.findViewById(R.id.tv_search));
        // Looking up the number first shows the item, and only that makes the retrieve button
        // usable.
        assertTrue(waitForText(root, "智能电动牙刷"));

        click(retrieval.findViewById(R.id.tv_retrieve_now));
        // The claim is answered asynchronously, so the test polls for up to 15000 ms until order
        // 12103's mid in the backend is 10001.
        assertTrue(waitUntil(() -> "10001".equals(tbkOrder("12103").get("mid").getAsString()), 15000));
        // Once the order is claimed, the retrieve button is hidden.
        assertFalse(retrieval.findViewById(R.id.tv_retrieve_now).isShown());

        TbkOrderListActivity list = open(TbkOrderListActivity.class, new Intent().putExtra("good_type", 1));
        View page = list.getWindow().getDecorView();
        layOut(page);
        assertTrue(visibleTexts(page).toString(), waitForText(page, "智能电动牙刷"));

        // The list nests fragments: outer ones carry taobao_order_type and their children carry
        // taobao_order_status_type. The test keeps the child view where both are 0.
        RecyclerView rows = null;
        for (Fragment mine : list.getSupportFragmentManager().getFragments()) {
            for (Fragment status : mine.getChildFragmentManager().getFragments()) {
                if (mine.getArguments().getInt("taobao_order_type") == 0 && status.getArguments().getInt("taobao_order_status_type") == 0) {
                    rows = status.getView().findViewById(R.id.view_main);
                }
            }
        }
        click(row(rows, "智能电动牙刷"));
        // The row click starts the detail, and its intent is opened so the detail loads that
        // order.
        TbkOrderDetailsActivity detail = open(TbkOrderDetailsActivity.class, startedActivity(TbkOrderDetailsActivity.class));
        assertTrue(waitForText(detail.getWindow().getDecorView(), "订单号：12103"));
        assertTrue(visibleTexts(detail).contains("确认收货后得6红包"));
    }
}

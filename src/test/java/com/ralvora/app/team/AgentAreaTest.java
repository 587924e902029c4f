/*
 * Seeds two received orders and a store earning for today, then has the agent buy two bags of rice
 * and confirm receipt. It then opens the agent area from the Mine tab and checks the month's
 * sales, the agent's regions and both pages. The sales total must include only the area's orders:
 * the seeded Zhejiang one plus the new one. started skips intents of other classes. order builds
 * seed orders marked received at the given time. page picks an AgentAreaFragment by its
 * agentarea_type argument.
 */
package com.ralvora.app.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvora.app.R;
import com.ralvora.app.ui.main.activity.MainActivity;
import com.ralvora.app.ui.mine.activity.AgentAreaActivity;
import com.ralvora.app.ui.mine.fragment.AgentAreaFragment;
import com.ralvora.app.ui.redenvelopes.activity.NewAloneOrderPaystatusActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessOrderDetailsActivity;
import com.ralvora.app.ui.redenvelopes.activity.RedEnvelopessSureOrderActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The area agent's sales from the received orders in its area (also one placed and received in the app), and its
 * store earnings from the ledger; opened from the Mine tab's 代理 entry.
 */
public class AgentAreaTest extends TeamTestBase {

    @Test
    public void agentAreaShowsTheSalesAndEarningsOfItsArea() {
        // Seeded and new orders share today's time, so all of them fall in the current month.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Only the first order is in the agent's district; the second, in another province, must
        // not be counted.
        backend.list("orders").add(order("RO-T1", "蜂蜜柚子茶", "88.00", now, "浙江省", "杭州市", "西湖区"));
        backend.list("orders").add(order("RO-T2", "南京盐水鸭", "66.00", now, "江苏省", "南京市", "玄武区"));
        JsonObject earning = new JsonObject();
        earning.addProperty("id", "T3");
        earning.addProperty("mid", "10001");
        earning.addProperty("kind", "cash");
        earning.addProperty("amount", "9.90");
        // The area_store type makes this ledger entry a store earning shown on the second page.
        earning.addProperty("type", "area_store");
        earning.addProperty("title", "门店收益分成 古荡鲜果");
        earning.addProperty("create_time", now);
        backend.list("ledger").add(earning);
        loginAs("13800000001");

        // the agent orders 2 x rice (39 each) to its own address in 西湖区, pays with its pay password
        RedEnvelopessSureOrderActivity confirm = open(RedEnvelopessSureOrderActivity.class, new Intent()
                .putExtra("red_envelopes_goods_id", "12101").putExtra("red_envelopes_specsid", "12101")
                .putExtra("red_envelopes_addressid", "9101").putExtra("red_envelopes_purchase_count", 2));
        assertTrue(waitForText(confirm.getWindow().getDecorView(), "东北有机大米"));
        confirm.findViewById(R.id.tv_order_topay).performClick();
        // awaitPopupView waits for each key of the pay password keyboard before tapping it.
        for (int key : new int[]{R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3, R.id.tv_key_4, R.id.tv_key_5, R.id.tv_key_6}) {
            awaitPopupView(key).performClick();
        }
        // Other screens may start before the pay status screen; started skips them.
        String orderId = started(NewAloneOrderPaystatusActivity.class).getStringExtra("order_id");
        JsonObject placed = backend.list("orders").get(backend.list("orders").size() - 1);
        assertEquals(orderId, placed.get("order_id").getAsString());
        // The new order gets the address's district code, which places it in the agent's area.
        assertEquals("330106", placed.get("district").getAsString());
        // the shop ships it; the agent confirms receipt on the order's page
        placed.addProperty("order_status", 3);
        RedEnvelopessOrderDetailsActivity detail = open(RedEnvelopessOrderDetailsActivity.class,
                new Intent().putExtra("pintuanorder_no", orderId).putExtra("pintuanorder_from", 2));
        assertTrue(waitForText(detail.getWindow().getDecorView(), "待收货"));
        detail.findViewById(R.id.tv_sure_sh).performClick();
        awaitPopupView(R.id.tv_gopay).performClick();
        // Confirming receipt writes receive_at on the same record, so the test waits on that
        // field.
        assertTrue(waitUntil(() -> placed.has("receive_at"), 15000));
        // Only the date part is compared, since the seconds can differ from the earlier timestamp.
        assertEquals(now.substring(0, 10), placed.get("receive_at").getAsString().substring(0, 10));

        MainActivity main = open(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_my).performClick();
        RecyclerView entries = main.findViewById(R.id.rv_wallet);
        row(entries, "代理").performClick();
        AgentAreaActivity activity = open(AgentAreaActivity.class, started(AgentAreaActivity.class));

        // 166.00 is 88.00 from the seeded tea order plus 2 x 39 = 78 for the rice; the duck order
        // is left out.
        assertTrue(waitForText(activity.findViewById(R.id.tv_current_month_sales), "166.00"));
        assertEquals("浙江省杭州市西湖区西溪街道", text(activity.getWindow().getDecorView(), R.id.tv_township_agent));
        assertEquals("浙江省杭州市西湖区", text(activity.getWindow().getDecorView(), R.id.tv_agent_agent));
        // Page type 0 is the sales list of orders.
        View sales = page(activity, 0).getView();
        row(sales.findViewById(R.id.view_main), "蜂蜜柚子茶");
        row(sales.findViewById(R.id.view_main), "东北有机大米");
        assertFalse(shows(sales, "南京盐水鸭"));
        assertEquals("共166.00元", text(sales, R.id.tv_money));
        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.viewpage)).setCurrentItem(1);
        // Page type 1 is the store earnings list, where the seeded 9.90 shows with a plus sign.
        View stores = page(activity, 1).getView();
        RecyclerView storeList = stores.findViewById(R.id.view_main);
        assertEquals("+9.90", text(row(storeList, "门店收益分成 古荡鲜果"), R.id.tv_amount));
    }

    /** The next started activity of that class, skipping the others started before it. */
    private static Intent started(Class<?> activityClass) {
        // Each pass takes the next started intent; a null ends the loop and fails the
        // assertNotNull.
        Intent next;
        do {
            next = nextStartedActivity(10000);
        } while (next != null && !activityClass.getName().equals(next.getComponent().getClassName()));
        assertNotNull(activityClass.getSimpleName() + " not started", next);
        return next;
    }

    private static JsonObject order(String no, String title, String fee, String at, String province, String city, String district) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", no);
        // Seeded orders belong to member 14101 and are marked received at their creation time, so
        // they count as received sales.
        order.addProperty("mid", "14101");
        order.addProperty("order_no", no);
        order.addProperty("good_title", title);
        order.addProperty("pay_fee", fee);
        order.addProperty("created_at", at);
        order.addProperty("receive_at", at);
        order.addProperty("province", province);
        order.addProperty("city", city);
        order.addProperty("district", district);
        return order;
    }

    private static Fragment page(AgentAreaActivity activity, int type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A fragment without arguments would throw here; the lookup fails with AssertionError
            // if no page matches.
            if (fragment instanceof AgentAreaFragment && fragment.getArguments().getInt("agentarea_type") == type) {
                return fragment;
            }
        }
        throw new AssertionError("no page " + type);
    }
}
